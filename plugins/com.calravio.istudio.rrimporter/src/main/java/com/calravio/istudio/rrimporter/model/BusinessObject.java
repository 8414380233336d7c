/*
 * Holds one business object read from a list element: its name, description and three version
 * strings. toString joins them into a single label for the tree.
 */
package com.calravio.istudio.rrimporter.model;

import com.calravio.istudio.core.util.XMLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BusinessObject extends ImporterNode
{
	public static final String NAME = "businessObjectName";
	public static final String MAJOR_VERSION = "majorVersion";	
	public static final String MINOR_VERSION = "minorVersion";
	public static final String SUBORDINATE_VERSION = "subordinateVersion";


	/**
	 * These stay null until a matching child element or a setter supplies them.
	 */
	private String m_majorVersion;
	private String m_minorVersion;
	private String m_subordinateVersion;

	/**
	 * Constructor for the BusinessObject class.
	 */
	public BusinessObject(ImporterNode parent, Element elem)
	{
		super(parent);

		// Children with other tags are skipped; if a tag appears twice, the last value wins.
		for(Node child = elem.getFirstChild(); child != null; child = child.getNextSibling())
		{
			String tag = child.getNodeName();
			if(tag.equals(NAME))
			{
				setName(XMLUtil.getText(child));
			}
			else if(tag.equals(MAJOR_VERSION))
			{
				setMajorVersion(XMLUtil.getText(child));
			}
			else if(tag.equals(MINOR_VERSION))
			{
				setMinorVersion(XMLUtil.getText(child));
			}
			else if(tag.equals(SUBORDINATE_VERSION))
			{
				setSubordinateVersion(XMLUtil.getText(child));
			}
			else if(tag.equals("description"))
			{
				// Description is matched by a literal tag name, not by one of the constants above.
				setDescription(XMLUtil.getText(child));
			}
		}
	}

	/**
	 * The setters let the versions change after construction, and toString always reads the
	 * current values.
	 */
	public String getMajorVersion()
	{
		return m_majorVersion;
	}
	public void setMajorVersion(String anMajorVersion)
	{
		m_majorVersion = anMajorVersion;
	}
	public String getMinorVersion()
	{
		return m_minorVersion;
	}
	public void setMinorVersion(String anMinorVersion)
	{
		m_minorVersion = anMinorVersion;
	}
	public String getSubordinateVersion()
	{
		return m_subordinateVersion;
	}
	public void setSubordinateVersion(String anSubordinateVersion)
	{
		m_subordinateVersion = anSubordinateVersion;
	}
	
	
	
	
	/**
	 * Returns the name of the node followed by its versions so that the label
	 * provider doesn't need to worry about getting the value.
	 * 
	 * @return String
	 */
	public String toString()
	{
		// The versions are joined with no separator, so name Order with versions 1, 2 and 0 gives
		// Order (120). A version never set shows as the text null, because Java string
		// concatenation renders null that way.
		return getName() + " (" + getMajorVersion() + getMinorVersion() + getSubordinateVersion() + ")";
	}

}
