/*
 * Deletes a column from its table together with what points at it: index entries that refer to the
 * column, and association mappings whose to side names it. Each dependent deletion is gathered as
 * a command into m_commands and executed before the column itself is removed and the remaining
 * position numbers are recomputed. undo reinserts the column at its old position, renumbers,
 * undoes the gathered commands and clears the list. redo is not overridden, so GEF's default redo
 * calls execute, which gathers the dependent commands afresh.
 */
package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.table.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.gef.commands.Command;

public class DeleteColumnCommand extends Command 
{
	private Table 			m_table;
	private Column 			m_column;
	
	/**
	 * Holds only the dependent commands of the current execute. undo empties it so that a later
	 * execute does not run stale commands.
	 */
	private ArrayList m_commands = new ArrayList();

	private int m_columnIndex;
	
	public DeleteColumnCommand(Table a_table, Column a_column)
	{
		m_table = a_table;
		m_column = a_column;
	}

	public void execute() 
	{
		Iterator iter = m_table.getIndex().iterator();
		while(iter.hasNext())
		{
			Index index = (Index) iter.next();
			
			collectDeleteCommandFor(index);
		}
		
		iter = Util.getDiagram().getContents().iterator();
		while(iter.hasNext())
		{
			EObject eobject = (EObject) iter.next();
			if(eobject instanceof TableRelationship)
			{
				collectDeleteCommandFor((TableRelationship) eobject);
			}
		}
		
		executeDeleteCommands();
		
		//remove this column
		List columns = m_table.getColumn();
		// The position is saved before removal so that undo can put the column back at the same
		// place in the list.
		m_columnIndex = columns.indexOf(m_column);
		columns.remove(m_column);
		
	    UICoreUtil.reorganizePositionNumbers(m_table.getColumn());	
	}
	
    private void collectDeleteCommandFor(Index a_index)
    {
    	DeleteIndexColumnCommand command = DeleteIndexColumnCommand.getCommandFor(a_index, m_column);
    	
    	if (command != null)
    	{
    		m_commands.add(command);
    	}
    } 
    
    private void collectDeleteCommandFor(TableRelationship a_tableRelationship)
    {
    	DeleteColumnMappingCommand command = DeleteAssociationColumnMappingCommand.getCommandFor(a_tableRelationship, m_column);
    	
    	if (command != null)
    	{
    		m_commands.add(command);
    	}
    }   
    
    private void executeDeleteCommands()
    {
    	Iterator iter = m_commands.iterator();
    	while(iter.hasNext())
    	{
    		Command command = (Command) iter.next();
    		command.execute();
    	}
    }
 
    private void undoDeleteCommands()
    {
    	Iterator iter = m_commands.iterator();
    	while(iter.hasNext())
    	{
    		Command command = (Command) iter.next();
    		command.undo();
    	}
    
    	m_commands.clear();
    }    
    
	public void undo() 
	{
	    // Delivery is switched off for the list insert, and a single hand-built ADD notification
	    // carrying the column is sent afterwards instead.
	    m_table.eSetDeliver(false);	    	 	    
	    m_table.getColumn().add(m_columnIndex, m_column);
	    m_table.eSetDeliver(true);
	    m_table.eNotify(new ENotificationImpl((InternalEObject)m_table, Notification.ADD, 8, null, m_column));	   
	    UICoreUtil.reorganizePositionNumbers(m_table.getColumn());
		undoDeleteCommands();
	}
}
