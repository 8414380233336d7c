package com.calravio.istudio.ui.core.util;

/**
 * Interface for the object to determine a different selection based on the selected
 * item in the view (i.e. The superclass for all the diagram editor parts)
 */
public interface ISelectionConverter
{
	/**
	 * 
	 * @param a_item converts the current item.
	 * @return
	 */
	Object convert(Object a_item);
}
