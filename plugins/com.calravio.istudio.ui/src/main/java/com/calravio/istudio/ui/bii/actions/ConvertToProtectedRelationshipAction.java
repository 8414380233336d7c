/*
 * Turns a relationship implementation into a protected relationship, starting from a selected
 * associated component implementation part. The selected AssocCompImplEditPart's model is an
 * AssociatedComponentImplementation, and its parent is the RelationshipImplementation that is
 * converted. Enablement requires exactly one such part whose parent is a
 * RelationshipImplementation with both a referred relationship and a referred-to business
 * interface implementation. The constructor subscribes the action to its command stack, and
 * dispose unsubscribes it. Between the two, stackChanged calls refresh after each execute, undo or
 * redo of ConvertToProtectedRelationshipCommand.
 */
package com.calravio.istudio.ui.bii.actions;

import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.ConvertToProtectedRelationshipCommand;
import com.calravio.istudio.ui.bii.editparts.AssocCompImplEditPart;
import com.calravio.istudio.ui.bii.model.AssociatedComponentImplementation;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.gef.commands.CommandStackEventListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Action that allows user to convert a Relationship Implementation (an
 * associated BI implementation) to a Protected Relationship.
 * 
 */
public class ConvertToProtectedRelationshipAction extends
		StudioSelectionAction implements CommandStackEventListener {

	/**
	 * Public identifier that the constructor passes to setId.
	 */
	public static final String CONVERT_TO_PROTECTED_RELATIONSHIP = "com.calravio.istudio.ui.bii.ConvertToProtectedRelationship"; //$NON-NLS-1$

	/**
	 * Constructor for ConvertToProtectedRelationshipAction.
	 */
	public ConvertToProtectedRelationshipAction(IWorkbenchPart part) {
		super(part);
		setId(CONVERT_TO_PROTECTED_RELATIONSHIP);
		setText(IStudioUIPlugin
				.getString("ConvertToProtectedRelationshipAction.Convert")); //$NON-NLS-1$

		// Registration here is paired with the removal in dispose. Without that removal, the stack
		// would keep calling a disposed action.
		getCommandStack().addCommandStackEventListener(this);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.calravio.istudio.ui.core.actions.StudioSelectionAction#calculateEnabled()
	 */
	protected boolean calculateEnabled() {
		// The base class check comes first; only when it passes is the selection inspected.
		if (!super.calculateEnabled())
			return false;

		ISelectionProvider selectionProvider = getWorkbenchPart().getSite()
				.getSelectionProvider();

		if (selectionProvider != null
				&& selectionProvider.getSelection() instanceof IStructuredSelection) {
			IStructuredSelection selection = (IStructuredSelection) selectionProvider
					.getSelection();

			int size = selection.size();
			// More than one selected element disables the action. An empty selection fails the
			// size == 1 test and returns false at the end.
			if (size > 1)
				return false;

			if (size == 1
					&& selection.getFirstElement() instanceof AssocCompImplEditPart) {
				AssocCompImplEditPart associationImplEditPart = (AssocCompImplEditPart) selection
						.getFirstElement();
				AssociatedComponentImplementation autoCompImpl = (AssociatedComponentImplementation) associationImplEditPart
						.getModel();
				// The diagram part's model is a wrapper object, and the relationship
				// implementation it stands for is reached through getParent. A parent of any other
				// type leaves the action disabled.
				EObject parent = autoCompImpl.getParent();
				if (parent instanceof RelationshipImplementation) {
					RelationshipImplementation relationshipImplementation = (RelationshipImplementation) parent;
					// Both references must be set. A relationship implementation with a referred
					// relationship but no referred-to implementation, or the reverse, keeps the
					// action disabled.
					if(relationshipImplementation.getReferredRelationship() != null &&
							relationshipImplementation.getReferredToBusinessInterfaceImplementation() != null)
						return true;
				}
			}
		}
		return false;
	}

	public void run() {
		// The element and parent types are not checked again here. Both casts count on
		// calculateEnabled having accepted this exact shape of selection.
		ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();

		if (selectionProvider != null && selectionProvider.getSelection() instanceof IStructuredSelection) {

			IStructuredSelection selection = (IStructuredSelection) selectionProvider
					.getSelection();
			AssocCompImplEditPart associationImplEditPart = (AssocCompImplEditPart) selection.getFirstElement();
			// The command receives the parent RelationshipImplementation, not the wrapper that the
			// edit part shows.
			RelationshipImplementation relImpl = (RelationshipImplementation) ((AssociatedComponentImplementation) associationImplEditPart.getModel()).getParent();
			ConvertToProtectedRelationshipCommand command = new ConvertToProtectedRelationshipCommand();
			command.setRelationshipImplementation(relImpl);
			execute(command);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.CommandStackEventListener#stackChanged(org.eclipse.gef.commands.CommandStackEvent)
	 */
	public void stackChanged(CommandStackEvent event) {
		// React only after execute, undo or redo of ConvertToProtectedRelationshipCommand. Pre
		// events and other commands fall out of the switch untouched.
		switch (event.getDetail()) {
		case CommandStack.POST_EXECUTE:
		case CommandStack.POST_UNDO:
		case CommandStack.POST_REDO:
			Command command = event.getCommand();
			if (command instanceof ConvertToProtectedRelationshipCommand)
				refresh();
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.calravio.istudio.ui.core.actions.StudioSelectionAction#dispose()
	 */
	public void dispose() {
		// Unsubscribe before super.dispose so the command stack drops its reference to this
		// action.
		getCommandStack().removeCommandStackEventListener(this);
		super.dispose();
	}
}
