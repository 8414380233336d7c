/*
 * Wizard for a new test scenario resource: the constructor passes titles, a label and the
 * test-scenario extension to the base wizard, projects without the test nature are rejected, and
 * createModelObject returns an empty scenario named from the user's input.
 */
package com.calravio.istudio.test.scenario;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.test.TestFactory;
import com.calravio.istudio.core.model.test.TestScenario;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.test.TestPlugin;
import com.calravio.istudio.ui.core.wizard.StudioNewResourceWizard;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

public class NewTestScenarioWizard extends StudioNewResourceWizard
{
	public NewTestScenarioWizard()
	{
		super(TestPlugin.getResourceString("TestScenarioWizard.shellTitle"),
				TestPlugin.getResourceString("TestScenarioWizard.pageTitle"),
				TestPlugin.getResourceString("TestScenarioWizard.description"),
				TestPlugin.getResourceString("TestScenarioWizard.label"),
				ModelType.TEST_SCENARIO.getExtension());
	}
	
	protected boolean validateProjectNature(IProject project)
	{
		try
		{
			// A CoreException from hasNature, such as for a closed or missing project, counts as
			// lacking the nature and gives the same error.
			if (project.hasNature("com.calravio.istudio.core.test.nature"))
				return true;
		}
		catch (CoreException e)
		{
			// fall through and return false
		}
		
		getMainPage().setErrorMessage(TestPlugin.getResourceString("NewTestWizard.NoStudioTestNature"));

		return false;
	}

	protected EModelObject createModelObject(String a_name)
	{
		TestScenario newScenario = TestFactory.eINSTANCE.createTestScenario();
		newScenario.setName(a_name);
		return newScenario;
	}
}
