package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.TableFactory;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;

import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.gef.commands.Command;

/**
 * Command which adds a mapping from a column on a table to a column in an
 * association. This will persist the mapping in the model.
 */
public class CreateColumnAssociationMappingCommand extends Command {

	/**
	 * The from-column in the relationship.
	 */
	Column m_sourceColumn = null;

	/**
	 * The target column in the relationship.
	 */
	TableRelationshipColumn m_targetColumn = null;

	/**
	 * Construct a command to perform a mapping.
	 * 
	 * @param a_column the source for the mapping.
	 */
	public CreateColumnAssociationMappingCommand(Column a_column) {
		m_sourceColumn = a_column;
	}

	/**
	 * Set the target column of the mapping.
	 * 
	 * @param a_column a TableRelationshipColumn.
	 */
	public void setRelationshipColumn(TableRelationshipColumn a_column) {
		// Must be called before execute, which sets the from reference on this column.
		m_targetColumn = a_column;
	}

	/**
	 * Perform the mapping for a column on an association.
	 * 
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		ColumnRefDT columnRefDT = TableFactory.eINSTANCE.createColumnRefDT();
		columnRefDT.setIdref(m_sourceColumn);
		columnRefDT.setValue(m_sourceColumn.getName());
		// Any existing from reference is replaced, and undo sets it to null rather than restoring
		// the old one. The notification below goes to listeners of the source column, whose own
		// features are not changed.
		m_targetColumn.setFrom(columnRefDT);

		//
		// Notify model listeners via the EMF framework
		//
		m_sourceColumn.eNotify(new ENotificationImpl(
				(InternalEObject) m_sourceColumn, 10, 0, null,
				null));
	}

	/**
	 * Undo the mapping for a column on an association.
	 * 
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		// The same notification is sent on undo, so the source column's listeners see both the
		// mapping and its removal.
		m_targetColumn.setFrom(null);

		//
		// Notify model listeners via the EMF framework
		//
		m_sourceColumn.eNotify(new ENotificationImpl(
				(InternalEObject) m_sourceColumn, 10, 0, null,
				null));
	}
}
