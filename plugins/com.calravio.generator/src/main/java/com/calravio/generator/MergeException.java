/*
 * Checked exception for a failed merge step; it keeps the merge class name and puts it in the
 * message.
 */
package com.calravio.generator;

public class MergeException extends Exception
{
	private static final long serialVersionUID = 3257284721145688632L;

	public MergeException(String className, Throwable cause)
	{
      super("Error merging file: " + className, cause);
      this.className = className;
	}

	public String getClassName()
	{
		return className;
	}
	
	private String className;
}
