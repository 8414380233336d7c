/*
 * Renames the first selected model object, and for the main object of a resource also renames its
 * file. An InputDialog asks for the new name; for a main object, a validator rejects names already
 * used by objects of the same model type in the project, and names that do not fit the name
 * pattern. The object's editor is closed first, and the rename runs as a WorkspaceModifyOperation
 * inside a cancellable ProgressMonitorDialog. After the rename command, renameFile moves the file,
 * replaces the stale EMF resource and model object, carries the loaded graphical ".g" resource
 * over, and reconnects references in each affected object. The fields carry state between run, the
 * operation, renameFile and checkCancelled; the editor is reopened at the end.
 */
package com.calravio.istudio.ui.explorer.actions;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.plugin.EMFManager;
import com.calravio.istudio.core.validator.EReferenceValidator;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.commands.RefactorRenameCommand;
import com.calravio.istudio.ui.core.displaymodel.DisplayInfoList;
import com.calravio.istudio.ui.core.displaymodel.util.DisplaymodelResourceFactoryImpl;
import com.calravio.istudio.ui.core.util.DisplayFactoryManager;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.SelectionListenerAction;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

public class RefactorRenameAction extends SelectionListenerAction 
{
	// the workbench
	private IWorkbenchWindow m_workbench;
	/**
	 * renameFile replaces this with the object loaded from the moved file, so the editor reopened
	 * in run opens the new file.
	 */
	private EModelObject m_selectedModelObject;
	
	// the new name
    private String m_newName;
    
    // the result of the cancel confirmation dialog
    protected int m_result;

    /**
     * Project of the selected resource. It scopes both the duplicate-name list and the resource
     * set lookups.
     */
    private IProject m_project;

    public RefactorRenameAction(IWorkbenchPart part) 
	{
		super(IStudioUIPlugin.getString("Editor.RefactorContextMenuRename"));
		m_workbench = part.getSite().getWorkbenchWindow();
	}
	
