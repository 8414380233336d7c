package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Method;

import org.eclipse.gef.commands.Command;

/**
 * Deleted a method.
 */
public class DeleteMethodCommand extends Command
{
	private BusinessInterfaceDefinition m_bid = null;
	private Method m_method = null;

	/**
	 * Create a command.
	 * 
	 */
	public DeleteMethodCommand (BusinessInterfaceDefinition a_bid, Method a_method)
	{
		// the method to remove
		m_bid = a_bid;
		m_method = a_method;
	}
	
    /**
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute()
    {
    	// delete the method
    	m_bid.getMethod().remove(m_method);
    }
	
    /**
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo()
    {
    	// add appends, so an undone method returns at the end of the method list rather than at
    	// its old index.
    	m_bid.getMethod().add(m_method);
    }
}
