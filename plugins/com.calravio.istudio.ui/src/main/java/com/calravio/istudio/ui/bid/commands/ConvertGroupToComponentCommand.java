/*
 * Turns an attribute group inside a component into a new component of its own, which the old
 * component links to through a new aggregation relationship. execute builds that relationship and
 * lets findComponentAnchor choose its anchor. It then plans a MoveAttributeCommand for each child
 * of the group and sorts the old component's associations into ones to move whole and relationship
 * attributes to detach. After that it moves everything and removes the group, plus its parent
 * attribute relationship if there is one. execute records list positions, detached values and
 * plans in fields, and redo and undo replay or restore from them, so execute must run first.
 */
package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.AttributeRelationship;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.RelationshipAttribute;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.types.AnchorLocationDT;
import com.calravio.istudio.core.model.types.AttributeTypeDT;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.core.model.Diagram;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.commands.Command;

public class ConvertGroupToComponentCommand extends Command
{
	// position of new anchor of an attribute group to be converted to a component
	private static final int SUCCESSOR = 1;
	/**
	 * Set when the new relationship is anchored AFTER the sibling before the group; SUCCESSOR is
	 * set when it is anchored BEFORE the sibling after the group.
	 */
	private static final int PREDECESSOR = 2;
	// after the parent of the attribute group
	private static final int PARENT_GROUP = 3;
	// after the last Attribute in a component
	private static final int ATTRIBUTE_LIST = 4;

	private Diagram m_diagram;

	private Attribute m_groupAttribute;
	/**
	 * Aggregation relationship added to the old component and pointing at the new component;
	 * findComponentAnchor sets its anchor once in execute, and redo reuses it unchanged.
	 */
	private Relationship m_relation = null;
	/**
	 * Component holding the group, taken from the group's eContainer; the cast in the constructor
	 * requires the group to sit directly in a component.
	 */
	private Component m_component;
	private Component m_createdComponent;
	/**
	 * One MoveAttributeCommand per direct child of the group, built in execute; redo replays them
	 * in order and undo runs them last to first.
	 */
	private List m_moveAttributeCommands;
	/**
	 * Relationships that leave the old component: associations whose relationship attributes all
	 * come from the group's children, plus the aggregations anchored inside the group.
	 */
	private List m_relationsToMove;
	/**
	 * Relationship attributes from associations that mix group and non-group sources; only their
	 * from value is cleared, and the association itself stays.
	 */
	private List m_relationAttributesToCleanFrom;
	/**
	 * Maps each cleared relationship attribute to its from value before clearing, so undo can
	 * restore it; only execute fills it.
	 */
	private HashMap m_relationAttributesMap;
	private AttributeRelationship m_parentRel;
	private Attribute m_parentAttribute;
	/**
	 * Index of the group in the old component's attribute list before removal, so undo can
	 * reinsert it at the same place.
	 */
	private int m_groupAttributePosition;
	/**
	 * Index of the parent relationship in the parent attribute's list; it is recorded only when a
	 * parent exists.
	 */
	private int m_parentRelPosition;
	/**
	 * Aggregations anchored on the group or its descendants; they move to the new component.
	 */
	private List<Relationship> m_aggRelsInGroupToMove;
	/**
	 * Aggregations anchored on the group itself; they are re-pointed to the new relationship's
	 * anchor.
	 */
	private List<Relationship> m_aggRelsOfGroupToBeReanchored;

	/**
	 * Index into m_aggRelsOfGroupToBeReanchored of the first entry anchored AFTER, or -1 when
	 * there is none; the new relationship goes just before that entry in the old component's list.
	 */
	private int m_posToInsert = -1;
	/**
	 * One of the four position constants, as returned by findComponentAnchor; it decides which
	 * anchor locations execute, redo and undo flip.
	 */
	private int m_newAnchorPos;

