package com.calravio.istudio.ui.table.action;

import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;
import com.calravio.istudio.ui.table.editparts.BaseTableModelerEditPart;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Base action
 * 
 */
public abstract class BaseAction extends StudioSelectionAction
{

	/**
	 * Constructor
	 * @param part
	 */
	public BaseAction(IWorkbenchPart part)
	{
		super(part);
	}

	/**
	 * @see org.eclipse.gef.ui.actions.WorkbenchPartAction#calculateEnabled()
	 */
	protected boolean calculateEnabled()
	{
		boolean bReturn = false;

		// This action is only enabled if the primary selection is a table
		// modeler edit part that allows this action
		if (super.calculateEnabled())
		{
			// The primary selection alone decides enablement. The part must be a table modeler
			// edit part and must accept this specific action.
			EditPart part = this.getSelectedEditPart();
			if (part instanceof BaseTableModelerEditPart)
			{
				BaseTableModelerEditPart partModel = (BaseTableModelerEditPart) part;
				if (partModel.actionAllowed(this))
					bReturn = true;
			}
		}

		return bReturn;
	}

	/**
	 * Get the related command of this action
	 * 
	 * @param request
	 * @return command
	 * 
	 */
	final Command getRelatedCommand(Request request)
	{
		// Only the first selected object is used, and an empty selection fails here with an index
		// error, so this must run only while something is selected.
		EditPart part = (EditPart) getSelectedObjects().get(0);
		Command cmd = part.getCommand(request);

		// If command is null (possibly because the selected edit part does not
		// support the
		// request), search its parents to find a supported command
		while (cmd == null && part.getParent() != null)
		{
			part = part.getParent();
			cmd = part.getCommand(request);
		}

		// If no part up to the root returns a command, this is raised as an error instead of
		// running nothing.
		if (cmd == null)
			throw new NullPointerException(IStudioUIPlugin.getString("BaseAction.CannotDetermineCommand"));

		return cmd;
	}
}
