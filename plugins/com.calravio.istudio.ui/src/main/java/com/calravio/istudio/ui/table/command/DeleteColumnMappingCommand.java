/*
 * Base for commands that clear one side of a relationship column mapping. The from and to
 * references are captured in the constructor, so subclasses restore on undo the values present
 * when the command was created, not when it ran. Both setters do nothing when no relationship
 * column is held.
 */
package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;

import org.eclipse.gef.commands.Command;

public abstract class DeleteColumnMappingCommand extends Command
{
	private TableRelationshipColumn m_relColumn;

	private ColumnRefDT m_savedFromColumn;
	private ColumnRefDT m_savedToColumn;
	
	public DeleteColumnMappingCommand(TableRelationshipColumn a_relColumn)
	{
		m_relColumn = a_relColumn;
		m_savedFromColumn = a_relColumn.getFrom();
		m_savedToColumn = a_relColumn.getTo();
	}
	
	final void setColumnFrom(ColumnRefDT a_columnRefDT)
	{
		if (m_relColumn != null)
		{
			m_relColumn.setFrom(a_columnRefDT);
		}
	}
	
	final void setColumnTo(ColumnRefDT a_columnRefDT)
	{
		if (m_relColumn != null)
		{
			m_relColumn.setTo(a_columnRefDT);
		}
	}
	
	final ColumnRefDT getSavedFromColumn()
	{
		return m_savedFromColumn;
	}
	
	final ColumnRefDT getSavedToColumn()
	{
		return m_savedToColumn;
	}
}
