/*
 * A delete request on a BID diagram element becomes the matching delete command. The command is
 * picked by the class of the host edit part, and each command gets the owner it needs from the
 * model: the component for attributes and groups, the BID for methods, and the method for
 * arguments. Commands that change the diagram, for components and associations, also get the
 * Diagram from the root edit part's contents.
 */
package com.calravio.istudio.ui.bid.editpolicies;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.dummy.MethodArgumentComponent;
import com.calravio.istudio.ui.bid.commands.DeleteArgumentCommand;
import com.calravio.istudio.ui.bid.commands.DeleteArgumentComponentCommand;
import com.calravio.istudio.ui.bid.commands.DeleteAssociationCommand;
import com.calravio.istudio.ui.bid.commands.DeleteAttributeCommand;
import com.calravio.istudio.ui.bid.commands.DeleteAttributeGroupCommand;
import com.calravio.istudio.ui.bid.commands.DeleteComponentCommand;
import com.calravio.istudio.ui.bid.commands.DeleteMethodCommand;
import com.calravio.istudio.ui.bid.editparts.ArgumentComponentEditPart;
import com.calravio.istudio.ui.bid.editparts.ArgumentEditPart;
import com.calravio.istudio.ui.bid.editparts.AssociationEditPart;
import com.calravio.istudio.ui.bid.editparts.AttributeEditPart;
import com.calravio.istudio.ui.bid.editparts.AttributeGroupEditPart;
import com.calravio.istudio.ui.bid.editparts.ComponentEditPart;
import com.calravio.istudio.ui.bid.editparts.MethodEditPart;
import com.calravio.istudio.ui.core.model.Diagram;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;
import org.eclipse.gef.requests.GroupRequest;

/**
 * This class deletes Components, Attributes, Attribute groups, Methods, Arguments, Argument
 * components and Associations of a BID
 */
public class DeletePartEditPolicy extends ComponentEditPolicy {

	/**
	 * The delete command is chosen by the host edit part's type. A host of any other type gets
	 * null, so it is offered no delete.
	 */
	protected Command createDeleteCommand(GroupRequest a_deleteRequest) {
		EditPart child = getHost();

		if (child instanceof ComponentEditPart) {
			Component component = (Component) child.getModel();
			return new DeleteComponentCommand(component, getDiagram());
		}

		// The tests run in order and the first matching instanceof decides, so a group part is
		// handled here before the plain attribute test below.
		if (child instanceof AttributeGroupEditPart) {
			Attribute group = (Attribute) child.getModel();
			// The owning component is the group's eContainer. The parent attribute it refers to is
			// passed too, so the command knows where the group is attached.
			return new DeleteAttributeGroupCommand((Component) group.eContainer(), group,
					group.getReferredParentAttribute());
		}

		if (child instanceof AttributeEditPart) {
			// the attribute is also removed from the group or simple attribute it belongs to
			Attribute attribute = (Attribute) child.getModel();
			return new DeleteAttributeCommand((Component) attribute.eContainer(), attribute,
					attribute.getReferredParentAttribute());
		}

		if (child instanceof MethodEditPart) {
			Method method = (Method) child.getModel();
			// A method is held directly by the BusinessInterfaceDefinition, so its eContainer is
			// cast to that type.
			return new DeleteMethodCommand((BusinessInterfaceDefinition) method.eContainer(), method);
		}

		if (child instanceof ArgumentEditPart) {
			MethodArgument argument = (MethodArgument) child.getModel();
			return new DeleteArgumentCommand((Method) argument.eContainer(), argument);
		}

		if (child instanceof ArgumentComponentEditPart) {
			// deletes the arguments that refer to the component
			MethodArgumentComponent argComponent = (MethodArgumentComponent) child.getModel();
			// The method and the component come from the argument component's references, not from
			// eContainer.
			return new DeleteArgumentComponentCommand(argComponent.getReferredMethod(),
					argComponent.getReferredComponent());
		}

		if (child instanceof AssociationEditPart) {
			Relationship relation = (Relationship) child.getModel();
			// The association is held by its source component, which is its eContainer. The
			// diagram is passed as well.
			return new DeleteAssociationCommand(relation, (Component) relation.eContainer(), getDiagram());
		}

		return null;
	}

	/**
	 * Takes the diagram from the root's contents.
	 */
	private Diagram getDiagram() {
		// The model of the root's contents edit part must be a Diagram, as the cast requires.
		return (Diagram) getHost().getRoot().getContents().getModel();
	}
}
