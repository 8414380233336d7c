package com.calravio.istudio.test.explorer;

import com.calravio.istudio.core.model.test.TestScenario;
import com.calravio.istudio.test.TestPlugin;

import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.Platform;

/**
 * Represents the element in the Explorer that shows the TestScenario results.
 * 
 */
public class TestScenarioResultGroup implements IAdaptable{
	/**
	 * Both the children and the IResource adapter of this group come from this scenario.
	 */
	private TestScenario m_scenario;
	
	/**
	 * Creates a new TestScenarioResultGroup to represent the TestResults in an Explorer.
	 * 
	 * @param a_scenario the TestScenario
	 */
	public TestScenarioResultGroup(TestScenario a_scenario) {
		m_scenario = a_scenario;
	}
	
	/**
	 * Returns the TestScenario whos results are being displayed.
	 * 
	 * @return the TestScenario
	 */
	public TestScenario getTestScenario() {
		return m_scenario;
	}
	
	/**
	 * Returns the TestResults for this TestScenario run.
	 * 
	 * @return the TestResults for this TestScenario run.
	 */
	public Object[] getChildren() {
		// Returns a new array of the scenario's results each call. An empty result list gives an
		// empty array.
		List<Object> list = m_scenario.getResult();
		return list.toArray(new Object[list.size()]);
	}
	
	/**
	 * Returns the label for draiwng in the Explorer
	 * 
	 * @return the label for draiwng in the Explorer
	 */
	public String getLabel() {
		return TestPlugin.getResourceString("TestScenario.results"); //$NON-NLS-1$
	}
	
	/**
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	public Object getAdapter(Class adapter) {
		// Adapting to IResource yields the scenario's resource, so resource-based actions on the
		// group act on the scenario's file. All other types go to the platform adapter manager.
		if (adapter == IResource.class)
			return m_scenario.getResource();
		return Platform.getAdapterManager().getAdapter(this, adapter);
	}
}
