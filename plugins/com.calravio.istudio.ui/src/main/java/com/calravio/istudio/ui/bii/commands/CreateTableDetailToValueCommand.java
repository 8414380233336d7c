/*
 * Undoable GEF command that attaches a value indicator to a column. It creates a table detail that
 * refers only to the source column, wraps it in a ValueIndicator added to the diagram, adds the
 * detail to the table mapping and notifies the column. execute also places the indicator's display
 * object at the drop location, found through the active editor's display registry. undo and redo
 * remove and re-add the same indicator and detail; redo does not set the position again.
 */
package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableDetail;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableFactory;
import com.calravio.istudio.ui.bii.model.ValueIndicator;
import com.calravio.istudio.ui.core.displaymodel.PositionInfo;
import com.calravio.istudio.ui.core.editor.IStudioGEFEditor;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.core.util.DisplayRegistry;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.gef.commands.Command;
import org.eclipse.ui.PlatformUI;

public class CreateTableDetailToValueCommand extends Command
{
	private ComponentImplementationTableDetail m_detail;
	private Column m_column;
	private Table m_table;
	private ComponentImplementationTable m_tableMapping;
	private ValueIndicator m_value;
	private Diagram m_diagram;
	private Point m_location;

	public void setFromColumn(Column a_column)
	{
		m_column = a_column;
		if (m_column != null) {
			// The table is taken from the column's container; canExecute checks the table, not the
			// column, so a null column leaves the command disabled.
			m_table = (Table)m_column.eContainer();
		}
	}
	
	public void setTableMapping(ComponentImplementationTable a_compImplTable)
	{
		m_tableMapping = a_compImplTable;
	}
	
	public void setDiagram(Diagram a_diagram)
	{
		m_diagram = a_diagram;
	}
	
	public void setLocation(Point a_location)
	{
		m_location = a_location;
	}
	
	public boolean canExecute()
	{
		return m_table != null && 
					 m_tableMapping != null &&
					 m_diagram != null &&
					 m_location != null;
	}
	
	public void execute()
	{
		m_detail = BusinessinterfaceimplementationFactory.eINSTANCE.createComponentImplementationTableDetail();
		ColumnRefDT colRef = TableFactory.eINSTANCE.createColumnRefDT();
		colRef.setIdref(m_column);
		colRef.setValue(m_column.getName());
		m_detail.setColumn(colRef);
		
		m_value = new ValueIndicator(m_detail);
		// The diagram add comes before the registry lookup below, which expects a display object
		// for the new indicator.
		m_diagram.add(m_value);					// BII diagram add	
		m_tableMapping.getComponentImplementationTableDetail().add(m_detail);	// model object table mapping add

		m_column.eNotify(new ENotificationImpl((InternalEObject)m_detail, 10, -1, null, null));

		// Assumes the active editor is an IStudioGEFEditor; the cast fails for any other editor.
		IStudioGEFEditor editor = (IStudioGEFEditor)PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		DisplayRegistry reg = editor.getDisplayRegistry();
		// The display object is cast to PositionInfo and takes its coordinates from the drop
		// point.
		PositionInfo pos = (PositionInfo)reg.getDisplayObject(m_value);
		pos.setXPos(m_location.x);
		pos.setYPos(m_location.y);		
	}
	
	public void undo()
	{
		// Without a table mapping, undo and redo do nothing.
		if (m_tableMapping == null) return;
		
		m_diagram.remove(m_value);		// BII diagram
		m_tableMapping.getComponentImplementationTableDetail().remove(m_detail);	// model object table mapping remove

		m_column.eNotify(new ENotificationImpl((InternalEObject)m_detail, 11, -1, null, null));
	}
	
	public void redo()
	{
		if (m_tableMapping == null) return;
		
		m_diagram.add(m_value);
		m_tableMapping.getComponentImplementationTableDetail().add(m_detail);
		
		m_column.eNotify(new ENotificationImpl((InternalEObject)m_detail, 10, -1, null, null));
	}
}
