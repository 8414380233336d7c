package com.calravio.istudio.ui.model;

import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * This class extends StudioWorkbenchAdapter and overrides
 * the method getImageDescriptor method to fit the
 * Studio models
 */

public class StudioInteractionPoint extends StudioWorkbenchAdapter
{

	/**
	 * Every interaction point shows the same icon.
	 */
	public ImageDescriptor getImageDescriptor(Object object)
	{
		return IStudioUIPlugin.getImageDescriptor("interaction_point.gif");
	}
}
