/*
 * Labels relationship implementation attributes by joining the source attribute's display name
 * with the referred-to element's name, and gives them a fixed icon.
 */
package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.model.bii.AttributeImplementationRefDT;
import com.calravio.istudio.core.model.bii.RelationshipImplementationAttribute;
import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.jface.resource.ImageDescriptor;

public class StudioRelationshipImplementationAttribute extends StudioWorkbenchAdapter
{
	public ImageDescriptor getImageDescriptor(Object object)
	{
		return IStudioUIPlugin.getImageDescriptor("relationship_attribute.gif");
	}
	
	public String getLabel(Object object)
	{
		String name = "";
		RelationshipImplementationAttribute relImplAttribute = (RelationshipImplementationAttribute) object;
		AttributeImplementationRefDT fromAttrRef = relImplAttribute.getFrom();
		if (fromAttrRef != null)
		{
			name = fromAttrRef.getDisplayName();
		}
		// With only a referred-to element the label starts with the separator, as in " <-> x".
		// With neither side set it stays empty.
		if (relImplAttribute.getReferredTo() != null)
		{
			name = name + " <-> " + relImplAttribute.getReferredTo().getName();
		}
		return name;
	}
}
