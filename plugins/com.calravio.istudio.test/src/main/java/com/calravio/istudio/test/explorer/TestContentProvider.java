/*
 * Tree content provider for the test explorer that turns workspace resources into a tree of model
 * objects. getChildren follows one of four paths. It returns grouped type nodes for open projects
 * with the test nature, and nothing for model objects when only roots are shown. For a model file
 * it returns the loaded model object. Otherwise it returns the workbench adapter's children, with
 * model files replaced by their loaded objects. getParent mirrors the grouping, so root objects
 * point back to their type node. The provider listens to the model manager and refreshes the
 * viewer recorded by inputChanged; dispose removes the listener.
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
import org.eclipse.core.resources.IResource;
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

public class TestContentProvider extends ResourceWorkingSetPage implements ITreeContentProvider, IResourceChangeListener{
	/**
	 * Shared by every instance; each constructor call adds one more listener to it, which dispose
	 * removes again.
	 */
	private static ModelManager s_modelManager = ModelManager.getModelManager();
	private Viewer m_viewer = null;
	private IStudioContentProviderOptions m_contentProviderOptions;

	public TestContentProvider(IStudioContentProviderOptions aContentProviderOptions)
	{
		m_contentProviderOptions = aContentProviderOptions;
		s_modelManager.addResourceChangeListener(this);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang.Object)
	 */
	public Object[] getChildren(Object anParentElement){
		// With grouping on, an open test project shows exactly three type nodes, in the order BI,
		// TEST, TEST_SCENARIO. A closed project, a project without the nature, or a failed nature
		// check shows nothing.
		if(m_contentProviderOptions.isGroupingEnabled() && (anParentElement instanceof IProject))
		{
			IProject project = (IProject)anParentElement;
			try
			{
				if(project.isOpen()&&project.hasNature("com.calravio.istudio.core.test.nature"))
				{
					java.util.ArrayList<ModelTypeNode> nodes = new ArrayList<ModelTypeNode>();
					nodes.add(ModelTypeNode.getNode(project, ModelType.BI));
					nodes.add(ModelTypeNode.getNode(project, ModelType.TEST));
					nodes.add(ModelTypeNode.getNode(project, ModelType.TEST_SCENARIO));
					return nodes.toArray(new ModelTypeNode[nodes.size()]);
				}
			}catch(CoreException e){
				//ignore
			}
			return new Object[0];
		}

		// true if EModelObject children cannot be shown
		if(m_contentProviderOptions.isShowOnlyRootObjects() && (anParentElement instanceof EModelObject))
		{
			return new Object[0];
		}

		if(anParentElement instanceof IFile)
		{
			//If the selected element is a model file, then the child element will be the corresponding model object.
			IFile file = (IFile)anParentElement;

			// Files with no model type have no children; a load failure is logged and also gives
			// no children.
			if (ModelType.getModelType(file) != null)
			{
				try
				{
					// The options decide whether a file changed on disk is reloaded or the
					// manager's current object is reused.
					EModelObject childObject = s_modelManager.getEModelObject(file, m_contentProviderOptions.isReloadEModelObjectsIfChanged());
					if (childObject != null)
					{
						return new Object[]{childObject};		
					}
				}catch (Exception ex){
					String message = IStudioUIPlugin.getString("Explorer.loadFailure", new Object[] { file.getName(),ex.getMessage() });
					IStatus error = new Status(IStatus.ERROR,"com.calravio.istudio.ui",1,message, ex);
					IStudioUIPlugin.getDefault().getLog().log(error);				
				}
			}
			return new Object[0];
		}
		IWorkbenchAdapter adapter = getWorkbenchAdapter(anParentElement);
		if (adapter != null)
		{
			Object[] result = adapter.getChildren(anParentElement);
			List<Object> children = new ArrayList<Object>();
			// Non-file children pass through unchanged. A model file is replaced by its root
			// object, or dropped when loading fails or yields null. Files with no model type are
			// dropped too.
			for(int i = 0; i < result.length; i++)
			{
				Object child = result[i];
				if(child instanceof IFile){
					IFile resource = (IFile)child;
					if (ModelType.getModelType(resource) != null){
						try{
							// child is a model file
							EModelObject childObject = s_modelManager.getEModelObject(resource, m_contentProviderOptions.isReloadEModelObjectsIfChanged());
							if (childObject != null){
								children.add(childObject);
							}
						}catch(Exception ex){
							String message = IStudioUIPlugin.getString("UnExpectedError", ex.getMessage());
							IStatus error = new Status(IStatus.ERROR,"com.calravio.istudio.ui",1,message, ex);
							IStudioUIPlugin.getDefault().getLog().log(error);
						}
					}
				}else{
					children.add(child);
				}
			}
			return children.toArray();
		}
		return new Object[0];
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getParent(java.lang.Object)
	 */
	public Object getParent(Object anElement){
		IWorkbenchAdapter adapter = getWorkbenchAdapter(anElement);
		if(adapter!=null)
		{
			// As getChildren shows it: with grouping on, a root object's parent is its type node.
			if(m_contentProviderOptions.isGroupingEnabled() && (anElement instanceof EModelObject) && ((EModelObject)anElement).eContainer()==null)
			{
				IResource resource = ((EModelObject)anElement).getResource();
				return ModelTypeNode.getNode(resource.getProject(), ModelType.getModelType(resource));
			}
			return adapter.getParent(anElement);
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.Object)
	 */
	public boolean hasChildren(Object anElement){
		Object[] children = getChildren(anElement);
		// Builds the full child list, so for a model file this loads the model just to answer yes
		// or no.
		return (children!=null) && (children.length>0);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
	 */
	public Object[] getElements(Object anInputElement){
		// The viewer input is treated like any other parent, so the top level follows the same
		// rules as getChildren.
		return getChildren(anInputElement);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer,
	 *      java.lang.Object, java.lang.Object)
	 */
	public void inputChanged(Viewer viewer, Object anOldInput, Object anNewInput){
		// Remembered so that resourceChanged knows which viewer to refresh; until this runs,
		// change events are ignored.
		this.m_viewer = viewer;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.resources.IResourceChangeListener#resourceChanged(org.eclipse.core.resources.IResourceChangeEvent)
	 */
	public void resourceChanged(IResourceChangeEvent event){
		if(m_viewer!=null){
			Control ctrl = m_viewer.getControl();
			if(ctrl!=null&&!ctrl.isDisposed()){
				// syncExec runs the refresh on the display thread and blocks the notifying thread
				// until it finishes; a missing or disposed control skips the refresh.
				ctrl.getDisplay().syncExec(new Runnable(){
					public void run(){
						m_viewer.refresh();
					}
				});
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
	public void dispose(){
		s_modelManager.removeResourceChangeListener(this);
		// Clearing the viewer turns any later change event into a no-op.
		m_viewer = null;
		super.dispose();
	}

	protected final IWorkbenchAdapter getWorkbenchAdapter(Object o){
		// Non-adaptable elements have no workbench adapter, which makes getChildren return an
		// empty array and getParent return null.
		if(!(o instanceof IAdaptable))
		{
			return null;
		}
		return ((IAdaptable)o).getAdapter(IWorkbenchAdapter.class);
	}

}
