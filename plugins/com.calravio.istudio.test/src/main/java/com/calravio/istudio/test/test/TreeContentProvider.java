package com.calravio.istudio.test.test;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Tree content of a W3C DOM element: its child elements and, when asked for, its attributes.
 * Text nodes and the tool's own '_' marker attributes are not shown.
 */
public class TreeContentProvider implements ITreeContentProvider
{
	private boolean m_showAttributes;

	public TreeContentProvider()
	{
		this(false);
	}

	/**
	 * @param a_showAttributes true to show the attributes of an element as rows before its child elements
	 */
	public TreeContentProvider(boolean a_showAttributes)
	{
		m_showAttributes = a_showAttributes;
	}

	/*
	 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
	 */
	public Object[] getElements(Object inputElement)
	{
		ArrayList list = new ArrayList();
		if (inputElement instanceof Node && ((Node) inputElement).getNodeType() == Node.ELEMENT_NODE)
		{
			Node node = (Node) inputElement;
			if (m_showAttributes)
			{
				NamedNodeMap attributes = node.getAttributes();
				for (int i = 0; i < attributes.getLength(); i++)
				{
					Node attribute = attributes.item(i);
					if (!attribute.getNodeName().startsWith("_") && !attribute.getNodeName().startsWith("xmlns"))
						list.add(attribute);
				}
			}
			for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
			{
				if (child.getNodeType() == Node.ELEMENT_NODE)
					list.add(child);
			}
		}
		return list.toArray();
	}

	/*
	 * Subclasses that override getElements change the children too.
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang.Object)
	 */
	public Object[] getChildren(Object parentElement)
	{
		return getElements(parentElement);
	}

	/*
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getParent(java.lang.Object)
	 */
	public Object getParent(Object element)
	{
		if (element instanceof Attr)
			return ((Attr) element).getOwnerElement();
		if (element instanceof Node)
			return ((Node) element).getParentNode();
		return null;
	}

	/*
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.Object)
	 */
	public boolean hasChildren(Object element)
	{
		return getChildren(element).length > 0;
	}

	public void dispose()
	{
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
	{
	}
}
