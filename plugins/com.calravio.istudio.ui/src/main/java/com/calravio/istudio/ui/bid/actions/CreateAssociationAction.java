/*
 * Creates an association relationship from the selected definition or component. It is enabled
 * only when that part's Component model is not hidden. run opens a wizard seeded with the selected
 * model. On OK it asks the same edit part for a command through the shared request, copies the
 * wizard's choices into it and executes it.
 */
package com.calravio.istudio.ui.bid.actions;

import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.commands.AddAssociationCommand;
import com.calravio.istudio.ui.bid.editparts.BIDEditPart;
import com.calravio.istudio.ui.bid.editparts.ComponentEditPart;
import com.calravio.istudio.ui.bid.wizard.CreateAssociationRelationshipWizard;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IWorkbenchPart;

/**
 * This action handles creating new Associations.
 * 
 *
 */
public class CreateAssociationAction extends StudioSelectionAction {
	
	/**
	 * Used as the action id and the request type. The edit part must answer this request with an
	 * AddAssociationCommand, because run casts the result.
	 */
	public static final String CREATE_ASSO = "com.calravio.istudio.ui.bid.CreateAssociation";
	private Request m_request = null;
	
	public CreateAssociationAction(IWorkbenchPart a_part) {
		super(a_part);
		m_request = new Request(CREATE_ASSO);
		setId(CREATE_ASSO);
		setText(IStudioUIPlugin.getString("BIDAction.addAssociation"));
	}
	
	/*
	 * @see com.calravio.istudio.ui.core.actions.StudioSelectionAction#calculateEnabled()
	 */
	protected boolean calculateEnabled() {
		if (super.calculateEnabled()) {
			EditPart part = getSelectedEditPart();
			if ((part != null) && ((part instanceof BIDEditPart)||(part instanceof ComponentEditPart))) {
				// Both accepted part kinds carry a Component model, which is what the wizard needs
				// in run.
				Component comp = (Component)part.getModel();
             	return ! comp.isIsHidden();
			}
		}
		
		return false;
	}
	
	
	/**
	 * This method creates and executes the request to create a new association.
	 */
    public void run() {
        EditPart part = getSelectedEditPart();
        // Enablement has already limited the selection to a definition or component part, so the
        // model cast matches the check there.
        CreateAssociationRelationshipWizard associationWizard = new CreateAssociationRelationshipWizard((Component)part.getModel());
        WizardDialog dialog = new WizardDialog(getWorkbenchPart().getSite().getShell(), associationWizard);
       
		// Cancelling the wizard leaves the model untouched, and no command is requested.
		if (dialog.open() == Window.OK) {
           
                    // The command is fetched only after OK, from the same edit part whose model
                    // seeded the wizard.
                    AddAssociationCommand addAssociationCommand = (AddAssociationCommand) part.getCommand(m_request);
                    // All four wizard results are set before execution, so the command runs with
                    // the user's full input.
                    addAssociationCommand.setAssociatedComponent(associationWizard.getAssociatedComponent());
                    addAssociationCommand.setIdentifiers(associationWizard.getIdentifierList());
                    addAssociationCommand.setRelationshipName(associationWizard.getRelationshipName());
                    addAssociationCommand.setLinkedAttributes(associationWizard.getSelectedAttributes());
                    execute(addAssociationCommand);
                    
        }
		
	}
}
