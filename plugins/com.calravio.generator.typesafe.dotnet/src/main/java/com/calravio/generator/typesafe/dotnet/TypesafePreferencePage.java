/*
 * Binds the shared generator preference page to the typesafe plugin's default instance via
 * getExtensionPlugin.
 */
package com.calravio.generator.typesafe.dotnet;

import com.calravio.generator.ui.GeneratorPreferencePage;

import org.eclipse.ui.plugin.AbstractUIPlugin;

public class TypesafePreferencePage extends GeneratorPreferencePage {

	public AbstractUIPlugin getExtensionPlugin() {
		return TypesafePlugin.getDefault();
	}
}
