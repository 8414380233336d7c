/*
 * Stand-in for the ERP LN connector (com.infor.erpln.jca), written for the iStudio project.
 * The ERP LN application server and its connector library cannot be had; this bundle keeps
 * only the classes and members iStudio calls and does their work against a folder of XML files.
 */
package com.infor.erpln.jca.connectivity;

import com.infor.erpln.jca.bdeclient.BdeException;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The runtime repository of the stand-in: a folder named by the system property
 * <code>erpln.repository</code> (default <code>${user.home}/.erpln-repository</code>).
 * <ul>
 * <li><code>&lt;TDE&gt;.xml</code>: the rows of one TDE, root <code>&lt;rows&gt;</code> with one
 * element per row named after the TDE; its children are the fields (plain tags, lower-case
 * first letter) and nested rows (upper-case first letter, e.g. Group/SubGroup).</li>
 * <li><code>connection-points.xml</code>: the connection points (ConnectionPreferenceManager).</li>
 * <li><code>esb/in</code>, <code>esb/out</code>, <code>esb/config.xml</code>: the ESB message
 * queue of the DLL channel (DllManager).</li>
 * <li><code>bde-events/&lt;port&gt;/*.xml</code>: BDE events handed to a listener (BdeEventReceiver).</li>
 * </ul>
 * The folder is read anew on every call, so it can be edited by hand while the studio runs.
 */
public final class RuntimeRepository
{
	public static final String PLUGIN_ID = "com.infor.erpln.jca"; //$NON-NLS-1$
	public static final String FOLDER_PROPERTY = "erpln.repository"; //$NON-NLS-1$
	private static final String ROWS = "rows"; //$NON-NLS-1$

	private RuntimeRepository()
	{
	}

	/**
	 * @return the repository folder (it need not exist yet)
	 */
	public static File getFolder()
	{
		String folder = System.getProperty(FOLDER_PROPERTY);
		if (folder == null || folder.length() == 0)
		{
			return new File(System.getProperty("user.home"), ".erpln-repository"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return new File(folder);
	}

	/**
	 * @return the rows document of the TDE, or null when the repository has no such TDE
	 */
	static Document loadRows(String tde) throws BdeException
	{
		File file = new File(getFolder(), tde + ".xml"); //$NON-NLS-1$
		return file.isFile() ? parse(file) : null;
	}

	/**
	 * @return the rows document of the TDE, an empty one when it has no file yet
	 */
	static Document loadOrCreateRows(String tde) throws BdeException
	{
		Document rows = loadRows(tde);
		if (rows == null)
		{
			rows = newDocument();
			rows.appendChild(rows.createElement(ROWS));
		}
		return rows;
	}

	static void saveRows(String tde, Document rows) throws BdeException
	{
		write(rows, new File(getFolder(), tde + ".xml")); //$NON-NLS-1$
	}

	/**
	 * @return the row elements (named after the TDE) of a rows document
	 */
	static List rows(Document rows, String tde)
	{
		List result = new ArrayList();
		for (Node row = rows.getDocumentElement().getFirstChild(); row != null; row = row.getNextSibling())
		{
			if (row.getNodeType() == Node.ELEMENT_NODE && row.getNodeName().equals(tde))
			{
				result.add(row);
			}
		}
		return result;
	}

	public static Document newDocument()
	{
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			return factory.newDocumentBuilder().newDocument();
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Parses a file without comments and without whitespace-only text.
	 */
	public static Document parse(File file) throws BdeException
	{
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.setIgnoringComments(true);
			Document document = factory.newDocumentBuilder().parse(file);
			stripWhitespace(document.getDocumentElement());
			return document;
		}
		catch (Exception e)
		{
			throw new BdeException("Cannot read " + file + ": " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Writes the document to the file through a temporary file, creating the folders.
	 */
	public static void write(Document document, File file) throws BdeException
	{
		try
		{
			file.getParentFile().mkdirs();
			File temp = new File(file.getParentFile(), file.getName() + ".tmp"); //$NON-NLS-1$
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes"); //$NON-NLS-1$
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8"); //$NON-NLS-1$
			transformer.transform(new DOMSource(document), new StreamResult(temp));
			Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		catch (Exception e)
		{
			throw new BdeException("Cannot write " + file + ": " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Removes text nodes that hold only whitespace or no value (an empty field, as the caller's DOM may
	 * make it), so every first child of an element with element content is an element.
	 */
	public static void stripWhitespace(Node node)
	{
		Node child = node.getFirstChild();
		while (child != null)
		{
			Node next = child.getNextSibling();
			if (child.getNodeType() == Node.TEXT_NODE && (child.getNodeValue() == null || child.getNodeValue().trim().length() == 0))
			{
				node.removeChild(child);
			}
			else if (child.getNodeType() == Node.ELEMENT_NODE)
			{
				stripWhitespace(child);
			}
			child = next;
		}
	}

	/**
	 * @return the text of the row's first child element with that tag, "" when there is none
	 */
	public static String fieldText(Element row, String field)
	{
		Element child = field(row, field);
		return child == null ? "" : child.getTextContent(); //$NON-NLS-1$
	}

	static Element field(Element row, String field)
	{
		for (Node child = row.getFirstChild(); child != null; child = child.getNextSibling())
		{
			if (child.getNodeType() == Node.ELEMENT_NODE && child.getNodeName().equals(field))
			{
				return (Element) child;
			}
		}
		return null;
	}

	static void setField(Element row, String field, String value)
	{
		Element child = field(row, field);
		if (child == null)
		{
			child = row.getOwnerDocument().createElement(field);
			row.appendChild(child);
		}
		child.setTextContent(value);
	}

	/**
	 * @return a deep copy of the element as the document element of a new document, free
	 *         for callers to move into another node
	 */
	public static Element copy(Element element)
	{
		Document document = newDocument();
		Element copy = (Element) document.importNode(element, true);
		document.appendChild(copy);
		return copy;
	}
}
