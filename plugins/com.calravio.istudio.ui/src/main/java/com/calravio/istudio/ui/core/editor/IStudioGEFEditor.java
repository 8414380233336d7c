package com.calravio.istudio.ui.core.editor;

import com.calravio.istudio.ui.core.util.DisplayRegistry;

/**
 * Interface implemented by studio editors based on GEF (graphical editors).
 */
public interface IStudioGEFEditor
{
	/**
	 * Retrieves the display registry that houses all IEObjects in the editor.
	 * @return The display registry
	 */
	public DisplayRegistry getDisplayRegistry ();
}
