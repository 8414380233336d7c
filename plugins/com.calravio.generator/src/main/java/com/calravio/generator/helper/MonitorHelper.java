package com.calravio.generator.helper;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * The progress monitor of a generator run, handed to the templates as helper "monitor".
 */
public class MonitorHelper
{
	private IProgressMonitor monitor;

	public MonitorHelper(IProgressMonitor monitor)
	{
		this.monitor = monitor;
	}

	public IProgressMonitor getMonitor()
	{
		return monitor;
	}

	public boolean isCanceled()
	{
		return monitor.isCanceled();
	}

	public void subTask(String name)
	{
		monitor.subTask(name);
	}

	public void worked(int work)
	{
		monitor.worked(work);
	}
}
