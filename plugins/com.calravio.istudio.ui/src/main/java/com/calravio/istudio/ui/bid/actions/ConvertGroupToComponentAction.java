package com.calravio.istudio.ui.bid.actions;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.editparts.AttributeGroupEditPart;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Turns the selected attribute group into a component through the command the edit part returns
 * for CONVERT_GROUP.
 */
public class ConvertGroupToComponentAction extends StudioSelectionAction {

	public static final String CONVERT_GROUP = "com.calravio.istudio.ui.bid.ConvertGroupToComponent";
	private Request m_request = null;
	/**
	 * This action handles converting an attribute group into a component
	 * @param a_part
	 */
	public ConvertGroupToComponentAction(IWorkbenchPart a_part) {
		super(a_part);
		m_request = new Request(CONVERT_GROUP);
		setId(CONVERT_GROUP);
		setText(IStudioUIPlugin.getString("BIDAction.convertGroupToComponent"));
	}

	/*
	 * @see com.calravio.istudio.ui.core.actions.StudioSelectionAction#calculateEnabled()
	 */
	protected boolean calculateEnabled() {
		if (super.calculateEnabled()) {
			EditPart part = getSelectedEditPart();
			if ((part != null) && (part instanceof AttributeGroupEditPart)) {
				// Group models are Attribute instances, and a hidden group cannot be converted.
				Attribute attr = (Attribute)part.getModel();
				return !attr.isIsHidden();
			}
		}
		return false;
	}
	
	/**
	 * This method converts the selected group into a component.
	 */
    public void run() {
    	execute(getCommand());	
    }
    
	/**
	 * Return the convert group/component command to carry out this action
	 * 
	 * @return the convert group/component command to carry out this action
	 */
	private Command getCommand() {
		// The first selected object receives the request. Its command is executed exactly as
		// returned.
		EditPart part = (EditPart)getSelectedObjects().get(0);
		return part.getCommand(m_request);
	}
}
