/*
 * Adds an attribute to the element that owns the selection. Enablement and command lookup both
 * treat a selected attribute list as its parent. Enablement accepts a non-hidden component,
 * definition or group, or a simple attribute that is not nested in a complex one. getCommand moves
 * from a selected attribute up to its container part, and that part answers the shared request.
 */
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

/**
 * This action handles creating new attributes.
 * 
 *
 */
public class CreateAttributeAction extends StudioSelectionAction {
	
	public static final String CREATE_ATTR = "com.calravio.istudio.ui.bid.CreateAttribute";
	private Request m_request = null;
	
	/**
	 * This action handles creating new attributes
	 * @param a_part
	 */
	public CreateAttributeAction(IWorkbenchPart a_part) {
		super(a_part);
		m_request = new Request(CREATE_ATTR);
		setId(CREATE_ATTR);
		setText(IStudioUIPlugin.getString("BIDAction.addAttribute"));
	}
	
	/*
	 * @see com.calravio.istudio.ui.core.actions.StudioSelectionAction#calculateEnabled()
	 */
	protected boolean calculateEnabled() {
		if (super.calculateEnabled()) {
			EditPart part = getSelectedEditPart();
			if (part != null) {
				// Selecting an attribute list counts as selecting its owner, so the component
				// checks below apply to it.
				if (part instanceof AttributeListEditPart)
					part = (EditPart)part.getParent();
				if((part instanceof BIDEditPart)||(part instanceof ComponentEditPart)) {
                	Component comp = (Component)part.getModel();
                	return !comp.isIsHidden();	
                }
				 else if(part instanceof AttributeEditPart){
				 		Attribute attr = (Attribute)part.getModel();
					// A complex attribute never enables the action; a simple one does only if it
					// is not hidden and not a child of a complex attribute.
					if(!attr.isComplex()){
						 // The parent's model is cast only when the attribute is a child. For
						 // example, a simple attribute inside a complex attribute returns false.
						 if(attr.isChild() && ((Attribute)part.getParent().getModel()).isComplex()){
						 	return false;
						 }
						 else
						 	return ! attr.isIsHidden();
						}
					else
					 	return false;
				 }
				 else if(part instanceof AttributeGroupEditPart){
				 	Attribute attr = (Attribute)part.getModel();
				 	return ! attr.isIsHidden();
				 }		
			}
		}
			
		// Any other selection, such as an argument or method part, disables the action.
		return false;
	}
	
	
	/**
	 * This method creates and executes the request to create attribute.
	 */
    public void run() {
       execute(getCommand());
    }
    
    /**
	 * Return the create attribute command to carry out this action
	 * 
	 * @return the create attribute command to carry out this action
	 */
	private Command getCommand() {
	    EditPart part = getSelectedEditPart();
	    
	    if (part instanceof AttributeListEditPart)
            part = (EditPart) part.getParent();
	    
	    if(part instanceof AttributeEditPart){
	    	
	    	// An attribute directly in a group sends the request to that group. Otherwise the
	    	// request goes two levels up, past the attribute's immediate parent.
	    	if(part.getParent() instanceof AttributeGroupEditPart){
                part = (EditPart) part.getParent();
	    	}
	    	else{
	    		part = (EditPart) part.getParent().getParent();
	    	}
        }   
	    // A definition, component or group selection reaches this line unchanged and answers the
	    // request itself.
	    return part.getCommand(m_request);
	}
}
