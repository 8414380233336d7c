package com.calravio.istudio.ui.bid.actions;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.ui.bid.editparts.AttributeEditPart;
import com.calravio.istudio.ui.bid.editparts.AttributeGroupEditPart;
import com.calravio.istudio.ui.bid.editparts.ComponentEditPart;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Base for actions that send one request to every qualifying selected attribute, attribute group
 * or component. Subclasses decide per model kind through the three actionPossibleFor methods. The
 * request type is the command id passed in.
 */
public abstract class AbstractSetHiddenAction extends StudioSelectionAction {

	private Request m_request = null;
	
	protected AbstractSetHiddenAction(IWorkbenchPart a_part, String a_commandId, String a_actionText) {
		super(a_part);

		m_request = new Request(a_commandId);
		setId(a_commandId);
		setText(a_actionText);
	}

	/*
	 * @see com.calravio.istudio.ui.core.actions.StudioSelectionAction#isEnabled()
	 */
	public boolean isEnabled() {
		// Recomputed on every call, so the state follows the current multi-selection.
		return calculateEnabled();
	}

	/*
	 * @see com.calravio.istudio.ui.core.actions.StudioSelectionAction#calculateEnabled()
	 */
	protected boolean calculateEnabled() {
		if (super.calculateEnabled()) {
			// One qualifying part is enough to enable the action. Parts that do not qualify are
			// skipped in run().
			for (Object part : getMultipleSelectedEditParts()) {
				if (actionPossibleForEditPart(part)) {
					return true;
				}
			}
		}

		return false;
	}
	

	/**
	 * @param a_editPart
	 * @return true if the action is possible for the given editPart.
	 */
	private boolean actionPossibleForEditPart(Object a_editPart) {

		// A null model gives false. Group edit parts also hold an Attribute model.
		if (a_editPart instanceof AttributeEditPart) {
			Attribute attribute = (Attribute) ((EditPart)a_editPart).getModel();
			if (attribute != null) {
				return actionPossibleForAttribute(attribute);
			}
		}

		else if (a_editPart instanceof AttributeGroupEditPart) {
			Attribute group = (Attribute) ((EditPart)a_editPart).getModel();
			if (group != null) {
				return actionPossibleForAttributeGroup(group);
			}
		}

		else if (a_editPart instanceof ComponentEditPart) {
			Component component = (Component) ((EditPart)a_editPart).getModel();
			if (component != null) {
				return actionPossibleForComponent(component);
			}
		}

		return false;
	}

	
	/**
	 * @param a_attribute
	 * @return true if the action is possible for the given attribute.
	 */
	protected abstract boolean actionPossibleForAttribute(Attribute a_attribute);

	/**
	 * @param a_attributeGroup
	 * @return true if the action is possible for the given attribute group.
	 */
	protected abstract boolean actionPossibleForAttributeGroup(Attribute a_attributeGroup);

	/**
	 * @param a_component
	 * @return true if the action is possible for the given component.
	 */
	protected abstract boolean actionPossibleForComponent(Component a_component);

	
	/**
	 * Execute this action
	 */
	public void run() {
		CompoundCommand command = new CompoundCommand();

		for (Object part : getMultipleSelectedEditParts()) {
			if (actionPossibleForEditPart(part)) {
				// Collects one command per qualifying part, so they execute and undo as a single
				// step.
				command.add(((EditPart)part).getCommand(m_request));
			}
		}
		
		// With one command added, unwrap() returns that command itself. With none added, it
		// returns an unexecutable command.
		execute(command.unwrap());
	}
}
