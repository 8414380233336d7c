/*
 * Copies a selected module into another application as a new module file. init adapts the first
 * selected element to a Module and keeps it, addPages builds an application-selection page from
 * it, and performFinish reads that page's choice, so the calls must run in that order. On finish,
 * createCopiedModelObject copies the module, points it at the chosen application and drops its
 * module relationships. performFinish then saves the copy beside the source file under the name
 * "<application>_<module>". It then selects the new file in any open view or editor that accepts a
 * selection and opens it in an editor.
 */
package com.calravio.istudio.ui.table.wizard;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationFactory;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.util.EModelUtil;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.core.wizard.INewResourceWizard;
import com.calravio.istudio.ui.core.wizard.WizardSelectApplicationPage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.part.ISetSelectionTarget;

/**
 * A class that acts like a wizard for copy module
 */
public class CopyModuleWizard extends Wizard implements INewResourceWizard
{
    /**
     * Selection handed to init; only its first element is ever used.
     */
    private IStructuredSelection m_selection;
    private IWorkbench m_workbench;
    /**
     * Set only by init; addPages and performFinish use it, so init must run before either.
     */
    private Module m_sourceModule;
    private WizardSelectApplicationPage m_applicationPage;
    
    public void init(IWorkbench a_workbench, IStructuredSelection a_selection)
    {
        m_selection = a_selection;
        m_workbench = a_workbench;
        
        // Resolves the source module once, so the page setup and the finish step work on the same
        // object.
        m_sourceModule = getSourceModule(m_selection);
    }
    
    public IWorkbench getWorkbench()
    {
        return m_workbench;
    }
    
    /**
     * Returns null when no module was adapted from the selection or the module has no workspace
     * resource.
     */
    public IProject getProject()
    {
        IProject project = null;
        
        // Get the project of the root resource selected.
        Module module = getSourceModule();
        if (module != null)
        {
            IResource resource = module.getResource();
            if (resource != null)
            {
                project = resource.getProject();
            }
        }
        
        return project;
    }
    
    private WizardSelectApplicationPage getApplicationPage()
    {
        return m_applicationPage;
    }
    
    public void addPages()
    {
        super.addPages();
        
        m_applicationPage = new WizardSelectApplicationPage();
        // Gives the page the source module's current application, read through its application
        // reference's idref, as the single entry of its filtered list.
        m_applicationPage.setFilteredApplications(new EModelObject[] { getSourceModule().getApplication().getIdref() });
        m_applicationPage.setTitle(IStudioUIPlugin.getString("CopyModuleWizard.title"));
        m_applicationPage.setDescription(IStudioUIPlugin.getString("CopyModuleWizard.description"));
        addPage(m_applicationPage);
    }

    /**
     * @return Returns the m_sourceModule.
     */
    private Module getSourceModule()
    {
        return m_sourceModule;
    }
    
    /**
     * Gets the first selected element from the given selection.
     */
    private Module getSourceModule(IStructuredSelection a_selection)
    {
        // An empty selection yields a null first element, which fails the instanceof test and
        // leaves module null.
        Object selectedObject = a_selection.getFirstElement();
        Module module = null;
        if (selectedObject instanceof IAdaptable)
        {
            IAdaptable adaptableObject = (IAdaptable)selectedObject;
            // getAdapter may return null, so a non-module selection also ends with a null module.
            module = (Module)  adaptableObject.getAdapter(Module.class);
        }
        
        return module;
    }
    
    /**
     * When the page returns no application, the copy keeps whatever application reference
     * EModelUtil's copy carries; otherwise a new reference is built from the chosen application's
     * name.
     */
    protected EModelObject createCopiedModelObject(Module a_sourceModule)
    {
        // Copy the source module
        Module newModule = (Module) EModelUtil.copyEModelObject(a_sourceModule);
        
        // Assign the new application
        Application application = getApplicationPage().getApplication();
        if (null != application)
        {
            // Create new application idref
            ApplicationRefDT applicationRef = ApplicationFactory.eINSTANCE.createApplicationRefDT();
            applicationRef.setIdref(application);
            applicationRef.setValue(application.getName());
            newModule.setApplication(applicationRef);
        }
        
        // Remove links to other Objects, these should exist on other applications
        newModule.getModuleRelationship().clear();
        
        // Set the schema version
        newModule.setSchemaVersion("1.3.019"); //$NON-NLS-1$
        
        // Returned as EModelObject; performFinish casts it back to Module.
        return newModule;
    }

