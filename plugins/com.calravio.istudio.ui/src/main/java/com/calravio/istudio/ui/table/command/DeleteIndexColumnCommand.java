/*
 * Removes one column entry from an index and recomputes the position numbers of the remaining
 * entries. When the index is a primary key, the column is also stripped from aggregation
 * relationships. A DeleteAggregationColumnCommand is built for each relationship in the diagram
 * and kept in a compound command only if it reports it can execute. undo reinserts the index
 * column at its old position before undoing those relationship commands.
 */
package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.table.util.Util;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;

public class DeleteIndexColumnCommand extends Command 
{
	private final Index 		m_index;
	private final IndexColumn 	m_indexColumn;
	private int					m_columnIndex;
	
	private CompoundCommand m_commands = new CompoundCommand();	
	
	public DeleteIndexColumnCommand(Index a_index, IndexColumn a_indexColumn)
	{
		m_index = a_index;
		m_indexColumn = a_indexColumn;
	}
	
	/**
	 * Returns a command for the first index column that refers to a_column. It returns null when
	 * either argument is null or no entry matches.
	 */
	public static DeleteIndexColumnCommand getCommandFor(Index a_index, Column a_column)
	{
		if(a_index != null && a_column != null)
		{
			EList indexColumns = a_index.getIndexColumn();
			Iterator iter = indexColumns.iterator();
		
			while (iter.hasNext())
			{
				IndexColumn indexColumn = (IndexColumn) iter.next();
				ColumnRefDT columnRefDT = indexColumn.getColumn();
				Column column = (Column)columnRefDT.getIdref();
				
				if (column.equals(a_column))
				{
					return new DeleteIndexColumnCommand(a_index, indexColumn);
				}
			}
		}
		
		return null;
	}
	
	/**
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() 
	{		
		if (m_index.isIsPrimaryKey())
		{
			//unset it as primary key by deleting the index column
			m_commands.dispose();
			m_commands = new CompoundCommand();

			Iterator iter = Util.getDiagram().getContents().iterator();
			
			while(iter.hasNext())
			{
				EObject eobject = (EObject) iter.next();
				if(eobject instanceof TableRelationship)
				{
					DeleteAggregationColumnCommand command = 
						new DeleteAggregationColumnCommand(m_indexColumn.getColumn().getIdref(), (TableRelationship) eobject);
					
					if(command.canExecute())
					{
						m_commands.add(command);
					}
				}
			}
			
			m_commands.execute();
		}
		
		List indexColumns = m_index.getIndexColumn();
		m_columnIndex = indexColumns.indexOf(m_indexColumn);
		indexColumns.remove(m_indexColumn);
		UICoreUtil.reorganizePositionNumbers(m_index.getIndexColumn());
	}
	
	/**
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() 
	{
		m_index.getIndexColumn().add(m_columnIndex, m_indexColumn);
	
		m_commands.undo();
		UICoreUtil.reorganizePositionNumbers(m_index.getIndexColumn());
	}

	/* 
	 * Overridden to force execution always
	 * 
	 * @see org.eclipse.gef.commands.Command#canExecute()
	 */
	public boolean canExecute()
	{
		// GEF's CompoundCommand treats a child that cannot execute as blocking the whole compound.
		// Returning true keeps this command from ever blocking DeleteIndexCommand's compound.
		return true;
	}
}
