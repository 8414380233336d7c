/*
 * Edit part for a method mapping connection that adds nothing to DummyMappingEditPart except its
 * own type.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.ui.core.displaymodel.DummyObject;

public class MethodMappingEditPart extends DummyMappingEditPart
{
	public MethodMappingEditPart(DummyObject a_model)
	{
		super(a_model);
	}
}
