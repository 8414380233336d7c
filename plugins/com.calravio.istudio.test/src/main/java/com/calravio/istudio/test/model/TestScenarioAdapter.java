/*
 * Workbench adapter for test scenarios. It lists the scenario's regression tests followed by one
 * result-group node, and shows the scenario icon.
 */
package com.calravio.istudio.test.model;

import com.calravio.istudio.core.model.test.TestScenario;
import com.calravio.istudio.test.TestPlugin;
import com.calravio.istudio.test.explorer.TestScenarioResultGroup;
import com.calravio.istudio.ui.model.StudioWorkbenchAdapter;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Workbench Adapter
 */
public class TestScenarioAdapter extends StudioWorkbenchAdapter
{

   /**
    * @see org.eclipse.ui.model.IWorkbenchAdapter#getChildren(java.lang.Object)
    */
   public Object[] getChildren(Object o)
   {
      TestScenario testScenario = (TestScenario)o;

      List<Object> children = new ArrayList<Object>();
      // The regression tests come first, in the scenario's own order.
      children.addAll(testScenario.getRegressionTest());
      // A new group object is made on each call, so the result node is not the same instance from
      // one call to the next.
      children.add(new TestScenarioResultGroup(testScenario));
      return children.toArray();
   }

   /**
    * @see org.eclipse.ui.model.IWorkbenchAdapter#getImageDescriptor(java.lang.Object)
    */
   public ImageDescriptor getImageDescriptor(Object object)
   {
      return TestPlugin.getImageDescriptor("testScenario.ico");
   }

}
