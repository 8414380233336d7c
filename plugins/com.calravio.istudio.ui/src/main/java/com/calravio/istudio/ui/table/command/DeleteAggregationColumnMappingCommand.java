/*
 * Clears the to side of an aggregation relationship column and restores it on undo, using the
 * reference its base class saved at construction.
 */
package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;

import java.util.Iterator;

public class DeleteAggregationColumnMappingCommand extends DeleteColumnMappingCommand
{
	public DeleteAggregationColumnMappingCommand(TableRelationshipColumn a_relColumn)
	{
		super(a_relColumn);
	}

	public void execute()
	{
		setColumnTo(null);
	}
	
	public void undo()
	{
		setColumnTo(getSavedToColumn());
	}
	
	/**
	 * Returns a command for the first relationship column whose from reference points at a_column.
	 * It returns null when none matches or when the relationship is not an aggregation. The type
	 * check sits inside the loop but gives the same answer for each element.
	 */
	public static DeleteColumnMappingCommand getCommandFor(TableRelationship a_relation, Column a_column)
	{
		RelationshipTypeDT relationship = a_relation.getType();
		Iterator iter = a_relation.getTableRelationshipColumn().iterator();
		
		while (iter.hasNext())
		{
			TableRelationshipColumn relColumn = (TableRelationshipColumn) iter.next();
			
			if (relationship.equals(RelationshipTypeDT.AGGREGATION_LITERAL) && relColumn.getFrom().getIdref().equals(a_column))
			{
				return new DeleteAggregationColumnMappingCommand(relColumn);
			}
		}
		
		return null;
	}
}
