package com.calravio.istudio.ui.explorer;

/**
 * StudioContentProvider reads these options on each call, so they set grouping, tree depth and
 * reload behaviour.
 */
public interface IStudioContentProviderOptions
{
	/**
	 * Returns <tt>true</tt> if the tree should show nodes grouped by the resource extension
	 * 
	 * @return boolean 
	 */
	boolean isGroupingEnabled();
	
	/**
	 * Returns <tt>true</tt> if the tree should not add children to the root objects.
	 * 
	 * @return boolean 
	 */
	boolean isShowOnlyRootObjects();
	
	/**
	 * Returns <tt>true</tt> if the modelObjects cached in the model manager
	 * should be invalidated if the underlying resource has changed.
	 * 
	 * @return boolean 
	 */
	boolean isReloadEModelObjectsIfChanged();
}
