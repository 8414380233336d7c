/*
 * Turns requests on a Module or Procedure host into model commands. Three custom request types
 * produce add commands for a procedure argument, procedure or module relationship, each built from
 * the host's model; all other requests fall through to the drop-zone layout superclass. Drag
 * reordering is supported only for procedure arguments, and only while the editor is not sorted
 * alphabetically. Adding children from other containers, creation requests and dependent deletes
 * all yield null, so GEF does not offer those operations.
 */
package com.calravio.istudio.ui.module.editpolicies;

import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.module.ProcedureArgument;
import com.calravio.istudio.ui.core.commands.MoveCommand;
import com.calravio.istudio.ui.core.editpolicies.DropZoneLayoutEditPolicy;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.module.commands.AddModuleRelationshipCommand;
import com.calravio.istudio.ui.module.commands.AddProcedureArgumentCommand;
import com.calravio.istudio.ui.module.commands.AddProcedureCommand;
import com.calravio.istudio.ui.module.editparts.ProcedureArgumentEditPart;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateRequest;

/**
 * according to the drop request, do the right thing
 */

public class ModuleAddEditPolicy extends DropZoneLayoutEditPolicy {

	/**
	 * Request types are matched by string. The procedure-argument type casts the host model to
	 * Procedure and the other two cast it to Module, so each type must only reach a host whose
	 * model matches.
	 */
	public Command getCommand(Request a_request) {
		if ("com.calravio.istudio.ui.module.CreateProcedureArgument".equals(a_request.getType()))
			return getAddProcedureArgumentCommand();

		if ("com.calravio.istudio.ui.module.CreateProcedure".equals(a_request.getType()))
			return getAddProcedureCommand();

		if ("com.calravio.istudio.ui.module.CreateModuleRelationship".equals(a_request
				.getType()))
			return getAddModuleRelationshipCommand();

		return super.getCommand(a_request);
	}

	private Command getAddProcedureArgumentCommand() {
		Procedure parent = (Procedure) getHost().getModel();
		return new AddProcedureArgumentCommand(parent);
	}

	private Command getAddProcedureCommand() {
		Module parent = (Module) getHost().getModel();
		return new AddProcedureCommand(parent);
	}

	private Command getAddModuleRelationshipCommand() {
		Module parent = (Module) getHost().getModel();
		return new AddModuleRelationshipCommand(parent);
	}

	protected Command createAddCommand(EditPart a_child, EditPart a_after) {
		return null;
	}

	protected Command createMoveChildCommand(EditPart a_child, EditPart a_after) {

		// While the editor shows data sorted alphabetically, the displayed order is not the stored
		// list order, so any manual move is refused with null.
		if (UICoreUtil.isEditorDataSortedAlphabetic(a_child)) {
			return null;
		}

		if (a_child instanceof ProcedureArgumentEditPart) {
			ProcedureArgument child = (ProcedureArgument) a_child.getModel();
			// The argument's owning Procedure is taken from the model container, not from the edit
			// part tree, and its argument list is the one MoveCommand reorders.
			Procedure parent = (Procedure) child.eContainer();
			EList procArgs = parent.getProcedureArgument();
			// dropped on bottom
			if (a_after == null)
				return new MoveCommand(child, procArgs);
			else {
				// A drop placed after something that is not a procedure argument produces no
				// command.
				if (a_after instanceof ProcedureArgumentEditPart) {
					EObject after = (EObject) a_after.getModel();
					return new MoveCommand(child, after, procArgs);
				}
			}
		}

		// Children other than procedure arguments cannot be reordered here.
		return null;
	}

	protected Command getCreateCommand(CreateRequest a_request) {
		return null;
	}

	protected Command getDeleteDependantCommand(Request a_request) {
		return null;
	}
}
