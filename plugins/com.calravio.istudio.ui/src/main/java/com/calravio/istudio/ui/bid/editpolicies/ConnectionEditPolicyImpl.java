package com.calravio.istudio.ui.bid.editpolicies;

import com.calravio.istudio.core.model.bid.RelationshipAttribute;
import com.calravio.istudio.ui.bid.commands.DeleteAttributeMappingCommand;
import com.calravio.istudio.ui.bid.editparts.AssociationRelEditPart;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ConnectionEditPolicy;
import org.eclipse.gef.requests.GroupRequest;

/**
 * Deletes the mapping of an attribute to a relationship attribute. The arrows of an association
 * are deleted with the association itself, not here.
 */
public class ConnectionEditPolicyImpl extends ConnectionEditPolicy {

	protected Command getDeleteCommand(GroupRequest a_request) {
		// The mapping arrow's model is a DummyObject whose parent is the relationship attribute.
		if (getHost() instanceof AssociationRelEditPart && !((AssociationRelEditPart) getHost()).isBetweenComponents()) {
			RelationshipAttribute relAttribute = (RelationshipAttribute) ((DummyObject) getHost().getModel()).getParent();
			return new DeleteAttributeMappingCommand(relAttribute);
		}
		return null;
	}
}
