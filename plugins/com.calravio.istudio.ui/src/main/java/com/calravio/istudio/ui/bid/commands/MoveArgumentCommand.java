/*
 * Subclass of MoveCommand that hands a method argument and its containing list straight to the
 * superclass constructors.
 */
package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.ui.core.commands.MoveCommand;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Moves a method argument within a container.
 * 
 */
public class MoveArgumentCommand extends MoveCommand
{
	public MoveArgumentCommand (EObject a_source, EList a_container)
	{
		super(a_source, a_container);
	}
	
	/**
	 * This form also forwards a target object; neither form adds behaviour of its own.
	 */
	public MoveArgumentCommand (EObject a_source, EObject a_target, EList a_container)
	{
		super(a_source, a_target, a_container);
	}
}
