package com.calravio.istudio.ui.core.dialogs;

import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Asks whether to go on, showing the status in the details area. open() returns 0 for Continue
 * and 1 for Cancel (also 0 when the status is not shown because of the display mask).
 */
public class QuestionDetailDialog extends ErrorDialog
{
	/**
	 * @see ErrorDialog#ErrorDialog(Shell, String, String, IStatus, int)
	 */
	public QuestionDetailDialog(Shell parentShell, String dialogTitle, String message, IStatus status, int displayMask)
	{
		super(parentShell, dialogTitle, message, status, displayMask);
	}

	/**
	 * @see ErrorDialog#createButtonsForButtonBar(Composite)
	 */
	protected void createButtonsForButtonBar(Composite parent)
	{
		createButton(parent, IDialogConstants.OK_ID, IStudioUIPlugin.getString("QuestionDetailDialog.Continue"), true);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
		createDetailsButton(parent);
	}

	/**
	 * @see org.eclipse.jface.dialogs.ErrorDialog#getImage()
	 */
	protected Image getImage()
	{
		return getQuestionImage();
	}
}
