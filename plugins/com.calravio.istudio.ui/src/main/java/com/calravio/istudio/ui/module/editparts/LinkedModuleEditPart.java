/*
 * Module edit part used for referenced modules, adding nothing to ModuleEditPart.
 */
package com.calravio.istudio.ui.module.editparts;

import org.eclipse.emf.ecore.EObject;

public class LinkedModuleEditPart extends ModuleEditPart
{
	/**
	 * Defaulted Constructor.
	 * @param a_model
	 */
	public LinkedModuleEditPart(EObject a_model)
	{
		super(a_model);
	}
}
