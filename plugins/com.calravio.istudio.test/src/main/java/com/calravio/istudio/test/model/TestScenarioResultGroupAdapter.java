/*
 * Workbench adapter for the result-group node that TestScenarioAdapter adds under each scenario.
 * It passes the children and the label on to the group itself and shows a folder icon.
 */
package com.calravio.istudio.test.model;

import com.calravio.istudio.test.explorer.TestScenarioResultGroup;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.model.StudioWorkbenchAdapter;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Workbench Adapter
 */
public class TestScenarioResultGroupAdapter extends StudioWorkbenchAdapter
{

   /**
    * @see org.eclipse.ui.model.IWorkbenchAdapter#getChildren(java.lang.Object)
    */
   public Object[] getChildren(Object object)
   {
      TestScenarioResultGroup scenarioResultGroup = (TestScenarioResultGroup) object;
      // The group object builds its own child list; this adapter only passes it on.
      return scenarioResultGroup.getChildren();
   }

	public String getLabel(Object object) {
		TestScenarioResultGroup scenarioResultGroup = (TestScenarioResultGroup) object;
		// The label comes from the group object rather than from the inherited label lookup.
		return scenarioResultGroup.getLabel();
	}

   /**
    * @see org.eclipse.ui.model.IWorkbenchAdapter#getImageDescriptor(java.lang.Object)
    */
   public ImageDescriptor getImageDescriptor(Object object)
   {
      // The folder image comes from the shared UI plugin, not from TestPlugin.
      return IStudioUIPlugin.getImageDescriptor("folder.gif");
   }

}