	/**
	 * Constructor
	 * @param a_groupAttribute
	 * @param a_diagram
	 */
	public ConvertGroupToComponentCommand(Attribute a_groupAttribute, Diagram a_diagram)
	{
		super();

		m_diagram = a_diagram;
		m_groupAttribute = a_groupAttribute;
		m_component = (Component)m_groupAttribute.eContainer();

		// A nested group has a parent relationship, and a top-level group has none, so
		// m_parentAttribute stays null; findComponentAnchor picks its branch on that.
		m_parentRel = a_groupAttribute.getParentAttributeRelationship();
		if (m_parentRel != null)
		{
			m_parentAttribute = (Attribute)m_parentRel.eContainer();
		}
	}

	/**
	 * @see Command#canExecute()
	 */
	public boolean canExecute()
	{
		// Checks only that the group and its component were found; it does not require the group
		// to have children.
		return m_groupAttribute != null &&
			m_component != null &&
			super.canExecute();
	}
 
	/**
	 * @see Command#execute()
	 */
	public void execute()
	{
		MoveAttributeCommand command;
		Relationship rel;
		RelationshipAttribute relAttr;
		Attribute attribute;

		m_moveAttributeCommands = new ArrayList();

		m_createdComponent = BusinessinterfacedefinitionFactory.eINSTANCE.createComponent();
		m_relation = BusinessinterfacedefinitionFactory.eINSTANCE.createRelationship();
		m_relation.setType(RelationshipTypeDT.AGGREGATION_LITERAL);
		m_relation.setComponent(m_createdComponent);
		// The relationship must point at the new component before this call, which sets its anchor
		// attribute, anchor group and anchor location.
		m_newAnchorPos = this.findComponentAnchor(m_relation);
		// A nested group takes the name of the relationship linking it to its parent, and a
		// top-level group keeps its own name.
		if (m_parentRel != null)
		{
			m_createdComponent.setName(m_parentRel.getName());
		}
		else
		{
			m_createdComponent.setName(m_groupAttribute.getName());
		}

		m_createdComponent.setDescription(m_groupAttribute.getDescription());
		m_createdComponent.setDocumentation(m_groupAttribute.getDocumentation());

		// find out which Attributes and AttributeRelationships need to be moved and create the commands for it
		List groupAttributeChildren = m_groupAttribute.getChildren();
		// Only direct children get a move command; the commands are built here but run only after
		// the new relationship is placed.
		Iterator childrenIter = groupAttributeChildren.iterator();
		while (childrenIter.hasNext())
		{
			attribute = (Attribute)childrenIter.next();

			command = new MoveAttributeCommand(attribute, null, null, m_createdComponent);
			m_moveAttributeCommands.add(command);
		}

		// find out which relations need to be moved and determine which RelationAttributes must be removed from the source component
		m_relationsToMove = new ArrayList();
		m_relationAttributesToCleanFrom = new ArrayList();
		Iterator relIter = m_component.getRelationship().iterator();
		while (relIter.hasNext())
		{
			rel = (Relationship)relIter.next();
			// Only associations are checked here; aggregations come from the two BIDUtil lists
			// below.
			if (rel.getType() == RelationshipTypeDT.ASSOCIATION_LITERAL)
			{
				boolean attributePartOfGroup = false;
				boolean attributeNotPartOfGroup = false;
				List relAttrsPartOfGroup = new ArrayList();
				
				// determine which relationAttributes are connected with the moved group
				Iterator relAttrIter = rel.getRelationshipAttribute().iterator();
				while (relAttrIter.hasNext())
				{
					relAttr = (RelationshipAttribute)relAttrIter.next();
					Attribute fromAttribute = relAttr.getReferredFrom();
					if (groupAttributeChildren.contains(fromAttribute))
					{
						attributePartOfGroup = true;
						relAttrsPartOfGroup.add(relAttr);
					}
					else
					{
						attributeNotPartOfGroup = true;
					}
				}
				// Example: an association with relationship attributes from group child A and
				// outside attribute X is mixed, so only A's entry is detached. One with sources
				// only from A and B moves whole. One with no relationship attributes, or none from
				// the group, is left alone.
				if (attributePartOfGroup && !attributeNotPartOfGroup)
				{
					m_relationsToMove.add(rel);
				}
				else if (attributePartOfGroup && attributeNotPartOfGroup)
				{
					m_relationAttributesToCleanFrom.addAll(relAttrsPartOfGroup);
				}
			}
		}
		m_aggRelsInGroupToMove = BIDUtil.getAnchoredComponentsInAttributeGroupIncludingChildren(m_groupAttribute);
		m_aggRelsOfGroupToBeReanchored = BIDUtil.getAnchoredComponentsToAttribute(m_groupAttribute);
		
		// Example: a re-anchored list [R1 BEFORE, R2 AFTER, R3 AFTER] gives m_posToInsert 1, so
		// the new relationship is inserted right before R2 in the old component's relationship
		// list.
		for (int i=0; i < m_aggRelsOfGroupToBeReanchored.size(); i++)
		{
			rel = (Relationship)m_aggRelsOfGroupToBeReanchored.get(i);
			if (rel.getAnchorLocation().equals(AnchorLocationDT.AFTER_LITERAL))
			{
				m_posToInsert = i;
				break;
			}
		}

		if (m_posToInsert==-1)
		{
			m_component.getRelationship().add(m_relation);
		}
		else
		{
			m_component.getRelationship().add(m_component.getRelationship().indexOf(m_aggRelsOfGroupToBeReanchored.get(m_posToInsert)),m_relation);
		}
		
		// SUCCESSOR means the new component sits before the next sibling, so relationships that
		// were after the group become BEFORE that sibling. PREDECESSOR means it sits after the
		// previous sibling, so the BEFORE ones become AFTER. With m_posToInsert at -1 the SUCCESSOR
		// loop does not run and the PREDECESSOR loop covers all of them.
		if (m_newAnchorPos == SUCCESSOR)
		{
			if (m_posToInsert>=0)
			{
				for (int i = m_posToInsert; i<m_aggRelsOfGroupToBeReanchored.size(); i++)
				{
					rel = (Relationship)m_aggRelsOfGroupToBeReanchored.get(i);
					rel.setAnchorLocation(AnchorLocationDT.BEFORE_LITERAL);
				}
			}
		}
		else if (m_newAnchorPos == PREDECESSOR)
		{
			for (int i = 0; i<(m_posToInsert==-1 ? m_aggRelsOfGroupToBeReanchored.size() : m_posToInsert); i++)
			{
				rel = (Relationship)m_aggRelsOfGroupToBeReanchored.get(i);
				rel.setAnchorLocation(AnchorLocationDT.AFTER_LITERAL);
			}
		}
		// first move all the attributes from the old to the new component
		for (int i = 0; i < m_moveAttributeCommands.size(); i++)
		{
			command = (MoveAttributeCommand)m_moveAttributeCommands.get(i);
			command.execute();
		}
	
		// Aggregations anchored inside the group join the list only now, so they leave with the
		// selected associations at the end.
		m_relationsToMove.addAll(m_aggRelsInGroupToMove);
		// reanchor inside the aggregations
		Iterator aggRelIter = m_aggRelsInGroupToMove.iterator();
		while (aggRelIter.hasNext())
		{
			// Refreshes each anchor reference's text from the referenced attribute's current name,
			// after the moves; whenever a referred anchor exists, a reference object is expected
			// to exist too.
			rel = (Relationship)aggRelIter.next();
			if (rel.getReferredAnchorAttribute() != null)
			{
				rel.getAnchorAttribute().setValue(rel.getReferredAnchorAttribute().getName());
			}
			if (rel.getReferredAnchorGroup() != null)
			{
				rel.getAnchorGroup().setValue(rel.getReferredAnchorGroup().getName());
			}
		}
		// reanchor the anchored components to the new component
		Iterator reanchorIter = m_aggRelsOfGroupToBeReanchored.iterator();
		while (reanchorIter.hasNext())
		{
			// Each re-anchored aggregation copies the new relationship's anchor: its attribute if
			// set, else its group, else no anchor, which is the ATTRIBUTE_LIST case. Each
			// relationship gets its own fresh reference object.
			rel = (Relationship)reanchorIter.next();
			if (m_relation.getAnchorAttribute() != null)
			{
				AttributeRefDT attrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
				attrRefDT.setIdref(m_relation.getReferredAnchorAttribute());
				attrRefDT.setValue(m_relation.getReferredAnchorAttribute().getName());
				rel.setAnchorAttribute(attrRefDT);
				rel.setAnchorGroup(null);
			}
			else
			{
				if (m_relation.getAnchorGroup() != null)
				{
					AttributeRefDT attrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
					attrRefDT.setIdref(m_relation.getReferredAnchorGroup());
					attrRefDT.setValue(m_relation.getReferredAnchorGroup().getName());
					rel.setAnchorGroup(attrRefDT);
					rel.setAnchorAttribute(null);
				}
				else
				{
					rel.setAnchorAttribute(null);
					rel.setAnchorGroup(null);
				}
			}
		}
		m_diagram.add(m_createdComponent);
		
		// now we can move the relationships
		m_component.getRelationship().removeAll(m_relationsToMove);
		m_createdComponent.getRelationship().addAll(m_relationsToMove);

		// clean up the left over RelationshipAttributes
		m_relationAttributesMap = new HashMap();
		// The old from value is stored before it is cleared; redo clears it again without
		// re-recording and relies on this map staying filled.
		Iterator cleanIter = m_relationAttributesToCleanFrom.iterator();
		while (cleanIter.hasNext())
		{
			relAttr = (RelationshipAttribute)cleanIter.next();
			m_relationAttributesMap.put(relAttr, relAttr.getFrom());
			relAttr.setFrom(null);
		}

		// remove the attribute group from the old component
		m_groupAttributePosition = m_component.getAttribute().indexOf(m_groupAttribute);
		m_component.getAttribute().remove(m_groupAttribute);
		if (m_parentRel != null)
		{
			m_parentRelPosition = m_parentAttribute.getAttributeRelationship().indexOf(m_parentRel);
			m_parentAttribute.getAttributeRelationship().remove(m_parentRel);
		}
	}
	
