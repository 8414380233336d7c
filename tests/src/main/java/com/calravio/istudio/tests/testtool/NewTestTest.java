package com.calravio.istudio.tests.testtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.core.model.types.TestTypeDT;
import com.calravio.istudio.test.util.TestUtil;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.w3c.dom.Element;

/**
 * T3: a new test for a BID method gets the default request built from the test tool's templates,
 * and the saved file holds it.
 */
public class NewTestTest
{
	@org.junit.Test
	public void newTestForMethodGetsDefaultRequestAndSavesIt() throws Exception
	{
		IProject project = TestToolFixture.newTestProject("TestToolNewTest");
		TestToolFixture.newBid(project);
		IFile file = TestToolFixture.newTest(project, "ShowOrder");
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		assertEquals("com.calravio.istudio.test.test.TestEditor", page.getActiveEditor().getSite().getId());
		page.closeAllEditors(false);

		assertTrue(file.exists());
		Test test = TestToolFixture.reloadTest(file);
		assertEquals(TestTypeDT.EXECUTE_METHOD_LITERAL, test.getType());
		assertEquals("Show", test.getReferredMethod().getName());
		Element request = test.getSendMessageInDOM();
		assertNotNull(request);
		assertNotNull(TestUtil.getSelectionElement(request));
		assertNotNull(TestUtil.getFilterElement(request));
		assertNotNull(TestUtil.getDataElement(request));
	}
}
