package com.calravio.istudio.tests.testtool;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.StudioProjectSettings;
import com.calravio.istudio.test.project.NewProjectWizard;
import com.calravio.istudio.test.test.NewTestWizard;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.WizardNewProjectCreationPage;

/**
 * Steps shared by the test tool tests, done as a user does them: a test project through the
 * new project wizard, a BID with one method in its model folder, a test through the new test wizard.
 */
class TestToolFixture
{
	/** Creates a test project through the test tool's new project wizard. */
	static IProject newTestProject(final String name) throws Exception
	{
		NewProjectWizard wizard = new NewProjectWizard()
		{
			public void addPages()
			{
				super.addPages();
				((WizardNewProjectCreationPage) getPage("basicNewProjectPage")).setInitialProjectName(name);
			}
		};
		wizard.init(PlatformUI.getWorkbench(), StructuredSelection.EMPTY);
		finish(wizard);
		settle();
		return ResourcesPlugin.getWorkspace().getRoot().getProject(name);
	}

	/** Saves a BID "Order" with the methods "Show" and "List" in the model folder of the project. */
	static BusinessInterfaceDefinition newBid(IProject project) throws Exception
	{
		BusinessinterfacedefinitionFactory factory = BusinessinterfacedefinitionFactory.eINSTANCE;
		BusinessInterfaceDefinition bid = factory.createBusinessInterfaceDefinition();
		bid.setName("Order");
		Method method = factory.createMethod();
		method.setName("Show");
		bid.getMethod().add(method);
		method = factory.createMethod();
		method.setName("List");
		bid.getMethod().add(method);
		IFile file = modelFolder(project).getFile(new org.eclipse.core.runtime.Path("Order." + ModelType.BID.getExtension()));
		bid = (BusinessInterfaceDefinition) bid.saveAs(file);
		settle();
		return bid;
	}

	/** Creates a test of the first method of the first BID through the new test wizard. */
	static IFile newTest(IProject project, String name) throws Exception
	{
		NewTestWizard wizard = new NewTestWizard();
		wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(project));
		WizardDialog dialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
		dialog.create();
		try
		{
			wizard.getMainPage().setFileName(name);
			if (!wizard.performFinish())
				throw new IllegalStateException("new test wizard did not finish");
		}
		finally
		{
			dialog.close();
		}
		settle();
		return modelFolder(project).getFile(new org.eclipse.core.runtime.Path(name + "." + ModelType.TEST.getExtension()));
	}

	/** Reads a model file again from disk. */
	static EModelObject reload(IFile file) throws InterruptedException
	{
		settle();
		ModelManager.getModelManager().unLoadResource(file);
		return ModelManager.getModelManager().getEModelObject(file, true);
	}

	static Test reloadTest(IFile file) throws InterruptedException
	{
		return (Test) reload(file);
	}

	/**
	 * Waits until the auto-build has run over the last change and the workbench has handled what
	 * it posted (editor refreshes, select and reveal). The build validates the models in the
	 * project's shared resource set on its own thread and reloads them there, so a step that
	 * reads or generates from the models in the meantime sees them half unloaded. What the
	 * workbench handles may start another build, so both are repeated until no build is left.
	 */
	static void settle() throws InterruptedException
	{
		do
		{
			Job.getJobManager().join(ResourcesPlugin.FAMILY_AUTO_BUILD, null);
			while (Display.getCurrent().readAndDispatch())
				;
		}
		while (Job.getJobManager().find(ResourcesPlugin.FAMILY_AUTO_BUILD).length > 0);
	}

	static IContainer modelFolder(IProject project)
	{
		IContainer folder = StudioProjectSettings.getModelFolder(project);
		return folder != null ? folder : project;
	}

	private static void finish(IWizard wizard)
	{
		WizardDialog dialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
		dialog.create();
		try
		{
			if (!wizard.performFinish())
				throw new IllegalStateException("wizard did not finish");
		}
		finally
		{
			dialog.close();
		}
	}
}
