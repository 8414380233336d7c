/*
 * Builds an importer model node from an XML element, passing the parent to the superclass and
 * copying the text of its direct children tagged implementationIdentifier,
 * businessInterfaceDefinition and baseVRC into the name, description and base VRC.
 */
package com.calravio.istudio.rrimporter.model;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BusinessInterface extends ImporterNode
{
	public static final String NAME        = "implementationIdentifier";
	public static final String DESCRIPTION = "businessInterfaceDefinition";
	public static final String BASE_VRC    = "baseVRC";
	public static final String TYPE        = "interfaceType";
	public static final String EXPIRED     = "expired";

	/**
	 * Stays empty when the element has no baseVRC child.
	 */
	private String m_baseVRC               = "";

	public BusinessInterface(ImporterNode parent, Element elem)
	{
		super(parent);

		Node child = elem.getFirstChild();

		while (child != null)
		{
			String tag = child.getNodeName();

			// Other child tags, interfaceType and expired among them, are skipped, and a repeated
			// tag overwrites the earlier value.
			if (tag.equals(NAME))
				setName(XMLUtil.getText(child));
			else if (tag.equals(DESCRIPTION))
				setDescription(XMLUtil.getText(child));
			else if (tag.equals(BASE_VRC))
				m_baseVRC = XMLUtil.getText(child);

			child = child.getNextSibling();
		}
	}

	public String getBaseVRC()
	{
		return m_baseVRC;
	}
}
