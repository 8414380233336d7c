/*
 * Undoable GEF command that clears the procedure-argument reference of a method argument
 * implementation and restores the same reference object on undo. The reference and its target are
 * captured in the constructor, so the command must be built while the mapping still exists. The
 * target procedure argument is notified with event type 11 on clearing and 10 on restoring.
 */
package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.module.ProcedureArgument;
import com.calravio.istudio.core.model.module.ProcedureArgumentRefDT;

import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.gef.commands.Command;

public class DeleteArgumentMappingCommand extends Command
{
	private MethodArgumentImplementation m_argImpl;
	private ProcedureArgument m_procArg;
	private ProcedureArgumentRefDT m_procArgRef;
	
	
	public DeleteArgumentMappingCommand(MethodArgumentImplementation a_argImpl)
	{
		m_argImpl = a_argImpl;
		if (a_argImpl != null) {
			m_procArgRef = a_argImpl.getProcedureArgument();
			if (m_procArgRef != null) {
				m_procArg = m_procArgRef.getIdref();
			}
		}
	}
	
	public boolean canExecute()
	{
		// Disabled when there is no mapping to delete, including for a null argument.
		return m_procArgRef != null;
	}
	
	public void execute()
	{
		m_argImpl.setProcedureArgument(null);
		if (m_procArg != null) {
			m_procArg.eNotify(new ENotificationImpl((InternalEObject)m_argImpl, 11, -1, null, null));
		}
	}
	
	public void undo()
	{
		m_argImpl.setProcedureArgument(m_procArgRef);
		if (m_procArg != null) {
			m_procArg.eNotify(new ENotificationImpl((InternalEObject)m_argImpl, 10, -1, null, null));
		}
	}
}
