package com.calravio.istudio.ui.table.editpolicy;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.InteractionPoint;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.ui.core.commands.MoveCommand;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editparts.DiagramEditPart;
import com.calravio.istudio.ui.core.editpolicies.DropZoneLayoutEditPolicy;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.table.command.AddColumnAsIndexColumnCommand;
import com.calravio.istudio.ui.table.command.AddColumnCommand;
import com.calravio.istudio.ui.table.command.AddIndexCommand;
import com.calravio.istudio.ui.table.command.AddInteractionPointCommand;
import com.calravio.istudio.ui.table.command.AddRelationshipCommand;
import com.calravio.istudio.ui.table.command.MoveIndexColumnCommand;
import com.calravio.istudio.ui.table.editparts.AbstractTableEditPart;
import com.calravio.istudio.ui.table.editparts.FormColumnEditPart;
import com.calravio.istudio.ui.table.editparts.IndexColumnEditPart;
import com.calravio.istudio.ui.table.editparts.IndexEditPart;
import com.calravio.istudio.ui.table.editparts.InteractionPointEditPart;
import com.calravio.istudio.ui.table.editparts.TableColumnEditPart;
import com.calravio.istudio.ui.table.util.Util;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateRequest;

/**
 * Creates columns, indexes, interaction points and relationships, and
 * serves as an edit policy for all compartments within the table.
 */
public class TableAddEditPolicy extends DropZoneLayoutEditPolicy {

    /*
     * @see org.eclipse.gef.editpolicies.ContainerEditPolicy#getCommand(Request)
     */
    public Command getCommand(Request a_request) {
        // The host may be any compartment, so the owning table edit part is looked up rather than
        // taken from the host.
        BaseEditPart editPart = (BaseEditPart) getHost();
        AbstractTableEditPart tableEditPart = Util.getMyTableEditPart(editPart);
        if ("com.calravio.istudio.ui.table.CreateColumn".equals(a_request.getType())) {
            return new AddColumnCommand((Table) tableEditPart.getModel());
        }
        if ("com.calravio.istudio.ui.table.CreateIndex".equals(a_request.getType())) {
            return new AddIndexCommand((Table) tableEditPart.getModel());
        }
        if ("com.calravio.istudio.ui.table.CreateInteractionPoint".equals(a_request.getType())) {
            return new AddInteractionPointCommand((Table) tableEditPart.getModel());
        }
        // The two relationship kinds differ only in the boolean: true for aggregation, false for
        // association. Both also need the diagram model.
        if ("com.calravio.istudio.ui.table.CreateAggregation".equals(a_request.getType())) {
            DiagramEditPart diagramEditPart = Util.getDiagramEditPart(editPart);
            return new AddRelationshipCommand((Table) tableEditPart.getModel(), true,
                    (Diagram) diagramEditPart.getModel());
        }
        if ("com.calravio.istudio.ui.table.CreateAssociation".equals(a_request.getType())) {
            DiagramEditPart diagramEditPart = Util.getDiagramEditPart(editPart);
            return new AddRelationshipCommand((Table) tableEditPart.getModel(), false,
                    (Diagram) diagramEditPart.getModel());
        }
        // Request types not listed above are left to the drop-zone layout handling.
        return super.getCommand(a_request);
    }

    /**
     * Called by superclass. Will only allow a Column being dropped on an
     * Index or on an IndexColumn.
     */
    protected Command createAddCommand(EditPart a_child, EditPart a_after) {
        if (a_child instanceof TableColumnEditPart || a_child instanceof FormColumnEditPart) {
            // A column dropped on the index header itself, with no neighbour, is added to that
            // Index. A column dropped beside an IndexColumn is added relative to that index
            // column. Any other drop target or dragged part gets null, so the drop is refused.
            if (a_after == null && (getHost() instanceof IndexEditPart)) {
                return new AddColumnAsIndexColumnCommand((Column) a_child.getModel(), (Index) getHost().getModel());
            } else if (a_after instanceof IndexColumnEditPart) {
                return new AddColumnAsIndexColumnCommand((Column) a_child.getModel(), (IndexColumn) a_after.getModel());
            }
        }
        return null;
    }

