package com.calravio.istudio.biexporter;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Plug-in activator of the BI exporter. It holds the shared instance and the message bundle.
 */
public class BiExporterPlugin extends AbstractUIPlugin
{
	public static final String ID = "com.calravio.istudio.biexporter"; //$NON-NLS-1$

	//The shared instance.
	private static BiExporterPlugin plugin;

	//Resource bundle.
	private ResourceBundle resourceBundle;

	/**
	 * The constructor.
	 */
	public BiExporterPlugin()
	{
		super();
		plugin = this;
		try
		{
			resourceBundle = ResourceBundle.getBundle("com.calravio.istudio.biexporter.messages"); //$NON-NLS-1$
		}
		catch (MissingResourceException x)
		{
			resourceBundle = null;
		}
	}

	/**
	 * Returns the shared instance.
	 */
	public static BiExporterPlugin getDefault()
	{
		return plugin;
	}

	/**
	 * Returns the string from the plugin's resource bundle, or 'key' if not found.
	 */
	public static String getString(String key)
	{
		try
		{
			return getDefault().resourceBundle.getString(key);
		}
		catch (Exception e)
		{
			return key;
		}
	}

	/**
	 * Returns the string from the plugin's resource bundle, or 'key' if not found, formatted with
	 * the given arguments.
	 */
	public static String getString(String key, Object[] args)
	{
		return MessageFormat.format(getString(key), args);
	}

	/**
	 * Returns the string from the plugin's resource bundle, or 'key' if not found, formatted with
	 * the given argument.
	 */
	public static String getString(String key, String arg)
	{
		return MessageFormat.format(getString(key), new Object[] { arg });
	}

	/**
	 * Returns the image descriptor of an image in the plug-in's icons folder.
	 */
	public static ImageDescriptor getImageDescriptor(String name)
	{
		return imageDescriptorFromPlugin(ID, "icons/" + name); //$NON-NLS-1$
	}

	/**
	 * Returns the workbench help system.
	 */
	public static IWorkbenchHelpSystem getHelpSystem()
	{
		return PlatformUI.getWorkbench().getHelpSystem();
	}
}
