/*
 * First page of the relationship wizard, shared by associations and aggregations according to the
 * constructor flag. It lists the project's tables in a combo and takes a relationship name. Each
 * combo selection and each keystroke runs checkPageComplete, which stores the chosen table and
 * name in fields and sets the page's message and completion state. The getters return those stored
 * values, and the second page reads getAssociatedTable when it is shown. Relationship names
 * already on the source table are collected once in the constructor and used to reject duplicates.
 */
package com.calravio.istudio.ui.table.wizard;

import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionList;
import com.calravio.istudio.ui.table.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class WizardCreateRelationshipPage1 extends WizardPage {
	// table from which an association/aggregation originates
	private Table m_table;
	// list containing all relationship names corresponding to table
	private List m_existingRelationshipNames;
	// combo box containing all table names
	private CCombo m_tableCombo;
	// list containing all tables of the project
	private List tableList;
	// text field containing new relationship name
	private Text m_relationshipText;
	// table to associate/aggregate
	private Table m_relatedTable;
	// name of new relationship
	private String m_relationshipName;
	// true if this is association, false if this is aggregation
	private boolean m_association;

	protected WizardCreateRelationshipPage1(Table a_table, boolean a_association) {
		super("TableAssociationPage1");
		m_table = a_table;
		m_association = a_association;

		setTitle(IStudioUIPlugin
				.getString("WizardCreateRelationshipPage1.title"));

		if (m_association)
			setDescription(IStudioUIPlugin
					.getString("WizardCreateRelationshipPage1.association.description"));
		else
			setDescription(IStudioUIPlugin
					.getString("WizardCreateRelationshipPage1.aggregation.description"));

		// The names are copied once here, so relationships added to the table after the page is
		// built are not seen by the duplicate check.
		TableRelationship candidateRelationship;
		m_existingRelationshipNames = new ArrayList();
		for (int i = 0; i < m_table.getTableRelationship().size(); i++) {
			candidateRelationship = (TableRelationship) m_table
					.getTableRelationship().get(i);
			m_existingRelationshipNames.add(candidateRelationship.getName());
		}
	}

	/**
	 * @see WizardPage#createControl(Composite)
	 */
	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NULL);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		container.setLayout(layout);
		container.setFont(parent.getFont());
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		setControl(container);

		Label tableLabel = new Label(container, SWT.LEFT);
		tableLabel.setText(IStudioUIPlugin
				.getString("WizardCreateRelationshipPage1.table"));
		tableLabel.setFont(container.getFont());
		m_tableCombo = new CCombo(container, SWT.BORDER);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = 50;
		m_tableCombo.setLayoutData(data);
		m_tableCombo.setFont(parent.getFont());

		// initialize combo box with selections
		tableList = ModelTypeSelectionList.selectTable(
				m_table.getResource().getProject(), null).get();
		// Combo entries are added in list order, so a combo index is also an index into tableList;
		// checkPageComplete relies on this when it looks up the chosen table.
		Table table;
		for (int i = 0; i < tableList.size(); i++) {
			table = (Table) tableList.get(i);
			m_tableCombo.add(table.getDisplayName());
		}

		m_tableCombo.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				checkPageComplete();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				checkPageComplete();
			}
		});
		// The drop-down shows at most seven rows; with three tables it shows three.
		m_tableCombo.setVisibleItemCount(Math.min(tableList.size(), 7));
		// Preselecting the first table gives checkPageComplete a valid index, and the empty point
		// range leaves the combo text unhighlighted.
		if (tableList.size() >= 1) {
			m_tableCombo.select(0);
			m_tableCombo.setSelection(new Point(0, 0));
		}

		Label nameLabel = new Label(container, SWT.LEFT);
		if (m_association)
			nameLabel
					.setText(IStudioUIPlugin
							.getString("WizardCreateRelationshipPage1.association.name"));
		else
			nameLabel
					.setText(IStudioUIPlugin
							.getString("WizardCreateRelationshipPage1.aggregation.name"));
		nameLabel.setFont(container.getFont());
		m_relationshipText = new Text(container, SWT.SINGLE | SWT.BORDER);
		m_relationshipText.setFont(parent.getFont());
		m_relationshipText.setEditable(true);
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = 50;
		m_relationshipText.setLayoutData(data);
		m_relationshipText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				checkPageComplete();
			}
		});

		// Runs the checks once at startup, so with valid tables and an empty name the page opens
		// incomplete and shows the no-name message.
		checkPageComplete();
	}

	/**
	 * @return the relationship name
	 */
	public String getRelationshipName() {
		return m_relationshipName;
	}

	/**
	 * @return the table to associate/aggregate
	 */
	public Table getAssociatedTable() {
		return m_relatedTable;
	}

	/**
	 * validates both tables and the relationship name field.
	 */
	private void checkPageComplete() {
		// The fields are refreshed before any check, so the getters return the latest input even
		// while the page is incomplete.
		m_relatedTable = (Table) tableList.get(m_tableCombo
				.getSelectionIndex());
		m_relationshipName = m_relationshipText.getText();
		// Checks run in this order and stop at the first failure: source table, chosen table,
		// empty name, duplicate name, name pattern. validTable sets its own message, so the two
		// table branches only mark the page incomplete.
		if (!validTable(m_table))
			setPageComplete(false);
		else if (!validTable(m_relatedTable))
			setPageComplete(false);
		else if (m_relationshipName.equals("")) {
			setErrorMessage(IStudioUIPlugin
					.getString("WizardCreateRelationshipPage1.noName"));
			setPageComplete(false);
		} else if (m_existingRelationshipNames.contains(m_relationshipName)) {
			setErrorMessage(IStudioUIPlugin
					.getString("WizardCreateRelationshipPage1.duplicateName"));
			setPageComplete(false);
		}
		else if(!m_relationshipName.matches("[a-zA-Z][\\w_\\.]*"))
		{
			/*
			 * The first char has to be a letter.
			 * The following characters can be letters, numbers, underscore or dot.
			 * There is no limit on the number of those characters.
			 */
			setErrorMessage(IStudioUIPlugin
					.getString("WizardCreateRelationshipPage1.invalidName"));
			// A name such as cust_ref.v2 passes the pattern, while 2nd_ref, _ref or cust-ref end
			// up here.
			setPageComplete(false);
		}
		else {
			// Clearing the message removes any error left over from an earlier keystroke.
			setErrorMessage(null);
			setPageComplete(true);
		}
	}

	/**
	 * @return true if table is valid
	 */
	private boolean validTable(Table a_table) {
		// A null result from the lookup is treated as a table without a primary index. Both that
		// case and an index without columns fail, with the table's name passed into the message.
		Index index = Util.getPrimaryIndex(a_table);
		if (index == null) {
			setErrorMessage(IStudioUIPlugin.getString(
					"WizardCreateRelationshipPage1.noPrimaryIndex", a_table
							.getName()));
			return false;
		}
		List indexColumns = index.getIndexColumn();
		if (indexColumns.size() == 0) {
			setErrorMessage(IStudioUIPlugin.getString(
					"WizardCreateRelationshipPage1.noIndexColumns", a_table
							.getName()));
			return false;
		}
		return true;
	}
}
