/*
 * Stand-in for the ERP LN connector (com.infor.erpln.jca), written for the iStudio project.
 * It is not the vendor's library; see RuntimeRepository for what it does and refuses.
 */
package com.infor.erpln.jca.connectivity;

import com.infor.erpln.jca.bdeclient.BdeEventReceiver;
import com.infor.erpln.jca.bdeclient.BdeException;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the stand-in bundle: hands out connections to the runtime repository.
 */
public class JCAPlugin extends Plugin
{
	private static JCAPlugin plugin;

	public void start(BundleContext context) throws Exception
	{
		super.start(context);
		plugin = this;
	}

	public void stop(BundleContext context) throws Exception
	{
		plugin = null;
		super.stop(context);
	}

	public static JCAPlugin getDefault()
	{
		return plugin;
	}

	/**
	 * @return a connection to the runtime repository; every connection point name reaches
	 *         the same folder
	 */
	public BdeManager getBdeManager(String connectionPointName) throws BdeException
	{
		return new BdeManager(connectionPointName);
	}

	/**
	 * @return the DLL channel of the connection point
	 */
	public DllManager getDllManager(String connectionPointName) throws BdeException
	{
		return new DllManager(connectionPointName);
	}

	/**
	 * @return a receiver of the BDE events dropped into bde-events/&lt;port&gt; of the repository
	 */
	public BdeEventReceiver getBdeEventReceiver(int port) throws BdeException
	{
		if (port <= 0)
		{
			throw new BdeException("No local port is configured for BDE events (got " + port + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return new BdeEventReceiver(new java.io.File(new java.io.File(RuntimeRepository.getFolder(), "bde-events"), String.valueOf(port))); //$NON-NLS-1$
	}
}
