/*
 * Removes from a relationship every relationship column whose to reference names a given column,
 * recording each removed entry and its list position so undo can put them back. Redo removes the
 * same recorded objects again rather than rescanning. Entries added later that also refer to the
 * column are therefore left alone.
 */
package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.gef.commands.Command;

public class DeleteColumnAsToColumnToRelation extends Command 
{
	private final Column 				m_column;
	private final TableRelationship 			m_relation;
	private TableRelationshipColumn 			m_relColumn;	
	private final List<TableRelationshipColumn>	m_removed = new ArrayList<TableRelationshipColumn>();
	/**
	 * Positions are taken after earlier matches have already been removed. For example, in a list
	 * a,b,c,d where b and d match, the stored positions are 1 and 2. Reinserting d at 2 and then b
	 * at 1 rebuilds a,b,c,d, while inserting in forward order would give a,b,d,c.
	 */
	private final List<Integer>				m_indices = new ArrayList<Integer>();
	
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
			Column column = (Column) relationshipColumn.getTo().getIdref();
			
			if(column.equals(m_column))
			{
				// Every matching entry is kept with its index, so undo and redo act on all of them.
				m_relColumn = relationshipColumn;
				m_removed.add(relationshipColumn);
				m_indices.add(iter.previousIndex());
				iter.remove();
			}
		}
	}
	
	public void redo() 
	{
		m_relation.getTableRelationshipColumn().removeAll(m_removed);
	}
	
	public void undo() 
	{
			// The columns are reinserted, in reverse order, at the positions they held before.
			for(int i = m_removed.size() - 1; i >= 0; i--)
				m_relation.getTableRelationshipColumn().add(m_indices.get(i).intValue(), m_removed.get(i));
	}
}
