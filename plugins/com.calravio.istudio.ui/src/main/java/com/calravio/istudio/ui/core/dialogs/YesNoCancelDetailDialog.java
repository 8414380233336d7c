package com.calravio.istudio.ui.core.dialogs;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class YesNoCancelDetailDialog extends ErrorDialog
{
	/**
	 * Bit flags for the buttons mask; combine them with | or +.
	 */
	public final static int YES = 1;
	public final static int YES_TO_ALL = 2;
	public final static int NO = 4;
	public final static int CANCEL = 8;
	private int buttons;

	/**
	 * @see ErrorDialog#ErrorDialog(Shell, String, String, IStatus, int)
	 * 
	 * @param parentShell
	 * @param dialogTitle
	 * @param message
	 * @param status
	 * @param displayMask
	 * @param buttons
	 *            Mask indicating which buttons to enable
	 */ 
	public YesNoCancelDetailDialog(Shell parentShell, String dialogTitle, String message, IStatus status, int displayMask, int buttons)
	{
		super(parentShell, dialogTitle, message, status, displayMask);
		this.buttons = buttons;
	}

	/**
	 * @see ErrorDialog#ErrorDialog(Shell, String, String, IStatus, int)
	 */
	public YesNoCancelDetailDialog(Shell parentShell, String dialogTitle, String message, IStatus status, int displayMask)
	{
		// By default Yes, No and Cancel are shown, but not Yes to All.
		this(parentShell, dialogTitle, message, status, displayMask, YES + NO + CANCEL);
	}

	/**
	 * @see ErrorDialog#createButtonsForButtonBar(Composite)
	 */
	protected void createButtonsForButtonBar(Composite parent)
	{
		if ((buttons & YES) != 0)
			createButton(parent, IDialogConstants.YES_ID, IDialogConstants.YES_LABEL, false);   
		if ((buttons & YES_TO_ALL) != 0)
			createButton(parent, IDialogConstants.YES_TO_ALL_ID, IDialogConstants.YES_TO_ALL_LABEL, false);   
		
		if ((buttons & NO) != 0)
			createButton(parent, IDialogConstants.NO_ID, IDialogConstants.NO_LABEL, false);
		if ((buttons & CANCEL) != 0)
			createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, true);

		// ErrorDialog appends its own buttons after the ones created above.
		super.createButtonsForButtonBar(parent);
		
		//remove the OK button from the button bar
		Button btn = getButton(IDialogConstants.OK_ID);
		btn.dispose();
		((GridLayout) parent.getLayout()).numColumns--;
	}

	/**
	 * @see Dialog#buttonPressed(int)
	 */
	protected void buttonPressed(int buttonId)
	{
		switch (buttonId)
		{
			case IDialogConstants.YES_ID:   
			case IDialogConstants.CANCEL_ID:
			case IDialogConstants.NO_ID:
			case IDialogConstants.YES_TO_ALL_ID: 
				// Each of these buttons closes the dialog and returns its own id as the return
				// code.
				setReturnCode(buttonId);
				close();
				break;
			default :
				super.buttonPressed(buttonId);
				break;
		}
	}

	/**
	 * @see org.eclipse.jface.dialogs.ErrorDialog#getImage()
	 */
	protected Image getImage()
	{
		// The question icon is shown whatever the status severity.
		return getQuestionImage();
	}
}
