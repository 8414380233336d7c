/*
 * Supplies tree content, turning workspace model files into their loaded root model objects
 * through the shared ModelManager. getChildren checks three cases in order: per-model-type
 * grouping nodes under a project, the single root object of a model file, or the children from the
 * element's IWorkbenchAdapter with each model file swapped for its root object. The
 * IStudioContentProviderOptions passed in decide grouping, root-only display and reload-on-change.
 * The constructor registers with the model manager as a resource change listener and dispose
 * removes it. On each change, deletions and linked-resource edits are handled first, then the
 * viewer last given to inputChanged is refreshed.
 */
package com.calravio.istudio.ui.explorer;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.internal.ide.dialogs.ResourceWorkingSetPage;
import org.eclipse.ui.model.IWorkbenchAdapter;

public class StudioContentProvider extends ResourceWorkingSetPage
    implements ITreeContentProvider, IResourceChangeListener
{
	/**
	 * The shared model manager.
	 */
	private static ModelManager s_modelManager = ModelManager.getModelManager();

	/**
	 * May be used to refresh the tree if model objects have changed.
	 */
	private Viewer m_viewer = null;

	/**
	 * Stores the content provider options.
	 */
	private IStudioContentProviderOptions m_contentProviderOptions;
	
	
	/**
	 * Constructor.
	 * 
	 * @param contentProviderOptions the way the content provider should work
	 */
	public StudioContentProvider(IStudioContentProviderOptions contentProviderOptions)
	{
		super();
		m_contentProviderOptions = contentProviderOptions;
		// Until dispose removes it, this instance receives every change the shared manager
		// reports.
		s_modelManager.addResourceChangeListener(this);
	}
	
	/**
	 * Gets the workbench Interface IWorkbenchAdapter.
	 * 
	 * @param o the object to adapt
	 * @return the <code>IWorkbenchAdapter</code>, or <tt>null</tt> if there is none.
	 */
	protected final IWorkbenchAdapter getWorkbenchAdapter(Object o)
	{
		// Non-adaptable elements yield null, which callers treat as having no children and no
		// parent.
		if (!(o instanceof IAdaptable))
		{
			return null;
		}

		return (IWorkbenchAdapter)((IAdaptable)o).getAdapter(IWorkbenchAdapter.class);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang.Object)
	 */
	public Object[] getChildren(Object anParentElement)
	{
        // Grouping only reshapes a project's children; for any other parent the checks below still
        // run.
        if (m_contentProviderOptions.isGroupingEnabled() && anParentElement instanceof IProject)
        {
            IProject project = (IProject)anParentElement;

    		try
    		{
    			// Closed projects and projects without the studio nature get no grouping nodes and
    			// hence no children.
    			if (project.isOpen() && project.hasNature("com.calravio.istudio.core.nature"))
    			{
    				ModelType[] modelTypes = ModelType.getValues();
    				
    				ArrayList nodes = new ArrayList();
    				
    				for (int i = 0; i < modelTypes.length; i++)
    				{
    					ModelType type = modelTypes[i];
    					
    					// do not show test related node 
    					if (type != ModelType.TEST && type != ModelType.TEST_SCENARIO){
    						// the BI node is put first,
    						// other model types will be added afterwards
    						if (type == ModelType.BI)
    						{
    							// BI is inserted at index 0 so it comes first wherever it sits in
    							// getValues. The other types keep their getValues order, and TEST
    							// and TEST_SCENARIO are skipped.
    							nodes.add(0,ModelTypeNode.getNode(project, type));
    						}
    						else
    						{
    							nodes.add(ModelTypeNode.getNode(project, type));
    						}
    					}
    				}
    				
    				// getNode caches one node per project and type, so repeated calls return the
    				// same instances and the viewer sees stable elements.
    				return nodes.toArray(new ModelTypeNode[nodes.size()]);
    			}
    		}
    		catch (CoreException e)
    		{
    		}

		// Also reached when hasNature throws CoreException, which is ignored.
		return new Object[0];
        }
        else if (m_contentProviderOptions.isShowOnlyRootObjects() && anParentElement instanceof EModelObject)
        {
            // In root-only mode, model objects report no children, so the tree ends at the objects
            // loaded from files.
            return new Object[0];
        }


		// A model file has exactly one child, its root object. Unknown files, a null load result
		// or a load failure give none, and failures are logged, not thrown.
		if (anParentElement instanceof IFile)
		{
			IFile file = (IFile)anParentElement;
			
			ModelType modelType = ModelType.getModelType(file);
			
			if (modelType != null)
			{
				try
				{
					EModelObject childObject = s_modelManager.getEModelObject(file,m_contentProviderOptions.isReloadEModelObjectsIfChanged());

					if (childObject != null)
					{
						return new Object[]{childObject};
					}
				}
				catch (Exception ex)
				{
					String message = IStudioUIPlugin.getString("Explorer.loadFailure",
						new Object[]{file.getName(), ex.getMessage()});

					IStatus error = new Status(
						IStatus.ERROR, "com.calravio.istudio.ui", 1, message, ex);
					IStudioUIPlugin.getDefault().getLog().log(error);
				}
			}
			return new Object[0];
		}
		
		// Any other adaptable element: the adapter's children are copied, but each model file is
		// replaced by its loaded root object. Files with no model type are left out entirely.
		IWorkbenchAdapter adapter = getWorkbenchAdapter(anParentElement);
		
		if (adapter != null)
		{
			Object[] result = adapter.getChildren(anParentElement);
			
			List children = new ArrayList();
			
			for (int i = 0; i < result.length; i++)
			{
				Object child = result[i];
				
				if (child instanceof IFile)
				{
					IFile resource = (IFile)child;
					
					ModelType modelType = ModelType.getModelType(resource);
					
					if (modelType != null)
					{
						try
						{
							EModelObject childObject =
								s_modelManager.getEModelObject(resource,m_contentProviderOptions.isReloadEModelObjectsIfChanged());
		
							if (childObject != null)
							{
								children.add(childObject);
							}
						}
						catch (Exception ex)
						{
							// A load failure here is logged and skipped, so one broken file does
							// not hide its siblings.
							String message = IStudioUIPlugin.getString("UnExpectedError",
								ex.getMessage());
	
							IStatus error = new Status(
								IStatus.ERROR, "com.calravio.istudio.ui", 1, message, ex);
							IStudioUIPlugin.getDefault().getLog().log(error);
						}
					}
				}
				else
				{
					children.add(child);
				}
			}
			
			return children.toArray();
		}

		return new Object[0];
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getParent(java.lang.Object)
	 */
	public Object getParent(Object anElement)
	{
		IWorkbenchAdapter adapter = getWorkbenchAdapter(anElement);
		
		if (adapter != null)
		{
            Object parent = null;

            // Only root model objects, which have no EMF container, need special handling; nested
            // objects take the adapter's parent.
            if (anElement instanceof EModelObject)
			{
				EModelObject modelObject = (EModelObject)anElement;

                if (modelObject.eContainer() == null)
                {
                    if (m_contentProviderOptions.isGroupingEnabled())
                    {
                        IResource resource = modelObject.getResource();
                        if (resource == null) return null;
                        ModelType modelType = ModelType.getModelType(resource);
                        // Returns the cached grouping node for the resource's project and type,
                        // the same instance getChildren handed out. A root object without a
                        // resource has no parent.
                        return ModelTypeNode.getNode(resource.getProject(), modelType);
                    }
                    else
                    {
                        // The adapter's parent is asked for its own parent in turn, skipping the
                        // file level, because getChildren lists the root object directly in place
                        // of its file.
                        parent = adapter.getParent(anElement);
                        if (parent != null)
                        {
                            IWorkbenchAdapter fileAdapter = getWorkbenchAdapter(parent);
                            if (fileAdapter != null)
                            {
                                parent = fileAdapter.getParent(parent);
                            }
                        }
                        return parent;
                    }
                }
            }
			return adapter.getParent(anElement);
		}
		
		return null;
	}


	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.Object)
	 */
	public boolean hasChildren(Object anElement)
	{
		// Files are answered from the extension alone, without loading the model. Every other
		// element pays for a full getChildren call, which can load model files.
		if (anElement instanceof IFile)
		{
            if (m_contentProviderOptions.isShowOnlyRootObjects())
            {
                return false;
            }
            
			IFile file = (IFile)anElement;
			ModelType type = ModelType.getModelType(file);

			return type != null;
		}

		Object[] children = getChildren(anElement);
		
		return children != null && children.length > 0;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
	 */
	public Object[] getElements(Object anInputElement)
	{
		// Top-level elements follow the same rules as the children of the input.
		return getChildren(anInputElement);
	}

	/**
	 * Disposes the content provider.
	 * 
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
	public void dispose()
	{
		s_modelManager.removeResourceChangeListener(this);
	}

	/**
	 * Keeps track of the viewer.
	 * 
	 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
	{
		// The viewer is kept only so resourceChanged can refresh it; before the first call, no
		// refresh happens.
		m_viewer = viewer;
	}

	/**
	 * Processes the delta.
	 * 
	 * @see org.eclipse.core.resources.IResourceChangeListener#resourceChanged(org.eclipse.core.resources.IResourceChangeEvent)
	 */
	public void resourceChanged(IResourceChangeEvent event)
	{
		// The delta is handled before the refresh, so deleted companion files and unloaded linked
		// models are already gone when the tree is rebuilt.
		processDelta(event.getDelta());
		
		if (m_viewer != null)
		{
			final Control ctrl = m_viewer.getControl();
			
			if (ctrl != null && !ctrl.isDisposed())
			{
				// syncExec runs the refresh on the display thread and blocks the notifying thread
				// until it finishes. The disposed check avoids touching a closed viewer.
				ctrl.getDisplay().syncExec(new Runnable()
				{
					public void run()
					{
						m_viewer.refresh();
					}
				});
			}
		}
	}

	/**
	 * Deletes the image model file in case a resource has been deleted.
	 * 
	 * @param delta the resource delta
	 */
	private void processDelta(IResourceDelta delta)
	{
		IResource resource = delta.getResource();

		// Only resources that no longer exist are considered; the delta still carries their path
		// and extension.
		if (resource != null && !resource.exists())
		{
			IPath path = resource.getRawLocation();
			String ext = resource.getFileExtension();
			
			if (path != null && ModelType.getModelType(ext) != null)
			{
				try
				{
					// The companion path keeps the name and prefixes the extension with g, so
					// extension abc gives name.gabc.
					path = path.removeFileExtension().addFileExtension("g" + ext);
					
					IFile displayFile = resource.getWorkspace().getRoot().getFile(path);
					
					// The companion is deleted through the workspace when the workspace knows it,
					// otherwise directly on disk if writable. Any error is ignored, so delta
					// processing continues.
					if (displayFile.exists())
					{
						displayFile.delete(true, null);
					}
					else
					{
						File file = path.toFile();
						
						if (file.canWrite())
						{
							file.delete();
						}
					}
				}
				catch (Exception ex)
				{
				}
			}
		}
		
		// Only linked resources with a CHANGED delta have their model objects unloaded from the
		// shared manager.
		if (resource.isLinked() && delta.getKind() == IResourceDelta.CHANGED)
		{
			// unload model objects
			s_modelManager.unLoadResource(resource);
		}
		
		// Recurses depth-first, so nested resources anywhere under the changed one are handled.
		for (int i = 0; i < delta.getAffectedChildren().length; i++)
		{
			processDelta(delta.getAffectedChildren()[i]);
		}
	}
}
