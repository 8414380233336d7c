/*
 * Supplies the tree structure for an explorer viewer of test projects by turning resources into
 * model objects and grouping nodes. The viewer's calls to getElements, getChildren and hasChildren
 * all go through getChildren, which chooses by element type: type nodes for test-nature projects
 * when grouping is on, the loaded model object for a model file, and otherwise the element's
 * workbench-adapter children with model files swapped for their model objects. Model objects come
 * from one static model manager, which also sends resource changes that make the provider refresh
 * its viewer on the display thread. The viewer is known only after inputChanged, and dispose
 * unregisters the listener.
 */
package com.calravio.istudio.test.explorer;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.explorer.IStudioContentProviderOptions;
import com.calravio.istudio.ui.explorer.ModelTypeNode;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.internal.ide.dialogs.ResourceWorkingSetPage;
import org.eclipse.ui.model.IWorkbenchAdapter;

/**
 * Provides a content provider for Test model objects.
 * 
 */
public class TestContentProvider extends ResourceWorkingSetPage implements ITreeContentProvider, IResourceChangeListener {
	/**
	 * Static, so every provider instance loads model objects through the same manager and is
	 * registered with it for change events.
	 */
	private static ModelManager s_modelManager = ModelManager.getModelManager();
	/**
	 * Set by inputChanged and cleared by dispose; resourceChanged refreshes only while it is
	 * non-null, so no refresh happens before a viewer is attached.
	 */
	private Viewer m_viewer = null;
	/**
	 * The options are read again on every getChildren call, so the grouping, root-only and reload
	 * flags apply from the next refresh.
	 */
	private IStudioContentProviderOptions m_contentProviderOptions;
	
	/**
	 * TestCentric Explorer content provider class.
	 * 
	 * @param contentProviderOptions the content provider options.
	 */
	public TestContentProvider(IStudioContentProviderOptions contentProviderOptions) {
		m_contentProviderOptions = contentProviderOptions;
		// The provider registers itself with the shared model manager when it is built, so
		// resourceChanged is called for every resource change until it is disposed.
		s_modelManager.addResourceChangeListener(this);
		
		
	}
	
