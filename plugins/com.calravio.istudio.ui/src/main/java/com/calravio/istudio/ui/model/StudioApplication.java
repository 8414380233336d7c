package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * This class extends StudioWorkbenchAdapter and overrides the getParent
 * and getImageDescriptor methods to fit the Studio models
 */
public class StudioApplication extends StudioWorkbenchAdapter
{
  /**
   * The tree parent of an application is its workspace resource. The argument must be an
   * Application.
   */
  public Object getParent(Object o)
  {
    Application application = (Application) o;
    return application.getResource();
  }
  
  public ImageDescriptor getImageDescriptor(Object object)
  {
    return IStudioUIPlugin.getImageDescriptor("application.gif");
  }
}
