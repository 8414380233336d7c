/*
 * Second page of the relationship wizard, which pairs identifier columns with columns of the other
 * table. createControl leaves an empty two-column container, and setVisible rebuilds one label and
 * combo row per identifier column whenever the table chosen on the previous page differs from the
 * one used last. That previous page must be a WizardCreateRelationshipPage1, because of the cast
 * in setVisible. checkPageComplete collects the chosen columns in row order and rejects rows
 * without a selection or repeated picks. The two getters return the identifier and selected lists,
 * with their roles swapped by the association flag.
 */
package com.calravio.istudio.ui.table.wizard;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.table.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

public class WizardCreateRelationshipPage2 extends WizardPage {
	// table from which an association/aggregation originates
	private Table m_table;
	// table to associate/aggregate
	private Table m_associatedTable;
	// true if this is association, false if this is aggregation
	private boolean m_association;
	// container for all the components added to the page
	private Composite m_container;
	/**
	 * Labels of the current rows, recreated by each call to updateContent.
	 */
	private List lableList;
	/**
	 * One combo per identifier column, in the same order as m_identifierList, so element i of the
	 * selected columns pairs with identifier column i.
	 */
	private List comboList;
	// list of attributes in identifier
	private List m_identifierList;
	// list of columns selected for associate/aggregate
	private List m_selectedColumns;
	// list of columns corresponding to table
	private List m_columns;

	protected WizardCreateRelationshipPage2(Table a_table, boolean a_association) {
		super("TableAssociationPage2");
		m_table = a_table;
		m_association = a_association;

		setTitle(IStudioUIPlugin
				.getString("WizardCreateRelationshipPage2.title"));

		if (a_association)
			setDescription(IStudioUIPlugin
					.getString("WizardCreateRelationshipPage2.association.description"));
		else
			setDescription(IStudioUIPlugin
					.getString("WizardCreateRelationshipPage2.aggregation.description"));

		// The page stays incomplete until updateContent has built the rows and checkPageComplete
		// has accepted them.
		setPageComplete(false);
	}

	/**
	 * @see WizardPage#createControl(Composite)
	 */
	public void createControl(Composite parent) {
		m_container = new Composite(parent, SWT.NULL);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		m_container.setLayout(layout);
		m_container.setFont(parent.getFont());
		m_container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		setControl(m_container);
	}

	/**
	 * @return the list of to columns
	 */
	public List getToColumnList() {
		// The to side is the related table in both cases: its primary index columns for an
		// association, or the columns picked from its primary index for an aggregation.
		if (m_association)
			return m_identifierList;
		else
			return m_selectedColumns;
	}

	/**
	 * @return the list of from columns
	 */
	public List getFromColumns() {
		// The from side is the source table: the columns picked from it for an association, or its
		// own primary index columns for an aggregation.
		if (m_association)
			return m_selectedColumns;
		else
			return m_identifierList;
	}

