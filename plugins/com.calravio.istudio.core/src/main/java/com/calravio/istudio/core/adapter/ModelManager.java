/*
 * Keeps iStudio model files loaded as EMF resources in EMFManager's per-project resource sets and
 * hands out their root objects, or the object a URI fragment names. One shared instance, created
 * on first use, listens for workspace POST_CHANGE events. It unloads the EMF resource of every
 * deleted resource and then forwards the event to its own registered listeners. Lookups by file,
 * URI or workspace resource reuse a loaded resource, and can unload and reread it when its root
 * reports a change. They log load problems to the plugin log and return null rather than throwing.
 * It also scans projects for model files and exposes a StudioEditor's editing domain.
 */
package com.calravio.istudio.core.adapter;

import com.calravio.istudio.core.plugin.EMFManager;
import com.calravio.istudio.core.plugin.IStudioCorePlugin;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.StudioProjectSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;

public class ModelManager implements IResourceChangeListener, IEditingDomainProvider
{

    /**
     * Created lazily by getModelManager.
     */
    private static ModelManager s_modelManager = null;

    /**
     * Listeners that get each workspace event after deleted resources have been unloaded; guarded
     * by this instance's monitor.
     */
    private ArrayList m_listeners = new ArrayList();
    /**
     * Supplies the adapter factories and command stack behind getEditingDomain.
     */
    private StudioEditor m_studioEditor = null;

