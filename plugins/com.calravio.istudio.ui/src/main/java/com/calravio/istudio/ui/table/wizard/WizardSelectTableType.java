/*
 * A wizard page that offers a choice between table and form as the type to create, using two radio
 * buttons. The page registers itself as the selection listener of both buttons and keeps the
 * current choice in m_tableType, which getTableType returns. It starts incomplete and becomes
 * complete as soon as createControl has built the buttons, because the table option is
 * preselected.
 */
package com.calravio.istudio.ui.table.wizard;

import com.calravio.istudio.core.model.types.TableTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

/**
 * This wizard selects the type to be created (Table or Form)
 */

public class WizardSelectTableType extends WizardPage implements
		SelectionListener {

	/**
	 * The default matches the preselected table button. Setting a button's selection from code
	 * does not raise a selection event, so this initializer is what holds the starting value.
	 */
	private TableTypeDT m_tableType = TableTypeDT.TABLE_LITERAL;
	private Button m_tableButton;
	private Button m_formButton;

	public WizardSelectTableType() {
		super("selectTableType");
		setPageComplete(false);
		setTitle(IStudioUIPlugin.getString("TableWizard.selectTableType.title"));
		setDescription(IStudioUIPlugin.getString("TableWizard.selectTableType.description"));
	}

	/**
	 * @see WizardPage#createControl(Composite)
	 */
	public void createControl(Composite parent) {

		Composite composite = new Composite(parent, SWT.NULL);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		composite.setLayout(gridLayout);

		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL
				| GridData.VERTICAL_ALIGN_FILL);
		composite.setLayoutData(data);

		createOptionsGroup(composite);
		setPageComplete(true);

		setControl(composite);
	}

	protected void createOptionsGroup(Composite parent) {
		Group optionsGroup = new Group(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		optionsGroup.setLayout(layout);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		optionsGroup.setLayoutData(data);
		optionsGroup
				.setText(IStudioUIPlugin.getString("TableWizard.selectType"));
		optionsGroup.setFont(parent.getFont());

		m_tableButton = new Button(optionsGroup, SWT.RADIO);
		m_tableButton.setFont(optionsGroup.getFont());
		m_tableButton
				.setText(IStudioUIPlugin.getString("TableWizard.table"));

		m_formButton = new Button(optionsGroup, SWT.RADIO);
		m_formButton.setFont(optionsGroup.getFont());
		m_formButton
				.setText(IStudioUIPlugin.getString("TableWizard.form"));

		m_tableButton.addSelectionListener(this);
		m_formButton.addSelectionListener(this);
		m_tableButton.setSelection(true);

	}

	public void setVisible(boolean visible) {
		super.setVisible(visible);
	}

	/**
	 * @return the type of the table
	 */
	public TableTypeDT getTableType() {
		return m_tableType;
	}

	/**
	 * Radio buttons send events both to the button losing the selection and to the one gaining it.
	 * Reading the table button's state instead of the event source gives the same result for
	 * either event.
	 */
	public void widgetSelected(SelectionEvent anE) {
		if (m_tableButton.getSelection())
			m_tableType = TableTypeDT.TABLE_LITERAL;
		else
			m_tableType = TableTypeDT.FORM_LITERAL;
	}

	/**
	 * Radio buttons have no default action, so nothing is needed here.
	 */
	public void widgetDefaultSelected(SelectionEvent anE) {
	}

}
