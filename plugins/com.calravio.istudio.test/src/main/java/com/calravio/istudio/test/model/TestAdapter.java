/*
 * Workbench adapter for Test objects: it shows them with the test icon and names the test's
 * resource as their parent in navigation trees.
 */
package com.calravio.istudio.test.model;

import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.test.TestPlugin;
import com.calravio.istudio.ui.model.StudioWorkbenchAdapter;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Workbench Adapter
 */
public class TestAdapter extends StudioWorkbenchAdapter
{

   /**
    * @see org.eclipse.ui.model.IWorkbenchAdapter#getParent(java.lang.Object)
    */
   public Object getParent(Object o)
   {
      // The cast requires a Test; TestModelAdapterFactory hands this adapter only to Test
      // instances.
      Test test = (Test)o;
      // A test's tree parent is the resource that holds it.
      return test.getResource();
   }

   /**
    * @see org.eclipse.ui.model.IWorkbenchAdapter#getImageDescriptor(java.lang.Object)
    */
   public ImageDescriptor getImageDescriptor(Object object)
   {
      return TestPlugin.getImageDescriptor("test.ico");
   }

}