	/**
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang.Object)
	 */
	public Object[] getChildren(Object anParentElement) {
		// Grouping applies only to projects; with grouping off, a project falls through to the
		// adapter branch below.
		if (m_contentProviderOptions.isGroupingEnabled() && anParentElement instanceof IProject)  { //return grouping of objects
				IProject project = (IProject)anParentElement;
				try {
					// While grouping is on, a closed project or one without the test nature shows
					// no children; this is the nature that NewProjectWizard sets on new projects.
					if ((project).isOpen() && project.hasNature("com.calravio.istudio.core.test.nature")) { 
						//return the ModelTypeNode for each type
						ArrayList<ModelTypeNode> nodes = new ArrayList<ModelTypeNode>();
						// The type nodes come back in a fixed order of BI, TEST, TEST_SCENARIO,
						// each fetched through ModelTypeNode.getNode for this project.
						nodes.add(ModelTypeNode.getNode(project, ModelType.BI));
						nodes.add(ModelTypeNode.getNode(project, ModelType.TEST));
						nodes.add(ModelTypeNode.getNode(project, ModelType.TEST_SCENARIO));
						return nodes.toArray(new ModelTypeNode[nodes.size()]);
					}
				} catch (CoreException e) { }
				// A CoreException from the nature check is swallowed and ends here, so the project
				// shows as empty instead of failing the viewer.
				return new Object[0];
		} else if ((m_contentProviderOptions.isShowOnlyRootObjects() && anParentElement instanceof EModelObject) ) { 
			return new Object[0]; // early exit if root objects are to be shown only
		
		}else if (anParentElement instanceof IFile) { //return EModelObject for this IFile
			IFile file = (IFile)anParentElement;
			// A file with no model type has no children and shows as a leaf.
			if (ModelType.getModelType(file) != null) {
				try {
					// The reload option decides whether the manager reads the file again when it
					// has changed since it was last loaded.
					EModelObject childObject = s_modelManager.getEModelObject(file, m_contentProviderOptions.isReloadEModelObjectsIfChanged());
					if (childObject != null) {
						return new Object[] {childObject}; 
					}
				} catch (Exception ex) {
					// A load failure is logged with the file name and cause, and the file then
					// shows as a leaf.
					String message = IStudioUIPlugin.getString("Explorer.loadFailure", new Object[] {file.getName(), ex.getMessage()}); 
					IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 1, message, ex);
					IStudioUIPlugin.getDefault().getLog().log(error);
				}
			}
			return new Object[0]; //no EModelObject found
		} else {
			// Elements that are not IAdaptable, or have no workbench adapter, get no children.
			IWorkbenchAdapter adapter = getWorkbenchAdapter(anParentElement);
			if (adapter != null) {
				Object[] result = adapter.getChildren(anParentElement);
				List<Object> children = new ArrayList<Object>();
				for (int i = 0; i < result.length; i++) {
					Object child = result[i];
					// Model files are replaced by their model object; a file with no model type,
					// or whose load fails or gives null, is left out, and only non-file children
					// such as folders pass through unchanged.
					if (child instanceof IFile) { 
						IFile resource = (IFile)child;
						if (ModelType.getModelType(resource) != null) {
							try {
								EModelObject childObject = s_modelManager.getEModelObject(resource, m_contentProviderOptions.isReloadEModelObjectsIfChanged());
								if (childObject != null)
									children.add(childObject);
							} catch (Exception ex) {
								String message = IStudioUIPlugin.getString("UnExpectedError", ex.getMessage()); 
								IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 1, message, ex);
								IStudioUIPlugin.getDefault().getLog().log(error);
							}
						}
				    } else
                        children.add(child);
					}
				return children.toArray();
			}
			return new Object[0];
		}
	}
	
	/**
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getParent(java.lang.Object)
	 */
	public Object getParent(Object anElement) {
		IWorkbenchAdapter adapter = getWorkbenchAdapter(anElement);
		if (adapter != null)
			return adapter.getParent(anElement);
		return null;

	}

	/**
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.Object)
	 */
	public boolean hasChildren(Object anElement) {
		// The whole child list is built, so asking whether a model file has children loads its
		// model object.
		Object[] children = this.getChildren(anElement);
		return ((children != null && children.length > 0));
	}

	/**
	 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
	 */
	public Object[] getElements(Object anInputElement) {
		// The viewer input goes through the same type dispatch, so an IProject input with grouping
		// on yields the three type nodes at the top level.
		return getChildren(anInputElement);
	}

	/**
	 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// keep track of currently set viewer
		// used for refreshing the viewer
		m_viewer = viewer;
	}

	/**
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
	public void dispose() {
		// Unregistering first means no new change event reaches this provider after its viewer is
		// released.
		s_modelManager.removeResourceChangeListener(this);
		m_viewer = null;
		super.dispose();
	}
		
	/**
	 * @see org.eclipse.core.resources.IResourceChangeListener#resourceChanged(org.eclipse.core.resources.IResourceChangeEvent)
	 */
	public void resourceChanged(IResourceChangeEvent event) {
		// update viewer with changes to resources
		// this is run on another thread
		  if (m_viewer != null) {
             Control ctrl = m_viewer.getControl();
             if (ctrl != null && !ctrl.isDisposed()) {
                         // syncExec blocks the notifying thread until the refresh has run on the
                         // display thread; the disposed check stops work being posted to a widget
                         // that is already gone.
                         ctrl.getDisplay().syncExec(new Runnable() {
                                     public void run() {
                                     	m_viewer.refresh();
                                     }
                                    });
             }     
		  }   	    		    
	}   		
	
    /**
     * Get the adapter for the given object type.
     *
     * @param o the element
     * @return the workbench adapter or <code>null</code>
     */
    protected final IWorkbenchAdapter getWorkbenchAdapter(Object o) {
        // A non-adaptable element gives null here, which makes getParent return null and
        // getChildren return an empty array.
        if (!(o instanceof IAdaptable)) {
            return null;
        }
        return (IWorkbenchAdapter) ((IAdaptable) o)
                .getAdapter(IWorkbenchAdapter.class);
    }			
}
