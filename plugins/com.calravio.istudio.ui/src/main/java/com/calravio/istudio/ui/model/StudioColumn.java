package com.calravio.istudio.ui.model;

import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * This class extends StudioWorkbenchAdapter and overrides
 * the method getImageDescriptor method to fit the 
 * Studio models
 */
public class StudioColumn extends StudioWorkbenchAdapter
{
  /**
   * Every column shows the same icon, whatever it holds.
   */
  public ImageDescriptor getImageDescriptor(Object object)
  {
    return IStudioUIPlugin.getImageDescriptor("column.gif");
  }
}
