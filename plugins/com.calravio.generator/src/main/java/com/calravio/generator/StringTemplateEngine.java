/*
 * Renders a StringTemplate template for one model object into a string. Templates load from a
 * group rooted at the control area's template root; the group is created on the first call and
 * reused afterwards. An error at any step is logged on the object and gives an empty string.
 */
package com.calravio.generator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.antlr.stringtemplate.StringTemplate;
import org.antlr.stringtemplate.StringTemplateGroup;
import org.antlr.stringtemplate.language.DefaultTemplateLexer;
import org.eclipse.emf.ecore.EObject;

/**
 * Renders StringTemplate 3 templates (.st, $...$ delimiters) found under the template root. The
 * template path may name the file with or without its .st extension.
 */
public class StringTemplateEngine implements TemplateEngine
{
	private Generator generator;
	private StringTemplateGroup group;

	public StringTemplateEngine(Generator generator)
	{
		this.generator = generator;
	}

	public String process(EObject object, String templatePath, HashMap helpers)
	{
		try
		{
			if (group == null)
			{
				String root = TemplateEngineFactory.getTemplateRoot(generator.getControlData()).getAbsolutePath();
				group = new StringTemplateGroup("generator", root, DefaultTemplateLexer.class);
			}
			// The group looks templates up by name without the extension, so a trailing .st is
			// dropped: "pkg/Class.st" becomes "pkg/Class".
			String name = templatePath.endsWith(".st") ? templatePath.substring(0, templatePath.length() - 3) : templatePath;
			StringTemplate template = group.getInstanceOf(name);
			HashMap data = TemplateEngineFactory.getTemplateData(generator.getControlData(), object, helpers);
			for (Iterator i = data.entrySet().iterator(); i.hasNext();)
			{
				Map.Entry entry = (Map.Entry) i.next();
				// Each data entry becomes a template attribute: every helper under its own name,
				// plus "helpers", "object" and "properties".
				template.setAttribute((String) entry.getKey(), entry.getValue());
			}
			return template.toString();
		}
		catch (Exception ex)
		{
			generator.getLog().log(GeneratorLog.ERROR, StringTemplateEngine.class, object, "Error processing template: " + templatePath, ex);
			return "";
		}
	}
}
