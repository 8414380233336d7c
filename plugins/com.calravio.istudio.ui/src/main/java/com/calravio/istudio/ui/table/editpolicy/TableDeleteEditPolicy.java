/*
 * Builds the delete command for a selected table-diagram element, picking the command by the host
 * edit part's type. Columns, form columns, indexes, index columns and interaction points are
 * deletable only when the host is a BaseTableModelerEditPart whose deleteAllowed() returns true.
 * Each of these commands receives the owning model object, either the table or the index, together
 * with the element itself. Association and aggregation relationships skip that check and are
 * deleted through their TableRelationship model alone. Any other host, or an element whose
 * deletion is refused, yields null.
 */
package com.calravio.istudio.ui.table.editpolicy;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.InteractionPoint;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.ui.table.command.DeleteColumnCommand;
import com.calravio.istudio.ui.table.command.DeleteIndexColumnCommand;
import com.calravio.istudio.ui.table.command.DeleteIndexCommand;
import com.calravio.istudio.ui.table.command.DeleteInteractionPointCommand;
import com.calravio.istudio.ui.table.command.DeleteTableRelationshipCommand;
import com.calravio.istudio.ui.table.editparts.AbstractTableEditPart;
import com.calravio.istudio.ui.table.editparts.BaseTableModelerEditPart;
import com.calravio.istudio.ui.table.editparts.FormColumnEditPart;
import com.calravio.istudio.ui.table.editparts.IndexColumnEditPart;
import com.calravio.istudio.ui.table.editparts.IndexEditPart;
import com.calravio.istudio.ui.table.editparts.InteractionPointEditPart;
import com.calravio.istudio.ui.table.editparts.TableAggregationEditPart;
import com.calravio.istudio.ui.table.editparts.TableAssociationEditPart;
import com.calravio.istudio.ui.table.editparts.TableColumnEditPart;
import com.calravio.istudio.ui.table.util.Util;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;
import org.eclipse.gef.requests.GroupRequest;

/**
 * Allows a Table column, an index, an index column, an interaction point and
 * a relationship to be deleted.
 */
public class TableDeleteEditPolicy extends ComponentEditPolicy {

    /**
     * @see org.eclipse.gef.editpolicies.ComponentEditPolicy#createDeleteCommand(org.eclipse.gef.requests.GroupRequest)
     */
    protected Command createDeleteCommand(GroupRequest deleteRequest) {
        EditPart editPart = getHost();
        
        //check for the coarse grained permisssion to determine whether delete command 
        // should be provided or not.
		if(editPart instanceof BaseTableModelerEditPart && ((BaseTableModelerEditPart)editPart).deleteAllowed()){
		    if (editPart instanceof TableColumnEditPart) {
                AbstractTableEditPart tableEditPart = Util.getMyTableEditPart(editPart); 
                return new DeleteColumnCommand((Table) tableEditPart.getModel(), (Column) editPart.getModel());
            }
            if (editPart instanceof IndexEditPart) {
                // The table is read from the grandparent edit part's model rather than through
                // Util.getMyTableEditPart. This relies on an index edit part being nested exactly
                // two levels under the table edit part. Any other nesting would make this cast
                // throw ClassCastException.
                Table table = (Table) editPart.getParent().getParent().getModel();
                Index index = (Index) getHost().getModel();
                return new DeleteIndexCommand(table, index);
            }
            if (editPart instanceof IndexColumnEditPart) {
                // The direct parent of an index column edit part must carry the owning Index as
                // its model.
                Index index = (Index) editPart.getParent().getModel();
                IndexColumn indexColumn = (IndexColumn) getHost().getModel();
                return new DeleteIndexColumnCommand(index, indexColumn);
            }
            if (editPart instanceof FormColumnEditPart) {
                AbstractTableEditPart tableEditPart = Util.getMyTableEditPart(editPart); 
                return new DeleteColumnCommand((Table) tableEditPart.getModel(), (Column) editPart.getModel());
            }
            if (editPart instanceof InteractionPointEditPart) {
                AbstractTableEditPart tableEditPart = Util.getMyTableEditPart(editPart); 
                return new DeleteInteractionPointCommand((Table) tableEditPart.getModel(), (InteractionPoint) editPart.getModel());
            }
        }
        
        // relationships are deleted without the permission check
        if(editPart instanceof TableAssociationEditPart || editPart instanceof TableAggregationEditPart){
	        // Relationships reach this step even when deleteAllowed() is false or when the host is
	        // not a BaseTableModelerEditPart.
	        TableRelationship relation = (TableRelationship) getHost().getModel();
	        return new DeleteTableRelationshipCommand(relation);
        }
      
        // This is also reached when deletion is permitted but the host matches none of the listed
        // types.
        return null;
    }

}
