/*
 * Specialises relationship column deletion for aggregations by telling the base command which side
 * of each relationship column to use. For an aggregation, the from reference is the referenced
 * column and the to reference is the mapped one, which is the reverse of
 * DeleteAssociationColumnCommand. Removing the mapping is delegated to
 * DeleteAggregationColumnMappingCommand, which clears only the to reference. The two constructors
 * differ only in whether the base command is given a relationship column or a plain Column.
 */
package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;

import org.eclipse.gef.commands.Command;

public class DeleteAggregationColumnCommand extends DeleteTableRelationshipColumnCommand
{
	/**
	 * Creates the command to delete a relationship column
	 * 
	 * @param a_tableRelationshipColumn the relationship column to be deleted
	 * @param a_tableRelationship the relationship the column is a member of
	 */
	public DeleteAggregationColumnCommand(TableRelationshipColumn a_tableRelationshipColumn, TableRelationship a_tableRelationship)
	{
		super(a_tableRelationshipColumn, a_tableRelationship);
	}
	
	public DeleteAggregationColumnCommand(Column a_column, TableRelationship a_tableRelationship)
	{
		super(a_column, a_tableRelationship);
	}

	/* (non-Javadoc)
	 * @see com.calravio.istudio.ui.table.command.DeleteTableRelationshipColumnCommand#getReferencedColumn(com.calravio.istudio.core.model.table.TableRelationshipColumn)
	 */
	final ColumnRefDT getReferencedColumn(TableRelationshipColumn a_relationshipColumn)
	{
		return a_relationshipColumn.getFrom();
	}

	/* (non-Javadoc)
	 * @see com.calravio.istudio.ui.table.command.DeleteTableRelationshipColumnCommand#getMappedColumn(com.calravio.istudio.core.model.table.TableRelationshipColumn)
	 */
	final ColumnRefDT getMappedColumn(TableRelationshipColumn a_relationshipColumn)
	{
		return a_relationshipColumn.getTo();
	}

	/* (non-Javadoc)
	 * @see com.calravio.istudio.ui.table.command.DeleteTableRelationshipColumnCommand#getDeleteMappedColumnCommand(com.calravio.istudio.core.model.table.TableRelationshipColumn)
	 */
	final Command getDeleteMappedColumnCommand(TableRelationshipColumn a_tableRelationshipColumn)
	{
		// Each call returns a fresh mapping command, and that command snapshots both references of
		// the relationship column when it is constructed.
		return new DeleteAggregationColumnMappingCommand(a_tableRelationshipColumn);
	}
}
