package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;

import org.eclipse.gef.commands.Command;

/**
 * Deletes an argument of a method
 */
public class DeleteArgumentCommand extends Command
{
	private Method m_method = null;
	private MethodArgument m_argument = null;
	
	// state management
	private int m_argumentPosition;
	
	/**
	 * Deletes an argument from the method.
	 * 
	 * @param a_method
	 * @param a_argument
	 */
	public DeleteArgumentCommand (Method a_method, MethodArgument a_argument)
	{
		m_method = a_method;
		m_argument = a_argument;
		// The position is captured again each time the command executes. Undo reinserts
		// at that index, and indexOf gives -1 if the argument is not in the list.
		m_argumentPosition = m_method.getMethodArgument().indexOf(m_argument);
	}
	
	/**
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute()
    {
    	m_argumentPosition = m_method.getMethodArgument().indexOf(m_argument);
    	m_method.getMethodArgument().remove(m_argument);
    }
    
    /**
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo()
    {
    	m_method.getMethodArgument().add(m_argumentPosition, m_argument);
    }
}
