package com.calravio.istudio.ui.core.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorPart;

/**
 * Returns the converted selection provided via the <code>ISelectionConverter</code>
 */
public class EditorSpecificSelection implements IStructuredSelection
{
	/**
	 * Filled once in the constructor. toList hands out this list itself.
	 */
	private List<Object> selectedItems;
	
	public EditorSpecificSelection(IStructuredSelection selection, IEditorPart editor)
	{
		selectedItems = new ArrayList<Object>();
		convertSelection(selection, editor);
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IStructuredSelection#getFirstElement()
	 */
	public Object getFirstElement()
	{
		if (!selectedItems.isEmpty()) 
			return selectedItems.get(0);
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IStructuredSelection#iterator()
	 */
	public Iterator<?> iterator()
	{
		return selectedItems.iterator();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IStructuredSelection#size()
	 */
	public int size()
	{
		return selectedItems.size();
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IStructuredSelection#toArray()
	 */
	public Object[] toArray()
	{
		return selectedItems.toArray();
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IStructuredSelection#toList()
	 */
	public List<?> toList()
	{
		return selectedItems;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ISelection#isEmpty()
	 */
	public boolean isEmpty()
	{
		return selectedItems.isEmpty();
	}
	
	/**
	 * Converts the items in the selection
	 */
	private void convertSelection(IStructuredSelection selection, IEditorPart editor)
	{
		for (Iterator<?> iterator = selection.iterator(); iterator.hasNext();)
		{
			Object item = iterator.next();
			// Items the converter maps to null are dropped, so this selection can be smaller than
			// the original.
			Object converted = convertItem(item, editor);
			if (converted != null)
			{
				selectedItems.add(converted);
			}
		}
	}
	
	/**
	 * Returns the object that was converted by the selection converter
	 */
	private Object convertItem(Object item, IEditorPart editor)
	{
		Object converted = item;
		// Editors that are not ISelectionConverters leave the items unchanged.
		if (editor instanceof ISelectionConverter)
		{
			converted = ((ISelectionConverter)editor).convert(item);
		}
		return converted;
	}
}