    /**
     * Called by superclass. Will return a Move command if the specified
     * EditPart is a Column, an InteractionPoint or an IndexColumn.
     * 
     * @see com.calravio.istudio.ui.core.editpolicies.DropZoneLayoutEditPolicy#createMoveChildCommand(EditPart
     *      a_child, EditPart a_after)
     */
    protected Command createMoveChildCommand(EditPart a_child, EditPart a_after) {

        // When UICoreUtil reports the editor data as sorted alphabetically, every move is refused
        // with null, so a drag never reorders the underlying lists.
        if (UICoreUtil.isEditorDataSortedAlphabetic(a_child)) return null;

        if (a_child instanceof TableColumnEditPart || a_child instanceof FormColumnEditPart) {
            // get a handle to the column being dragged
            Column column = (Column) a_child.getModel();
            // get a reference to the List that is being reordered
            EList eList = ((Table) column.eContainer()).getColumn();
            // if moving column to an empty slot on the same table
            if (a_after == null) {
                // With no neighbour, the list comes from the dragged column's own table, so the
                // column stays in its table and is moved without an anchor.
                return new MoveCommand(column, eList);
            } else if (shareSameTable(a_child, a_after)
                    && (a_after instanceof TableColumnEditPart || a_after instanceof FormColumnEditPart)) {
                return new MoveCommand(column, (EObject) a_after.getModel(), eList);
            }
        }
        if (a_child instanceof InteractionPointEditPart) {
            // get a handle to the interaction point being dragged
            InteractionPoint interactionPoint = (InteractionPoint) a_child.getModel();
            // get a reference to the List that is being reordered
            EList eList = ((Table) interactionPoint.eContainer()).getInteractionPoint();
            // if moving interaction point to an empty slot on the same table
            if (a_after == null) {
                return new MoveCommand(interactionPoint, eList);
            } else if (shareSameTable(a_child, a_after) && a_after instanceof InteractionPointEditPart) {
                return new MoveCommand(interactionPoint, (EObject) a_after.getModel(), eList);
            }
        }
        if (a_child instanceof IndexColumnEditPart) {
            // get a handle to the index column being dragged
            IndexColumn indexColumn = (IndexColumn) a_child.getModel();
            // get a reference to the List that is being reordered
            EList eList = ((Index) indexColumn.eContainer()).getIndexColumn();
            // if moving index column to an empty slot on the same index header
            if (a_after == null) {
                return new MoveIndexColumnCommand(indexColumn, eList);
            } else if (shareSameTable(a_child, a_after) && a_after instanceof IndexColumnEditPart) {
                return new MoveIndexColumnCommand(indexColumn, (EObject) a_after.getModel(), eList);
            }
        }
        return null;
    }

    /*
     * @see org.eclipse.gef.EditPolicy#getDeleteDependantCommand(org.eclipse.gef.Request)
     */
    protected Command getDeleteDependantCommand(Request a_request) {
        // This policy adds no extra command when a child is deleted.
        return null;
    }

    /*
     * @see org.eclipse.gef.editpolicies.LayoutEditPolicy#getCreateCommand(org.eclipse.gef.requests.CreateRequest)
     */
    protected Command getCreateCommand(CreateRequest request) {
        // Creation is handled by request type in getCommand, so a plain CreateRequest reaching
        // here produces no command.
        return null;
    }

    /**
     * Checks if the two EditParts share the same parent
     * TableEditPart.
     */
    private boolean shareSameTable(EditPart a_editpart1, EditPart a_editPart2) {
        // Both parts are resolved to their table edit parts and compared with equals.
        return Util.getMyTableEditPart(a_editpart1).equals(Util.getMyTableEditPart(a_editPart2));
    }
}
