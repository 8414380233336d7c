package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * This class extends StudioWorkbenchAdapter and overrides
 * the method getChildren and the method getImageDescriptor method 
 * to fit the Studio models
 */
public class StudioMethod extends StudioWorkbenchAdapter
{
  /**
   * Children come straight from the model's getChildren in its order, with no anchored components
   * added.
   */
  public Object[] getChildren(Object object)
  {
    Method method = (Method) object;
    return method.getChildren().toArray();

  }
  
  public ImageDescriptor getImageDescriptor(Object object)
  {
    return IStudioUIPlugin.getImageDescriptor("method.gif");
  }
}
