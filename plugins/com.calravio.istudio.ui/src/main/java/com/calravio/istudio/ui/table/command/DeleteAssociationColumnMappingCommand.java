/*
 * Clears the from side of an association relationship column on execute, and on undo puts back the
 * from reference saved at construction.
 */
package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;

import java.util.Iterator;

public class DeleteAssociationColumnMappingCommand extends DeleteColumnMappingCommand
{
	public DeleteAssociationColumnMappingCommand(TableRelationshipColumn a_relColumn)
	{
		super(a_relColumn);
	}

	public void execute()
	{
		setColumnFrom(null);
	}
	
	public void undo()
	{
		setColumnFrom(getSavedFromColumn());
	}
	
	/**
	 * Looks for the first relationship column whose to reference points at a_column. It returns
	 * null if none does or if the relationship type is not association. DeleteColumnCommand uses
	 * this lookup for each relationship found in the diagram contents.
	 */
	public static DeleteColumnMappingCommand getCommandFor(TableRelationship a_relation, Column a_column)
	{
		RelationshipTypeDT relationship = a_relation.getType();
		Iterator iter = a_relation.getTableRelationshipColumn().iterator();
		
		while (iter.hasNext())
		{
			TableRelationshipColumn relColumn = (TableRelationshipColumn) iter.next();
			
			if (relationship.equals(RelationshipTypeDT.ASSOCIATION_LITERAL) && relColumn.getTo().getIdref().equals(a_column))
			{
				return new DeleteAssociationColumnMappingCommand(relColumn);
			}
		}
		
		return null;
	}
}
