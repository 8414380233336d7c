package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableFactory;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.editparts.StudioDirectEditManager;
import com.calravio.istudio.ui.core.util.NameUtil;

import org.eclipse.gef.commands.Command;

/**
 * A command that adds a column to a table.
 */
public class AddColumnCommand extends Command {

	/**
	 * The parent table.
	 */
	private final Table m_parent;

	/**
	 * The column which has been created.
	 */
	private Column m_column;

	/**
	 * Constructs an instance of AddColumnCommand.
	 * 
	 * @param a_parent a Table.
	 */
	public AddColumnCommand(Table a_parent) {
		m_parent = a_parent;
	}

	/**
	 * Answer whether the command is ready to be executed.
	 * 
	 * @return canExecute a boolean value.
	 */
	public boolean canExecute() {
		return (m_parent != null);
	}

	/**
	 * Performs an execution of the command.
	 */
	public void execute() {
		m_column = TableFactory.eINSTANCE.createColumn();
		String newName = IStudioUIPlugin
				.getString("AddColumnCommand.Column"); //$NON-NLS-1$
		// NameUtil is given the table's existing columns along with the base name taken from the
		// plugin's string resources.
		m_column.setName(NameUtil.getNewName(newName, m_parent.getColumn()));
		m_parent.getColumn().add(m_column);
		// Positions are 1-based: a table that held 4 columns gives the new column position 5.
		m_column.setPosition(m_parent.getColumn().size());
		// Direct editing starts on the new column so the user can rename it at once.
		StudioDirectEditManager.requestDirectEdit(m_column);
	}

	/**
	 * Revokes the execution of the execute method.
	 * 
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		m_parent.getColumn().remove(m_column);
	}

	/**
	 * Reverses the execution of the undo method.
	 * 
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo() {
		// Redo appends at the end instead of at the original list index, and the position
		// attribute keeps its value from execute.
		m_parent.getColumn().add(m_column);
	}
}
