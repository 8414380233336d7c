package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.model.table.TableRelationship;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.Command;

/**
 * A command that removes all TableRelationshipColumns from a TableRelationship.
 */
public class ClearRelationshipColumnsCommand extends Command {
	/**
	 * The TableRelationship that the columns are to be removed from.
	 */
	private final TableRelationship m_tableRelationship;

	/**
	 * A list of TableRelationshipColumn items to insert on undo.
	 */
	private List m_saveColumns;

	/**
	 * Constructs a ClearRelationshipColumnsCommand instance.
	 * 
	 * @param a_tableRelationship a TableRelationship.
	 */
	public ClearRelationshipColumnsCommand(TableRelationship a_tableRelationship) {
		m_tableRelationship = a_tableRelationship;
	}

	/**
	 * Removes all TableRelationshipColumn from the relationship.
	 * 
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		/* Copy the current contents of the column list. */
		List relColumns = m_tableRelationship.getTableRelationshipColumn();
		// The copy must be made before clear, because relColumns is the live model list.
		m_saveColumns = new ArrayList(relColumns);

		/* Remove all columns from the relationship. */
		relColumns.clear();
	}

	/**
	 * Removes all TableRelationshipColumn from the relationship.
	 * 
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo() {
		/* Remove all columns from the relationship. */
		m_tableRelationship.getTableRelationshipColumn().clear();
	}

	/**
	 * Undo the call to {@link #execute()}.
	 * 
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		// Saved columns are appended, so any columns added after the clear end up ahead of them.
		m_tableRelationship.getTableRelationshipColumn().addAll(m_saveColumns);
	}

	/**
	 * Checks whether the command can be executed.
	 * 
	 * @see org.eclipse.gef.commands.Command#canExecute()
	 */
	public boolean canExecute() {
		// A relationship with no columns leaves nothing to clear, so the command is disabled.
		return !m_tableRelationship.getTableRelationshipColumn().isEmpty();
	}

	/**
	 * @see org.eclipse.gef.commands.Command#canUndo()
	 */
	public boolean canUndo() {
		// Undo is offered only after execute has saved at least one column.
		return m_saveColumns != null && !m_saveColumns.isEmpty();
	}
}
