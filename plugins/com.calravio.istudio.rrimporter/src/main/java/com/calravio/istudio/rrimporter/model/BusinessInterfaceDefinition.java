package com.calravio.istudio.rrimporter.model;

import com.calravio.istudio.core.util.XMLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BusinessInterfaceDefinition extends ImporterNode
{
	/**
	 * The same tag is used to read list results and to name the element sent in the Show request.
	 */
	public static final String NAME = "name";

	/**
	 * Constructor for the BusinessInterfaceDefinition class.
	 */
	public BusinessInterfaceDefinition(ImporterNode parent, Element elem)
	{
		super(parent);

		// Only name and description are read. A repeated tag overwrites the earlier value.
		for(Node child = elem.getFirstChild(); child != null; child = child.getNextSibling())
		{
			String tag = child.getNodeName();
			if(tag.equals(NAME))
			{
				setName(XMLUtil.getText(child));
			}
			else if(tag.equals("description"))
			{
				setDescription(XMLUtil.getText(child));
			}
		}
	}

	/**
	 * Returns the name of the node so that the label provider doesn't need
	 * to worry about getting the value.
	 * 
	 * @return String
	 */
	public String toString()
	{
		return getName();
	}
}
