package com.calravio.istudio.ui.table.action;

import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.table.editparts.IndexColumnEditPart;
import com.calravio.istudio.ui.table.editparts.IndexEditPart;
import com.calravio.istudio.ui.table.util.Util;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.ui.IWorkbenchPart;

/**
 * 
 * Create Index Column Action
 * 
 */
public class CreateIndexColumnAction extends BaseAction
{
	/**
	 * Unlike the other ids here, this one has no package prefix. It is both the action id and the
	 * request type the index edit part receives.
	 */
	public static final String CREATE_INDEXCOLUMN  = "CreateIndexColumn"; //$NON-NLS-1$

	/**
	 * Constructor  for Create Index Column Action
	 * @param part
	 */
	public CreateIndexColumnAction(IWorkbenchPart part)
	{
		super(part);
		setId(CREATE_INDEXCOLUMN);
		setText(IStudioUIPlugin.getString("CreateIndexColumnAction.AddIndexColumn")); //$NON-NLS-1$
	}


	public void run()
	{
		// getCommand returns null unless the first selection is an index column.
		execute(getCommand());
	}
	/**
	 * @return command
	 */
	private Command getCommand()
	{
		Command command = null;
		EditPart part = (EditPart) getSelectedObjects().get(0);
		//Index column may be selected in the editor
		//The command is still put on index editpart
		//The following section helps forward the request
		if (part instanceof IndexColumnEditPart)
		{
			IndexColumnEditPart tableColumnEditPart = (IndexColumnEditPart) part;
			IndexEditPart indexEditPart = Util.getMyIndexEditPart(tableColumnEditPart);
			Request request = new Request(CREATE_INDEXCOLUMN);
			// A missing owning index part and an index part that returns no command both end in
			// the same exception below.
			if (indexEditPart != null)
				command = indexEditPart.getCommand(request);
			if (command == null)
				throw new NullPointerException(IStudioUIPlugin.getString("CreateIndexColumnAction.CannotDeterminCommand")); //$NON-NLS-1$
		   else return command;
		}else return null;
			
	}

}
