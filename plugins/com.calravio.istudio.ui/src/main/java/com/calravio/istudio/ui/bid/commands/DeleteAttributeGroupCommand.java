package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRelationship;
import com.calravio.istudio.core.model.bid.Component;

import java.util.Iterator;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;

/**
 * Deletes an attribute group of a Component, together with its content
 */
public class DeleteAttributeGroupCommand extends CompoundCommand
{
	private Component m_component = null;
	private Attribute m_group = null;
	private Attribute m_parentGroup = null;

	/**
	 * Deletes a group and all the attributes it contains.
	 * 
	 * @param a_component the component to delete the attribute from
	 * @param a_group the group to delete
	 * @param a_parentGroup the group containing the group to delete, may be null
	 */
	public DeleteAttributeGroupCommand (Component a_component, Attribute a_group, Attribute a_parentGroup)
	{
		m_component = a_component;
		m_group = a_group;
		m_parentGroup = a_parentGroup;
	}

	/* (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#canExecute()
     */
    public boolean canExecute() 
    {
    	// a group may not have a parent, but if it has one it must be a group
    	return m_parentGroup == null || m_parentGroup.isGroup(); 
    }
    
    /**
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute()
    {
    	Command command = null;
		
		// delete its children (might be attribute or simple attributes)
		deleteGroupContent(m_group);
		
		// delete the group. if this group was linked to nothing, it is still deleted anyway
		command = new DeleteAttributeCommand(m_component, m_group, m_parentGroup);
		add(command);

		// execute the compound command
		super.execute();
    }
   
    /**
     * Deletes all the group content 
     * @param a_group the group to delete
     */
    private void deleteGroupContent(Attribute a_group)
    {
    	Command command = null;
    	
		// This loop only queues commands. Nothing is removed until super.execute, so the
		// relationship list is stable while iterated.
		Iterator iter = a_group.getAttributeRelationship().iterator();
		while (iter.hasNext())
		{
			AttributeRelationship attrRel = (AttributeRelationship)iter.next();
			Attribute childAttr = attrRel.getReferredAttribute();
			// Relationships with no referred attribute are skipped.
			if (childAttr != null)
			{
				// attached to a qualifier, delete just the attribute
				if (childAttr.isQualifier())
				{
					// Passing a_group as the group also removes the child's link in that group.
					command = new DeleteAttributeCommand(m_component, childAttr, a_group);
				}
				else // children of the group can be simple attributes or groups...
				{
					// must be a group
					command = new DeleteAttributeGroupCommand(m_component, childAttr, a_group);
				}
				
				add(command);
			}
		}
    }
}
