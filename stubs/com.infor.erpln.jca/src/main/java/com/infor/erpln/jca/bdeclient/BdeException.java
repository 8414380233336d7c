/*
 * Stand-in for the ERP LN connector (com.infor.erpln.jca), written for the iStudio project.
 * It is not the vendor's library; see RuntimeRepository for what it does and refuses.
 */
package com.infor.erpln.jca.bdeclient;

/**
 * A failed call to the runtime repository or one of its channels.
 */
public class BdeException extends Exception
{
	private static final long serialVersionUID = 1L;

	public BdeException(String message)
	{
		super(message);
	}

	public BdeException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
