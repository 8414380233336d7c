/*
 * Argument mapping connection that gets all of its behavior from DummyMappingEditPart.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.ui.core.displaymodel.DummyObject;

public class ArgumentMappingEditPart extends DummyMappingEditPart
{
	public ArgumentMappingEditPart(DummyObject a_model)
	{
		super(a_model);
	}
}
