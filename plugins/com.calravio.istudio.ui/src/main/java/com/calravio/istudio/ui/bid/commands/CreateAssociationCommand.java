/*
 * Creates an association from a source component to a target that setToComponent supplies before
 * execute runs. execute names the relationship uniquely among the source's relationships and
 * points it at the target when the target is a component but not a BusinessInterfaceDefinition. It
 * then walks up the target's containment chain, sets the business interface reference and has
 * BIDUtil add relationship attributes for each component on the way. The relationship goes into
 * the source and the diagram, and undo and redo remove and re-add that same instance.
 */
package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.RelationshipAttribute;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.core.util.NameUtil;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;

public class CreateAssociationCommand extends Command
{

    private Component m_fromComponent;
    private EModelObject m_toComponent;
    private Relationship m_relation;
    private Diagram m_diagram;
    
    public CreateAssociationCommand(Component a_component, Diagram a_diagram)
    {
        m_fromComponent = a_component;
        m_diagram = a_diagram;
    }
    
    public void setToComponent(EModelObject a_component)
    {
        m_toComponent = a_component;
    }
    
    public void execute()
    {
        Attribute attribute = null;
        List attributes = null;
        RelationshipAttribute relAttribute = null;
        AttributeRefDT attributeRefDT = null;
        
        m_relation = BusinessinterfacedefinitionFactory.eINSTANCE.
                                                createRelationship();
        m_relation.setType(RelationshipTypeDT.ASSOCIATION_LITERAL);
        // The name is derived once from the prefix and the source's existing relationships; redo
        // reuses it rather than naming again.
        String newName = NameUtil.getNewName("Association", m_fromComponent.getRelationship());
        m_relation.setName(newName);
        
        // A BusinessInterfaceDefinition target gets no component reference, only the business
        // interface reference set in the walk below.
        if( m_toComponent instanceof Component  && !(m_toComponent instanceof BusinessInterfaceDefinition) )
        {
            ComponentRefDT compRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.
    												createComponentRefDT();
            compRefDT.setIdref((Component)m_toComponent);
            compRefDT.setValue(((Component)m_toComponent).getName());
            m_relation.setToComponent(compRefDT);            
        }
            
        // walk up the containment chain of the target
        EObject container = null;
        EObject currentObject =  m_toComponent;
        // The walk starts at the target itself and moves outward, and each
        // BusinessInterfaceDefinition found overwrites the reference, so the outermost one wins.
        // An object that is both a BusinessInterfaceDefinition and a Component takes both
        // branches. A null target skips the loop, so no target reference is set.
        while( currentObject != null )
        {
            if( currentObject instanceof BusinessInterfaceDefinition )
            {
                BusinessInterfaceDefinitionRefDT bidRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.
																createBusinessInterfaceDefinitionRefDT();
																bidRefDT.setIdref((BusinessInterfaceDefinition)currentObject);
    			bidRefDT.setValue(((BusinessInterfaceDefinition)currentObject).getName());
    			m_relation.setToBusinessInterface(bidRefDT);
            }
            
            if( currentObject instanceof Component )
            {

                BIDUtil.createRelationAttributesofComponent( m_relation, (Component)currentObject );
            }
                        
            container = currentObject.eContainer();
            currentObject = (EObject)container;
        }
        
        // Adds the relationship to the model first and then to the diagram; undo reverses both
        // steps and redo repeats them with the same object.
        m_fromComponent.getRelationship().add(m_relation);
        m_diagram.add(m_relation);
    }

    public void undo()
    {
        m_fromComponent.getRelationship().remove(m_relation);
        m_diagram.remove(m_relation);
    }

    public void redo()
    {
        m_fromComponent.getRelationship().add(m_relation);
        m_diagram.add(m_relation);
    }
}
