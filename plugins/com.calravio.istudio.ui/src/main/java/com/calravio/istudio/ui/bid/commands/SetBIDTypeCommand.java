/*
 * Changes a business interface definition through the inherited set command, then empties
 * whichever list does not fit its resulting type: a BDE type drops its events and a BOD type drops
 * its methods. execute keeps copies of both lists before the inherited step. undo runs the
 * inherited undo and then puts back the copied list that fits the restored type. redo reuses those
 * copies, so execute must run first.
 */
package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.types.BusinessInterfaceDefinitionTypeDT;
import com.calravio.istudio.ui.core.commands.SetValueCommand;

import java.util.Collection;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class SetBIDTypeCommand extends SetValueCommand
{
	private Collection m_events;
	private Collection m_methods;
	
	public SetBIDTypeCommand(String propLabel) {
		super(propLabel);
	}
	
	/* (non-Javadoc)
	 * @see com.calravio.istudio.ui.core.commands.SetValueCommand#execute()
	 */
	public void execute() 
	{
		BusinessInterfaceDefinition bid = (BusinessInterfaceDefinition)m_targetObject;
		// Copies are taken before anything changes so undo can still supply the removed elements;
		// copying both lists means execute need not know yet which one will be cleared.
		m_events = EcoreUtil.copyAll(bid.getEvent());
		m_methods = EcoreUtil.copyAll(bid.getMethod());
		super.execute();
		
		clearEventOrMethodList(bid);
	}
	
	public void redo()
	{
		BusinessInterfaceDefinition bid = (BusinessInterfaceDefinition)m_targetObject;
		super.redo();
		clearEventOrMethodList(bid);
	}
	
	public void undo()
	{
		super.undo();
		BusinessInterfaceDefinition bid = (BusinessInterfaceDefinition)m_targetObject;
		if((bid.getType().equals(BusinessInterfaceDefinitionTypeDT.BOD_LITERAL)) && m_events != null)
			bid.getEvent().addAll(m_events);
		else if((bid.getType().equals(BusinessInterfaceDefinitionTypeDT.BDE_LITERAL)) && m_methods != null)
			bid.getMethod().addAll(m_methods);
	}
	
	private void clearEventOrMethodList(BusinessInterfaceDefinition bid)
	{
		if((bid.getType().equals(BusinessInterfaceDefinitionTypeDT.BDE_LITERAL)) && m_events != null)
			bid.getEvent().removeAll(bid.getEvent());
		else
			if((bid.getType().equals(BusinessInterfaceDefinitionTypeDT.BOD_LITERAL)) && m_methods != null)
			bid.getMethod().removeAll(bid.getMethod());
	}
}
