/*
 * Extends the standard new-project wizard with a studio settings page and sets up the project
 * after the base wizard creates it. Once creation succeeds, performFinish records and creates the
 * output and model folders, gives the project the test nature and appends the model validator
 * builder, then copies or links each library file into the model folder. Each of these steps
 * catches and logs its own failures, so one failing step does not stop the rest or change the
 * returned result. canFinish also blocks finishing while the project name fails a pattern check.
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

/**
 * Sets up a new Test project as needed.
 * 
 */
public class NewProjectWizard extends BasicNewProjectResourceWizard {

        /**
         * Created in addPages and read by performFinish and addLibrary, so addPages must have run
         * before finishing.
         */
        private StudioProjectSettingsPage m_projectSettingsPage;

        @Override
        public void addPages() {
                // The base pages come first, so the settings page follows the project creation
                // page.
                super.addPages();
                m_projectSettingsPage = new StudioProjectSettingsPage("StudioProjectSettings"); //$NON-NLS-1$
                addPage(m_projectSettingsPage);
        }

        @Override
        public boolean performFinish() {
                // The base wizard creates the project; the setup below runs only if that worked,
                // and its result is returned unchanged even if later steps fail.
                boolean result = super.performFinish();
                if (result) {
                        IProject newProject = this.getNewProject();
                        if (newProject != null) {
                                try {
                                        String outputFolderName = m_projectSettingsPage.getOutputFolder();
                                        // A blank or whitespace-only name such as "  " trims to ""
                                        // and skips the folder; the setting is stored before the
                                        // folder is made, so it stays recorded if creation throws.
                                        if ((outputFolderName != null) && !outputFolderName.trim().equals("")) { //$NON-NLS-1$
                                                IFolder outputFolder = newProject.getFolder(outputFolderName);
                                                StudioProjectSettings.setOutputFolder(newProject, outputFolder);
                                                // Non-forced create; a CoreException here, for
                                                // instance when the folder already exists, is logged
                                                // by the catch below.
                                                outputFolder.create(false, true, null);
                                        }
                                } catch (CoreException ex) {
                                        IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core", 1,
                                                        ex.getMessage(), ex);
                                        IStudioCorePlugin.getPlugin().getLog().log(error);
                                }

                                try {
                                        String modelFolderName = m_projectSettingsPage.getModelFolder();
                                        if ((modelFolderName != null) && !modelFolderName.trim().equals("")) { //$NON-NLS-1$
                                                IFolder modelFolder = newProject.getFolder(modelFolderName);
                                                // addLibrary later builds each library's target path
                                                // under the model folder stored here.
                                                StudioProjectSettings.setModelFolder(newProject, modelFolder);
                                                modelFolder.create(false, true, null);
                                        }
                                } catch (CoreException ex) {
                                        IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core", 1,
                                                        ex.getMessage(), ex);
                                        IStudioCorePlugin.getPlugin().getLog().log(error);
                                }

                                // Add the model validator builder and Nature
                                try {
                                        IProjectDescription desc = newProject.getDescription();
                                        // The nature list is replaced, not extended, so the
                                        // project ends with only the test nature;
                                        // TestContentProvider checks for this nature to show type
                                        // groups.
                                        desc.setNatureIds(new String[] { "com.calravio.istudio.core.test.nature" });                                      
                                        setModelValidatorAsBuilder(desc);
                                        // The nature and builder changes are both made on one
                                        // description and written together in this single call.
                                        newProject.setDescription(desc, null);
                                } catch (CoreException ex) {
                                        IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core", 1,
                                                        ex.getMessage(), ex);
                                        IStudioCorePlugin.getPlugin().getLog().log(error);
                                }

