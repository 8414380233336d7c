package com.calravio.istudio.ui.core.commands;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.plugin.EMFManager;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.gef.commands.Command;

/**
 * Sets a newly created RefDT object on a reference feature of a model object
 */

public class AddRefDTToModelObjectCommand extends Command {
	private final EModelObject m_source; 
	private final EModelObject m_target;
	private final EReference m_feature;
	private boolean m_refDTChecked = false;
	private EObject m_refDTObject;
	private EObject m_oldRefDTObject;
	
	
	
	public AddRefDTToModelObjectCommand(EModelObject target, EReference feature, EModelObject source){
		super();
		m_target = target;
		m_feature = feature;
		m_source = source;
	}
	
	/**
	 * Determines if the command can be executed.
	 *
	 * @return true if the command is executable, false otherwise
	 */

	public boolean canExecute() {
		
		// The RefDT object is created once, on the first call, and then cached because
		// canExecute() may be called many times. A null result is cached too, so the command stays
		// non-executable.
		if (!m_refDTChecked) {
			m_refDTObject = EMFManager.createRefDTForReference(m_feature, m_source);
			m_refDTChecked = true;
		} 
		
		return super.canExecute() && m_target != null && m_feature != null && m_refDTObject != null;
	}
	

	/**
	 * Determines if the command can be undone.
	 *
	 * @return true if the command can be undone, false otherwise
	 */
	public boolean canUndo() {
		// m_refDTObject is not required for undo, because undo only restores the value saved by
		// execute().
		return super.canUndo() && m_target != null && m_feature != null;
	}
	
	/**
	 * Executes the command to update the model
	 * 
	 */
	public void execute() {
		// remember previous setting for undo
		m_oldRefDTObject = (EObject)m_target.eGet(m_feature);
		// The old value must be read before setRefDT() overwrites it.
		setRefDT();
	}

	/**
	 * Redoes the command. This is the same as the execute command.
	 * 
	 */
	public void redo() {
		setRefDT();
	}

	private void setRefDT() {
		if (m_refDTObject != null) {
			m_target.eSet(m_feature, m_refDTObject);
		}
	}
	
	/**
	 * Undoes the command
	 * 
	 */
	public void undo() {
		// This restores the value read in execute(), which may be null.
		m_target.eSet(m_feature, m_oldRefDTObject);
	}

}
