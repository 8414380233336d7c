package com.calravio.generator.erpln;

import com.infor.erpln.jca.connectivity.preferences.WindowsRegistry;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The main plugin class.
 */
public class ErplnPlugin extends AbstractUIPlugin {

	// The plugin ID
	public static final String ID = "com.calravio.generator.erpln";

	// Prefix of the implementation identifier of business object implementations.
	public static final String BO_PACKAGE_CODE = "bo";

	public static final String GENERATE_IN_EXPORT_VRC = "Export VRC";

	public static final String GENERATE_IN_DEVELOPMENT_VRC = "Development VRC";

	// The shared instance.
	private static ErplnPlugin plugin;

	//Resource bundle.
	private ResourceBundle resourceBundle;

	/**
	 * Filled on the first call and kept for the plugin's lifetime; later changes to the variable
	 * are not seen.
	 */
	private static List<String> devEnvs = null;

	/**
	 * The constructor.
	 */
	public ErplnPlugin() {
		super();
		// getDefault returns this instance, so it is null until the plugin is constructed.
		plugin = this;
		try {
			resourceBundle = ResourceBundle.getBundle("com.calravio.generator.erpln.messages");
		} catch (MissingResourceException x) {
			// With no bundle, every getString call returns its key unchanged.
			resourceBundle = null;
		}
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
	 * Returns the string from the plugin's resource bundle,
	 * or 'key' if not found.
	 */
	public static String getString(String key, Object[] arguments) {
		// When the key is missing, the key itself is used as the format pattern.
		return MessageFormat.format(getString(key), arguments);
	}

	/**
	 * Returns the string from the plugin's resource bundle,
	 * or 'key' if not found.
	 */
	public static String getString(String key) {
		ResourceBundle bundle = ErplnPlugin.getDefault().getResourceBundle();
		try {
			return (bundle != null) ? bundle.getString(key) : key;
		} catch (MissingResourceException e) {
			return key;
		}
	}

	public static String getString(String key, Object argument) {
		return MessageFormat.format(getString(key), argument);
	}

	/**
	 * Returns the shared instance.
	 */
	public static ErplnPlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns the plugin's resource bundle,
	 */
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}

	public static List<String> getBodDevelopmentEnvironments() {
		if (devEnvs == null) {
			//			convert the string into a list and return
			//			Retrieve the environment variable BOD_DEV_ENVS using the WindowsRegistry class
			String envVar = WindowsRegistry.executeCommand("cmd /c set BOD_DEV_ENVS");
			// Takes the text between the first "=" and the first CRLF, then splits it on commas;
			// entries are not trimmed.
			if (envVar != null && envVar.length() > 0) //  BOD_DEV_ENVS=... is returned  DA,DB,DQ,SY,Development VRC\r\n
			{
				//				pick out the values 
				String environments = envVar.substring(envVar.indexOf("=") + 1, envVar.indexOf("\r\n"));
				String[] envArray = environments.split(","); //  [DA, DB, DQ, SY, Development VRC]
				// Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
				devEnvs = Arrays.asList(envArray);
			}
			// Empty rather than null when the variable is unset, so callers can test size()
			// directly.
			if (devEnvs == null)
				devEnvs = Collections.emptyList();
		}

		return devEnvs;
	}
}
