package com.calravio.istudio.ui.core.editpolicies;

import com.calravio.istudio.ui.core.commands.ChangeConstraintCommand;
import com.calravio.istudio.ui.core.displaymodel.DisplayInfo;
import com.calravio.istudio.ui.core.displaymodel.PositionInfo;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.gef.editpolicies.XYLayoutEditPolicy;
import org.eclipse.gef.requests.CreateRequest;

/**
 * The layout policy of a diagram: moving a figure stores its new location in the child's
 * PositionInfo. Nothing is created through this policy.
 */
public class XYLayoutEditPolicyImpl extends XYLayoutEditPolicy
{
	/**
	 * Only the location is kept (ChangeConstraintCommand ignores the size), so children are moved,
	 * not resized.
	 */
	protected EditPolicy createChildEditPolicy(EditPart a_child)
	{
		return new NonResizableEditPolicy();
	}

	protected Command createChangeConstraintCommand(EditPart a_child, Object a_constraint)
	{
		if (a_child instanceof BaseEditPart && a_constraint instanceof Rectangle)
		{
			DisplayInfo info = ((BaseEditPart) a_child).getDisplayInfo();
			if (info instanceof PositionInfo)
				return new ChangeConstraintCommand((PositionInfo) info, (Rectangle) a_constraint);
		}
		return null;
	}

	protected Command getCreateCommand(CreateRequest a_request)
	{
		return null;
	}
}
