/*
 * Opens UsedAttributesDialog for a single selected attribute implementation. The action is enabled
 * only when the structured selection holds exactly one element and that element is an
 * AttrImplEditPart. run reads that part's model and hands it to the dialog, and nothing is
 * executed on the command stack here.
 */
package com.calravio.istudio.ui.bii.actions;

import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.dialogs.UsedAttributesDialog;
import com.calravio.istudio.ui.bii.editparts.AttrImplEditPart;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;

import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;

public class AddUsedAttributeAction extends StudioSelectionAction {

	/**
	 * Public identifier that the constructor passes to setId.
	 */
	public static final String ADD_USED_ATTR = "com.calravio.istudio.ui.bii.AddUsedAttriubute"; //$NON-NLS-1$

	public AddUsedAttributeAction(IWorkbenchPart a_part) {
		super(a_part);
		setText(IStudioUIPlugin.getString("AddUsedAttrAction.AddUsedAttr")); //$NON-NLS-1$
		setId(ADD_USED_ATTR);
	}

	/**
	 * The size check of exactly one keeps run's getFirstElement cast to AttrImplEditPart aligned
	 * with what was checked.
	 */
	protected boolean calculateEnabled() {
		if (super.calculateEnabled()) {
			ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();
			if (selectionProvider != null && selectionProvider.getSelection() instanceof IStructuredSelection) {
				IStructuredSelection selection = (IStructuredSelection) selectionProvider.getSelection();
				if(selection.size() == 1){
					Object selectedEditPart = selection.getFirstElement();
					return selectedEditPart instanceof AttrImplEditPart;
				}
			}
		}
		return false;
	}

	public void run() {
		ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();
		IStructuredSelection selection = (IStructuredSelection)selectionProvider.getSelection();
		AttrImplEditPart selectedEditPart = (AttrImplEditPart)selection.getFirstElement();
		// The edit part's model is expected to be an AttributeImplementation, and the dialog
		// receives that model object.
		AttributeImplementation attrImpl = (AttributeImplementation)selectedEditPart.getModel();
		
		Shell shell = getWorkbenchPart().getSite().getShell();
		UsedAttributesDialog dialog = new UsedAttributesDialog(shell, attrImpl);
		// The return code of open is ignored, so the action runs the same way after OK or Cancel.
		dialog.open();
		
	}

}
