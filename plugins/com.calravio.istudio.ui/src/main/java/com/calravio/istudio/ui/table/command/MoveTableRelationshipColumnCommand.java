/*
 * Sorting moves each mapping to the position its column holds in the index, and getIndexInIndex
 * finds that position through the subclass's getReferencedColumn. Execute takes a snapshot of the
 * unsorted list before sorting. The first undo also takes a snapshot of the sorted list before
 * restoring the unsorted one, and redo puts the sorted snapshot back, so redo depends on an
 * earlier undo.
 */
package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.commands.Command;

/**
 * Reorders a relationship's columns to match the order of the index columns. It runs only when
 * both lists have the same size, every relationship column is in the index and their orders differ.
 */
public abstract class MoveTableRelationshipColumnCommand extends Command {

    private final TableRelationship m_tableRelationship;
    private final Index m_index;

    /**
     * Order before sorting, taken in rearrange just before sort changes the live list.
     */
    private List m_savedTableRelationshipColumns;
    /**
     * Sorted order, captured on the first undo while the list is still sorted; later undos keep
     * that first snapshot.
     */
    private ArrayList m_savedSortedTableRelationshipColumns;

    public MoveTableRelationshipColumnCommand(TableRelationship a_tableRelationship, Index a_index) {
        this.m_tableRelationship = a_tableRelationship;
        this.m_index = a_index;
    }

    public boolean canExecute() {
        if (!equalColumnListSize()) {
            return false;
        }
        // A relationship of another index cannot be sorted by this one.
        for (Iterator iter = m_tableRelationship.getTableRelationshipColumn().iterator(); iter.hasNext();) {
            if (getIndexInIndex((TableRelationshipColumn) iter.next()) == -1) {
                return false;
            }
        }
        return !equalColumnOrder();
    }

    public void execute() {
        if (canExecute()) {
            rearrange();
        }
    }

    public void undo() {
        if (m_savedSortedTableRelationshipColumns == null) {
            m_savedSortedTableRelationshipColumns = new ArrayList(m_tableRelationship.getTableRelationshipColumn());
        }
        // The list is cleared and refilled rather than moved entry by entry, so the exact saved
        // order comes back.
        m_tableRelationship.getTableRelationshipColumn().clear();
        m_tableRelationship.getTableRelationshipColumn().addAll(m_savedTableRelationshipColumns);
    }

    public void redo() {
        m_tableRelationship.getTableRelationshipColumn().clear();
        m_tableRelationship.getTableRelationshipColumn().addAll(m_savedSortedTableRelationshipColumns);
    }

    private void rearrange() {
        m_savedTableRelationshipColumns = new ArrayList(m_tableRelationship.getTableRelationshipColumn());
        sort();
    }

    private void sort() {
        final EList tableRelationshipColumns = m_tableRelationship.getTableRelationshipColumn();

        final int size = tableRelationshipColumns.size();
        for (int i = 0; i < size; i++) {
            final TableRelationshipColumn relationshipColumn = (TableRelationshipColumn) tableRelationshipColumns.get(i);
            int indexInIndex = getIndexInIndex(relationshipColumn);
            if (i == indexInIndex) {
                continue;
            }
            // EList.move(newPosition, oldPosition) sends the mapping at i to slot indexInIndex.
            // For example, with index order A,B,C and mappings C,A,B, C moves from 0 to 2, giving
            // A,B,C.
            tableRelationshipColumns.move(indexInIndex, i);
            // The move shifts the entries in between, so the recursive call restarts the scan from
            // position 0 rather than trusting the current i.
            sort();
        }
    }

    /**
     * Returns the first index position whose column equals the mapping's referenced column, or -1;
     * canExecute rejects a relationship when any of its mappings gives -1.
     */
    private int getIndexInIndex(TableRelationshipColumn a_relationshipColumn) {
        final Column columnFromRelShip = getReferencedColumn(a_relationshipColumn).getIdref();
        final List indexList = m_index.getIndexColumn();
        int indexlistSize = indexList.size();
        for (int i = 0; i < indexlistSize; ++i) {
            final IndexColumn indexColumn = (IndexColumn) indexList.get(i);
            if (indexColumn.getColumn().getIdref().equals(columnFromRelShip)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns <code>true</code> if the Columns in the TableRelationship is in
     * the same order as they are in the Index
     * 
     * @return <code>true</code> if the Columns in the TableRelationship is in
     *         the same order as they are in the Index
     */
    private boolean equalColumnOrder() {
        final EList relationshipColumns = m_tableRelationship.getTableRelationshipColumn();
        final int relColSize = relationshipColumns.size();
        final EList indexColumns = m_index.getIndexColumn();

        // Pairs entries by position; indexColumns.get(i) stays in range only because canExecute
        // checks that the sizes are equal first.
        for (int i = 0; i < relColSize; ++i) {
            final TableRelationshipColumn relationshipColumn = (TableRelationshipColumn) relationshipColumns.get(i);
            final IndexColumn indexColumn = (IndexColumn) indexColumns.get(i);
            if (!getReferencedColumn(relationshipColumn).getIdref().equals(indexColumn.getColumn().getIdref())) {
                return false;
            }
        }

        return true;
    }

    private boolean equalColumnListSize() {
        int relColSize = m_tableRelationship.getTableRelationshipColumn().size();
        int indexColSize = m_index.getIndexColumn().size();
        return relColSize == indexColSize;
    }

    /**
     * Chooses which side of a mapping is matched against the index columns.
     */
    abstract ColumnRefDT getReferencedColumn(TableRelationshipColumn a_relationshipColumn);

}
