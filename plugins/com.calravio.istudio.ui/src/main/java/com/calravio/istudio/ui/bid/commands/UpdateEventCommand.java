/*
 * Sets the publish and receive flags of the event with a given name on a business interface
 * definition, adding a new event with those flags when no event has that name. The constructor
 * finds the event and records its current flags. execute builds the event only when that search
 * failed, then delegates to redo. undo and redo then either remove and re-add the created event or
 * switch between the old and new flag values.
 */
package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Event;
import com.calravio.istudio.core.model.bid.EventNameDT;

import java.util.Iterator;

import org.eclipse.gef.commands.Command;

public class UpdateEventCommand extends Command
{
	private BusinessInterfaceDefinition m_parent;
	private Event m_event;
	private EventNameDT m_eventname;
	private boolean m_eventCreated = false;
	private boolean m_canPublish, m_canReceive, m_oldCanPublish, m_oldCanReceive;
	
	public UpdateEventCommand(BusinessInterfaceDefinition a_parent, EventNameDT a_eventName, boolean a_canPublish, boolean a_canReceive)
	{
		m_parent = a_parent;
		m_eventname = a_eventName;
		for (Iterator iter = m_parent.getEvent().iterator(); iter.hasNext();) {
			Event event = (Event) iter.next();
			// Only the first event whose name equals the given one is used; if none matches,
			// m_event stays null and execute creates it later.
			if (event.getName().equals(m_eventname)) {
				m_event = event;
				m_oldCanPublish = m_event.isCanBePublished();
				m_oldCanReceive = m_event.isCanBeReceived();
				break;
			}
		}
		
		m_canPublish = a_canPublish;
		m_canReceive = a_canReceive;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.gef.commands.Command#canExecute()
	 */
	public boolean canExecute()
	{
		return true;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute()
	{
		if(m_event == null)
		{
			m_event = BusinessinterfacedefinitionFactory.eINSTANCE.createEvent();
			// Add optional properties.
			m_event.setCanBePublished(m_canPublish);
			m_event.setCanBeReceived(m_canReceive);
			m_event.setName(m_eventname);
			m_eventCreated = true;
		}
			
		redo();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo()
	{
		// m_eventCreated tells the two cases apart: a created event is simply detached, while an
		// existing event keeps its place and only gets its recorded flags back.
		if(m_eventCreated)
			m_parent.getEvent().remove(m_event);
		else
		{
			m_event.setCanBePublished(m_oldCanPublish);
			m_event.setCanBeReceived(m_oldCanReceive);
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo()
	{
		if(m_eventCreated)
			m_parent.getEvent().add(m_event);
		else
		{
			m_event.setCanBePublished(m_canPublish);
			m_event.setCanBeReceived(m_canReceive);			
		}
	}
}
