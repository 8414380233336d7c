/*
 * Renders a FreeMarker template for one model object into a string, reading templates as UTF-8
 * from the control area's template root. An error at any step is logged on the object and gives an
 * empty string.
 */
package com.calravio.generator;

import java.io.StringWriter;
import java.util.HashMap;

import org.eclipse.emf.ecore.EObject;

import freemarker.template.Configuration;

/**
 * Renders FreeMarker templates (.ftl) found under the template root.
 */
public class FreeMarkerEngine implements TemplateEngine
{
	private Generator generator;
	/**
	 * Built by the first process call and then kept, so the template root resolved at that time
	 * serves all later templates.
	 */
	private Configuration configuration;

	public FreeMarkerEngine(Generator generator)
	{
		this.generator = generator;
	}

	public String process(EObject object, String templatePath, HashMap helpers)
	{
		try
		{
			if (configuration == null)
			{
				Configuration cfg = new Configuration(Configuration.VERSION_2_3_31);
				cfg.setDirectoryForTemplateLoading(TemplateEngineFactory.getTemplateRoot(generator.getControlData()));
				cfg.setDefaultEncoding("UTF-8");
				configuration = cfg;
			}
			StringWriter writer = new StringWriter();
			configuration.getTemplate(templatePath).process(TemplateEngineFactory.getTemplateData(generator.getControlData(), object, helpers), writer);
			return writer.toString();
		}
		catch (Exception ex)
		{
			generator.getLog().log(GeneratorLog.ERROR, FreeMarkerEngine.class, object, "Error processing template: " + templatePath, ex);
			return "";
		}
	}
}
