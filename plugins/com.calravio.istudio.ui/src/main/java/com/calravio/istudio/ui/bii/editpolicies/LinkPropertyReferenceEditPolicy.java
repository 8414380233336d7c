/*
 * Extends the core link-property-reference policy with two request types. A LinkHook request
 * always gets a new LinkHookCommand, whatever the host. A LinkColumn request gets an
 * AssociateAttrImplCommand for the host's attribute, but only when the host is an attribute edit
 * part.
 */
package com.calravio.istudio.ui.bii.editpolicies;

import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.ui.bii.commands.AssociateAttrImplCommand;
import com.calravio.istudio.ui.bii.editparts.AttrImplEditPart;
import com.calravio.istudio.ui.hook.LinkHookCommand;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;

public class LinkPropertyReferenceEditPolicy extends com.calravio.istudio.ui.core.editpolicies.LinkPropertyReferenceEditPolicy
{
	public Command getCommand(Request request)
	{
		Object type = request.getType();
		if ("com.calravio.istudio.ui.hook.LinkHook".equals(type))
		{
			return new LinkHookCommand();
		}
		else if("com.calravio.istudio.ui.bii.LinkColumn".equals(type))
		{
			EditPart hostEditPart = getHost();
			if(hostEditPart instanceof AttrImplEditPart)
			{
			    return new AssociateAttrImplCommand((AttributeImplementation)hostEditPart.getModel());
			}
		}
		// LinkColumn requests on other hosts, and all other types, go to the core policy.
		return super.getCommand(request);
	}
}
