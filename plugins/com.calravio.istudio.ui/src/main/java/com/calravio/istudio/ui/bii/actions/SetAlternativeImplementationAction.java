/*
 * Offers a toggle action on the selected method implementation: it either sets an alternative
 * business interface implementation chosen in a dialog, or clears the existing one.
 * calculateEnabled also switches the label between the Use and Remove strings based on the model's
 * current state, and run branches on that same state. The constructor registers the action on the
 * command stack. It refreshes whenever a SetAlternativeMethodImplementationCommand is executed,
 * undone or redone, so the label follows undo and redo. dispose removes the listener.
 */
package com.calravio.istudio.ui.bii.actions;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.types.VisibilityDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.SetAlternativeMethodImplementationCommand;
import com.calravio.istudio.ui.bii.editparts.MethImplEditPart;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;
import com.calravio.istudio.ui.explorer.ISelectionFilter;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionDialog;

import org.eclipse.core.resources.IProject;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.gef.commands.CommandStackEventListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Action for setting or removing the alternative business interface
 * implementation of a method implementation.
 */
public class SetAlternativeImplementationAction extends StudioSelectionAction 
	implements CommandStackEventListener {

	/**
	 * Used as the action id only; run builds its commands directly instead of asking an edit part.
	 */
	public final static String LINK_ALTERNATIVE_IMPLEMENTATION = "com.calravio.istudio.ui.bii.LinkAlternativeImplementation";

    /**
     * Loaded once per class; it is both the label in the set state and the label given to the set
     * command.
     */
    private static final String useString = IStudioUIPlugin
    	.getString("LinkAlternativeImplementationAction.Use");

    /**
     * Label for the clear state, and the label given to the command that clears.
     */
    private static final String removeString = IStudioUIPlugin
    	.getString("LinkAlternativeImplementationAction.Remove");
    
    
	/**
	 * Constructor
	 * 
	 * @param a_part
	 */
	public SetAlternativeImplementationAction(IWorkbenchPart a_part) {
		super(a_part);
		setId(LINK_ALTERNATIVE_IMPLEMENTATION);

		setText(useString);
		// Registers for command stack events. This is matched by the removal in dispose, so the
		// stack stops calling the action once it is disposed.
		getCommandStack().addCommandStackEventListener(this);
	}

	protected boolean calculateEnabled() {
		// Starts false; only one selected MethImplEditPart enables the action.
		boolean enable = false;

		if (super.calculateEnabled()) {
			ISelectionProvider selectionProvider = getWorkbenchPart().getSite()
					.getSelectionProvider();
			if ((selectionProvider != null)
					&& (selectionProvider.getSelection() instanceof IStructuredSelection)) {
				IStructuredSelection selection = (IStructuredSelection) selectionProvider
						.getSelection();
				int size = selection.size();
				// multiselection is not handled yet
				if (size == 1 && selection.getFirstElement() instanceof MethImplEditPart) {
					MethImplEditPart methodImpl = (MethImplEditPart) selection
						.getFirstElement();
			  		MethodImplementation methImpl = (MethodImplementation) methodImpl
			  			.getModel();
			  		// The label is updated here as a side effect, so it stays current whenever
			  		// enablement is recalculated, for example after refresh from stackChanged.
			  		if(methImpl.getAlternativeBusinessInterfaceImplementation() == null) {
			  			setText(useString);
			  		} else {
			  			setText(removeString);
			  		}
			  		// Enabled in both states, since the action sets when nothing is set and
			  		// removes otherwise.
			  		enable = true;
				}
			}
		}

		return enable;
	}

	public void run() {
		ISelectionProvider selectionProvider = getWorkbenchPart().getSite()
				.getSelectionProvider();
		if ((selectionProvider != null)
				&& (selectionProvider.getSelection() instanceof IStructuredSelection)) {
			IStructuredSelection selection = (IStructuredSelection) selectionProvider
					.getSelection();
			MethImplEditPart methImplEditPart = (MethImplEditPart) selection
					.getFirstElement();
		  	MethodImplementation methImpl = (MethodImplementation) methImplEditPart
		      .getModel();
		  	// Same test as calculateEnabled: null takes the set branch, non-null takes the remove
		  	// branch.
		  	if(methImpl.getAlternativeBusinessInterfaceImplementation() == null) {
			    IProject curProject = methImpl.getResource().getProject();
		
			    // only private or protected implementations can be chosen
			    BusinessInterfaceImplementation selectedBII = ModelTypeSelectionDialog
			    	.selectAlternativeBII(getWorkbenchPart().getSite().getShell(),
			    			curProject, null, new ISelectionFilter() {
			    	
			    				public boolean showObject(EModelObject obj) {
			    					// equals is called on the returned visibility, so each
			    					// candidate offered by the dialog must have a visibility.
			    					VisibilityDT visibility = ((BusinessInterfaceImplementation) obj)
			    						.getVisibility();
			    					return (visibility.equals(VisibilityDT.PRIVATE_LITERAL)
			    							|| visibility
			    							.equals(VisibilityDT.PROTECTED_LITERAL));
			    				}
			    			});
		
			    // If nothing is chosen in the dialog, no command is built or executed.
			    if (selectedBII != null) {
			    	SetAlternativeMethodImplementationCommand command =
			    		new SetAlternativeMethodImplementationCommand(useString,
			    				methImpl, selectedBII);
			    	execute(command);
			    }
		  	} else {
		  		// Passing null as the target makes the same command type clear the alternative; it
		  		// is labelled with the Remove text.
		  		SetAlternativeMethodImplementationCommand command =
	    			new SetAlternativeMethodImplementationCommand(removeString,
	    					methImpl, null);
		  		execute(command);
		  	}
		}
	}
    
    /**
     * Refresh after an alternative implementation command has been executed,
     * undone or redone
     */
    public void stackChanged(CommandStackEvent event) {
        // Only the three post-events are handled; pre-events and other details fall through the
        // switch without any action.
        switch (event.getDetail()) {
        case CommandStack.POST_EXECUTE:
        case CommandStack.POST_REDO:
        case CommandStack.POST_UNDO:
            // Other commands on the stack are ignored, so unrelated edits do not trigger a
            // refresh.
            if (event.getCommand() instanceof SetAlternativeMethodImplementationCommand) {
            	refresh();
            }
            break;
        }
    }

    public void dispose() {
        // Removes the listener registered in the constructor before the superclass disposes the
        // action.
        getCommandStack().removeCommandStackEventListener(this);
        super.dispose();
    }	
}
