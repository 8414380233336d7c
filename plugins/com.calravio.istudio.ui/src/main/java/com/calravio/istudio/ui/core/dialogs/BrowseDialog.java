/*
 * Shows a string in an SWT Browser inside a resizable JFace dialog, optionally under a wrapped
 * message label, with a single Close button. JFace builds the dialog area before the button bar,
 * so createDialogArea has already created the browser when createButtonsForButtonBar focuses it
 * and loads the stored value. A size from setTextInitialSize only takes effect if it is set before
 * the dialog contents are created.
 */
package com.calravio.istudio.ui.core.dialogs;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Resizable dialog displaying text in a browser widget,
 * with an optional message above it.
 */
public class BrowseDialog extends Dialog
{
	private String title;
	private String value = "";//$NON-NLS-1$
	private Browser text;
	private int m_with = 200;
	private int m_height = 200;
	private String m_message;
	
	public BrowseDialog(Shell parentShell, String dialogTitle,
			String dialogMessage, String initialValue)
	{
		super(parentShell);
		// RESIZE is OR-ed into the inherited style so the user can enlarge the dialog, and the
		// browser grows with it because it fills both directions.
		setShellStyle(SWT.RESIZE | getShellStyle());
		title = dialogTitle;
		m_message = dialogMessage;

		// A null initial value becomes empty, so value is never null after construction.
		if (initialValue == null)
		{
			value = "";
		}
		else
		{
			value = initialValue;
		}
	}

	/**
	 * @see org.eclipse.jface.window.Window#configureShell(Shell)
	 */
	protected void configureShell(Shell shell)
	{
		super.configureShell(shell);
		if (title != null)
		{
			shell.setText(title);
		}
	}

	/**
	 * @see org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(Composite)
	 */
	protected void createButtonsForButtonBar(Composite parent)
	{
		// Close is the default button, and buttonPressed maps its id to close().
		createButton(parent, IDialogConstants.CLOSE_ID, IDialogConstants.CLOSE_LABEL, true);
		text.setFocus();
		
		if (value != null)
		{
			// Browser.setText renders the string as HTML content rather than showing it as plain
			// text.
			text.setText(value);
		}
	}

	/**
	 * @see org.eclipse.jface.dialogs.Dialog#buttonPressed(int)
	 */
	protected void buttonPressed(int buttonId)
	{
		if (buttonId == IDialogConstants.CLOSE_ID)
		{
			close();
		}
		else
		{
			super.buttonPressed(buttonId); 
		} 
	}

	/**
	* @see org.eclipse.jface.dialogs.Dialog#createDialogArea(Composite)
	*/
	protected Control createDialogArea(Composite parent)
	{
		Composite composite = (Composite) super.createDialogArea(parent);
		//create message
		if (m_message != null) 
		{
			Label label = new Label(composite, SWT.WRAP);
			label.setText(m_message);
			GridData data = new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_FILL);
			// A preferred width of 300 dialog units makes the wrapping label break long messages
			// into lines instead of sizing to one long line.
			data.widthHint = convertHorizontalDLUsToPixels(300);
			label.setLayoutData(data);
			label.setFont(parent.getFont());
		}
		text = new Browser(composite, SWT.BORDER);
		GridData data = new GridData(GridData.FILL_BOTH);
		// Both hints use the horizontal conversion, so with the defaults of 200 and 200 the
		// browser starts with equal pixel width and height.
		data.widthHint = convertHorizontalDLUsToPixels(m_with);
		data.heightHint = convertHorizontalDLUsToPixels(m_height);
		text.setLayoutData(data);
		applyDialogFont(composite);
		return composite;
	}

	/**
	 * Sizes are in dialog units and are read in createDialogArea, so this must be called before
	 * open().
	 */
	public void setTextInitialSize(int width, int height)
	{
		m_with = width;
		m_height = height;
	}
}
