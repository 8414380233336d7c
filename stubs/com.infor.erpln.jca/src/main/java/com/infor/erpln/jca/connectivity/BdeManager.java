/*
 * Stand-in for the ERP LN connector (com.infor.erpln.jca), written for the iStudio project.
 * It is not the vendor's library; see RuntimeRepository for what it does and refuses.
 */
package com.infor.erpln.jca.connectivity;

import com.infor.erpln.jca.bdeclient.BdeElementIterator;
import com.infor.erpln.jca.bdeclient.BdeException;
import com.infor.erpln.jca.bdeclient.BdeFilter;
import com.infor.erpln.jca.bdeclient.BdeSelection;
import com.infor.erpln.jca.bdeclient.JcaBdeResultException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A connection to the runtime repository (see RuntimeRepository for the folder). Every
 * connection point name reaches the same folder.
 * <ul>
 * <li>List: the rows of the TDE that the filter accepts, projected on the selection.</li>
 * <li>Show: the first row whose fields equal every field of the data area.
 * CheckLicense: always refused, the stand-in holds no licence.</li>
 * <li>BusinessInterfaceImplementationLookup (key businessInterfaceDefinition + baseVRC):
 * ValidateBeforeRegister, Register, Expire, Delete. DR_Module (key name + versionID):
 * CreateRevision.</li>
 * <li>doBdeCall: refused, only the server's business logic can answer it.</li>
 * </ul>
 * Method names match without regard to case; an unknown TDE, key or method is refused
 * with a BdeResultException.
 */
public class BdeManager
{
	private static final String LOOKUP = "BusinessInterfaceImplementationLookup"; //$NON-NLS-1$
	private static final String BID = "businessInterfaceDefinition"; //$NON-NLS-1$
	private static final String BASE_VRC = "baseVRC"; //$NON-NLS-1$
	private static final String IDENTIFIER = "implementationIdentifier"; //$NON-NLS-1$
	private static final String EXPIRED = "expired"; //$NON-NLS-1$
	private static final String MODULE = "DR_Module"; //$NON-NLS-1$
	private static final String BASE_VRCS = "BaseVrcs"; //$NON-NLS-1$

	private final String m_connectionPointName;
	private IStatus m_information;

	BdeManager(String connectionPointName)
	{
		m_connectionPointName = connectionPointName;
	}

	public String getConnectionPointName()
	{
		return m_connectionPointName;
	}

