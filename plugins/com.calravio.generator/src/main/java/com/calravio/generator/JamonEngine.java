package com.calravio.generator;

import com.calravio.generator.plugin.GeneratorPlugin;

import java.io.File;
import java.io.StringWriter;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.emf.ecore.EObject;
import org.jamon.AbstractTemplateProxy;
import org.jamon.compiler.RecompilingTemplateManager;
import org.jamon.compiler.TemplateInspector;
import org.osgi.framework.Bundle;

/**
 * Renders Jamon templates (.jamon) found under the template root. The Jamon processor turns a
 * template into Java at run time and the JDK's compiler compiles it; arguments the template
 * declares are filled by name ("object", "helpers", "properties" or a helper's name), others
 * are left out.
 */
public class JamonEngine implements TemplateEngine
{
	private Generator generator;
	private RecompilingTemplateManager manager;

	public JamonEngine(Generator generator)
	{
		this.generator = generator;
	}

	public String process(EObject object, String templatePath, HashMap helpers)
	{
		try
		{
			if (manager == null)
			{
				RecompilingTemplateManager.Data data = new RecompilingTemplateManager.Data();
				data.setSourceDir(TemplateEngineFactory.getTemplateRoot(generator.getControlData()).getAbsolutePath());
				data.setClassLoader(Generator.class.getClassLoader());
				data.setClasspath(getClasspath(object, helpers));
				manager = new RecompilingTemplateManager(data);
			}
			String path = templatePath.endsWith(".jamon") ? templatePath.substring(0, templatePath.length() - 6) : templatePath;
			StringWriter writer = new StringWriter();
			new TemplateInspector(manager, path.startsWith("/") ? path : "/" + path)
				.render(writer, TemplateEngineFactory.getTemplateData(generator.getControlData(), object, helpers), true);
			return writer.toString();
		}
		catch (Exception ex)
		{
			generator.getLog().log(GeneratorLog.ERROR, JamonEngine.class, object, "Error processing template: " + templatePath, ex);
			return "";
		}
	}

	/**
	 * What javac needs to compile a template: the class path of this JVM, the jars of the
	 * model's and helpers' classes, Jamon's runtime and, inside Eclipse, every bundle and the jars
	 * embedded in this one.
	 */
	private String getClasspath(EObject object, HashMap helpers) throws Exception
	{
		LinkedHashSet entries = new LinkedHashSet();
		entries.add(System.getProperty("java.class.path"));
		addLocation(entries, AbstractTemplateProxy.class);
		addLocation(entries, EObject.class);
		addLocation(entries, object.getClass());
		for (Iterator i = helpers.values().iterator(); i.hasNext();)
		{
			Object helper = i.next();
			if (helper != null) addLocation(entries, helper.getClass());
		}
		if (GeneratorPlugin.getDefault() != null)
		{
			Bundle self = GeneratorPlugin.getDefault().getBundle();
			Bundle[] bundles = self.getBundleContext().getBundles();
			for (int i = 0; i < bundles.length; i++)
			{
				File file = FileLocator.getBundleFile(bundles[i]);
				if (file != null) entries.add(file.getAbsolutePath());
			}
			String[] libs = self.getHeaders().get("Bundle-ClassPath").split(",");
			for (int i = 0; i < libs.length; i++)
			{
				URL entry = self.getEntry(libs[i].trim());
				if (entry != null && libs[i].trim().endsWith(".jar")) entries.add(FileLocator.toFileURL(entry).getPath());
			}
		}
		StringBuffer classpath = new StringBuffer();
		for (Iterator i = entries.iterator(); i.hasNext();)
		{
			if (classpath.length() > 0) classpath.append(File.pathSeparator);
			classpath.append(i.next());
		}
		return classpath.toString();
	}

	private void addLocation(LinkedHashSet entries, Class clazz)
	{
		try
		{
			entries.add(new File(clazz.getProtectionDomain().getCodeSource().getLocation().toURI()).getAbsolutePath());
		}
		catch (Exception ex)
		{
			// no file location (e.g. a bundle class inside Eclipse); the bundles are added instead
		}
	}
}
