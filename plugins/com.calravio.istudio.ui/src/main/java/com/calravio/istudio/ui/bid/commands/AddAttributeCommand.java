/*
 * Adds a new attribute to a component as an undoable command. With no group, the attribute goes to
 * the end of the component's attribute list. With a group, it is inserted right after the group's
 * last member and linked to the group in both directions. Call setAttributeType before execute,
 * since the type picks the default name and is stored on the attribute. Execute records the
 * attribute, the relationship and the insert position, so undo and redo reuse the same objects and
 * the same index.
 */
package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.AttributeRelationship;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.types.AttributeTypeDT;
import com.calravio.istudio.ui.core.editparts.StudioDirectEditManager;
import com.calravio.istudio.ui.core.util.NameUtil;

import org.eclipse.gef.commands.Command;

public class AddAttributeCommand extends Command {

	private Component m_parent;
	private Attribute m_attribute;
	private AttributeTypeDT m_attType;

	private Attribute m_attrGroup;
	private AttributeRelationship m_attrRel;
	/**
	 * Index in m_parent's attribute list where execute placed the attribute; redo reinserts at
	 * this same index.
	 */
	private int m_attrPos;
	
	public AddAttributeCommand(Component a_parent)
	{
		this.m_parent = a_parent;
	}

	public AddAttributeCommand(Component a_parent, Attribute a_attrGroup)
	{
		this.m_parent = a_parent;
		this.m_attrGroup = a_attrGroup;
	}
	
	public void setParentComponent(Component a_parent)
	{
		this.m_parent = a_parent;
	}
	
	@Override
	public boolean canExecute() {
		return (m_parent != null);
	}

	@Override
	public void execute()
	{
		String newName = "";
		m_attribute = BusinessinterfacedefinitionFactory.eINSTANCE.createAttribute();

		// The name prefix follows the attribute type; a type other than these three leaves newName
		// as it was first set.
		if (m_attType == AttributeTypeDT.GROUP_LITERAL)
		{
			newName = NameUtil.getNewName("group", m_parent.getAttribute());
		}
		else if (m_attType == AttributeTypeDT.SIMPLE_LITERAL)
		{
			newName = NameUtil.getNewName("attribute", m_parent.getAttribute());
		}
		else if (m_attType == AttributeTypeDT.QUALIFIER_LITERAL)
		{	
				newName = NameUtil.getNewName("qualifier", m_parent.getAttribute());
		}
		m_attribute.setName(newName);
		m_attribute.setType(m_attType);		
		if (m_attrGroup == null)
		{
			m_attrPos = m_parent.getAttribute().size();
			m_parent.getAttribute().add(m_attribute);
		}
		else
		{
			// The new member is an identifier when the group itself is an identifier group, or
			// when the group's referred parent attribute is an identifier group.
			if (m_attrGroup.getType() == AttributeTypeDT.GROUP_LITERAL && m_attrGroup.isIsIdentifier()
				|| m_attrGroup.getReferredParentAttribute() != null && m_attrGroup.getReferredParentAttribute().getType() == AttributeTypeDT.GROUP_LITERAL
				       && m_attrGroup.getReferredParentAttribute().isIsIdentifier())
			{
				m_attribute.setIsIdentifier(true);
			}
			// Listeners on m_parent get no notification for this insertion; delivery is turned
			// back on right after the add.
			m_parent.eSetDeliver(false);
			
			m_attrPos = 0;
			// Example: if the group's last relationship refers to the attribute at index 4, the
			// new attribute goes to index 5; an empty group places it right after the group
			// itself.
			if (m_attrGroup.getAttributeRelationship().size() > 0)
			{
				Attribute lastAttrInGroup = ((AttributeRelationship)m_attrGroup.getAttributeRelationship().get(m_attrGroup.getAttributeRelationship().size() - 1)).getReferredAttribute();
				m_attrPos = m_parent.getAttribute().indexOf(lastAttrInGroup) + 1;
			}
			else
			{
				m_attrPos = m_parent.getAttribute().indexOf(m_attrGroup) + 1;			
			}
			m_parent.getAttribute().add(m_attrPos, m_attribute);
			m_parent.eSetDeliver(true);
			// The relationship name is unique among the group's relationships, and the attribute
			// is renamed from it, replacing the type-based name set above.
			String relName = NameUtil.getNewName("attrRel", m_attrGroup.getAttributeRelationship());
			m_attribute.setName(BIDUtil.getDefaultAttributeName(m_attrGroup, relName));
				
			m_attrRel = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRelationship();
			m_attrRel.setName(relName);
			
			// Each reference holds both the object and its current name: the relationship points
			// to the child, and the child's parent attribute points to the group.
			AttributeRefDT attrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
			attrRefDT.setIdref(m_attribute);
			attrRefDT.setValue(m_attribute.getName());
			m_attrRel.setAttribute(attrRefDT);			
						
			AttributeRefDT parentAttrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
			parentAttrRefDT.setIdref(m_attrGroup);
			parentAttrRefDT.setValue(m_attrGroup.getName());
			m_attribute.setParentAttribute(parentAttrRefDT);
			
			m_attrGroup.getAttributeRelationship().add(m_attrRel);
		}
			
		// Open for a direct edit
		StudioDirectEditManager.requestDirectEdit(m_attribute);
			
	}
	
	@Override
	public void undo() {
		// Only the relationship and the list entry are removed; the attribute keeps its parent
		// reference, so redo does not rebuild it.
		if (m_attrGroup != null)
		{
			m_attrGroup.getAttributeRelationship().remove(m_attrRel);		
		}
		m_parent.getAttribute().remove(m_attribute);
	}
	
	@Override
	public void redo() {
		if (m_attrGroup != null)
		{
			// Mirrors execute: a silent insert at the recorded index, then the relationship is
			// appended to the group.
			m_parent.eSetDeliver(false);
			m_parent.getAttribute().add(m_attrPos, m_attribute);		
			m_parent.eSetDeliver(true);
			m_attrGroup.getAttributeRelationship().add(m_attrRel);
		}
		else
		{
			m_parent.getAttribute().add(m_attrPos, m_attribute);
		}
	}
	
	/**
	 * Must be set before execute; it decides the name prefix and the stored type.
	 */
	public void setAttributeType(AttributeTypeDT a_attType)
	{
		m_attType = a_attType;
	}
}
