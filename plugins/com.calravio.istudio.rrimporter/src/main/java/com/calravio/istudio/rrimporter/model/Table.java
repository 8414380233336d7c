package com.calravio.istudio.rrimporter.model;

import com.calravio.istudio.core.util.XMLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Table extends ImporterNode
{
	/**
	 * Constructor for the Table class: reads name and description of a Table list row.
	 */
	public Table(ImporterNode parent, Element elem)
	{
		super(parent);

		for(Node child = elem.getFirstChild(); child != null; child = child.getNextSibling())
		{
			String tag = child.getNodeName();
			if(tag.equals("name"))
			{
				setName(XMLUtil.getText(child));
			}
			else if(tag.equals("description"))
			{
				setDescription(XMLUtil.getText(child));
			}
		}
	}
}