	/**
	 * Rebuilds the page content when it is shown and the associated table has
	 * changed
	 */
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {
			Table associatedTable = ((WizardCreateRelationshipPage1) getPreviousPage())
					.getAssociatedTable();
			// Rebuilding only when the table changes keeps the user's column choices when they go
			// Back and then Next with the same table.
			if (m_associatedTable == null
					|| !m_associatedTable.equals(associatedTable)) {
				m_associatedTable = associatedTable;
				updateContent();
				// The layout pass is needed after the rebuild so the newly created rows get sized
				// and placed.
				m_container.layout(true);
			}
		}
	}

	/**
	 * updates content when a table is returned
	 */
	private void updateContent() {
		lableList = new ArrayList();
		comboList = new ArrayList();
		m_columns = new ArrayList();
		// Old rows are disposed before the new ones are added, since the container may still hold
		// the rows built for a previously chosen table.
		Control[] controls = m_container.getChildren();
		for (int i = 0; i < controls.length; i++) {
			Control control = controls[i];
			control.dispose();
		}
		m_identifierList = new ArrayList();
		// For an association, the rows are the related table's primary index columns and each
		// combo offers all columns of the source table. For an aggregation, the rows are the
		// source table's primary index columns and the combos offer the related table's primary
		// index columns. The first page only completes when both tables have a primary index with
		// columns.
		if (m_association) {
			m_identifierList = Util.getPrimaryIndex(m_associatedTable)
					.getColumn();
			m_columns = m_table.getColumn();
		} else {
			m_identifierList = Util.getPrimaryIndex(m_table).getColumn();
			m_columns = Util.getPrimaryIndex(m_associatedTable).getColumn();
		}

		SelectionListener listener = new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				checkPageComplete();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				checkPageComplete();
			}
		};

		Column attribute;
		CCombo m_componentCombo;
		GridData data;
		for (int i = 0; i < m_identifierList.size(); i++) {
			attribute = (Column) m_identifierList.get(i);
			Label nameLabel = new Label(m_container, SWT.LEFT);
			nameLabel.setFont(m_container.getFont());
			if (m_association)
				nameLabel
						.setText(IStudioUIPlugin
								.getString(
										"WizardCreateRelationshipPage2.association.column",
										attribute.getName()));
			else
				nameLabel
						.setText(IStudioUIPlugin
								.getString(
										"WizardCreateRelationshipPage2.aggregation.column",
										attribute.getName()));
			lableList.add(nameLabel);
			m_componentCombo = new CCombo(m_container, SWT.BORDER);
			data = new GridData(GridData.FILL_HORIZONTAL);
			data.widthHint = 50;
			m_componentCombo.setLayoutData(data);
			m_componentCombo.setFont(m_container.getFont());
			// Combos are filled in m_columns order, so a combo index also indexes m_columns.
			for (int j = 0; j < m_columns.size(); j++) {
				attribute = (Column) m_columns.get(j);
				m_componentCombo.add(attribute.getDisplayName());
			}
			m_componentCombo.addSelectionListener(listener);

			m_componentCombo.setVisibleItemCount(Math.min(m_columns.size(), 7));

			// Associations preselect the first column in every row. Aggregations preselect the
			// column at the same position when one exists: with three rows and two candidates,
			// rows 0 and 1 get columns 0 and 1, and row 2 falls back to 0. The page then starts
			// with a duplicate error until the user changes a row.
			if (m_association) {
				m_componentCombo.select(0);
				m_componentCombo.setSelection(new Point(0, 0));
			} else if (m_columns.size() >= i + 1) {
				m_componentCombo.select(i);
				m_componentCombo.setSelection(new Point(0, 0));
			} else {
				m_componentCombo.select(0);
				m_componentCombo.setSelection(new Point(0, 0));
			}
			comboList.add(m_componentCombo);
		}

		checkPageComplete();
	}

	/**
	 * make sure there are columns selected not more than once.
	 */
	private void checkPageComplete() {
		m_selectedColumns = new ArrayList();
		Iterator iter = comboList.iterator();
		CCombo combo;
		Column column;
		while (iter.hasNext()) {
			combo = (CCombo) iter.next();
			// A negative index means the row has no selection; the page is marked incomplete
			// without showing a message.
			if (combo.getSelectionIndex() < 0) {
				setErrorMessage(null);
				setPageComplete(false);
				return;
			}
			column = (Column) m_columns.get(combo.getSelectionIndex());
			// A column picked in two rows is detected at the second of them, which stops the scan
			// with the same-column message.
			if (m_selectedColumns.contains(column)) {
				if (m_association)
					setErrorMessage(IStudioUIPlugin
							.getString("WizardCreateRelationshipPage2.association.sameColumn"));
				else
					setErrorMessage(IStudioUIPlugin
							.getString("WizardCreateRelationshipPage2.aggregation.sameColumn"));
				setPageComplete(false);
				return;
			} else
				m_selectedColumns.add(column);
		}
		setErrorMessage(null);
		setPageComplete(true);
	}
}
