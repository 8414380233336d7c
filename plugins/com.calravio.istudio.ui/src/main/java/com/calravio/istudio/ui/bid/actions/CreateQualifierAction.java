package com.calravio.istudio.ui.bid.actions;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.editparts.AttributeEditPart;
import com.calravio.istudio.ui.bid.editparts.AttributeGroupEditPart;
import com.calravio.istudio.ui.bid.editparts.AttributeListEditPart;
import com.calravio.istudio.ui.bid.editparts.BIDEditPart;
import com.calravio.istudio.ui.bid.editparts.ComponentEditPart;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.ui.IWorkbenchPart;

public class CreateQualifierAction extends StudioSelectionAction {
	
	/**
	 * Action ID
	 */
	public static final String CREATE_QUAL = "com.calravio.istudio.ui.bid.CreateQualifier";

	/**
	 * Request for getting the creation command
	 */
	private Request m_request = null;
    
    /**
     * Create the action.
     * @param part  the workbench part for this action
     */
    public CreateQualifierAction(IWorkbenchPart part) {
    	super(part);
    	m_request = new Request(CREATE_QUAL);
        setId(CREATE_QUAL);
        setText(IStudioUIPlugin.getString("BIDAction.addAttributeQualifier"));
    }

    /* (non-Javadoc)
     * @see com.calravio.istudio.ui.core.actions.StudioSelectionAction#calculateEnabled()
     */
    protected boolean calculateEnabled() {
    	if( super.calculateEnabled() ) {
    		EditPart part = getSelectedEditPart();
    		if( part != null )	{
    			// A selected attribute list counts as its owning business interface or component
    			// for these checks.
    			if( part instanceof AttributeListEditPart )	{
    				part = part.getParent();
    			}
    			if( part instanceof BIDEditPart || part instanceof ComponentEditPart )	{
    				Component comp = (Component)part.getModel();
    				return !comp.isIsHidden();
    			}	
    			else if( part instanceof AttributeEditPart ) {
    				Attribute attr = (Attribute)part.getModel();

    				// Qualifiers can not be created under a child of a complex attribute
    				if( attr.isChild() && ((Attribute)part.getParent().getModel()).isComplex() )	{
    					return false;
    				}

    				// Don't allow attributes tied to a datatype to have qualifiers
    				if(attr.isTiedToDatatype())	{
						return false;
					}

    				// Hidden attributes, attribute groups and components never accept qualifiers.
    				return !attr.isIsHidden();
    			}
    			else if( part instanceof AttributeGroupEditPart ) {
    				Attribute attr = (Attribute)part.getModel();
    				return !attr.isIsHidden();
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
     * Gets the create qualifier command for the selected edit part.
	 * @return the create qualifier command
	 */
	private Command getCommand() {
    	EditPart part = getSelectedEditPart();
    	// With a qualifier selected, the command comes from its parent attribute, so the new
    	// qualifier is created beside it rather than under it.
    	if( part instanceof AttributeEditPart ) {
    		if( ((Attribute)part.getModel()).isQualifier() ) {
    			part = part.getParent();
    		}
    	}
    	// An attribute list hands the request to its owner, matching the check in
    	// calculateEnabled.
    	if( part instanceof AttributeListEditPart ) {
    		part = part.getParent();
    	}
		return part.getCommand(m_request);
	}
}
