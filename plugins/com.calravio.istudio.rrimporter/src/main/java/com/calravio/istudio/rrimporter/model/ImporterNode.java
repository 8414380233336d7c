package com.calravio.istudio.rrimporter.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Node of the runtime repository importer tree. A node adds itself to the children of the parent
 * given to its constructor; Root has no parent. The children may be added by a loading thread
 * while the viewer reads them, so the child list is guarded by its own lock.
 */
public class ImporterNode
{
	private ImporterNode m_parent;
	private String m_name;
	private String m_description;
	private List m_children = new ArrayList();

	/**
	 * Constructor for the ImporterNode class.
	 */
	public ImporterNode(ImporterNode parent)
	{
		m_parent = parent;
		if (parent != null)
		{
			parent.addChild(this);
		}
	}

	protected void addChild(ImporterNode child)
	{
		synchronized (m_children)
		{
			m_children.add(child);
		}
	}

	public ImporterNode getParent()
	{
		return m_parent;
	}

	public Object[] getChildren()
	{
		synchronized (m_children)
		{
			return m_children.toArray();
		}
	}

	public boolean hasChildren()
	{
		synchronized (m_children)
		{
			return !m_children.isEmpty();
		}
	}

	public String getName()
	{
		return m_name;
	}

	public void setName(String name)
	{
		m_name = name;
	}

	public String getDescription()
	{
		return m_description;
	}

	public void setDescription(String description)
	{
		m_description = description;
	}

	/**
	 * The label in description sort mode: the description, or the name when there is none.
	 */
	public String toString()
	{
		return (m_description != null && m_description.length() > 0) ? m_description : m_name;
	}
}
