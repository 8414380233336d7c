/*
 * An action on the business interface definition diagram that merges another definition from the
 * same project into the selected one. It is enabled only for a selected definition or component
 * part whose model is not hidden. run finds the project through the diagram's first content object
 * and opens a selection dialog that leaves out that object. After the user confirms, it asks the
 * selected edit part for a command built from the shared request, gives it the chosen definition
 * and executes it.
 */
package com.calravio.istudio.ui.bid.actions;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bi.BusinessInterface;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.commands.AbsorbBIDCommand;
import com.calravio.istudio.ui.bid.editparts.BIDEditPart;
import com.calravio.istudio.ui.bid.editparts.ComponentEditPart;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;
import com.calravio.istudio.ui.core.editparts.DiagramEditPart;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.explorer.ISelectionFilter;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionDialog;

import org.eclipse.core.resources.IProject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

public class AbsorbBIDAction extends StudioSelectionAction {
	
	/**
	 * Serves as both the action id and the request type, so the selected edit part must answer a
	 * request of this type with an AbsorbBIDCommand, because run casts the result.
	 */
	public static final String ABSORB_BID = "com.calravio.istudio.ui.bid.AbsorbBID";
	/**
	 * Built once in the constructor and reused for every getCommand call.
	 */
	private Request m_request = null;
	
	/**
	 * Absorb BID Action.
	 * 
	 * @param a_part 
	 */
	public AbsorbBIDAction(IWorkbenchPart a_part) {
		super(a_part);
		
		m_request = new Request(ABSORB_BID);
		setId(ABSORB_BID);
		setText(IStudioUIPlugin.getString("BIDAction.absorbOtherBID"));
	}
	
	
	/*
	 * @see com.calravio.istudio.ui.core.actions.StudioSelectionAction#calculateEnabled()
	 */
	protected boolean calculateEnabled() {
		if (super.calculateEnabled()) {
			EditPart part = getSelectedEditPart();
			if ((part != null) && ((part instanceof BIDEditPart) || (part instanceof ComponentEditPart))) {
				// Both edit part kinds carry a Component model, so one cast covers a definition
				// part and a component part.
				Component comp = (Component)part.getModel();
				
				// A hidden model keeps the action disabled even when the right kind of part is
				// selected.
				return ! comp.isIsHidden();
			}
		}
		
		return false;
	}
	
	/**
	 * Absorb an existing BID.
	 */
	public void run() {
		BusinessInterfaceDefinition selectedBID = null;
		AbsorbBIDCommand absorbBIDCommand = null;
        
		// Get project where the elements live.
        ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();
        // Without a structured selection there is no edit part to reach the diagram from, so run
        // does nothing.
        if ((selectionProvider != null) && (selectionProvider.getSelection() instanceof IStructuredSelection)) {
            IStructuredSelection selection = (IStructuredSelection) selectionProvider.getSelection();
            // The first selected element's parent is taken as the diagram edit part, so the
            // selection must sit directly under the diagram.
            DiagramEditPart diagramEditPart = (DiagramEditPart)((EditPart)selection.getFirstElement()).getParent();
            final Diagram diagram = (Diagram) diagramEditPart.getModel();
            // The diagram's first content object is treated as the definition being edited, and
            // its resource supplies the project to search.
            final EModelObject bid = (EModelObject)diagram.getContents().get(0);

            IProject curProject = bid.getResource().getProject();
            selectedBID = ModelTypeSelectionDialog.selectBID(getWorkbenchPart().getSite().getShell(),
            		curProject,
            		null,
            		new ISelectionFilter(){
		            		/* (non-Javadoc)
		            		 * @see com.calravio.istudio.ui.explorer.ISelectionFilter#showObject(com.calravio.istudio.core.adapter.EModelObject)
		            		 */
		            		public boolean showObject(EModelObject a_object){
		                        // Hides the definition being edited, compared by identity, and any
		                        // object whose container is a BusinessInterface.
		                        return (a_object != bid)
		                        	&& !(a_object.eContainer() instanceof BusinessInterface);
		            		}
            });
            
            // A null result means nothing was chosen, and no command is built.
            if (selectedBID != null) {
            	String absorbQuestion = IStudioUIPlugin.getString("BIDAction.absorbOtherBID.absorbQuestion", new Object[] { selectedBID.getName() });
            	
            	if (MessageDialog.openQuestion(
            			getWorkbenchPart().getSite().getShell(),
            			IStudioUIPlugin.getString("BIDAction.question"), 
            			absorbQuestion)
            	){
            		// The chosen definition must be set on the command before it is executed.
            		absorbBIDCommand = (AbsorbBIDCommand) getCommand();
        			absorbBIDCommand.setBidToAbsorb(selectedBID);
        			execute(absorbBIDCommand);
            	}
            }
        }
	}
	

	/**
	 * Return the absorb bid command to carry out this action
	 * 
	 * @return the absorb bid command to carry out this action
	 */
	private Command getCommand() {
		EditPart part = getSelectedEditPart();
		return part.getCommand(m_request);
	}
}
