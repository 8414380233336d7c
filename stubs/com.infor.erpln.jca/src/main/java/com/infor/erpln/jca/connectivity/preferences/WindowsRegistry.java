/*
 * Stand-in for the ERP LN connector (com.infor.erpln.jca), written for the iStudio project.
 * It is not the vendor's library; see RuntimeRepository for what it does and refuses.
 */
package com.infor.erpln.jca.connectivity.preferences;

/**
 * Answers "cmd /c set NAME" from the environment of this process, in the form the command
 * prints: "NAME=value\r\n", or "" when NAME is not set. Any other command is not run and
 * gives "".
 */
public class WindowsRegistry
{
	private static final String SET_COMMAND = "cmd /c set "; //$NON-NLS-1$

	public static String executeCommand(String command)
	{
		if (command == null || !command.startsWith(SET_COMMAND))
		{
			return ""; //$NON-NLS-1$
		}
		String name = command.substring(SET_COMMAND.length()).trim();
		String value = System.getenv(name);
		return value == null ? "" : name + "=" + value + "\r\n"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
