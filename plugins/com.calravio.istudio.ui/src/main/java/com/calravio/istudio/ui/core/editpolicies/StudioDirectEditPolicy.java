package com.calravio.istudio.ui.core.editpolicies;

import com.calravio.istudio.ui.core.commands.DirectEditCommand;
import com.calravio.istudio.ui.core.commands.DirectEditRefactorRenameCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.DirectEditPolicy;
import org.eclipse.gef.requests.DirectEditRequest;

/**
 * This is used at all those places where direct editing is allowed 
 * and update is possible through a request (both with and without refactoring)
 */
public class StudioDirectEditPolicy extends DirectEditPolicy {

	/** Determine the command to perform the direct edit request
	 * @param a_request the direct-edit request
	 * @return the command to perform the direct-edit request
	 */
	protected Command getDirectEditCommand(DirectEditRequest a_request) {

		// Is it a direct edit with refactoring
		if (a_request.getType() == "direct edit") {
			// get the new name
			DirectEditRefactorRenameCommand cmd = new DirectEditRefactorRenameCommand();
			
			EObject model = (EObject)getHost().getModel();
			
			// The cell editor's value must be a String. It becomes the new text for the host's
			// model.
			String text = (String)a_request.getCellEditor().getValue();
			
			cmd.setModel(model);
			cmd.setText(text);
			
			return cmd;
		}
		else if(a_request.getType() == "direct edit without refactoring")
		{
			DirectEditCommand cmd=new DirectEditCommand();
			
			EObject model = (EObject)getHost().getModel();
			
			String text = (String)a_request.getCellEditor().getValue();
					        
			cmd.setModel(model);
            cmd.setText(text);
            
			return cmd;
		}
		
		// Any other request type yields no command.
		return null;
	}

	/** Shows nothing while the value is being edited
	 * @param a_request the direct edit request
	 */
	protected void showCurrentEditValue(DirectEditRequest a_request) {
		// Do nothing.
	}

	public void eraseSourceFeedback(Request request) {
		// Only the two direct-edit types get feedback. The cast assumes that requests of these
		// types are DirectEditRequests.
		if ("direct edit" == request.getType() || (request.getType() == "direct edit without refactoring")) {
			eraseDirectEditFeedback((DirectEditRequest) request);
		}
	}

	public Command getCommand(Request request) {
		// Only the two direct-edit types produce a command here. Every other request gets null
		// without consulting the superclass.
		if ("direct edit" == request.getType() || (request.getType() == "direct edit without refactoring")) {
			return getDirectEditCommand((DirectEditRequest) request);
		}

		return null;
	}

	public void showSourceFeedback(Request request) {
		if ("direct edit" == request.getType() || (request.getType() == "direct edit without refactoring")) {
			showDirectEditFeedback((DirectEditRequest) request);
		}
	}

	@Override
	public boolean understandsRequest(Request request) {
		// Claiming both types makes the host route them to this policy.
		if ("direct edit" == request.getType() || (request.getType() == "direct edit without refactoring")) {
			return true;
		}

		return super.understandsRequest(request);
	}

}
