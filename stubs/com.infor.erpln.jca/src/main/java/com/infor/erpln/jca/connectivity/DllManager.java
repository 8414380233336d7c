/*
 * Stand-in for the ERP LN connector (com.infor.erpln.jca), written for the iStudio project.
 * It is not the vendor's library; see RuntimeRepository for what it does and refuses.
 */
package com.infor.erpln.jca.connectivity;

import com.infor.erpln.jca.bdeclient.BdeException;
import com.infor.erpln.jca.dllclient.Parameter;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The DLL channel. Only the ESB message DLL "otlesbiobox" is there, as a message queue in
 * the folder esb/ of the runtime repository:
 * <ul>
 * <li>esb.ping: "0".</li>
 * <li>esb.in.process.message (i.logical.id, i.message.xml): stores the message as
 * esb/in/&lt;n&gt;.xml, root &lt;message logicalId=".."&gt;; "0".</li>
 * <li>esb.admin.set.config (i.logical.id, i.admin.xml): stores the BodTypes as esb/config.xml; "0".</li>
 * <li>esb.out.get.next.message (out o.message.xml): the waiting outgoing BOD with the lowest
 * id, a file esb/out/&lt;noun&gt;.&lt;id&gt;.xml, as &lt;message&gt;&lt;header noun id/&gt;&lt;body&gt;&lt;blob
 * blobsize&gt;&lt;part&gt;base64&lt;/part&gt;&lt;/blob&gt;&lt;/body&gt;&lt;/message&gt;; "1", or "0" when none waits.</li>
 * <li>esb.out.delete.message (i.noun, i.id): removes that file; "0", or "1" when it is not there.</li>
 * </ul>
 * Any other DLL or function needs the server and is refused with a BdeResultException.
 */
public class DllManager
{
	private static final String ESB_DLL = "otlesbiobox"; //$NON-NLS-1$

	private final String m_connectionPointName;

	DllManager(String connectionPointName)
	{
		m_connectionPointName = connectionPointName;
	}

	/**
	 * Nothing is held open between calls.
	 */
	public void closeConnection()
	{
	}

	public synchronized Parameter execute(String dll, String function, String returnType, Parameter[] params) throws BdeException
	{
		File esb = new File(RuntimeRepository.getFolder(), "esb"); //$NON-NLS-1$
		String status;
		synchronized (RuntimeRepository.class)
		{
			if (!ESB_DLL.equals(dll))
			{
				throw refused(dll, function);
			}
			else if ("esb.ping".equals(function)) //$NON-NLS-1$
			{
				status = "0"; //$NON-NLS-1$
			}
			else if ("esb.in.process.message".equals(function)) //$NON-NLS-1$
			{
				File in = new File(esb, "in"); //$NON-NLS-1$
				int n = 1;
				while (new File(in, n + ".xml").exists()) //$NON-NLS-1$
				{
					n++;
				}
				RuntimeRepository.write(wrap("message", param(params, "i.logical.id"), param(params, "i.message.xml")), new File(in, n + ".xml")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				status = "0"; //$NON-NLS-1$
			}
			else if ("esb.admin.set.config".equals(function)) //$NON-NLS-1$
			{
				RuntimeRepository.write(wrap("config", param(params, "i.logical.id"), param(params, "i.admin.xml")), new File(esb, "config.xml")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				status = "0"; //$NON-NLS-1$
			}
			else if ("esb.out.get.next.message".equals(function)) //$NON-NLS-1$
			{
				status = nextMessage(new File(esb, "out"), param(params, "o.message.xml")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			else if ("esb.out.delete.message".equals(function)) //$NON-NLS-1$
			{
				File message = new File(new File(esb, "out"), param(params, "i.noun").getStringValue() + "." //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						+ param(params, "i.id").getStringValue() + ".xml"); //$NON-NLS-1$ //$NON-NLS-2$
				status = message.delete() ? "0" : "1"; //$NON-NLS-1$ //$NON-NLS-2$
			}
			else
			{
				throw refused(dll, function);
			}
		}
		Parameter result = new Parameter("return", "out"); //$NON-NLS-1$ //$NON-NLS-2$
		result.setType(returnType);
		result.setValue(status);
		return result;
	}

	private static String nextMessage(File out, Parameter target) throws BdeException
	{
		File[] files = out.listFiles();
		File next = null;
		long nextId = 0;
		for (int i = 0; files != null && i < files.length; i++)
		{
			String name = files[i].getName();
			int dot = name.lastIndexOf('.', name.length() - 5);
			if (!name.endsWith(".xml") || dot <= 0) //$NON-NLS-1$
			{
				continue;
			}
			try
			{
				long id = Long.parseLong(name.substring(dot + 1, name.length() - 4));
				if (next == null || id < nextId)
				{
					next = files[i];
					nextId = id;
				}
			}
			catch (NumberFormatException e)
			{
				// not a queued message
			}
		}
		if (next == null)
		{
			return "0"; //$NON-NLS-1$
		}
		byte[] bytes;
		try
		{
			bytes = Files.readAllBytes(next.toPath());
		}
		catch (Exception e)
		{
			throw new BdeException("Cannot read " + next + ": " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
		}
		Document document = RuntimeRepository.newDocument();
		Element message = document.createElement("message"); //$NON-NLS-1$
		document.appendChild(message);
		Element header = document.createElement("header"); //$NON-NLS-1$
		header.setAttribute("noun", next.getName().substring(0, next.getName().lastIndexOf('.', next.getName().length() - 5))); //$NON-NLS-1$
		header.setAttribute("id", String.valueOf(nextId)); //$NON-NLS-1$
		message.appendChild(header);
		Element blob = document.createElement("blob"); //$NON-NLS-1$
		blob.setAttribute("blobsize", String.valueOf(bytes.length)); //$NON-NLS-1$
		Element part = document.createElement("part"); //$NON-NLS-1$
		part.setTextContent(Base64.getEncoder().encodeToString(bytes));
		blob.appendChild(part);
		message.appendChild(document.createElement("body")).appendChild(blob); //$NON-NLS-1$
		target.setValue(message);
		return "1"; //$NON-NLS-1$
	}

	private static Document wrap(String root, Parameter logicalId, Parameter content)
	{
		Document document = RuntimeRepository.newDocument();
		Element element = document.createElement(root);
		element.setAttribute("logicalId", logicalId.getStringValue() == null ? "" : logicalId.getStringValue()); //$NON-NLS-1$ //$NON-NLS-2$
		Node node = content.getXMLValue();
		if (node != null)
		{
			element.appendChild(document.importNode(node, true));
		}
		document.appendChild(element);
		return document;
	}

	private static Parameter param(Parameter[] params, String name) throws BdeException
	{
		for (int i = 0; params != null && i < params.length; i++)
		{
			if (name.equals(params[i].getName()))
			{
				return params[i];
			}
		}
		throw new BdeResultException("Parameter " + name + " is missing"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private BdeResultException refused(String dll, String function)
	{
		return new BdeResultException("Function " + function + " of DLL " + dll + " on " + m_connectionPointName //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ " needs the ERP LN application server; the ERP LN connector stand-in does not run it"); //$NON-NLS-1$
	}
}
