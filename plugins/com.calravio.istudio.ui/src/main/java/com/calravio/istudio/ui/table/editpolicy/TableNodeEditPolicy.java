/*
 * Lets the user draw a mapping connection between a plain table column and a relationship column,
 * in one of two directions. GEF first asks the source host for a start command. A non-linked
 * TableColumnEditPart starts an association mapping, and a RelationshipColumnEditPart that is part
 * of an aggregation starts an aggregation mapping. Either command is stored on the request. When
 * the drag ends, the target host reads that stored command back, checks that the source and target
 * types fit its kind, and fills in the missing end. Reconnecting an existing connection yields no
 * command.
 */
package com.calravio.istudio.ui.table.editpolicy;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;
import com.calravio.istudio.ui.table.command.CreateColumnAggregationMappingCommand;
import com.calravio.istudio.ui.table.command.CreateColumnAssociationMappingCommand;
import com.calravio.istudio.ui.table.editparts.LinkedColumnEditPart;
import com.calravio.istudio.ui.table.editparts.RelationshipColumnEditPart;
import com.calravio.istudio.ui.table.editparts.TableColumnEditPart;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;

public class TableNodeEditPolicy extends GraphicalNodeEditPolicy {

    /*
     * @see org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy#getConnectionCreateCommand(org.eclipse.gef.requests.CreateConnectionRequest)
     */
    protected Command getConnectionCreateCommand(CreateConnectionRequest a_request) {
        EditPart source = getHost();
        // Hosts that are LinkedColumnEditParts are excluded, so they cannot start an association
        // mapping.
        if (source instanceof TableColumnEditPart && !(source instanceof LinkedColumnEditPart)) {
			CreateColumnAssociationMappingCommand command = new CreateColumnAssociationMappingCommand(
					(Column) source.getModel());
			// The command is only half built at this point. Storing it on the request is what
			// allows getConnectionCompleteCommand on the target host to retrieve it and finish it.
			a_request.setStartCommand(command);
			return command;
        }
        // A relationship column outside an aggregation gets no start command, so no connection can
        // begin from it.
        if (source instanceof RelationshipColumnEditPart && ((RelationshipColumnEditPart) source).isPartOfAggregation()) {
			CreateColumnAggregationMappingCommand command = new CreateColumnAggregationMappingCommand(
					(TableRelationshipColumn) source.getModel());
			a_request.setStartCommand(command);
			return command;
        }
        return null;
    }

    /*
     * @see org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy#getConnectionCompleteCommand(org.eclipse.gef.requests.CreateConnectionRequest)
     */
    protected Command getConnectionCompleteCommand(CreateConnectionRequest a_request) {
        EditPart source = a_request.getSourceEditPart();
        EditPart target = getHost();
        // This is the start command stored by getConnectionCreateCommand on the source host. It is
        // null if the source refused to start a connection.
        Command command = a_request.getStartCommand();

        // In the association direction the column is the source and the relationship column is the
        // target. The command already holds the source column and only needs its relationship
        // column.
        if (command instanceof CreateColumnAssociationMappingCommand 
                && source instanceof TableColumnEditPart
                && target instanceof RelationshipColumnEditPart ) {
            CreateColumnAssociationMappingCommand cmd = (CreateColumnAssociationMappingCommand) command;
      
            //map the column to the target relationship column
            TableRelationshipColumn tableRelationshipColumn = (TableRelationshipColumn) target.getModel();
            cmd.setRelationshipColumn(tableRelationshipColumn); 
            return cmd;
            
        } else if (command instanceof CreateColumnAggregationMappingCommand 
                && source instanceof RelationshipColumnEditPart
                && target instanceof TableColumnEditPart ) {
            
            //make sure the column belongs to the to table
            Table toTable = getToTableOf(source);
            Column column = (Column) target.getModel();
            Table table = (Table)column.eContainer();
            // Table identity is compared here, so only a column of the relationship's to-table is
            // accepted. For example, if the relationship points to table B but the column under
            // the cursor lives in table A, the result is null and the drop is refused.
            if(toTable==table) {
                CreateColumnAggregationMappingCommand cmd = (CreateColumnAggregationMappingCommand) command;
                cmd.setColumn((Column) target.getModel());
                return cmd;
            }
            return null;
        }
        return null;
    }

    /**
     * Returns the Table for which this object is pointing at or else, null
     */
    private Table getToTableOf(EditPart a_source) {
        // Only relationship column hosts have a to-table. The container of their model is cast to
        // the TableRelationship that owns them.
        if(a_source instanceof RelationshipColumnEditPart) {
            TableRelationshipColumn relColumn = (TableRelationshipColumn) a_source.getModel();
            TableRelationship tableRelationship = (TableRelationship)relColumn.eContainer();
            return tableRelationship.getToTable().getIdref(); 
        } 
        return null;
    }

    /*
     * @see org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy#getReconnectTargetCommand(org.eclipse.gef.requests.ReconnectRequest)
     */
    protected Command getReconnectTargetCommand(ReconnectRequest a_request) {
        // Returning null here and for the source reconnect means existing mapping connections
        // cannot be moved to another end by this policy.
        return null;
    }

    /*
     * @see org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy#getReconnectSourceCommand(org.eclipse.gef.requests.ReconnectRequest)
     */
    protected Command getReconnectSourceCommand(ReconnectRequest a_request) {
        return null;
    }
}
