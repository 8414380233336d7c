/*
 * Stand-in for the ERP LN connector (com.infor.erpln.jca), written for the iStudio project.
 * It is not the vendor's library; see RuntimeRepository for what it does and refuses.
 */
package com.infor.erpln.jca.connectivity.preferences;

import com.infor.erpln.jca.bdeclient.BdeException;
import com.infor.erpln.jca.connectivity.RuntimeRepository;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The connection points, kept in connection-points.xml of the runtime repository folder:
 * <pre>
 * &lt;connectionPoints&gt;
 *   &lt;connectionPoint id="TestBdeEventConnection" name="..." state="valid" localPort="4711"
 *       activationType="0" activationTypes="BW,Rexec,None,BaanLogin"/&gt;
 * &lt;/connectionPoints&gt;
 * </pre>
 * The file is read when the manager is made; save writes it back.
 */
public class ConnectionPreferenceManager
{
	private static final String FILE = "connection-points.xml"; //$NON-NLS-1$

	private final Map m_points = new LinkedHashMap();

	public ConnectionPreferenceManager()
	{
		File file = file();
		if (!file.isFile())
		{
			return;
		}
		try
		{
			for (Node node = RuntimeRepository.parse(file).getDocumentElement().getFirstChild(); node != null; node = node.getNextSibling())
			{
				if (node.getNodeType() == Node.ELEMENT_NODE)
				{
					Element point = (Element) node;
					String types = point.getAttribute("activationTypes"); //$NON-NLS-1$
					ConnectionPointProperties properties = new ConnectionPointProperties(point.getAttribute("id"), //$NON-NLS-1$
							point.getAttribute("name"), types.length() == 0 ? new String[0] : types.split(","), //$NON-NLS-1$ //$NON-NLS-2$
							point.getAttribute("activationType")); //$NON-NLS-1$
					properties.setLocalPort(point.getAttribute("localPort")); //$NON-NLS-1$
					properties.setState(point.getAttribute("state")); //$NON-NLS-1$
					m_points.put(properties.getId(), properties);
				}
			}
		}
		catch (BdeException e)
		{
			// an unreadable file counts as no connection points
		}
	}

	/**
	 * @return the connection point, or null when there is none with that id
	 */
	public ConnectionPointProperties getConnectionPointProperties(String id)
	{
		return (ConnectionPointProperties) m_points.get(id);
	}

	/**
	 * Adds a connection point (not yet valid) and saves the file.
	 */
	public void create(String id, String name, String[] activationTypes, String activationType) throws BdeException
	{
		m_points.put(id, new ConnectionPointProperties(id, name, activationTypes, activationType));
		save();
	}

	/**
	 * Writes every connection point to the file.
	 */
	public void save() throws BdeException
	{
		Document document = RuntimeRepository.newDocument();
		Element root = document.createElement("connectionPoints"); //$NON-NLS-1$
		document.appendChild(root);
		for (java.util.Iterator it = m_points.values().iterator(); it.hasNext();)
		{
			ConnectionPointProperties properties = (ConnectionPointProperties) it.next();
			Element point = document.createElement("connectionPoint"); //$NON-NLS-1$
			point.setAttribute("id", properties.getId()); //$NON-NLS-1$
			point.setAttribute("name", properties.getName()); //$NON-NLS-1$
			point.setAttribute("state", properties.getState()); //$NON-NLS-1$
			point.setAttribute("localPort", properties.getLocalPort()); //$NON-NLS-1$
			point.setAttribute("activationType", properties.getActivationType()); //$NON-NLS-1$
			point.setAttribute("activationTypes", String.join(",", properties.getActivationTypes())); //$NON-NLS-1$ //$NON-NLS-2$
			root.appendChild(point);
		}
		RuntimeRepository.write(document, file());
	}

	private static File file()
	{
		return new File(RuntimeRepository.getFolder(), FILE);
	}
}
