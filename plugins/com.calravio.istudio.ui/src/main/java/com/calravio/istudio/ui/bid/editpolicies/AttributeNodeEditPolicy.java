/*
 * Creating an attribute mapping takes two steps. First the source host wraps its Attribute model
 * in a CreateAttributeMappingCommand and stores it in the request. Then the target host takes that
 * same command back and gives it its RelationshipAttribute. A host whose model has the wrong type
 * returns null, so the connection can neither start nor end there.
 */
package com.calravio.istudio.ui.bid.editpolicies;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.RelationshipAttribute;
import com.calravio.istudio.ui.bid.commands.CreateAttributeMappingCommand;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;

/**
 * Maps an attribute to a relationship attribute of an association: the connection starts at the
 * attribute and ends at the relationship attribute.
 */
public class AttributeNodeEditPolicy extends GraphicalNodeEditPolicy {

	protected Command getConnectionCreateCommand(CreateConnectionRequest a_request) {
		Object source = getHost().getModel();
		if (source instanceof Attribute) {
			CreateAttributeMappingCommand command = new CreateAttributeMappingCommand((Attribute) source);
			// the target's getConnectionCompleteCommand fills in the other end
			a_request.setStartCommand(command);
			return command;
		}
		return null;
	}

	protected Command getConnectionCompleteCommand(CreateConnectionRequest a_request) {
		Command command = a_request.getStartCommand();
		Object target = getHost().getModel();
		// The drop is refused when the start command came from another policy, for example an
		// association, or when the target is not a relationship attribute.
		if (command instanceof CreateAttributeMappingCommand && target instanceof RelationshipAttribute) {
			CreateAttributeMappingCommand cmd = (CreateAttributeMappingCommand) command;
			cmd.setRelationshipAttribute((RelationshipAttribute) target);
			return cmd;
		}
		return null;
	}

	/**
	 * Existing mapping arrows cannot be moved to another end, so both reconnect requests return
	 * null.
	 */
	protected Command getReconnectTargetCommand(ReconnectRequest a_request) {
		return null;
	}

	protected Command getReconnectSourceCommand(ReconnectRequest a_request) {
		return null;
	}
}
