package com.calravio.generator.plugin;

import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * Activator of the generator plug-in. Template packages contribute to its extension point
 * ID + ".templatepackage".
 */
public class GeneratorPlugin extends Plugin
{
	/** The symbolic name of this plug-in. */
	public static final String ID = "com.calravio.generator";

	private static GeneratorPlugin plugin;

	public GeneratorPlugin()
	{
		plugin = this;
	}

	public void start(BundleContext context) throws Exception
	{
		super.start(context);
		plugin = this;
	}

	public void stop(BundleContext context) throws Exception
	{
		plugin = null;
		super.stop(context);
	}

	/**
	 * The shared instance; null outside Eclipse.
	 */
	public static GeneratorPlugin getDefault()
	{
		return plugin;
	}

	/**
	 * The templatepackage extension the given plug-in contributes, or null if it has none.
	 */
	public IExtension getTemplatePackageExtension(Plugin packagePlugin)
	{
		String packageId = packagePlugin.getBundle().getSymbolicName();
		IExtensionPoint point = Platform.getExtensionRegistry().getExtensionPoint(ID, "templatepackage");
		IExtension[] extensions = point.getExtensions();
		for (int i = 0; i < extensions.length; i++)
		{
			if (packageId.equals(extensions[i].getContributor().getName()))
			{
				return extensions[i];
			}
		}
		return null;
	}
}
