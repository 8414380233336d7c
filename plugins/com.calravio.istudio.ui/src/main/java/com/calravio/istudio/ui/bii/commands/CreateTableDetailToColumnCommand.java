/*
 * Undoable GEF command that links a column of one table mapping to a column of another by adding a
 * table detail to the source mapping. The detail records the source column, the target column and
 * the target mapping, each as a reference holding the object and its name. After each add or
 * remove both columns receive a notification with the detail as notifier, event type 10 on add and
 * 11 on remove. The setters are expected to be called before execute.
 */
package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableDetail;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableRefDT;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.TableFactory;

import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.gef.commands.Command;

public class CreateTableDetailToColumnCommand extends Command
{
	private ComponentImplementationTableDetail m_detail;
	private Column m_column;
	private Column m_toColumn;
	private ComponentImplementationTable m_toCompImplTable;
	private BusinessInterfaceImplementation m_BII;
	private ComponentImplementationTable m_compImplTable;
	
	public void setFromCompImplementationTable(ComponentImplementationTable a_compImplTable)
	{
		m_compImplTable = a_compImplTable;
	}
	
	public void setFromColumn(Column a_column)
	{
		m_column = a_column;
	}
	
	public void setToCompImplementationTable(ComponentImplementationTable a_compImplTable)
	{
		m_toCompImplTable = a_compImplTable;
	}

	public void setToColumn(Column a_toColumn)
	{
		m_toColumn = a_toColumn;
	}
	
	public void setBII(BusinessInterfaceImplementation a_BII)
	{
		m_BII = a_BII;
	}
	
	public boolean canExecute()
	{
		// Columns are not checked here; execute dereferences both, so callers must set them along
		// with the two mappings.
		if(m_compImplTable == null ||
		   m_toCompImplTable == null ||
		   m_BII == null ||
		   m_compImplTable == m_toCompImplTable) // Do not allow drawing a link to the table itself
			return false; 
		return true;
	}
	
	public void execute()
	{
		// Built once here; redo reuses this same detail instance instead of creating another.
		m_detail = BusinessinterfaceimplementationFactory.eINSTANCE.createComponentImplementationTableDetail();
		ColumnRefDT colRef = TableFactory.eINSTANCE.createColumnRefDT();
		colRef.setIdref(m_column);
		colRef.setValue(m_column.getName());
		ColumnRefDT toColRef = TableFactory.eINSTANCE.createColumnRefDT();
		toColRef.setIdref(m_toColumn);
		toColRef.setValue(m_toColumn.getName());
		ComponentImplementationTableRefDT toCompImplTableRef = BusinessinterfaceimplementationFactory.eINSTANCE.createComponentImplementationTableRefDT();
		toCompImplTableRef.setIdref(m_toCompImplTable);
		toCompImplTableRef.setValue(m_toCompImplTable.getName());
		m_detail.setColumn(colRef);
		m_detail.setToColumn(toColRef);
		m_detail.setToComponentImplementationTable(toCompImplTableRef);
		// The detail is owned by the source mapping; the target side is held only through
		// references.
		m_compImplTable.getComponentImplementationTableDetail().add(m_detail);
		
		// Both columns are notified, not only the source, since the detail refers to each.
		m_column.eNotify(new ENotificationImpl((InternalEObject)m_detail, 10, -1, null, null));
		m_toColumn.eNotify(new ENotificationImpl((InternalEObject)m_detail, 10, -1, null, null));
	}
	
	public void undo()
	{
		// undo and redo do nothing when no source mapping is set.
		if (m_compImplTable == null) // table might be removed
			return; 
		m_compImplTable.getComponentImplementationTableDetail().remove(m_detail);
		
		m_column.eNotify(new ENotificationImpl((InternalEObject)m_detail, 11, -1, null, null));
		m_toColumn.eNotify(new ENotificationImpl((InternalEObject)m_detail, 11, -1, null, null));
	}
	
	public void redo()
	{
		if (m_compImplTable == null) // table might be removed
			return; 
		m_compImplTable.getComponentImplementationTableDetail().add(m_detail);
		
		m_column.eNotify(new ENotificationImpl((InternalEObject)m_detail, 10, -1, null, null));
		m_toColumn.eNotify(new ENotificationImpl((InternalEObject)m_detail, 10, -1, null, null));		
	}
}
