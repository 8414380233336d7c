/*
 * Deletes a module from a diagram, after first unmapping every method implementation that refers
 * to it. execute scans the component implementations in the diagram's contents. It creates a
 * DeleteMethodMappingCommand for each method whose module reference resolves to an object equal to
 * this module, keeps those whose canExecute passes, runs them, and then removes the module. undo
 * adds the module back before undoing the mappings, and redo replays the same mappings before
 * removing it again.
 */
package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.ModuleRefDT;
import com.calravio.istudio.ui.core.model.Diagram;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.commands.Command;

public class DeleteModuleCommand extends Command {
	private Diagram m_diagram;
	private Module m_module;
	private List m_subDeleteCommands;

	public DeleteModuleCommand(Module a_module, Diagram a_diagram) {
		m_module = a_module;
		m_diagram = a_diagram;
	}

	public boolean canExecute() {
		return m_module != null && m_diagram != null;
	}

	public void execute() {
		// delete method mappings that refer to this module
		m_subDeleteCommands = new ArrayList();
		Iterator diagramIterator = m_diagram.getContents().iterator();
		while (diagramIterator.hasNext()) {
			Object diagramItem = diagramIterator.next();
			// Only objects listed directly in the diagram contents are checked for methods.
			if (diagramItem instanceof ComponentImplementation) {
				Iterator methIterator = ((ComponentImplementation) diagramItem).getMethodImplementation().iterator();
				while (methIterator.hasNext()) {
					MethodImplementation methImpl = (MethodImplementation) methIterator.next();
					ModuleRefDT modRef = methImpl.getModule();
					if (modRef != null && m_module.equals(modRef.getIdref())) {
						Command subCmd = new DeleteMethodMappingCommand(methImpl);
						// A method whose module matches but that has no procedure reference fails
						// canExecute, so it keeps its module reference.
						if (subCmd.canExecute()) {
							m_subDeleteCommands.add(subCmd);
						}
					}
				}
			}
		}
		Iterator cmdIterator = m_subDeleteCommands.iterator();
		while (cmdIterator.hasNext()) {
			Command cmd = (Command) cmdIterator.next();
			cmd.execute();
		}
		m_diagram.remove(m_module);
	}

	public void undo() {
		m_diagram.add(m_module);
		Iterator it = m_subDeleteCommands.iterator();
		while (it.hasNext()) {
			Command cmd = (Command) it.next();
			cmd.undo();
		}
	}

	public void redo() {
		Iterator it = m_subDeleteCommands.iterator();
		while (it.hasNext()) {
			Command cmd = (Command) it.next();
			cmd.redo();
		}
		m_diagram.remove(m_module);
	}
}
