package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.RelationshipAttribute;

import org.eclipse.gef.commands.Command;

/**
 * Change the attribute of type AttributeRefDT for a source attribute
 */
public class CreateAttributeMappingCommand extends Command
{
	// source
	Attribute m_sourceAttribute = null;
	
	// target
	RelationshipAttribute m_targetAttribute = null;
	
	// mapping the target had before execute
	AttributeRefDT m_oldFrom = null;

	/**
	 * @param a_attribute the attribute that is to be mapped
	 */
	public CreateAttributeMappingCommand(Attribute a_attribute)
	{
		// The target stays null until setRelationshipAttribute is called, and execute and undo
		// both need it set.
		m_sourceAttribute = a_attribute;
	}
	
	/**
	 * Sets the relationship attribute the source attribute is mapped to
	 * 
	 * @param a_attribute
	 */
	public void setRelationshipAttribute(RelationshipAttribute a_attribute)
	{
		m_targetAttribute = a_attribute;
	}
	
	/**
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute()
	{
		AttributeRefDT attrRefDT = null;
		
		attrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
		attrRefDT.setIdref(m_sourceAttribute);
		attrRefDT.setValue(m_sourceAttribute.getName());
		
		m_oldFrom = m_targetAttribute.getFrom();
		m_targetAttribute.setFrom(attrRefDT);		
	}
	
	/**
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo()
	{
		// Undo restores whatever the target mapped from before execute.
		m_targetAttribute.setFrom(m_oldFrom);
	}
}
