package com.calravio.istudio.ui.explorer.actions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Updates the iStudio Project associated to a selected project to the
 * new architecture.
 *
 */
public class ConvertProjectAction implements IObjectActionDelegate
{
	/**
	 * Set by selectionChanged; run assumes it was called first and that the selection is a
	 * StructuredSelection.
	 */
	private StructuredSelection m_selection;

	public void run(IAction action)
	{
		// Elements that are not projects are ignored, so a mixed selection converts only its
		// projects.
		Iterator iter = m_selection.iterator();
		while (iter.hasNext())
		{
			Object obj = iter.next();
			if (obj instanceof IProject)
				convertProject((IProject) obj);
		}
	}

	public void selectionChanged(IAction action, ISelection selection)
	{
		m_selection = (StructuredSelection) selection;

	}

	public void setActivePart(IAction action, IWorkbenchPart anTargetPart)
	{
	}

	/**
	 * Converts a iStudio Project from the old architecture to the new architecture
	 * @param project an iStudio Project
	 */
	private void convertProject(IProject project)
	{
		try
		{
			// Projects that already have the core nature are skipped, so converting twice changes
			// nothing.
			if (!project.hasNature("com.calravio.istudio.core.nature"))
			{
				IProjectDescription description = project.getDescription();
				String[] natures = description.getNatureIds();
				// Ids are renamed in place, so the other natures keep their order.
				for (int i = 0; i < natures.length; i++)
				{
					if (natures[i].equals("com.calravio.istudio.ui.istudio.nature"))
						natures[i] = "com.calravio.istudio.core.nature";
				}

				// A fresh description receives the edited ids; the first one is only read from.
				IProjectDescription projectDescription = project.getDescription();
				projectDescription.setNatureIds(natures);
				setModelValidatorAsBuilder(projectDescription);

				// Both the new natures and the new build spec are written here in a single call.
				project.setDescription(projectDescription, null);
				// Removes every marker type on the project and on all its members.
				project.deleteMarkers(null, true, IResource.DEPTH_INFINITE);
			}
		}
		catch (CoreException e)
		{
			ErrorDialog.openError(null, "Convert Project",
					"The project " + project.getName() + " could not be converted.", e.getStatus());
		}
	}
	
	/**
	 * Replaces the referenced Model Validator Builder in the Project's Description 
	 * which originally referenced a UI Model Validator to use a core Model Validator.
	 * @param projectDesc The project description upon which a builder command will
	 * be replaced or created.
	 */
	private void setModelValidatorAsBuilder(IProjectDescription projectDesc)	
	{
		// Only the first old validator entry is replaced, at the same index, so builder order is
		// kept. When there is none, the core validator is appended last.
		ICommand cmds[] = projectDesc.getBuildSpec();
		for (int j = 0; j < cmds.length; j++)
		{
			if (cmds[j].getBuilderName().equals(
					"com.calravio.istudio.ui.modelvalidator"))
			{
				ICommand cmd = projectDesc.newCommand();
				cmd.setBuilderName("com.calravio.istudio.core.modelvalidator");

				cmds[j] = cmd;
				List newCmds = new ArrayList();
				newCmds.addAll(Arrays.asList(cmds));
				projectDesc.setBuildSpec((ICommand[]) newCmds.toArray(new ICommand[newCmds.size()]));
				return;
			}
		}			
		
		/* builder was not found, so add it */
		ICommand cmd = projectDesc.newCommand();
		cmd.setBuilderName("com.calravio.istudio.core.modelvalidator");
		List newCmds = new ArrayList();
		newCmds.addAll(Arrays.asList(cmds));
		newCmds.add(cmd);
		projectDesc.setBuildSpec((ICommand[]) newCmds.toArray(new ICommand[newCmds.size()]));		
	}		
}
