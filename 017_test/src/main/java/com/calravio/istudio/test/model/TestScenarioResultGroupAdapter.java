package com.calravio.istudio.test.model;

import com.calravio.istudio.test.explorer.TestScenarioResultGroup;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.model.StudioWorkbenchAdapter;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Provides adapter to TestScenarioResultGroup
 * 
 */
public class TestScenarioResultGroupAdapter extends StudioWorkbenchAdapter {

	/**
	 * Returns the children of this object.
	 * 
	 * @param object the TestScenarioResultGroup
	 * @return the children of this object.
	 */
	public Object[] getChildren(Object object) {
		// The object must be a TestScenarioResultGroup. Its children are the results of the
		// scenario it wraps.
		TestScenarioResultGroup scenarioResultGroup = (TestScenarioResultGroup)object;
		return scenarioResultGroup.getChildren();
	}

	/**
	 * Create the label for this result group.
	 * 
	 * @param object the TestScenarioResultGroup
	 * @return the label for drawing in Explorer.
	 */
	public String getLabel(Object object) {
		TestScenarioResultGroup scenarioResultGroup = (TestScenarioResultGroup)object;
		// The label comes from the group, which reads it from the test plugin's resource strings.
		return scenarioResultGroup.getLabel();
	}
	
	/**
	 * Create the image descriptor for this result group.
	 * 
	 * @param object the TestScenarioResultGroup
	 * @return the image.
	 */
	public ImageDescriptor getImageDescriptor(Object object) {
	        // This icon is taken from the UI plugin's images, not from the test plugin's like the
	        // other adapters.
	        return IStudioUIPlugin.getImageDescriptor("folder.gif");
	}

}
