package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.table.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;

/**
 * This command deletes a Table and all its child objects (columns, indices etc.)
 * as well as the corresponding TableRelationship
 */
public class DeleteTableCommand extends Command {

    private Table m_table;
    private TableRelationship m_relation;
    private Table m_parentTable;
    private Diagram m_diagram;
    private List m_children;


    /**
     * Construct this command object
     * 
     * @param a_table The Table to be deleted
     */
    public DeleteTableCommand(Table a_table) {
        m_table = a_table;
        // The diagram is fixed when the command is built, not when it runs.
        m_diagram = Util.getDiagram();
    }


    /**
     * Set the TableRelationship object. If the TableRelationship object is found, then
     * its parent Table object is also obtained.
     */
    private void setTableRelation() {
        // The container must be a TableRelationship or null; any other container type fails this
        // cast.
        m_relation = (TableRelationship) m_table.eContainer();
        if (m_relation != null) {
            EObject eObject = m_relation.eContainer();
            // The parent is set only when the relationship sits inside a Table; otherwise execute
            // removes the relationship from no list.
            if (eObject != null && eObject instanceof Table) {
                m_parentTable = (Table) eObject;
            }
        }
    }


    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute() {
        setTableRelation();
        getChildren(m_table);
        // The aggregated subtree leaves the diagram before the table itself.
        m_diagram.getContents().removeAll(m_children);
        m_diagram.remove(m_table);
        if (m_parentTable != null) {
            m_parentTable.getTableRelationship().remove(m_relation);
        }
    }


    /**
     * Gets the children of the passed in Table object. The children of a Table object are
     * TableRelationship objects with an aggregation Relationship Type and the
     * children of those TableRelationship objects.
     */
    private void getChildren(Table parent) {
        // One list is shared across the recursive calls, so the whole subtree ends up in a single
        // flat list.
        if (m_children == null) {
            m_children = new ArrayList();
        }
        for (Iterator it = parent.getTableRelationship().iterator(); it.hasNext();) {
            TableRelationship eobj = (TableRelationship) it.next();
            // Only aggregation relationships are followed. Each relationship goes in before its
            // target table, and then the recursion enters that table. If A aggregates B and B
            // aggregates C, the list is [A-B, B, B-C, C].
            if (eobj.getType() == RelationshipTypeDT.AGGREGATION_LITERAL) {
                m_children.add(eobj);
                m_children.add(eobj.getToTable().getIdref());
                getChildren(eobj.getToTable().getIdref());
            }
        }
    }


    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo() {
        // Undo reverses execute. The relation is appended to the end of the parent's list, then
        // the children and the table return to the diagram.
        if (m_parentTable != null && m_relation != null) {
            m_parentTable.getTableRelationship().add(m_relation);
        }
        if (m_children != null) {
            m_diagram.getContents().addAll(m_children);
        }
        m_diagram.add(m_table);
    }


    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.gef.commands.Command#redo()
     */
    public void redo() {
        // Redo repeats the removals using the state captured by execute, without collecting the
        // children again.
        if (m_parentTable != null && m_relation != null) {
            m_parentTable.getTableRelationship().remove(m_relation);
        }
        if (m_children != null) {
            m_diagram.getContents().removeAll(m_children);
        }
        m_diagram.remove(m_table);
    }


    /**
     * Gets the Table this command object is using.
     * 
     * @return The Table object this command object is using
     */
    final Table getTable() {
        return m_table;
    }
}
