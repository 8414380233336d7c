/*
 * Ties the shared generator project property page to this plugin by returning its default instance
 * as the extension plugin.
 */
package com.calravio.generator.erpln;

import com.calravio.generator.ui.GeneratorPropertyPage;

import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Property page of a project.
 */
public class ErplnPropertyPage extends GeneratorPropertyPage {

	/**
	* @see com.calravio.generator.ui.GeneratorPropertyPage#getExtensionPlugin()
	*/
	public AbstractUIPlugin getExtensionPlugin() {
		return ErplnPlugin.getDefault();
	}
}
