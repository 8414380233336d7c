/*
 * Calls functions of one named library through a DllManager looked up by connection name, and
 * converts between DOM elements and the parameters of those calls. Each call builds in and out
 * Parameter objects with a type such as string, node or i8, and runs execute against the same
 * library. It then reads a string result in which a leading 0 means success; any other result is
 * thrown as an exception that names the function and the result. getNextMessage rebuilds an
 * outgoing message as a BOD element, decoding its body from base64 chunks. All calls share the one
 * DllManager, which close shuts down.
 */
package com.calravio.istudio.test.util;

import com.infor.erpln.jca.connectivity.DllManager;
import com.infor.erpln.jca.connectivity.JCAPlugin;
import com.infor.erpln.jca.dllclient.Parameter;

import java.util.List;
import java.util.ListIterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class JCADAO
{
	private static final String ERPLN_MESSAGE_DLL	= "otlesbiobox"; //$NON-NLS-1$
	protected static final String ERPLN_METHOD_TEST_PUT_MESSAGE			= "esb.test.put.message"; //$NON-NLS-1$	
	protected static final String ERPLN_METHOD_OUT_DELETE_MESSAGE		= "esb.out.delete.message"; //$NON-NLS-1$	
	protected static final String ERPLN_METHOD_OUT_RESET_ALL_STATUS_MESSAGE	= "esb.out.reset.all.status"; //$NON-NLS-1$	
	protected static final String ERPLN_METHOD_OUT_GET_NEXT_MESSAGE		= "esb.out.get.next.message"; //$NON-NLS-1$	
	protected static final String ERPLN_METHOD_IN_PROCESS_MESSAGE		= "esb.in.process.message"; //$NON-NLS-1$	
	protected static final String ERPLN_METHOD_ADMIN_SET_CONFIG			= "esb.admin.set.config"; //$NON-NLS-1$	
	private static final String ERPLN_METHOD_PING			= "esb.ping"; //$NON-NLS-1$	
	
	/**
	 * One factory per instance, used to create builders for the documents built in
	 * setAdministration and getNextMessage.
	 */
	private final DocumentBuilderFactory xmlFactory = DocumentBuilderFactory.newInstance();

	protected static final String CHARACTER_ENCODING	= "UTF-8"; //$NON-NLS-1$
	private static final String BLOBSIZE		= "blobsize"; //$NON-NLS-1$
	protected static final String BOD_TYPE		= "BodType"; //$NON-NLS-1$
	public static final String PRIMARY_KEY		= "primaryKey"; //$NON-NLS-1$
	protected static final String HEADER		= "header"; //$NON-NLS-1$
	protected static final String BODY			= "body"; //$NON-NLS-1$
	protected static final String DOT			= "."; //$NON-NLS-1$
		
	private DllManager	m_dllManager;

	//------------------------------------------------------------------------------------------------------------------
	// Constructor
	//------------------------------------------------------------------------------------------------------------------
	public JCADAO(String a_name) throws Exception
	{
		// Any failure from the connection lookup propagates out of the constructor.
		m_dllManager = JCAPlugin.getDefault().getDllManager(a_name);
	}

	//------------------------------------------------------------------------------------------------------------------
	// Close
	//------------------------------------------------------------------------------------------------------------------
	public void close()
	{
		m_dllManager.closeConnection();
	}

	//------------------------------------------------------------------------------------------------------------------
	// isAlive
	//------------------------------------------------------------------------------------------------------------------
	public synchronized boolean isAlive() 
	{
		// Only this entry point is synchronized; otherwise it makes the same call as ping.
		return ping();
	}

	//------------------------------------------------------------------------------------------------------------------
	// ping
	//------------------------------------------------------------------------------------------------------------------
	public boolean ping()
	{
		try
		{
			// Success is judged only by execute not throwing, and the returned value is not
			// examined; any exception yields false.
			m_dllManager.execute(ERPLN_MESSAGE_DLL, ERPLN_METHOD_PING , "i8", null); //$NON-NLS-1$
			return true;
		}catch(Exception ex)
		{
		}
		return false;
	}
	
	//------------------------------------------------------------------------------------------------------------------
	// handleMessage
	//------------------------------------------------------------------------------------------------------------------
	public void handleMessage(String logicalId, Element message) throws Exception
	{
		Parameter paramLogicalId = new Parameter("i.logical.id", "in"); //$NON-NLS-1$ //$NON-NLS-2$
		paramLogicalId.setType("string"); //$NON-NLS-1$
		paramLogicalId.setValue(logicalId);		
		Parameter paramProcess = new Parameter("i.message.xml", "in"); //$NON-NLS-1$ //$NON-NLS-2$
		paramProcess.setType("node"); //$NON-NLS-1$
		paramProcess.setValue(message);		
		Parameter[] params = {paramLogicalId, paramProcess};

		Parameter ret = m_dllManager.execute(ERPLN_MESSAGE_DLL, ERPLN_METHOD_IN_PROCESS_MESSAGE, "string", params); //$NON-NLS-1$
		String result = ret.getStringValue();
		// A null result, or one not starting with 0, counts as failure, and the full result text
		// goes into the exception message.
		if(result == null || !result.startsWith("0")) //$NON-NLS-1$
		{
			throw new Exception(ERPLN_METHOD_IN_PROCESS_MESSAGE + " returns " + result); //$NON-NLS-1$
		}
	}
	
	//------------------------------------------------------------------------------------------------------------------
	// setAdministration
	//------------------------------------------------------------------------------------------------------------------
	public void setAdministration(String logicalId, List<String> bodTypes) throws Exception
	{
		DocumentBuilder builder = xmlFactory.newDocumentBuilder();
		Document doc = builder.newDocument();
		
		// The root BodTypes element gets one BodType child per list entry, in list order; an empty
		// list sends an empty root. The root node, not the document, is what is passed as the node
		// parameter.
		Node nouns = doc.appendChild(doc.createElement("BodTypes")); //$NON NLS-1$
		ListIterator<String> listIterator = bodTypes.listIterator();
		while (listIterator.hasNext()) {
			String noun = listIterator.next();
			Element eNoun = doc.createElement(BOD_TYPE);
			eNoun.appendChild(doc.createTextNode(noun));
			nouns.appendChild(eNoun);
		}
			
		Parameter paramLogicalId = new Parameter("i.logical.id", "in"); //$NON NLS-1$
		paramLogicalId.setType("string");
		paramLogicalId.setValue(logicalId);
		
		Parameter paramAdminXml = new Parameter("i.admin.xml", "in"); //$NON NLS-1$
		paramAdminXml.setType("node");
		paramAdminXml.setValue(nouns);
		
		Parameter[] params = { paramLogicalId, paramAdminXml };
		Parameter ret = m_dllManager.execute(ERPLN_MESSAGE_DLL, ERPLN_METHOD_ADMIN_SET_CONFIG, "string", params);
		String result = ret.getStringValue();

		if(result == null || !result.startsWith("0")) //$NON NLS-1$
		{
			throw new Exception(ERPLN_METHOD_ADMIN_SET_CONFIG + " returns " + result); //$NON NLS-1$
		}
	}

	//-------------------------------------------------------------------------------------------------------------------
	// getNextMessage
	//-------------------------------------------------------------------------------------------------------------------
	public Element getNextMessage() throws Exception
	{
		// Out parameter that execute fills with the message XML when a message is available.
		Parameter param = new Parameter("o.message.xml", "out"); //$NON NLS-1$
		param.setType("node");		
		Parameter[] params = {param};
		
		Parameter ret = m_dllManager.execute(ERPLN_MESSAGE_DLL, ERPLN_METHOD_OUT_GET_NEXT_MESSAGE, "string" ,params);
		String result = ret.getStringValue();
		// Only exactly 0 or 1 is accepted here, which is stricter than the prefix check used by
		// the other calls. A result of 0 means no message is waiting and returns null; 1 means the
		// out parameter holds one.
		if (result == null || !(result.equals("0") || result.equals("1")) ) //$NON NLS-1$
		{
			throw new Exception(ERPLN_METHOD_OUT_GET_NEXT_MESSAGE + " returns " + result); //$NON NLS-1$
		}			
		
		if (result.startsWith("0"))
		{
			return null;
		}
		
		Node xmlMessage = param.getXMLValue();

		// rebuild the message as a BOD element: header attributes plus decoded body
		DocumentBuilder builder = xmlFactory.newDocumentBuilder();
		Document doc = builder.newDocument();
		Element resultNode = doc.createElement("BOD"); //$NON NLS-1$
		doc.appendChild(resultNode);
		
		// The walk ends at the first child that is not an element, so the header and body are read
		// only while they come before any text or other node.
		for (Node child = xmlMessage.getFirstChild();
		child != null && child.getNodeType() == Node.ELEMENT_NODE;
		child = child.getNextSibling())
		{
			if (child.getNodeName().equals(HEADER))
			{
				// Every header attribute becomes an attribute of the BOD root under the same name.
				NamedNodeMap attrs = child.getAttributes();
				for (int i = 0; i < attrs.getLength(); i++)
				{
					Node attr = attrs.item(i);
					resultNode.setAttribute(attr.getNodeName(),
						attr.getNodeValue());
				}
			} else if (child.getNodeName().equals(BODY))
			{
				byte[] bfromBody = getBLOBfromBody(child);
				Element body = TestUtil.getElementFromBytes(bfromBody);			
				// The parsed body is deep-copied into this document, so all nodes of the returned
				// element belong to one document.
				resultNode.appendChild(doc.importNode(body, true));
			}
		}
		return resultNode;
	}
	
	//-----------------------------------------------------------------------------------------------------------------
	// deleteMessage
	//-----------------------------------------------------------------------------------------------------------------
	public void deleteMessage(String noun, long id) throws Exception
	{
		Parameter paramNoun = new Parameter("i.noun", "in"); //$NON NLS-1$
		paramNoun.setType("string");
		paramNoun.setValue(noun);
		Parameter paramId = new Parameter("i.id", "in"); //$NON NLS-1$
		paramId.setType("i8");
		// The id travels as an i8 parameter, carrying the full long value.
		paramId.setValue(id);
		Parameter[] params = {paramNoun, paramId};
		Parameter ret = m_dllManager.execute(ERPLN_MESSAGE_DLL, ERPLN_METHOD_OUT_DELETE_MESSAGE, "string", params);
		
		String result = ret.getStringValue();
		if(result == null || !result.startsWith("0")) //$NON NLS-1$
		{
			throw new Exception(ERPLN_METHOD_OUT_DELETE_MESSAGE + " returns " + result); //$NON NLS-1$
		}					
	}	

	//---------------------------------------------------------------------------------------------------------------------
	// getBLOBfromBody
	//---------------------------------------------------------------------------------------------------------------------
	private byte[] getBLOBfromBody(Node nBody)
	{
		// Expects the body's first child to be the blob element, whose blobsize attribute gives
		// the total decoded length and whose children are elements, each holding one base64 chunk
		// as text.
		Element blob = (Element)nBody.getFirstChild();
		String sLength = blob.getAttribute(BLOBSIZE);
		int iLength = Integer.parseInt(sLength);
		
		NodeList childNodes = blob.getChildNodes();
		// The array is allocated once from blobsize, so the decoded chunks together have to fit
		// within it.
		byte[] totalBytes = new byte[iLength];
		
		int index = 0;
		
		for (int i = 0; i < childNodes.getLength(); i++)
		{
			Element ePart = (Element)childNodes.item(i);
			
			String sPart = ePart.getFirstChild().getNodeValue();
			
			// Each chunk is decoded into totalBytes at the running offset, and the returned value
			// moves the offset on. For example, chunks decoding to 4 and 2 bytes fill offsets 0 to
			// 3 and 4 to 5 of a 6-byte array.
			int length = BinBase64.byteArrayFromBase64String(sPart, totalBytes, index);		
			index += length;
		}
		
		return totalBytes;
	}
}
