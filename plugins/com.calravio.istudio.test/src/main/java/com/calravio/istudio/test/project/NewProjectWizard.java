/*
 * Extends the platform's new-project wizard with a settings page, then configures the project once
 * the base wizard has created it. The output and model folders are recorded in the project
 * settings and created. The project's natures are replaced by the test nature, the test model
 * validator builder is appended, and each chosen library is linked or copied into the model
 * folder. The folder steps and the description step each catch and log their own CoreException, so
 * a failure in one does not stop the next or change the wizard's result. canFinish adds a pattern
 * check on the project name.
 */
package com.calravio.istudio.test.project;

import com.calravio.istudio.core.plugin.IStudioCorePlugin;
import com.calravio.istudio.core.util.StudioProjectSettings;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.project.StudioProjectSettingsPage;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.ui.dialogs.WizardNewProjectCreationPage;
import org.eclipse.ui.wizards.newresource.BasicNewProjectResourceWizard;

public class NewProjectWizard extends BasicNewProjectResourceWizard
{
	/**
	 * Added after the base pages in addPages; performFinish reads the folder names, the libraries
	 * and the link option from it.
	 */
	private StudioProjectSettingsPage m_projectSettingsPage;

	public void addPages()
	{
		super.addPages();

		m_projectSettingsPage = new StudioProjectSettingsPage("StudioProjectSettings");
		addPage(m_projectSettingsPage);
	}

	public boolean performFinish()
	{
		// The base wizard creates the project first; all configuration below runs only if that
		// succeeded and getNewProject returns a project.
		boolean result = super.performFinish();

		if (result)
		{
			IProject newProject = getNewProject();
			if (newProject != null)
			{
				try
				{
					String outputFolderName = m_projectSettingsPage.getOutputFolder();
					// A null or blank name skips the folder. The setting is stored before the
					// folder is created, so a failed create still leaves the setting recorded.
					if (outputFolderName != null && !outputFolderName.trim().equals(""))
					{
						IFolder outputFolder = newProject.getFolder(outputFolderName);
						StudioProjectSettings.setOutputFolder(newProject, outputFolder);
						// Throws a CoreException if, for example, the folder already exists; it is
						// logged and the model folder step still runs.
						outputFolder.create(false, true, null);
					}
				}
				catch (CoreException ex)
				{
					IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core", 1, ex.getMessage(), ex);
					IStudioCorePlugin.getPlugin().getLog().log(error);
				}

				try
				{
					// Same rule as the output folder; addLibrary later builds its target path from
					// this setting.
					String modelFolderName = m_projectSettingsPage.getModelFolder();
					if (modelFolderName != null && !modelFolderName.trim().equals(""))
					{
						IFolder modelFolder = newProject.getFolder(modelFolderName);
						StudioProjectSettings.setModelFolder(newProject, modelFolder);
						modelFolder.create(false, true, null);
					}
				}
				catch (CoreException ex)
				{
					IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core", 1, ex.getMessage(), ex);
					IStudioCorePlugin.getPlugin().getLog().log(error);
				}

				try
				{
					IProjectDescription desc = newProject.getDescription();
					// Replaces whatever natures the description had with just the test nature,
					// rather than adding to them.
					desc.setNatureIds(new String[]{"com.calravio.istudio.core.test.nature"});
					setModelValidatorAsBuilder(desc);
					// The nature and builder changes take effect only when the modified
					// description is written back here.
					newProject.setDescription(desc, null);
				}
				catch (CoreException ex)
				{
					IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core", 1, ex.getMessage(), ex);
					IStudioCorePlugin.getPlugin().getLog().log(error);
				}

				// Raw iterator: each element is cast to Path.
				Iterator iter = m_projectSettingsPage.getLibraries().iterator();
				while (iter.hasNext())
				{
					Path path = (Path) iter.next();
					addLibrary(newProject, path);
				}
			}
		}

		return result;
	}
	
	/**
	 * Adds a library to the specified project. If files are being linked, then the library path 
	 * will be pointing to the original file. Otherwise, copy the file to the model folder.
	 *  
	 * @param newProject
	 * @param path
	 */
	private void addLibrary(IProject newProject, Path path)
	{
		// The target is the model folder's workspace path plus the library's file name. For
		// example, model folder /P/models and library /libs/a.xml give /P/models/a.xml.
		IPath newPath = StudioProjectSettings.getModelFolder(newProject).getFullPath();
		newPath = newPath.append(path.lastSegment());
		try
		{
			IFile newfile = ResourcesPlugin.getWorkspace().getRoot().getFile(newPath);
			if (m_projectSettingsPage.linkLibraries())
			{
				// ALLOW_MISSING_LOCAL lets the link be created even when the file is absent on
				// disk.
				newfile.createLink(path, IResource.ALLOW_MISSING_LOCAL, new NullProgressMonitor());
			}
			else
			{
				// In copy mode an existing file with the same name is left untouched.
				if(!newfile.exists())
					newfile.create(new FileInputStream(path.toFile()), true, new NullProgressMonitor());
				
			}
		}
		catch (Exception e)
		{
			// a library that cannot be added is skipped
			IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core", 1, e.getMessage(), e);
			IStudioCorePlugin.getPlugin().getLog().log(error);
		}
	}

	/**
	 * Adds the test model validator to the build spec unless it is already there.
	 */ 
	private void setModelValidatorAsBuilder(IProjectDescription projectDesc)
	{
		// Look for builders running on validation
		ICommand[] cmds = projectDesc.getBuildSpec();
		// Returns early if the builder is already present, so the build spec never gains a
		// duplicate.
		for (int j = 0; j < cmds.length; ++j)
		{
			if (cmds[j].getBuilderName().equals("com.calravio.istudio.core.testmodelvalidator"))
			{
				return;
			}
		}
		ICommand cmd = projectDesc.newCommand();

		cmd.setBuilderName("com.calravio.istudio.core.testmodelvalidator");
		List<ICommand> newCmds = new ArrayList<ICommand>();
		// The new command goes after all existing builders, keeping their order.
		newCmds.addAll(Arrays.asList(cmds));
		newCmds.add(cmd);
		projectDesc.setBuildSpec(newCmds.toArray(new ICommand[newCmds.size()]));
	}
	
	/**
	 * Rejects project names that do not start with a letter or that contain
	 * characters other than word characters, dots and spaces.
	 */
	public boolean canFinish()
	{
		boolean validName = true;

		IWizardPage page = getPage("basicNewProjectPage");

		// If the page is missing or of another type, only the base check applies.
		if (page != null && page instanceof WizardNewProjectCreationPage)
		{
			WizardNewProjectCreationPage newProjectPage = (WizardNewProjectCreationPage) page;
			String projectName = newProjectPage.getProjectName();

			if (projectName != null && projectName.length() > 0)
			{
				// Example: "My.Project 1" passes, while "1Project" and "my-project" fail. An empty
				// name skips this check and is left to the base wizard.
				if (!projectName.matches("[a-zA-Z][\\w_\\. ]*"))
				{
					validName = false;
					newProjectPage.setErrorMessage(IStudioUIPlugin.getString("StudioNewProjectWizard.InvalidProjectName"));					
				}
			}
		}
		
		return validName && super.canFinish();
	}
}
