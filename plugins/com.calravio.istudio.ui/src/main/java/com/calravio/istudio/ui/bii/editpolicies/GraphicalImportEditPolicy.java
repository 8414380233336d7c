/*
 * Answers two named request types, LinkTable and LinkProcedure, with commands built against the
 * diagram that BIIUtil.getDiagram() returns. Every other request is handled by
 * GraphicalEditPolicy. The commands take no input from the request beyond its type.
 */
package com.calravio.istudio.ui.bii.editpolicies;

import com.calravio.istudio.ui.bii.commands.BIIUtil;
import com.calravio.istudio.ui.bii.commands.LinkTableCommand;
import com.calravio.istudio.ui.bii.commands.MapMethodToProcedureCommand;
import com.calravio.istudio.ui.core.model.Diagram;

import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.GraphicalEditPolicy;

/**
 * @see org.eclipse.gef.editpolicies.GraphicalEditPolicy
 */
public class GraphicalImportEditPolicy
    extends GraphicalEditPolicy
{

    /**
     * @see org.eclipse.gef.EditPolicy#getCommand(Request)
     */
    public Command getCommand(Request request)
    {

        Object type = request.getType();

        // Calling equals on the literal keeps a null request type from throwing; it simply matches
        // neither branch.
        if("com.calravio.istudio.ui.bii.LinkTable".equals(type))
        {
            return getLinkTableCommand();
        }
        else if("com.calravio.istudio.ui.bii.LinkProcedure".equals(type))
        {
            return getLinkProcedureCommand();
        }

        // Unmatched types get whatever GraphicalEditPolicy returns.
        return super.getCommand(request);
    }

    private Command getLinkTableCommand()
    {
        Diagram diagram = BIIUtil.getDiagram();
        return new LinkTableCommand(diagram);
    }

    private Command getLinkProcedureCommand()
    {
        Diagram diagram = BIIUtil.getDiagram();
        return new MapMethodToProcedureCommand(diagram);
    }

}
