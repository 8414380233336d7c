/*
 * Serves as a template helper built per model object through the static getInstance. The condition
 * reads getWanted, which turns the value yes into the string "true", and the templates upper-case
 * the value either by calling upper or by reading upperValue.
 */
package com.calravio.generator;

import com.calravio.generator.genctl.GeneratorControlArea;
import com.calravio.generator.genctl.GeneratorProperty;

import org.eclipse.emf.ecore.EObject;

/** A template helper: the templates' condition reads getWanted, the templates call upper. */
public class ValueHelper
{
	private GeneratorProperty object;

	/**
	 * Ignores the log and the control area. The cast throws ClassCastException for any object that
	 * is not a GeneratorProperty.
	 */
	public static Object getInstance(GeneratorLog log, EObject object, GeneratorControlArea controlData)
	{
		ValueHelper helper = new ValueHelper();
		helper.object = (GeneratorProperty) object;
		return helper;
	}

	public String getWanted()
	{
		// Returns the string "true" or "false", which is compared against the condition value
		// "true". Any value other than the exact lower-case "yes", including null, gives "false".
		return String.valueOf("yes".equals(object.getValue()));
	}

	public String getUpperValue()
	{
		return upper(object.getValue());
	}

	public String upper(String text)
	{
		// A null argument throws NullPointerException.
		return text.toUpperCase();
	}
}
