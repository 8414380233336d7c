package com.calravio.istudio.test.model;

import com.calravio.istudio.core.model.test.RegressionTest;
import com.calravio.istudio.core.model.test.ScenarioResult;
import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.core.model.test.TestScenario;
import com.calravio.istudio.test.explorer.TestScenarioResultGroup;
import com.calravio.istudio.ui.model.StudioModelAdapterFactory;

import org.eclipse.ui.model.IWorkbenchAdapter;

/**
 * Factory for providing workbench adapters to test model classes.
 */
public class TestModelAdapterFactory extends StudioModelAdapterFactory
{
   /**
    * One instance of each adapter is shared by every object of its type.
    */
   private IWorkbenchAdapter testAdapter = new TestAdapter();
   private IWorkbenchAdapter testScenarioAdapter = new TestScenarioAdapter();
   private IWorkbenchAdapter regressionTestAdapter = new RegressionTestAdapter();
   private IWorkbenchAdapter testScenarioResultAdapter = new TestScenarioResultAdapter();
   private IWorkbenchAdapter testScenarioResultGroupAdapter = new TestScenarioResultGroupAdapter();
   /**
    * Answers the workbench adapter associated with the specified type of object.
    *
    * @param   o                   Object for which to answer a workbench adapter
    * @return  Object              Workbench adapter for the specified object
    */
   protected Object getWorkbenchElement(Object o)
   {
      // The first matching check wins. Reordering changes the adapter for any object that is an
      // instance of several of these types.
      if (o instanceof Test)
         return testAdapter;
      if (o instanceof TestScenario)
         return testScenarioAdapter;
      if (o instanceof RegressionTest)
         return regressionTestAdapter;
      if (o instanceof ScenarioResult)
         return testScenarioResultAdapter;
      if (o instanceof TestScenarioResultGroup)
         return testScenarioResultGroupAdapter;
      // Anything else gets the parent factory's adapter.
      return super.getWorkbenchElement(o);
   }

}