    /**
     * Private, so the only instance is the one getModelManager creates, and the workspace listener
     * is added once, on the first getModelManager call.
     */
    private ModelManager()
    {
        super();
        m_studioEditor = new StudioEditor();
        ResourcesPlugin.getWorkspace().addResourceChangeListener(this, IResourceChangeEvent.POST_CHANGE);
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances and register two
     * workspace listeners.
     */
    public static synchronized ModelManager getModelManager()
    {
        if (s_modelManager == null)
        {
            s_modelManager = new ModelManager();
        }

        return s_modelManager;
    }

    /**
     * Listeners are notified in registration order; the list allows duplicates, so adding one
     * listener twice makes it receive each event twice.
     */
    public synchronized void addResourceChangeListener(IResourceChangeListener a_listener)
    {
        m_listeners.add(a_listener);
    }

    /**
     * Removes one occurrence, matched by equals.
     */
    public synchronized void removeResourceChangeListener(IResourceChangeListener a_listener)
    {
        m_listeners.remove(a_listener);
    }

    /**
     * unloads the EMF resources of deleted workspace resources and forwards the event to the registered listeners
     */
    public void resourceChanged(IResourceChangeEvent event)
    {
        // Other event types are ignored, matching the POST_CHANGE mask used at registration.
        if (event.getType() == IResourceChangeEvent.POST_CHANGE)
        {
            IResourceDelta delta = event.getDelta();
            // Unloading runs first, so a listener that looks up models during the event finds
            // deleted files already unloaded.
            this.processDelta(delta);
            // Holding the monitor keeps add and remove from changing the list during the loop.
            // Listeners are called while it is held, so a listener that blocks also blocks
            // registration from other threads.
            synchronized (this)
            {
                for (int i = 0; i < this.m_listeners.size(); i++)
                {
                    IResourceChangeListener listener = (IResourceChangeListener) this.m_listeners.get(i);
                    listener.resourceChanged(event);
                }
            }
        }
    }

    /**
     * walks the delta and unloads the EMF resource of every resource that no longer exists
     */
    private void processDelta(IResourceDelta delta)
    {
        // Recursion reaches every affected descendant, so deleting a folder unloads the models of
        // all files under it. For a resource that was never loaded, unLoadResource finds nothing
        // and does nothing.
        IResource resource = delta.getResource();
        if (!resource.exists())
        {
            this.unLoadResource(resource);
        }
        for (int i = 0; i < (delta.getAffectedChildren()).length; i++)
        {
            this.processDelta(delta.getAffectedChildren()[i]);
        }
    }

    /**
     * Same as passing reloadIfChanged false.
     */
    public EModelObject getEModelObject(IProject project, File file)
    {
        return getEModelObject(project, file, false);
    }

    /**
     * Load errors are cleared after they are logged.
     */
    public EModelObject getEModelObject(IProject project, File file, boolean reloadIfChanged)
    {
        return getEModelObject(project, file, reloadIfChanged, true);
    }

    public EModelObject getEModelObject(IProject project, File file, boolean reloadIfChanged,
            boolean cleanResourceLoadErrors)
    {
        // Builds a file URI from the absolute path, not the platform resource URI that the
        // IResource variant uses.
        URI modelURI = URI.createFileURI(file.getAbsolutePath());
        return getEModelObject(project, modelURI, reloadIfChanged, cleanResourceLoadErrors);
    }

    /**
     * The string must be a complete URI; it may carry a fragment naming an object inside the file.
     */
    public EModelObject getEModelObject(IProject project, String uri, boolean reloadIfChanged)
    {
        URI modelURI = URI.createURI(uri);
        return getEModelObject(project, modelURI, reloadIfChanged);
    }

    public EModelObject getEModelObject(IProject project, URI uri, boolean reloadIfChanged)
    {
        return getEModelObject(project, uri, reloadIfChanged, true);
    }

    /**
     * Loads or reuses the resource for the URI in the project's resource set and returns its root
     * object, or the object named by the fragment. With reloadIfChanged, a loaded resource whose
     * root reports isChanged(false) is unloaded first, so the next getResource reads it from disk
     * again.
     */
    public EModelObject getEModelObject(IProject project, URI uri, boolean reloadIfChanged,
            boolean cleanResourceLoadErrors)
    {
        boolean updateTimeStamp = false;
        EModelObject iStudioObject = null;

        URI resourceURI = uri;
        // The resource set holds resources under URIs without fragment, so
        // platform:/resource/p/m.model#id is looked up as platform:/resource/p/m.model; the full
        // URI is resolved near the end.
        if (uri.hasFragment())
        {
            resourceURI = uri.trimFragment();
        }

        ResourceSet resourceSet = EMFManager.getEMFManager().getResourceSet(project);
        // With false this only finds a resource that is already present; nothing is loaded here.
        Resource emfResource = resourceSet.getResource(resourceURI, false);

        if (emfResource != null)
        {
            // updateTimeStamp becomes true whenever the resource will be read fresh: when it is
            // absent, loaded but empty, or just unloaded. A reused resource leaves the stamp
            // alone.
            if (!emfResource.getContents().isEmpty())
            {
                if (reloadIfChanged)
                {
                    iStudioObject = (EModelObject) emfResource.getContents().get(0);
                    if (iStudioObject.isChanged(false))
                    {
                        // The intrinsic ID map is cleared before unloading, so IDs of the
                        // discarded objects are not found after the reread.
                        if (((ResourceImpl) emfResource).getIntrinsicIDToEObjectMap() != null)
                        {
                            ((ResourceImpl) emfResource).getIntrinsicIDToEObjectMap().clear();
                        }
                        emfResource.unload();
                        updateTimeStamp = true;
                    }
                }
            }
            else
            {
                updateTimeStamp = true;
            }
        }
        else
        {
            updateTimeStamp = true;
        }

        try
        {
            // Loads on demand, or returns the resource unchanged if it is still loaded. A failure
            // is logged with its exception, and the code goes on with whatever entry remains in
            // the set.
            emfResource = resourceSet.getResource(resourceURI, true);
        }
        catch (Exception e)
        {
            IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core", 1,
                    e.getMessage(), e);
            IStudioCorePlugin.getPlugin().getLog().log(error);

            try
            {
                // fall back to the resource the failed load left in the resource set
                emfResource = resourceSet.getResource(resourceURI, false);
            }
            catch (Exception e1)
            {
            }
        }

        if (emfResource == null)
        {
            IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core", 1,
                    IStudioCorePlugin.getString("ModelManager.EMFResourceNull", uri.toString()), null);
            IStudioCorePlugin.getPlugin().getLog().log(error); 
            return null;
        }

