/*
 * Undoable command that creates an association relationship from a parent component to another
 * component or BID, and adds it to both the parent and the diagram. Callers set the associated
 * component, the identifier attributes, the linked attributes and optionally a name before
 * execute. Each identifier becomes a relationship attribute whose to-reference points at it, and
 * the linked attributes fill the from-references in the same order. undo and redo detach and
 * reattach the one relationship object built in execute.
 */
package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.RelationshipAttribute;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.core.util.NameUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;

public class AddAssociationCommand extends Command {

	private Component m_parent;
	private Component m_associatedComponent;

	private Relationship m_relationship;
	private Diagram m_diagram;
	/**
	 * Attributes of the associated side; one RelationshipAttribute is created per entry, in list
	 * order.
	 */
	private List m_identifierList;
	private String m_relationshipName;
	/**
	 * Attributes of the parent side, paired by index with m_identifierList. This list must be no
	 * longer than that one, since entry i is matched to the i-th relationship attribute.
	 */
	private List m_selectedAttributes;
	
	public AddAssociationCommand(Component a_parent, Diagram a_diagram)
	{
		m_parent = a_parent;
		m_diagram = a_diagram;
	}
	
	public void setAssociatedComponent(Component a_associatedComponent)
	{
		m_associatedComponent = a_associatedComponent;
	}
	
	public void setParentComponent(Component a_parentComponent)
	{
		m_parent = a_parentComponent;
	}
	
	public void setIdentifiers(List a_identifierList)
	{
		m_identifierList = a_identifierList;
	}
	
	public void setRelationshipName(String a_relationshipName)
	{
		m_relationshipName = a_relationshipName;
	}
	
	public void setLinkedAttributes(List a_selectedAttributes)
	{
		m_selectedAttributes = a_selectedAttributes;
	}
	
	/**
	 * At least one identifier is required. The linked list may be empty, in which case no
	 * from-references are set.
	 */
	public boolean canExecute()
	{
		return (m_parent!=null && 
				m_associatedComponent!=null && 
				m_identifierList!=null &&
				m_identifierList.size()>0 && 
				m_selectedAttributes!=null);
	}
	
	public void execute()
	{
		Attribute attribute = null;
		AttributeRefDT attributeRefDT = null;
		RelationshipAttribute relAttribute = null;
		ArrayList associations = new ArrayList();
		
		m_relationship = BusinessinterfacedefinitionFactory.eINSTANCE.createRelationship();
		m_relationship.setType(RelationshipTypeDT.ASSOCIATION_LITERAL);
		
		//get all existing assoc between the companents, if any
		Iterator iter = m_diagram.getContents().iterator();
		EObject diagramPart  = null;
		while (iter.hasNext())
		{
			diagramPart = (EObject)iter.next();
			if ((diagramPart instanceof Relationship) && (((Relationship)diagramPart).getType() == RelationshipTypeDT.ASSOCIATION_LITERAL))
				associations.add(diagramPart);
		}
		if(m_relationshipName == null )
			m_relationshipName = NameUtil.getNewName(m_parent.getName()+"2"+m_associatedComponent.getName(), m_parent.getRelationship());
		m_relationship.setName(m_relationshipName);
		//Set To interface/Comp
		diagramPart = m_associatedComponent;
		// Walks from the associated component up its containers. Each BID met overwrites the
		// to-interface reference, so the outermost BID ancestor is the one kept.
		while (diagramPart!=null)
		{
			if (diagramPart instanceof BusinessInterfaceDefinition)
			{
				BusinessInterfaceDefinitionRefDT bidRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.
												createBusinessInterfaceDefinitionRefDT();
				bidRefDT.setIdref((BusinessInterfaceDefinition)diagramPart);
				bidRefDT.setValue(((BusinessInterfaceDefinition)diagramPart).getName());
				m_relationship.setToBusinessInterface(bidRefDT);
			}
			diagramPart = diagramPart.eContainer();
		}
		// A plain component also gets a to-component reference; when the target is itself a BID,
		// only the interface reference is set.
		if (!(m_associatedComponent instanceof BusinessInterfaceDefinition))
		{
			ComponentRefDT compRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createComponentRefDT();
			compRefDT.setIdref(m_associatedComponent);
			compRefDT.setValue(m_associatedComponent.getName());
			m_relationship.setToComponent(compRefDT);			
		}
		//get the attributes for Identifiers from the list and add them in attributeref list of assocrel
		for(int i=0 ; i < m_identifierList.size(); i++)
		{
			attribute = (Attribute)m_identifierList.get(i);
			attributeRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
			attributeRefDT.setIdref(attribute);
			attributeRefDT.setValue(attribute.getName());
			relAttribute = BusinessinterfacedefinitionFactory.eINSTANCE.createRelationshipAttribute();
			relAttribute.setTo(attributeRefDT);	
			m_relationship.getRelationshipAttribute().add(relAttribute);
		}
		//add the rel to parent
		m_parent.getRelationship().add(m_relationship);
		m_diagram.add(m_relationship);
		
		//get the attributes from selected list and set them as reference to rels
		for (int i=0; i<m_selectedAttributes.size(); i++)
		{
			// Entry i of the selected list fills the from side of the i-th identifier's
			// relationship attribute. For example, identifiers [id, code] with selected [orderId]
			// set only the first pair.
			relAttribute = (RelationshipAttribute)m_relationship.getRelationshipAttribute().get(i);
			attribute = (Attribute)m_selectedAttributes.get(i);
			attributeRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
			attributeRefDT.setIdref(attribute);
			attributeRefDT.setValue(attribute.getName());
			relAttribute.setFrom(attributeRefDT);
		}
	}
	
	
	public void undo()
	{
		// Removes only the relationship; the name chosen in execute stays in m_relationshipName.
		m_parent.getRelationship().remove(m_relationship);
		m_diagram.remove(m_relationship);
	}
	
	public void redo()
	{
		// Reattaches the same object with its references as built, so nothing is rebuilt.
		m_parent.getRelationship().add(m_relationship);
		m_diagram.add(m_relationship);
	}
	
}
