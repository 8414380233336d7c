/*
 * Answers requests whose type equals the link-datatype string with a new LinkDatatypeCommand, and
 * passes every other request type to the GraphicalEditPolicy default.
 */
package com.calravio.istudio.ui.core.editpolicies;

import com.calravio.istudio.ui.datatype.LinkDatatypeCommand;

import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.GraphicalEditPolicy;

/**
 *	This edit policy answers link-datatype requests
 *  with a LinkDatatypeCommand.
 *
 */
public class LinkPropertyReferenceEditPolicy extends GraphicalEditPolicy 
{
    public static final String LINK_ROLE="LinkPropertyReferenceEditPolicy";

    @Override
    public Command getCommand(Request a_request) 
    {
        Object type=a_request.getType();
        
        // equals is used, so any type object with this exact string value matches.
        if("com.calravio.istudio.ui.datatype.LinkDatatype".equals(type))
        {
            return new LinkDatatypeCommand();
        }
        
        return super.getCommand(a_request);
    }
}
