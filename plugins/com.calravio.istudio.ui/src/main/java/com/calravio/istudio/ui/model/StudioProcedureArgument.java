/*
 * Gives procedure arguments the same argument icon used for method arguments; labels and children
 * come from the base adapter.
 */
package com.calravio.istudio.ui.model;

import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.jface.resource.ImageDescriptor;

public class StudioProcedureArgument extends StudioWorkbenchAdapter 
{
	public ImageDescriptor getImageDescriptor(Object object)
	{
		return IStudioUIPlugin.getImageDescriptor("argument.gif");
	}
  


}
