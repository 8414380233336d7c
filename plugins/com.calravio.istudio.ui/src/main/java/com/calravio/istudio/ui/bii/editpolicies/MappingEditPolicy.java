/*
 * Drives mapping connections through GEF's two-step connection creation. On the source host,
 * getConnectionCreateCommand builds a partly filled command and stores it as the request's start
 * command. On the target host, getConnectionCompleteCommand reads that command back and fills in
 * the target side according to its type: an attribute maps to a column or interaction point, a
 * method argument to a procedure argument, and a column to another column as a table detail.
 * Reconnecting existing connections is refused, and a separate ColToValue request builds a
 * column-to-value command placed beside the column figure.
 */
package com.calravio.istudio.ui.bii.editpolicies;

import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.module.ProcedureArgument;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.InteractionPoint;
import com.calravio.istudio.core.model.types.AttributeImplTypeDT;
import com.calravio.istudio.ui.bii.commands.BIIUtil;
import com.calravio.istudio.ui.bii.commands.CreateTableDetailToColumnCommand;
import com.calravio.istudio.ui.bii.commands.CreateTableDetailToValueCommand;
import com.calravio.istudio.ui.bii.commands.MapArgumentToProcedureCommand;
import com.calravio.istudio.ui.bii.commands.MapAttributeToTableCommand;
import com.calravio.istudio.ui.bii.editparts.AttrImplEditPart;
import com.calravio.istudio.ui.bii.editparts.ColEditPart;
import com.calravio.istudio.ui.bii.editparts.CompImplTableDetailEditPart;
import com.calravio.istudio.ui.bii.editparts.IntPointEditPart;
import com.calravio.istudio.ui.bii.editparts.MethArgImplEditPart;
import com.calravio.istudio.ui.bii.editparts.ProcArgEditPart;

import java.util.Iterator;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;

public class MappingEditPolicy extends GraphicalNodeEditPolicy
{

    protected Command getConnectionCompleteCommand(CreateConnectionRequest request)
    {

        EditPart hostEditPart = getHost();
        // This is the command stored by getConnectionCreateCommand on the source side; its type
        // decides which target edit parts are accepted.
        Command command = request.getStartCommand();
        if(command instanceof MapAttributeToTableCommand)
        {
            MapAttributeToTableCommand cmd = (MapAttributeToTableCommand)command;
            // For both column and interaction-point targets, the table mapping is the grandparent
            // edit part's model, so the edit-part tree must keep the table two levels above these
            // parts.
            if((hostEditPart instanceof ColEditPart) || (hostEditPart instanceof IntPointEditPart))
            {
                ComponentImplementationTable compImplTable = (ComponentImplementationTable)hostEditPart.getParent().getParent().getModel();
                cmd.setComponentImplementationTable(compImplTable);
            }
            // The same start command instance is completed and returned; any other target kind
            // returns null at the end.
            if(hostEditPart instanceof ColEditPart)
            {
                Column col = (Column)((hostEditPart.getModel()));
                cmd.setColumn(col);
                return (Command)cmd;
            }
            else if(hostEditPart instanceof IntPointEditPart)
            {
                InteractionPoint intPoint = (InteractionPoint)(hostEditPart.getModel());
                cmd.setInteractionPoint(intPoint);
                return (Command)cmd;
            }
        }
        else if(command instanceof MapArgumentToProcedureCommand)
        {

            // A procedure-argument mapping completes only on a procedure-argument edit part.
            if(hostEditPart instanceof ProcArgEditPart)
            {
                MapArgumentToProcedureCommand cmd = (MapArgumentToProcedureCommand)command;
                ProcedureArgument proc = (ProcedureArgument)(hostEditPart.getModel());
                cmd.setProcedureArgument(proc);
                return (Command)cmd;
            }
        }
        else if(command instanceof CreateTableDetailToColumnCommand)
        {
            if(hostEditPart instanceof ColEditPart)
            {
                ColEditPart colEP = (ColEditPart)hostEditPart;
                // Scans the column's incoming connections. If a table-detail connection already
                // comes from the request's source edit part, null is returned, so only one such
                // link can exist between the same two columns.
                Iterator iter = colEP.getTargetConnections().iterator();
                while(iter.hasNext())
                {
                    EditPart targetConn = (EditPart)iter.next();
                    if(targetConn instanceof CompImplTableDetailEditPart)
                    {
                        EditPart sourceEP = ((CompImplTableDetailEditPart)targetConn).getSource();
                        if(request.getSourceEditPart().equals(sourceEP)){
                            return null;
                        }
                    }

                }

                // The target table is taken from the grandparent edit part, as on the source side
                // in getConnectionCreateCommand.
                CreateTableDetailToColumnCommand cmd = (CreateTableDetailToColumnCommand)command;
                Column toColumn = (Column)(hostEditPart.getModel());
                ComponentImplementationTable compImplTable = (ComponentImplementationTable)hostEditPart.getParent().getParent().getModel();
                cmd.setToCompImplementationTable(compImplTable);
                cmd.setToColumn(toColumn);
                return cmd;

            }
        }

        // Null covers unknown start commands and targets that do not fit the start command's kind.
        return null;
    }


