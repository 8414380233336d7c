package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.ui.core.commands.SetCommand;
import com.calravio.istudio.ui.core.commands.SetValueCommand;

import java.util.Iterator;

import org.eclipse.gef.commands.CompoundCommand;

/**
 * Sets a attribute's "isSpecialImplNeeded" value, and verifies that 
 * all of the attribute's children and parents are also set appropriately.
 */
public class SetIsSpecialImplNeededCommand extends SetValueCommand
{
	// Stores a compound set command, which will perform each individual set op.
	private CompoundCommand m_setCommands = new CompoundCommand();
	
	private boolean newIsSpecialImplNeeded;

	public SetIsSpecialImplNeededCommand(String propLabel) {
		super(propLabel);
	}

	public void execute() {

		// First execute the single set command
		super.execute();
		
		// The same Boolean drives both the s.i.n. value and the descendants' hidden value: true
		// hides them and false unhides them.
		newIsSpecialImplNeeded = ((Boolean)m_propertyValue).booleanValue();
		
		// Add commands for the attribute
		if(m_targetObject instanceof Attribute)
		{
			Attribute attribute = (Attribute) m_targetObject;
			
			// Figure out if a command to set the "hidden" value on children is even necessary.
			// If the parent needs a special implementation, nothing is done
			// to the children's "hidden" value as a result of changing the "s.i.n." value. 
			Attribute parentAttribute = attribute.getReferredParentAttribute();
			// The hidden value of descendants is left alone when the referred parent itself needs
			// a special implementation.
			if(parentAttribute == null || !parentAttribute.isIsSpecialImplNeeded())
			{
				// Set the "hidden" value of all descendents.
				setHiddenValueAttributeChildren(newIsSpecialImplNeeded, attribute, m_setCommands);
			}
			
			// When setting the value to 'false', also modify the "s.i.n." value of the decendents.
			if(!newIsSpecialImplNeeded)
			{
				setSpecialImplNeededValueAttributeChildren(newIsSpecialImplNeeded, attribute, m_setCommands);
			}

			// Propagate the new value to the parents that need a special implementation for their parent.
			while(parentAttribute != null && parentAttribute.isSpecialImplementationNeededForParent())
			{
				SetCommand setCommand = new SetCommand(parentAttribute, 
						parentAttribute.eClass().getEStructuralFeature(10), new Boolean(newIsSpecialImplNeeded));
				m_setCommands.add(setCommand);				
				
				parentAttribute = parentAttribute.getReferredParentAttribute();
			}
		}

		// Everything collected runs after the base set, so undo and redo handle it as one group.
		m_setCommands.execute();
	}	

	/**
	 * Processes all descendent Attributes (via attributes/getReferredAttribute relationships)
	 * and sets the corresponding hidden value.
	 */	
	protected void setHiddenValueAttributeChildren (boolean a_newIsHidden, Attribute attribute, CompoundCommand a_setCommands)
	{
		// lets recursively look for other attributes we refer to and set their hidden value if necessary.
		Iterator iter = attribute.getChildren().iterator();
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

	/**
	 * Processes all descendent Attributes (via attributes/getReferredAttribute relationships)
	 * and sets the corresponding "s.i.n." value.
	 */	
	protected void setSpecialImplNeededValueAttributeChildren(boolean a_newIsSpecialImpleNeeded, Attribute attribute, CompoundCommand a_setCommands)
	{
		// lets recursively look for other attributes we refer to and set their "s.i.n." value if necessary.
		Iterator iter = attribute.getChildren().iterator();
		while(iter.hasNext())
		{
			Attribute childAttr = (Attribute)iter.next();
			// Only differing children get a command, but recursion continues through every child.
			if(childAttr.isIsSpecialImplNeeded() != a_newIsSpecialImpleNeeded)
			{
				SetCommand setCommand = new SetCommand(childAttr, 
					childAttr.eClass().getEStructuralFeature(10), new Boolean(a_newIsSpecialImpleNeeded));
				a_setCommands.add(setCommand);
			}

			// now recursively do this with the child attribute
			this.setSpecialImplNeededValueAttributeChildren(a_newIsSpecialImpleNeeded, childAttr, a_setCommands);
		}

	}	
	
	/* (non-Javadoc)
	 * @see com.calravio.istudio.ui.core.commands.SetValueCommand#redo()
	 */
	public void redo()
	{
		super.redo();
		m_setCommands.redo();
	}

	/* (non-Javadoc)
	 * @see com.calravio.istudio.ui.core.commands.SetValueCommand#undo()
	 */
	public void undo()
	{
		super.undo();
		m_setCommands.undo();
	}
}
