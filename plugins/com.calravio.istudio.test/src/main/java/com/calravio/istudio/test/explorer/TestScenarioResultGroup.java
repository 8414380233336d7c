/*
 * Adaptable explorer node that groups the results of one test scenario under a single label. Its
 * children are the scenario's result list copied into an array. Adapting to IResource gives the
 * scenario's resource, and other adapter types go to the platform adapter manager, where
 * TestPlugin registers its factory for this class.
 */
package com.calravio.istudio.test.explorer;

import com.calravio.istudio.core.model.test.TestScenario;
import com.calravio.istudio.test.TestPlugin;

import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.Platform;

public class TestScenarioResultGroup implements IAdaptable{
	private TestScenario m_scenario;
	public TestScenarioResultGroup(TestScenario aScenario)
	{
		m_scenario = aScenario;
	}

	public TestScenario getTestScenario()
	{
		return m_scenario;
	}

	public Object[] getChildren(){
		List<Object> list = m_scenario.getResult();
		return list.toArray(new Object[list.size()]);
	}

	public String getLabel(){
		return TestPlugin.getResourceString("TestScenario.results");
	}

	@SuppressWarnings("unchecked")
	public Object getAdapter(Class anAdapter){
		// Handled directly so that the group resolves to the same resource as its scenario.
		if(anAdapter==IResource.class)
			return m_scenario.getResource();
		return Platform.getAdapterManager().getAdapter(this, anAdapter);
	}
}
