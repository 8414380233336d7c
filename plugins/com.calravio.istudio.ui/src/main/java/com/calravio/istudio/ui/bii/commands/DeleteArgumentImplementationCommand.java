/*
 * Undoable GEF command that removes a method argument implementation from its method
 * implementation and puts it back at its former index on undo. redo records the current index just
 * before removing, notifies the referred procedure argument if there is one, and renumbers the
 * remaining arguments through BIIUtil. undo reinserts, notifies with the opposite event type and
 * renumbers again.
 */
package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.module.ProcedureArgument;
import com.calravio.istudio.core.model.module.ProcedureArgumentRefDT;

import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.gef.commands.Command;

public class DeleteArgumentImplementationCommand extends Command 
{
	private ProcedureArgument m_procArg;
	private MethodArgumentImplementation m_argImpl;
	private MethodImplementation m_methodImplementation;
	private int m_position;
	
	/**
	 * The argument must already sit in a method implementation; its index is saved again for undo each time it is removed.
	 */
	public DeleteArgumentImplementationCommand(MethodArgumentImplementation a_argImpl)
	{
		m_argImpl = a_argImpl;
		MethodImplementation methImpl = (MethodImplementation)a_argImpl.eContainer();
		// Overwritten by redo before any undo can read it.
		m_position = methImpl.getMethodArgumentImplementation().indexOf(a_argImpl);
	}
	
	public boolean canExecute()
	{
		return m_argImpl != null && m_argImpl.eContainer() != null;
	}
	
	public void execute()
	{
		// Captured before redo removes the argument, since undo needs the method implementation
		// afterwards.
		m_methodImplementation = (MethodImplementation)m_argImpl.eContainer();
		ProcedureArgumentRefDT procArgRef = m_argImpl.getProcedureArgument();
		if (procArgRef != null) {
			m_procArg = procArgRef.getIdref();
		}
		redo();
	}
	
	public void undo()
	{
		// Clamps the saved index to the list size so reinsertion appends when the list has shrunk;
		// index 4 with 2 items left becomes 2.
		if (m_position > m_methodImplementation.getMethodArgumentImplementation().size() - 1) {
			m_position = m_methodImplementation.getMethodArgumentImplementation().size();
		}
		m_methodImplementation.getMethodArgumentImplementation().add(m_position, m_argImpl);
		if (m_procArg != null) {
			m_procArg.eNotify(new ENotificationImpl((InternalEObject)m_methodImplementation, 10, -1, null, null));
		}
		BIIUtil.reorganizeArgumentImplementationPositionNumbers(m_methodImplementation.getMethodArgumentImplementation());
	}
	
	public void redo()
	{
		m_position = m_methodImplementation.getMethodArgumentImplementation().indexOf(m_argImpl);
		m_methodImplementation.getMethodArgumentImplementation().remove(m_argImpl);
		if (m_procArg != null) {
			m_procArg.eNotify(new ENotificationImpl((InternalEObject)m_methodImplementation, 11, -1, null, null));
		}
		BIIUtil.reorganizeArgumentImplementationPositionNumbers(m_methodImplementation.getMethodArgumentImplementation());
	}
}
