/*
 * Sets one feature of a model object and writes back, on undo, the value the feature held when the
 * command was built.
 */
package com.calravio.istudio.ui.core.commands;

import com.calravio.istudio.core.adapter.EModelObject;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

public class SetCommand extends Command {
    private EStructuralFeature m_feature;
	private EModelObject m_modelObject;
	private Object m_newValue;
	private Object m_oldValue;
	
	/**
	 * Constructor for SetCommand.
	 * @param object
	 * @param name
	 * @param value
	 */
	public SetCommand(EModelObject object, String name, Object value) {
		super();
		m_modelObject = object;
		m_newValue = value;
		// A name that matches no feature leaves m_feature null, which disables the command.
		m_feature = m_modelObject.eClass().getEStructuralFeature(name);
		if( m_feature != null )
		    m_oldValue = m_modelObject.eGet(m_feature);
	}
	/**
	 * Constructor for SetCommand.
	 * @param object
	 * @param feature
	 * @param value
	 */
	public SetCommand(EModelObject object, EStructuralFeature feature, Object value) {
		super();
		m_modelObject = object;
		m_newValue = value;
		m_feature = feature;
		if( m_feature != null )
		    m_oldValue = m_modelObject.eGet(m_feature);
	}
	
	@Override
	public boolean canExecute() {
		// A missing object or unresolved feature makes the command non-executable.
		if( m_modelObject == null || m_feature == null )
		    return false;
		
		return true;
	}
    
	public void execute() {
	    if( m_feature != null )
		m_modelObject.eSet(m_feature, m_newValue);
	}
	
	public void undo() {
	    if( m_feature != null )
		    m_modelObject.eSet(m_feature, m_oldValue);
	}
}
