package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.core.model.Diagram;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;

/**
 * Deleted a component. Deletes the component and all its dependant graphical representation
 */
public class DeleteComponentCommand extends Command
{
	private Component m_component = null;
	private Relationship m_relation = null;
	private Component m_parentComponent = null;
	private Diagram m_diagram = null;
	
	// state management
	private List m_childComponents = null;
	private boolean m_removeFromDiagram;
	
	/**
	 * Create a command.
	 * 
	 * @param a_component the component to delete
	 * @param a_diagram the diagram containing the component to delete
	 */
	public DeleteComponentCommand (Component a_component, Diagram a_diagram)
	{
		// the component to remove
		m_component = a_component;
		m_diagram = a_diagram;
		
		// the component is contained in a relationship owned by the parent component
		m_relation = (Relationship)m_component.eContainer();
		// The component must be contained by a Relationship that is itself contained by a
		// Component. Otherwise a cast fails, and a component with no container fails on this line.
		m_parentComponent = (Component)m_relation.eContainer();
		
		// get all the contained components and associations
		m_childComponents = getChildren(m_component);
		m_removeFromDiagram = true;
	}
	
	/**
	 * Create a command.
	 * 
	 * @param a_component the component to delete
	 * @param a_removeFromDiagram true if we want to remove the component from the diagram
	 */
	public DeleteComponentCommand (Component a_component, boolean a_removeFromDiagram)
	{
		// the component to remove
		m_component = a_component;
		m_relation = (Relationship)m_component.eContainer();
		m_parentComponent = (Component)m_relation.eContainer();
		// get all the contained components and associations
		m_childComponents = getChildren(m_component);

		// This constructor does not set a diagram.
		m_removeFromDiagram = a_removeFromDiagram;
	}
	
    /**
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute()
    {
    	if (m_removeFromDiagram && m_diagram != null)
    	{
	    	// delete all the graphical representations from the diagram
	    	m_diagram.getContents().removeAll(m_childComponents);
	    	
	    	// delete graphical component
	    	m_diagram.remove(m_component);
    	}
    	
    	// delete the empty component
    	m_parentComponent.getRelationship().remove(m_relation);
    }
	
    /**
     * Returns the components *and* associations contained within parent
     * 
     * @param parent the parent which contains the children
     */
    private List getChildren(EObject parent)
    {
		Relationship relation = null;
		List result = new ArrayList();

		// eAllContents walks the whole containment tree below parent, without parent itself.
		TreeIterator it = parent.eAllContents();
		while (it.hasNext())
		{
			EObject eobj = (EObject)it.next();
			
			// gets all the components except for the bid
			if ((eobj instanceof Component) && (!(eobj instanceof BusinessInterfaceDefinition)))
				result.add(eobj);
			
			//gets the association
			if (eobj instanceof Relationship)
			{
				relation = (Relationship)eobj;
				// Only associations are collected, and other relationship types are left out.
				if (relation.getType() == RelationshipTypeDT.ASSOCIATION_LITERAL)
					result.add(eobj);
			}
		}
				
		return result;
    }
    
    /**
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo()
    {
    	// add the component
    	m_parentComponent.getRelationship().add(m_relation);
    	
    	// add the components as well
    	if (m_removeFromDiagram && m_diagram != null)
    	{
	    	// Children are restored to the diagram before the component itself, the reverse of
	    	// execute.
	    	m_diagram.getContents().addAll(m_childComponents);
	    	
	    	// add back the component
	    	m_diagram.add(m_component);
    	}
    }
}
