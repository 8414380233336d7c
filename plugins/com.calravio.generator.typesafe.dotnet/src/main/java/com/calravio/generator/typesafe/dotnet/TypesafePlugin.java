package com.calravio.generator.typesafe.dotnet;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The main plugin class.
 */
public class TypesafePlugin extends AbstractUIPlugin {

	// The shared instance.
	private static TypesafePlugin plugin;

	/**
	 * The constructor.
	 */
	public TypesafePlugin() {
		super();
		plugin = this;
	}

	/**
	 * This method is called upon plug-in activation
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
	}

	/**
	 * Returns the shared instance.
	 */
	public static TypesafePlugin getDefault() {
		return plugin;
	}
}
