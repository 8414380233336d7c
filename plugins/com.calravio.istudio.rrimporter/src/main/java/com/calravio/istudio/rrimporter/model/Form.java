package com.calravio.istudio.rrimporter.model;

import com.calravio.istudio.core.util.XMLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Form extends ImporterNode
{
	/**
	 * Constructor for the Form class: reads name and description of a Form list row.
	 */
	public Form(ImporterNode parent, Element elem)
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