	/**
	 * Verifies where to anchor the converted component to.
	 * @param a_aggRel
	 * @return returns one of PARENT_GROUP, SUCCESSOR, PREDECESSOR or ATTRIBUTE_LIST
	 */
	private int findComponentAnchor(Relationship a_aggRel)
	{
		int locationNewAnchor = 0;
		if (m_parentAttribute != null)
		{
			// we need to verify if we need to anchor to the same parent as the group, or to the first successor of the same parent
			AttributeRefDT attrRefDT;

			AttributeRelationship attrRel;
			List<AttributeRelationship> childList = new ArrayList<AttributeRelationship>(m_parentAttribute.getAttributeRelationship().size());
			boolean groupAttrFound = false;
			Iterator iter = m_parentAttribute.getAttributeRelationship().iterator();
			while (iter.hasNext())
			{
				attrRel = (AttributeRelationship)iter.next();
				if (attrRel.getReferredAttribute() != null && !(attrRel.getReferredAttribute().getType().equals(AttributeTypeDT.QUALIFIER_LITERAL)))
				{
					childList.add(attrRel);
					// The break comes after the entry following the group has been added, so the
					// list ends with the group's successor if it has one.
					if (groupAttrFound)
					{
						break;
					}
					if (attrRel.getReferredAttribute().equals(m_groupAttribute))
					{
						groupAttrFound = true;
					}
				}
			}
			// Example: siblings [X, G, Y] give posRel 1, so the anchor is AFTER X (PREDECESSOR).
			// [G, Y] gives BEFORE Y (SUCCESSOR). [G] alone gives AFTER the parent attribute used
			// as anchor group (PARENT_GROUP).
			int posRel = childList.indexOf(m_parentRel);
			if (posRel == 0)
			{
				int nrAttrRels = childList.size();
				if (posRel < nrAttrRels - 1)
				{
					attrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
					attrRefDT.setIdref((Attribute)childList.get(posRel + 1).getReferredAttribute());
					attrRefDT.setValue(((Attribute)childList.get(posRel + 1).getReferredAttribute()).getName());
					a_aggRel.setAnchorAttribute(attrRefDT);
					a_aggRel.setAnchorGroup(null);
					a_aggRel.setAnchorLocation(AnchorLocationDT.BEFORE_LITERAL);
					locationNewAnchor = SUCCESSOR;
				}
				else
				{
					attrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
					attrRefDT.setIdref(m_parentAttribute);
					attrRefDT.setValue(m_parentAttribute.getName());
					a_aggRel.setAnchorAttribute(null);
					a_aggRel.setAnchorGroup(attrRefDT);
					a_aggRel.setAnchorLocation(AnchorLocationDT.AFTER_LITERAL);
					locationNewAnchor = PARENT_GROUP;
				}
			}
			else
			{
				attrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
				attrRefDT.setIdref((Attribute)childList.get(posRel - 1).getReferredAttribute());
				attrRefDT.setValue(((Attribute)childList.get(posRel - 1).getReferredAttribute()).getName());
				a_aggRel.setAnchorAttribute(attrRefDT);
				a_aggRel.setAnchorGroup(null);
				a_aggRel.setAnchorLocation(AnchorLocationDT.AFTER_LITERAL);
				locationNewAnchor = PREDECESSOR;
			}
		}
		else
		{
			AttributeRefDT attrRefDT;

			Attribute attr;
			List<Attribute> childList = new ArrayList<Attribute>(m_component.getAttribute().size());
			boolean groupAttrFound = false;
			Iterator iter = m_component.getAttribute().iterator();
			while (iter.hasNext())
			{
				attr = (Attribute)iter.next();
				// Only top-level attributes count; children of other attributes and qualifiers are
				// skipped.
				if (!attr.isChild() && !(attr.getType().equals(AttributeTypeDT.QUALIFIER_LITERAL)))
				{
					childList.add(attr);
					if (groupAttrFound)
					{
						break;
					}
					if (attr.equals(m_groupAttribute))
					{
						groupAttrFound = true;
					}
				}
			}
			int posAttrGroup = childList.indexOf(m_groupAttribute);
			if (posAttrGroup == 0)
			{
				int nrAttrs = childList.size();
				if (posAttrGroup < nrAttrs - 1)
				{
					attrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
					attrRefDT.setIdref((Attribute)childList.get(posAttrGroup + 1));
					attrRefDT.setValue(((Attribute)childList.get(posAttrGroup + 1)).getName());
					a_aggRel.setAnchorAttribute(attrRefDT);
					a_aggRel.setAnchorGroup(null);
					a_aggRel.setAnchorLocation(AnchorLocationDT.BEFORE_LITERAL);
					locationNewAnchor = SUCCESSOR;
				}
				else
				{
					// The group is the only top-level attribute, so no anchor reference is set and
					// the location is AFTER.
					a_aggRel.setAnchorAttribute(null);
					a_aggRel.setAnchorGroup(null);
					a_aggRel.setAnchorLocation(AnchorLocationDT.AFTER_LITERAL);
					locationNewAnchor = ATTRIBUTE_LIST;
				}
			}
			else
			{
				attrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
				attrRefDT.setIdref((Attribute)childList.get(posAttrGroup - 1));
				attrRefDT.setValue(((Attribute)childList.get(posAttrGroup - 1)).getName());
				a_aggRel.setAnchorAttribute(attrRefDT);
				a_aggRel.setAnchorGroup(null);
				a_aggRel.setAnchorLocation(AnchorLocationDT.AFTER_LITERAL);
				locationNewAnchor = PREDECESSOR;
			}
		}
		return locationNewAnchor;
	}
	
