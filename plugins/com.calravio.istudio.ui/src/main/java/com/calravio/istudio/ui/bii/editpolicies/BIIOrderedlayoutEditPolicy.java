/*
 * Turns drag-and-drop inside an ordered list of attribute and method-argument edit parts into
 * model commands. Dropping an attribute onto a method adds it as a method argument through
 * AddArgumentImplementationCommand, but only when the attribute and the method share a container.
 * Moving an attribute or argument reorders it within its container's list through MoveCommand,
 * unless UICoreUtil reports that the editor data is sorted alphabetically. Creation and
 * dependant-delete requests get no command.
 */
package com.calravio.istudio.ui.bii.editpolicies;

import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.ui.bii.commands.AddArgumentImplementationCommand;
import com.calravio.istudio.ui.bii.editparts.AttrImplEditPart;
import com.calravio.istudio.ui.bii.editparts.MethArgImplEditPart;
import com.calravio.istudio.ui.core.commands.MoveCommand;
import com.calravio.istudio.ui.core.editpolicies.DropZoneLayoutEditPolicy;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateRequest;

public class BIIOrderedlayoutEditPolicy extends DropZoneLayoutEditPolicy
{

	protected Command createAddCommand(EditPart child, EditPart after)
	{
		// Only attribute edit parts can be added; any other child falls through to the final null.
		if(child instanceof AttrImplEditPart)
		{
			MethodArgumentImplementation afterModel = null;
			MethodImplementation methImpl = null;
			
			// With an insertion reference, the target method is the container of that reference
			// argument. With no reference, the host's own model is cast as the method, so the host
			// must model a MethodImplementation; afterModel then stays null and is passed to the
			// command as it is.
			if(after != null)
			{
				afterModel  = (MethodArgumentImplementation)after.getModel();
				methImpl = (MethodImplementation)afterModel.eContainer();
			}
			else
				methImpl = (MethodImplementation)getHost().getModel();
		
			AttributeImplementation newAttrImpl = (AttributeImplementation)child.getModel();
			// The attribute and the method must belong to the same container, so an attribute from
			// another component gets null and cannot be added.
			if(newAttrImpl.eContainer() == methImpl.eContainer())
			{
				AddArgumentImplementationCommand command = new AddArgumentImplementationCommand(afterModel);
				command.setAttributeImplementation((AttributeImplementation)child.getModel());
				command.setMethImpl(methImpl);
				return command;
			}
		}
		return null;	
	}


	protected Command createMoveChildCommand(EditPart child, EditPart after)
	{
		// When the data is shown sorted alphabetically, manual ordering is refused by returning
		// null.
		if(UICoreUtil.isEditorDataSortedAlphabetic(child)){
			return null;
		} else if(child instanceof AttrImplEditPart) {
			AttributeImplementation attrImpl = (AttributeImplementation)child.getModel();
			EList eList = ((ComponentImplementation)attrImpl.eContainer()).getAttributeImplementation();
			// With no reference the two-argument MoveCommand is used, otherwise the reference's
			// model is passed as well; a reference of a different kind returns null.
			if(after == null){
				return new MoveCommand(attrImpl, eList);
			}
			else if(after instanceof AttrImplEditPart){
				return new MoveCommand(attrImpl, (AttributeImplementation)after.getModel(), eList);
			}
		} else if(child instanceof MethArgImplEditPart) {
			MethodArgumentImplementation methArgImpl = (MethodArgumentImplementation)child.getModel();
			// Arguments are reordered within their own method's argument list, never across
			// methods.
			EList eList = ((MethodImplementation)methArgImpl.eContainer()).getMethodArgumentImplementation();
			if(after == null){
				return new MoveCommand(methArgImpl, eList);
			}
			else if(after instanceof MethArgImplEditPart){
				return new MoveCommand(methArgImpl, (MethodArgumentImplementation)after.getModel(), eList);
			}
		}
		return null;
	}

	
	protected Command getCreateCommand(CreateRequest request)
	{
		return null;
	}

	
	protected Command getDeleteDependantCommand(Request request)
	{
		return null;
	}
}
