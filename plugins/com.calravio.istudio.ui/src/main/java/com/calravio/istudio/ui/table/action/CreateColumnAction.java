package com.calravio.istudio.ui.table.action;

import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPart;

/**
 * 
 * Create Column Action
 * 
 */
public class CreateColumnAction extends BaseAction
{
	/**
	 * Serves as both the action id and the request type sent to edit parts, so renaming it changes
	 * which request they receive.
	 */
	public static final String CREATE_COLUMN = "com.calravio.istudio.ui.table.CreateColumn"; //$NON-NLS-1$

	/**
	 * Create Column Action Constructor
	 * @param part
	 */
	public CreateColumnAction(IWorkbenchPart part)
	{
		super(part);
		setId(CREATE_COLUMN);
		setText(IStudioUIPlugin.getString("CreateColumnAction.AddColumn")); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#setEnabled(boolean)
	 */
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.IAction#run()
	 */
	public void run()
	{
		// The command comes from the first selected part or its nearest ancestor that returns one.
		execute(getRelatedCommand(new Request(CREATE_COLUMN)));
	}

}
