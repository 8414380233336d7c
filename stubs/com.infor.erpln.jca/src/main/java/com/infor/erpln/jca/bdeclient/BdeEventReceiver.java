/*
 * Stand-in for the ERP LN connector (com.infor.erpln.jca), written for the iStudio project.
 * It is not the vendor's library; see RuntimeRepository for what it does and refuses.
 */
package com.infor.erpln.jca.bdeclient;

import com.infor.erpln.jca.connectivity.RuntimeRepository;

import java.io.File;
import java.util.Arrays;

/**
 * Receives BDE events for one port. The stand-in has no server to publish events: an event
 * is an XML file put into the folder bde-events/&lt;port&gt; of the runtime repository. While
 * a listener is started, each file (in name order) is read, removed and handed to the
 * listener on the receiver's thread; a file that cannot be read is renamed to *.bad.
 */
public class BdeEventReceiver
{
	private static final long POLL_MILLIS = 500;

	private final File m_folder;
	private Thread m_thread;

	public BdeEventReceiver(File folder)
	{
		m_folder = folder;
	}

	public synchronized void startListener(final IBdeEventListener listener) throws BdeException
	{
		stopListener();
		if (!m_folder.isDirectory() && !m_folder.mkdirs())
		{
			throw new BdeException("Cannot make the event folder " + m_folder); //$NON-NLS-1$
		}
		m_thread = new Thread("BDE events " + m_folder.getName()) //$NON-NLS-1$
		{
			public void run()
			{
				while (!isInterrupted())
				{
					deliver(listener);
					try
					{
						Thread.sleep(POLL_MILLIS);
					}
					catch (InterruptedException e)
					{
						return;
					}
				}
			}
		};
		m_thread.setDaemon(true);
		m_thread.start();
	}

	public synchronized void stopListener() throws BdeException
	{
		if (m_thread != null)
		{
			m_thread.interrupt();
			m_thread = null;
		}
	}

	private void deliver(IBdeEventListener listener)
	{
		File[] files = m_folder.listFiles();
		if (files == null)
		{
			return;
		}
		Arrays.sort(files);
		for (int i = 0; i < files.length; i++)
		{
			if (Thread.currentThread().isInterrupted())
			{
				return;
			}
			if (!files[i].getName().endsWith(".xml")) //$NON-NLS-1$
			{
				continue;
			}
			try
			{
				org.w3c.dom.Element event = RuntimeRepository.parse(files[i]).getDocumentElement();
				files[i].delete();
				listener.onEvent(event);
			}
			catch (BdeException e)
			{
				files[i].renameTo(new File(m_folder, files[i].getName() + ".bad")); //$NON-NLS-1$
			}
		}
	}
}
