package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;

import java.util.ListIterator;

import org.eclipse.gef.commands.Command;

/**
 * Removes every relationship column whose to side refers to m_column.
 */
public class DeleteColumnAsToColumnToRelation extends Command 
{
	private final Column 				m_column;
	private final TableRelationship 			m_relation;
	private TableRelationshipColumn 			m_relColumn;	
	
	public DeleteColumnAsToColumnToRelation(Column a_column, TableRelationship a_relation)
	{
		m_column = a_column;
		m_relation = a_relation;
	}
	
	public DeleteColumnAsToColumnToRelation(String a_label, Column a_column, TableRelationship a_relation)
	{
		super(a_label);
		m_column = a_column;
		m_relation = a_relation;
	}

	public void execute() 
	{
		ListIterator iter = m_relation.getTableRelationshipColumn().listIterator();
		
		while(iter.hasNext())
		{
			TableRelationshipColumn relationshipColumn = (TableRelationshipColumn) iter.next();
			// Each entry must have a to reference with a non-null idref, otherwise this line
			// throws.
			Column column = (Column) relationshipColumn.getTo().getIdref();
			
			if(column.equals(m_column))
			{
				// When several entries match, all are removed but only the last one is kept, so
				// undo and redo act on that one alone.
				m_relColumn = relationshipColumn;
				iter.remove();
			}
		}
	}
	
	public void redo() 
	{
		m_relation.getTableRelationshipColumn().remove(m_relColumn);
	}
	
	public void undo() 
	{
			// The column is reinserted at position 0, not at the position it held before.
			m_relation.getTableRelationshipColumn().add(0, m_relColumn);
	}
}
