package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableFactory;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.editparts.StudioDirectEditManager;
import com.calravio.istudio.ui.core.util.NameUtil;

import org.eclipse.gef.commands.Command;

/**
 * A command that adds an index to a table.
 */
public class AddIndexCommand extends Command {

	/**
	 * The parent Table.
	 */
	private final Table m_parent;

	/**
	 * The Index which has been created.
	 */
	private Index m_index;

	/**
	 * Constructs an instance of AddIndexCommand.
	 * 
	 * @param a_parent a Table.
	 */
	public AddIndexCommand(Table a_parent) {
		m_parent = a_parent;
	}

	/**
	 * Checks if the command can be executed.
	 * 
	 * @return canExecute a boolean value.
	 */
	public boolean canExecute() {
		return (m_parent != null);
	}

	/**
	 * Adds an index to the table.
	 */
	public void execute() {
		m_index = TableFactory.eINSTANCE.createIndex();
		String newName = IStudioUIPlugin
				.getString("AddIndexCommand.Index"); //$NON-NLS-1$
		// NameUtil is given the table's existing indexes along with the base name taken from the
		// plugin's string resources.
		m_index.setName(NameUtil.getNewName(newName, m_parent.getIndex()));
		m_parent.getIndex().add(m_index);
		// Direct editing starts on the new index so the user can rename it at once.
		StudioDirectEditManager.requestDirectEdit(m_index);
	}

	/**
	 * Undoes the call to execute.
	 * 
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		m_parent.getIndex().remove(m_index);
	}

	/**
	 * Redoes the previous call to execute.
	 * 
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo() {
		// Redo appends at the end instead of at the index the index had when undo removed it.
		m_parent.getIndex().add(m_index);
	}
}
