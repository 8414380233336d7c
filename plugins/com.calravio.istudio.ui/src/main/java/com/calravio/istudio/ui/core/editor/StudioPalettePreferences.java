package com.calravio.istudio.ui.core.editor;

import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.draw2d.PositionConstants;
import org.eclipse.gef.ui.palette.FlyoutPaletteComposite;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * A concrete FlyoutPreferences implementation.
 * 
 * The dock location, palette width, and palette state
 * are updated / retrieved from the studio ui plugin's
 * preference store.  It is a simple wrapper built
 * on top of the existing preference store.
 *<p>
 * @see org.eclipse.gef.ui.palette.FlyoutPaletteComposite.FlyoutPreferences
 */
public class StudioPalettePreferences implements FlyoutPaletteComposite.FlyoutPreferences
{
	public static final int DEFAULT_PALETTE_WIDTH	= 150;

	/**
	 * These keys name the stored values. Renaming one loses whatever was saved under the old name.
	 */
	protected static final String PALETTE_DOCK_LOCATION	= "Dock location";	//$NON-NLS-1$
	protected static final String PALETTE_SIZE			= "Palette Size";	//$NON-NLS-1$
	protected static final String PALETTE_STATE			= "Palette state";	//$NON-NLS-1$

	/**
	 * @see org.eclipse.gef.ui.palette.FlyoutPaletteComposite.FlyoutPreferences#getDockLocation()
	 */
	public int getDockLocation()
	{
		// The store yields 0 for a key never written, so 0 is read as "nothing stored". A
		// deliberately saved 0 is also replaced by the default.
		int location = getPreferenceStore().getInt(PALETTE_DOCK_LOCATION);

		if (location == 0)
		{
			// no stored location, use the default dock location
			location = PositionConstants.WEST;
		}

		return location;
	}

	/**
	 * @see org.eclipse.gef.ui.palette.FlyoutPaletteComposite.FlyoutPreferences#getPaletteState()
	 */
	public int getPaletteState()
	{
		// No fallback here: an unset state comes back as 0 and is passed on as is.
		return getPreferenceStore().getInt(PALETTE_STATE);
	}

	/**
	 * @see org.eclipse.gef.ui.palette.FlyoutPaletteComposite.FlyoutPreferences#getPaletteWidth()
	 */
	public int getPaletteWidth()
	{
		int width = getPreferenceStore().getInt(PALETTE_SIZE);

		// Same zero rule as the dock location: with nothing stored, the palette opens 150 wide,
		// and a width of 0 is never returned.
		if (width == 0)
		{
			width = DEFAULT_PALETTE_WIDTH;
		}

		return width;
	}

	/**
	 * @see org.eclipse.gef.ui.palette.FlyoutPaletteComposite.FlyoutPreferences#setDockLocation(int)
	 */
	public void setDockLocation(int a_location)
	{
		getPreferenceStore().setValue(PALETTE_DOCK_LOCATION, a_location);
	}

	/**
	 * @see org.eclipse.gef.ui.palette.FlyoutPaletteComposite.FlyoutPreferences#setPaletteState(int)
	 */
	public void setPaletteState(int a_state)
	{
		getPreferenceStore().setValue(PALETTE_STATE, a_state);
	}

	/**
	 * @see org.eclipse.gef.ui.palette.FlyoutPaletteComposite.FlyoutPreferences#setPaletteWidth(int)
	 */
	public void setPaletteWidth(int a_width)
	{
		getPreferenceStore().setValue(PALETTE_SIZE, a_width);
	}

	private IPreferenceStore getPreferenceStore()
	{
		return IStudioUIPlugin.getDefault().getPreferenceStore();
	}
}
