package com.calravio.istudio.ui.bid.editpolicies;

import com.calravio.istudio.ui.bid.commands.AttributeDirectEditCommand;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editpolicies.StudioDirectEditPolicy;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.DirectEditRequest;

/**
 * Direct edit of attributes and attribute groups. With refactoring, the edited object is the one
 * the edit part names (the group relationship for a child attribute), renamed by an
 * AttributeDirectEditCommand.
 */
public class AttributeDirectEditPolicy extends StudioDirectEditPolicy {

	protected Command getDirectEditCommand(DirectEditRequest a_request) {

		if (a_request.getType() == "direct edit") {
			AttributeDirectEditCommand cmd = new AttributeDirectEditCommand();

			cmd.setModel((EObject) ((BaseEditPart) getHost()).getDirectEditObject());
			cmd.setText((String) a_request.getCellEditor().getValue());

			return cmd;
		}

		return super.getDirectEditCommand(a_request);
	}
}
