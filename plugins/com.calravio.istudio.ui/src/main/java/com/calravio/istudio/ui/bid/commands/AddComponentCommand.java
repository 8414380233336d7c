/*
 * Creates a new component, wraps it in an aggregation relationship owned by the parent component,
 * and places it on the diagram, then opens it for direct edit. The name is made unique among the
 * components currently on the diagram. Undo takes the component off the diagram and removes the
 * relationship; redo adds the same objects back.
 */
package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.core.editparts.StudioDirectEditManager;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.core.util.NameUtil;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;

public class AddComponentCommand extends Command {
	
	private Component m_parent;
	private Relationship m_relation = null;
	private Component m_component = null;
	private Diagram m_diagram;
	
	public AddComponentCommand(Component a_parent, Diagram a_diagram)
	{
		m_parent = a_parent;
		m_diagram = a_diagram;
	}

	@Override
	public boolean canExecute() {
		return (m_parent != null && m_diagram != null);
	}	
	
	@Override
	public void execute() 
	{
		ArrayList childComponents = new ArrayList();
		m_component = BusinessinterfacedefinitionFactory.eINSTANCE.createComponent();
		m_relation = BusinessinterfacedefinitionFactory.eINSTANCE.createRelationship();
		m_relation.setComponent(m_component);
		m_relation.setType(RelationshipTypeDT.AGGREGATION_LITERAL);			
		m_relation.setAnchorAttribute(null);
		m_relation.setAnchorGroup(null);
		// Only Component elements on the diagram count for name uniqueness; other diagram contents
		// are skipped.
		Iterator iter = m_diagram.getContents().iterator();
		while (iter.hasNext())
		{
			EObject diagramPart = (EObject)iter.next();
			if (diagramPart instanceof Component)
			{
				childComponents.add(diagramPart);
			}
		}		
		String newName = NameUtil.getNewName("Component", childComponents);
		m_component.setName(newName);
		m_parent.getRelationship().add(m_relation);
		
		m_diagram.add(m_component);	
		
		// Open for a direct edit
		StudioDirectEditManager.requestDirectEdit(m_component);		
	}
	
	@Override	
	public void undo()
	{
		// Reverses execute in the opposite order: diagram first, then the parent's relationship.
		m_diagram.remove(m_component);
		m_parent.getRelationship().remove(m_relation);
	}
	
	@Override	
	public void redo()
	{
		// Re-links the relationship to the component before re-adding both.
		m_relation.setComponent(m_component);	
		m_parent.getRelationship().add(m_relation);	
		m_diagram.add(m_component);
	}
}
