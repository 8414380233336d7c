package com.calravio.istudio.tests.testtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IProject;
import org.junit.Test;

/**
 * The new test project wizard gives the project the test nature and the test model validator.
 */
public class NewTestProjectTest
{
	@Test
	public void newTestProjectHasTestNatureAndBuilder() throws Exception
	{
		IProject project = TestToolFixture.newTestProject("TestToolProject");

		assertTrue(project.isOpen());
		assertTrue(project.hasNature("com.calravio.istudio.core.test.nature"));
		ICommand[] buildSpec = project.getDescription().getBuildSpec();
		assertEquals("com.calravio.istudio.core.testmodelvalidator", buildSpec[buildSpec.length - 1].getBuilderName());
	}
}
