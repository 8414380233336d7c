/*
 * Registers the plug-in's default preferences: the names of the output and model folders, and four
 * colors for each entry of COLOR_ROWS. initializeDefaultPreferences writes all of them into a new
 * IStudioPreferenceStore in one pass and keeps no other state.
 */
package com.calravio.istudio.ui.preferences;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;

/**
 * Default values of the plug-in's preferences: the folders of a new project and the colors of
 * the modelers and form editors.
 */
public class IStudioPreferenceInitializer extends AbstractPreferenceInitializer
{
	/**
	 * Each entry is a key prefix, and the loop joins it with four suffix constants. These 11 rows
	 * therefore give 44 color keys, and a row added here gets all four defaults.
	 */
	private static final String[] COLOR_ROWS = { IStudioColorPreferencePage.BID_COMPONENT, IStudioColorPreferencePage.BID_ASSOCIATION,
			IStudioColorPreferencePage.BII_ASSOCIATION, IStudioColorPreferencePage.TABLE, IStudioColorPreferencePage.TABLE_ASSOCIATION,
			IStudioColorPreferencePage.TABLE_AGGREGATION, IStudioColorPreferencePage.MODULE, IStudioColorPreferencePage.DATATYPE_EDITOR,
			IStudioColorPreferencePage.APPLICATION_EDITOR, IStudioColorPreferencePage.TEST_EDITOR, IStudioColorPreferencePage.TEST_SCENARIO_EDITOR };

	public void initializeDefaultPreferences()
	{
		IStudioPreferenceStore store = new IStudioPreferenceStore();
		store.setDefault("outputFolder", "output"); //$NON-NLS-1$ //$NON-NLS-2$
		store.setDefault("modelFolder", "model"); //$NON-NLS-1$ //$NON-NLS-2$
		for (int i = 0; i < COLOR_ROWS.length; i++)
		{
			// The key is the prefix plus the suffix, for example TABLE followed by
			// EDITABLE_BACKGROUND. Editable keys take the enabled colors, read-only keys the
			// disabled ones.
			store.setDefault(COLOR_ROWS[i] + IStudioColorPreferencePage.EDITABLE_BACKGROUND, IStudioColorPreferencePage.s_enabledBg);
			store.setDefault(COLOR_ROWS[i] + IStudioColorPreferencePage.READONLY_BACKGROUND, IStudioColorPreferencePage.s_disabledBg);
			store.setDefault(COLOR_ROWS[i] + IStudioColorPreferencePage.EDITABLE_FOREGROUND, IStudioColorPreferencePage.s_enabledFg);
			store.setDefault(COLOR_ROWS[i] + IStudioColorPreferencePage.READONLY_FOREGROUND, IStudioColorPreferencePage.s_disabledFg);
		}
	}
}
