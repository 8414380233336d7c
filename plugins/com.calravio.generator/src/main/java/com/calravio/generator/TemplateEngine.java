package com.calravio.generator;

import java.util.HashMap;

import org.eclipse.emf.ecore.EObject;

/**
 * Renders a template of the control area's template root for one model object. The template
 * sees "object", "helpers" (and each helper under its own name) and "properties" (the control
 * area's properties by name).
 */
public interface TemplateEngine
{
	/**
	 * Returns the rendered text; a template that cannot be rendered is logged as an error on the
	 * object and gives "".
	 */
	public String process(EObject object, String templatePath, HashMap helpers);
}