        // A resource that exists but has no contents is reported as empty or invalid and yields
        // null.
        if (emfResource.getContents().size() == 0)
        {
            IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core", 1,
                    IStudioCorePlugin.getString("ModelManager.EMFResourceEmptyOrInvalid",
                            uri.toString()), null);
            IStudioCorePlugin.getPlugin().getLog().log(error);
            return null;
        }
        else
        {
            iStudioObject = (EModelObject) emfResource.getContents().get(0);
        }

        // Stamps the root only after a fresh read, so a reused object keeps the stamp from its own
        // load.
        if (updateTimeStamp)
        {
            ((EModelObjectImpl) iStudioObject).updateModificationTimeStamp();
        }

        // resolve the object the fragment of the uri points to
        if (uri.hasFragment() && iStudioObject != null)
        { 
            // The fragment may name no object; then the result is null and no load errors are
            // read.
            iStudioObject = (EModelObject)resourceSet.getEObject(uri, true);
        }

        // Errors the model object collected are logged on every call until cleared. With
        // cleanResourceLoadErrors false they stay on the object for the caller and are logged
        // again by the next lookup.
        IStatus[] loadErrors = iStudioObject != null ? iStudioObject.getLoadErrors() : null;
        if (loadErrors != null)
        {
            for (int i = 0; i < loadErrors.length; i++)
            {
                IStudioCorePlugin.getPlugin().getLog().log(loadErrors[i]);
            }
            if (cleanResourceLoadErrors)
            {
                iStudioObject.clearLoadErrors();
            }
        }

        return iStudioObject;
    }

    /**
     * Uses the same unencoded platform resource URI as getEModelObject(IResource, boolean), so it
     * finds resources loaded that way. The emptied resource stays in the resource set, and the
     * next lookup with loading on reads it again.
     */
    public void unLoadResource(IResource resource)
    {
        ResourceSet resourceSet = EMFManager.getEMFManager().getResourceSet(resource.getProject());
        URI modelURI = URI.createPlatformResourceURI(resource.getFullPath().toString(), false);

        Resource emfResource = resourceSet.getResource(modelURI, false);

        if (emfResource != null)
        {
            if (((ResourceImpl) emfResource).getIntrinsicIDToEObjectMap() != null)
            {
                ((ResourceImpl) emfResource).getIntrinsicIDToEObjectMap().clear();
            }
            emfResource.unload();
        }
    }

    /**
     * Accepts only files whose extension ModelType knows; folders, projects and other files return
     * null without touching a resource set. The reload rules match the URI variant. Here, though,
     * a root that is not an EModelObject gives null, and any exception is logged with the file
     * path and also gives null.
     */
    public EModelObject getEModelObject(IResource resource, boolean reloadIfChanged)
    {
        EModelObject studioObject = null;

        if (resource instanceof IFile)
        {
            if (resource.getFileExtension() != null
                    && ModelType.getModelType(resource.getFileExtension()) != null)
            {
                try
                {
                    boolean updateTimeStamp = false;
                    ResourceSet resourceSet = EMFManager.getEMFManager().getResourceSet(
                            resource.getProject());
                    URI modelURI = URI.createPlatformResourceURI(resource.getFullPath().toString(),
                            false);
                    
                    Resource emfResource = resourceSet.getResource(modelURI, false);

                    if (emfResource != null)
                    {
                        if (!emfResource.getContents().isEmpty())
                        {
                            if (reloadIfChanged)
                            {
                                EModelObject iStudioObject = (EModelObject) emfResource
                                        .getContents().get(0);
                                if (iStudioObject.isChanged(false))
                                {
                                    if (((ResourceImpl) emfResource)
                                            .getIntrinsicIDToEObjectMap() != null)
                                    {
                                        ((ResourceImpl) emfResource)
                                                .getIntrinsicIDToEObjectMap().clear();
                                    }
                                    emfResource.unload();
                                    updateTimeStamp = true;
                                }
                            }
                        }
                        else
                        {
                            updateTimeStamp = true;
                        }
                    }
                    else
                    {
                        updateTimeStamp = true;
                    }

                    try
                    {
                        // A failed load is not logged here; the resource it left in the set, if
                        // any, is used, and its errors are logged below.
                        emfResource = resourceSet.getResource(modelURI, true);
                    }
                    catch (Exception e)
                    {
                        // fall back to the resource the failed load left in the resource set
                        emfResource = resourceSet.getResource(modelURI, false);
                    }
                    
                    if (emfResource == null)
                    {
                        IStatus error = new Status(
                                IStatus.ERROR, "com.calravio.istudio.core", 1,
                                IStudioCorePlugin.getString("ModelManager.EMFResourceNull",
                                        resource.toString()), null);
                        IStudioCorePlugin.getPlugin().getLog().log(error);
                        return null;
                    }

                    if (emfResource.getContents().size() == 0)
                    {
                        IStatus error = new Status(
                                IStatus.ERROR, "com.calravio.istudio.core", 1,
                                IStudioCorePlugin.getString("ModelManager.EMFResourceEmptyOrInvalid",
                                        resource.toString()), null);
                        IStudioCorePlugin.getPlugin().getLog().log(error);
                        return null;
                    }

                    // A foreign root type yields null without a log entry.
                    Object o = emfResource.getContents().get(0);
                    if (!(o instanceof EModelObject))
                    {
                        return null;
                    }

                    if (updateTimeStamp)
                    {
                        ((EModelObjectImpl) o).updateModificationTimeStamp();
                    }

                   if( emfResource != null ){
                        // Each diagnostic of the resource becomes an ERROR entry in the plugin
                        // log. The list is then cleared, so the same diagnostics are not logged
                        // again on the next lookup of this still-loaded resource.
                        EList errors = emfResource.getErrors();
                        Iterator iter = errors.iterator();
                        while( iter.hasNext() ){
                            Resource.Diagnostic diag = (Resource.Diagnostic)iter.next();
                            IStatus error = new Status(
                                    IStatus.ERROR, "com.calravio.istudio.core", 1,
                                    diag.getMessage(), null);
                            IStudioCorePlugin.getPlugin().getLog().log(error);                            
                        }
                        
                        errors.clear();
                    }

                    studioObject = (EModelObject) o;
                }
                catch (Exception ex)
                {
                    // The log message combines the file's full path with the exception message.
                    String resourcename = null;
                    if (resource != null)
                    {
                        resourcename = resource.getFullPath().toString();
                    }
                    String message = IStudioCorePlugin.getString("ModelManager.LoadError",
                            new Object[] { resourcename, ex.getMessage() });
                    IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core",
                            1, message, ex);
                    IStudioCorePlugin.getPlugin().getLog().log(error);
                }
                return studioObject;
            }
        }

        return null;
    }

    /**
     * Collects files under the container whose extension matches case-insensitively, or, when
     * extension is null, any file whose extension ModelType recognises, descending into
     * subfolders. For a project the scan starts at its configured model folder when one is set.
     */
    public IResource[] getFiles(IContainer container, String extension)
    {
        ArrayList files = new ArrayList();
        if (container instanceof IProject)
        {
         	IFolder modelFolder = StudioProjectSettings.getModelFolder((IProject)container);
         	if ( modelFolder != null )
         	{
         		container = modelFolder;
         	}
        }

        try
        {
			// For the BI extension, linked files directly under the project root are added too,
			// even when the scan starts in the model folder; this match is case-sensitive.
			if (ModelType.BI.getExtension().equals(extension)) {
				// include linked files at the project root
				IResource[] members = container.getProject().members();
				for (int i = 0; i < members.length; i++) {
					IResource resource = members[i];
					if (resource.isLinked()
							&& extension.equals(resource.getFileExtension())) {
						files.add(resource);
					}
				}
			}

            IResource[] members = container.members();
            for (int i = 0; i < members.length; i++)
            {
                IResource resource = members[i];
                // Members that are neither files nor folders are ignored.
                if (resource.getType() == IResource.FILE)
                {
                    // only get files that are supported by iStudio
                    if (extension == null)
                    {
                        if (ModelType.getModelType(resource.getFileExtension()) != null)
                        {
                            files.add(resource);
                        }
                    }
                    else
                    {
                        if (extension.equalsIgnoreCase(resource.getFileExtension()))
                        {
                            files.add(resource);
                        }
                    }
                }
                else if (resource.getType() == IResource.FOLDER)
                {
                    // A folder that StudioProjectSettings reports as conflicting with the output
                    // folder is skipped together with everything below it.
                    if (!StudioProjectSettings.isConflictingWithOutputFolder( resource.getProject(), (IContainer) resource ))
                	{
	                    IResource[] subFiles = getFiles((IContainer) resource, extension);
	                    for (int j = 0; j < subFiles.length; j++)
	                    {
	                        files.add(subFiles[j]);
	                    }
                	}
                }
            }
        }
        catch (Exception ex)
        {

            // just skip anything that causes an exception
        }

        // An exception ends the scan and the files gathered before it are still returned, so the
        // list can be partial.
        return (IResource[]) files.toArray(new IResource[files.size()]);
    }

    /**
     * Loads, without reloading, every model file of the project, or only those with the given
     * extension. Files that fail to load or yield null are left out, so the result can be shorter
     * than the file list; the order follows getFiles.
     */
    public EModelObject[] getEModelObjects(IProject project, String extension)
    {
        IResource[] files = getFiles(project, extension);
        ArrayList objects = new ArrayList();
        for (int i = 0; i < files.length; i++)
        {
            IResource resource = files[i];
            try
            {
                // s_modelManager is this same instance, since the constructor is private and only
                // getModelManager creates one.
                EModelObject o = s_modelManager.getEModelObject(resource, false);
                if (o != null)
                {
                    objects.add(o);
                }
            }
            catch (Exception ex)
            {
                // just move to the next one
            }
        }

        return (EModelObject[]) objects.toArray(new EModelObject[objects.size()]);
    }

    /**
     * Comes from the StudioEditor this manager created.
     */
    public EditingDomain getEditingDomain()
    {
        return m_studioEditor.getEditingDomain();
    }
}
