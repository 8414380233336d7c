package com.calravio.generator;

public class WriteFileException extends Exception
{
	private static final long serialVersionUID = 3257290240195227960L;

	/**
	 * Keeps the path of the output file that could not be written, for reporting.
	 */
	public WriteFileException(String fileName, Throwable cause)
	{
      super("Error writing file: " + fileName, cause);
      this.fileName = fileName;
	}

	public String getFileName()
	{
		return fileName;
	}
	
	private String fileName;
}
