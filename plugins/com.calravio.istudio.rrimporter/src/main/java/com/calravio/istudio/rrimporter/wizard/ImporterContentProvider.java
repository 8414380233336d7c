/*
 * Feeds a tree viewer from the ImporterNode hierarchy by delegating each query to the node itself.
 * Any object that is not an ImporterNode is treated as a leaf with no children and no parent.
 * getElements returns the input's children, so the input object itself never appears as a row, and
 * since the provider keeps no state, dispose and inputChanged do nothing.
 */
package com.calravio.istudio.rrimporter.wizard;

import com.calravio.istudio.rrimporter.model.ImporterNode;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class ImporterContentProvider implements ITreeContentProvider 
{
	public Object[] getChildren(Object parentElement) 
	{
		if(!(parentElement instanceof ImporterNode))
			return new Object[0];
			
		ImporterNode node = (ImporterNode)parentElement;
		return node.getChildren();
	}

	public Object getParent(Object element) 
	{
		if(!(element instanceof ImporterNode))
			return null;
			
		ImporterNode node = (ImporterNode)element;
		return node.getParent();
	}

	public boolean hasChildren(Object element) 
	{
		if(!(element instanceof ImporterNode))
			return false;
			
		ImporterNode node = (ImporterNode)element;
		return node.hasChildren();
	}

	public Object[] getElements(Object inputElement) 
	{
		return getChildren(inputElement);
	}

	public void dispose() 
	{
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) 
	{
	}

}
