/*
 * Adds a new, uniquely named method to the end of a business interface definition's method list
 * and opens it for direct edit. Undo removes that same method object; redo appends it again.
 */
package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.ui.core.editparts.StudioDirectEditManager;
import com.calravio.istudio.ui.core.util.NameUtil;

import org.eclipse.gef.commands.Command;

public class AddMethodCommand extends Command {

	private BusinessInterfaceDefinition m_parent;
	private Method m_method;
	
	public AddMethodCommand(BusinessInterfaceDefinition a_parent)
	{
		this.m_parent = a_parent;
	}

	public void setParentComponent(BusinessInterfaceDefinition a_parent)
	{
		this.m_parent = a_parent;
	}
	
	@Override
	public boolean canExecute() {
		return (m_parent != null);
	}

	@Override
	public void execute()
	{
		m_method = BusinessinterfacedefinitionFactory.eINSTANCE.createMethod();
		// The name is derived from "method" and made unique against the parent's current methods.
		String newName = NameUtil.getNewName("method", m_parent.getMethod());
		m_method.setName(newName);
		m_parent.getMethod().add(m_method);
		
		// Open for a direct edit
		StudioDirectEditManager.requestDirectEdit(m_method);
	}	

	@Override
	public void undo() 
	{
		m_parent.getMethod().remove(m_method);
	}
	
	@Override
	public void redo() 
	{
		// Appends to the end, as execute does, reusing the object created there.
		m_parent.getMethod().add(m_method);
	}		
}
