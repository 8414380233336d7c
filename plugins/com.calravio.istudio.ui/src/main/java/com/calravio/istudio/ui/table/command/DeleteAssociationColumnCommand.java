/*
 * Association counterpart of DeleteAggregationColumnCommand. The to reference of each relationship
 * column is treated as the referenced column and the from reference as the mapped one. Deleting
 * the mapping is delegated to DeleteAssociationColumnMappingCommand, which clears the from
 * reference and leaves the to reference in place. The hooks here are package-private but not
 * final, unlike those in the aggregation variant.
 */
package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;

import org.eclipse.gef.commands.Command;

public class DeleteAssociationColumnCommand extends DeleteTableRelationshipColumnCommand
{
	/**
	 * Creates the command to delete a relationship column
	 * 
	 * @param a_tableRelationshipColumn the relationship column to be deleted
	 * @param a_tableRelationship the relationship the column is a member of
	 */
	public DeleteAssociationColumnCommand(TableRelationshipColumn a_tableRelationshipColumn, TableRelationship a_tableRelationship)
	{
		super(a_tableRelationshipColumn, a_tableRelationship);
	}
	
	public DeleteAssociationColumnCommand(Column a_column, TableRelationship a_tableRelationship)
	{
		super(a_column, a_tableRelationship);
	}

	/* (non-Javadoc)
	 * @see com.calravio.istudio.ui.table.command.DeleteTableRelationshipColumnCommand#getReferencedColumn(com.calravio.istudio.core.model.table.TableRelationshipColumn)
	 */
	ColumnRefDT getReferencedColumn(TableRelationshipColumn a_relationshipColumn)
	{
		return a_relationshipColumn.getTo();
	}

	/* (non-Javadoc)
	 * @see com.calravio.istudio.ui.table.command.DeleteTableRelationshipColumnCommand#getMappedColumn(com.calravio.istudio.core.model.table.TableRelationshipColumn)
	 */
	ColumnRefDT getMappedColumn(TableRelationshipColumn a_relationshipColumn)
	{
		return a_relationshipColumn.getFrom();
	}

	/* (non-Javadoc)
	 * @see com.calravio.istudio.ui.table.command.DeleteTableRelationshipColumnCommand#getDeleteMappedColumnCommand(com.calravio.istudio.core.model.table.TableRelationshipColumn)
	 */
	Command getDeleteMappedColumnCommand(TableRelationshipColumn a_tableRelationshipColumn)
	{
		// Each call builds a new mapping command, so the references it restores on undo are those
		// present at this call.
		return new DeleteAssociationColumnMappingCommand(a_tableRelationshipColumn);
	}
}
