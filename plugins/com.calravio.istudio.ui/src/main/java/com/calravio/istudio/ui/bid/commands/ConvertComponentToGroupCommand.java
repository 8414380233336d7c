/*
 * Turns a diagram component that hangs off a parent component through a relationship into a group
 * attribute of that parent, as an undoable GEF command. execute builds the group from the
 * component's name and texts, queues a MoveAttributeCommand for each non-child attribute, and
 * places the group at the spot the relationship's anchor names. It then runs the moves, hands the
 * component's association relationships to the parent and drops the component from the diagram.
 * undo and redo reuse the moves, association list and anchor placement fields that execute fills,
 * so execute must run first.
 */
package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.AttributeRelationship;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.types.AnchorLocationDT;
import com.calravio.istudio.core.model.types.AttributeTypeDT;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.core.model.Diagram;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.gef.commands.Command;

public class ConvertComponentToGroupCommand extends Command
{
    /**
     * Diagram the original component is removed from on execute and re-added to on undo.
     */
    private Diagram                 m_diagram;
    private Attribute               m_groupAttribute;
    /**
     * Relationship that contains the original component; its anchor settings decide where the
     * group lands, and it is taken off the parent while converted.
     */
    private Relationship            m_relation                  = null;
    private Component               m_parentComponent;
    private Component               m_originalComponent;
    /**
     * MoveAttributeCommands built in execute and replayed by undo and redo in list order.
     */
    private List                    m_moveAttributeCommands;
    /**
     * Association relationships of the original component, moved to the parent on execute and
     * returned to the component on undo.
     */
    private List                    m_relations;
    /**
     * Set only when the anchor is a child attribute or an anchor group; it is then the entry that
     * points at the group attribute.
     */
    private AttributeRelationship   m_attrRel;
    /**
     * Set only in the child-anchor case; undo removes m_attrRel from this attribute's relationship
     * list.
     */
    private Attribute               m_parentAttrOfAnchorAttr;

    public ConvertComponentToGroupCommand(Component a_component, Diagram a_diagram)
    {
        m_diagram = a_diagram;
        m_originalComponent = a_component;
        // The component's container is taken to be a Relationship whose own container is the
        // parent component; if there is no container, the parent stays null and canExecute reports
        // false.
        m_relation = (Relationship) m_originalComponent.eContainer();
        if (m_relation != null)
            m_parentComponent = (Component) m_relation.eContainer();
    }

    public boolean canExecute()
    {
        // Components with an aggregation relationship cannot be flattened into a group attribute.
        return m_originalComponent != null && m_parentComponent != null && !componentHasAggregation() && super.canExecute();
    }

    private boolean componentHasAggregation()
    {
        for (Iterator iter = m_originalComponent.getRelationship().iterator(); iter.hasNext();)
        {
            Relationship rel = (Relationship) iter.next();
            if (rel.getType() == RelationshipTypeDT.AGGREGATION_LITERAL)
                return true;
        }
        return false;
    }

