package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.Component;

/**
 * Hides an attribute or a component
 *
 */
public class HideCommand extends AbstractHideCommand {

	/**
	 * @param a_attribute
	 */
	public HideCommand(Attribute a_attribute)
	{
		super(a_attribute);
	}
	
	/**
	 * @param a_component
	 */
	public HideCommand(Component a_component)
	{
		super(a_component);
	}
	
	protected boolean getNewHiddenValue()
	{
		// Returns true for every target, and this is the only behaviour HideCommand adds.
		return true;
	}
}
