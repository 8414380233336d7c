/*
 * Moves an index column within its container through MoveCommand, then reorders the column
 * mappings of every aggregation relationship in the diagram to follow the index's new column
 * order. Each candidate is a MoveTableAggregationColumnCommand built against the index that owns
 * the moved column, and those that can run are grouped in one compound command executed right
 * after the move. Undo and redo apply the base move first and the compound second.
 */
package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.core.commands.MoveCommand;
import com.calravio.istudio.ui.table.util.Util;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.CompoundCommand;

public class MoveIndexColumnCommand extends MoveCommand {

    private final IndexColumn m_indexColumn;
    private CompoundCommand m_compoundCommand;

    public MoveIndexColumnCommand(IndexColumn a_source, EObject a_target, EList a_container) {
        super(a_source, a_target, a_container);
        m_indexColumn = a_source;
    }

    public MoveIndexColumnCommand(IndexColumn a_source, EList a_container) {
        super(a_source, a_container);
        m_indexColumn = a_source;
    }

    public boolean canExecute() {
        return super.canExecute();
    }

    public void execute() {
        super.execute();
        // Rebuilt on every execute, so it holds only the relationships that fit the order produced
        // by this move.
        m_compoundCommand = new CompoundCommand();

        Iterator iter = Util.getDiagram().getContents().iterator();
        while (iter.hasNext()) {
            EObject eobject = (EObject) iter.next();
            if (eobject instanceof TableRelationship) {
                if (((TableRelationship) eobject).getType().equals(RelationshipTypeDT.AGGREGATION_LITERAL)) {
                    // The moved column's container is cast to Index, so this command expects index
                    // columns held directly by an Index.
                    final MoveTableAggregationColumnCommand command = new MoveTableAggregationColumnCommand((TableRelationship) eobject, (Index) m_indexColumn.eContainer());
                    // Relationships whose column count differs from the index, whose columns are not
                    // all in it, or that are already in order, are left out.
                    if (command.canExecute()) {
                        m_compoundCommand.add(command);
                    }
                }
            }
        }

        m_compoundCommand.execute();
    }

    /**
     * The column order is restored first; the compound's undo then puts each relationship's
     * mappings back in their earlier order.
     */
    public void undo() {
        super.undo();
        m_compoundCommand.undo();
    }

    public void redo() {
        super.redo();
        m_compoundCommand.redo();
    }
}