	/**
	 * @see Command#redo()
	 */
	public void redo()
	{
		MoveAttributeCommand command;
		Relationship rel;

		if (m_posToInsert==-1)
		{
			m_component.getRelationship().add(m_relation);
		}
		else
		{
			m_component.getRelationship().add(m_component.getRelationship().indexOf(m_aggRelsOfGroupToBeReanchored.get(m_posToInsert)),m_relation);
		}

		// first move all the attributes from the old to the new component
		for (int i = 0; i < m_moveAttributeCommands.size(); i++)
		{
			command = (MoveAttributeCommand)m_moveAttributeCommands.get(i);
			command.redo();
		}

		// reanchor inside the aggregations
		Iterator aggRelIter = m_aggRelsInGroupToMove.iterator();
		while (aggRelIter.hasNext())
		{
			rel = (Relationship)aggRelIter.next();
			if (rel.getReferredAnchorAttribute() != null)
			{
				rel.getAnchorAttribute().setValue(rel.getReferredAnchorAttribute().getName());
			}
			if (rel.getReferredAnchorGroup() != null)
			{
				rel.getAnchorGroup().setValue(rel.getReferredAnchorGroup().getName());
			}
		}
		// reanchor the anchored components to the new relation
		Iterator reanchorIter = m_aggRelsOfGroupToBeReanchored.iterator();
		while (reanchorIter.hasNext())
		{
			rel = (Relationship)reanchorIter.next();
			if (m_relation.getAnchorAttribute() != null)
			{
				AttributeRefDT attrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
				attrRefDT.setIdref(m_relation.getReferredAnchorAttribute());
				attrRefDT.setValue(m_relation.getReferredAnchorAttribute().getName());
				rel.setAnchorAttribute(attrRefDT);
				rel.setAnchorGroup(null);
			}
			else
			{
				if (m_relation.getAnchorGroup() != null)
				{
					AttributeRefDT attrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
					attrRefDT.setIdref(m_relation.getReferredAnchorGroup());
					attrRefDT.setValue(m_relation.getReferredAnchorGroup().getName());
					rel.setAnchorGroup(attrRefDT);
					rel.setAnchorAttribute(null);
				}
				else
				{
					rel.setAnchorAttribute(null);
					rel.setAnchorGroup(null);
				}
			}
		}
		
		if (m_newAnchorPos == SUCCESSOR)
		{
			if (m_posToInsert>=0)
			{
				for (int i = m_posToInsert; i<m_aggRelsOfGroupToBeReanchored.size(); i++)
				{
					rel = (Relationship)m_aggRelsOfGroupToBeReanchored.get(i);
					rel.setAnchorLocation(AnchorLocationDT.BEFORE_LITERAL);
				}
			}
		}
		else if (m_newAnchorPos == PREDECESSOR)
		{
			for (int i = 0; i<(m_posToInsert==-1 ? m_aggRelsOfGroupToBeReanchored.size() : m_posToInsert); i++)
			{
				rel = (Relationship)m_aggRelsOfGroupToBeReanchored.get(i);
				rel.setAnchorLocation(AnchorLocationDT.AFTER_LITERAL);
			}
		}

		m_diagram.add(m_createdComponent);
		// The parent relationship is removed without recording its index again; the index from
		// execute still serves undo.
		if (m_parentRel != null)
		{
			m_parentAttribute.getAttributeRelationship().remove(m_parentRel);
		}
		// now we can move the relationships
		m_component.getRelationship().removeAll(m_relationsToMove);
		m_createdComponent.getRelationship().addAll(m_relationsToMove);
		
		// clean up the left over RelationshipAttributes
		Iterator cleanIter = m_relationAttributesToCleanFrom.iterator();
		while (cleanIter.hasNext())
		{
			RelationshipAttribute relAttr;
			relAttr = (RelationshipAttribute)cleanIter.next();
			relAttr.setFrom(null);
		}

		// remove the attribute group from the old component
		m_component.getAttribute().remove(m_groupAttribute);
	}

