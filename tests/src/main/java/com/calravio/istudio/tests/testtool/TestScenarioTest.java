/*
 * The test makes a scenario in memory with the model factory and fills two regression tests from a
 * test the new test wizard made. It saves the scenario in the project's model folder and opens it
 * with the workbench's editor for that file. It then reads the file back from disk through the
 * fixture. Both steps copy the type and request of the same test, so they differ only in name.
 */
package com.calravio.istudio.tests.testtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.calravio.istudio.core.model.test.RegressionTest;
import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.core.model.test.TestFactory;
import com.calravio.istudio.core.model.test.TestScenario;
import com.calravio.istudio.core.plugin.ModelType;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Path;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

/**
 * A scenario with two regression tests is saved, opens in the scenario editor and reads back
 * with both tests and their requests.
 */
public class TestScenarioTest
{
	@org.junit.Test
	public void scenarioWithTwoRegressionTestsSavesAndReopens() throws Exception
	{
		IProject project = TestToolFixture.newTestProject("TestToolScenario");
		TestToolFixture.newBid(project);
		IFile testFile = TestToolFixture.newTest(project, "ShowOrder");
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		page.closeAllEditors(false);
		// The reloaded test supplies the type and request that each step copies.
		Test test = TestToolFixture.reloadTest(testFile);

		TestScenario scenario = TestFactory.eINSTANCE.createTestScenario();
		scenario.setName("OrderScenario");
		for (int i = 1; i <= 2; i++)
		{
			RegressionTest regressionTest = TestFactory.eINSTANCE.createRegressionTest();
			regressionTest.setName("Step" + i);
			regressionTest.setType(test.getType());
			regressionTest.setSendMessage(test.getSendMessageInDOM());
			scenario.getRegressionTest().add(regressionTest);
		}
		// The extension comes from ModelType, and the workbench picks the editor by it, so the id
		// check below depends on it.
		IFile file = TestToolFixture.modelFolder(project).getFile(new Path("OrderScenario." + ModelType.TEST_SCENARIO.getExtension()));
		((com.calravio.istudio.core.adapter.EModelObject) scenario).saveAs(file);

		// openEditor picks the editor registered for the file; the id shows it is the scenario
		// editor.
		IEditorPart editor = IDE.openEditor(page, file, true);
		assertEquals("com.calravio.istudio.test.scenario.TestScenarioEditor", editor.getSite().getId());
		page.closeAllEditors(false);

		TestScenario reopened = (TestScenario) TestToolFixture.reload(file);
		assertEquals(2, reopened.getRegressionTest().size());
		// Index 1 is the step added second, so its name "Step2" shows the order was kept through
		// save and reload.
		RegressionTest second = (RegressionTest) reopened.getRegressionTest().get(1);
		assertEquals("Step2", second.getName());
		assertNotNull(second.getSendMessageInDOM());
	}
}
