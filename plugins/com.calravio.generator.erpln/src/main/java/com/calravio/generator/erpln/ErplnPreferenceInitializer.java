/*
 * Ties the shared generator preference initializer to this plugin by returning its default
 * instance as the extension plugin.
 */
package com.calravio.generator.erpln;

import com.calravio.generator.ui.GeneratorPreferenceInitializer;

import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Preference initializer class
 *
 */
public class ErplnPreferenceInitializer extends GeneratorPreferenceInitializer {

	/**
	* @see com.calravio.generator.ui.GeneratorPreferenceInitializer#getExtensionPlugin()
	*/
	public AbstractUIPlugin getExtensionPlugin() {
		return ErplnPlugin.getDefault();
	}
}
