/*
 * Removes a relationship implementation from its owning component, and optionally also the
 * AssociatedComponentImplementation that draws it on the diagram. The first constructor starts
 * from the diagram element and derives the relationship and the component from it. The second
 * starts from the relationship and leaves the diagram element to be found in execute. undo adds
 * the relationship back to the component and, when the diagram was touched, re-adds the element
 * that execute saved.
 */
package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.ui.bii.model.AssociatedComponentImplementation;
import com.calravio.istudio.ui.core.model.Diagram;

import java.util.Iterator;

import org.eclipse.gef.commands.Command;

public class DeleteRelationshipImplementationCommand extends Command {
	private AssociatedComponentImplementation m_assocCompImpl;
	private RelationshipImplementation m_relImpl;
	private ComponentImplementation m_compImpl;
	private Diagram m_diagram;
	/**
	 * The first constructor always sets this to true.
	 */
	private boolean m_removefromDiagram;

	public DeleteRelationshipImplementationCommand(AssociatedComponentImplementation a_assocCompImpl) {
		m_assocCompImpl = a_assocCompImpl;
		if (m_assocCompImpl != null) {
			m_relImpl = (RelationshipImplementation) m_assocCompImpl.getParent();
			m_compImpl = (ComponentImplementation) m_relImpl.eContainer();
		}
		m_removefromDiagram = true;
	}

	public DeleteRelationshipImplementationCommand(RelationshipImplementation a_relImpl, boolean a_removeFromDiagram) {
		m_relImpl = a_relImpl;
		m_removefromDiagram = a_removeFromDiagram;
		if (m_relImpl != null) {
			m_compImpl = (ComponentImplementation) m_relImpl.eContainer();
		}
	}

	public boolean canExecute() {
		return m_compImpl != null && m_relImpl != null;
	}

	public void execute() {
		if (m_removefromDiagram) {
			m_diagram = BIIUtil.getDiagram();
			// The relationship form finds its diagram element by its parent.
			for (Iterator it = m_diagram.getContents().iterator(); m_assocCompImpl == null && it.hasNext();) {
				Object element = it.next();
				// The loop stops at the first match, and it is skipped entirely when the first
				// constructor already supplied the element.
				if (element instanceof AssociatedComponentImplementation && ((AssociatedComponentImplementation) element).getParent() == m_relImpl) {
					m_assocCompImpl = (AssociatedComponentImplementation) element;
				}
			}
			m_diagram.remove(m_assocCompImpl);
		}
		m_compImpl.getRelationshipImplementation().remove(m_relImpl);
	}

	public void undo() {
		// add appends, so the relationship returns at the end of the component's relationship
		// list.
		m_compImpl.getRelationshipImplementation().add(m_relImpl);
		if (m_removefromDiagram) {
			m_diagram.add(m_assocCompImpl);
		}
	}
}
