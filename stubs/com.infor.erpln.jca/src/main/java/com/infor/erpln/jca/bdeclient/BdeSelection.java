/*
 * Stand-in for the ERP LN connector (com.infor.erpln.jca), written for the iStudio project.
 * It is not the vendor's library; see RuntimeRepository for what it does and refuses.
 */
package com.infor.erpln.jca.bdeclient;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The fields a list or show call returns. Names may be qualified ("Table.name") or plain
 * ("name"); both mean the child tag "name". An empty selection returns every field.
 */
public class BdeSelection
{
	private final Set m_fields = new HashSet();

	public void addSelection(String field)
	{
		m_fields.add(field.substring(field.lastIndexOf('.') + 1));
	}

	/**
	 * Removes from the row the fields that are not selected. A field is a child whose tag
	 * starts with a lower-case letter; a child whose tag starts with an upper-case letter
	 * is a nested row (Group/SubGroup) and is projected the same way, and dropped when
	 * nothing of it is left.
	 */
	public void project(Element row)
	{
		if (m_fields.isEmpty())
		{
			return;
		}
		Node child = row.getFirstChild();
		while (child != null)
		{
			Node next = child.getNextSibling();
			if (child.getNodeType() == Node.ELEMENT_NODE && !m_fields.contains(child.getNodeName()))
			{
				if (Character.isUpperCase(child.getNodeName().charAt(0)))
				{
					project((Element) child);
					if (child.getFirstChild() == null)
					{
						row.removeChild(child);
					}
				}
				else
				{
					row.removeChild(child);
				}
			}
			child = next;
		}
	}
}
