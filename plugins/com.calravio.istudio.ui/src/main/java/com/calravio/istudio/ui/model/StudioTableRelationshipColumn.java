/*
 * Gives relationship columns a fixed icon; their labels come from the inherited display-name
 * lookup.
 */
package com.calravio.istudio.ui.model;

import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.jface.resource.ImageDescriptor;

public class StudioTableRelationshipColumn extends StudioWorkbenchAdapter
{	
	public ImageDescriptor getImageDescriptor(Object object)
	{
		return IStudioUIPlugin.getImageDescriptor("relationship_column.gif");
	}
}
