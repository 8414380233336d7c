/*
 * Maps request type strings to model-editing commands for the edit part this policy is installed
 * on. getCommand compares the request's type against a fixed set of string identifiers and hands
 * each match to one private factory. Each factory casts the host edit part's model to the model
 * class that request expects and wraps it, sometimes with the enclosing Diagram, in a new command.
 * The three attribute request types share one factory and differ only in the attribute type set on
 * the resulting command afterwards. Requests whose type matches none of the identifiers fall
 * through to the GEF superclass.
 */
package com.calravio.istudio.ui.bid.editpolicies;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.types.AttributeTypeDT;
import com.calravio.istudio.ui.bid.commands.AbsorbBIDCommand;
import com.calravio.istudio.ui.bid.commands.AddAssociationCommand;
import com.calravio.istudio.ui.bid.commands.AddAttributeCommand;
import com.calravio.istudio.ui.bid.commands.AddComponentCommand;
import com.calravio.istudio.ui.bid.commands.AddDefaultMethodsCommand;
import com.calravio.istudio.ui.bid.commands.AddMethodCommand;
import com.calravio.istudio.ui.bid.commands.AddOtherArgumentCommand;
import com.calravio.istudio.ui.bid.commands.ConvertComponentToGroupCommand;
import com.calravio.istudio.ui.bid.commands.ConvertGroupToComponentCommand;
import com.calravio.istudio.ui.bid.commands.HideCommand;
import com.calravio.istudio.ui.bid.commands.UnhideCommand;
import com.calravio.istudio.ui.core.model.Diagram;

import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.GraphicalEditPolicy;

/**
 * Allows for adding elements to a BIDEditPart
 *  
 */
public class GraphicalAddEditPolicy extends GraphicalEditPolicy
{

	/**
	 * Returns the Command matching the type of the given request
	 */
	public Command getCommand(Request a_request)
	{
		// Request types are compared by exact string equality, so a type differing only in case or
		// spelling reaches the superclass rather than any branch here.
		if ("com.calravio.istudio.ui.bid.CreateAttribute".equals(a_request.getType()))
		{
			// The factory picks the command's target from whether the host model is a Component or
			// an attribute group; the simple-attribute kind is set only after construction.
			AddAttributeCommand addAttrCommand = (AddAttributeCommand) getAddAttributeCommand();
			addAttrCommand.setAttributeType(AttributeTypeDT.SIMPLE_LITERAL);
			return addAttrCommand;

		}
		else if ("com.calravio.istudio.ui.bid.CreateQualifier".equals(a_request.getType()))
		{
			// Uses the same factory as plain attributes; only the attribute kind set afterwards
			// differs.
			AddAttributeCommand addAttrCommand = (AddAttributeCommand) getAddAttributeCommand();
			addAttrCommand.setAttributeType(AttributeTypeDT.QUALIFIER_LITERAL);
			return addAttrCommand;

		}
		else if ("com.calravio.istudio.ui.bid.CreateAttributeGroup".equals(a_request.getType()))
		{
			// A group is created through the attribute command too, distinguished only by the
			// group literal.
			AddAttributeCommand addGroupCommand = (AddAttributeCommand) getAddAttributeCommand();
			addGroupCommand.setAttributeType(AttributeTypeDT.GROUP_LITERAL);
			return addGroupCommand;

		}
		else if ("com.calravio.istudio.ui.bid.ConvertGroupToComponent".equals(a_request.getType()))
		{
			return getConvertGroupToComponentCommand();
		}
		else if ("com.calravio.istudio.ui.bid.ConvertComponentToGroup".equals(a_request.getType()))
		{
			return getConvertComponentToGroupCommand();
		}
		else if ("com.calravio.istudio.ui.bid.CreateMethod".equals(a_request.getType()))
		{
			return getAddMethodCommand();
		}
		else if ("com.calravio.istudio.ui.bid.CreateComponent".equals(a_request.getType()))
		{
			return getAddComponentCommand();
		}
		else if ("com.calravio.istudio.ui.bid.CreateArgument".equals(a_request.getType()))
		{
			return getAddArgumentCommand();
		}
		else if ("com.calravio.istudio.ui.bid.CreateAssociation".equals(a_request.getType()))
		{
			return getAddAssociationCommand();
		}
		else if ("com.calravio.istudio.ui.bid.CreateDefaultMethods".equals(a_request.getType()))
		{
			// Only this branch passes the request on, because the methods to add travel in its
			// extended data.
			return getAddDefaultMethodsCommand(a_request);
		}
		else if ("com.calravio.istudio.ui.bid.AbsorbBID".equals(a_request.getType()))
		{
			return getAbsorbBIDCommand();
		}
		else if ("com.calravio.istudio.ui.bid.HideModelObject".equals(a_request.getType()))
		{
			return getHideModelObjectCommand();
		}
		else if ("com.calravio.istudio.ui.bid.UnhideModelObject".equals(a_request.getType()))
		{
			return getUnhideModelObjectCommand();
		}

		// Unmatched types get GraphicalEditPolicy's default handling.
		return super.getCommand(a_request);
	}

