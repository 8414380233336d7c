package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.TableFactory;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;

import org.eclipse.gef.commands.Command;

/**
 * Command which maps a column of an aggregation to a column on a table.
 */
public class CreateColumnAggregationMappingCommand extends Command {

	/**
	 * The to-column in the relationship.
	 */
	TableRelationshipColumn m_sourceColumn = null;

	/**
	 * The target column in the aggregation.
	 */
	Column m_targetColumn = null;

	/**
	 * Construct a command to perform a mapping.
	 * 
	 * @param a_column the source for the mapping.
	 */
	public CreateColumnAggregationMappingCommand(TableRelationshipColumn a_column) {
		m_sourceColumn = a_column;
	}

	/**
	 * Set the target column of the mapping.
	 * 
	 * @param a_column an Column.
	 */
	public void setColumn(Column a_column) {
		// Must be called before execute, which reads the target column's name.
		m_targetColumn = a_column;
	}

	/**
	 * Perform the mapping for a column on an aggregation.
	 * 
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		ColumnRefDT columnRefDT = TableFactory.eINSTANCE.createColumnRefDT();
		columnRefDT.setIdref(m_targetColumn);
		columnRefDT.setValue(m_targetColumn.getName());

		// Any existing to reference is replaced, and undo sets it to null rather than restoring
		// the old one.
		m_sourceColumn.setTo(columnRefDT);

	}

	/**
	 * Undo the mapping for a column on an aggregation.
	 * 
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		m_sourceColumn.setTo(null);
	}
}
