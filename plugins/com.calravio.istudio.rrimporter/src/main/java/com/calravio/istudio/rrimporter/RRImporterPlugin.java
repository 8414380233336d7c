package com.calravio.istudio.rrimporter;

import java.net.URL;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Plug-in activator of the runtime repository importers: holds the shared instance and the message
 * bundle, and resolves images from the bundle's /icons/ folder.
 */
public class RRImporterPlugin extends AbstractUIPlugin
{
	public static final String ID = "com.calravio.istudio.rrimporter";

	//The shared instance.
	private static RRImporterPlugin plugin;
	//Resource bundle.
	private static ResourceBundle resourceBundle;

	/**
	 * The constructor.
	 */
	public RRImporterPlugin()
	{
		super();
		plugin = this;
	}

	/**
	 * This method is called upon plug-in activation
	 */
	public void start(BundleContext context) throws Exception
	{
		super.start(context);
	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	public void stop(BundleContext context) throws Exception
	{
		super.stop(context);
		plugin = null;
	}

	/**
	 * Returns the shared instance.
	 */
	public static RRImporterPlugin getDefault()
	{
		return plugin;
	}

	/**
	 * Returns the string from the plugin's resource bundle, or 'key' if not found.
	 */
	public static String getString(String key)
	{
		ResourceBundle bundle = getResourceBundle();
		try
		{
			return (bundle != null) ? bundle.getString(key) : key;
		} catch (MissingResourceException e)
		{
			return key;
		}
	}

	/**
	 * Returns the string from the plugin's resource bundle formatted with the given arguments.
	 */
	public static String getString(String key, Object[] args)
	{
		return MessageFormat.format(getString(key), args);
	}

	public static String getString(String key, Object arg)
	{
		return getString(key, new Object[] { arg });
	}

	/**
	 * Returns the plugin's resource bundle; it is read by class loader, so it is also there
	 * before the plug-in is started.
	 */
	public static ResourceBundle getResourceBundle()
	{
		try
		{
			if (resourceBundle == null)
				resourceBundle = ResourceBundle.getBundle("com.calravio.istudio.rrimporter.messages");
		} catch (MissingResourceException x)
		{
			resourceBundle = null;
		}
		return resourceBundle;
	}

	/**
	 * Returns the image descriptor of a file of the bundle's /icons/ folder, or null.
	 */
	public static ImageDescriptor getImageDescriptor(String name)
	{
		try
		{
			URL iconBaseURL = plugin.getBundle().getEntry("/icons/");
			return ImageDescriptor.createFromURL(new URL(iconBaseURL, name));
		} catch (Exception e)
		{
			return null;
		}
	}
}
