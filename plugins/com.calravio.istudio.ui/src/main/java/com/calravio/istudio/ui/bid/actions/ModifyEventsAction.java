/*
 * Opens the event editing dialog for the business interface that owns the current selection,
 * allowed only when a single edit part is selected and its definition is of the BOD type.
 * calculateEnabled and run resolve the definition the same way: take the selected BaseEditPart's
 * model, step up from a DummyObject to its parent, then look up the owning definition through
 * BIDUtil.getBID. Both write the result into the shared bid field, and run repeats the lookup
 * rather than trusting the value cached while enablement was computed.
 */
package com.calravio.istudio.ui.bid.actions;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.types.BusinessInterfaceDefinitionTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.dialogs.ModifyEventsDialog;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;

import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Action to open editable event dialog
 * 
 */
public class ModifyEventsAction extends StudioSelectionAction {		
	/**
	 * Action Id
	 */
	public static final String MODIFY_EVENTS = "com.calravio.istudio.ui.bid.ModifyEvents";
	/**
	 * Last definition resolved by calculateEnabled or run; it is replaced on every call and is
	 * null after a failed lookup.
	 */
	private BusinessInterfaceDefinition bid = null;

	/**
	 * Constructor for ModifyEventsAction.
	 * 
	 * @param a_part
	 *            the workbench part for the action
	 */
	public ModifyEventsAction(IWorkbenchPart a_part) {
		super(a_part);
		setText(IStudioUIPlugin.getString("BIDAction.ModifyEvents")); //$NON-NLS-1$
		setId(MODIFY_EVENTS);
	}

	/**
	 * Enabled if one element is selected, and that element belongs to a BOD.
	 * 
	 * 
	 * @see com.calravio.istudio.ui.core.actions.StudioSelectionAction#calculateEnabled()
	 */
	protected boolean calculateEnabled() {
		if( super.calculateEnabled() )	{
			ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();
			if (selectionProvider != null
					&& selectionProvider.getSelection() instanceof IStructuredSelection)	{
				IStructuredSelection selection =
					(IStructuredSelection) selectionProvider.getSelection();
				// An empty selection or a multi-selection disables the action, so run can treat
				// the first element as the only one.
				if( selection.size() == 1 )	{
					Object selectedEditPart = selection.getFirstElement();
					if (selectedEditPart instanceof BaseEditPart) {
						EModelObject modelObject = (EModelObject) ((BaseEditPart) selectedEditPart)
						.getModel();
						// A DummyObject stands in the model for its parent, so the definition is
						// looked up from that parent instead.
						if( modelObject instanceof DummyObject ) {
							modelObject = (EModelObject)((DummyObject)modelObject).getParent();
						}
						bid = BIDUtil.getBID(modelObject);
						// A missing definition, or one of any type other than BOD, keeps the
						// action disabled.
						return bid != null && bid.getType() == BusinessInterfaceDefinitionTypeDT.BOD_LITERAL;
					}
				}				
			}
		}
		return false;
	}

	public void run() {
		ISelectionProvider selectionProvider = getWorkbenchPart()
		.getSite().getSelectionProvider();
		// These casts rely on the enablement check having found exactly one BaseEditPart in a
		// structured selection.
		IStructuredSelection selection = (IStructuredSelection) selectionProvider.getSelection();
		BaseEditPart selectedEditPart = (BaseEditPart) selection.getFirstElement();
		EModelObject modelObject = (EModelObject) selectedEditPart.getModel();
		if( modelObject instanceof DummyObject )	{
			modelObject = (EModelObject)((DummyObject)modelObject).getParent();
		}
		bid = BIDUtil.getBID(modelObject);
		Shell shell = getWorkbenchPart().getSite().getShell();
		ModifyEventsDialog dialog = new ModifyEventsDialog(shell, bid);
		dialog.open();
	}

}
