package com.calravio.istudio.ui.explorer.actions;

import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.actions.DeleteResourceAction;

/**
 * Deletes the selected resources (the explorer hands it the files of the selected model
 * objects) after asking. The models of deleted files are unloaded by the ModelManager, and the
 * layout files next to them are deleted by the explorer's content provider.
 */
public class DeleteAction extends DeleteResourceAction
{
	public DeleteAction(Shell shell)
	{
		super(shell);
	}
}
