/*
 * Creating an association takes two steps. First the starting component builds a
 * CreateAssociationCommand with the Diagram taken from the root's contents and stores it in the
 * request. Then the component where the connection ends sets itself as the target of that same
 * command. Any host whose model is not a Component returns null, so it can neither start nor end
 * an association.
 */
package com.calravio.istudio.ui.bid.editpolicies;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.ui.bid.commands.CreateAssociationCommand;
import com.calravio.istudio.ui.core.model.Diagram;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;

/**
 * Creates an association: the connection starts at a component (or the BID) and ends at the
 * component or BID that is associated.
 */
public class ComponentNodeEditPolicy extends GraphicalNodeEditPolicy {

	protected Command getConnectionCreateCommand(CreateConnectionRequest a_request) {
		Object source = getHost().getModel();
		if (source instanceof Component) {
			Diagram diagram = (Diagram) getHost().getRoot().getContents().getModel();
			CreateAssociationCommand command = new CreateAssociationCommand((Component) source, diagram);
			a_request.setStartCommand(command);
			return command;
		}
		return null;
	}

	protected Command getConnectionCompleteCommand(CreateConnectionRequest a_request) {
		Command command = a_request.getStartCommand();
		Object target = getHost().getModel();
		// Only a start command of this policy's own type is completed, so a mapping that began at
		// an attribute is refused here.
		if (command instanceof CreateAssociationCommand && target instanceof Component) {
			CreateAssociationCommand cmd = (CreateAssociationCommand) command;
			cmd.setToComponent((EModelObject) target);
			return cmd;
		}
		return null;
	}

	/**
	 * Existing associations cannot be reconnected, so both ends return null.
	 */
	protected Command getReconnectTargetCommand(ReconnectRequest a_request) {
		return null;
	}

	protected Command getReconnectSourceCommand(ReconnectRequest a_request) {
		return null;
	}
}
