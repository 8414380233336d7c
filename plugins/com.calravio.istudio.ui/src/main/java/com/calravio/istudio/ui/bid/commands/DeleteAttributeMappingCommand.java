package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.RelationshipAttribute;

import org.eclipse.gef.commands.Command;

/**
 * this command deletes a mapping from an attribute to a relationship attribute
 * by setting the source attribute reference to null
 */
public class DeleteAttributeMappingCommand extends Command
{
	// source
	private RelationshipAttribute m_relAttribute = null;

	//state management
	private AttributeRefDT m_fromAttribute = null;
	
	public DeleteAttributeMappingCommand(RelationshipAttribute a_relAttribute)
	{
		m_relAttribute = a_relAttribute;
		// The mapping is captured at construction, so undo restores the reference the attribute
		// had when the command was built, even if it changed before execute.
		m_fromAttribute = a_relAttribute.getFrom();
	}
	
	/**
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute()
	{
		// disconnect the attribute
		m_relAttribute.setFrom(null);
	}
	
	/**
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo()
	{
		// reconnect the attribute
		m_relAttribute.setFrom(m_fromAttribute);
	}
}
