/*
 * Aggregation variant of the relationship-column reordering: each mapping is located in the index
 * through the column on its from side, which decides whether and how the relationship's mappings
 * are reordered.
 */
package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;

public class MoveTableAggregationColumnCommand extends MoveTableRelationshipColumnCommand {

    public MoveTableAggregationColumnCommand(TableRelationship a_tableRelationship, Index a_index) {
        super(a_tableRelationship, a_index);
    }

    ColumnRefDT getReferencedColumn(TableRelationshipColumn a_relationshipColumn) {
        return a_relationshipColumn.getFrom();
    }

}
