/*
 * Deletes the selected model objects with one RefactorDeleteCommand each, all collected into a
 * single CompoundCommand. run first needs the automatic save to succeed. For each selected edit
 * part it finds the model object and, in a BID editor, asks before deleting an object that is also
 * in the base BID. It then checks references through canDelete and may show a Yes / Yes to all /
 * Cancel detail dialog. Finally it executes the collected command and marks the save location. The
 * action is enabled exactly when the editor's standard Delete action is enabled.
 */
package com.calravio.istudio.ui.core.actions;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.editor.BIDEditor;
import com.calravio.istudio.ui.core.commands.RefactorDeleteCommand;
import com.calravio.istudio.ui.core.dialogs.YesNoCancelDetailDialog;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.editor.BaseGEFEditorWithFlyoutPalette;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory;

/**
 * Action that removes the selected information from the model in the current
 * editor.
 */
public class RefactorDeleteAction extends SelectionAction
{
    public static final String REFACTOR_DELETE = "com.calravio.istudio.ui.core.RefactorDelete"; //$NON-NLS-1$
    private IWorkbenchWindow m_workbench;
    /**
     * Button id returned by the references dialog. It is a field because the runnable passed to
     * syncExec cannot assign a local variable.
     */
    private int m_result;

    public RefactorDeleteAction( IWorkbenchPart a_part )
    {
        super( a_part );
        setId( REFACTOR_DELETE );
        setText( IStudioUIPlugin.getString("Editor.RefactorContextMenuDelete")); //$NON-NLS-1$
        m_workbench = a_part.getSite().getWorkbenchWindow();
    }
    
    protected boolean calculateEnabled()
    {
        IWorkbenchPart part = getWorkbenchPart();
    	
    	if (part instanceof BaseGEFEditorWithFlyoutPalette) 
        {
    		BaseGEFEditorWithFlyoutPalette editor = (BaseGEFEditorWithFlyoutPalette) part;
    		
    		// Looks up the Delete action in the editor's action registry and follows its
    		// enablement.
    		if( editor.findActionRegistry().getAction( ActionFactory.DELETE.getId() ).isEnabled()) {
    			return true;
    		}
    	}
    	
    	return false;
    }
    
    /* (non-Javadoc)
     * @see org.eclipse.gef.ui.actions.WorkbenchPartAction#run()
     */
    public void run()
    {
    	// After Yes to all, later objects in the same run skip the reference check and the dialog.
    	boolean yesToAllPressed = false;
        
		// If the save before the action does not succeed, the user is warned and nothing is
		// collected or deleted.
		if (!UICoreUtil.handleAutomaticSaveBeforeAction())
		{
            MessageDialog.openWarning(
            		m_workbench.getShell(), 
            		IStudioUIPlugin.getString("RefactorEditorDirtyWarning.Title"),
            		IStudioUIPlugin.getString("RefactorEditorDirtyWarning.Message"));

			return;
		}
		
		CompoundCommand command = new CompoundCommand();
		List<?> selectedObjects = getSelectedObjects();
		
		for (Iterator<?> iter = selectedObjects.iterator(); iter.hasNext();)
		{
			Object editPart = iter.next();
            
            if (editPart instanceof EditPart)
            {
                // figure the model object type
                EModelObject modelObject = (EModelObject) ((EditPart)editPart).getModel();
                // A DummyObject stands in for its parent, so the parent is what gets deleted.
                if(modelObject instanceof DummyObject){
                	modelObject = (EModelObject)((DummyObject)modelObject).getParent();
                }
                
                /**
                 * Prompt the user if he really wants to delete this attribute from a specialized BID model.
                 */
                
                if (getWorkbenchPart() instanceof BIDEditor
                        && BIDUtil.isPartOfSpecializedBID(modelObject)) {
                    // Get the base BID.
                    BusinessInterfaceDefinition baseBID = BIDUtil.getBaseBID(modelObject);
                    
                    if (baseBID != null && BIDUtil.modelObjectPresentInBaseBID(modelObject, baseBID)) {
                        String specializedDeleteQuestion = IStudioUIPlugin.getString("RefactorDeleteAction.DeletePresentInBase", new Object[]{modelObject.getDisplayName()});
                        if (!MessageDialog.openQuestion(
                                m_workbench.getShell(), 
                                IStudioUIPlugin.getString("BIDAction.question"), 
                                specializedDeleteQuestion)) {
                            // Declining skips only this object; the rest of the selection is still
                            // processed.
                            continue;
                        }
                    }   
                }
                /**
                 * End prompting the user
                 */
                
                // can object be deleted?
                MultiStatus multiStatus = new MultiStatus(
           		    "com.calravio.istudio.ui",
           		    0, 
           		    IStudioUIPlugin.getString("DeleteAction.ReferedObject", modelObject.getDisplayName()),
           		    null);

                // no reference to this object means, we can delete safely
                if ( !yesToAllPressed && !modelObject.canDelete(multiStatus) && ( multiStatus.getChildren().length > 0 ))
                {
	                final YesNoCancelDetailDialog dialog =new YesNoCancelDetailDialog(
	                        m_workbench.getShell(), 
	                        IStudioUIPlugin.getString("DeleteResourceAction.titleHasReferences"), 
	                        IStudioUIPlugin.getString("RefactorDeleteAction.DeleteReferences"), 
	                        multiStatus,
	                        6,
	                        11); //$NON-NLS-1$
	                
					// syncExec runs the dialog on the UI thread and waits for it, so m_result is
					// set before the checks below read it.
					Display.getDefault().syncExec(
							new Runnable() {
								public void run() {
									m_result = dialog.open();	
								}
							});	                
	                
	                if( m_result == IDialogConstants.YES_TO_ALL_ID ) {
	                	yesToAllPressed = true;
	                }
	                
	                // Cancel was pressed, so don't delete anything
	                if( m_result == IDialogConstants.CANCEL_ID ) {
	                	// Returning here drops the whole compound command, so objects accepted
	                	// earlier in this loop are not deleted either.
	                	return;
	                }
                }
                
                RefactorDeleteCommand deleteCommand = new RefactorDeleteCommand();
                deleteCommand.addSelectedModelObject(modelObject);
                command.add(deleteCommand);
            }
		}

        // unwrap gives the stack the single child command directly when only one object was
        // collected.
        execute(command.unwrap());
        // The save location is marked after the refactoring runs, so the command stack treats the
        // state after the delete as saved.
        getCommandStack().markSaveLocation();
    }
}
