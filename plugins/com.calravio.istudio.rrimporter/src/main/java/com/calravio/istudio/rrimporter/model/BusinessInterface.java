/*
 * Builds one business interface node from a repository list element by reading its name,
 * description and base VRC child elements. BIImportWizard later sends the description and base VRC
 * back in its Show request.
 */
package com.calravio.istudio.rrimporter.model;

import com.calravio.istudio.core.util.XMLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BusinessInterface extends ImporterNode
{
	public static final String NAME = "implementationIdentifier";
	public static final String DESCRIPTION = "businessInterfaceDefinition";
	public static final String BASE_VRC = "baseVRC";
	/**
	 * Not read by the constructor; BIImportWizard uses it as the field name in its list filter.
	 */
	public static final String TYPE = "interfaceType";
	public static final String EXPIRED = "expired";
	
	/**
	 * Stays the empty string when the element has no baseVRC child.
	 */
	private String m_baseVRC = "";
	
	public BusinessInterface(ImporterNode parent, Element elem)
	{
		super(parent);

		// Children with other tags are skipped, and if a tag repeats, the later value overwrites
		// the earlier one.
		for(Node child = elem.getFirstChild(); child != null; child = child.getNextSibling())
		{
			String tag = child.getNodeName();
			if(tag.equals(NAME))
			{
				setName(XMLUtil.getText(child));
			}
			else if(tag.equals(DESCRIPTION))
			{
				setDescription(XMLUtil.getText(child));
			}
			else if(tag.equals(BASE_VRC))
			{
				m_baseVRC = XMLUtil.getText(child);			
			}
		}
	}
	
	public String getBaseVRC()
	{
		return m_baseVRC;
	}
	
}
