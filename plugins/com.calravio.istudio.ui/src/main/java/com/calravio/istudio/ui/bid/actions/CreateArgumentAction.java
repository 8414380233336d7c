/*
 * Adds an argument to a method through a wizard. It is enabled when a method, argument or argument
 * component part is selected. run climbs from the selection to the method edit part, keeping the
 * component referred to by the first argument component it passes, and gives both to the wizard.
 * After OK, the wizard's type and add-all choice pick one of three commands, each built directly
 * rather than through an edit part request.
 */
package com.calravio.istudio.ui.bid.actions;

import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.dummy.MethodArgumentComponent;
import com.calravio.istudio.core.model.types.ArgumentTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.commands.AddArgumentComponentCommand;
import com.calravio.istudio.ui.bid.commands.AddAttributeArgumentCommand;
import com.calravio.istudio.ui.bid.commands.AddOtherArgumentCommand;
import com.calravio.istudio.ui.bid.editparts.ArgumentComponentEditPart;
import com.calravio.istudio.ui.bid.editparts.ArgumentEditPart;
import com.calravio.istudio.ui.bid.editparts.MethodEditPart;
import com.calravio.istudio.ui.bid.wizard.CreateMethodArgumentWizard;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;

import org.eclipse.gef.EditPart;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IWorkbenchPart;

/**
 * This action handles creating new arguments for a method 
 * 
 *
 */
public class CreateArgumentAction extends StudioSelectionAction {
	
	public static final String CREATE_ARGU = "com.calravio.istudio.ui.bid.CreateArgument";
	
	/**
	 * This action handles creating new arguments.
	 * 
	 * @param a_part
	 */
	
	public CreateArgumentAction(IWorkbenchPart a_part) {
		super(a_part);
		setId(CREATE_ARGU);
		setText(IStudioUIPlugin.getString("BIDAction.addArgument"));
	}
	
	/*
	 * @see com.calravio.istudio.ui.core.actions.StudioSelectionAction#calculateEnabled()
	 */
	protected boolean calculateEnabled() {
		if (super.calculateEnabled()) {
			EditPart part = getSelectedEditPart();
			// Any part under a method is accepted here, and run resolves the method later by
			// walking up the parents.
			return (part != null) && ((part instanceof MethodEditPart) || (part instanceof ArgumentEditPart) || (part instanceof ArgumentComponentEditPart));
		}
		
		return false;
	}
	
	
	/**
	 * This method creates and executes the request to add an argument to the selected method.
	 */
    public void run() {
    	EditPart part = getSelectedEditPart();
    	Component component = null;
    	
    	// Relies on a method edit part being an ancestor of the selection. When a method is
    	// selected the loop body never runs, and component stays null.
    	while(!(part instanceof MethodEditPart)){
    		// The null check keeps only the component met first on the way up, which is the
    		// argument component nearest the selection.
    		if (component == null && part instanceof ArgumentComponentEditPart){
    			component = ((MethodArgumentComponent)part.getModel()).getReferredComponent();
    		}
    		part = part.getParent();
    	}
    	
    	Method method = (Method) part.getModel();
    	
    	CreateMethodArgumentWizard argumentWizard = new CreateMethodArgumentWizard(method, component);
    	WizardDialog dialog = new WizardDialog(getWorkbenchPart().getSite().getShell(), argumentWizard);
    	
		// Cancelling the wizard executes nothing.
		if (dialog.open() == Window.OK) {
			if (argumentWizard.getType().getValue() == ArgumentTypeDT.ATTRIBUTE){
				// With add-all chosen, one command adds the wizard's component as an argument;
				// otherwise only the single chosen attribute is added, under the entered name.
				if (argumentWizard.getAddAllAttributes()){
					AddArgumentComponentCommand command = new AddArgumentComponentCommand(method, argumentWizard.getComponent());
					execute(command);
				}
				else{
					AddAttributeArgumentCommand command = new AddAttributeArgumentCommand(argumentWizard.getAttribute(), method);
					command.setArgumentName(argumentWizard.getArgumentName());
					execute(command);
				}
			}
			else{
				// Every non-attribute type builds a plain argument from the wizard's name, type,
				// component and datatype.
				AddOtherArgumentCommand command = new AddOtherArgumentCommand(method);
				command.setArgumentName(argumentWizard.getArgumentName());
				command.setType(argumentWizard.getType());
				command.setComponent(argumentWizard.getComponent());
				command.setDatatype(argumentWizard.getDatatype());
				execute(command);
			}
		}
	}
}
