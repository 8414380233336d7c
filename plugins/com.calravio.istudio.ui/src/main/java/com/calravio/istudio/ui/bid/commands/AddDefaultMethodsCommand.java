/*
 * Merges a list of methods into a business interface definition. Any existing method whose name
 * matches one in the list is taken out and kept, then the whole list is appended. Execute just
 * runs redo. Undo removes the added list and appends the kept methods again. A null list makes
 * every step do nothing.
 */
package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.util.BIDUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.gef.commands.Command;

public class AddDefaultMethodsCommand extends Command {

	private BusinessInterfaceDefinition m_bid;
	/**
	 * The caller's list is held as given and used by both redo and undo.
	 */
	private List m_methodsToAdd;
	private List m_removedMethods = new ArrayList();
	
	public AddDefaultMethodsCommand(BusinessInterfaceDefinition a_bid, List a_methodsToAdd)
	{
		m_bid = a_bid;
		m_methodsToAdd = a_methodsToAdd;			
	}
	
	public void execute()
	{
		redo();	
	}

	public void undo() 
	{
		if (m_methodsToAdd != null)
		{
			m_bid.getMethod().removeAll(m_methodsToAdd);
			// Removed methods come back at the end of the list, not at their former positions.
			m_bid.getMethod().addAll(m_removedMethods);
		}

	}

	public void redo() 
	{
		if (m_methodsToAdd != null)
		{
			List currentMethods = m_bid.getMethod();
			// Matching is by name only, so an existing method with the same name is replaced
			// whatever its content.
			List methodsToAddNames = BIDUtil.getNames(m_methodsToAdd);		
			// Removal goes through the iterator while walking the list. Removed methods are
			// kept, so undo takes out the added list and puts them back.
			m_removedMethods.clear();
			ListIterator iter = currentMethods.listIterator();
			while (iter.hasNext())
			{		
				Method method = (Method)iter.next();
				if (methodsToAddNames.contains(method.getName()))
				{
					m_removedMethods.add(method);
					iter.remove();
				}
			}
						
			m_bid.getMethod().addAll(m_methodsToAdd);
			
		}
	}
}
