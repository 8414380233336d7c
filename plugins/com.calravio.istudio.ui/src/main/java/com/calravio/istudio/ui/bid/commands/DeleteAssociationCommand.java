package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.RelationshipAttribute;
import com.calravio.istudio.ui.core.model.Diagram;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.commands.Command;

/**
 * Deleted an association. Deletes the association and all its dependant graphical representation
 */
public class DeleteAssociationCommand extends Command
{
	private Component m_fromComponent = null;
	private Relationship m_relation = null;
	private Diagram m_diagram = null;
	
	// state management
	private List m_relationshipAttrs;
	private List m_oldRelationshipAttrs;
	/**
	 * The first constructor always removes from the diagram. The second never sets m_diagram, so
	 * the diagram steps are skipped even when this flag is true.
	 */
	private boolean m_removeFromDiagram;
	
	/**
	 * Create a command.
	 * 
	 * @param a_relation the relationship to delete (an association)
	 * @param a_component the parent component, cannot be null
	 * @param a_diagram the diagram containing the relationships
	 */
	public DeleteAssociationCommand (Relationship a_relation, Component a_component, Diagram a_diagram)
	{
		m_relation = a_relation;
		// This is the relationship's own attribute list, not a copy, so what gets saved and
		// removed is its content at execute time.
		m_relationshipAttrs = a_relation.getRelationshipAttribute();

		m_fromComponent = a_component;
		m_diagram = a_diagram;
		m_removeFromDiagram = true;
	}
	
	/**
	 * Create a command.
	 * 
	 * @param a_relation the relationship to delete
	 * @param a_component the parent component, cannot be null
	 * @param a_removeFromDiagram true if we want to remove the association from the diagram
	 */
	public DeleteAssociationCommand (Relationship a_relation, Component a_component, boolean a_removeFromDiagram)
	{
		// the relationship to remove
		m_relation = a_relation;
		m_relationshipAttrs = a_relation.getRelationshipAttribute();

		m_fromComponent = a_component;
		m_removeFromDiagram = a_removeFromDiagram;
	}
	
    /**
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute()
    {
		// save the list of relationship attributes
    	m_oldRelationshipAttrs = new ArrayList();
    	// The elements are copied into a separate list because m_relationshipAttrs is the same
    	// list that removeAll empties below. Undo restores from this copy.
    	Iterator iter = m_relationshipAttrs.iterator();
    	while (iter.hasNext())
    	{
    		RelationshipAttribute relAttr = (RelationshipAttribute)iter.next();
    		m_oldRelationshipAttrs.add(relAttr);
    	}
    	
    	// delete the corresponding relationship attributes
    	m_relation.getRelationshipAttribute().removeAll(m_relationshipAttrs);

    	// delete the relationship
    	m_fromComponent.getRelationship().remove(m_relation);

    	// delete the dependent graphical connection from the diagram if necessary
    	if (m_removeFromDiagram && m_diagram != null)
    		m_diagram.remove(m_relation);
    }
	
    /**
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo()
    {
    	// recreate the relationship attribute
    	m_relation.getRelationshipAttribute().addAll(m_oldRelationshipAttrs);

    	// directly add the relationship now
    	m_fromComponent.getRelationship().add(m_relation);

    	// add the graphical representation as well
    	if (m_removeFromDiagram && m_diagram != null)
    		m_diagram.add(m_relation);
    }
}
