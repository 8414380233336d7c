/*
 * Removes one relationship implementation attribute from the relationship implementation that
 * contains it, and adds it back on undo. The container is read in the constructor, so a null
 * attribute, or one with no container, disables the command. undo appends the attribute to the end
 * of the list rather than putting it back at its old position.
 */
package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementationAttribute;

import org.eclipse.gef.commands.Command;

public class DeleteRelImplAttributeCommand extends Command {
	private RelationshipImplementationAttribute m_relImplAttr;
	private RelationshipImplementation m_relImpl;

	public DeleteRelImplAttributeCommand(RelationshipImplementationAttribute a_relImplAttr) {
		m_relImplAttr = a_relImplAttr;
		if (m_relImplAttr != null) {
			m_relImpl = (RelationshipImplementation) m_relImplAttr.eContainer();
		}
	}

	public boolean canExecute() {
		return m_relImpl != null;
	}

	public void execute() {
		m_relImpl.getRelationshipImplementationAttribute().remove(m_relImplAttr);
	}

	public void undo() {
		m_relImpl.getRelationshipImplementationAttribute().add(m_relImplAttr);
	}
}
