package com.calravio.istudio.ui.bid.actions;

import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.editparts.BIDEditPart;
import com.calravio.istudio.ui.bid.editparts.ComponentEditPart;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.ui.IWorkbenchPart;

public class CreateComponentAction extends StudioSelectionAction {
	
	/**
	 * Action ID
	 */
	public static final String CREATE_COMP = "com.calravio.istudio.ui.bid.CreateComponent";

	/**
	 * Request for getting the creation command
	 */
	private Request m_request = null;
    
    /**
     * Create the action.
     * @param part  the workbench part for this action
     */
    public CreateComponentAction(IWorkbenchPart part) {
    	super(part);
    	// The request is built once and reused for every run of this action.
    	m_request = new Request(CREATE_COMP);
        setId(CREATE_COMP);
        setText(IStudioUIPlugin.getString("BIDAction.addComponent"));
    }

    /* (non-Javadoc)
     * @see com.calravio.istudio.ui.core.actions.StudioSelectionAction#calculateEnabled()
     */
    protected boolean calculateEnabled() {
    	// Enabled only for a business interface or component edit part whose model is a Component
    	// that is not hidden. The business interface model is cast to Component as well.
    	if( super.calculateEnabled() ) {
    		EditPart part = getSelectedEditPart();
    		if( part != null )	{
    			if( part instanceof BIDEditPart || part instanceof ComponentEditPart )	{
    				Component comp = (Component)part.getModel();
    				return !comp.isIsHidden();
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
     * Gets the create component command for the selected edit part.
	 * @return the create component command
	 */
	private Command getCommand() {
		// Uses the first selected object rather than getSelectedEditPart(), so the command comes
		// from whatever was selected first.
		EditPart part = (EditPart)getSelectedObjects().get(0);
		return part.getCommand(m_request);
	}
}
