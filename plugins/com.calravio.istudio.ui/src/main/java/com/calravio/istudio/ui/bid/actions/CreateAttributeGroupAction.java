package com.calravio.istudio.ui.bid.actions;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.types.AttributeTypeDT;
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
 * This action handles creating new attribute groups.
 * 
 *
 */
public class CreateAttributeGroupAction extends StudioSelectionAction {
	
	public static final String CREATE_ATTR_GROUP = "com.calravio.istudio.ui.bid.CreateAttributeGroup";
	private Request m_request = null;
	
	/**
	 * This action handles creating new attribute groups
	 * @param a_part
	 */
	public CreateAttributeGroupAction(IWorkbenchPart a_part) {
		super(a_part);
		m_request = new Request(CREATE_ATTR_GROUP);
		setId(CREATE_ATTR_GROUP);
		setText(IStudioUIPlugin.getString("BIDAction.addAttributeGroup"));
	}
	
	/*
	 * @see com.calravio.istudio.ui.core.actions.StudioSelectionAction#calculateEnabled()
	 */
	protected boolean calculateEnabled() {
		// Same enablement rules as CreateAttributeAction: a list stands for its owner, and hidden
		// or complex targets are refused.
		if (super.calculateEnabled()) {
			EditPart part = getSelectedEditPart();
			if (part != null) {
				if (part instanceof AttributeListEditPart)
					part = (EditPart)part.getParent();
				if((part instanceof BIDEditPart)||(part instanceof ComponentEditPart)) {
                	Component comp = (Component)part.getModel();
                	return !comp.isIsHidden();	
                }
				 else if(part instanceof AttributeEditPart){
				 		Attribute attr = (Attribute)part.getModel();
					// A complex attribute, or a plain one whose parent attribute is complex,
					// cannot receive a group.
					if(!attr.isComplex()){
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
			
		return false;
	}
	
	
	/**
	 * This method creates and executes the request to create attributeGroup.
	 */
    public void run() {
       execute(getCommand());
    }
    
    /**
	 * Return the create attribute group command to carry out this action
	 * 
	 * @return the create attribute group command to carry out this action
	 */
	private Command getCommand() {
		EditPart part = getSelectedEditPart();
		
		if (part instanceof AttributeEditPart){
			Attribute attr = ((Attribute)part.getModel());
			// A qualifier nested in another attribute goes up two levels
			if(attr.getType() == AttributeTypeDT.QUALIFIER_LITERAL && part.getParent() instanceof AttributeEditPart){
				part = (EditPart)part.getParent().getParent();
			}
			else{
				// Any other attribute passes the request to its direct parent, which may be a list
				// that the next step resolves.
				part = (EditPart)part.getParent();
			}
		}
		// Runs after the attribute step, so a list reached from an attribute also resolves to its
		// owner.
		if(part instanceof AttributeListEditPart)
			part = (EditPart)part.getParent();
		
		return part.getCommand(m_request);
	}
}
