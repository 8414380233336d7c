/*
 * Every test makes a project through the studio's new project wizard, found by its registry id as
 * File > New finds it. The first test checks the project's description, folders, model folder
 * setting and active perspective. The second saves an application model and checks that the Studio
 * Explorer's content provider and tree show it under its type node. The third saves a datatype the
 * validator rejects with code 412, runs a full build and applies the first quick fix. A second
 * build then shows the marker gone. Models are made with the EMF factories and saved with
 * EModelObject.saveAs into the folder the project settings name.
 */
package com.calravio.istudio.tests.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationFactory;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeFactory;
import com.calravio.istudio.core.model.types.PrimitiveDatatypeDT;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.StudioProjectSettings;
import com.calravio.istudio.ui.explorer.ModelTypeNode;

import java.util.Arrays;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IMarkerResolution;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.WizardNewProjectCreationPage;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.views.markers.WorkbenchMarkerResolution;
import org.junit.Test;

/**
 * The studio's own jobs in the workbench: the new project wizard, the Studio Explorer and the
 * quick fixes of model markers.
 */
public class StudioUiTest
{
	/**
	 * Runs File > New > iStudio Project as a user would: name on the first page, defaults on the
	 * settings page, Finish (switching to the iStudio perspective without asking).
	 */
	static IProject newStudioProject(String name) throws Exception
	{
		// With "always", the wizard switches to the studio perspective without asking first; the
		// first test checks the resulting perspective id.
		InstanceScope.INSTANCE.getNode("org.eclipse.ui.ide").put("SWITCH_PERSPECTIVE_ON_PROJECT_CREATION", "always");
		INewWizard wizard = (INewWizard) PlatformUI.getWorkbench().getNewWizardRegistry()
				.findWizard("com.calravio.istudio.ui.project.NewProjectWizard").createWizard();
		wizard.init(PlatformUI.getWorkbench(), StructuredSelection.EMPTY);
		WizardDialog dialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
		dialog.create();
		// The name is typed into the page's first Text, as a user types it, so the page's own
		// listeners take it up.
		WizardNewProjectCreationPage page = (WizardNewProjectCreationPage) wizard.getPage("basicNewProjectPage");
		findText((Composite) page.getControl()).setText(name);
		// canFinish being true shows that the defaults of the settings page are accepted without
		// further input.
		assertTrue(wizard.canFinish());
		assertTrue(wizard.performFinish());
		dialog.close();
		return ResourcesPlugin.getWorkspace().getRoot().getProject(name);
	}

	private static Text findText(Composite composite)
	{
		Control[] children = composite.getChildren();
		for (int i = 0; i < children.length; i++)
		{
			if (children[i] instanceof Text)
				return (Text) children[i];
			// The search goes depth first and returns the first Text found. The search into a
			// composite that holds a Text runs twice, once to test it and once to return the
			// result; null means no Text anywhere below.
			if (children[i] instanceof Composite && findText((Composite) children[i]) != null)
				return findText((Composite) children[i]);
		}
		return null;
	}

	@Test
	public void newProjectWizardMakesAStudioProject() throws Exception
	{
		IProject project = newStudioProject("WizardProject");

		IProjectDescription description = project.getDescription();
		assertTrue(Arrays.asList(description.getNatureIds()).contains("com.calravio.istudio.core.nature"));
		ICommand[] builders = description.getBuildSpec();
		// The validator is expected last in the build spec, after any other builders of the
		// project.
		assertEquals("com.calravio.istudio.core.modelvalidator", builders[builders.length - 1].getBuilderName());
		assertTrue(project.getFolder("output").exists());
		assertTrue(project.getFolder("model").exists());
		// The model folder setting names "model", the folder the later tests save their models
		// into.
		assertEquals(project.getFolder("model"), StudioProjectSettings.getModelFolder(project));
		assertEquals("com.calravio.istudio.ui.perspective",
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getPerspective().getId());
	}

