/*
 * Gives a test scenario its explorer children: its regression tests, then one result group for the
 * scenario, plus a fixed scenario icon.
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
 * Provides Adapters for TestScenario objects for Explorer to use.
 * 
 */
public class TestScenarioAdapter extends StudioWorkbenchAdapter {

	public Object[] getChildren(Object object) {
		TestScenario scenario = (TestScenario)object;
		List<Object> children = new ArrayList<Object>();
		children.addAll(scenario.getRegressionTest());
		// The group is added last, so a scenario has at least one child even with no regression
		// tests; a new group object is made on each call.
		children.add(new TestScenarioResultGroup(scenario));
		return children.toArray();
	}
	
	public ImageDescriptor getImageDescriptor(Object object) {
		return TestPlugin.getImageDescriptor("testScenario.ico"); //$NON-NLS-1$
	}

}
