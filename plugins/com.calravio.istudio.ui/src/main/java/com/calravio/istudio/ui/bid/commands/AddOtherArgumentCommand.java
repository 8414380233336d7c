/*
 * Adds an argument to a method, configured through setters before execute: name, argument type
 * (controlling attribute by default), and optional component and datatype references. If the
 * method's last argument has return scope, the new argument is inserted before it, so the return
 * argument stays last. Direct edit opens only when no name was supplied. Undo removes the
 * argument; redo reinserts it using the same placement rule.
 */
package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeFactory;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.types.ArgumentTypeDT;
import com.calravio.istudio.core.model.types.ScopeDT;
import com.calravio.istudio.ui.core.editparts.StudioDirectEditManager;
import com.calravio.istudio.ui.core.util.NameUtil;

import org.eclipse.gef.commands.Command;

public class AddOtherArgumentCommand extends Command {

	private Method m_parent;
	private MethodArgument m_argument;
	/**
	 * Null means a generated name and an in-place edit after execute.
	 */
	private String m_name;
	private ArgumentTypeDT m_type;
	private Component m_component;
	private Datatype m_datatype;

	
	public AddOtherArgumentCommand(Method a_parent)
	{
		m_type = ArgumentTypeDT.CONTROLLING_ATTRIBUTE_LITERAL;
		m_component = null;
		m_datatype = null;

		this.m_parent = a_parent;
	}

	public void setParentComponent(Method a_parent)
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
		m_argument = BusinessinterfacedefinitionFactory.eINSTANCE.createMethodArgument();
		String name = m_name;
		if (name == null)
			name = NameUtil.getNewName("argument", m_parent.getMethodArgument());
		m_argument.setName(name);
		m_argument.setType(m_type);
		
		// A reference holds both the target object and its name at creation time.
		if (m_component != null)
		{
			ComponentRefDT refComponent = BusinessinterfacedefinitionFactory.eINSTANCE.createComponentRefDT();
			refComponent.setIdref(m_component);
			refComponent.setValue(m_component.getName());
			m_argument.setComponent(refComponent);
		}	
		
		if (m_datatype != null)
		{
			DatatypeRefDT refDatatype = DatatypeFactory.eINSTANCE.createDatatypeRefDT();
			refDatatype.setIdref(m_datatype);
			refDatatype.setValue(m_datatype.getName());
			m_argument.setDatatype(refDatatype);
		}			
		
		// Example: with arguments [a, b, r] and r of return scope, size is 3, so the insert goes
		// at index 2, giving [a, b, new, r]. Only the last argument is checked, and an empty list
		// appends.
		if (m_parent.getMethodArgument().size() > 0 && ((MethodArgument)m_parent.getMethodArgument().get(m_parent.getMethodArgument().size() - 1)).getScope() == ScopeDT.RETURN_LITERAL)
		{
		    m_parent.getMethodArgument().add(m_parent.getMethodArgument().size() - 1, m_argument);
		}
		else
		{
			m_parent.getMethodArgument().add(m_argument);
		}
		
		// A caller that supplied a name gets no editor.
		if (m_name == null)
			// Open for a direct edit
			StudioDirectEditManager.requestDirectEdit(m_argument);
	}	

	@Override
	public void undo() 
	{
		// The argument keeps its component and datatype references, so redo reuses them without
		// rebuilding.
		m_parent.getMethodArgument().remove(m_argument);
	}
	
	@Override
	public void redo() 
	{
		// Redo keeps a return-scope argument last, as execute does.
		if (m_parent.getMethodArgument().size() > 0 && ((MethodArgument)m_parent.getMethodArgument().get(m_parent.getMethodArgument().size() - 1)).getScope() == ScopeDT.RETURN_LITERAL)
		{
		    m_parent.getMethodArgument().add(m_parent.getMethodArgument().size() - 1, m_argument);
		}
		else
		{
			m_parent.getMethodArgument().add(m_argument);
		}
	}		
	
	public void setArgumentName(String a_argumentName)
	{
		m_name = a_argumentName;
	}
	
	public void setType(ArgumentTypeDT a_type)
	{
		m_type = a_type;
	}
	
	public void setComponent(Component a_component)
	{
		m_component = a_component;
	}
	
	public void setDatatype(Datatype a_datatype)
	{
		m_datatype = a_datatype;
	}	
}
