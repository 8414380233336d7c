package com.calravio.istudio.ui.core.commands;

import java.util.Iterator;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CompoundCommand;

/**
 * The command stack used by iStudio. A subclass of CommandStack that keeps
 * track of the save location in order to determine whether the model is
 * dirty, ignoring commands that only change the graphical layout.
 */
public class StudioCommandStack extends CommandStack
{
	/**
	 * 1-based position of the last executed command when saved. 0 means nothing had been executed,
	 * and -1 means the saved command has left the stack, so the model is dirty.
	 */
	private int m_saveLocation = 0;
	private boolean m_dontNotify = false;

	/**
	 * Execute the command only if it canExecute().  Maintain the save location
	 * in order to determine if dirty operations are being done.
	 */
	public void execute(Command a_command)
	{
		if (a_command != null && a_command.canExecute())
		{
			// save the first or next command, in order to determine
			// if the save location needs to be adjusted.
			Object[] allCommands = getCommands();
			Object firstCommand = allCommands.length == 0 ? null : allCommands[0];
			// super.execute would notify listeners before the save location is adjusted. Listeners
			// are notified once below instead, and not at all for a QuickFixCommand that did not
			// succeed.
			m_dontNotify = true;
			super.execute(a_command);
			allCommands = getCommands();
			if (getUndoLimit() > 0)  // if a limited-size undo stack
			{
				// When the undo limit drops the oldest command, every position shifts down by one,
				// so the save location shifts with it.
				if (firstCommand != null && allCommands[0] != firstCommand) // AND a command was removed at top
				{
					// decrement m_saveLocation (if >-1) because command removed at the beginning
					if (m_saveLocation > -1)  
					{
						--m_saveLocation; 
					}
				}
			}
			// the save location is no longer on the stack
			if (m_saveLocation > allCommands.length) 
			{
				m_saveLocation = -1;
			}
			m_dontNotify = false;

			// do not notify listeners if the command is a QuickFixCommand that didn't "succeed"
			if (a_command instanceof QuickFixCommand
				&& !((QuickFixCommand)a_command).isSucceeded())
			{
				return;
			}
			
			notifyListeners();
		}
	}

	/**
	 * Completely flush this command stack, reseting the saved location.
	 */
	public void flush()
	{
		// Nothing is executed after a flush, which matches save location 0.
		m_saveLocation = 0;
		super.flush();
	}

	/**
	 * Queries if the current model is in a dirty state, meaning that something has been changed
	 * and needs to be saved. This is first determined by comparing the unchanged save location
	 * with the current location on the stack. If different, a search is done between the two
	 * for any commands that are not pure graphical layout.
	 */
	public boolean isDirty()
	{
		if (m_saveLocation == -1) return true;

		int lastCommandNr = 0;
		Object[] allCommands = getCommands();
		Command lastExecuted = getUndoCommand();
		if (lastExecuted != null)
		{
			// find location in the stack (add one)
			for (int i = allCommands.length; i > 0; --i)
			{
				if (allCommands[i-1] == lastExecuted)
				{
					lastCommandNr = i; // 1-based location, 0 if not found
					break;
				}
			}
		}

		// if same, then not dirty
		if (lastCommandNr == m_saveLocation) return false;

		// initially check location between current command and save location command
		// if the same command, don't have to check
		int minNr = m_saveLocation+1;
		int maxNr = lastCommandNr;
		// The range is taken in either order. With save 2 and current 5, or save 5 and current 2,
		// it checks 1-based positions 3 to 5, which are indices 2 to 4.
		if (m_saveLocation > lastCommandNr)
		{
			minNr = lastCommandNr+1;
			maxNr = m_saveLocation;
		}
		
		// check all the commands between the two,
		// are they all graphics only commands 
		maxNr = maxNr - 1;
		for (int i = maxNr ; i >= minNr-1 ; --i) // to deal with zero offset
		{
 		  // Any command in the range that is not graphical only makes the model dirty. Layout-only
 		  // changes keep it clean.
 		  if (isGraphicalOnlyCommand(allCommands[i]))
 			continue;
   		  return true;
		}

		return false;
	}

	/**
	* Inform the command stack that the caller views the current positon
	* as the save location.
	*/
	public void markSaveLocation() 
	{
		Object[] allCommands = getCommands();
		Command lastExecuted = getUndoCommand();
		if ( lastExecuted != null )
		{
		    // looking for command in stack (make it a 1 based offset)
		    for ( int i = allCommands.length; i>0; i-- )
		    {
		        if ( allCommands[i-1] == lastExecuted )
		        {
			    // 1-based, so it compares directly with the position isDirty computes.
			    m_saveLocation = i;
			    break;
		        }
		    }
		}
	        else
		    m_saveLocation = 0;
		super.markSaveLocation();
	}

	protected void notifyListeners()
	{
		// False only while execute runs super.execute.
		if (!m_dontNotify)
		{
			super.notifyListeners();
		}
	}
	
	private boolean isGraphicalOnlyCommand(Object a_command)
	{
	    // A compound counts as graphical only when every child does, checked recursively; an empty
	    // compound counts as graphical only.
	    if(a_command instanceof IGraphicalOnlyCommand)
	       return true;
	    if(a_command instanceof CompoundCommand)
        {
            Iterator it = ((CompoundCommand) a_command).getCommands().iterator();
            while(it.hasNext())
            {
                Object curCmd = it.next();
                if(isGraphicalOnlyCommand(curCmd)) { ; }
                else return false;
                   
            }
            return true;
        }
	    
	    return false;
	}
}
