/*
 * Binds the shared generator property page to the typesafe plugin's default instance via
 * getExtensionPlugin.
 */
package com.calravio.generator.typesafe.dotnet;

import com.calravio.generator.ui.GeneratorPropertyPage;

import org.eclipse.ui.plugin.AbstractUIPlugin;

public class TypesafePropertyPage extends GeneratorPropertyPage {

	public AbstractUIPlugin getExtensionPlugin() {
		return TypesafePlugin.getDefault();
	}

}