    public void execute()
    {
        m_moveAttributeCommands = new ArrayList();
        // The group starts with the component's name; the anchor step may replace it with a name
        // made unique within the anchor's container.
        m_groupAttribute = BusinessinterfacedefinitionFactory.eINSTANCE.createAttribute();
        
        m_groupAttribute.setName(m_originalComponent.getName());
        m_groupAttribute.setDescription(m_originalComponent.getDescription());
        m_groupAttribute.setDocumentation(m_originalComponent.getDocumentation());
        m_groupAttribute.setType(AttributeTypeDT.GROUP_LITERAL);

        for (Iterator iter = m_originalComponent.getAttribute().iterator(); iter.hasNext();)
        {
            Attribute attribute = (Attribute) iter.next();
            // Child attributes are skipped, so only the component's non-child attributes get a
            // move command.
            if (!attribute.isChild())
            {
            	MoveAttributeCommand moveAttributeCommand = new MoveAttributeCommand(attribute, m_groupAttribute, m_groupAttribute, m_parentComponent);
                m_moveAttributeCommands.add(moveAttributeCommand);
            }
        }

        m_relations = new ArrayList();
        for (Iterator iter = m_originalComponent.getRelationship().iterator(); iter.hasNext();)
        {
            Relationship rel = (Relationship) iter.next();
            // Only associations are collected, since canExecute has already ruled out
            // aggregations.
            if (rel.getType() == RelationshipTypeDT.ASSOCIATION_LITERAL)
                m_relations.add(rel);
        }

        // The group is placed in the model before the queued moves run.
        translateComponentAnchorToAttribute();

        for (Iterator iter = m_moveAttributeCommands.iterator(); iter.hasNext();)
        {
        	Command command = (Command)iter.next();
            command.execute();
        }

        // Adding the associations to the parent's list after removing the anchoring relationship
        // moves them there, away from the original component.
        m_parentComponent.getRelationship().remove(m_relation);
        m_parentComponent.getRelationship().addAll(m_relations);
        m_diagram.remove(m_originalComponent);
        
		if(m_attrRel != null)
		{
			// The parent component is the notifier and m_relation the old value; the event is sent
			// only in the child-anchor and anchor-group cases, where the group was added to the
			// parent with delivery turned off.
			m_attrRel.eContainer().eNotify(new ENotificationImpl((InternalEObject)m_parentComponent, Notification.REMOVE, 7, m_relation, null));
		}
    }

    private void translateComponentAnchorToAttribute()
    {
        Attribute anchorAttribute = m_relation.getReferredAnchorAttribute();
        if (anchorAttribute != null)
        {
            // A child anchor lives inside a parent attribute's relationship list, so the group is
            // linked in through a new AttributeRelationship, not placed directly in the
            // component's attribute list.
            if (anchorAttribute.isChild())
            {
                int posAnchorAttrRel = 0;
                m_parentAttrOfAnchorAttr = anchorAttribute.getReferredParentAttribute();
                // Counts entries up to the one that refers to the anchor. With entries [A, B, C]
                // and B the anchor, pos is 1: BEFORE inserts the new entry at 1 and AFTER at 2.
                for (Iterator iter = m_parentAttrOfAnchorAttr.getAttributeRelationship().iterator(); iter.hasNext();)
                {
                    AttributeRelationship attrRel = (AttributeRelationship) iter.next();
                    if (attrRel.getReferredAttribute() != null && attrRel.getReferredAttribute().equals(anchorAttribute))
                        break;
                    posAnchorAttrRel++;
                }
                m_attrRel = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRelationship();
                m_attrRel.setName(m_originalComponent.getName());
                AttributeRefDT attrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
                attrRefDT.setIdref(m_groupAttribute);
                // The reference keeps the group's name at this moment, before the rename at the
                // end of this branch.
                attrRefDT.setValue(m_groupAttribute.getName());
                m_attrRel.setAttribute(attrRefDT);
                
                // Delivery is off only while the group joins the parent's attribute list, so
                // listeners get no event for that add.
                m_parentComponent.eSetDeliver(false);
                m_parentComponent.getAttribute().add(m_groupAttribute);
                m_parentComponent.eSetDeliver(true);
                if (m_relation.getAnchorLocation().equals(AnchorLocationDT.BEFORE_LITERAL))
                {
                    m_parentAttrOfAnchorAttr.getAttributeRelationship().add(posAnchorAttrRel, m_attrRel);
                }
                else
                {
                    m_parentAttrOfAnchorAttr.getAttributeRelationship().add(posAnchorAttrRel + 1, m_attrRel);
                }
                // Takes the name BIDUtil derives from the parent attribute and the relationship
                // name, instead of the raw component name.
                m_groupAttribute.setName(BIDUtil.getDefaultAttributeName(m_parentAttrOfAnchorAttr, m_attrRel.getName()));
            }
            else
            {
                // Plain anchor: the group goes right next to it in the parent's attributes. With
                // the anchor at index 2, BEFORE inserts at 2 and AFTER at 3.
                int posAnchorAttr = m_parentComponent.getAttribute().indexOf(anchorAttribute);
                if (m_relation.getAnchorLocation().equals(AnchorLocationDT.BEFORE_LITERAL))
                    m_parentComponent.getAttribute().add(posAnchorAttr, m_groupAttribute);
                else
                    m_parentComponent.getAttribute().add(posAnchorAttr + 1, m_groupAttribute);
                m_groupAttribute.setName(m_originalComponent.getName());
            }
        }
        else if (m_relation.getReferredAnchorGroup() != null)
        {
            m_attrRel = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRelationship();
            m_attrRel.setName(m_originalComponent.getName());
            
            AttributeRefDT attrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
            attrRefDT.setIdref(m_groupAttribute);
            attrRefDT.setValue(m_groupAttribute.getName());
            m_attrRel.setAttribute(attrRefDT);
            
            m_parentComponent.eSetDeliver(false);
            m_parentComponent.getAttribute().add(m_groupAttribute);
            m_parentComponent.eSetDeliver(true);
            // For an anchor group, BEFORE puts the new entry first in the group's relationship
            // list and any other location puts it last.
            if (m_relation.getAnchorLocation().equals(AnchorLocationDT.BEFORE_LITERAL))
                m_relation.getReferredAnchorGroup().getAttributeRelationship().add(0, m_attrRel);
            else
                m_relation.getReferredAnchorGroup().getAttributeRelationship().add(m_attrRel);
            m_groupAttribute.setName(BIDUtil.getDefaultAttributeName(m_relation.getReferredAnchorGroup(), m_attrRel.getName()));
        }
        else
        {
            // With no anchor at all, the group goes first (BEFORE) or last in the parent's
            // attribute list.
            m_groupAttribute.setName(m_originalComponent.getName());
            if (m_relation.getAnchorLocation().equals(AnchorLocationDT.BEFORE_LITERAL))
                m_parentComponent.getAttribute().add(0, m_groupAttribute);
            else
                m_parentComponent.getAttribute().add(m_groupAttribute);
        }
    }
    
