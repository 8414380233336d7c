package com.calravio.istudio.tests.testtool;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.test.util.TestUtil;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.ui.PlatformUI;

/**
 * Executing a test through the connector stand-in stores what came back, a reply or the
 * refusal as a Result element, as the test's reply message, and the saved test keeps it.
 */
public class ExecuteTestTest
{
	@org.junit.Test
	public void executingTestStoresReplyOrRefusal() throws Exception
	{
		IProject project = TestToolFixture.newTestProject("TestToolExecute");
		TestToolFixture.newBid(project);
		IFile file = TestToolFixture.newTest(project, "ShowOrder");
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().closeAllEditors(false);
		Test test = TestToolFixture.reloadTest(file);
		assertNull(test.getReplyMessageInDOM());

		TestUtil.executeTest(test, null, null, false, new NullProgressMonitor());
		test.save();

		assertNotNull(TestToolFixture.reloadTest(file).getReplyMessageInDOM());
	}
}
