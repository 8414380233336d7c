/*
 * Deletes the first selected model object through the shared EMF editing domain, after the editors
 * have been saved. The object reports through canDelete whether anything refers to it, and
 * collects those references into a MultiStatus. If there are references, a Yes/No/Cancel detail
 * dialog lists them, and on Yes a DeleteVisitor adds commands for the object's children to a
 * compound command. The object's own RemoveResourceCommand is appended last, and the whole
 * compound runs as a single step on the domain's command stack.
 */
package com.calravio.istudio.ui.explorer.actions;

import com.calravio.istudio.core.adapter.CompoundCommandWithSave;
import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.adapter.RemoveResourceCommand;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.dialogs.YesNoCancelDetailDialog;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.SelectionListenerAction;

public class RefactorDeleteAction extends SelectionListenerAction 
{
	// the workbench
	private IWorkbenchWindow m_workbench;
	/**
	 * Taken once from the ModelManager singleton when the action is built; every delete goes onto
	 * this domain's command stack.
	 */
	private EditingDomain m_editingDomain;
	
	// the result of the user choice
	private int m_result;
	
	/**
	 * The part must already have a site, because the workbench window is taken from it here.
	 */
	public RefactorDeleteAction(IWorkbenchPart part) 
	{
		super(IStudioUIPlugin.getString("Editor.RefactorContextMenuDelete"));
		
		m_workbench = part.getSite().getWorkbenchWindow();
		
		m_editingDomain = ModelManager.getModelManager().getEditingDomain();
	}

    /**
     * Does nothing on an empty selection. Otherwise the first selected element must be an
     * EModelObject, because it is cast without a check.
     */
    public void run() 
    {
    	EModelObject modelObject = null;
    	
		//get selection and workbench window
		StructuredSelection selection = (StructuredSelection)m_workbench.getActivePage().getSelection();
		
		boolean hasReferences = false;
		
		if (!selection.isEmpty())
		{
		    //get selected object
		    modelObject = (EModelObject)selection.getFirstElement();

          	//handle automatic save
            if (!UICoreUtil.handleAutomaticSaveBeforeAction())
            {
                // When the automatic save does not succeed, the action stops here, before any
                // status or command is built, so nothing is deleted.
                MessageDialog.openWarning(
                    m_workbench.getShell(),
                    IStudioUIPlugin.getString("RefactorEditorDirtyWarning.Title"),
                    IStudioUIPlugin.getString("RefactorEditorDirtyWarning.Message"));
                return;
            }
                
			String refObject = modelObject.getDisplayName();
			MultiStatus multiStatus = new MultiStatus(
			    "com.calravio.istudio.ui", 0, IStudioUIPlugin.getString("DeleteAction.ReferedObject", refObject), null);
			
			// create the command which will execute the specific commands
			CompoundCommandWithSave compoundCommand = new CompoundCommandWithSave();
			
			// button index 2 confirms the deletion
			m_result = IDialogConstants.YES_ID;
			
			// canDelete returns false when the object is still referenced and fills multiStatus
			// with those references, so hasReferences is its negation.
			hasReferences = !modelObject.canDelete(multiStatus);
			
            if(hasReferences)
            {
                // The dialog is given the collected references as detail, with WARNING and ERROR
                // as the severity mask.
                final YesNoCancelDetailDialog dialog = new YesNoCancelDetailDialog(
                    m_workbench.getShell(), 
                    IStudioUIPlugin.getString("DeleteResourceAction.titleHasReferences"), 
                    IStudioUIPlugin.getString("RefactorDeleteAction.DeleteReferences"), 
                    multiStatus, 
                    IStatus.WARNING | IStatus.ERROR);
            
                // syncExec runs the dialog on the UI thread and blocks until it closes. The answer
                // goes into a field because the anonymous Runnable cannot assign a local variable.
                Display.getDefault().syncExec(new Runnable()
                {
                    public void run()
                    {
                        m_result = dialog.open();	
                    }
                });		
                
                if (m_result == IDialogConstants.YES_ID)
                {
			    	// The visitor starts at the object, walks its children within the object's
			    	// visitor scope, and puts its commands into compoundCommand. Linked libraries
			    	// are left out of the walk.
			    	DeleteVisitor visitor = new DeleteVisitor();
		    		visitor.setScope(modelObject.getVisitorScope());
				    visitor.setStart(modelObject);
				    visitor.setExtras(compoundCommand);
				    visitor.setVisitLinkedLibraries(false);
				    visitor.visitAllChilds();
                }
            }
			
			// if there are no references or the user is sure to delete
			if(!hasReferences || (hasReferences && m_result == IDialogConstants.YES_ID))
			{
				// create the commands
				RemoveResourceCommand removeCommand = new RemoveResourceCommand(modelObject);
                // The object's own remove command comes after any commands the visitor added. With
                // No or Cancel this block is skipped and nothing reaches the command stack.
                compoundCommand.append(removeCommand);
            
                // execute the command
                m_editingDomain.getCommandStack().execute(compoundCommand);
			}
		}
    }
}
