package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.types.AttributeTypeDT;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.core.commands.SetCommand;
import com.calravio.istudio.ui.core.commands.SetValueCommand;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.CompoundCommand;

/**
 * Sets a component's "isHidden" value, and verifies that the component's
 * hierarchically related atttributes and components are also set appropriately.
 */
public class SetIsHiddenCommand extends SetValueCommand
{
	// Stores a compound set command, which will perform each individual set op.
	private CompoundCommand m_setCommands = new CompoundCommand();
	
	private boolean newIsHidden;

	public SetIsHiddenCommand(String propLabel) {
		super(propLabel);
	}

	/**
	 * The target's own value is set by super.execute() first. The related commands are then
	 * collected and run together, so undo and redo treat them as one group alongside the base set.
	 */
	public void execute() {

		// First execute the single set command
		super.execute();
		
		// m_propertyValue must be a Boolean here, or the cast fails.
		newIsHidden = ((Boolean)m_propertyValue).booleanValue();
		
		// Add commands from the component, if object is a Component
		if(m_targetObject instanceof Component)
		{
			Component component = (Component) m_targetObject;
			setHiddenValueComponentChildren(newIsHidden, component, m_setCommands);			
		}
		// Otherwise, add commands for the attribute
		else if(m_targetObject instanceof Attribute)
		{
			Attribute attribute = (Attribute) m_targetObject;
			setHiddenValueAttributeChildren(newIsHidden, attribute, m_setCommands);
		}

		// Finally, add commands for ancestors via ownedByRelationships.
		// Un-hide them if necessary.
		// If hidden, then their descendants are already hidden.
		unhideParents(newIsHidden, m_setCommands);

		m_setCommands.execute();
	}
	
	
	/**
	 * If needed, unhide objects if this command is unhiding descendent.
	 */
	protected void unhideParents(boolean a_newIsHidden, CompoundCommand a_setCommands)
	{
		// Only unhiding spreads upward. When hiding, ancestors are left alone.
		if(!a_newIsHidden)
		{
			// If the owner is an Attribute, then unhide other attributes 
			// on the way up to the parent component.
			if(m_targetObject instanceof Attribute)
				unhideParentAttributes((Attribute)m_targetObject, a_newIsHidden, a_setCommands);

			// Walks the eContainer chain from the target to the root. Each Relationship on the way
			// contributes its anchor attribute or group and its owning component.
			EObject parent = m_targetObject;
			while(parent != null)
			{
				// Is it a Relationship?
				if(parent instanceof Relationship)
				{
					Relationship aggRel = (Relationship)parent;
					
					// First, look back up the chain for any Attributes or Groups 
					// and set their hidden properly.
					Attribute parentAttr = aggRel.getReferredAnchorAttribute();
					if(parentAttr == null)
					{
						parentAttr = aggRel.getReferredAnchorGroup();
					}
					
					// If we have an "owning" Attribute/Grp, unhide other attributes 
					// on the way up to the parent component.
					if(parentAttr != null)
					{
						// A group anchor is itself unhidden. An anchor that is not a group is left
						// unchanged, and only its referred parents are unhidden.
						if( parentAttr.isIsHidden() != a_newIsHidden &&
							parentAttr.getType().equals(AttributeTypeDT.GROUP_LITERAL))
						{
							SetCommand setCommand = new SetCommand(parentAttr, 
									parentAttr.eClass().getEStructuralFeature(9), new Boolean(a_newIsHidden));
							a_setCommands.add(setCommand);
						}
						
						unhideParentAttributes(parentAttr, a_newIsHidden, a_setCommands);
						
						Component parentComp = aggRel.getComponent();
						if(parentComp.isIsHidden() != a_newIsHidden)
						{
							// A BusinessInterfaceDefinition is never given a hidden command, even
							// when its value differs.
							if(!(parentComp instanceof BusinessInterfaceDefinition))
							{
								SetCommand setCommand = new SetCommand(parentComp, 
									parentComp.eClass().getEStructuralFeature(4), new Boolean(a_newIsHidden));
								a_setCommands.add(setCommand);
							}
						}
					}
					else // no owning attribute, just set the parent component
					{
						Component parentComp = aggRel.getComponent();
						if(parentComp.isIsHidden() != a_newIsHidden)
						{
							if(!(parentComp instanceof BusinessInterfaceDefinition))
							{
								SetCommand setCommand = new SetCommand(parentComp, 
									parentComp.eClass().getEStructuralFeature(4), new Boolean(a_newIsHidden));
								a_setCommands.add(setCommand);
							}
						}
					}					
				}

				// Go up to the next parent in the chain, if not null
				if(parent != null)
				{
					parent = parent.eContainer();
				}
			}
		}
	}

