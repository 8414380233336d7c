/*
 * Workbench action that edits the hook expressions of one selected edit part. calculateEnabled
 * allows the action only for a single attribute or component implementation part, or a method
 * implementation part with no alternative business interface implementation. run asks that edit
 * part for a command of the LINK_HOOK request type, gives the command the edit part and shell, and
 * executes it.
 */
package com.calravio.istudio.ui.hook;

import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.editparts.AttrImplEditPart;
import com.calravio.istudio.ui.bii.editparts.CompImplEditPart;
import com.calravio.istudio.ui.bii.editparts.MethImplEditPart;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;

import org.eclipse.gef.Request;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

public class LinkHookAction extends StudioSelectionAction {

	/**
	 * Serves as both the action id and the GEF request type; run casts whatever the edit part
	 * returns for this request to LinkHookCommand.
	 */
	public static final String LINK_HOOK = "com.calravio.istudio.ui.hook.LinkHook";
		
	private Request m_request;
	
	public LinkHookAction(IWorkbenchPart workbenchPart) {	
		
		super(workbenchPart);
		
		setId(LINK_HOOK);

		setText(IStudioUIPlugin.getString("LinkHookAction.LinkHook"));
		
		// The request is built once here and reused on every run.
		m_request = new Request(LINK_HOOK);
	}
	
	protected boolean calculateEnabled() {
		
		if (!super.calculateEnabled()) {
			return false;
		}
		
		ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();
		// A missing provider or a selection that is not structured leaves the action disabled.
		if ((selectionProvider != null) && (selectionProvider.getSelection() instanceof IStructuredSelection)) {
			
			IStructuredSelection selection = (IStructuredSelection)selectionProvider.getSelection();
			if (selection.size() == 1) {
				
				Object selectedEditPart = selection.getFirstElement();			
				if ((selectedEditPart instanceof AttrImplEditPart) ||
					(selectedEditPart instanceof CompImplEditPart)) {
					
					return true;
				} else if (selectedEditPart instanceof MethImplEditPart) {
					
					// A method implementation qualifies only while its alternative business
					// interface implementation is null.
					if (((MethodImplementation)((MethImplEditPart)selectedEditPart).getModel()).getAlternativeBusinessInterfaceImplementation() == null) {
						return true;
					}
				}
			}
		}		
		
		return false;
	}
	
	public void run() {
		
		ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();
		// The unchecked casts rely on calculateEnabled having accepted exactly one edit part.
		IStructuredSelection selection = (IStructuredSelection)selectionProvider.getSelection();

		BaseEditPart editPart = (BaseEditPart)selection.getFirstElement();
		
		LinkHookCommand cmd = (LinkHookCommand)editPart.getCommand(m_request);
		// setEditPart must run before execution because it reads the model and filters the hook
		// attributes that canExecute and the wizard depend on.
		cmd.setEditPart(editPart);
		cmd.setShell(getWorkbenchPart().getSite().getShell());
		
		execute(cmd);
	}

}
