/*
 * Shows a module in the tree with its procedures as children and its containing resource as
 * parent. Its label adds the referred application's name in parentheses.
 */
package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;

public class StudioModule extends StudioWorkbenchAdapter
{
  public Object[] getChildren(Object object)
  {
    Module module = (Module) object;
    List procedures = module.getProcedure();
	
	return procedures.toArray();
  }

	public String getLabel(Object object)
	{
	  Module module = (Module) object;
	  String name = module.getDisplayName();
	  // Either the application reference or its resolved target may be null; then the label is the
	  // bare display name, otherwise something like "Orders (Billing)".
	  Application referredApplication = (module.getApplication() != null) ? module.getApplication().getIdref() : null;
	  if (referredApplication != null)
	  {
		name += " (" + referredApplication.getDisplayName() + ")";
	  }

	  return name;
	}
  
  public Object getParent(Object object) 
  {
    Module module = (Module)object;
    return module.getResource();
  }
  
  public ImageDescriptor getImageDescriptor(Object object)
  {
    return IStudioUIPlugin.getImageDescriptor("module.gif");
  }
  


}
