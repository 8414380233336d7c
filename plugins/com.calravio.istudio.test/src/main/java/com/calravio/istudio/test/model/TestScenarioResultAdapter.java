/*
 * Gives scenario results the test-result icon; all other adapter behavior is inherited.
 */
package com.calravio.istudio.test.model;

import com.calravio.istudio.test.TestPlugin;
import com.calravio.istudio.ui.model.StudioWorkbenchAdapter;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Workbench Adapter
 */
public class TestScenarioResultAdapter extends StudioWorkbenchAdapter
{

   /**
    * @see org.eclipse.ui.model.IWorkbenchAdapter#getImageDescriptor(java.lang.Object)
    */
   public ImageDescriptor getImageDescriptor(Object object)
   {
      return TestPlugin.getImageDescriptor("testResult.ico");
   }
}
