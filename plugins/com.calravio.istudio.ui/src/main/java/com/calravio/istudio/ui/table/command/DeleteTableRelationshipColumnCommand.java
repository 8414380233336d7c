/*
 * Removes one column mapping from a relationship's mapping list and, when that mapping has a
 * mapped column, obtains a follow-up command from the subclass. The mapping is given directly to
 * the second constructor, or found in canExecute by scanning for an entry whose referenced column
 * equals the given column; subclasses decide which side counts as referenced or mapped. Execute
 * records the entry's list position before removing it, so that undo can reinsert it at the same
 * place and then undo the follow-up command.
 */
package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;

import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.commands.Command;

public abstract class DeleteTableRelationshipColumnCommand extends Command {

    private final Column m_column;
    private final TableRelationship m_tableRelationship;

    private TableRelationshipColumn m_tableRelationshipColumn;
    private int m_tableRelationshipColumnIndex;
    private boolean m_tableRelationshipColumnInitialized = false;
    private Command m_executedCommand;

    public DeleteTableRelationshipColumnCommand(Column a_column, TableRelationship a_tableRelationship) {
        this.m_tableRelationship = a_tableRelationship;
        this.m_column = a_column;
    }

    public DeleteTableRelationshipColumnCommand(TableRelationshipColumn a_tableRelationshipColumn, TableRelationship a_tableRelationship) {
        this.m_column = null;
        this.m_tableRelationship = a_tableRelationship;
        this.m_tableRelationshipColumn = a_tableRelationshipColumn;
        // The column is given directly, so no lookup runs; its index is recorded on execute for undo.
        this.m_tableRelationshipColumnInitialized = true;
    }

    public void execute() {
        if (canExecute()) {
            final ColumnRefDT mappedColumn = getMappedColumn(m_tableRelationshipColumn);
            if (mappedColumn != null) {
                m_executedCommand = getDeleteMappedColumnCommand(m_tableRelationshipColumn);
            }

            // Taken again here because the second constructor never sets the index and the list
            // may have shifted since the lookup.
            m_tableRelationshipColumnIndex = m_tableRelationship.getTableRelationshipColumn().indexOf(m_tableRelationshipColumn);
            m_tableRelationship.getTableRelationshipColumn().remove(m_tableRelationshipColumn);
        }
    }

    public boolean canExecute() {
        initTableRelationshipColumn();
        return m_tableRelationshipColumn != null;
    }

    private void initTableRelationshipColumn() {
        if (!m_tableRelationshipColumnInitialized) {
            final List tableRelationshipColumns = m_tableRelationship.getTableRelationshipColumn();
            for (Iterator iter = tableRelationshipColumns.iterator(); iter.hasNext();) {
                final TableRelationshipColumn relationshipColumn = (TableRelationshipColumn) iter.next();
                final ColumnRefDT columnRefDT = getReferencedColumn(relationshipColumn);
                // The loop does not stop at a match, so if several entries reference the same
                // column the last one wins; with no match the scan repeats on every canExecute
                // call.
                if (columnRefDT != null && columnRefDT.getIdref().equals(m_column)) {
                    m_tableRelationshipColumnIndex = tableRelationshipColumns.indexOf(relationshipColumn);
                    m_tableRelationshipColumn = relationshipColumn;
                    m_tableRelationshipColumnInitialized = true;
                }
            }
        }
    }

    /**
     * Reinserts at the recorded position; for example, an entry removed from index 2 of four
     * returns to index 2. The follow-up reference is then dropped so a second undo does not repeat
     * it.
     */
    public void undo() {
        m_tableRelationship.getTableRelationshipColumn().add(m_tableRelationshipColumnIndex, m_tableRelationshipColumn);
        if (m_executedCommand != null) {
            m_executedCommand.undo();
            m_executedCommand = null;
        }
    }

    /**
     * Selects the side of a mapping that is compared with the column passed to the first
     * constructor.
     */
    abstract ColumnRefDT getReferencedColumn(TableRelationshipColumn a_relationshipColumn);

    /**
     * Selects the other side; a non-null result makes execute ask for a follow-up command.
     */
    abstract ColumnRefDT getMappedColumn(TableRelationshipColumn a_relationshipColumn);

    abstract Command getDeleteMappedColumnCommand(TableRelationshipColumn a_relationshipColumn);

}
