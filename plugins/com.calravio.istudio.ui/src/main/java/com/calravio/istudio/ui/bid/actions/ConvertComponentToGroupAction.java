package com.calravio.istudio.ui.bid.actions;

import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.editparts.ComponentEditPart;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;

import java.util.Iterator;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Turns the selected component into an attribute group through the command the edit part returns
 * for CONVERT_COMPONENT.
 */
public class ConvertComponentToGroupAction extends StudioSelectionAction {
	
	public static final String CONVERT_COMPONENT = "com.calravio.istudio.ui.bid.ConvertComponentToGroup";
	private Request m_request = null;
	
	/**
	 * Constructor
	 * 
	 * @param a_part 
	 */
	public ConvertComponentToGroupAction(IWorkbenchPart a_part) {
		super(a_part);
		m_request = new Request(CONVERT_COMPONENT);
		setId(CONVERT_COMPONENT);
		setText(IStudioUIPlugin.getString("BIDAction.convertComponentToGroup"));
	}
	
	
	/*
	 * @see com.calravio.istudio.ui.core.actions.StudioSelectionAction#calculateEnabled()
	 */
	protected boolean calculateEnabled() {
		if (super.calculateEnabled()) {
			EditPart part = getSelectedEditPart();
			if ((part != null) && (part instanceof ComponentEditPart)) {
				Component comp = (Component)part.getModel();
				// Enabled only if no aggregation exists
				for (Iterator iter = comp.getRelationship().iterator(); iter.hasNext();) {
					Relationship rel = (Relationship)iter.next();
					// Any aggregation relationship disables the action, whatever the hidden state.
					// The type is compared by identity with the aggregation literal.
					if(rel.getType() == RelationshipTypeDT.AGGREGATION_LITERAL)   
						return false;
				}
				return ! comp.isIsHidden();
			}
		}
		
		return false;
	}
	
	/**
	 * This method converts the selected component into an attribute group.
	 */
	public void run() {
		execute(getCommand());
	}
	

	/**
	 * Return the convert component/group command to carry out this action
	 * 
	 * @return the convert component/group command to carry out this action
	 */
	private Command getCommand() {
		// Takes the first selected object as the edit part. Enablement was checked against
		// getSelectedEditPart().
		EditPart part = (EditPart)getSelectedObjects().get(0);
		return part.getCommand(m_request);
	}
}
