package com.calravio.istudio.ui.table.action;

import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPart;

/**
 * 
 * Create Interaction Point Action
 * 
 */
public class CreateInteractionPointAction extends BaseAction
{
	public static final String CREATE_INTERACTIONPOINT = "com.calravio.istudio.ui.table.CreateInteractionPoint"; //$NON-NLS-1$

	/**
	 * Constructor for Create Interaction Point Action
	 * @param part
	 */
	public CreateInteractionPointAction(IWorkbenchPart part)
	{
		super(part);
		setId(CREATE_INTERACTIONPOINT);
		setText(IStudioUIPlugin.getString("CreateInteractionPointAction.AddInteractionPoint")); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.IAction#run()
	 */
	public void run()
	{
		// Sent to the first selected part, or to its nearest ancestor that yields a command. It
		// throws when none does.
		execute(getRelatedCommand(new Request(CREATE_INTERACTIONPOINT)));
	}

}
