/*
 * Supplies the delete command for a table-editor connection. When the host is an association or
 * aggregation connection that is not between components, its model is a DummyObject whose parent
 * is the TableRelationshipColumn, and deleting the connection removes that column's mapping
 * through the matching command.
 */
package com.calravio.istudio.ui.table.editpolicy;

import com.calravio.istudio.core.model.table.TableRelationshipColumn;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.table.command.DeleteAggregationColumnMappingCommand;
import com.calravio.istudio.ui.table.command.DeleteAssociationColumnMappingCommand;
import com.calravio.istudio.ui.table.editparts.TableAggregationRelEditPart;
import com.calravio.istudio.ui.table.editparts.TableAssociationRelEditPart;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ConnectionEditPolicy;
import org.eclipse.gef.requests.GroupRequest;

public class TableConnectionEditPolicyImpl extends ConnectionEditPolicy {

	protected Command getDeleteCommand(GroupRequest request) {
		// Connections that are between components fail both checks and fall through.
		if(getHost() instanceof TableAssociationRelEditPart && !((TableAssociationRelEditPart)getHost()).isBetweenComponents()) {
			TableRelationshipColumn relationColumn = (TableRelationshipColumn)((DummyObject)getHost().getModel()).getParent();
			return new DeleteAssociationColumnMappingCommand(relationColumn);
		}
		else if(getHost() instanceof TableAggregationRelEditPart && !((TableAggregationRelEditPart)getHost()).isBetweenComponents()) {
			TableRelationshipColumn relationColumn = (TableRelationshipColumn)((DummyObject)getHost().getModel()).getParent();
			return new DeleteAggregationColumnMappingCommand(relationColumn);
		}
		// Any other host gets null, so this policy contributes no delete command.
		return null;
	}
}
