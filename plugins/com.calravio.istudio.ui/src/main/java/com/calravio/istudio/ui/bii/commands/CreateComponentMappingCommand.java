/*
 * Undoable GEF command that appends a table mapping to a component implementation. execute numbers
 * the mapping one past the current count, names it after the table with that number, and marks it
 * root only when it is the first. redo and undo then add or remove that single mapping and send
 * the table a matching notification, event type 10 on add and 11 on remove. Both setters must be
 * called before execute.
 */
package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableFactory;
import com.calravio.istudio.core.model.table.TableRefDT;

import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.gef.commands.Command;

/**
 * Create a new table mapping on the component implementation a_compImpl for the table a_table.
 */
public class CreateComponentMappingCommand extends Command
{
	private ComponentImplementation m_compImpl;
	private Table m_table;

	private ComponentImplementationTable m_mapping; // created command object
	
	public void setCompImpl(ComponentImplementation a_compImpl)
	{
		m_compImpl = a_compImpl;
	}
	
	public void setTable(Table a_table)
	{
		m_table = a_table;
	}
	
	public boolean canExecute()
	{
		return (m_compImpl != null) && (m_table != null); 
	}

	public void execute()
	{
		// Positions are 1-based: with two existing mappings the new one gets position 3 and, for a
		// table named ORDERS, the name ORDERS_3.
		int position = m_compImpl.getComponentImplementationTable().size() + 1;
		m_mapping = BusinessinterfaceimplementationFactory.eINSTANCE.createComponentImplementationTable();
		TableRefDT tableRef = TableFactory.eINSTANCE.createTableRefDT();
		tableRef.setIdref(m_table);
		tableRef.setValue(m_table.getName());
		m_mapping.setName(m_table.getName() + "_" + position);
		m_mapping.setTable(tableRef);
		m_mapping.setPosition(position);
		// Only the first mapping of a component implementation becomes the root table.
		m_mapping.setIsRootTable(position == 1);
		
		redo();
	}
	
	public void undo()
	{
		// Removes the same mapping instance that execute created and redo added.
		m_compImpl.getComponentImplementationTable().remove(m_mapping);
		
		// notify the table on the removal of the mapping
		m_table.eNotify(new ENotificationImpl((InternalEObject)m_mapping, 11, -1, null, null));
	}
	
	public void redo()
	{
		m_compImpl.getComponentImplementationTable().add(m_mapping);
		
		// notify the table on the addition of the new mapping
		m_table.eNotify(new ENotificationImpl((InternalEObject)m_mapping, 10, -1, null, null));		
	}
}
