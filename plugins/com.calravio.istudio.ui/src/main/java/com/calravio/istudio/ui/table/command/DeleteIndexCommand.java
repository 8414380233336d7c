/*
 * Deletes an index from its table. It first deletes each of its column entries through
 * DeleteIndexColumnCommand, which also clears aggregation mappings for primary keys, and then
 * removes the index from the table's list. undo puts the index back at its saved position before
 * undoing the column deletions in the compound. redo replays the compound and removes the index
 * again.
 */
package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.Table;

import java.util.Iterator;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;

public class DeleteIndexCommand extends Command 
{
	//owner 
	private final Table 	m_table;
	
	//the semantic type
	private final Index 	m_index;

	private int	m_indexIndex;
	
	private CompoundCommand m_commands = new CompoundCommand();
	
	public DeleteIndexCommand(Table a_table, Index a_index)
	{
		m_table = a_table;
		m_index = a_index;
	}
	
	/**
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() 
	{
		m_commands.dispose();
		
		//for every member create a delete command
		Iterator iter = m_index.getIndexColumn().iterator();
		while (iter.hasNext())
		{
	    	IndexColumn indexColumn = (IndexColumn) iter.next();
	    	Command command = new DeleteIndexColumnCommand(m_index, indexColumn);
	    	m_commands.add(command);
		}
		m_commands.execute();

		m_indexIndex = m_table.getIndex().indexOf(m_index);
        m_table.getIndex().remove(m_index);
	}
	
	/**
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() 
	{
		// Re-adding the index before undoing the column deletions means the index is already in
		// the table when its column entries are restored.
		m_table.getIndex().add(m_indexIndex, m_index);
		m_commands.undo();
	}

	public void redo()
	{
		m_commands.redo();
		m_indexIndex = m_table.getIndex().indexOf(m_index);
        m_table.getIndex().remove(m_index);		
	}
}
