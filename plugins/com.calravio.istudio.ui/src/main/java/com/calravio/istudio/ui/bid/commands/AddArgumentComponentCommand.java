/*
 * Compound command that adds method arguments for each visible simple attribute of a component,
 * building one AddAttributeArgumentCommand per attribute in the constructor. It can run only when
 * at least one child can, so a component whose attribute arguments are all present already is
 * rejected.
 */
package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Method;

import java.util.Iterator;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;

public class AddArgumentComponentCommand extends CompoundCommand {

	private Component m_component;
	private Method m_method;
		
	public AddArgumentComponentCommand(Method a_method, Component a_component)
	{
		m_component = a_component;
		m_method = a_method;
		addComponentContent();
	}
	
	public boolean canExecute()
	{
		if (m_component != null)
		{
			Object[] children = getChildren();
			for (int i=0; i < children.length; i++)
			{
				Command child = (Command)children[i];
				if (child.canExecute())
				{
					return true;
				}
			}
		}
		return false;
	}
	
	public void execute()
	{
		super.execute();
	}
	
	private void addComponentContent()
	{
		Command command = null;
		Attribute attribute;
		Iterator iter = m_component.getAttribute().iterator();
		while (iter.hasNext())
		{
			attribute = (Attribute)iter.next();
			// Hidden and non-simple attributes are left out, so they never become arguments
			// through this command.
			if (!attribute.isIsHidden() && attribute.isSimple())
			{
				command = new AddAttributeArgumentCommand(attribute, m_method);
				add(command);
			}
		}
	}
}
