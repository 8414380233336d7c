/*
 * Unmaps a method implementation from its procedure and module while the method itself stays in
 * its component. The constructor saves the procedure and module references so that undo can set
 * them back. execute resolves the procedure, runs a DeleteArgumentMappingCommand for each argument
 * whose own canExecute passes, clears both references, and sends event type 11 to the procedure
 * with the method as notifier. undo restores the references, undoes the argument commands and
 * sends event type 10. redo replays the saved argument commands.
 */
package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.module.ModuleRefDT;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.module.ProcedureRefDT;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.gef.commands.Command;

public class DeleteMethodMappingCommand extends Command {
	private MethodImplementation m_mapping;
	private Procedure m_procedure;
	private List m_subDeleteCommands;

	private ProcedureRefDT m_procRef;
	private ModuleRefDT m_modRef;
	
	public DeleteMethodMappingCommand(MethodImplementation a_mapping) {
		m_mapping = a_mapping;
		if (m_mapping != null) {
			m_procRef = m_mapping.getProcedure();
			m_modRef = m_mapping.getModule();
		}
	}

	public boolean canExecute() {
		// Only a method with a procedure reference counts as mapped; a module reference on its own
		// does not enable the command.
		return m_procRef != null;
	}

	public void execute() {
		// delete argument mappings
		m_procedure = m_procRef.getIdref();
		m_subDeleteCommands = new ArrayList();
		Iterator it = m_mapping.getMethodArgumentImplementation().iterator();
		while (it.hasNext()) {
			MethodArgumentImplementation argImpl = (MethodArgumentImplementation) it.next();
			DeleteArgumentMappingCommand cmd = new DeleteArgumentMappingCommand(argImpl);
			// Argument mappings that report nothing to delete are dropped, so undo and redo touch
			// only the commands that actually ran.
			if(cmd.canExecute()){
				m_subDeleteCommands.add(cmd);
			}
			
		}

		it = m_subDeleteCommands.iterator();
		while (it.hasNext()) {
			Command cmd = (Command) it.next();
			cmd.execute();
		}
		m_mapping.setProcedure(null);
		m_mapping.setModule(null);
		if (m_procedure != null) {
			m_procedure.eNotify(new ENotificationImpl((InternalEObject) m_mapping, 11, -1, null, null));
		}
	}

	public void undo() {
		// The references go back before the argument commands are undone, which is execute's order
		// in reverse.
		m_mapping.setProcedure(m_procRef);
		m_mapping.setModule(m_modRef);
		Iterator it = m_subDeleteCommands.iterator();
		while (it.hasNext()) {
			Command cmd = (Command) it.next();
			cmd.undo();
		}
		if (m_procedure != null) {
			m_procedure.eNotify(new ENotificationImpl((InternalEObject) m_mapping, 10, -1, null, null));
		}
	}
	
 	/**
 	 * redo reuses the argument commands and the procedure from the first execute instead of
 	 * building them again, so it relies on execute having run.
 	 */
 	public void redo(){
 		Iterator it = m_subDeleteCommands.iterator();
		while (it.hasNext()) {
			Command cmd = (Command) it.next();
			cmd.redo();
		}
		m_mapping.setProcedure(null);
		m_mapping.setModule(null);
		if (m_procedure != null) {
			m_procedure.eNotify(new ENotificationImpl((InternalEObject) m_mapping, 11, -1, null, null));
		}
 	}
}
