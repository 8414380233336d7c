/*
 * Runs the Generator Settings action on a new project as if the project were selected in the
 * Resource Navigator, then reads the resulting .genctl back as an EMF resource. It checks property
 * values and which editor is active. The three tests cover a first run with default values, an
 * edited and saved value that must survive a second run, and a file that is not a settings model,
 * which must be kept byte for byte and still opened. setUp and tearDown create the project and
 * later remove it along with every open editor.
 */
package com.calravio.istudio.tests.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calravio.generator.genctl.GeneratorPreferences;
import com.calravio.generator.genctl.GeneratorProperty;
import com.calravio.generator.genctl.TemplatePackagePreferences;
import com.calravio.generator.ui.SettingsAction;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Generator Settings on a project (SettingsAction): writes .genctl with every template package
 * and opens it in an editor.
 */
public class SettingsActionTest {

	private IProject project;
	private IWorkbenchPage page;

	@Before
	public void setUp() throws Exception {
		project = ResourcesPlugin.getWorkspace().getRoot().getProject("SettingsActionTest");
		project.create(null);
		project.open(null);
		// The active page is used both to show the view the action starts from and to check which
		// editor it opened.
		page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
	}

	@After
	public void tearDown() throws Exception {
		// Closed without saving, so no save prompt can block and no editor still holds the .genctl
		// while the project is deleted.
		page.closeAllEditors(false);
		project.delete(true, null);
	}

	private void runSettings() throws Exception {
		// showView also activates the navigator, which is then given to the action as its active
		// part.
		IViewPart view = page.showView(IPageLayout.ID_RES_NAV);
		// The project is selected in the view the action is started from.
		ISelectionProvider provider = view.getSite().getSelectionProvider();
		// Replaced by a fixed provider so the selection is the project whatever the navigator's
		// tree holds; setSelection and listener calls are ignored.
		view.getSite().setSelectionProvider(new ISelectionProvider() {
			public ISelection getSelection() {
				return new StructuredSelection(project);
			}
			public void setSelection(ISelection selection) {
			}
			public void addSelectionChangedListener(ISelectionChangedListener listener) {
			}
			public void removeSelectionChangedListener(ISelectionChangedListener listener) {
			}
		});
		SettingsAction action = new SettingsAction();
		// No IAction is needed: the action is given only the active part, and run gets null.
		action.setActivePart(null, view);
		action.run(null);
		// The navigator's own provider, saved before the swap, is put back.
		view.getSite().setSelectionProvider(provider);
	}

	private Resource loadGenctl() {
		// A new resource set each time, so the file is read from disk and not from a set that
		// already holds it.
		return new ResourceSetImpl().getResource(URI.createPlatformResourceURI("/SettingsActionTest/.genctl", true), true);
	}

	/**
	 * Walks every template package's properties for one whose package id and property name both
	 * match, e.g. the erpln package and majorVersion; returns null if either is missing.
	 */
	private GeneratorProperty property(Resource resource, String packageId, String name) {
		GeneratorPreferences preferences = (GeneratorPreferences) resource.getContents().get(0);
		for (Iterator i = preferences.getTemplatePackagePreferences().iterator(); i.hasNext();) {
			TemplatePackagePreferences packagePrefs = (TemplatePackagePreferences) i.next();
			if (packageId.equals(packagePrefs.getPackageId())) {
				for (Iterator p = packagePrefs.getProperty().iterator(); p.hasNext();) {
					GeneratorProperty property = (GeneratorProperty) p.next();
					if (name.equals(property.getName()))
						return property;
				}
			}
		}
		return null;
	}

	@Test
	public void writesAndOpensGenctl() throws Exception {
		runSettings();

		IFile genctl = project.getFile(".genctl");
		assertTrue(genctl.exists());
		Resource resource = loadGenctl();
		GeneratorProperty major = property(resource, "com.calravio.generator.erpln", "majorVersion");
		assertNotNull(major);
		assertEquals("7", major.getValue());
		assertNotNull(property(resource, "com.calravio.generator.typesafe.dotnet", "namespace"));
		// The written file must also be the input of the active editor.
		assertEquals(genctl, page.getActiveEditor().getEditorInput().getAdapter(IFile.class));
	}

	@Test
	public void keepsValuesOfAnExistingGenctl() throws Exception {
		runSettings();
		// The editor from the first run is closed before the file is changed under it.
		page.closeAllEditors(false);
		Resource resource = loadGenctl();
		property(resource, "com.calravio.generator.erpln", "majorVersion").setValue("9");
		resource.save(null);
		// Brings the workspace in sync with the saved file before the action reads the settings
		// again.
		project.refreshLocal(IResource.DEPTH_INFINITE, null);

		runSettings();

		assertEquals("9", property(loadGenctl(), "com.calravio.generator.erpln", "majorVersion").getValue());
	}

	@Test
	public void keepsAGenctlThatCannotBeRead() throws Exception {
		IFile genctl = project.getFile(".genctl");
		genctl.create(new ByteArrayInputStream("not a settings file".getBytes("UTF-8")), true, null);

		runSettings();

		// The unreadable file is neither rewritten nor replaced, and the action still opens it in
		// an editor.
		assertEquals("not a settings file", new String(Files.readAllBytes(genctl.getLocation().toFile().toPath()), "UTF-8"));
		assertEquals(genctl, page.getActiveEditor().getEditorInput().getAdapter(IFile.class));
	}
}
