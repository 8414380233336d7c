/*
 * Shows a procedure in the tree with the procedure icon and its arguments as children, in the
 * order the procedure's argument list holds them.
 */
package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;

public class StudioProcedure extends StudioWorkbenchAdapter
{
  public Object[] getChildren(Object object)
  {
    Procedure procedure = (Procedure) object;
    List arguments = procedure.getProcedureArgument();
	
	return arguments.toArray();
  }
  
  
  public ImageDescriptor getImageDescriptor(Object object)
  {
    return IStudioUIPlugin.getImageDescriptor("procedure.gif");
  }


}
