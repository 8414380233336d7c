/*
 * Undoable EMF command that deletes the workspace file behind a model object. Execute unloads the
 * file's EMF resource, drops it from the project's resource set and then deletes the file. Undo
 * writes the kept model object back to the same file, which is taken from the model object when
 * the command is created.
 */
package com.calravio.istudio.core.adapter;

import com.calravio.istudio.core.plugin.EMFManager;
import com.calravio.istudio.core.plugin.IStudioCorePlugin;

import java.io.IOException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.command.AbstractCommand;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class RemoveResourceCommand extends AbstractCommand {
    /**
     * Kept so that undo can save it again.
     */
    private EModelObject m_modelObjectToDelete = null;
    private IFile m_file = null;

    public RemoveResourceCommand(EModelObject a_modelObject){
        super();
        m_modelObjectToDelete = a_modelObject;
        // The model object's resource must be a workspace file, otherwise the cast fails here.
        m_file = (IFile)a_modelObject.getResource();
    }

    /**
     * @see org.eclipse.emf.common.command.AbstractCommand#execute()
     */
    public void execute() {
        try
        {
            ResourceSet resourceSet = EMFManager.getEMFManager()
                    .getResourceSet(m_file.getProject());
            // make sure EMF resource is unloaded
            if (resourceSet != null)
            {
                String resourcePathName = m_file.getFullPath().toString();
                URI oldURI = URI.createPlatformResourceURI(resourcePathName, false);
                // Removing the resource from both the resource list and the URI map means a later
                // lookup of this URI creates and loads a new resource instead of reusing the
                // unloaded one.
                Resource oldresource = resourceSet.getResource(oldURI, false);
                oldresource.unload();
                resourceSet.getResources().remove(oldresource);
                ((ResourceSetImpl)resourceSet).getURIResourceMap().remove(oldURI);
            }

            // Force true deletes the file even when it is out of sync with the file system; no
            // progress monitor is passed.
            m_file.delete(true, null);
        }
        catch(CoreException  e)
        {
            // Failures are logged and then rethrown unchecked, so the caller sees them.
            IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core", IStatus.OK,
                IStudioCorePlugin.getString("UnExpectedError", e.getMessage()), e);
            IStudioCorePlugin.getPlugin().getLog().log(error);
            throw new RuntimeException(e);
        }
        
    }

    /**
     * @see org.eclipse.emf.common.command.AbstractCommand#redo()
     */
    public void redo() {
        // Redo repeats the whole unload and delete.
        execute();
    }

    /**
     * @see org.eclipse.emf.common.command.AbstractCommand#undo()
     */
    public void undo() {
        try
        {
            // IO failures are only logged, so undo reports no failure to its caller.
            m_modelObjectToDelete.saveAs(m_file);
        }
        catch(IOException  e)
        {
            IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core", IStatus.OK,
                IStudioCorePlugin.getString("UnExpectedError", e.getMessage()), e);
            IStudioCorePlugin.getPlugin().getLog().log(error);
        }
    }

    /**
     * @see org.eclipse.emf.common.command.AbstractCommand#prepare()
     */
    protected boolean prepare() {
        // Always true, so the command counts as executable without any checks.
        return true;
    }
}