	/**
	 * If needed, unhide parent attributes via the "getReferredAttribute" relationship.
	 */
	private void unhideParentAttributes(Attribute a_attribute, boolean a_newIsHidden, CompoundCommand a_setCommands)
	{
		// Follows the referred-parent chain until null. Only attributes whose value differs get a
		// command, but the walk always continues past unchanged ones.
		Attribute parentAttr = a_attribute.getReferredParentAttribute(); 
		while(parentAttr != null)
		{
			if(parentAttr.isIsHidden() != a_newIsHidden)
			{
				SetCommand setCommand = new SetCommand(parentAttr, 
						parentAttr.eClass().getEStructuralFeature(9), new Boolean(a_newIsHidden));
				a_setCommands.add(setCommand);					
			}
			
			parentAttr = parentAttr.getReferredParentAttribute();
		}
	}
	
	/**
	 * Processes all descendent Attributes (via attributes and relationship attributes)
	 * and Components (via aggregations) of given Component, and sets the corresponding hidden value.
	 */
	protected void setHiddenValueComponentChildren (boolean a_newIsHidden, Component component, CompoundCommand a_setCommands)
	{
		Iterator iter = component.getAttribute().iterator();
		while(iter.hasNext())
		{
			Attribute attribute = ((Attribute)iter.next());
			// An attribute already at the target value is skipped together with its whole child
			// subtree.
			if(attribute.isIsHidden() != a_newIsHidden)
			{
				SetCommand setCommand = new SetCommand(attribute, 
						attribute.eClass().getEStructuralFeature(9), new Boolean(a_newIsHidden));
				a_setCommands.add(setCommand);

				// Now recursively look at child attributes, and set their values
				setHiddenValueAttributeChildren(a_newIsHidden, attribute, a_setCommands);
			}
		}

		// lets recursively look for aggregations and set their value if necessary
		iter = component.getRelationship().iterator();
		while(iter.hasNext())
		{
			Relationship relation = (Relationship)iter.next();
			// Aggregated subcomponents always get a command, even when already at the target
			// value, and are always recursed into.
			if(relation.getType() == RelationshipTypeDT.AGGREGATION_LITERAL)
			{
				Component subComponent = relation.getComponent();
				SetCommand setCommand = new SetCommand(subComponent,
						subComponent.eClass().getEStructuralFeature(4), new Boolean(a_newIsHidden));
				a_setCommands.add(setCommand);
				
				// now recursively do this with the subcomponent
				this.setHiddenValueComponentChildren(a_newIsHidden, subComponent, a_setCommands);
			}
		}
	}

	/**
	 * Processes all descendent Attributes (via attributes/getReferredAttribute relationships)
	 * and sets the corresponding hidden value.
	 */	
	protected void setHiddenValueAttributeChildren (boolean a_newIsHidden, Attribute attribute, CompoundCommand a_setCommands)
	{
		// lets recursively look for other attributes we refer to and set their hidden value if necessary.
		Iterator iter = attribute.getChildren().iterator();
		// Unlike component attributes, children here are recursed into even when their own value
		// is unchanged.
		while(iter.hasNext())
		{
			Attribute childAttr = (Attribute)iter.next();
			if(childAttr.isIsHidden() != a_newIsHidden)
			{
				SetCommand setCommand = new SetCommand(childAttr, 
					childAttr.eClass().getEStructuralFeature(9), new Boolean(a_newIsHidden));
				a_setCommands.add(setCommand);
			}

			// now recursively do this with the child attribute
			this.setHiddenValueAttributeChildren(a_newIsHidden, childAttr, a_setCommands);
		}
	}

	/* (non-Javadoc)
	 * @see com.calravio.istudio.ui.core.commands.SetValueCommand#redo()
	 */
	public void redo()
	{
		// The base value is redone before the related commands.
		super.redo();
		m_setCommands.redo();
	}

	/* (non-Javadoc)
	 * @see com.calravio.istudio.ui.core.commands.SetValueCommand#undo()
	 */
	public void undo()
	{
		super.undo();
		// CompoundCommand undoes its commands in reverse order, after the base value is restored.
		m_setCommands.undo();
	}
}
