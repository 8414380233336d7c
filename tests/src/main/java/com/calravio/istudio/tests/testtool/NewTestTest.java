/*
 * Each test builds its fixture through the wizards in TestToolFixture (a test project, the BID
 * "Order", a test named "ShowOrder"), closes the editors without saving and reads the test back
 * from disk. The first checks which editor the wizard opened and which parts the generated request
 * holds. The second turns the test into a receive-event test and runs a full build so the
 * validator raises code 809 on the file. It then runs the first offered resolution and builds
 * again, expecting the marker to be gone.
 */
package com.calravio.istudio.tests.testtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.core.model.types.TestTypeDT;
import com.calravio.istudio.test.util.TestUtil;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.views.markers.WorkbenchMarkerResolution;
import org.w3c.dom.Element;

/**
 * A new test for a BID method gets the default request built from the test tool's templates,
 * and the saved file holds it; made a receive test, it gets problem 809, whose quick fix removes
 * the request.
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
		// The wizard leaves the new test open, so the active editor shows which editor id is bound
		// to test files.
		assertEquals("com.calravio.istudio.test.test.TestEditor", page.getActiveEditor().getSite().getId());
		page.closeAllEditors(false);

		assertTrue(file.exists());
		Test test = TestToolFixture.reloadTest(file);
		// "Show" is the first method of the fixture's BID, so the wizard's test refers to it as a
		// method execution.
		assertEquals(TestTypeDT.EXECUTE_METHOD_LITERAL, test.getType());
		assertEquals("Show", test.getReferredMethod().getName());
		Element request = test.getSendMessageInDOM();
		assertNotNull(request);
		// Each TestUtil lookup returns one part of the request element, so a null means the built
		// request lacks that part.
		assertNotNull(TestUtil.getSelectionElement(request));
		assertNotNull(TestUtil.getFilterElement(request));
		assertNotNull(TestUtil.getDataElement(request));
	}

	@org.junit.Test
	public void quickFixRemovesSendMessageOfReceiveTest() throws Exception
	{
		IProject project = TestToolFixture.newTestProject("TestToolQuickFix");
		TestToolFixture.newBid(project);
		IFile file = TestToolFixture.newTest(project, "ShowOrder");
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().closeAllEditors(false);
		Test test = TestToolFixture.reloadTest(file);
		// A receive-event test is expected to carry no send message, so the request the wizard
		// made becomes the problem being checked.
		test.setType(TestTypeDT.RECEIVE_EVENT_LITERAL);
		test.setTimeout(10);
		test.save();
		// The build runs the validator now, so the marker exists before it is searched for.
		project.build(IncrementalProjectBuilder.FULL_BUILD, new NullProgressMonitor());

		IMarker marker = findMarker(file, 809);
		// Only the first resolution is run; the cast gives the run method that takes an array of
		// markers.
		WorkbenchMarkerResolution resolution = (WorkbenchMarkerResolution) IDE.getMarkerHelpRegistry().getResolutions(marker)[0];
		resolution.run(new IMarker[] { marker }, new NullProgressMonitor());

		// Reading the file again from disk shows that the fix saved the file as well as changing
		// the model.
		assertNull(TestToolFixture.reloadTest(file).getSendMessage());
		// Markers change only when the validator runs again, so the build is needed before
		// checking that 809 is gone.
		project.build(IncrementalProjectBuilder.FULL_BUILD, new NullProgressMonitor());
		assertNull(findMarker(file, 809));
	}

	private static IMarker findMarker(IFile file, int code) throws Exception
	{
		// DEPTH_ZERO limits the search to the file itself; true also matches subtypes of the
		// marker type. A marker with no "code" attribute reads as -1 and so matches no real code.
		IMarker[] markers = file.findMarkers("com.calravio.istudio.core.testModelMarker", true, IResource.DEPTH_ZERO);
		for (int i = 0; i < markers.length; i++)
		{
			if (markers[i].getAttribute("code", -1) == code)
				return markers[i];
		}
		return null;
	}
}
