/*
 * Generates a private BII with the erpln generator into the fixture's output folder. It then
 * checks the two library source files written and the rows found in the runtime repository, read
 * back through the BdeManager connection named RuntimeRepositoryConnection. A second test runs the
 * expire and delete actions as from the BII's popup menu and checks that the lookup row is first
 * marked expired and then gone. Each test points the erpln.repository system property at a new
 * temporary directory and restores the old value afterwards.
 */
package com.calravio.istudio.tests.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calravio.generator.erpln.ErplnDeleteAction;
import com.calravio.generator.erpln.ErplnExpireAction;
import com.calravio.generator.erpln.ErplnPlugin;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.types.VisibilityDT;
import com.infor.erpln.jca.bdeclient.BdeElementIterator;
import com.infor.erpln.jca.bdeclient.BdeFilter;
import com.infor.erpln.jca.connectivity.BdeManager;
import com.infor.erpln.jca.connectivity.JCAPlugin;

import java.nio.file.Files;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Element;

/**
 * ERP LN generation of a BII: its public and protected libraries are written, then
 * ERPlnPostBuild registers the BII and creates a revision of each library in the stand-in's
 * runtime repository.
 */
public class ErplnGenerationTest extends GenerationFixture {

	/**
	 * Value of erpln.repository before the test, or null when it was unset; restoreRepository puts
	 * it back.
	 */
	private String oldRepository;

	@Before
	public void useEmptyRepository() throws Exception {
		// System.setProperty returns the previous value, which is kept for restoreRepository; each
		// test gets a new uniquely named directory with the prefix rr.
		oldRepository = System.setProperty("erpln.repository", Files.createTempDirectory("rr").toString());
		// ERPlnPostBuild shows its statuses in an ErrorDialog; a test cannot answer it.
		ErrorDialog.AUTOMATED_MODE = true;
	}

	@After
	public void restoreRepository() {
		// Reset because the flag is static and would otherwise stay set for every later test in
		// the same JVM.
		ErrorDialog.AUTOMATED_MODE = false;
		// A null old value must be cleared rather than set, since System.setProperty throws
		// NullPointerException for a null value.
		if (oldRepository == null)
			System.clearProperty("erpln.repository");
		else
			System.setProperty("erpln.repository", oldRepository);
	}

	@Test
	public void erplnWritesLibrariesAndRegistersTheBii() throws Exception {
		// No BID is referenced, so createBii leaves the BII without a definition reference.
		BusinessInterfaceImplementation bii = createBii("TestBII", "tstab001", VisibilityDT.PRIVATE_LITERAL, null);

		assertTrue(generator(ErplnPlugin.getDefault(), bii).generate(new NullProgressMonitor()));

		// The file names are those expected for identifier tstab001, and each file must contain
		// the marker text of its kind of library.
		assertTrue(read("erpln/tstabbl001sb00.4gl").indexOf("Public interface library") >= 0);
		assertTrue(read("erpln/tstabbl001st00.4gl").indexOf("Protected interface library") >= 0);

		BdeManager manager = JCAPlugin.getDefault().getBdeManager("RuntimeRepositoryConnection");
		// first fails the test when no lookup row for TestBII exists, so these lines also assert
		// that the registration happened.
		Element lookup = first(manager, "BusinessInterfaceImplementationLookup", "businessInterfaceDefinition", "TestBII");
		assertEquals("7_1", text(lookup, "baseVRC"));
		assertEquals("tstabbl001sb00", text(lookup, "publicInterfaceLibrary"));
		assertEquals("tstabbl001st00", text(lookup, "protectedInterfaceLibrary"));
		Element module = first(manager, "DR_Module", "name", "tstabbl001st00");
		assertEquals("7_1", text(module, "versionID"));
		assertTrue(module.getTextContent().indexOf("Protected interface library") >= 0);
		// Result unused: the call only asserts that the public library also has a module row.
		first(manager, "DR_Module", "name", "tstabbl001sb00");
	}

	@Test
	public void expireThenDeleteChangeTheRegistration() throws Exception {
		BusinessInterfaceImplementation bii = createBii("TestBII", "tstab001", VisibilityDT.PRIVATE_LITERAL, null);
		assertTrue(generator(ErplnPlugin.getDefault(), bii).generate(new NullProgressMonitor()));
		BdeManager manager = JCAPlugin.getDefault().getBdeManager("RuntimeRepositoryConnection");

		// run presses the default buttons of the confirmation and the result message, so the
		// action runs to its end without a user.
		run(new ErplnExpireAction(), bii);
		assertEquals("yes", text(first(manager, "BusinessInterfaceImplementationLookup", "businessInterfaceDefinition", "TestBII"), "expired"));

		run(new ErplnDeleteAction(), bii);
		// Queried directly instead of through first, which would fail the test on an empty result;
		// here an empty list is the expected outcome.
		BdeFilter filter = manager.createBdeFilter();
		filter.setExpression(filter.createComparisonEqual("BusinessInterfaceImplementationLookup.businessInterfaceDefinition", "TestBII"));
		assertFalse(manager.executeList("BusinessInterfaceImplementationLookup", "List", null, filter).hasNext());
	}

	/**
	 * Runs the action on the BII as its popup menu entry does, answering the question and the
	 * result message with their default buttons (Yes, OK).
	 */
	private void run(IObjectActionDelegate delegate, Object selected) {
		// Display.getCurrent is non-null only on a UI thread, so this helper must be called from
		// the test's UI thread.
		final Display display = Display.getCurrent();
		// One-element array so the anonymous Runnable can see the flag set after delegate.run
		// returns, which a final local boolean could not show.
		final boolean[] done = new boolean[1];
		// The timer fires only while the event loop runs, as it does inside the modal dialogs the
		// action opens; every 100 ms it presses the default button of each open MessageDialog and
		// schedules itself again.
		display.timerExec(100, new Runnable() {
			public void run() {
				// Once the action has returned, the next tick stops here without rescheduling,
				// which ends the polling.
				if (done[0])
					return;
				Shell[] shells = display.getShells();
				for (int i = 0; i < shells.length; i++) {
					// A JFace window stores itself as its shell's data, which is how a
					// MessageDialog's shell is recognised; shells without a default button are
					// skipped.
					if (shells[i].getData() instanceof MessageDialog && shells[i].getDefaultButton() != null)
						shells[i].getDefaultButton().notifyListeners(SWT.Selection, null);
				}
				display.timerExec(100, this);
			}
		});
		// An empty Action only serves as the IAction argument that the delegate methods take.
		Action action = new Action() {
		};
		// The selection is given before run, in the order the workbench uses for object action
		// delegates.
		delegate.selectionChanged(action, new StructuredSelection(selected));
		delegate.run(action);
		done[0] = true;
	}

	/**
	 * Filters table tde on field equal to value, e.g.
	 * BusinessInterfaceImplementationLookup.businessInterfaceDefinition = TestBII, and returns the
	 * first row; fails with the table and value in the message when there is none.
	 */
	private Element first(BdeManager manager, String tde, String field, String value) throws Exception {
		BdeFilter filter = manager.createBdeFilter();
		filter.setExpression(filter.createComparisonEqual(tde + "." + field, value));
		BdeElementIterator rows = manager.executeList(tde, "List", null, filter);
		assertTrue(tde + " " + value + " is not in the runtime repository", rows.hasNext());
		return rows.nextElement();
	}

	/**
	 * Text of the first element named field anywhere under row; if there is none, item(0) is null
	 * and the call throws NullPointerException.
	 */
	private String text(Element row, String field) {
		return row.getElementsByTagName(field).item(0).getTextContent();
	}
}
