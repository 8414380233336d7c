package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.ui.core.displaymodel.DummyObject;

/**
 * Edit part for an attribute mapping.
 */
public class AttributeMappingEditPart extends DummyMappingEditPart
{
	/**
	 * All behaviour comes from DummyMappingEditPart; only the type differs.
	 */
	public AttributeMappingEditPart(DummyObject a_model)
	{
		super(a_model);
	}
}
