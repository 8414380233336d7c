/*
 * Turns the single selected attribute implementation into a protected attribute through
 * ConvertToProtectedAttributeCommand. The command is built with BIIUtil.getDiagram and given the
 * part's model. The action is enabled only when that attribute implementation has a referred
 * attribute. The constructor subscribes the action to its command stack, and dispose unsubscribes
 * it. In between, stackChanged calls refresh after each execute, undo or redo of a conversion
 * command, because such a command can change what calculateEnabled sees.
 */
package com.calravio.istudio.ui.bii.actions;

import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.BIIUtil;
import com.calravio.istudio.ui.bii.commands.ConvertToProtectedAttributeCommand;
import com.calravio.istudio.ui.bii.editparts.AttrImplEditPart;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.gef.commands.CommandStackEventListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Action that allows user to convert an Attribute Implementation to a Protected
 * Attribute.
 * 
 */
public class ConvertToProtectedAttributeAction extends StudioSelectionAction
		implements CommandStackEventListener {

	/**
	 * Public identifier that the constructor passes to setId.
	 */
	public static final String CONVERT_TO_PROTECTED_ATTRIBUTE = "com.calravio.istudio.ui.bii.ConvertToProtectedAttribute"; //$NON-NLS-1$

	/**
	 * Constructor for ConvertToProtectedAttributeAction.
	 */
	public ConvertToProtectedAttributeAction(IWorkbenchPart part) {
		super(part);
		setId(CONVERT_TO_PROTECTED_ATTRIBUTE);
		setText(IStudioUIPlugin
				.getString("ConvertToProtectedAttributeAction.Convert")); //$NON-NLS-1$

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
			// A multi-element selection disables the action at once. An empty selection fails the
			// size == 1 test and also ends at false.
			if (size > 1)
				return false;

			if (size == 1
					&& selection.getFirstElement() instanceof AttrImplEditPart) {
				AttrImplEditPart attrImplEditPart = (AttrImplEditPart) selection
						.getFirstElement();
				AttributeImplementation attrImpl = (AttributeImplementation) attrImplEditPart
						.getModel();
				// Only an attribute implementation that still refers to an attribute qualifies.
				// One with a null referred attribute leaves the action disabled.
				Object referredAttribute = attrImpl.getReferredAttribute();
				if(referredAttribute != null) {
					return true;
				}
			}
		}
		return false;
	}

	public void run() {
		// run repeats the provider and selection-type checks but not the element-type check. It
		// counts on calculateEnabled having accepted an AttrImplEditPart as the first element.
		ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();

		if (selectionProvider != null && selectionProvider.getSelection() instanceof IStructuredSelection) {

			IStructuredSelection selection = (IStructuredSelection) selectionProvider
					.getSelection();
			AttrImplEditPart attrImplEditPart = (AttrImplEditPart) selection.getFirstElement();
			// The command receives the diagram from BIIUtil.getDiagram when it is constructed, and
			// the attribute implementation through a setter before execute.
			ConvertToProtectedAttributeCommand command = new ConvertToProtectedAttributeCommand(BIIUtil.getDiagram());
			command.setAttributeImplementation((AttributeImplementation)attrImplEditPart.getModel());
			execute(command);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.CommandStackEventListener#stackChanged(org.eclipse.gef.commands.CommandStackEvent)
	 */
	public void stackChanged(CommandStackEvent event) {
		// Only the three post events react, and only for ConvertToProtectedAttributeCommand. Pre
		// events and every other command are ignored, and since no case follows, no break is
		// needed.
		switch (event.getDetail()) {
		case CommandStack.POST_EXECUTE:
		case CommandStack.POST_UNDO:
		case CommandStack.POST_REDO:
			Command command = event.getCommand();
			if (command instanceof ConvertToProtectedAttributeCommand)
				refresh();
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.calravio.istudio.ui.core.actions.StudioSelectionAction#dispose()
	 */
	public void dispose() {
		// The listener is removed before super.dispose, so no stack event reaches the action while
		// it is being torn down.
		getCommandStack().removeCommandStackEventListener(this);
		super.dispose();
	}
}
