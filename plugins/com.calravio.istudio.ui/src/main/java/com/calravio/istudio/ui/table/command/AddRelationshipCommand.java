package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableFactory;
import com.calravio.istudio.core.model.table.TableRefDT;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.table.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.Command;

/**
 * A command that adds an aggregation or association relationship to the model.
 */
public class AddRelationshipCommand extends Command {

	/**
	 * The table where the relationship will be constructed from.
	 */
	private Table m_fromTable;

	/**
	 * The table where the relationship will go to.
	 */
	private Table m_toTable;

	/**
	 * The relationship that has been added.
	 */
	private TableRelationship m_relation;

	/**
	 * Flag indicating the type of relationship to be added.
	 */
	private boolean m_isAggregation;

	/**
	 * Containing diagram of the new relationships.
	 */
	private Diagram m_diagram;

	/**
	 * All objects created during the execution of the command
	 */
	private List m_objectList = new ArrayList();

	/**
	 * Name of relationship.
	 */
	private String m_name;

	/**
	 * List of Columns of the to table to include in the relationship.
	 */
	private List m_toColumnList;

	/**
	 * List of Columns of the from table to include in the relationship.
	 */
	private List m_fromColumnList;

	/**
	 * Constructs an instance of AddRelationshipCommand.
	 * 
	 * @param a_table a Table.
	 * @param a_isAggregation flag to indicate which type of relationship to
	 *        create.
	 * @param a_diagram the containing diagram.
	 */
	public AddRelationshipCommand(Table a_table, boolean a_isAggregation,
			Diagram a_diagram) {
		m_fromTable = a_table;
		m_diagram = a_diagram;
		m_isAggregation = a_isAggregation;
	}

	/**
	 * Set the target table reference.
	 * 
	 * @param a_toTable the table that the relationship ends at.
	 */
	public void setToTable(Table a_toTable) {
		m_toTable = a_toTable;
	}

	/**
	 * Set the name of the relationship to be created.
	 * 
	 * @param a_name the relationship name.
	 */
	public void setRelationshipName(String a_name) {
		m_name = a_name;
	}

	/**
	 * Specify the columns of the target table to include in the relationship.
	 * 
	 * @param a_toColumnList a List of Column objects from the target table.
	 */
	public void setToColumnList(List a_toColumnList) {
		m_toColumnList = a_toColumnList;
	}

	/**
	 * Specify the columns of the source table to include in the relationship.
	 * 
	 * @param a_fromColumnList a List of Column objects from the source table.
	 */
	public void setFromColumnList(List a_fromColumnList) {
		m_fromColumnList = a_fromColumnList;
	}

	/**
	 * Checks if the command can be executed.
	 * 
	 * @return canExecute a boolean value.
	 */
	public boolean canExecute() {
		// Both column lists must be non-empty and of the same size; execute pairs them by index.
		return (m_fromTable != null && m_toTable != null && m_name != null
				&& m_fromColumnList != null && m_fromColumnList.size() > 0
				&& m_toColumnList != null && m_toColumnList.size() > 0
				&& m_fromColumnList.size() == m_toColumnList.size());
	}

	/**
	 * Adds a relationship to the table.
	 */
	public void execute() {

		// Create the relationship.
		m_relation = TableFactory.eINSTANCE.createTableRelationship();
		if (m_isAggregation) {
			m_relation.setName(m_name);
			m_relation.setType(RelationshipTypeDT.AGGREGATION_LITERAL);
		}
		else {
			m_relation.setName(m_name);
			m_relation.setType(RelationshipTypeDT.ASSOCIATION_LITERAL);
		}

		TableRefDT tableRefDT = TableFactory.eINSTANCE.createTableRefDT();
		tableRefDT.setIdref(m_toTable);
		tableRefDT.setValue(m_toTable.getName());
		m_relation.setToTable(tableRefDT);

		// Positions are 1-based and counted before the relationship is added: a table with 2
		// relationships gives position 3.
		m_relation.setPosition(m_fromTable.getTableRelationship().size() + 1);

		// Add the columns to the relationhip
		if (m_isAggregation) {
			// Columns are handed to Util from last to first. The loop below pairs relationship
			// column i with list entry i, so the order Util leaves them in decides which columns
			// are paired.
			for (int i = m_fromColumnList.size() - 1; i >= 0; i--) {
				Column column = (Column) m_fromColumnList.get(i);

				Util.addColumnAsFromColumnToRelation(column, m_relation);
			}
		}
		else {
			for (int i = m_toColumnList.size() - 1; i >= 0; i--) {
				Column column = (Column) m_toColumnList.get(i);
				Util.addColumnAsToColumnToRelation(column, m_relation);
			}
		}

		// Keep these objects
		m_objectList.add(m_relation);
		// For an aggregation, the target table is also added to the diagram, and undo removes it
		// again together with the relationship.
		if (m_isAggregation) {
			m_objectList.add(m_toTable);
		}

		// Add the relationship to the table.
		m_fromTable.getTableRelationship().add(m_relation);
		m_diagram.addAll(m_objectList);

		// Create references to the added columns.
		List tableRelationshipColumn = m_relation
				.getTableRelationshipColumn();
		// Pairing is by index: relationship column 0 gets the first entry of the other list, and
		// so on. The other list needs at least as many entries as the relationship has columns.
		for (int i = 0; i < tableRelationshipColumn.size(); i++) {
			TableRelationshipColumn relColumn = (TableRelationshipColumn) tableRelationshipColumn
					.get(i);

			Column column;

			// The side Util did not fill gets set here: to for an aggregation, from for an
			// association.
			if (m_isAggregation) {
				column = (Column) m_toColumnList.get(i);
			}
			else {
				column = (Column) m_fromColumnList.get(i);
			}

			ColumnRefDT columnRefDT = TableFactory.eINSTANCE
					.createColumnRefDT();
			columnRefDT.setIdref(column);
			columnRefDT.setValue(column.getName());
			if (m_isAggregation) {
				relColumn.setTo(columnRefDT);
			}
			else {
				relColumn.setFrom(columnRefDT);
			}
		}
	}

	/**
	 * Undoes the call to execute.
	 * 
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		// Relationship columns stay attached to m_relation, so redo restores them along with it.
		m_fromTable.getTableRelationship().remove(m_relation);
		m_diagram.removeAll(m_objectList);
	}

	/**
	 * Redoes the previous call to execute.
	 * 
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo() {
		m_fromTable.getTableRelationship().add(m_relation);
		m_diagram.addAll(m_objectList);
	}
}
