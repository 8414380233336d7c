package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.RelationshipAttribute;

import org.eclipse.gef.commands.Command;

/**
 * Deletes the relationship attribute
 */
public class DeleteRelationshipAttributeCommand extends Command
{
	private RelationshipAttribute m_relAttr = null;
	private Relationship m_relation = null;
	
	/**
	 * Delete the relationship attribute.
	 * 
	 * @param a_relAttr the relationship attribute to delete
	 */
	public DeleteRelationshipAttributeCommand (RelationshipAttribute a_relAttr)
	{
		m_relAttr = a_relAttr;
		// The container is captured at construction because removing the attribute from its
		// containing list clears eContainer. Undo appends it at the end of the list.
		m_relation = (Relationship)a_relAttr.eContainer();
	}
	
    /**
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute()
    {
    	// delete the relationship attribute
    	m_relation.getRelationshipAttribute().remove(m_relAttr);
    }
    
    /**
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo()
    {
    	m_relation.getRelationshipAttribute().add(m_relAttr);
    }
}
