/*
 * Removes an event from a business interface definition's event list on execute and adds it back
 * on undo; canExecute refuses while either reference is null.
 */
package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Event;

import org.eclipse.gef.commands.Command;

/**
 * Deletes an event from a business interface definition.
 */
public class DeleteEventCommand extends Command
{
	private BusinessInterfaceDefinition m_bid = null;
	private Event m_event = null;

	public DeleteEventCommand(BusinessInterfaceDefinition a_bid, Event a_event)
	{
		m_bid = a_bid;
		m_event = a_event;
	}
	
	public boolean canExecute()
	{
		if (m_bid == null || m_event == null)
			return false;
		
		return true;		
	}
	
	public void execute()
	{
		m_bid.getEvent().remove(m_event);
	}
	
	public void undo()
	{
		// Undo appends, so an event removed from the middle of the list comes back at its end.
		m_bid.getEvent().add(m_event);
	}
}
