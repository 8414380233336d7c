package com.calravio.istudio.tests.editors;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationFactory;
import com.calravio.istudio.core.util.StudioProjectSettings;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

import com.calravio.istudio.ui.core.wizard.StudioNewResourceWizard;

/**
 * What the editor tests share: a studio project with an application, the new wizards run as a
 * user would, and an answerer for the dialogs the studio opens on its own.
 */
class EditorSupport
{
	/** A project with the iStudio nature, its model and output folders and application Sales. */
	static IProject studioProject(String name) throws Exception
	{
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(name);
		project.create(null);
		project.open(null);
		IProjectDescription description = project.getDescription();
		description.setNatureIds(new String[] { "com.calravio.istudio.core.nature" });
		project.setDescription(description, null);
		project.getFolder("model").create(true, true, null);
		project.getFolder("output").create(true, true, null);
		StudioProjectSettings.setModelFolder(project, project.getFolder("model"));
		StudioProjectSettings.setOutputFolder(project, project.getFolder("output"));
		Application application = ApplicationFactory.eINSTANCE.createApplication();
		application.setName("Sales");
		((EModelObject) application).saveAs(project.getFolder("model").getFile("Sales.aps"));
		return project;
	}

	static IWorkbenchPage page()
	{
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
	}

	/**
	 * File > New > iStudio > (wizard) on the project: the name typed, the first application
	 * kept, Finish. Returns the editor the wizard opened.
	 */
	static IEditorPart newModel(IProject project, String wizardId, String name) throws Exception
	{
		INewWizard wizard = (INewWizard) PlatformUI.getWorkbench().getNewWizardRegistry().findWizard(wizardId).createWizard();
		wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(project));
		WizardDialog dialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
		dialog.create();
		((StudioNewResourceWizard) wizard).getMainPage().setFileName(name);
		if (!wizard.canFinish() || !wizard.performFinish())
			throw new AssertionError(wizardId + ": " + ((StudioNewResourceWizard) wizard).getMainPage().getErrorMessage());
		dialog.close();
		return page().getActiveEditor();
	}

	static IFile file(IEditorPart editor)
	{
		return ((IFileEditorInput) editor.getEditorInput()).getFile();
	}

	/**
	 * Answers every dialog the studio opens while it runs: types the given text into an input
	 * dialog and presses its first button labelled as one of the given labels (Yes, OK...).
	 * The titles of the answered dialogs are collected.
	 */
	static class Answerer implements Runnable
	{
		final List titles = new ArrayList();
		private final String m_text;
		private final String[] m_labels;
		private boolean m_stopped;

		Answerer(String text, String[] labels)
		{
			m_text = text;
			m_labels = labels;
			Display.getCurrent().timerExec(100, this);
		}

		public void run()
		{
			if (m_stopped)
				return;
			Shell[] shells = Display.getCurrent().getShells();
			for (int i = 0; i < shells.length; i++)
			{
				if (shells[i].isVisible() && shells[i].getData() instanceof Window
						&& shells[i] != PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell())
				{
					Text text = (Text) find(shells[i], Text.class, null);
					if (m_text != null && text != null)
						text.setText(m_text);
					for (int j = 0; j < m_labels.length; j++)
					{
						Button button = (Button) find(shells[i], Button.class, m_labels[j]);
						if (button != null && button.isEnabled())
						{
							titles.add(shells[i].getText());
							button.notifyListeners(SWT.Selection, null);
							break;
						}
					}
				}
			}
			Display.getCurrent().timerExec(100, this);
		}

		void stop()
		{
			m_stopped = true;
		}

		private static Control find(Composite composite, Class type, String label)
		{
			Control[] children = composite.getChildren();
			for (int i = 0; i < children.length; i++)
			{
				if (type.isInstance(children[i])
						&& (label == null || label.equals(((Button) children[i]).getText().replace("&", ""))))
					return children[i];
				if (children[i] instanceof Composite)
				{
					Control found = find((Composite) children[i], type, label);
					if (found != null)
						return found;
				}
			}
			return null;
		}
	}
}
