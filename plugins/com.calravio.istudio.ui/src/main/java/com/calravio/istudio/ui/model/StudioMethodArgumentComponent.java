/*
 * Shows a method-argument component group in the tree with the group icon and lists the group's
 * own children beneath it.
 */
package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.model.dummy.MethodArgumentComponent;
import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.jface.resource.ImageDescriptor;

public class StudioMethodArgumentComponent extends StudioWorkbenchAdapter 
{
  public Object[] getChildren(Object object)
  {
    MethodArgumentComponent maComponent = (MethodArgumentComponent) object;
    // Each call returns a new array built from the children list.
    return maComponent.getChildren().toArray();
  }
  
    public ImageDescriptor getImageDescriptor(Object object)
    {
      return IStudioUIPlugin.getImageDescriptor("argument_component_group.gif");
    }

}
