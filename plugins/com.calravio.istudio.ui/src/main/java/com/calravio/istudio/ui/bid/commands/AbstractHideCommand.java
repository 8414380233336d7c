/*
 * Base for the hide and unhide commands on a component or an attribute. Subclasses supply the
 * target hidden value. execute fills this compound with SetCommands for the item, its children,
 * the components anchored to group attributes and the item's parents, then runs them all. The
 * children are gathered by a shared SetIsHiddenCommand helper, which is handed this compound to
 * add to. undo is the inherited compound undo.
 */
package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.types.AttributeTypeDT;
import com.calravio.istudio.ui.core.commands.SetCommand;

import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.commands.CompoundCommand;

/**
 * The base command for Hiding and unhiding a component / attribute item
 */
public abstract class AbstractHideCommand extends CompoundCommand {
	
	  
	protected AbstractHideCommand(Attribute a_attribute) {
		m_attribute = a_attribute;
		m_originalIsHidden = a_attribute.isIsHidden();
		// The relationships whose components are anchored in this attribute's group or its
		// children, collected when the command is built. execute uses them only for group
		// attributes.
		m_anchoredRels = BIDUtil.getAnchoredComponentsInAttributeGroupIncludingChildren(a_attribute);
	}
	protected AbstractHideCommand(Component a_component) {
		m_component = a_component;
		// No anchored relationships are collected for a component, so m_anchoredRels stays null on
		// this path.
		m_originalIsHidden = a_component.isIsHidden();
	}
	
	
	private Attribute m_attribute;
	private Component m_component;
	private boolean m_originalIsHidden;
	private SetIsHiddenCommand m_setCommand = new SetIsHiddenCommand("");
	private List<Relationship> m_anchoredRels = null;	
	
	public boolean canExecute() {
		return true;
	}
	
	public boolean canUndo() {
		return true;
	}
	
	@Override
	public void execute() {
		// Each constructor sets only one of the two targets, so exactly one branch applies.
		if(m_component != null)
		{
			add(new SetCommand(m_component, BusinessinterfacedefinitionPackage.Literals.COMPONENT__IS_HIDDEN, Boolean.valueOf(getNewHiddenValue())));
			m_setCommand.setTargetObject(m_component);
			m_setCommand.setHiddenValueComponentChildren(getNewHiddenValue(), m_component,this);
		}
		else if(m_attribute != null)
		{
			add(new SetCommand(m_attribute, BusinessinterfacedefinitionPackage.Literals.ATTRIBUTE__IS_HIDDEN, Boolean.valueOf(getNewHiddenValue())));
			m_setCommand.setTargetObject(m_attribute);
			m_setCommand.setHiddenValueAttributeChildren(getNewHiddenValue(), m_attribute, this);
			// Special Condition for Group Attributes - Unhide Anchored Components
			if(m_attribute.getType().equals(AttributeTypeDT.GROUP_LITERAL))
			{
				Iterator<Relationship> iter = m_anchoredRels.iterator();
				while (iter.hasNext()) {
					Relationship rel = iter.next();
					// Each anchored component gets the new value, and its own children are
					// processed too, so a change to a group spreads to the components anchored to
					// it.
					SetCommand setCommand = new SetCommand(rel.getComponent(), rel.getComponent().
							eClass().getEStructuralFeature(4),new Boolean(getNewHiddenValue()));
					add(setCommand);
					m_setCommand.setHiddenValueComponentChildren(getNewHiddenValue(), rel.getComponent(), this);
				}
			}
		}
		// Runs for both kinds of target. Children and parents are only queued here; super.execute
		// applies them in the order they were added.
		m_setCommand.unhideParents(getNewHiddenValue(),this);
		super.execute();
	}
	
	protected abstract boolean getNewHiddenValue();//only implemented in subclasses
	   
}
