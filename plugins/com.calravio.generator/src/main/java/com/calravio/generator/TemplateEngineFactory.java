package com.calravio.generator;

import com.calravio.generator.genctl.GeneratorControlArea;
import com.calravio.generator.genctl.GeneratorProperty;
import com.calravio.generator.genctl.TemplateEngineType;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.emf.common.CommonPlugin;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;

/**
 * One engine per engine type and Generator, kept in the Generator's engineCache.
 */
public class TemplateEngineFactory
{
	public static TemplateEngine getEngine(TemplateEngineType type, Generator generator)
	{
		TemplateEngine engine = (TemplateEngine) generator.engineCache.get(type);
		if (engine == null)
		{
			switch (type.getValue())
			{
			case TemplateEngineType.FREE_MARKER:
				engine = new FreeMarkerEngine(generator);
				break;
			case TemplateEngineType.STRING_TEMPLATE:
				engine = new StringTemplateEngine(generator);
				break;
			default:
				engine = new JamonEngine(generator);
				break;
			}
			generator.engineCache.put(type, engine);
		}
		return engine;
	}

	/**
	 * The folder of the control area's templateRoot. A template package's root lies in its
	 * plug-in (extracted when the plug-in is a jar); otherwise a relative root is taken from the
	 * folder of the control area file.
	 */
	static File getTemplateRoot(GeneratorControlArea controlData) throws IOException
	{
		String root = controlData.getTemplateRoot() == null ? "" : controlData.getTemplateRoot();
		Plugin plugin = controlData.getPlugin();
		if (plugin != null)
		{
			// a folder entry of a jar bundle is found only with its trailing slash
			URL entry = plugin.getBundle().getEntry(root.endsWith("/") ? root : root + "/");
			if (entry == null) throw new IOException("Template root not found in " + plugin.getBundle().getSymbolicName() + ": " + root);
			return new File(FileLocator.toFileURL(entry).getPath());
		}
		File dir = new File(root);
		if (!dir.isAbsolute() && controlData.eResource() != null)
		{
			URI uri = CommonPlugin.resolve(controlData.eResource().getURI());
			if (uri.isFile())
			{
				dir = new File(new File(uri.toFileString()).getAbsoluteFile().getParentFile(), root);
			}
		}
		return dir;
	}

	/**
	 * What a template sees: each helper by its name, "helpers", "object" and "properties".
	 */
	static HashMap getTemplateData(GeneratorControlArea controlData, EObject object, HashMap helpers)
	{
		HashMap properties = new HashMap();
		for (Iterator i = controlData.getProperty().iterator(); i.hasNext();)
		{
			GeneratorProperty property = (GeneratorProperty) i.next();
			properties.put(property.getName(), property.getValue());
		}
		HashMap data = new HashMap(helpers);
		data.put("helpers", helpers);
		data.put("object", object);
		data.put("properties", properties);
		return data;
	}
}