    public boolean performFinish() 
    {
        Module sourceModule = getSourceModule();
        
        // Create a new model object
        Module module = (Module) createCopiedModelObject(sourceModule);
        
        // The name uses the copy's application, e.g. application "Sales" and module "Orders" give
        // "Sales_Orders".
        String name = module.getApplication().getIdref().getName() + "_" + module.getName(); //$NON-NLS-1$
        
        // The source resource is cast to IFile so its extension and folder can be reused for the
        // copy.
        IResource resource = sourceModule.getResource();
        
        // The filename of the new module will be the same as the old module with a new name
        IFile file = (IFile) resource;
        String extension = file.getFileExtension();
        IPath oldFilePath = file.getFullPath();

        // Dropping the last segment leaves the source's folder, e.g. /proj/models/Orders.mod
        // becomes /proj/models, and then /proj/models/Sales_Orders.mod.
        IPath destinationPath = oldFilePath.removeLastSegments(1);
        IPath newFilePath = destinationPath.append(name).addFileExtension(extension);
        
        IFile newFile = null;
        try
        {
            // getFile only builds a workspace handle; the file itself is written by saveAs.
            newFile = ResourcesPlugin.getWorkspace().getRoot().getFile(newFilePath);

            // Save the model
            module.saveAs(newFile);

        }
        catch (IOException e)
        {
            // On a failed save the trace is printed and an error dialog titled with the page title
            // is shown.
            e.printStackTrace();
            MessageDialog.openError(getShell(), getApplicationPage().getTitle(), e.getLocalizedMessage());
            // Returning false keeps the wizard open, so the user can pick another application and
            // retry.
            return false;
        }
        
        // select the new resource in Navigator
        IWorkbenchWindow workbenchWindow = getWorkbench().getActiveWorkbenchWindow();
        // selectAndReveal does nothing if there is no active window.
        selectAndReveal(newFile, workbenchWindow);
        
        // Open the new file in its editor
        UICoreUtil.openEditor(newFile);

        // Returns true once the copy is saved, so the wizard closes.
        return true;
    }

    /**
     * Gathers the parts already created on the active page, both views and editors. It asks each
     * part that is, or adapts to, ISetSelectionTarget to select and reveal the new resource.
     */
    private void selectAndReveal(IResource a_newResource, IWorkbenchWindow a_window)
    {
        // validate the input
        if (a_window == null  || a_newResource == null)
            return;
        // get all the view and editor parts
        List parts = new ArrayList();
        // Without an active page there are no parts to update.
        IWorkbenchPage page = a_window.getActivePage();
        if (page == null)
            return;
        IViewReference[] views = page.getViewReferences();
        for (int i = 0; i < views.length; i++)
        {
            // getPart(false) does not restore parts that are not yet created, so only parts
            // already in memory are included.
            IWorkbenchPart part = ((IWorkbenchPartReference)views[i]).getPart(false);
            if (part != null)
                parts.add(part);
        }
        IEditorReference[] editors = page.getEditorReferences();
        for (int i = 0; i < editors.length; i++)
        {
            if (((IWorkbenchPartReference)editors[i]).getPart(false) != null)
                parts.add(((IWorkbenchPartReference)editors[i]).getPart(false));
        }
        
        // One selection object holding just the new resource is shared by every target.
        final ISelection selection = new StructuredSelection(a_newResource);
        Iterator iter = parts.iterator();
        while (iter.hasNext())
        {
            IWorkbenchPart part = (IWorkbenchPart)iter.next();
            ISetSelectionTarget target = null;
            // A part that implements the interface directly is used as is; otherwise its adapter
            // is tried.
            if (part instanceof ISetSelectionTarget)
                target = (ISetSelectionTarget) part;
            else
                target = (ISetSelectionTarget) part.getAdapter(ISetSelectionTarget.class);
            if (target != null)
            {
                // The anonymous Runnable can only capture a final local, hence the copy.
                final ISetSelectionTarget finalTarget = target;
                // asyncExec queues the reveal on the display's UI thread to run after the current
                // event finishes.
                a_window.getShell().getDisplay().asyncExec(
                        new Runnable() { public void run() { finalTarget.selectReveal(selection);}});
            }
        }
    }
}