	@Test
	public void explorerShowsAModelUnderItsType() throws Exception
	{
		IProject project = newStudioProject("ExplorerProject");
		Application application = ApplicationFactory.eINSTANCE.createApplication();
		application.setName("Sales");
		application.setSchemaVersion("1.3.019");
		((EModelObject) application).saveAs(StudioProjectSettings.getModelFolder(project).getFile("Sales.aps"));

		// The IDE application registers the workbench adapters of resources; the test runner's
		// advisor does not, and the explorer's root level needs them.
		IDE.registerAdapters();
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IViewPart explorer = page.showView("com.calravio.istudio.ui.explorer.StudioExplorer");
		TreeViewer viewer = (TreeViewer) explorer.getSite().getSelectionProvider();
		ITreeContentProvider contentProvider = (ITreeContentProvider) viewer.getContentProvider();

		ModelTypeNode applications = null;
		// Each child of the project is cast to ModelTypeNode, and the loop keeps the last node
		// whose type is APPLICATION.
		Object[] nodes = contentProvider.getChildren(project);
		for (int i = 0; i < nodes.length; i++)
		{
			if (((ModelTypeNode) nodes[i]).getModelType() == ModelType.APPLICATION)
				applications = (ModelTypeNode) nodes[i];
		}
		assertNotNull(applications);
		Object[] models = contentProvider.getChildren(applications);
		// Only Sales.aps was saved, so the application node has exactly one model.
		assertEquals(1, models.length);
		assertEquals("Sales", ((Application) models[0]).getName());
		// Lets the explorer take the resource changes it has queued on the UI thread.
		while (Display.getCurrent().readAndDispatch())
		{
		}
		// Level one makes the type nodes and level two the models under them. testFindItem finds
		// only items already made, so a null would mean the model was never shown.
		viewer.expandToLevel(project, 2);
		assertNotNull(viewer.testFindItem(models[0]));
	}

	@Test
	public void faultyModelGetsMarkerAndQuickFix() throws Exception
	{
		IProject project = newStudioProject("QuickFixProject");
		// A translatable datatype must have a textual primitive (code 412).
		Datatype datatype = DatatypeFactory.eINSTANCE.createDatatype();
		// A boolean primitive on a translatable datatype is what raises code 412.
		datatype.setName("Flag");
		datatype.setPrimitiveDatatype(PrimitiveDatatypeDT.BOOLEAN_LITERAL);
		datatype.setIsTranslatable(true);
		datatype.setSchemaVersion("1.3.019");
		((EModelObject) datatype).saveAs(StudioProjectSettings.getModelFolder(project).getFile("Flag.bdt"));
		project.build(IncrementalProjectBuilder.FULL_BUILD, new NullProgressMonitor());

		// The search covers the whole project tree, since the marker sits on Flag.bdt inside the
		// model folder.
		IMarker marker = findMarker(project, 412);
		assertNotNull(marker);
		IMarkerResolution[] resolutions = IDE.getMarkerHelpRegistry().getResolutions(marker);
		// At least one quick fix must be registered for the marker; only the first is run.
		assertTrue(resolutions.length > 0);
		((WorkbenchMarkerResolution) resolutions[0]).run(new IMarker[] { marker }, new NullProgressMonitor());

		// The validator runs again on the changed file, so no 412 marker should remain.
		project.build(IncrementalProjectBuilder.FULL_BUILD, new NullProgressMonitor());
		assertEquals(null, findMarker(project, 412));
	}

	private static IMarker findMarker(IProject project, int code) throws Exception
	{
		// Studio models carry the modelMarker type, unlike the testModelMarker that the test tool
		// tests search for.
		IMarker[] markers = project.findMarkers("com.calravio.istudio.core.modelMarker", true, IResource.DEPTH_INFINITE);
		for (int i = 0; i < markers.length; i++)
		{
			if (markers[i].getAttribute("code", -1) == code)
				return markers[i];
		}
		return null;
	}
}
