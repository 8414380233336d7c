/*
 * Deletes one component implementation table mapping from its owning component, together with
 * every attribute mapping that points at it. execute builds a DeleteAttributeMappingCommand for
 * each matching attribute and runs them all. It then removes the table from the diagram when asked
 * to, and from the component. undo re-adds the table before undoing the sub-commands, and redo
 * replays them, so all three share the sub-command list built by execute.
 */
package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.ui.core.model.Diagram;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.commands.Command;

public class DeleteComponentMappingCommand extends Command {
	private ComponentImplementation m_compImpl;
	private ComponentImplementationTable m_mapping;
	private Diagram m_diagram;
	private boolean m_removeFromDiagram;

	private List m_subDeleteCommands;

	/**
	 * This form takes the diagram from the caller and always removes the table from it.
	 */
	public DeleteComponentMappingCommand(ComponentImplementationTable a_mapping, Diagram a_diagram) {
		m_mapping = a_mapping;
		if (m_mapping != null) {
			m_compImpl = (ComponentImplementation) m_mapping.eContainer();
		}
		m_diagram = a_diagram;
		m_removeFromDiagram = true;
	}

	public DeleteComponentMappingCommand(ComponentImplementationTable a_compImplTable, boolean a_removeFromDiagram) {
		m_mapping = a_compImplTable;
		if (m_mapping != null) {
			m_compImpl = (ComponentImplementation) m_mapping.eContainer();
		}
		m_removeFromDiagram = a_removeFromDiagram;
		if (m_removeFromDiagram) {
			// The diagram is looked up once, here, and kept for execute, undo and redo.
			m_diagram = BIIUtil.getDiagram();
		}
	}

	public boolean canExecute() {
		return m_compImpl != null;
	}

	public void execute() {
		Iterator it = m_compImpl.getAttributeImplementation().iterator();
		m_subDeleteCommands = new ArrayList();
		while (it.hasNext()) {
			AttributeImplementation attrMapping = (AttributeImplementation) it.next();
			// Matching uses equals on the referred table, so attributes that refer to another
			// table of the same component are left alone.
			if (m_mapping.equals(attrMapping.getReferredComponentImplementationTable())) {
				m_subDeleteCommands.add(new DeleteAttributeMappingCommand(attrMapping));
			}
		}

		// Collecting first and running afterwards means no attribute is changed while the
		// attribute list is still being walked.
		Iterator it2 = m_subDeleteCommands.iterator();
		while (it2.hasNext()) {
			Command cmd = (Command) it2.next();
			cmd.execute();
		}

		if(m_removeFromDiagram){
			m_diagram.remove(m_mapping);
		}
		m_compImpl.getComponentImplementationTable().remove(m_mapping);
	}

	public void undo() {
		m_compImpl.getComponentImplementationTable().add(m_mapping);
		Iterator it2 = m_subDeleteCommands.iterator();
		while (it2.hasNext()) {
			Command cmd = (Command) it2.next();
			cmd.undo();
		}
		if(m_removeFromDiagram){
			m_diagram.add(m_mapping);
		}
	}
	
	/**
	 * Each sub-command gets GEF's default redo, which repeats its execute, before the table is
	 * removed again.
	 */
	public void redo(){
		Iterator it2 = m_subDeleteCommands.iterator();
		while (it2.hasNext()) {
			Command cmd = (Command) it2.next();
			cmd.redo();
		}
		m_compImpl.getComponentImplementationTable().remove(m_mapping);
		if(m_removeFromDiagram){
			m_diagram.remove(m_mapping);
		}
	}
}
