package com.calravio.generator.erpln;

import com.calravio.generator.ui.GeneratorPreferencePage;

import org.eclipse.jface.preference.FieldEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Main preference page for the general options.
 */
public class ErplnPreferencePage extends GeneratorPreferencePage {

	/**
	* @see com.calravio.generator.ui.GeneratorPreferencePage#getExtensionPlugin()
	*/
	public AbstractUIPlugin getExtensionPlugin() {
		return ErplnPlugin.getDefault();
	}

	/**
	 * Creates the field editor for the given preference name.
	 *
	 *	@return The generated field editor
	 */
	public FieldEditor createFieldEditor(String prefName, String labelText, Composite parent) {
		// The three version parts get an editor that rejects an empty major or minor value and
		// values made only of spaces. All other preferences use the inherited editor.
		if (	prefName.equals("property.majorVersion") ||
				prefName.equals("property.minorVersion") ||
				prefName.equals("property.subordinateVersion")) {
			return new ErplnVersionFieldEditor(prefName, labelText, parent);
		}

		return super.createFieldEditor(prefName, labelText, parent);
	}
}
