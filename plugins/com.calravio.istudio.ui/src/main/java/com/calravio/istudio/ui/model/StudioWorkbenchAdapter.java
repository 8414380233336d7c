/*
 * Base adapter that casts the element to a model object and labels it by its display name.
 */
package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.adapter.EModelObject;

import org.eclipse.ui.model.WorkbenchAdapter;

public class StudioWorkbenchAdapter extends WorkbenchAdapter
{
	public String getLabel(Object object)
	{
		EModelObject modelObject = (EModelObject) object;
		return modelObject.getDisplayName();
	}
}
