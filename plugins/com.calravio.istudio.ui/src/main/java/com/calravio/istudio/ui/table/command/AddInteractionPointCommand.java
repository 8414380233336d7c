package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.model.table.InteractionPoint;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableFactory;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.editparts.StudioDirectEditManager;
import com.calravio.istudio.ui.core.util.NameUtil;

import org.eclipse.gef.commands.Command;

/**
 * A command that adds an interaction point to a table.
 */
public class AddInteractionPointCommand extends Command {

	/**
	 * The parent Table.
	 */
	private final Table m_parent;

	/**
	 * The InteractionPoint which has been created.
	 */
	private InteractionPoint m_interactionPoint;

	/**
	 * Constructs an instance of AddInteractionPointCommand.
	 * 
	 * @param a_parent a Table.
	 */
	public AddInteractionPointCommand(Table a_parent) {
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
	 * Adds an interaction point to the table.
	 */
	public void execute() {
		m_interactionPoint = TableFactory.eINSTANCE.createInteractionPoint();
		String newName = IStudioUIPlugin
				.getString("AddInteractionPointCommand.InteractionPoint"); //$NON-NLS-1$
		// NameUtil is given the table's existing interaction points along with the base name taken
		// from the plugin's string resources.
		m_interactionPoint.setName(NameUtil.getNewName(newName, m_parent
				.getInteractionPoint()));
		m_parent.getInteractionPoint().add(m_interactionPoint);
		// Direct editing starts on the new interaction point so the user can rename it at once.
		StudioDirectEditManager.requestDirectEdit(m_interactionPoint);
	}

	/**
	 * Undoes the call to execute.
	 * 
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		m_parent.getInteractionPoint().remove(m_interactionPoint);
	}

	/**
	 * Redoes the previous call to execute.
	 * 
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo() {
		// Redo appends at the end instead of at the index the interaction point had when undo
		// removed it.
		m_parent.getInteractionPoint().add(m_interactionPoint);
	}
}
