package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.TableFactory;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;

import org.eclipse.gef.commands.Command;

/**
 * A command that takes a column from a table and adds it as a column in a given
 * relation from the same table.
 */
public abstract class AddColumnToTableRelationship extends Command {

	/**
	 * A constant for appending an object to a collection.
	 */
	private static final int APPEND = -1;

	/**
	 * The column to add to the relationship.
	 */
	private final Column m_column;

	/**
	 * The position in the relationship at which to insert m_column.
	 */
	private final int m_position;

	/**
	 * The relationship to add m_column to.
	 */
	private final TableRelationship m_relation;

	/**
	 * The table-relationship column that references m_column.
	 */
	private TableRelationshipColumn m_relColumn;

	/**
	 * Construct a command to add a column to a relationship.
	 * 
	 * @param a_column an column.
	 * @param a_position an insertion position.
	 * @param a_relation the target relationship.
	 */
	public AddColumnToTableRelationship(Column a_column, int a_position,
			TableRelationship a_relation) {
		m_column = a_column;
		m_position = a_position;
		m_relation = a_relation;
	}

	/**
	 * Construct a command to add a column to a relationship.
	 * 
	 * @param a_column an column.
	 * @param a_relation the target relationship.
	 */
	public AddColumnToTableRelationship(Column a_column,
			TableRelationship a_relation) {
		m_column = a_column;
		// APPEND (-1) marks that no index was given, so addColumn uses a plain add.
		m_position = APPEND;
		m_relation = a_relation;
	}

	/**
	 * Construct a command to add a column to a relationship.
	 * 
	 * @param a_label a label.
	 * @param a_column an column.
	 * @param a_position an insertion position.
	 * @param a_relation the target relationship.
	 */
	public AddColumnToTableRelationship(String a_label, Column a_column,
			int a_position, TableRelationship a_relation) {
		super(a_label);
		m_column = a_column;
		m_position = a_position;
		m_relation = a_relation;
	}

	/**
	 * Construct a command to add a column to a relationship.
	 * 
	 * @param a_label a label.
	 * @param a_column an column.
	 * @param a_relation the target relationship.
	 */
	public AddColumnToTableRelationship(String a_label, Column a_column,
			TableRelationship a_relation) {
		super(a_label);
		m_column = a_column;
		m_position = APPEND;
		m_relation = a_relation;
	}

	/**
	 * Adds a column to a TableRelationship.
	 * 
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		ColumnRefDT columnRefDT = TableFactory.eINSTANCE.createColumnRefDT();
		columnRefDT.setIdref(m_column);
		columnRefDT.setValue(m_column.getName());

		m_relColumn = TableFactory.eINSTANCE.createTableRelationshipColumn();
		// The subclass decides whether the reference becomes the from or the to side, and does so
		// before the column is added, so the column is complete when it joins the relationship.
		setReferenceColumn(m_relColumn, columnRefDT);

		addColumn();
	}

	/**
	 * Adds a column to a TableRelationship.
	 * 
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo() {
		// Redo only re-adds the column built in execute; if execute never ran, there is nothing to
		// add.
		if (m_relColumn != null) {
			addColumn();
		}
	}

	/**
	 * Undoes a call to {@link #execute()}.
	 * 
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		// Removal is by object, so undo works whether the column was appended or inserted at an
		// index.
		m_relation.getTableRelationshipColumn().remove(m_relColumn);
	}

	/**
	 * Set the to-column or from-column for a TableRelationshipColumn.
	 * 
	 * @param a_relationshipColumn a TableRelationshipColumn.
	 * @param a_columnRefDT a ColumnRefDT.
	 */
	abstract void setReferenceColumn(
			TableRelationshipColumn a_relationshipColumn,
			ColumnRefDT a_columnRefDT);

	/**
	 * Add the relationship column to the relationship.
	 */
	private void addColumn() {
		// Any value other than -1 is a list index, valid from 0 to the list size. Redo reuses the
		// same index, so the list must match its state at execute.
		if (m_position == APPEND) {
			m_relation.getTableRelationshipColumn().add(m_relColumn);
		}
		else {
			m_relation.getTableRelationshipColumn().add(m_position, m_relColumn);
		}
	}
}
