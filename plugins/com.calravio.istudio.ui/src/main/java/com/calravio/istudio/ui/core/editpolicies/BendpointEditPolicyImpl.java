/*
 * Turns GEF bendpoint create, delete and move requests on a connection into model commands. Each
 * handler reads the connection's model object and the bendpoint index from the request. Create and
 * move also convert the request location into BendpointDimensions through the host, so the host
 * must be a BaseRelationEditPart or the cast fails.
 */
package com.calravio.istudio.ui.core.editpolicies;

import com.calravio.istudio.ui.core.commands.CreateBendpointCommand;
import com.calravio.istudio.ui.core.commands.DeleteBendpointCommand;
import com.calravio.istudio.ui.core.commands.MoveBendpointCommand;
import com.calravio.istudio.ui.core.displaymodel.BendpointDimensions;
import com.calravio.istudio.ui.core.editparts.BaseRelationEditPart;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.BendpointEditPolicy;
import org.eclipse.gef.requests.BendpointRequest;

public class BendpointEditPolicyImpl extends BendpointEditPolicy
{
	protected Command getCreateBendpointCommand (BendpointRequest a_request)
	{
		// The request source is the connection edit part, and its model must be an EObject.
		EObject model = (EObject)a_request.getSource().getModel();
		int index = a_request.getIndex();
		Point location = a_request.getLocation();

		BendpointDimensions dims = ((BaseRelationEditPart)getHost()).calculateDims(location);

		return new CreateBendpointCommand(model, index, dims);
	}

	protected Command getDeleteBendpointCommand (BendpointRequest a_request)
	{
		EObject model = (EObject)a_request.getSource().getModel();
		int index = a_request.getIndex();

		// Delete needs no dimensions, because the index alone identifies the bendpoint to remove.
		return new DeleteBendpointCommand(model, index);
	}

	protected Command getMoveBendpointCommand (BendpointRequest a_request)
	{
		EObject model = (EObject)a_request.getSource().getModel();
		int index = a_request.getIndex();
		Point newLocation = a_request.getLocation();

		BendpointDimensions dims = ((BaseRelationEditPart)getHost()).calculateDims(newLocation);

		return new MoveBendpointCommand(model, index, dims);
	}
}
