package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.Component;

/**
 * Command that unhides the given attribute or component.
 */
public class UnhideCommand extends AbstractHideCommand
{
	/**
	 *  Creates a new unhide command for the given attribute.
	 */
	public UnhideCommand(Attribute a_attribute)
	{
		super(a_attribute);
	}

	/**
	 * Creates a new unhide command for the given component.
	 */
	public UnhideCommand(Component a_component)
	{
		super(a_component);
	}
	
	/**
	 * @see AbstractHideCommand#getNewHiddenValue()
	 */
	protected boolean getNewHiddenValue()
	{
		// Always false, so this command only ever unhides. The rest of its behaviour comes from
		// AbstractHideCommand.
		return false;
	}
}