	/**
	 * @see Command#undo()
	 */
	public void undo()
	{
		MoveAttributeCommand command;
		Relationship rel;
		
		if (m_parentRel != null)
		{
			// Reinserting at the recorded indices depends on these lists being unchanged since the
			// last execute or redo.
			m_parentAttribute.getAttributeRelationship().add(m_parentRelPosition, m_parentRel);
		}

		m_component.getAttribute().add(m_groupAttributePosition, m_groupAttribute);

		// first move all the attributes back from the new to the old component
		for (int i = m_moveAttributeCommands.size()-1; i >= 0; i--)
		{
			command = (MoveAttributeCommand)m_moveAttributeCommands.get(i);
			command.undo();
		}

		// reanchor inside the aggregations
		Iterator aggRelIter = m_aggRelsInGroupToMove.iterator();
		while (aggRelIter.hasNext())
		{
			rel = (Relationship)aggRelIter.next();
			if (rel.getReferredAnchorAttribute() != null)
			{
				rel.getAnchorAttribute().setValue(rel.getReferredAnchorAttribute().getName());
			}
			if (rel.getReferredAnchorGroup() != null)
			{
				rel.getAnchorGroup().setValue(rel.getReferredAnchorGroup().getName());
			}
		}
		
		Iterator reanchorIter = m_aggRelsOfGroupToBeReanchored.iterator();
		while (reanchorIter.hasNext())
		{
			// Every re-anchored aggregation is pointed at the group attribute itself and has no
			// anchor group.
			rel = (Relationship)reanchorIter.next();
			rel.setAnchorGroup(null);
			AttributeRefDT attrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
			attrRefDT.setIdref(m_groupAttribute);
			attrRefDT.setValue(m_groupAttribute.getName());
			rel.setAnchorAttribute(attrRefDT);
		}

		// Mirrors the flip in execute: SUCCESSOR entries go back to AFTER, and PREDECESSOR entries
		// go back to BEFORE.
		if (m_newAnchorPos == SUCCESSOR)
		{
			if (m_posToInsert>=0)
			{
				for (int i = m_posToInsert; i<m_aggRelsOfGroupToBeReanchored.size(); i++)
				{
					rel = (Relationship)m_aggRelsOfGroupToBeReanchored.get(i);
					rel.setAnchorLocation(AnchorLocationDT.AFTER_LITERAL);
				}
			}
		}
		else if (m_newAnchorPos == PREDECESSOR)
		{
			for (int i = 0; i<(m_posToInsert==-1 ? m_aggRelsOfGroupToBeReanchored.size() : m_posToInsert); i++)
			{
				rel = (Relationship)m_aggRelsOfGroupToBeReanchored.get(i);
				rel.setAnchorLocation(AnchorLocationDT.BEFORE_LITERAL);
			}
		}

		// now we move the relationships
		m_component.getRelationship().addAll(m_relationsToMove);
		m_createdComponent.getRelationship().removeAll(m_relationsToMove);

		// restore the left over RelationshipAttributes
		Iterator cleanIter = m_relationAttributesToCleanFrom.iterator();
		while (cleanIter.hasNext())
		{
			RelationshipAttribute relAttr;
			relAttr = (RelationshipAttribute)cleanIter.next();
			relAttr.setFrom((AttributeRefDT)m_relationAttributesMap.get(relAttr));
		}

		m_component.getRelationship().remove(m_relation);
		m_diagram.remove(m_createdComponent);
	}
}
