/*
 * Runs as an Equinox application that collects the test classes before any UI exists, then creates
 * a display and a minimal IDE-like workbench. After startup, a runnable queued on the UI thread
 * runs every class with JUnit, waits for auto-build jobs, and closes the editors and then the
 * workbench, which ends createAndRunWorkbench. start then reads the stored result, prints the
 * failures and the tally, optionally writes the tally to a report file, and returns the exit code.
 */
package com.calravio.istudio.tests;

import java.io.FileWriter;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;
import org.eclipse.ui.ide.IDE;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.osgi.framework.Bundle;

/**
 * Runs the JUnit 4 classes of this bundle (every *Test class under com/calravio/istudio/tests)
 * inside the workbench, then prints and writes (to the file named by the system property
 * istudio.test.report) the line "N passed, N failed".
 */
public class InHostTestApplication implements IApplication {

	/**
	 * Written on the UI thread by the postStartup runnable and read by start once the workbench
	 * has closed; it stays null if the runnable never ran.
	 */
	private Result result;

	public Object start(IApplicationContext context) throws Exception {
		// The classes are loaded before the display exists, so a missing class ends start before
		// any workbench is created.
		final Class[] classes = findTestClasses();
		Display display = PlatformUI.createDisplay();
		try {
			PlatformUI.createAndRunWorkbench(display, new WorkbenchAdvisor() {
				public void initialize(IWorkbenchConfigurer configurer) {
					IDE.registerAdapters();
				}

				public String getInitialWindowPerspectiveId() {
					return "org.eclipse.ui.resourcePerspective";
				}

				// The IDE's File and Edit menus, which editor contributors place their menus after.
				public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
					return new WorkbenchWindowAdvisor(configurer) {
						public ActionBarAdvisor createActionBarAdvisor(IActionBarConfigurer actionBars) {
							return new ActionBarAdvisor(actionBars) {
								protected void fillMenuBar(IMenuManager menuBar) {
									menuBar.add(new MenuManager("File", IWorkbenchActionConstants.M_FILE));
									MenuManager edit = new MenuManager("Edit", IWorkbenchActionConstants.M_EDIT);
									edit.add(new GroupMarker(IWorkbenchActionConstants.FIND_EXT));
									menuBar.add(edit);
									menuBar.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));
								}
							};
						}
					};
				}

				public void postStartup() {
					// asyncExec defers the run until the event loop is going, so the tests see a
					// started workbench and can pump events themselves.
					getWorkbenchConfigurer().getWorkbench().getDisplay().asyncExec(new Runnable() {
						public void run() {
							result = JUnitCore.runClasses(classes);
							// Let the auto-build finish (it may wait on this thread) before the views are disposed.
							Display display = Display.getCurrent();
							while (Job.getJobManager().find(ResourcesPlugin.FAMILY_AUTO_BUILD).length > 0) {
								// The 20 ms sleep happens only when no event was pending; an
								// interrupt stops the wait and goes on to closing.
								if (!display.readAndDispatch()) {
									try {
										Thread.sleep(20);
									} catch (InterruptedException e) {
										break;
									}
								}
							}
							IWorkbenchWindow[] windows = PlatformUI.getWorkbench().getWorkbenchWindows();
							for (int i = 0; i < windows.length; i++) {
								// Editors are closed without saving, so editors that a test left
								// dirty cannot prompt and block the close.
								windows[i].getActivePage().closeAllEditors(false);
							}
							PlatformUI.getWorkbench().close();
						}
					});
				}
			});
		} finally {
			display.dispose();
		}
		// No result counts as one failure, giving "0 passed, 1 failed" and exit code 1. With 7 run
		// and 2 failed, the line is "5 passed, 2 failed".
		int failed = result == null ? 1 : result.getFailureCount();
		int passed = result == null ? 0 : result.getRunCount() - result.getFailureCount();
		if (result != null) {
			for (Failure failure : result.getFailures()) {
				System.out.println("FAILED " + failure.getTestHeader());
				System.out.println(failure.getTrace());
			}
		}
		String line = passed + " passed, " + failed + " failed";
		System.out.println(line);
		String report = System.getProperty("istudio.test.report");
		if (report != null) {
			// A report write error is only printed; the exit code still follows the tests.
			try (FileWriter writer = new FileWriter(report)) {
				writer.write(line + "\n");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return failed == 0 ? EXIT_OK : Integer.valueOf(1);
	}

	/**
	 * Searches the bundle's own entries recursively for names ending in Test.class. A path such as
	 * /com/calravio/istudio/tests/bid/BidEditorTest.class loses its leading slash and suffix and
	 * becomes com.calravio.istudio.tests.bid.BidEditorTest. Nested classes, whose names hold '$',
	 * are skipped, sorting fixes the run order, and no match yields an empty array.
	 */
	private Class[] findTestClasses() throws ClassNotFoundException {
		Bundle bundle = Platform.getBundle("com.calravio.istudio.tests");
		List names = new ArrayList();
		Enumeration entries = bundle.findEntries("com/calravio/istudio/tests", "*Test.class", true);
		while (entries != null && entries.hasMoreElements()) {
			String path = ((URL) entries.nextElement()).getPath();
			String name = path.substring(1, path.length() - ".class".length()).replace('/', '.');
			if (name.indexOf('$') < 0) {
				names.add(name);
			}
		}
		Collections.sort(names);
		Class[] classes = new Class[names.size()];
		for (int i = 0; i < classes.length; i++) {
			classes[i] = bundle.loadClass((String) names.get(i));
		}
		return classes;
	}

	public void stop() {
	}
}
