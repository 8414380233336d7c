/*
 * Reparents a child Component by moving the Relationship that contains it from the old parent
 * Component's relationship list to the end of the new parent's list, with undo. The relationship's
 * anchors are cleared on the move and restored on undo. The old parent and anchor references are
 * read at construction, while the old index is read in redo just before removal.
 */
package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;

import org.eclipse.gef.commands.Command;

/**
 * Command used to move a component to a new parent
 */
public class MoveComponentCommand extends Command {
    
    private Component m_component;
    private Component m_newParentComponent;
    
    private Relationship m_relationship;
    private Component m_oldParentComponent;
    private AttributeRefDT m_oldAnchorAttribute;
    private AttributeRefDT m_oldAnchorGroup;
    private int m_oldIndex;
 

    public MoveComponentCommand(Component a_component, Component a_newParentComponent)
    {
        super();
        m_component = a_component;
        m_newParentComponent = a_newParentComponent;
        
        // The Component sits inside a Relationship whose container is the old parent; if the
        // Component is null the old parent stays null and canExecute returns false.
        if (m_component != null)
            m_relationship = (Relationship)m_component.eContainer();
        if (m_relationship != null) {
            m_oldParentComponent = (Component)m_relationship.eContainer();
            m_oldAnchorAttribute = m_relationship.getAnchorAttribute();
            m_oldAnchorGroup = m_relationship.getAnchorGroup();
        }
    }
	
    public boolean canExecute()
    {
    	// Requires both parents, two different ones, and a new parent that is not hidden.
    	return (m_oldParentComponent!= null && m_newParentComponent != null && (m_oldParentComponent != m_newParentComponent) && !m_newParentComponent.isIsHidden());
    }

    public void execute()
    {
        redo();
    }

    public void redo()
    {
        // The index is recorded on every redo so undo can reinsert the relationship in the same
        // slot.
        m_oldIndex = m_oldParentComponent.getRelationship().indexOf(m_relationship);
        m_oldParentComponent.getRelationship().remove(m_relationship);
        // The relationship arrives at the new parent with no anchor attribute or group.
        m_relationship.setAnchorAttribute(null);
        m_relationship.setAnchorGroup(null);
        
        m_newParentComponent.getRelationship().add(m_relationship);
    }

    public void undo()
    {
        m_newParentComponent.getRelationship().remove(m_relationship);
        // Restores the anchors captured at construction.
        m_relationship.setAnchorAttribute(m_oldAnchorAttribute);
        m_relationship.setAnchorGroup(m_oldAnchorGroup);
        
        // Undo puts the relationship back at its original index.
        m_oldParentComponent.getRelationship().add(m_oldIndex, m_relationship);
    }
}