                                // Add link to libery if specified
                                Iterator iter = m_projectSettingsPage.getLibraries().iterator();
                                // Each library is handled on its own, and addLibrary logs its own
                                // failures, so one bad path does not stop the ones after it.
                                while (iter.hasNext()) {
                                        Path path = (Path) iter.next();
                                        addLibrary(newProject, path);
                                }
                        }
                }
                return result;
        }

        /**
         * Adds the library or linked library at the specified path to the specified project
         * @param newProject
         * @param path
         */
        private void addLibrary(IProject newProject, Path path) {
                // The target is the model folder's full path plus the library's file name, so a
                // library at /libs/a.xml with model folder /P/models lands at /P/models/a.xml.
                IPath newPath = StudioProjectSettings.getModelFolder(newProject).getFullPath().append(path.lastSegment());
                try {

                        IFile newfile = ResourcesPlugin.getWorkspace().getRoot().getFile(newPath);
                        if (m_projectSettingsPage.linkLibraries())
                        {                               
                               // ALLOW_MISSING_LOCAL lets the link be made even when nothing
                               // exists yet at the library's local path.
                               newfile.createLink(path, IResource.ALLOW_MISSING_LOCAL, new NullProgressMonitor());

                        } else
                        {
                                // In copy mode an existing file is kept, so when two libraries
                                // share a file name only the first is copied.
                                if(!newfile.exists()){
                                        newfile.create(new FileInputStream(path.toFile()),true, new NullProgressMonitor());                                     
                                }
                        }
                } catch (Exception e) {
                                IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core", 1,
                                                e.getMessage(), e);
                                // Any exception, such as a missing source file, is logged and the
                                // wizard carries on.
                                IStudioCorePlugin.getPlugin().getLog().log(error);
                }                 
        }

        /**
         * Adds the CMV builder to the specified project description.
         * @param projectDesc the specified project description
         */
        private void setModelValidatorAsBuilder(IProjectDescription projectDesc) {
                /* Gets existing build commands */
                ICommand[] cmds = projectDesc.getBuildSpec();
                /* Check That CMV is not already a builder */
                for (int j = 0; j < cmds.length; j++)
                        if (cmds[j].getBuilderName().equals("com.calravio.istudio.core.testmodelvalidator"))
                                return;
                /* Adding CMV as a Builder */
                ICommand cmd = projectDesc.newCommand();        
                // The early return above keeps the builder from being added twice when the build
                // spec already names it.
                cmd.setBuilderName("com.calravio.istudio.core.testmodelvalidator");
                /* sets as last builder */
                List<ICommand> newCmds = new ArrayList<ICommand>();
                newCmds.addAll(Arrays.asList(cmds));
                // Appended after the existing commands, so the validator runs last in the build
                // order.
                newCmds.add(cmd);
                projectDesc.setBuildSpec((ICommand[]) newCmds.toArray(new ICommand[newCmds.size()]));              
        }

        /* (non-Javadoc)
         * @see org.eclipse.ui.wizards.newresource.BasicNewProjectResourceWizard#canFinish()
         */
        @Override
        public boolean canFinish() {
                // Starts true, so a missing page or an empty name leaves the decision to the base
                // wizard.
                boolean validName = true;
                // This is the page name the base wizard gives its project creation page.
                IWizardPage page = getPage("basicNewProjectPage"); //$NON-NLS-1$
                if (page != null && page instanceof WizardNewProjectCreationPage) {
                        WizardNewProjectCreationPage newProjectPage = (WizardNewProjectCreationPage) page;
                        String projectName = newProjectPage.getProjectName();
                        // regex pattern = [a-zA-Z][\w_\.]* 
                        if (projectName != null 
                            		&& projectName.length() > 0
                            		&& !projectName.matches("[a-zA-Z][\\w_\\.]*")) { //$NON-NLS-1$
                                validName = false;
                                newProjectPage.setErrorMessage(IStudioUIPlugin.getString("StudioNewProjectWizard.InvalidProjectName")); //$NON-NLS-1$
                        }
                }
                // With an invalid name the base check is not evaluated and finishing is blocked.
                boolean result = validName && super.canFinish();
                return result;
        }

}
