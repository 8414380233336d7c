package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;

/**
 * A command that takes a column from a table and adds it as the to column in a
 * relation to the same table.
 */
public class AddColumnAsToColumnToRelation extends
		AddColumnToTableRelationship {

	/**
	 * Construct a command to add a target column to a relationship.
	 * 
	 * @param a_column an column.
	 * @param a_relation the target relationship.
	 */
	public AddColumnAsToColumnToRelation(Column a_column,
			TableRelationship a_relation) {
		// With no position given, the superclass stores APPEND, so the new relationship column
		// goes to the end of the relationship's column list.
		super(a_column, a_relation);
	}

	/**
	 * Construct a command to add a target column at a given position to a
	 * relationship.
	 * 
	 * @param a_column an column.
	 * @param a_position an insertion position.
	 * @param a_relation the target relationship.
	 */
	public AddColumnAsToColumnToRelation(Column a_column, int a_position,
			TableRelationship a_relation) {
		// a_position is used directly as a list index into the relationship's columns, so it must
		// lie between 0 and the current column count; passing -1 appends.
		super(a_column, a_position, a_relation);
	}

	/**
	 * Construct a command to add a target column to a relationship.
	 * 
	 * @param a_label a label.
	 * @param a_column an column.
	 * @param a_relation the target relationship.
	 */
	public AddColumnAsToColumnToRelation(String a_label, Column a_column,
			TableRelationship a_relation) {
		super(a_label, a_column, a_relation);
	}

	/**
	 * Construct a command to add a target column at a given position to a
	 * relationship.
	 * 
	 * @param a_label a label.
	 * @param a_column an column.
	 * @param a_position an insertion position.
	 * @param a_relation the target relationship.
	 */
	public AddColumnAsToColumnToRelation(String a_label, Column a_column,
			int a_position, TableRelationship a_relation) {
		super(a_label, a_column, a_position, a_relation);
	}

	/**
	 * Set the to-column for a TableRelationshipColumn.
	 * 
	 * @see com.calravio.istudio.ui.table.command.AddColumnToTableRelationship#setReferenceColumn(com.calravio.istudio.core.model.table.TableRelationshipColumn,
	 *      com.calravio.istudio.core.model.table.ColumnRefDT)
	 */
	final void setReferenceColumn(TableRelationshipColumn a_relationshipColumn,
			ColumnRefDT a_columnRefDT) {
		// Storing the reference on the to side is the only difference from
		// AddColumnAsFromColumnToRelation; it is set before the relationship column joins the
		// relationship.
		a_relationshipColumn.setTo(a_columnRefDT);
	}
}