	// execute the action
	public void run()
	{
		// Stays empty when the object's class has no "name" feature.
		String oldName = "";
		
        Shell shell = m_workbench.getShell();
        
        //get selection
        StructuredSelection selection = (StructuredSelection)m_workbench.getActivePage().getSelection();
        
        if (!selection.isEmpty())
        {
            m_selectedModelObject = (EModelObject)selection.getFirstElement();
            // Set before the save check, because the operation and renameFile read it later.
            m_project = m_selectedModelObject.getResource().getProject();

        	//handle automatic save
            if (!UICoreUtil.handleAutomaticSaveBeforeAction())
            {
                MessageDialog.openWarning(
                    m_workbench.getShell(),
                    IStudioUIPlugin.getString("RefactorEditorDirtyWarning.Title"),
                    IStudioUIPlugin.getString("RefactorEditorDirtyWarning.Message"));
                return;
            }
                
            // The name is read reflectively; the feature is null when the object's class declares
            // no "name" attribute.
            EStructuralFeature nameFeature = m_selectedModelObject.eClass().getEStructuralFeature("name");
            if(nameFeature != null)
            {
                oldName = (String) m_selectedModelObject.eGet(nameFeature);
            }
            
	    	// The label comes from the message key "Type.single." plus the extension of the
	    	// object's model type.
	    	final String typeName = IStudioUIPlugin.getString("Type.single." + m_selectedModelObject.getObjectBasedModelType().getExtension());
            //case 1: rename of a main object (like dimension, integration, portlet)
            final boolean renameFile = getMainObject().equals(m_selectedModelObject);

            //check for name duplication and add validation only for main object
        	IInputValidator validator = null;
            
            // Only the main object gets a validator. Otherwise the validator stays null and the
            // dialog accepts any text.
            if(renameFile)
            {
		        // Names are gathered once, before the dialog opens, by reading the selected
		        // object's "name" feature from every object of the same model type in the project.
		        final List names = new ArrayList();
		        
	            EModelObject[] modelObjects = m_selectedModelObject.getObjectBasedModelType().getEModelObjects(m_project);
	            for (int i = 0; i < modelObjects.length; i++)
		        {
	            	EModelObject object = modelObjects[i];
		            if(nameFeature != null) 
		            {
		                names.add(object.eGet(nameFeature));
		            }
		        }
		        
		        validator = new IInputValidator()
		        {
		        	public String isValid(String newText)
		        	{
		        		// both for Error Dialog and for input Dialog
		        		if (names.contains(newText))
		        		{ 
		        			// The duplicate check comes first, so a taken name gets the duplicate
		        			// message even if it is also badly formed.
		        			return IStudioUIPlugin.getString("RefactorRenameAction.Dialog.Error", new Object[]{typeName, newText});
		        		}
		        		
                        // check for correct name
                        boolean nameIsValid = false;
                        if(newText != null) 
                        {
                            // The name must start with a letter, followed by word characters,
                            // underscores or dots. "Order.v2" passes; "2Order" and "my-name" fail.
                            nameIsValid = newText.matches("[a-zA-Z][\\w_\\.]*");
                        } 
                        
                        if(!nameIsValid) 
                        {
                            return IStudioUIPlugin.getString("StudioNewResourceWizard.InvalidName");
                        }
		        			        		
		        		// null indicates valid
		        		return null;
		        	}
		        };
            }
        	
        	// get the new name of the object
	        InputDialog d = new InputDialog(
	            shell, 
	            IStudioUIPlugin.getString("RefactorRenameAction.Dialog.Title"), 
	            IStudioUIPlugin.getString("RefactorRenameAction.Dialog.NewName", new Object[]{typeName, oldName}), 
	            oldName, 
	            validator);
	        // With a validator, OK stays disabled while isValid returns a message, so an OK result
	        // here carries a name that passed it.
	        final int open = d.open();
	        
            if(open == InputDialog.OK)
            {
				m_newName = d.getValue();
				
			    // If the editor does not close, the rename stops before any change is made.
			    if (!UICoreUtil.closeEditor(m_selectedModelObject.getResource())) return;
					        
		        // Create an operation to run the rename, inside a workspace operation.
		        WorkspaceModifyOperation op = new WorkspaceModifyOperation()
		        {
		            protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException
		            {
		                // The 100 units are split as 5 after the command is created, 20 after it
		                // runs on a main object, and 75 passed to renameFile through a
		                // SubProgressMonitor.
		                monitor.beginTask(null, 100);
		                monitor.setTaskName(IStudioUIPlugin.getString("RefactorRenameAction.Progress.Start", new Object[] {typeName, m_selectedModelObject.getDisplayName(), m_newName}));
		                
		                // create the rename command
		                RefactorRenameCommand renameCommand = new RefactorRenameCommand(m_newName);
		                renameCommand.setSelectedModelObject(m_selectedModelObject);
		                
		                monitor.worked(5);
		                		                
		                // execute the command
		                renameCommand.execute();
		                // is it case 1?
		                if(renameFile)
		                {
		                	// renameFile gets the command's affected objects, whose references are
		                	// reconnected once the file has moved.
		                	monitor.worked(20);
		                	
		                    // so rename the resource in the file system
		                    renameFile(renameCommand.getAffectedObjects(), new SubProgressMonitor(monitor, 75));
		                }
		                
		                monitor.done();
		            }
		        };
		        
                try
                {
                    // fork=true runs the operation off the UI thread, which is why dialogs inside
                    // it go through syncExec. An InterruptedException (the user confirmed cancel)
                    // is swallowed, and the editor is still reopened.
                    new ProgressMonitorDialog(m_workbench.getShell()).run(true, true, op);
                }
                catch (InvocationTargetException e2)
                {
                    // Failures inside the operation arrive wrapped in an
                    // InvocationTargetException; the wrapped exception is what gets shown.
                    MessageDialog.openError(
                        m_workbench.getShell(),
                        IStudioUIPlugin.getString("RefactorRenameAction.Dialog.Title"),
                        e2.getTargetException().toString());
                }
                catch (InterruptedException e1)
                {
                }
                
                // After a file rename this is the resource of the reloaded object, so the editor
                // opens on the new path.
                IResource objectResource = m_selectedModelObject.getResource();
                if (objectResource instanceof IFile)
                {
                    // Re-open the editor
                    UICoreUtil.openEditor((IFile)objectResource);
                }
            }
        }
	}
	
