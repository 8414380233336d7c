/*
 * Creates an aggregation relationship from a source table to a target table, then adds it to the
 * source table's relationship list and to the diagram. The target must be supplied through
 * setToTable before execute, and it must be a Table because execute casts it. execute builds the
 * relationship once. undo and redo only detach and reattach that same object, so its name and
 * column mappings stay the same across undo cycles.
 */
package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableFactory;
import com.calravio.istudio.core.model.table.TableRefDT;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.core.util.NameUtil;
import com.calravio.istudio.ui.table.util.Util;

import java.util.List;

import org.eclipse.gef.commands.Command;

public class CreateTableAggregationCommand extends Command
{
	private Table 			m_fromTable;
	private EModelObject	m_toTable;
	private TableRelationship 		m_relation;
	private Diagram			m_diagram;
	
	public CreateTableAggregationCommand(Table a_table, Diagram a_diagram) 
	{
		super();	
		m_fromTable = a_table;
		m_diagram = a_diagram;
	}

	public void setToTable(EModelObject a_table) 
	{
		m_toTable = a_table;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() 
	{	
		m_relation = TableFactory.eINSTANCE.createTableRelationship();
		m_relation.setType(RelationshipTypeDT.AGGREGATION_LITERAL);
		String newName = IStudioUIPlugin.getString("AddRelationshipCommand.aggregationName");
		// The base label comes from the plugin's resource strings, and NameUtil derives the final
		// name from that label and the current diagram contents.
		m_relation.setName(NameUtil.getNewName(newName, Util.getDiagram().getContents()));
	
		TableRefDT tableRefDT = TableFactory.eINSTANCE.createTableRefDT();
	    tableRefDT.setIdref((Table) m_toTable);
		tableRefDT.setValue(((Table) m_toTable).getName());
		
		m_relation.setToTable(tableRefDT);
		m_relation.setTable(m_fromTable);
		
		List columns = m_fromTable.getColumn();
	    // Only the source table's primary key columns are mapped, visited from last to first. For
	    // each one, Util adds it as a from column of the new relationship.
	    for (int i = columns.size() - 1; i >= 0; i--)
	    {
	    	Column column = (Column) columns.get(i);
	    	
	    	if (column.isIsPrimaryKey())
	    	{
	    		Util.addColumnAsFromColumnToRelation(column, m_relation);
	    	}
	    }
		
		m_fromTable.getTableRelationship().add(m_relation);
		
		m_diagram.add(m_relation);
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() 
	{
		m_fromTable.getTableRelationship().remove(m_relation);
		m_diagram.remove(m_relation);
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo()
	{
		m_fromTable.getTableRelationship().add(m_relation);
		m_diagram.add(m_relation);
	}
}