    private void undoTranslateComponentAnchorToAttribute()
    {
        // Removes only the AttributeRelationship added in the child-anchor and anchor-group cases;
        // undo removes the group attribute from the parent itself.
        Attribute anchorAttribute = m_relation.getReferredAnchorAttribute();
        if (anchorAttribute != null)
        {
            if (anchorAttribute.isChild())
            {
                m_parentAttrOfAnchorAttr.getAttributeRelationship().remove(m_attrRel);
            }
        }
        else if (m_relation.getReferredAnchorGroup() != null)
        {
            m_relation.getReferredAnchorGroup().getAttributeRelationship().remove(m_attrRel);
        }
    }

    public void redo()
    {
    	// Runs the anchor placement again, so m_attrRel and the group's name are set afresh; the
    	// association list and move commands from execute are reused.
    	translateComponentAnchorToAttribute();
        for (Iterator iter = m_moveAttributeCommands.iterator(); iter.hasNext();)
        {
        	Command command = (Command)iter.next();
            command.redo();
        }
        m_parentComponent.getRelationship().remove(m_relation);
        m_parentComponent.getRelationship().addAll(m_relations);
        m_diagram.remove(m_originalComponent);
        if (m_attrRel != null)
		{
			m_attrRel.eContainer().eNotify(new ENotificationImpl((InternalEObject)m_parentComponent, Notification.REMOVE, 7, m_relation, null));
		}
    }


    public void undo()
    {
        // Puts the anchoring relationship back at the end of the parent's list and returns the
        // associations to the original component before the diagram shows it again.
        m_parentComponent.getRelationship().add(m_relation);
        m_parentComponent.getRelationship().removeAll(m_relations);
        m_originalComponent.getRelationship().addAll(m_relations);
        m_diagram.add(m_originalComponent);
        // The group leaves the parent before the move commands are undone, in the order they were
        // queued.
        m_parentComponent.getAttribute().remove(m_groupAttribute);
        undoTranslateComponentAnchorToAttribute();
        for (Iterator iter = m_moveAttributeCommands.iterator(); iter.hasNext();)
        {
        	Command command = (Command)iter.next();
            command.undo();
        }
    }
}
