package com.calravio.istudio.ui.bid.actions;

import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.editparts.ArgumentComponentEditPart;
import com.calravio.istudio.ui.bid.editparts.ArgumentEditPart;
import com.calravio.istudio.ui.bid.editparts.BIDEditPart;
import com.calravio.istudio.ui.bid.editparts.MethodEditPart;
import com.calravio.istudio.ui.bid.editparts.MethodListEditPart;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.ui.IWorkbenchPart;

public class CreateMethodAction extends StudioSelectionAction {
	
	/**
	 * Action ID
	 */
	public static final String CREATE_METHOD = "com.calravio.istudio.ui.bid.CreateMethod";

	/**
	 * Request for getting the creation command
	 */
	private Request m_request = null;
    
    /**
     * Create the action.
     * @param part  the workbench part for this action
     */
    public CreateMethodAction(IWorkbenchPart part) {
    	super(part);
    	m_request = new Request(CREATE_METHOD);
        setId(CREATE_METHOD);
        setText(IStudioUIPlugin.getString("BIDAction.addMethod"));
    }

    /* (non-Javadoc)
     * @see com.calravio.istudio.ui.core.actions.StudioSelectionAction#calculateEnabled()
     */
    protected boolean calculateEnabled() {
    	if( super.calculateEnabled() ) {
    		EditPart part = getSelectedEditPart();
    		if( part != null )	{
    			// Any part inside the business interface enables the action, because getCommand
    			// climbs to the BID edit part.
    			if( part instanceof BIDEditPart ||
    					part instanceof MethodListEditPart ||
    					part instanceof MethodEditPart ||
    					part instanceof ArgumentEditPart ||
    					part instanceof ArgumentComponentEditPart )	{
    				return true;
    			}	
    		}
    	}
    	return false;
    }    

	/* (non-Javadoc)
     * @see org.eclipse.jface.action.Action#run()
     */
    public void run() {
        execute(getCommand());
    }
    
	/**
     * Gets the create method command from the enclosing business interface edit part.
	 * @return the create method command, or null if there is none
	 */
	private Command getCommand() {
    	EditPart part = getSelectedEditPart();
    	// Walks up parents so the create request always goes to the business interface edit part,
    	// whatever child is selected. Returns null when no such ancestor exists.
    	while( part != null && !( part instanceof BIDEditPart) )	{
    		part = part.getParent();
    	}
    	if( part == null )	{
    		return null;
    	}
    	
		return part.getCommand(m_request);
	}
}
