/*
 * Checked exception for post-build task failures, with the usual message and cause constructors.
 */
package com.calravio.generator;

public class PostBuildException extends Exception {
	public PostBuildException()
	{
	}
	
	public PostBuildException(String message)
	{
		super(message);
	}
	
	public PostBuildException(Exception ex)
	{
		super(ex);
	}

	public PostBuildException(String message, Exception ex)
	{
		super(message, ex);
	}
}
