package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRelationship;
import com.calravio.istudio.core.model.bid.Component;

import java.util.Iterator;

import org.eclipse.gef.commands.Command;

/**
 * Deletes the attribute of a Component, as well as its link in the owning group
 */
public class DeleteAttributeCommand extends Command
{
	private Component m_component = null;
	private Attribute m_attribute = null;
	/**
	 * The list index, group index and group link are filled in by execute. Undo puts the attribute
	 * back at its former place in both lists.
	 */
	private int m_position;
	private int m_positionInGroup;
	private Attribute m_group;
	private AttributeRelationship m_attrRel;

	/**
	 * Deletes an attribute from the component.
	 * 
	 * @param a_component the component to delete the attribute from
	 * @param a_attribute the attribute to delete
	 */
	public DeleteAttributeCommand (Component a_component, Attribute a_attribute)
	{
		m_component = a_component;
		m_attribute = a_attribute;
	}

	/**
	 * Deletes an attribute from the component and from the group referring to it.
	 * 
	 * @param a_component the component to delete the attribute from
	 * @param a_attribute the attribute to delete
	 * @param a_group the group to use to delete the attribute
	 */
	public DeleteAttributeCommand (Component a_component, Attribute a_attribute, Attribute a_group)
	{
		m_component = a_component;
		m_attribute = a_attribute;
		m_group = a_group;
		
	}
	
    /**
     * @see org.eclipse.gef.commands.Command#canExecute()
     */
    public boolean canExecute() 
    {
    	// an attribute of a simple attribute may not be tied to a datatype
    	return m_group == null || m_group.isGroup() || (m_group.isSimple() && !m_attribute.isTiedToDatatype()); 
    }
	    
    /**
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute()
    {
    	m_position = m_component.getAttribute().indexOf(m_attribute);
    	
    	// disable deliver while removing the attribute if it belongs to a group
    	if (m_group != null)
    		m_component.eSetDeliver(false);
    	m_component.getAttribute().remove(m_attribute);
    	if (m_group != null)
    	{
    		// Delivery is switched back on before the group is edited. Adapters are notified of
    		// the group link removal but not of the attribute's removal from the component.
    		m_component.eSetDeliver(true);
    		
    		// find and remove the group relationship referring to the attribute
    		int i = 0;
    		Iterator iter = m_group.getAttributeRelationship().iterator();
    		while (iter.hasNext())
    		{
    			AttributeRelationship attrRel = (AttributeRelationship)iter.next();
    			// Identity comparison: only a relationship referring to this exact instance
    			// matches, and only the first match is removed.
    			if (attrRel.getReferredAttribute() == m_attribute)
    			{
    				m_attrRel = attrRel;
    				m_group.getAttributeRelationship().remove(attrRel);
    				m_positionInGroup = i;
    				// Breaking right after the removal means the iterator is never advanced over
    				// the changed list.
    				break;
    			}
    			i++;
    		}    		
    	}
    }
	
    /**
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo()
    {
    	// Undo mirrors execute: the component insert happens with delivery off, and the group link
    	// is restored with it back on.
    	if (m_group != null)
    		m_component.eSetDeliver(false);
    	
    	m_component.getAttribute().add(m_position, m_attribute);
    	
    	if (m_group != null)
    	{
    		m_component.eSetDeliver(true);
    		m_group.getAttributeRelationship().add(m_positionInGroup, m_attrRel);
    	}
    }
}