	/**
	 * Chooses the parent from the host model: a Component is itself the parent, while an Attribute
	 * is treated as a group whose containing Component becomes the parent and the group the
	 * insertion target. Returns null when the host model is neither.
	 */
	private Command getAddAttributeCommand()
	{
		Component parentComp = null;
		if (getHost().getModel() instanceof Component)
		{
			parentComp = (Component) getHost().getModel();
			return new AddAttributeCommand(parentComp);
		}
		else if (getHost().getModel() instanceof Attribute)
		{
			Attribute attrGroup = (Attribute) getHost().getModel();
			// The cast assumes the attribute is held directly by a Component.
			parentComp = (Component) attrGroup.eContainer();
			return new AddAttributeCommand(parentComp, attrGroup);
		}
		return null;
	}

	/**
	 * Returns a command to add a method
	 */
	private Command getAddMethodCommand()
	{
		BusinessInterfaceDefinition parent = (BusinessInterfaceDefinition) getHost().getModel();
		return new AddMethodCommand(parent);
	}

	/**
	 * Returns a command to add a collection of default methods
	 */
	private Command getAddDefaultMethodsCommand(Request a_request)
	{
		BusinessInterfaceDefinition parent = (BusinessInterfaceDefinition) getHost().getModel();
		// The list is read from the request's extended data under the key "methods"; if the key is
		// absent, the command receives null.
		List methods = (List) a_request.getExtendedData().get("methods");

		return new AddDefaultMethodsCommand(parent, methods);
	}

	/**
	 * Returns a command to add a component
	 */
	private Command getAddComponentCommand()
	{
		Component parent = (Component) getHost().getModel();
		// The diagram comes from the host's direct parent edit part, whereas the conversion
		// commands reach it through the root's contents.
		Diagram diagram = (Diagram) getHost().getParent().getModel();
		return new AddComponentCommand(parent, diagram);
	}

	/**
	 * Returns a command to convert an attribute group to a component
	 */
	private Command getConvertGroupToComponentCommand()
	{
		Attribute parent = (Attribute) getHost().getModel();
		return new ConvertGroupToComponentCommand(parent, getDiagram(getHost()));
	}

	/**
	 * Returns a command to convert a component to an attribute group
	 */
	private Command getConvertComponentToGroupCommand()
	{
		Component parent = (Component) getHost().getModel();
		return new ConvertComponentToGroupCommand(parent, getDiagram(getHost()));
	}

	/**
	 * Returns a command to add an argument
	 */
	private Command getAddArgumentCommand()
	{
		Method parent = (Method) getHost().getModel();
		return new AddOtherArgumentCommand(parent);
	}

	/**
	 * Returns a command to add an association
	 */
	private Command getAddAssociationCommand()
	{
		Component parent = (Component) getHost().getModel();
		Diagram diagram = (Diagram) getHost().getParent().getModel();
		return new AddAssociationCommand(parent, diagram);
	}

	/**
	 * Returns a command to absorb another BID into a component
	 */
	private Command getAbsorbBIDCommand()
	{
		Component parent = (Component) getHost().getModel();
		Diagram diagram = (Diagram) getHost().getParent().getModel();
		return new AbsorbBIDCommand(parent, diagram);
	}

	/**
	 * Returns a command to hide an Attribute or a Component
	 */
	private Command getHideModelObjectCommand()
	{
		// Attribute is tested before Component, and whichever matches selects the HideCommand
		// constructor; any other model yields null.
		if (getHost().getModel() instanceof Attribute)
		{
			Attribute attr = (Attribute) getHost().getModel();
			return new HideCommand(attr);
		}
		else if (getHost().getModel() instanceof Component)
		{
			Component component = (Component) getHost().getModel();
			return new HideCommand(component);
		}
		return null;
	}

	/**
	 * Returns a command to unhide an Attribute or a Component
	 */
	private Command getUnhideModelObjectCommand()
	{
		// Mirrors the hide factory: the same type tests choose the UnhideCommand constructor, and
		// other models yield null.
		if (getHost().getModel() instanceof Attribute)
		{
			Attribute attr = (Attribute) getHost().getModel();
			return new UnhideCommand(attr);
		}
		else if (getHost().getModel() instanceof Component)
		{
			Component component = (Component) getHost().getModel();
			return new UnhideCommand(component);
		}
		return null;
	}

	/**
	 * Walks to the viewer's root edit part and takes its contents edit part, whose model is cast
	 * to Diagram. The result therefore does not depend on how deeply the host is nested.
	 */
	private Diagram getDiagram(EditPart a_part)
	{
		EditPart diagramEditPart = a_part.getRoot().getContents();
		return (Diagram) diagramEditPart.getModel();
	}

}
