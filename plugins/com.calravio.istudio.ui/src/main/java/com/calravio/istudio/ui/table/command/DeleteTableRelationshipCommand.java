/*
 * Deletes a relationship from its owning table and from the diagram, and removes its target table
 * from the diagram when no other relationship in the diagram points at it. Before the removal it
 * builds and runs one column-mapping delete command per mapping entry, choosing the aggregation or
 * association variant from the relationship type. Afterwards the remaining relationships are
 * renumbered so their positions run 1 to n in list order. Undo reverses the mapping commands,
 * reinserts the relationship at its old position, re-adds any target table it removed, and puts
 * the relationship back into the diagram.
 */
package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.table.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.commands.Command;

public class DeleteTableRelationshipCommand extends Command {

    private final TableRelationship m_relation;
    private Table m_table;
    private Diagram m_diagram;
    private List m_commands = new ArrayList();
    private Table m_toTable;

    public DeleteTableRelationshipCommand(TableRelationship a_relation) {
        m_relation = a_relation;
    }

    public void execute() {
        m_table = (Table) m_relation.eContainer();
        m_diagram = Util.getDiagram();

        // Cleared because GEF's default redo calls execute again, which would otherwise add a
        // second set of mapping commands to those of the previous run.
        m_commands.clear();
        collectDeleteCommands();
        executeDeleteCommands();

        deleteToTable();

        EList list = m_table.getTableRelationship();
        list.remove(m_relation);

        // Ensure all relations are in order by position
        for (int i = 0; i < list.size(); ++i) {
            TableRelationship rel = (TableRelationship) list.get(i);
            if (rel.getPosition() != (i + 1)) {
                rel.setPosition(i + 1);
            }
        }

        m_diagram.remove(m_relation);
    }

    private void deleteToTable() {
        Table toTable = m_relation.getToTable().getIdref();

        Iterator iter = m_diagram.getContents().iterator();
        while (iter.hasNext() && m_toTable == null) {
            EModelObject modelObject = (EModelObject) iter.next();
            if (modelObject != m_relation && modelObject instanceof TableRelationship) {
                TableRelationship tr = (TableRelationship) modelObject;
                // Compared by identity. Any other relationship aimed at the same table nulls
                // toTable, so that table stays in the diagram.
                if (tr.getToTable().getIdref() == toTable) {
                    toTable = null;
                }
            }
        }

        if (toTable != null) {
            m_toTable = toTable;
            m_diagram.remove(m_toTable);
        }
    }

    private void collectDeleteCommands() {
        Iterator iter = m_relation.getTableRelationshipColumn().iterator();
        while (iter.hasNext()) {
            TableRelationshipColumn tableRelationshipColumn = (TableRelationshipColumn) iter.next();
            // Relationship types other than aggregation and association get no mapping command, so
            // their mappings are left untouched.
            if (m_relation.getType().equals(RelationshipTypeDT.AGGREGATION_LITERAL)) {
                m_commands.add(new DeleteAggregationColumnMappingCommand(tableRelationshipColumn));
            } else if (m_relation.getType().equals(RelationshipTypeDT.ASSOCIATION_LITERAL)) {
                m_commands.add(new DeleteAssociationColumnMappingCommand(tableRelationshipColumn));
            }
        }
    }

    private void executeDeleteCommands() {
        Iterator iter = m_commands.iterator();
        while (iter.hasNext()) {
            Command command = (Command) iter.next();
            command.execute();
        }
    }

    public void undo() {
        Iterator iter = m_commands.iterator();
        while (iter.hasNext()) {
            Command command = (Command) iter.next();
            command.undo();
        }

        final EList list = m_table.getTableRelationship();
        if (list.size() >= m_relation.getPosition()) {
            // Position is 1-based. For example, position 3 with three remaining relationships
            // inserts at index 2, and the renumbering below then shifts the old third one to 4.
            list.add((new Long(m_relation.getPosition())).intValue() - 1, m_relation);

            // Ensure all relations are in order by position
            for (int i = 0; i < list.size(); ++i) {
                TableRelationship rel = (TableRelationship) list.get(i);
                if (rel.getPosition() != (i + 1)) {
                    rel.setPosition(i + 1);
                }
            }
        }
        else {
            // Reached when fewer than position relationships remain; the relation is appended and
            // no one is renumbered.
            list.add(m_relation);
        }

        if (m_toTable != null) {
            m_diagram.add(m_toTable);
            // Reset so that the next execute searches again for the target table.
            m_toTable = null;
        }

        m_diagram.add(m_relation);
    }
}
