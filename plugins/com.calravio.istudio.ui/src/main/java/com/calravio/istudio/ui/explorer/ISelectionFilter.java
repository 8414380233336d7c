package com.calravio.istudio.ui.explorer;

import com.calravio.istudio.core.adapter.EModelObject;

/**
 * Interface for filtering model objects in the StudioResourcesSelectionDialog.
 */
public interface ISelectionFilter
{
	/**
	 * Returns <tt>true</tt> if the given object should be shown in the
	 * Studio Resources Selection	 dialog.
	 * 
	 * @param a_modelobject the model object to be shown
	 */
	boolean showObject(EModelObject a_modelobject);
}
