/*
 * Reads a group's name and description from a list element and builds a SubGroup for each SubGroup
 * child, passing this group as parent and the same wizard.
 */
package com.calravio.istudio.rrimporter.model;

import com.calravio.istudio.core.util.XMLUtil;
import com.calravio.istudio.rrimporter.wizard.RRImporterWizard;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Group extends ImporterNode
{
	/**
	 * Constructor for the Group class.
	 */
	public Group(ImporterNode parent, RRImporterWizard wizard, Element elem)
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
			else if(tag.equals("SubGroup"))
			{
				// The result is not stored here; BIImportWizard reaches this group again through
				// the subgroup's getParent.
				new SubGroup(this, wizard, (Element) child);
			}
		}
	}
}
