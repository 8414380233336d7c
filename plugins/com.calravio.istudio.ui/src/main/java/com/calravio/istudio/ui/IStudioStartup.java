package com.calravio.istudio.ui;

import org.eclipse.ui.IStartup;
import org.eclipse.ui.PlatformUI;

/**
 * Runs the plug-in's early startup. A class of its own, because the workbench makes a new
 * instance of the class named at org.eclipse.ui.startup, and a second IStudioUIPlugin would
 * replace the started shared instance. The key context is activated on the UI thread.
 */
public class IStudioStartup implements IStartup
{
	public void earlyStartup()
	{
		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable()
		{
			public void run()
			{
				IStudioUIPlugin.getDefault().earlyStartup();
			}
		});
	}
}
