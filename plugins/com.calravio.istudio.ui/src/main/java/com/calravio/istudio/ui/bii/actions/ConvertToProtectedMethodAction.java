/*
 * Turns the single selected method implementation into a protected method through
 * ConvertToProtectedMethodCommand. The action is enabled only when the selected MethImplEditPart's
 * model has a referred method. The constructor registers the action as a listener on its command
 * stack, and dispose removes it again. stackChanged calls refresh after each execute, undo or redo
 * of a conversion command, so enablement tracks the model as the command changes or restores it.
 */
package com.calravio.istudio.ui.bii.actions;

import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.ConvertToProtectedMethodCommand;
import com.calravio.istudio.ui.bii.editparts.MethImplEditPart;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.gef.commands.CommandStackEventListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Action that allows user to convert a Method Implementation to a Protected
 * Method.
 * 
 */
public class ConvertToProtectedMethodAction extends StudioSelectionAction
		implements CommandStackEventListener {

	/**
	 * Public identifier that the constructor passes to setId.
	 */
	public static final String CONVERT_TO_PROTECTED_METHOD = "com.calravio.istudio.ui.bii.ConvertToProtectedMethod"; //$NON-NLS-1$

	/**
	 * Constructor for ConvertToProtectedMethodAction.
	 */
	public ConvertToProtectedMethodAction(IWorkbenchPart part) {
		super(part);
		setId(CONVERT_TO_PROTECTED_METHOD);
		setText(IStudioUIPlugin
				.getString("ConvertToProtectedMethodAction.Convert")); //$NON-NLS-1$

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
					&& selection.getFirstElement() instanceof MethImplEditPart) {
				MethImplEditPart methodImplEditPart = (MethImplEditPart) selection
						.getFirstElement();
				MethodImplementation methodImpl = (MethodImplementation) methodImplEditPart
						.getModel();
				// A method implementation with a null referred method leaves the action disabled.
				Object referredMethod = methodImpl.getReferredMethod();
				if(referredMethod != null) {
					return true;
				}
			}
		}
		return false;
	}

	public void run() {
		// The element type is not checked again here. The cast counts on calculateEnabled having
		// accepted a MethImplEditPart.
		ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();

		if (selectionProvider != null && selectionProvider.getSelection() instanceof IStructuredSelection) {

			IStructuredSelection selection = (IStructuredSelection) selectionProvider
					.getSelection();
			MethImplEditPart methodImplEditPart = (MethImplEditPart) selection.getFirstElement();
			// Unlike the attribute conversion, this command is built with no diagram argument and
			// gets only the method implementation.
			ConvertToProtectedMethodCommand command = new ConvertToProtectedMethodCommand();
			command.setMethodImplementation((MethodImplementation)methodImplEditPart.getModel());
			execute(command);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.CommandStackEventListener#stackChanged(org.eclipse.gef.commands.CommandStackEvent)
	 */
	public void stackChanged(CommandStackEvent event) {
		// React only after execute, undo or redo of ConvertToProtectedMethodCommand. Pre events
		// and other commands fall out of the switch untouched.
		switch (event.getDetail()) {
		case CommandStack.POST_EXECUTE:
		case CommandStack.POST_UNDO:
		case CommandStack.POST_REDO:
			Command command = event.getCommand();
			if (command instanceof ConvertToProtectedMethodCommand)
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