    protected Command getConnectionCreateCommand(CreateConnectionRequest request)
    {
        EditPart hostEditPart = getHost();
        // The main BII is looked up for every host but is used only by the column branch below.
        BusinessInterfaceImplementation bii = BIIUtil.findMainBII(hostEditPart);
        if(hostEditPart instanceof AttrImplEditPart)
        {
            AttributeImplementation attrImpl = (AttributeImplementation)hostEditPart.getModel();
            int typeValue = attrImpl.getType().getValue();
            // An attribute of association type, or one already linked to a column, interaction
            // point or association, cannot start a new mapping.
            if(typeValue == AttributeImplTypeDT.ASSOCIATION || attrImpl.getColumn() != null ||
                attrImpl.getInteractionPoint() != null || attrImpl.getAssociation() != null)
            {
                return null;
            }
            ComponentImplementation comp = (ComponentImplementation)attrImpl.eContainer();
            // A component with no table mappings has no target for the attribute, so no connection
            // is started.
            if(comp.getComponentImplementationTable().isEmpty())
                return null;
            MapAttributeToTableCommand cmd = new MapAttributeToTableCommand();
            cmd.setAttrImpl(attrImpl);
            // Storing the start command is what lets getConnectionCompleteCommand on the target
            // host find and finish it.
            request.setStartCommand((Command)cmd);
            return (Command)cmd;
        }
        else if(hostEditPart instanceof MethArgImplEditPart)
        {
            MethodArgumentImplementation argImpl = (MethodArgumentImplementation)hostEditPart.getModel();
            // An argument already mapped to a procedure argument cannot start a second mapping.
            if(argImpl.getProcedureArgument() != null)
                return null;
            MapArgumentToProcedureCommand cmd = new MapArgumentToProcedureCommand();
            cmd.setMethArgImpl(argImpl);
            request.setStartCommand((Command)cmd);
            return (Command)cmd;
        }
        else if(hostEditPart instanceof ColEditPart)
        {
            // A column starts a column-to-column table detail. The source table, source column and
            // BII are recorded here; the target side is set on completion.
            Column fromColumn = (Column)(hostEditPart.getModel());
            ComponentImplementationTable compImplTable = (ComponentImplementationTable)hostEditPart.getParent().getParent().getModel();
            CreateTableDetailToColumnCommand cmd = new CreateTableDetailToColumnCommand();
            cmd.setFromCompImplementationTable(compImplTable);
            cmd.setFromColumn(fromColumn);
            cmd.setBII(bii);
            request.setStartCommand((Command)cmd);
            return cmd;

        }
        return null;
    }

    /**
     * Returning null for both reconnect directions means the ends of existing mappings cannot be
     * dragged to new parts.
     */
    protected Command getReconnectTargetCommand(ReconnectRequest request)
    {
        return null;
    }

    protected Command getReconnectSourceCommand(ReconnectRequest request)
    {
        return null;
    }

    public Command getCommand(Request request)
    {

        Object type = request.getType();
        EditPart hostEditPart = getHost();

        // ColToValue is served only by column hosts; on any other host the request goes to the
        // superclass.
        if("com.calravio.istudio.ui.bii.ColToValue".equals(type) && (hostEditPart instanceof ColEditPart))
        {
            Column col = (Column)(hostEditPart.getModel());
            CreateTableDetailToValueCommand cmd = new CreateTableDetailToValueCommand();
            cmd.setFromColumn(col);
            ComponentImplementationTable compImpltable = (ComponentImplementationTable)hostEditPart.getParent().getParent().getModel();
            cmd.setTableMapping(compImpltable);
            cmd.setDiagram(BIIUtil.getDiagram(hostEditPart));
            // In draw2d, getRight returns a new point at the middle of the right edge, so
            // translating it leaves the figure's bounds alone. For example, bounds at x 100, y 40,
            // width 100 and height 20 give (200, 50), and the shift by (35, -17) places the value
            // at (235, 33).
            Point location = ((ColEditPart)hostEditPart).getFigure().getBounds().getRight();
            location.translate(35, -17);
            cmd.setLocation(location);
            return cmd;
        }

        // All other requests take GraphicalNodeEditPolicy's normal routing, which ends up in the
        // connection methods above.
        return super.getCommand(request);
    }

}
