/*
 * Gives regression tests the same test icon that TestAdapter uses; every other workbench behavior
 * comes from StudioWorkbenchAdapter.
 */
package com.calravio.istudio.test.model;

import com.calravio.istudio.test.TestPlugin;
import com.calravio.istudio.ui.model.StudioWorkbenchAdapter;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Workbench Adapter
 */
public class RegressionTestAdapter extends StudioWorkbenchAdapter
{

   /**
    * @see org.eclipse.ui.model.IWorkbenchAdapter#getImageDescriptor(java.lang.Object)
    */
   public ImageDescriptor getImageDescriptor(Object object)
   {
      return TestPlugin.getImageDescriptor("test.ico");
   }
}
