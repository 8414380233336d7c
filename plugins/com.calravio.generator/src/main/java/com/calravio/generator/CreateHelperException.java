/*
 * Checked exception for a failure to instantiate a template helper class; it keeps the class name
 * and puts it in the message.
 */
package com.calravio.generator;

public class CreateHelperException extends Exception
{
	private static final long serialVersionUID = 3257283626046403892L;

	public CreateHelperException(String helperClassName, Throwable cause)
	{
      super("Error instantiating helper class: " + helperClassName, cause);
      this.helperClassName = helperClassName;
	}

	public String getHelperClassName()
	{
		return helperClassName;
	}
	
	private String helperClassName;
}