	/**
	 * Rename the affected file
	 */
	private void renameFile(List affectedObjects, IProgressMonitor monitor) throws CoreException, InterruptedException
    {
    	// The subtask text is set before beginTask splits the work.
    	monitor.subTask(
			IStudioUIPlugin.getString("RefactorRenameAction.Progress.MoveResource"));

		// One unit covers the move and one covers each affected object. For example, 3 affected
		// objects give 4 units.
		monitor.beginTask(null, affectedObjects.size() + 1);
		
		// get the main resource and the directory
		IResource resource = m_selectedModelObject.getResource();
		// Parent folder of the current file; both new paths are built inside it.
		IPath mainPath = resource.getFullPath().removeLastSegments(1);
		
		// get the application feature
		EStructuralFeature appFeature = m_selectedModelObject.eClass().getEStructuralFeature("application");
		String fileName = m_newName;
		if (appFeature != null)
		{
		    // the application ref
		    ApplicationRefDT appRef = (ApplicationRefDT) m_selectedModelObject.eGet(appFeature);
			// With an "application" feature, the file name is prefixed with the application's name
			// and an underscore. Application "Sales" and new name "Order" give "Sales_Order.ext".
			fileName = appRef.getIdref().getName() + "_" + fileName;
		}
		
		IPath newPath = mainPath.append(fileName + "." + resource.getFileExtension());

		// The graphical file keeps the base name and puts "g" before the extension, so
		// "Sales_Order.ext" goes with "Sales_Order.gext".
		IPath newGraphicalPath = mainPath.append(fileName + ".g" + resource.getFileExtension());
		try {
            // rename the resource on the file system
            
        	//rename resource in EMF model
			ResourceSet resourceSet = EMFManager.getEMFManager().getResourceSet(m_project);
			String resourcePathName = resource.getFullPath().toString();
        	URI oldURI = URI.createPlatformResourceURI(resourcePathName, false);
        	Resource oldresource = resourceSet.getResource(oldURI, false);
            // After the move, the old resource is unloaded and dropped from both the resource list
            // and the URI map, so a later lookup of the old URI does not return the stale
            // instance.
            resource.move(newPath, true, null);
			oldresource.unload();
			resourceSet.getResources().remove(oldresource);
			((ResourceSetImpl)resourceSet).getURIResourceMap().remove(oldURI);
			// The field now points to the object resolved from the new path, and the model type's
			// cache is cleared.
			m_selectedModelObject = ModelManager.getModelManager().getEModelObject(m_project, URI.createPlatformResourceURI(newPath.toString(), false), false);
			m_selectedModelObject.getModelType().cleanCache(false);

			//rename graphical file as well, if it exists
			try {
				// Derived from the old full path: "/P/f/Order.ext" becomes "/P/f/Order.gext". A
				// path with no dot makes substring throw, and the catch below reports it.
				int dotPos = resourcePathName.lastIndexOf(".");
				String graphicalResourcePathName = resourcePathName.substring(0, dotPos) + ".g" + resourcePathName.substring(dotPos+1);
	        	URI displayInfoURI = URI.createPlatformResourceURI(graphicalResourcePathName, false);
	        	ResourceSet displayResourceSet = DisplayFactoryManager.getDisplayFactoryManager().getResourceSet(m_project);
        		Resource displayInfoResource = displayResourceSet.getResource(displayInfoURI, false);
				// With loadOnDemand false, only a graphical resource already loaded in the display
				// resource set is carried over; otherwise this block is skipped.
				if(displayInfoResource != null) {
					// The first root is treated as the DisplayInfoList. Adding it to the new
					// resource takes it out of the old one's contents, and the new resource is
					// then saved at the new graphical path.
					DisplayInfoList displayInfoList = (DisplayInfoList) displayInfoResource.getContents().get(0);
			        ResourceFactoryImpl factory = new DisplaymodelResourceFactoryImpl();
			
					Resource newDisplayInfoResource = factory.createResource(URI.createPlatformResourceURI(newGraphicalPath.toString(), false));
					newDisplayInfoResource.getContents().add(displayInfoList);
					newDisplayInfoResource.save(Collections.EMPTY_MAP);

					//directly going for the delete
					resourcePathName = resource.getProjectRelativePath().toString();
					dotPos = resourcePathName.lastIndexOf(".");
					graphicalResourcePathName = resourcePathName.substring(0, dotPos) + ".g" + resourcePathName.substring(dotPos+1);
					IFile file = m_project.getFile(graphicalResourcePathName);
					if(file.exists()) {
						file.delete(true,true,null);
					}
        			displayInfoResource.unload();
        			displayResourceSet.getResources().remove(displayInfoResource);
        			((ResourceSetImpl)displayResourceSet).getURIResourceMap().remove(displayInfoURI);
				}
			} catch(final Exception ex) {
				// Errors while handling the graphical file are shown on the UI thread and do not
				// stop the rename; references are still reconnected afterwards.
				Display.getDefault().syncExec(new Runnable()
				{
				    public void run()
				    {
				        MessageDialog.openError(
				            m_workbench.getShell(),
				            IStudioUIPlugin.getString("RefactorRenameAction.Dialog.Title"),
				            ex.toString());
				    }
				});
			}
        }
        catch (CoreException e)
        {
        	// rethrow the exception
        	
        	throw e;
        }

        monitor.worked(1);
        
		// This is the first point where the user can stop, after the file and model resources have
		// been replaced.
		checkCancelled(monitor);
        
	    // fix the references
	    try
	    {
	        // The flag is switched off only while references are reconnected, and the finally
	        // block sets it back to true even on cancel or failure.
	        EReferenceValidator.INSTANCE.setSkipFixingNotExistingProxies(false);
		    
			// reconnect all references
			Iterator iter = affectedObjects.iterator();
			while (iter.hasNext())
			{
				EModelObject mainObject = (EModelObject) iter.next();
				
		    	// Objects without a resource are skipped but still use their progress unit, so the
		    	// total still adds up.
		    	if (mainObject.getResource() != null)
				{
					monitor.subTask(IStudioUIPlugin.getString("RefactorRenameAction.Progress.UpdateReferences", mainObject.getDisplayName()));					
		            EReferenceValidator.INSTANCE.fixReferences(mainObject);
				}
		    	
		    	monitor.worked(1);

		    	// check if the user has cancelled
				checkCancelled(monitor);
		    }
	    }
	    finally
	    {
		    EReferenceValidator.INSTANCE.setSkipFixingNotExistingProxies(true);
	    }
	    
	    monitor.done();
    }
	
