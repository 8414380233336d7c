package com.calravio.istudio.ui.core.dialogs;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * An input dialog like JFace's InputDialog, with a multi-line text. The text can be made read
 * only, shown in the fixed-width font and given an initial size. Subclasses build their own
 * dialog area from createLabel, createMultiLineText and createErrorText.
 */
public class MultiLineInputDialog extends Dialog
{
	private String m_title;

	private String m_message;

	/**
	 * The value typed, kept when OK is pressed.
	 */
	private String m_value = "";

	private IInputValidator m_validator;

	private boolean m_readOnly = false;

	private boolean m_fixedFont = false;

	private int m_width = 300;

	private int m_height = 100;

	private Button m_okButton;

	private Text m_errorMessageText;

	/**
	 * The multi-line input text.
	 */
	protected Text text;

	/**
	 * @param parentShell the parent shell
	 * @param dialogTitle the title, or null
	 * @param dialogMessage the message above the text, or null
	 * @param initialValue the initial text, or null for an empty one
	 * @param validator checks the text on each change, or null
	 */
	public MultiLineInputDialog(Shell parentShell, String dialogTitle, String dialogMessage, String initialValue, IInputValidator validator)
	{
		super(parentShell);
		setShellStyle(getShellStyle() | SWT.RESIZE);
		m_title = dialogTitle;
		m_message = dialogMessage;
		if (initialValue != null)
			m_value = initialValue;
		m_validator = validator;
	}

	protected void configureShell(Shell shell)
	{
		super.configureShell(shell);
		if (m_title != null)
			shell.setText(m_title);
	}

	protected void createButtonsForButtonBar(Composite parent)
	{
		m_okButton = createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, !m_readOnly);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, m_readOnly);
		text.setFocus();
		validateInput();
	}

	protected void buttonPressed(int buttonId)
	{
		if (buttonId == IDialogConstants.OK_ID)
			m_value = text.getText();
		super.buttonPressed(buttonId);
	}

	protected Control createDialogArea(Composite parent)
	{
		Composite composite = (Composite) super.createDialogArea(parent);
		createLabel(parent, composite, 1);
		createMultiLineText(parent, composite);
		createErrorText(composite);
		applyDialogFont(composite);
		return composite;
	}

	/**
	 * Adds the message label to the composite, spanning the given number of columns.
	 */
	protected void createLabel(Composite parent, Composite composite, int span)
	{
		if (m_message != null)
		{
			Label label = new Label(composite, SWT.WRAP);
			label.setText(m_message);
			GridData data = new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_FILL);
			data.horizontalSpan = span;
			label.setLayoutData(data);
			label.setFont(parent.getFont());
		}
	}

	/**
	 * Adds the multi-line text, filled with the initial value.
	 */
	protected void createMultiLineText(Composite parent, Composite composite)
	{
		int style = SWT.MULTI | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL;
		if (m_readOnly)
			style |= SWT.READ_ONLY;
		text = new Text(composite, style);
		GridData data = new GridData(GridData.FILL_BOTH);
		data.widthHint = m_width;
		data.heightHint = m_height;
		text.setLayoutData(data);
		text.setFont(m_fixedFont ? JFaceResources.getTextFont() : parent.getFont());
		text.setText(m_value);
		text.addModifyListener(new ModifyListener()
		{
			public void modifyText(ModifyEvent e)
			{
				validateInput();
			}
		});
	}

	/**
	 * Adds the line that shows the validator's message, over the whole width.
	 */
	protected void createErrorText(Composite composite)
	{
		m_errorMessageText = new Text(composite, SWT.READ_ONLY | SWT.WRAP);
		GridData data = new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_FILL);
		if (composite.getLayout() instanceof GridLayout)
			data.horizontalSpan = ((GridLayout) composite.getLayout()).numColumns;
		m_errorMessageText.setLayoutData(data);
		m_errorMessageText.setBackground(m_errorMessageText.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
	}

	/**
	 * Shows the validator's message and enables OK only for valid text.
	 */
	protected void validateInput()
	{
		String errorMessage = null;
		if (m_validator != null && text != null)
			errorMessage = m_validator.isValid(text.getText());
		if (m_errorMessageText != null && !m_errorMessageText.isDisposed())
			m_errorMessageText.setText(errorMessage == null ? "" : errorMessage);
		if (m_okButton != null && !m_okButton.isDisposed())
			m_okButton.setEnabled(errorMessage == null);
	}

	/**
	 * Returns the text as it was when OK was pressed, else the initial value.
	 */
	public String getValue()
	{
		return m_value;
	}

	public void setReadOnly(boolean readOnly)
	{
		m_readOnly = readOnly;
	}

	public void setFixedFont(boolean fixedFont)
	{
		m_fixedFont = fixedFont;
	}

	/**
	 * Sets the size in pixels the text asks for when the dialog opens.
	 */
	public void setTextInitialSize(int width, int height)
	{
		m_width = width;
		m_height = height;
	}
}
