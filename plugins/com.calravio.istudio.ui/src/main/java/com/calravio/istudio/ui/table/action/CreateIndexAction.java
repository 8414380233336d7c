package com.calravio.istudio.ui.table.action;

import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPart;

/**
 * 
 * Create Index Action
 * 
 */
public class CreateIndexAction extends BaseAction
{
	public static final String CREATE_INDEX	= "com.calravio.istudio.ui.table.CreateIndex"; //$NON-NLS-1$

	/**
	 * Constructor  for Create Index Action
	 * @param part
	 */
	public CreateIndexAction(IWorkbenchPart part)
	{
		super(part);
		setId(CREATE_INDEX);
		setText(IStudioUIPlugin.getString("CreateIndexAction.AddIndex")); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.IAction#run()
	 */
	public void run()
	{
		// Walks up from the first selected part to the first one that returns a command for this
		// request, and throws if none does.
		execute(getRelatedCommand(new Request(CREATE_INDEX)));
	}

}
