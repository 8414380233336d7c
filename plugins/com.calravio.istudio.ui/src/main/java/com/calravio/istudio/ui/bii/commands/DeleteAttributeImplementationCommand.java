/*
 * Undoable GEF command that removes an attribute implementation from the component implementation
 * containing it, found from the attribute in the constructor.
 */
package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;

import org.eclipse.gef.commands.Command;

public class DeleteAttributeImplementationCommand extends Command
{
	private AttributeImplementation m_attrImpl; 
	private ComponentImplementation m_compImpl;

	public DeleteAttributeImplementationCommand(AttributeImplementation a_attrImpl)
	{
		m_attrImpl = a_attrImpl;
		if (m_attrImpl != null) {
			m_compImpl = (ComponentImplementation)m_attrImpl.eContainer();
		}
	}
	
	public boolean canExecute()
	{
		return m_compImpl != null; 
	}

	public void execute()
	{
		m_compImpl.getAttributeImplementation().remove(m_attrImpl);
	}
	
	public void undo()
	{
		// Undo appends at the end of the list rather than at the former index, so the attribute's
		// place in the list can change.
		m_compImpl.getAttributeImplementation().add(m_attrImpl);
	}
}