	/**
	 * Succeeds when the repository folder exists or can be made.
	 */
	public void ping() throws BdeException
	{
		if (!RuntimeRepository.getFolder().isDirectory() && !RuntimeRepository.getFolder().mkdirs())
		{
			throw new BdeException("The runtime repository folder " + RuntimeRepository.getFolder() //$NON-NLS-1$
					+ " cannot be reached (system property " + RuntimeRepository.FOLDER_PROPERTY + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Nothing is held open between calls.
	 */
	public void closeConnection()
	{
	}

	public BdeSelection createBdeSelection()
	{
		return new BdeSelection();
	}

	public BdeFilter createBdeFilter()
	{
		return new BdeFilter();
	}

	/**
	 * @return whether the last call left information (info or warning) for the caller
	 */
	public synchronized boolean hasInformation()
	{
		return m_information != null;
	}

	/**
	 * @return the information of the last call, or null
	 */
	public synchronized IStatus getStatusFromInformation()
	{
		return m_information;
	}

	public synchronized BdeElementIterator executeList(String tde, String method, BdeSelection selection, BdeFilter filter) throws BdeException
	{
		m_information = null;
		if (!"list".equalsIgnoreCase(method)) //$NON-NLS-1$
		{
			throw unknownMethod(tde, method);
		}
		List result = new ArrayList();
		synchronized (RuntimeRepository.class)
		{
			for (Iterator it = RuntimeRepository.rows(load(tde), tde).iterator(); it.hasNext();)
			{
				Element row = (Element) it.next();
				if (filter == null || filter.accepts(row))
				{
					result.add(projected(row, selection));
				}
			}
		}
		return new BdeElementIterator(result);
	}

	public synchronized Element executeShow(Element dataArea, String method, BdeSelection selection, BdeFilter filter) throws BdeException
	{
		m_information = null;
		String tde = dataArea.getNodeName();
		if ("CheckLicense".equalsIgnoreCase(method)) //$NON-NLS-1$
		{
			throw new BdeResultException("CheckLicense on " + tde + ": not licensed. The ERP LN connector stand-in " //$NON-NLS-1$ //$NON-NLS-2$
					+ "holds no licence for this function."); //$NON-NLS-1$
		}
		if (!"show".equalsIgnoreCase(method)) //$NON-NLS-1$
		{
			throw unknownMethod(tde, method);
		}
		synchronized (RuntimeRepository.class)
		{
			for (Iterator it = RuntimeRepository.rows(load(tde), tde).iterator(); it.hasNext();)
			{
				Element row = (Element) it.next();
				if (hasKey(row, dataArea) && (filter == null || filter.accepts(row)))
				{
					return projected(row, selection);
				}
			}
		}
		throw new BdeResultException("No " + tde + " with " + describe(dataArea) + " in the runtime repository"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	public synchronized void executeMethod(Element element, String method) throws BdeException
	{
		m_information = null;
		String tde = element.getNodeName();
		synchronized (RuntimeRepository.class)
		{
			if (LOOKUP.equals(tde) && "ValidateBeforeRegister".equalsIgnoreCase(method)) //$NON-NLS-1$
			{
				validate(RuntimeRepository.loadOrCreateRows(LOOKUP), element);
			}
			else if (LOOKUP.equals(tde) && "Register".equalsIgnoreCase(method)) //$NON-NLS-1$
			{
				register(element);
			}
			else if (LOOKUP.equals(tde) && "Expire".equalsIgnoreCase(method)) //$NON-NLS-1$
			{
				Document rows = load(LOOKUP);
				RuntimeRepository.setField(find(rows, element, new String[] {BID, BASE_VRC}), EXPIRED, "yes"); //$NON-NLS-1$
				RuntimeRepository.saveRows(LOOKUP, rows);
			}
			else if (LOOKUP.equals(tde) && "Delete".equalsIgnoreCase(method)) //$NON-NLS-1$
			{
				Document rows = load(LOOKUP);
				Element row = find(rows, element, new String[] {BID, BASE_VRC});
				row.getParentNode().removeChild(row);
				RuntimeRepository.saveRows(LOOKUP, rows);
			}
			else if (MODULE.equals(tde) && "CreateRevision".equalsIgnoreCase(method)) //$NON-NLS-1$
			{
				Document rows = RuntimeRepository.loadOrCreateRows(MODULE);
				store(rows, element, new String[] {"name", "versionID"}); //$NON-NLS-1$ //$NON-NLS-2$
				RuntimeRepository.saveRows(MODULE, rows);
			}
			else
			{
				throw unknownMethod(tde, method);
			}
		}
	}

	/**
	 * Runs a method of a business interface on the server. The stand-in has no business logic,
	 * so every call is refused with a Result element saying so.
	 */
	public Element doBdeCall(String bdeName, String method, Element request) throws BdeException
	{
		Document document = RuntimeRepository.newDocument();
		Element result = document.createElement("Result"); //$NON-NLS-1$
		document.appendChild(result);
		String[][] fields = {
				{"messageCode", "NOT_AVAILABLE"}, //$NON-NLS-1$ //$NON-NLS-2$
				{"messageType", "Error"}, //$NON-NLS-1$ //$NON-NLS-2$
				{"messageText", "Method " + method + " of " + bdeName + " was not run: only the ERP LN application server's business logic can answer it, and the ERP LN connector stand-in has none."}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				{"messageSource", "ERP LN connector stand-in"}, //$NON-NLS-1$ //$NON-NLS-2$
				{"messageCorrectiveAction", "Run the test against an ERP LN application server."}}; //$NON-NLS-1$ //$NON-NLS-2$
		for (int i = 0; i < fields.length; i++)
		{
			RuntimeRepository.setField(result, fields[i][0], fields[i][1]);
		}
		throw new JcaBdeResultException(result);
	}

	/**
	 * Refuses an identifier that another definition uses in the same base VRC, and a base VRC
	 * that the stored BaseVrcs rows do not hold. A registration that exists already is
	 * reported as a warning.
	 */
	private void validate(Document rows, Element lookup) throws BdeException
	{
		String bid = RuntimeRepository.fieldText(lookup, BID);
		String vrc = RuntimeRepository.fieldText(lookup, BASE_VRC);
		String identifier = RuntimeRepository.fieldText(lookup, IDENTIFIER);
		for (Iterator it = RuntimeRepository.rows(rows, LOOKUP).iterator(); it.hasNext();)
		{
			Element row = (Element) it.next();
			if (!vrc.equals(RuntimeRepository.fieldText(row, BASE_VRC)))
			{
				continue;
			}
			String rowBid = RuntimeRepository.fieldText(row, BID);
			String rowIdentifier = RuntimeRepository.fieldText(row, IDENTIFIER);
			if (!rowBid.equals(bid) && identifier.length() > 0 && rowIdentifier.equals(identifier))
			{
				throw new BdeResultException("Implementation identifier " + identifier + " is already registered for " //$NON-NLS-1$ //$NON-NLS-2$
						+ rowBid + " in base VRC " + vrc); //$NON-NLS-1$
			}
			if (rowBid.equals(bid))
			{
				m_information = new Status(IStatus.WARNING, RuntimeRepository.PLUGIN_ID, 0, bid + " is already registered in base VRC " //$NON-NLS-1$
						+ vrc + " with implementation " + rowIdentifier + "; Register replaces it", null); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		Document baseVrcs = RuntimeRepository.loadRows(BASE_VRCS);
		if (baseVrcs != null)
		{
			List vrcRows = RuntimeRepository.rows(baseVrcs, BASE_VRCS);
			for (Iterator it = vrcRows.iterator(); it.hasNext();)
			{
				Element row = (Element) it.next();
				String name = RuntimeRepository.fieldText(row, "baseVersion") + "_" + RuntimeRepository.fieldText(row, "baseRelease") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						+ "_" + RuntimeRepository.fieldText(row, "baseCustomer"); //$NON-NLS-1$ //$NON-NLS-2$
				if (trimVrc(name).equals(trimVrc(vrc)))
				{
					return;
				}
			}
			if (!vrcRows.isEmpty())
			{
				throw new BdeResultException("Base VRC " + vrc + " is not in the runtime repository's BaseVrcs"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	private void register(Element lookup) throws BdeException
	{
		Document rows = RuntimeRepository.loadOrCreateRows(LOOKUP);
		validate(rows, lookup);
		m_information = null;
		Element row = store(rows, lookup, new String[] {BID, BASE_VRC});
		RuntimeRepository.setField(row, EXPIRED, "no"); //$NON-NLS-1$
		RuntimeRepository.saveRows(LOOKUP, rows);
	}

	/**
	 * Stores a copy of the element, in place of the row with the same key fields if there is one.
	 */
	private static Element store(Document rows, Element element, String[] key)
	{
		Element row = (Element) rows.importNode(element, true);
		RuntimeRepository.stripWhitespace(row);
		Element old = null;
		for (Iterator it = RuntimeRepository.rows(rows, element.getNodeName()).iterator(); it.hasNext() && old == null;)
		{
			Element candidate = (Element) it.next();
			if (sameKey(candidate, element, key))
			{
				old = candidate;
			}
		}
		if (old == null)
		{
			rows.getDocumentElement().appendChild(row);
		}
		else
		{
			rows.getDocumentElement().replaceChild(row, old);
		}
		return row;
	}

	private Element find(Document rows, Element element, String[] key) throws BdeException
	{
		for (Iterator it = RuntimeRepository.rows(rows, element.getNodeName()).iterator(); it.hasNext();)
		{
			Element row = (Element) it.next();
			if (sameKey(row, element, key))
			{
				return row;
			}
		}
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < key.length; i++)
		{
			text.append(i == 0 ? "" : ", ").append(key[i]).append('=').append(RuntimeRepository.fieldText(element, key[i])); //$NON-NLS-1$ //$NON-NLS-2$
		}
		throw new BdeResultException("No " + element.getNodeName() + " with " + text + " in the runtime repository"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	private static boolean sameKey(Element row, Element element, String[] key)
	{
		for (int i = 0; i < key.length; i++)
		{
			if (!RuntimeRepository.fieldText(row, key[i]).equals(RuntimeRepository.fieldText(element, key[i])))
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * @return whether every field of the data area has the same text in the row
	 */
	private static boolean hasKey(Element row, Element dataArea)
	{
		for (Node field = dataArea.getFirstChild(); field != null; field = field.getNextSibling())
		{
			if (field.getNodeType() == Node.ELEMENT_NODE
					&& !RuntimeRepository.fieldText(row, field.getNodeName()).equals(field.getTextContent()))
			{
				return false;
			}
		}
		return true;
	}

	private static String describe(Element dataArea)
	{
		StringBuffer text = new StringBuffer();
		for (Node field = dataArea.getFirstChild(); field != null; field = field.getNextSibling())
		{
			if (field.getNodeType() == Node.ELEMENT_NODE)
			{
				text.append(text.length() == 0 ? "" : ", ").append(field.getNodeName()).append('=').append(field.getTextContent()); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return text.toString();
	}

	private static String trimVrc(String vrc)
	{
		while (vrc.endsWith("_")) //$NON-NLS-1$
		{
			vrc = vrc.substring(0, vrc.length() - 1);
		}
		return vrc;
	}

	private static Element projected(Element row, BdeSelection selection)
	{
		Element copy = RuntimeRepository.copy(row);
		if (selection != null)
		{
			selection.project(copy);
		}
		return copy;
	}

	private static Document load(String tde) throws BdeException
	{
		Document rows = RuntimeRepository.loadRows(tde);
		if (rows == null)
		{
			throw new BdeResultException("The runtime repository " + RuntimeRepository.getFolder() + " holds no TDE " + tde); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return rows;
	}

	private static BdeResultException unknownMethod(String tde, String method)
	{
		return new BdeResultException("Method " + method + " of TDE " + tde + " is not available in the ERP LN connector stand-in"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
