package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.Relationship;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;

/**
 * deletes all the method arguments that refer (directly or indirectly) to the component
 */
public class DeleteArgumentComponentCommand extends CompoundCommand
{
	private Component m_component = null;
	private Method m_method = null;
	private List m_componentList = null;

	/**
	 * @param a_method
	 * @param a_component
	 */
	public DeleteArgumentComponentCommand (Method a_method, Component a_component)
	{
		m_component = a_component;
		m_method = a_method;
	}
	
	/**
	 * can only execute if there is a component
	 * 
	 * @see org.eclipse.gef.commands.Command#canExecute()
	 */
	public boolean canExecute()
	{
		return m_component != null;
	}
	
	/**
	 * Deletes all the arguments that are linked to the component to delete
	 * or to any component reachable through its relations.
	 * 
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute()
	{
		// create a list of components to remove
		m_componentList = new ArrayList();
		// Child delete commands are gathered when execute runs, so they match the arguments
		// present at that time rather than at construction.
		addComponentsToList(m_component);
		
		// iterate on the arguments, and remove those referring to that component
		deleteComponentContent();
	
		super.execute();
	}
	
	/**
	 * adds the component and its child components to the list of components to remove
	 * 
	 * @param a_component
	 */
	private void addComponentsToList(Component a_component)
	{
		// Recursion follows every relationship that has a component and keeps no visited set. It
		// therefore relies on the relationship graph never leading back to an earlier component.
		m_componentList.add(a_component);

		// get the children components
		Iterator iter = a_component.getRelationship().iterator();
		while(iter.hasNext())
		{
			Relationship rel = (Relationship)iter.next();
			if (rel.getComponent() != null)
				addComponentsToList(rel.getComponent());
		}		
	}
	
	/**
	 * remove all arguments referring to deleted components
	 */
	private void deleteComponentContent()
	{
		Command command = null;

		// This loop only queues DeleteArgumentCommands, and super.execute performs the removals.
		// The argument list is therefore not changed while it is being iterated.
		Iterator iter = m_method.getMethodArgument().iterator();
		while (iter.hasNext())
		{
			MethodArgument argument = (MethodArgument)iter.next();

			Component component = argument.getReferredComponent();
			// Only the component the argument refers to is checked against the list, and contains
			// compares with equals.
			if (component != null && m_componentList.contains(component)) // if the component of the argument is in the components to kill
			{
				command = new DeleteArgumentCommand(m_method, argument);
				add(command);
			}
		}		
	}
}
