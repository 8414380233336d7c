package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.TableFactory;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.core.commands.MoveCommand;
import com.calravio.istudio.ui.table.util.Util;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;

/**
 * The command can be used to add an reference to an existing column in to the
 * index
 */
public class AddColumnAsIndexColumnCommand extends Command {

	/**
	 * The column to be added to the index.
	 */
	private final Column m_column;

	/**
	 * The index to add the column to.
	 */
	private Index m_index;

	/**
	 * The IndexColumn that refers to m_column.
	 */
	private IndexColumn m_indexColumn;

	/**
	 * This could be NULL if we want to add the Index at the end of the list
	 */
	private IndexColumn m_indexColumnToPutAfter;

	/**
	 * The commands to add new index columns to relationships.
	 */
	private CompoundCommand m_commands = new CompoundCommand();

	/**
	 * The position of m_indexColumn within the list of IndexColumns for
	 * m_index.
	 */
	private int m_indexColumnIndex;

	/**
	 * Constructs a command to add a Column to an Index.
	 * 
	 * @param a_column the column to be added to the Index.
	 * @param a_index the Index to add the Column to.
	 */
	public AddColumnAsIndexColumnCommand(Column a_column, Index a_index) {
		m_column = a_column;
		m_index = a_index;
	}

	/**
	 * Constructs a command to add a Column to an Index after a given
	 * IndexColumn.
	 * 
	 * @param a_column the column to be added to the Index.
	 * @param a_indexColumnToPutAfter the IndexColumn to position the new
	 *        IndexColumn after.
	 */
	public AddColumnAsIndexColumnCommand(Column a_column,
			IndexColumn a_indexColumnToPutAfter) {
		// The target index is the container of the anchor column, so the anchor must already
		// belong to an Index; if it has no container, m_index is null.
		this(a_column, (Index) a_indexColumnToPutAfter.eContainer());
		this.m_indexColumnToPutAfter = a_indexColumnToPutAfter;
	}

	/**
	 * Checks if this command can be executed.
	 * 
	 * @return true, if the Table of m_column and the Table of m_index must be
	 *         the same and if the Column is not already a reference of the
	 *         Index.
	 */
	public boolean canExecute() {
		// A column from a different table can never be added to this index.
		if (!shareSameTable(m_column, m_index)) {
			return false;
		}
		// check if already a reference of the index
		Iterator it = m_index.getIndexColumn().iterator();
		while (it.hasNext()) {
			IndexColumn indexColumn = (IndexColumn) it.next();

			// Duplicates are found by column name, not by object identity, so a different Column
			// with an equal name is also rejected.
			Column column = (Column) indexColumn.getColumn().getIdref();
			if (column.getName().equals(this.m_column.getName()))
				return false;
		}
		return true;
	}

	/**
	 * Adds an index column the Index.
	 * 
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		m_indexColumn = TableFactory.eINSTANCE.createIndexColumn();
		ColumnRefDT columnRefDT = TableFactory.eINSTANCE.createColumnRefDT();
		columnRefDT.setIdref(this.m_column);
		columnRefDT.setValue(m_column.getName());
		m_indexColumn.setColumn(columnRefDT);
		m_index.getIndexColumn().add(m_indexColumn);
		// Positions are 1-based. Adding to an index that held 2 columns sets position 3, and this
		// value is set before any move.
		m_indexColumn.setPosition(m_index.getIndexColumn().size());

		if (m_indexColumnToPutAfter != null) {
			Command command = new MoveCommand(m_indexColumn,
					m_indexColumnToPutAfter, m_index.getIndexColumn());
			// If the move cannot run, the new column stays at the end of the list.
			if (command.canExecute()) {
				command.execute();
			}
		}

		// remembered for every index so that redo restores the position
		m_indexColumnIndex = m_index.getIndexColumn().indexOf(m_indexColumn);

		// For a primary-key index, the column is also added as a from column to every aggregation
		// relationship in the diagram, at the same list index it now has in the index.
		if (m_index.isIsPrimaryKey()) {
			m_commands.dispose();
			for (Iterator iter = Util.getDiagram().getContents().iterator(); iter
					.hasNext();) {
				EObject eobject = (EObject) iter.next();
				if (eobject instanceof TableRelationship) {
					TableRelationship tableRelationship = (TableRelationship) eobject;
					if (tableRelationship.getType().equals(
							RelationshipTypeDT.AGGREGATION_LITERAL)) {
						Command command = new AddColumnAsFromColumnToRelation(
								m_column, m_indexColumnIndex, tableRelationship);
						if (command.canExecute()) {
							m_commands.add(command);
						}
					}
				}
			}
			m_commands.execute();
		}
	}

	/**
	 * Removes the index column from the Index.
	 * 
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		// Relationship columns are undone first, the reverse of execute and redo, where the index
		// column comes first.
		m_commands.undo();
		m_index.getIndexColumn().remove(m_indexColumn);
	}

	/**
	 * Adds the indexcolumn to its Index at the same position.
	 * 
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo() {
		// The column goes back at the list index recorded in execute, so a column placed after an
		// anchor returns to that slot rather than the end.
		m_index.getIndexColumn().add(m_indexColumnIndex, m_indexColumn);
		m_commands.redo();
	}

	/**
	 * Returns the IndexColumn that was created from this command's execution.
	 * 
	 * @return the IndexColumn that was created from this command's execution,
	 *         or null if execute() was not called yet.
	 */
	public EObject getEObject() {
		return m_indexColumn;
	}

	private boolean shareSameTable(EModelObject a_modelObject1,
			EModelObject a_modelObject2) {
		return Util.getMyTable(a_modelObject1).equals(
				Util.getMyTable(a_modelObject2));
	}
}
