/*
 * Hands the shared generator preference initializer the typesafe plugin's default instance through
 * getExtensionPlugin, its only member here.
 */
package com.calravio.generator.typesafe.dotnet;

import com.calravio.generator.ui.GeneratorPreferenceInitializer;

import org.eclipse.ui.plugin.AbstractUIPlugin;

public class TypesafePreferenceInitializer extends
        GeneratorPreferenceInitializer {

	public AbstractUIPlugin getExtensionPlugin() {
		return TypesafePlugin.getDefault();
	}

}