	/**
	 * Called from the worker thread. On cancel it asks Yes/No on the UI thread: Yes throws
	 * InterruptedException, which ends the operation, and No clears the cancel flag so the work
	 * goes on.
	 */
	private void checkCancelled(IProgressMonitor monitor) throws InterruptedException
	{
		if (monitor.isCanceled())
	    {
			m_result = 1;
			
		    final MessageDialog dialog = new MessageDialog(
		        m_workbench.getShell(), 
		        IStudioUIPlugin.getString("RefactorRenameAction.Dialog.Title"), 
		        null,
		        IStudioUIPlugin.getString("RefactorRenameAction.Progress.CancelMessage"), 
		        MessageDialog.QUESTION, 
		        new String[] {IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL}, 0);

			Display.getDefault().syncExec(new Runnable()
			{
			    public void run()
			    {
			        m_result = dialog.open();	
			    }
			});		

			// the user wants to cancel (button index 0 is "Yes")
	    	if (m_result == 0)
			{
			    throw new InterruptedException();
			}
			
	    	// reset the cancel flag, so that we can continue
		    monitor.setCanceled(false);
	    }		
	}
	
	/* returns the real main EModelObject (that is the same name as of the resource) */
	private EModelObject getMainObject()
	{
	    // Resolves the object that stands for the selected object's whole resource. run compares
	    // it with equals to decide whether the file is renamed too.
	    return ModelManager.getModelManager().getEModelObject(m_selectedModelObject.getResource(), false);
	}
	
}
