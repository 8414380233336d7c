/*
 * Checked exception for a failed template condition evaluation; it keeps the template file name
 * and puts it in the message.
 */
package com.calravio.generator;

public class ConditionException extends Exception
{
	private static final long serialVersionUID = 3257284721145688632L;

	public ConditionException(String fileName, Throwable cause)
	{
      super("Error evaluating condition for template: " + fileName, cause);
      this.fileName = fileName;
	}

	public String getFileName()
	{
		return fileName;
	}
	
	private String fileName;
}
