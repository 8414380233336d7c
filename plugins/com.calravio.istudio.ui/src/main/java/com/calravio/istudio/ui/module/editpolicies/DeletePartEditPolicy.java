/*
 * Builds the GEF delete command for the host edit part by checking which of three edit part kinds
 * it is, then pairing its model object with the container model the command removes it from. For a
 * procedure argument the container is the parent edit part's Procedure; for procedures and module
 * relationships it is the Module two edit parts up. Any other host yields null, so GEF offers no
 * delete for it.
 */
package com.calravio.istudio.ui.module.editpolicies;

import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.ModuleRelationship;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.module.ProcedureArgument;
import com.calravio.istudio.ui.module.commands.DeleteModuleRelationshipCommand;
import com.calravio.istudio.ui.module.commands.DeleteProcedureArgumentCommand;
import com.calravio.istudio.ui.module.commands.DeleteProcedureCommand;
import com.calravio.istudio.ui.module.editparts.ModuleRelationshipEditPart;
import com.calravio.istudio.ui.module.editparts.ProcedureArgumentEditPart;
import com.calravio.istudio.ui.module.editparts.ProcedureEditPart;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;
import org.eclipse.gef.requests.GroupRequest;

/**
 * This class deletes Procedures, ProcedureArguments and ModuleRelationships
 */
public class DeletePartEditPolicy extends ComponentEditPolicy {

	protected Command createDeleteCommand(GroupRequest a_deleteRequest) {
		EditPart child = getHost();

		if (child instanceof ProcedureArgumentEditPart) {
			Procedure parent = (Procedure) child.getParent().getModel();
			ProcedureArgument conn = (ProcedureArgument) child.getModel();
			return new DeleteProcedureArgumentCommand(parent, conn);
		}

		if (child instanceof ProcedureEditPart) {
			// Procedures sit one edit part below the Module part, so the Module model is read from
			// the grandparent rather than the direct parent; relationships below use the same
			// path.
			Module module = (Module) ((Module) child.getParent().getParent()
					.getModel());
			Procedure procedure = (Procedure) child.getModel();
			return new DeleteProcedureCommand(module, procedure);
		}

		if (child instanceof ModuleRelationshipEditPart) {
			Module module = (Module) ((Module) child.getParent().getParent()
					.getModel());
			ModuleRelationship relationship = (ModuleRelationship) child
					.getModel();
			return new DeleteModuleRelationshipCommand(module, relationship);
		}

		return null;
	}
}
