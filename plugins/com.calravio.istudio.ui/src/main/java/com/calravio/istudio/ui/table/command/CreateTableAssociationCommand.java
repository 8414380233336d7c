/*
 * Creates an association relationship owned by a source table and pointing at a target table, then
 * registers it with the source table and the diagram. Unlike the aggregation command, the mapped
 * columns are the primary keys of the target table and of each Table that contains it, found by
 * climbing the EMF containment chain. setToTable must be called with a Table before execute,
 * because execute casts the target. undo and redo detach and reattach the one relationship built
 * by execute.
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

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;

public class CreateTableAssociationCommand extends Command
{
	private Table 			m_fromTable;
	private EModelObject	m_toTable;
	private TableRelationship 		m_relation;
	private Diagram			m_diagram;
	
	public CreateTableAssociationCommand(Table a_table, Diagram a_diagram) 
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
		m_relation.setType(RelationshipTypeDT.ASSOCIATION_LITERAL);
		String newName = IStudioUIPlugin.getString("AddRelationshipCommand.associationName");
		m_relation.setName(NameUtil.getNewName(newName, Util.getDiagram().getContents()));
	
		TableRefDT tableRefDT = TableFactory.eINSTANCE.createTableRefDT();
	    tableRefDT.setIdref((Table) m_toTable);
		tableRefDT.setValue(((Table) m_toTable).getName());
		
		m_relation.setToTable(tableRefDT);
		
	    // walk up the containment chain and add the primary key columns of every table
	    EObject container = null;
	    EObject currentObject = m_toTable;
	    
	    // The loop ends when eContainer returns null at the root. Containers that are not tables
	    // are passed over but still climbed through. For a table nested in another table, the
	    // outer table's keys are therefore added after the inner table's keys.
	    while(currentObject != null)
	    {
	    	if (currentObject instanceof Table)
	    	{
	    		List columns = ((Table) currentObject).getColumn();
			    // Columns are visited last to first, so within one table the key columns reach
			    // Util in reverse list order.
			    for (int i = columns.size() - 1; i >= 0; i--)
			    {
			    	Column column = (Column) columns.get(i);
			    	
			    	if (column.isIsPrimaryKey())
			    	{
			    		Util.addColumnAsFromColumnToRelation(column, m_relation);
			    	}
			    }  		
	    	}
	    	
	    	container = currentObject.eContainer();
	    	currentObject = container;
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
