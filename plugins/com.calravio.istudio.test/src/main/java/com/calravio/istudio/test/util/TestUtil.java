/*
 * Builds XML request messages from generated templates, runs single tests and whole test scenarios
 * against server connections, and checks each reply against an expected message. For a single
 * test, executeTest gets or regenerates a template with getTemplate and derives a default request
 * from it by stripping template-only markup. It then dispatches on the test type to a method call,
 * a BOD send, a BOD receive or a BDE receive, and each path stores the reply on the Test.
 * executeTestScenario opens the needed connections once, runs every regression test, compares each
 * reply with compareElements, and writes an HTML report plus an XML detail record. Expected
 * messages carry control attributes (_exists, _check and their per-attribute forms) that the
 * get/set helpers maintain and that the comparison reads.
 */
package com.calravio.istudio.test.util;

import com.infor.erpln.jca.bdeclient.BdeEventReceiver;
import com.infor.erpln.jca.bdeclient.BdeException;
import com.infor.erpln.jca.bdeclient.IBdeEventListener;
import com.infor.erpln.jca.bdeclient.JcaBdeResultException;
import com.infor.erpln.jca.connectivity.BdeManager;
import com.infor.erpln.jca.connectivity.JCAPlugin;
import com.infor.erpln.jca.connectivity.preferences.ConnectionPointProperties;
import com.infor.erpln.jca.connectivity.preferences.ConnectionPreferenceManager;
import com.calravio.generator.genctl.TemplatePackagePreferences;
import com.calravio.generator.plugin.TemplatePackageGenerator;
import com.calravio.generator.ui.GeneratorUiPlugin;
import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Event;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.test.RegressionTest;
import com.calravio.istudio.core.model.test.ResultDT;
import com.calravio.istudio.core.model.test.ScenarioResult;
import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.core.model.test.TestFactory;
import com.calravio.istudio.core.model.test.TestScenario;
import com.calravio.istudio.core.model.types.BusinessInterfaceDefinitionTypeDT;
import com.calravio.istudio.core.model.types.TestTypeDT;
import com.calravio.istudio.core.model.types.VisibilityDT;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.EModelUtil;
import com.calravio.istudio.core.util.StudioProjectSettings;
import com.calravio.istudio.test.TestPlugin;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Every method is static, and no method changes a static field, so no state is kept between calls;
 * the nested listener objects hold per-run state only.
 */
public class TestUtil
{
	/**
	 * Connection point name used for method calls, BOD sends and receives, and the scenario's
	 * BdeManager.
	 */
	private static final String CONNECTION_TEST_SERVER = "TestServerConnection";
	/**
	 * Connection point whose local port is both the BDE event receiver port and the value of the
	 * ${port} placeholder.
	 */
	private static final String CONNECTION_TEST_BDE_EVENT = "TestBdeEventConnection";
	public static final String FILTER = "Filter";
	public static final String SELECTION = "Selection";
	public static final String APPLICATION_AREA = "ApplicationArea";
	public static final String ORIGINAL_APPLICATION_AREA = "OriginalApplicationArea";
	public static final String CONTROL_AREA = "ControlArea";
	public static final String DATA_AREA = "DataArea";
	public static final String REQUEST_DATA = "RequestData";
	public static final String CONTROLLING = "Controlling";
	public static final String EMPTY = "";

	/**
	 * Control attribute on an expected element; when absent the element counts as required. The
	 * per-attribute form appends "_" and the attribute's local name, for example "_exists_code".
	 */
	private static final String EXISTS_ATTRIBUTE = "_exists"; 
	/**
	 * Control attribute that turns value checking off when set to anything but "true"; the
	 * per-attribute form is built the same way as for _exists.
	 */
	private static final String CHECK_VALUE_ATTRIBUTE = "_check";
	 
	/**
	 * Template-only markers that removeTemplateAttributes strips before a template becomes a
	 * request; an element with _optional not equal to "false" is dropped entirely.
	 */
	public static final String OPTIONAL_ATTRIBUTE = "_optional";
	public static final String IDENTIFIER_ATTRIBUTE = "_identifier";
	public static final String ENUM_ATTRIBUTE = "_enum";
	/**
	 * Separates the choices in an _enum value; the text before the first separator becomes the
	 * element's default value.
	 */
	public static final String ENUM_SEPERATOR = "|";
	public static final String MANY_ATTRIBUTE = "_many";
	
	public static final String TRUE = "true";
	public static final String FALSE = "false";
	
	/**
	 * Display texts paired one to one with the operator codes in the next group.
	 */
	public static final String LE_DESCRIPTION = "Less or Equal";
	public static final String LT_DESCRIPTION = "Less";
	public static final String GE_DESCRIPTION = "Greater or Equal";
	public static final String GT_DESCRIPTION = "Greater";
	public static final String NE_DESCRIPTION = "Unequal";
	public static final String EQ_DESCRIPTION = "Equal";
	public static final String LIKE_DESCRIPTION = "Like";

	public static final String LE_VALUE = "le";
	public static final String LT_VALUE = "lt";
	public static final String GE_VALUE = "ge";
	public static final String GT_VALUE = "gt";
	public static final String NE_VALUE = "ne";
	public static final String EQ_VALUE = "eq";
	public static final String LIKE_VALUE = "like";

	/**
	 * Holds no instance state; every member is used statically.
	 */
	public TestUtil()
	{
	}

	public static final boolean manualEditXmlRequest()
	{
		// Reads the boolean preference "property.manualEditXML" from the plugin's preference
		// store.
		return TestPlugin.getDefault().getPreferenceStore().getBoolean("property.manualEditXML");
	}

	/**
	 * Looks up the named connection point and returns its local port as an int, for example "4711"
	 * gives 4711. Missing properties or an empty port string give -1, and a non-numeric port
	 * throws NumberFormatException from Integer.valueOf.
	 */
	public static final int portNumberRequest(String a_name)
	{
		ConnectionPreferenceManager cpm = new ConnectionPreferenceManager();
		ConnectionPointProperties cpp = cpm.getConnectionPointProperties(a_name);
		if ((cpp == null)||(cpp.getLocalPort().equals("")))
			return -1;
		else
			return Integer.valueOf(cpp.getLocalPort()).intValue();
	}

	public static final String logicalIDRequest()
	{
		// Fixed logical ID sent with every BOD message and with the administration call in
		// setAdministration.
		return "lid://infor.erpln.testserver";
	}

   	/**
	 * Returns the Filter element from an XML element.
	 */
	public static Element getFilterElement(Element a_element)
	{
		// getElementsByTagName searches all descendants, not only direct children, and a result is
		// returned only when exactly one Filter exists; none or several give null.
		if (a_element != null)
		{
			NodeList nodeList = a_element.getElementsByTagName(TestUtil.FILTER);
			if (nodeList.getLength() == 1)
			{
				return (Element) nodeList.item(0);
			}
		}
		return null;
	}
	
	/**
	 * Returns a Request element for a template implementation.
	 */
	public static Element getDefaultRequestfromTemplate(Element a_templateElement)
	{
		// Stays null when the template is null or the copy fails; every later step tolerates null,
		// so the method then returns null.
		Element requestElement = null;
		if (a_templateElement != null)
		{
			try
			{
	            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
	            documentBuilderFactory.setNamespaceAware(true);
	            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
				Document document = documentBuilder.newDocument();
				// A deep import into a new document leaves the caller's template unchanged while
				// the copy is cleaned below.
				requestElement = (Element) document.importNode(a_templateElement,true);
			} catch (Exception e)
			{
			}
		}

		// clear Selection element
		Element selectionElement = getSelectionElement(requestElement);
		if (selectionElement != null)
		{
			// Removes all content but keeps the empty Selection element itself in the request.
			while (selectionElement.getFirstChild() != null)
			{
				selectionElement.removeChild(selectionElement.getFirstChild());
			}
		}
		
		// clear Filter element
		Element filterElement = getFilterElement(requestElement);
		if (filterElement != null)
		{
			while (filterElement.getFirstChild() != null)
			{
				filterElement.removeChild(filterElement.getFirstChild());
			}
		}
		
		//remove all template information in the Control Area
		if (requestElement != null)
		{
			NodeList controlAreaList = requestElement.getElementsByTagName(TestUtil.CONTROL_AREA);
			if (controlAreaList.getLength() == 1)
			{
				// Selection and Filter children are kept (already emptied above) and are never
				// passed to removeTemplateAttributes. Every other child is cleaned, and it is
				// removed when it is marked optional.
				Node parent = controlAreaList.item(0);
				Node child = parent.getFirstChild();
				while (child != null)
				{
					Node removeNode = null;
					if (!child.getNodeName().equals(SELECTION) &&
						!child.getNodeName().equals(FILTER))
					{
						if (TestUtil.removeTemplateAttributes(child))
							removeNode = child;
					}							
					// The next sibling is read before removal, because a detached node has no next
					// sibling and the loop would stop early.
					child = child.getNextSibling();
					
					if (removeNode != null)
						parent.removeChild(removeNode);
				}
			}

			//remove all template information in the Application Area
			NodeList appAreaList = requestElement.getElementsByTagName(TestUtil.APPLICATION_AREA);
			// Each of the three areas below uses the same loop: clean every child and drop those
			// marked optional.
			if (appAreaList.getLength() == 1)
			{
				Node appAreaNode = appAreaList.item(0);
				Node child = appAreaNode.getFirstChild();
				while (child != null)
				{
					if (TestUtil.removeTemplateAttributes(child))
					{
						Node removeNode = child;
						child = child.getNextSibling();
						appAreaNode.removeChild(removeNode);
					}							
					else
						child = child.getNextSibling();
				}
			}

			//remove all template information in the Original Application Area
			NodeList orgAppAreaList = requestElement.getElementsByTagName(TestUtil.ORIGINAL_APPLICATION_AREA);
			if (orgAppAreaList.getLength() == 1)
			{
				Node orgAppAreaNode = orgAppAreaList.item(0);
				Node child = orgAppAreaNode.getFirstChild();
				while (child != null)
				{
					if (TestUtil.removeTemplateAttributes(child))
					{
						Node removeNode = child;
						child = child.getNextSibling();
						orgAppAreaNode.removeChild(removeNode);
					}							
					else
						child = child.getNextSibling();
				}
			}
			
			//remove all template information in the Data Area
			NodeList dataAreaList = requestElement.getElementsByTagName(TestUtil.DATA_AREA);
			if (dataAreaList.getLength() == 1)
			{
				Node dataAreaNode = dataAreaList.item(0);
				Node child = dataAreaNode.getFirstChild();
				while (child != null)
				{
					if (TestUtil.removeTemplateAttributes(child))
					{
						Node removeNode = child;
						child = child.getNextSibling();
						dataAreaNode.removeChild(removeNode);
					}							
					else
						child = child.getNextSibling();
				}
			}
		}
		return requestElement;
	}

	
	/**
	 * Returns an empty Response element.
	 */
	private static Element createResponseElement()
	{
		// Empty Response element in its own new document; it serves as the success reply for sends
		// and administration calls.
		return createElement("Response",null);
	}
	
	/**
	 * Returns an error Result element for an exception.
	 */
	public static Element createResultElement(Throwable e)
	{
		//join the messages of the whole exception cause chain
		String messageText = e.getMessage();
		// Joins the whole cause chain, for example "Connect failed" caused by "Timeout" gives
		// "Connect failed - Timeout"; a null message appears as the text "null".
		Throwable cause = e.getCause();
		while (cause != null)
		{
			messageText += " - "+cause.getMessage();
			cause = cause.getCause();
		}
		// The message code is the exception's simple class name, for example "IOException", with
		// type "Error" and an empty corrective action.
		return createResultElement(e.getClass()
			.getSimpleName(), "Error", messageText, "");
	}

	public static Element createResultElement(String a_messageCode, String a_messageType, String a_messageText, String a_correctiveAction)
	{
		// Builds the five children in this fixed order in a new document; a null text gives an
		// empty child element, because appendElement skips the text node.
		Element element = createElement("Result", null);
		appendElement(element, "messageCode", a_messageCode);
		appendElement(element, "messageType", a_messageType);
		appendElement(element, "messageText", a_messageText);
		appendElement(element, "messageSource", "Test Tool");
		appendElement(element, "messageCorrectiveAction", a_correctiveAction);
		return element;
	}

	/**
	 * Remove 'template only' information from element
	 * @param element
	 * @return true if the element is optional and should be removed
	 */
	private static boolean removeTemplateAttributes(Node element)
	{
		// Returns true only for an element whose _optional is present and not "false"; the caller
		// then removes it without cleaning its subtree. Otherwise it strips the markers, recurses
		// into the children and returns false. Non-element nodes are left untouched.
		if (element != null)
		{
			if (element.getNodeType() == Node.ELEMENT_NODE)
			{
				NamedNodeMap attributes = element.getAttributes();
				//if marked optional than remove element
				Node optionalAttribute = attributes == null ? null : attributes
					.getNamedItem(OPTIONAL_ATTRIBUTE);
				if (optionalAttribute != null)
				{
					if (!TestUtil.FALSE.equals(optionalAttribute.getNodeValue()))
					{
						return true;
					}
				}
				
				//if empty leaf node
				if (element.getFirstChild() == null)
				{
					//make element empty
					element.appendChild(element.getOwnerDocument().createTextNode(
						TestUtil.EMPTY));
				}
				
				//create the 'enum' value
				Node enumAttribute = attributes == null ? null : attributes
					.getNamedItem(TestUtil.ENUM_ATTRIBUTE);
				if (enumAttribute != null)
				{
					// For example, _enum="OPEN|CLOSED|HOLD" sets the text to "OPEN". A value
					// without the separator leaves the text as it is, but the attribute is still
					// removed.
					String nodeValue = enumAttribute.getNodeValue();
					int sepIndex = nodeValue.indexOf(TestUtil.ENUM_SEPERATOR);
					if (sepIndex != -1)
					{
						element.getFirstChild().setNodeValue(
							nodeValue.substring(0, sepIndex));
					}
					attributes.removeNamedItem(TestUtil.ENUM_ATTRIBUTE);
				}
				
				//remove '_many' attribute
				Node manyAttribute = attributes == null ? null : attributes
					.getNamedItem(TestUtil.MANY_ATTRIBUTE);
				if (manyAttribute != null)
				{
					attributes.removeNamedItem(TestUtil.MANY_ATTRIBUTE);
				}
				
				//remove '_identifier' attribute
				Node identifierAttribute = attributes == null ? null : attributes
					.getNamedItem(TestUtil.IDENTIFIER_ATTRIBUTE);
				if (identifierAttribute != null)
				{
					attributes.removeNamedItem(TestUtil.IDENTIFIER_ATTRIBUTE);
				}
				
				// Recursion uses the same remove-while-iterating pattern as the area loops,
				// reading the next sibling before detaching.
				Node child = element.getFirstChild();
				while (child != null)
				{
					if (TestUtil.removeTemplateAttributes(child))
					{
						Node removeNode = child;
						child = child.getNextSibling();
						element.removeChild(removeNode);
					}							
					else
						child = child.getNextSibling();
				}
			}
		}
		
		return false;
	}

    
	/**
	 * Returns an Element that belongs to a test object
	 * a template package is generated for the method or event
	 * @param a_test
	 */
	public static Element getTemplate(Test a_test)
	{
		//create template
		ArrayList outputFiles = new ArrayList();
		// The generator fills outputFiles, and its first entry is parsed as the template XML. A
		// method reference takes priority over an event, and if neither is set the result stays
		// false and null is returned.
		boolean success = false;
		Element templateElement = null;
		
		try
		{
			Method method = a_test.getReferredMethod();
			if (method != null)
			{
				TemplatePackagePreferences preferences = GeneratorUiPlugin.getDefault().getGeneratorSettings(TestPlugin.getDefault(), method);
				TemplatePackageGenerator generator = new TemplatePackageGenerator(TestPlugin.getDefault(), method, preferences);
				success = generator.generate(new NullProgressMonitor(), false, outputFiles);
			}
			else //Event
			{
				Event event = a_test.getReferredEvent();
				if (event != null)
				{
					TemplatePackagePreferences preferences = GeneratorUiPlugin.getDefault().getGeneratorSettings(TestPlugin.getDefault(), event);
					TemplatePackageGenerator generator = new TemplatePackageGenerator(TestPlugin.getDefault(), event, preferences);
					success = generator.generate(new NullProgressMonitor(), false, outputFiles);
				}
			}
		}
		catch (RuntimeException e)
		{
		}
		if (success)
		{
			String testTemplate = (String) outputFiles.get(0);
			// Tabs, LF and CR are stripped before parsing so no whitespace text nodes appear
			// between elements; this also removes them inside text values.
			testTemplate = testTemplate.replaceAll("\t", "");
			testTemplate = testTemplate.replaceAll("\n", "");
			testTemplate = testTemplate.replaceAll("\r", "");
			templateElement = TestUtil.getElementFromString(testTemplate);
			EModelUtil.cleanElement(templateElement);
		}
		else
		{
			templateElement = null;
		}

		return templateElement;	
	}

   	/**
	 * Returns the data portion of the XML element.
	 */
	public static Element getDataElement(Element a_element)
	{
		// Builds a new RequestData element. Its Controlling child is filled from the ControlArea,
		// or else from the ApplicationArea, or else from the OriginalApplicationArea. DataArea
		// children are then appended directly under the root. Null is returned when none of the
		// four areas occurs exactly once, or when building fails.
		if (a_element != null)
		{
			NodeList controlAreaList = a_element.getElementsByTagName(CONTROL_AREA);
			NodeList applicationAreaList = a_element.getElementsByTagName(APPLICATION_AREA);
			NodeList originalApplicationAreaList = a_element.getElementsByTagName(ORIGINAL_APPLICATION_AREA);
			NodeList dataAreaList = a_element.getElementsByTagName(DATA_AREA);
			if (controlAreaList.getLength() == 1 || 
				dataAreaList.getLength() == 1   || 
				applicationAreaList.getLength() == 1 ||
				originalApplicationAreaList.getLength() == 1)
			{
				DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
				try
				{
		            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
					Document document = documentBuilder.newDocument();
					
					// The root belongs to the new document but is not attached as its document
					// element; callers receive a detached element.
					Element rootElement = document.createElement(TestUtil.REQUEST_DATA);

					// copy controlArea, dataArea and applicationArea to new document
					if (controlAreaList.getLength() == 1)
					{
						Element controlElement = null;
						
						// Only element children other than Selection and Filter are copied, and
						// Controlling is created only when at least one qualifies. The two
						// application-area branches below copy every child node, including text.
						for (Node child = controlAreaList.item(0).getFirstChild(); child != null; child = child.getNextSibling())
						{
							if (child.getNodeType() == Node.ELEMENT_NODE && //get the elements
								!child.getNodeName().equals(TestUtil.SELECTION) && //filter all selections
								!child.getNodeName().equals(TestUtil.FILTER)) //filter all filters
							{
								if (controlElement == null) // create Controlling node
								{
									controlElement = document.createElement(TestUtil.CONTROLLING);
									rootElement.appendChild(controlElement);
								}
								controlElement.appendChild(document.importNode(child, true));
							}
						}
					}
					else if (applicationAreaList.getLength() == 1)
					{
						Element controlElement = document.createElement(TestUtil.CONTROLLING);
						rootElement.appendChild(controlElement);
						for (Node child = applicationAreaList.item(0).getFirstChild(); child != null; child = child.getNextSibling())
						{
							controlElement.appendChild(document.importNode(child, true));
						}
					}
					else if (originalApplicationAreaList.getLength() == 1)
					{
						Element controlElement = document.createElement(TestUtil.CONTROLLING);
						rootElement.appendChild(controlElement);
						for (Node child = originalApplicationAreaList.item(0).getFirstChild(); child != null; child = child.getNextSibling())
						{
							controlElement.appendChild(document.importNode(child, true));
						}
					}
					
					if (dataAreaList.getLength() == 1)
					{
						for (Node child = dataAreaList.item(0).getFirstChild(); child != null; child = child.getNextSibling())
						{
							rootElement.appendChild(document.importNode(child, true));
						}
					}
					return rootElement;	
				}catch (Exception e){
				}
			}
		}
		return null;
	}

	
	/**
	 * Returns the Selection element from an XML element.
	 */
	public static Element getSelectionElement(Element a_element)
	{
		if (a_element != null)
		{
			NodeList nodeList = a_element.getElementsByTagName(SELECTION);
			if (nodeList.getLength() == 1)
			{
				return (Element) nodeList.item(0);
			}
		}
		return null;
	}
	
	/**
	 * Each call creates a separate document, so elements from different calls must be joined with
	 * importNode; executeTestScenario does this when it adds each response. Returns null if no
	 * parser can be configured.
	 */
	public static Element createElement(String name, String value)
	{
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory
			.newInstance();
        try{
            DocumentBuilder documentBuilder = documentBuilderFactory
                .newDocumentBuilder();
            Document document = documentBuilder.newDocument();

            Element element = document.createElement(name);
            //add value
            if (value != null)
            {
	            element.appendChild(document.createTextNode(value));
            }
            
            return element;
        }
        catch (ParserConfigurationException e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static Element appendElement(Element a_element, String name, String value)
    {
    	// The child is created in the parent's owner document, so no import is needed; a null
    	// value leaves the new child empty.
    	Document document = a_element.getOwnerDocument();
        Element element = document.createElement(name);
        
        a_element.appendChild(element);
        if (value != null)
        {
        	element.appendChild(document.createTextNode(value));
        }
        return element;
    }
    
	/**
	 * Create a Composite
	 */
	public static Composite createComposite(Composite parent, int numColumns)
	{
		// Fills its cell in both directions and takes up extra space, with numColumns equal-flow
		// columns in a GridLayout.
		Composite composite = new Composite(parent, SWT.FILL);
		GridLayout layout = new GridLayout();
		layout.numColumns = numColumns;
		composite.setLayout(layout);
        
		GridData data = new GridData();
		data.verticalAlignment = GridData.FILL;
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = true;
		composite.setLayoutData(data);
        
		return composite;
	}
    
	/**
	 * Create a Tab
	 */
	public static Composite createTab(TabFolder tabFolder, String resourceString)
	{
		TabItem tabItem;
		Composite composite;

		// The tab's control is a new one-column composite, which is returned for the caller to
		// populate.
		tabItem = new TabItem(tabFolder, SWT.NONE);
		tabItem.setText(resourceString);
		composite = createComposite(tabFolder, 1);
		tabItem.setControl(composite);
		return composite;
	}

	/**
	 * Select a Tab
	 */
	public static void selectTab(TabFolder tabFolder, String tabText)
	{
		TabItem tab;

		// Selects the first tab whose text matches exactly; when nothing matches, the current
		// selection is kept.
		for (int i = 0; i < tabFolder.getItems().length; i++)
		{
			tab = tabFolder.getItems()[i];
			if (tab.getText().equals(tabText))
			{
				tabFolder.setSelection(tab);
				break;
			}
		}
	}
	private static Dictionary<String, String> getProperties()
	{
		// Holds the placeholder values: "port" is the BDE event connection's local port (-1 when
		// undefined), and "hostname" is the local host name, left out when it cannot be resolved.
		Dictionary<String,String> properties = new Hashtable<String, String>();
		
		//add port
		int portNumber = TestUtil.portNumberRequest(TestUtil.CONNECTION_TEST_BDE_EVENT);
		properties.put("port", ""+portNumber);
		
		//add hostname of the local host
		try
		{
			//get local host address
			InetAddress addr = InetAddress.getLocalHost();
			String hostname = addr.getHostName();
			properties.put("hostname", hostname);
		}
		catch (UnknownHostException e)
		{
			//no hostname property then
		}
		
		return properties;
	}
	
	
	/**
	 * Replace placeholders in the input xml by the values defined in the property map,
	 * for example XML containing: <hostname>${hostname}</hostname>
	 * with the property hostname=host.example
	 * results in: <hostname>host.example</hostname>
	 */
	private static Element resolveProperties(Element a_element)
	{
		return resolveProperties(a_element, getProperties());
	}
	
	private static Element resolveProperties(Element a_element, Dictionary<String,String> a_properties)
	{
		// Serialises the element, replaces each ${key} and parses the text again, so the result is
		// the root of a new document, or null if parsing fails. Keys are used as regex text and
		// values as replacement text of String.replaceAll, for example "${port}" with port=4711
		// becomes "4711".
		String data = getElementAsString(a_element);
		
		//replace placeholders with properties
		Enumeration<String> keys = a_properties.keys();
		while (keys.hasMoreElements())
		{
			String key = keys.nextElement();
			String value = a_properties.get(key);
			
			//replace with the value
			data = data.replaceAll("\\$\\{"+key+"\\}", value);
		}
		
		//create XML element from string again
		return getElementFromString(data);
	}

	/**
	 * Return an DOM element of the bytes it containts
	 */
	public static Element getElementFromBytes(byte[] xmlBytes)
	{

		// The parser is namespace aware and drops comments. Each external-entity feature the
		// parser rejects is skipped without stopping the parse.
		DocumentBuilder dbBuilder = null;
		DocumentBuilderFactory dbfBuilderFactory = DocumentBuilderFactory.newInstance();
		dbfBuilderFactory.setNamespaceAware(true);
		dbfBuilderFactory.setIgnoringComments(true);
		dbfBuilderFactory.setIgnoringElementContentWhitespace(true);
		//do not resolve external entities
		try
		{
			dbfBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbfBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbfBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		}
		catch (ParserConfigurationException e)
		{
			//feature not supported by this parser
		}
	
		try
		{
			dbBuilder = dbfBuilderFactory.newDocumentBuilder();
			Document document = dbBuilder.newDocument();
			ByteArrayInputStream byteStream = new ByteArrayInputStream(xmlBytes);
			document = dbBuilder.parse(byteStream);
	
			//normalize text representation
			document.normalize();
			Element element = document.getDocumentElement();
			EModelUtil.cleanElement(element);
			return element;
		}
		catch (Exception e)
		{
			//Unable to create the DOM document
			TestPlugin.getDefault().getLog().log(new Status(IStatus.ERROR, "com.calravio.istudio.test", Status.OK, e.getMessage(), e));
		}
		// Parse and setup errors are logged to the plugin log and give null instead of an
		// exception.
		return null;
	}

	/**
	 * Return an DOM element of the string it containts
	 */
	public static Element getElementFromString(String xmlString)
	{
		try
		{
			// The string is encoded as UTF-8 bytes and parsed by getElementFromBytes.
			return getElementFromBytes(xmlString.getBytes("UTF-8"));
		}
		catch (UnsupportedEncodingException e)
		{
			TestPlugin.getDefault().getLog().log(new Status(IStatus.ERROR, "com.calravio.istudio.test", Status.OK, e.getMessage(), e));
		}
		return null;
	}

	/**
	 * Return the Element as a string
	 */
	public static String getElementAsString(Element a_element)
	{
		if (a_element != null)
		{
			// Null gives an empty string; otherwise NiceW3CDOMWriter produces the text that
			// resolveProperties and the scenario detail store use.
			NiceW3CDOMWriter writer = new NiceW3CDOMWriter(a_element);
			return writer.toString();
		}
		return TestUtil.EMPTY;
	}

	/**
	 * Convert a filter document to a readable string
	 */
	public static String getFilterAsReadableString(Element a_filterElement)
	{
		if (a_filterElement != null)
		{
			// Null gives an empty string; otherwise the readable form comes from
			// LogicalExpressionConvertor.
			LogicalExpressionConvertor lec = new LogicalExpressionConvertor(a_filterElement);
			return lec.toString();
		}
		return TestUtil.EMPTY;
	}

	/**
	 * Set an 'exists' attribute of an element or attribute
 	 */
	public static void setExistAttribute(Node a_node, boolean a_value, boolean a_recursive, boolean a_setCheckAttrValue)
	{
		// A value of true removes the _exists marker, which means required by default, and false
		// writes "false". For an attribute, the per-attribute marker is set on its owner element.
		// With a_recursive, child elements and the element's own attributes are visited as well.
		if (a_node != null)
		{
			if (a_node instanceof Element)
			{
				Element element = (Element) a_node;
				//stop on text nodes
				if (element.getNodeType() != Node.TEXT_NODE)
					TestUtil.setExists(element,a_value);
				//set all children
				if (a_recursive)
				{
					// set children
					for(int i = 0; i < element.getChildNodes().getLength(); i++)
					{
						Node node = element.getChildNodes().item(i);
						if (node instanceof Element)
							TestUtil.setExistAttribute(node, a_value,true,a_setCheckAttrValue);
					}
					//set the attributes, skipping the control attributes
					for(int j = 0; j < element.getAttributes().getLength(); j++)
					{
						Attr attr = (Attr) element.getAttributes().item(j);
						// Names starting with "_" are the control markers themselves and are not
						// marked.
						if (!attr.getNodeName().startsWith("_"))
							TestUtil.setExistAttribute(attr, a_value,false,a_setCheckAttrValue);
					}
				}
			}
			else if (a_node instanceof Attr)
			{
				Attr attr = (Attr) a_node;
				Element element = attr.getOwnerElement();
				//stop on text node
				if (attr.getNodeType() != Node.TEXT_NODE)
					TestUtil.setExists(element,attr.getNodeName(),a_value);
			}
			// When requested, the same true/false value is also applied to the _check marker of
			// every node visited.
			if(a_setCheckAttrValue)
				TestUtil.setCheckValueAttribute(a_node, a_value);
		}
	}
	
	/**
	 * Set or clear the 'exists' attribute for an attribute of an element
 	 */
	private static void setExists(Element element, String nodeName, boolean a_value)
	{
		// For example, attribute "code" gives "_exists_code". A name with a colon, such as
		// "xsi:type", is left unmarked because the built name contains ":".
		String qualExistsNodeName = EXISTS_ATTRIBUTE + "_" + nodeName;
		//only for non name Spaced attributes
		if (qualExistsNodeName.indexOf(":") < 0)
		{
			if (a_value)
				element.removeAttribute(qualExistsNodeName);
			else
				element.setAttribute(qualExistsNodeName, TestUtil.FALSE);
		}
	}


	/**
	 * Set an 'checkValue' attribute of an element or attribute
 	 */
	public static void setCheckValueAttribute(Node a_node, boolean a_value)
	{
		// Sets only the node's own _check marker and does not recurse; setExistAttribute handles
		// recursion.
		if (a_node != null)
		{
			if (a_node instanceof Element)
			{
				Element element = (Element) a_node;
				//stop on text nodes
				if (element.getNodeType() != Node.TEXT_NODE)
					TestUtil.setCheckValue(element,a_value);
			}
			else if (a_node instanceof Attr)
			{
				Attr attr = (Attr) a_node;
				Element element = attr.getOwnerElement();
				//stop on text node
				if (attr.getNodeType() != Node.TEXT_NODE)
					TestUtil.setCheckValue(element,attr.getNodeName(),a_value);
			}
		}
	}

	/**
	 * Collects the node names of all children, text nodes included as "#text", of every descendant
	 * with the tag, in document order and with duplicates. A null template throws
	 * NullPointerException.
	 */
	public static Vector<String> getNodeNames(Element a_template, String a_tagName)
	{
		Vector<String> result = new Vector<String>();
		NodeList templateNodeList = a_template.getElementsByTagName(a_tagName);
		for (int i=0;i<templateNodeList.getLength();i++)
		{
			Node node = templateNodeList.item(i);
			for (Node child = node.getFirstChild();child != null;child = child.getNextSibling())
			{
				result.addElement(child.getNodeName());
			}
		}
		return result;
	}

	/**
	 * Built when the class loads, with '&' mnemonic markers stripped, for example "&Execute"
	 * becomes "Execute".
	 */
	private static final String[] typeDisplayNames = {
		TestPlugin.getResourceString("NewTestWizard.ExecuteMethod").replaceAll("&",""),
		TestPlugin.getResourceString("NewTestWizard.SendBodEvent").replaceAll("&",""),
		TestPlugin.getResourceString("NewTestWizard.ReceiveBodEvent").replaceAll("&",""),
		TestPlugin.getResourceString("NewTestWizard.SendBdeEvent").replaceAll("&",""),
		TestPlugin.getResourceString("NewTestWizard.ReceiveBdeEvent").replaceAll("&","")};

	public static String getDisplayName(TestTypeDT a_type)
	{
		// The type's integer value is used as the array index, so it must be 0 to 4 in the order
		// of the labels above; any other value throws ArrayIndexOutOfBoundsException.
		return typeDisplayNames[a_type.getValue()];
	}
	
	/**
	 * Execute this test
	 */
	public static void executeTest(Test test, Element requestElement, Element template, boolean refreshTemplate, IProgressMonitor monitor) throws InterruptedException
	{
		// A template is built only when asked for or when none was passed in; it is needed only
		// when a default request has to be derived.
		if (refreshTemplate || template == null)
		{
			//create a template
			template = getTemplate(test);
		}
		
		if (requestElement == null)
		{
			// Receive tests never get a request. Other tests use the stored send message, and only
			// if none is stored is a default derived from the template and saved back on the test.
			boolean isReceiveEvent = test.getType() == TestTypeDT.RECEIVE_EVENT_LITERAL;			
			requestElement = isReceiveEvent ? null : test.getSendMessageInDOM();
			if (requestElement == null && !isReceiveEvent)
			{
				//create request
				requestElement = getDefaultRequestfromTemplate(template);
				test.setSendMessage(requestElement);
			}
		}
		
		switch(test.getType().getValue())
		{
			// Method calls and BDE event sends share the same server call path.
			case TestTypeDT.EXECUTE_METHOD: //execute method
			case TestTypeDT.SEND_BDE_EVENT: //send BDE event
				executeMethod(monitor, test, requestElement);
				break;
			case TestTypeDT.SEND_EVENT: //send BOD event
				executeSendBodEvent(monitor, test, requestElement);
				break;
			case TestTypeDT.RECEIVE_EVENT: //receive BOD event
				executeReceiveBodEvent(monitor, test);
				break;
			case TestTypeDT.RECEIVE_BDE_EVENT: //receive BDE event
				executeReceiveBdeEvent(monitor, test);
				break;
		}
		
		// The executor has already stored its reply, so cancellation only turns into an
		// InterruptedException afterwards.
		if (monitor.isCanceled())
		{
			throw new InterruptedException();
		}
	}

	private static void executeMethod(IProgressMonitor monitor, Test test, Element request)
	{
		BdeManager manager = null;
		Element responseElement; 
		String mainTaskLabel = TestPlugin.getResourceString("TestExecuteAction.title", test.getDisplayName()); //$NON-NLS-1$
		
		// Progress is split 20 for setup, 70 for the call and 10 for storing the reply, 100 units
		// in all.
		monitor.beginTask(mainTaskLabel, 100);
		monitor.subTask(TestPlugin.getResourceString("TestExecuteAction.initialize")); //$NON-NLS-1$
		try
		{
			BusinessInterfaceDefinition def = test.getReferredBusinessInterfaceDefinition();
			String name = def.getName();
			manager = IStudioUIPlugin.getBdeManager(CONNECTION_TEST_SERVER, true);
			if (manager == null)
			{
				throw new Exception(TestPlugin.getResourceString("TestExecuteAction.BDEManagerInitializeFailed"));
			}
			monitor.worked(20);
			monitor.subTask(TestPlugin.getResourceString("TestExecuteAction.executeTest"));

			//get the correct business interface implementation
			EModelObject[] biis = ModelType.BII.getEModelObjects(test.getResource().getProject(), true);
			// The call goes to the definition's name unless the first implementation in the
			// project that refers to this definition is not public; in that case that
			// implementation's name is used.
			for (int i=0;i<biis.length; i++) {
				BusinessInterfaceImplementation impl = (BusinessInterfaceImplementation)biis[i];
				BusinessInterfaceDefinition otherDef = impl.getBusinessInterfaceDefinition().getIdref();
				if (def.equals(otherDef)) {
					//found BII that implements the BID
					if (impl.getVisibility() != VisibilityDT.PUBLIC_LITERAL)
					{
						name = impl.getName();
					}
					break;
				}
			}

			// The first child of the stored request is sent with placeholders resolved; a first
			// child that is not an Element throws ClassCastException, which the Throwable handler
			// turns into a Result reply.
			Element requestElement = TestUtil.resolveProperties((Element)request.getFirstChild());//get rid of the InfoSection tag
			responseElement = manager.doBdeCall(name, test.getReferredMethod().getName(), requestElement);
		}
		catch (JcaBdeResultException e)
		{
			// A result the server returns through this exception becomes the reply as is; any
			// other failure becomes a generated error Result.
			responseElement = e.getResultElement();
		}
		catch (Throwable t)
		{
			responseElement = TestUtil.createResultElement(t);
		}
		
		monitor.worked(70);
		monitor.subTask(TestPlugin.getResourceString("TestExecuteAction.finalize"));
		//save the response in the test
		test.eSetDeliver(false);
		test.setReplyMessage(responseElement);
		test.eSetDeliver(true);
		monitor.worked(10);
		monitor.done();
	}
	
	private static void executeSendBodEvent(IProgressMonitor monitor, Test test, Element request)
	{
		String mainTaskLabel = TestPlugin.getResourceString("TestExecuteAction.title", test.getDisplayName()); //$NON-NLS-1$
		JCADAO dao = null;
		
		monitor.beginTask(mainTaskLabel, 100);
		monitor.subTask(TestPlugin.getResourceString("TestExecuteAction.initialize")); //$NON-NLS-1$
		try
		{
			// A failure here goes straight to the Throwable handler, and finally still re-enables
			// delivery and skips close because dao is null.
			dao = new JCADAO(CONNECTION_TEST_SERVER);
			test.eSetDeliver(false);
			monitor.worked(20);
			monitor.subTask(TestPlugin.getResourceString("TestExecuteAction.executeTest"));

			Element requestElement = TestUtil.resolveProperties((Element)request.getFirstChild());//get rid of the InfoSection tag
			
			// The payload is sent with the fixed logical ID; with no error, an empty Response
			// element is stored as the reply.
			dao.handleMessage(TestUtil.logicalIDRequest(), requestElement);

			monitor.worked(70);
			monitor.subTask(TestPlugin.getResourceString("TestExecuteAction.finalize"));

			test.setReplyMessage(TestUtil.createResponseElement());
		}
		catch (Throwable t)
		{
			test.setReplyMessage(TestUtil.createResultElement(t));
		}
		finally
		{
			test.eSetDeliver(true);
			if (dao != null)
			{
				// The DAO is closed on both success and failure.
				dao.close();
			}
		}
		monitor.worked(10);
		monitor.done();
	}
	
    /**
     * Collects BDE events from the moment it is built, because the constructor registers it with
     * the receiver. Messages stay in m_messages after being read; pointer is the index of the next
     * one to hand out, so later listen calls receive events in arrival order.
     */
    private static class ExecuteTestBdeListener implements IBdeEventListener
    {
    	private IProgressMonitor m_monitor;
		private BdeEventReceiver m_receiver;
		/**
		 * Vector's methods are synchronized, so onEvent can append while getMessage reads.
		 */
		private Vector<Element> m_messages = new Vector<Element>();
		private int pointer = 0;
		
		public ExecuteTestBdeListener(IProgressMonitor a_monitor, BdeEventReceiver a_receiver) throws BdeException
		{
			m_monitor  = a_monitor;
			m_receiver = a_receiver;
			m_receiver.startListener(this);
		}

		public void close()
		{
			try{m_receiver.stopListener();}catch(BdeException e){}
		}

		/**
		 * Returns the next unread message at once if there is one. Otherwise it sleeps one second
		 * at a time for up to a_timeout seconds and returns null on cancellation, timeout or
		 * interrupt. For example, with a timeout of 5 and an event at 2.5 s, the message is
		 * returned after the third sleep.
		 */
		private Element getMessage(long a_timeout)
		{
			//return message 
			if (pointer < m_messages.size())
			{
				return m_messages.elementAt(pointer++);
			}
            
			//still no message, so wait
			try
			{
				for (int i=0; i<a_timeout; i++)
				{
					//wait one second
					Thread.sleep(1000);
					if (m_monitor.isCanceled())
					{
						return null;
					}
					
					//return message if exists now
					if (pointer < m_messages.size())
					{
						// The recursive call now finds the message and returns it immediately,
						// advancing pointer.
						return getMessage(a_timeout);
					}
						
				}
				return null;
			}catch(InterruptedException ex){return null;}
		}

		public Element listen(long a_timeout)
		{
			Element receivedElement = getMessage(a_timeout);
                                  
			if (receivedElement == null)
			{
				// A timeout is reported as a Warning Result with code NO_REPLY rather than as a
				// null reply.
				receivedElement = TestUtil.createResultElement("NO_REPLY", "Warning", "No reply received before timeout", "");
			}
			
			return receivedElement;
			
		}
		
		/**
		 * Every received message after the first, counted from the start of listening, becomes its
		 * own receive-event test named after the original with a suffix, for example "Recv_2" and
		 * "Recv_3".
		 */
		public void createNewTestsForAdditionalEvents(Test a_test)
		{
			// if additional messages received then copy the test for them
			if (m_messages.size() > 1)
			{
				IStatus warning = new Status(IStatus.WARNING, "com.calravio.istudio.test", 1,
                                         (m_messages.size() - 1) + " more messages were received while executing test " + a_test.getName(), null);
				TestPlugin.getDefault().getLog().log( warning );
                    
				for (int i=1; i < m_messages.size(); i++)
				{
					Element message = m_messages.get(i);
					createReceiveEventTest(a_test.getName() + "_" + (i+1), a_test, message);    
				}            
			}
		}
		
		//IBdeEventListener
		public void onEvent(Element a_message)
		{
			m_messages.add(a_message);
		}
    }
	
	private static void executeReceiveBdeEvent(IProgressMonitor monitor, Test test)
	{
		String mainTaskLabel = TestPlugin.getResourceString("TestExecuteAction.title", test.getDisplayName()); //$NON-NLS-1$
		
		monitor.beginTask(mainTaskLabel, 100);
		monitor.subTask(TestPlugin.getResourceString("TestExecuteAction.initialize")); //$NON-NLS-1$
		try
		{
			test.eSetDeliver(false);
			monitor.worked(20);
			monitor.subTask(TestPlugin.getResourceString("TestExecuteAction.executeTest"));
			
			// The receiver is bound to the BDE event connection's local port, which is -1 when
			// that connection point has no port.
			int portNumber = TestUtil.portNumberRequest(TestUtil.CONNECTION_TEST_BDE_EVENT);
			BdeEventReceiver receiver = JCAPlugin.getDefault().getBdeEventReceiver(portNumber);
			ExecuteTestBdeListener listener = new ExecuteTestBdeListener(monitor, receiver);
			Element result = listener.listen(test.getTimeout());
			// The listener is stopped before the reply is stored, so events arriving later are not
			// collected.
			listener.close();
			test.setReplyMessage(result);
			// Extra events become new test files only after this test's own reply is set.
			listener.createNewTestsForAdditionalEvents(test);

			monitor.worked(70);
			monitor.subTask(TestPlugin.getResourceString("TestExecuteAction.finalize"));
		}
		catch (Throwable t)
		{
			test.setReplyMessage(TestUtil.createResultElement(t));
		}
		finally
		{
			test.eSetDeliver(true);
		}
		monitor.worked(10);
		monitor.done();
	}
	
    /**
     * Polls the DAO's message queue instead of registering for callbacks; m_timeout is the number
     * of one-second waits.
     */
    private static class ExecuteTestBodListener
	{
		private IProgressMonitor m_monitor;
		private long m_timeout;
		private JCADAO m_dao;
		   
		public ExecuteTestBodListener(IProgressMonitor a_monitor, long a_timeout, JCADAO a_dao)
		{
			m_monitor   = a_monitor;
			m_timeout   = a_timeout;
			m_dao   = a_dao;
		}

		public Element getMessage() throws Exception
		{
			// Checks the queue once before waiting, so a message that is already queued is
			// returned with no delay.
			Element message = m_dao.getNextMessage();
			
			//return immediately if message arrived
			if (message != null) {return message;}
			
			//still no message, so wait
			try
			{
				for (int i=0; i<m_timeout; i++)
				{
					//wait one second
					Thread.sleep(1000);
					if (m_monitor.isCanceled())
					{
						return null;
					}
					
					//return message if exists now
					message = m_dao.getNextMessage();
					if (message != null) {return message;}
				}
				return null;
			}catch(InterruptedException ex){return null;}
		}

		public Element listen() throws Exception
		{
			Element message = getMessage();
			
			// Reports the 70-unit step on its own monitor whether or not a message arrived.
			m_monitor.worked(70);
			m_monitor.subTask(TestPlugin.getResourceString("TestExecuteAction.finalize"));
			if (message != null)
			{
				//remove event form the queue
				String noun = message.getAttribute("noun");
				String id = message.getAttribute("id");
				m_dao.deleteMessage(noun, Long.parseLong(id));	

				//return the result element
				return (Element)message.getFirstChild();
			}
			//timeout executed no document
			return TestUtil.createResultElement("NO_REPLY", "Warning", "No reply received before timeout", "");
		}	
	}
	
	/**
	 * Create a new receive event test
	 */
	private static void createReceiveEventTest(String name, Test test, Element bodMessage)
	{
		//create new test
		IFolder modelFolder = StudioProjectSettings.getModelFolder(test.getResource().getProject());

		// The new test is stored as "<name>.bit" in the project's model folder. An existing file
		// is reused and its reply overwritten; a new one is a copy of the test with its id
		// cleared.
		IFile newTestFile = modelFolder.getFile(name + ".bit");
		Test newTest = null;
		if (!newTestFile.exists())
		{
			try
			{
				newTest = (Test) EModelUtil.copyEModelObject(test);
				newTest.setId(null);
				newTest = (Test) newTest.saveAs(newTestFile);
				// The name is set after saveAs, so it reaches the file only through the save()
				// call below.
				newTest.setName(name);
			}
			catch (IOException e1)
			{
				TestPlugin.getDefault().getLog().log( new Status(IStatus.ERROR, "com.calravio.istudio.test", 0, e1.getMessage(), e1) );
			}
		}
		else
		{
			newTest = (Test) ModelManager.getModelManager().getEModelObject(newTestFile, false);
		}
		
		//now save it
		if (bodMessage != null)
		{
			//set the reply message in the XML Element (DOM)
			newTest.setReplyMessage(bodMessage);
		}
		try
		{
			// The reply is saved only when a message was given, and a failed save is only logged.
			newTest.save();
		}
		catch (IOException e)
		{
			TestPlugin.getDefault().getLog().log( new Status(IStatus.ERROR, "com.calravio.istudio.test", 0, e.getMessage(), e) );
		}
	}

	private static void executeReceiveBodEvent(IProgressMonitor monitor, Test test)
	{
		String mainTaskLabel = TestPlugin.getResourceString("TestExecuteAction.title", test.getDisplayName()); //$NON-NLS-1$
		JCADAO dao = null;
		
		monitor.beginTask(mainTaskLabel, 100);
		monitor.subTask(TestPlugin.getResourceString("TestExecuteAction.initialize")); //$NON-NLS-1$
		try
		{
			// As in executeSendBodEvent, delivery is switched off only after the DAO has opened.
			dao = new JCADAO(CONNECTION_TEST_SERVER);
			test.eSetDeliver(false);
			monitor.worked(20);
			monitor.subTask(TestPlugin.getResourceString("TestExecuteAction.executeTest"));
			
			ExecuteTestBodListener listener = new ExecuteTestBodListener(monitor, test.getTimeout(), dao);
			// The listener deletes the consumed message from the queue and returns only the
			// message's first child as the reply.
			Element result = listener.listen();
			test.setReplyMessage(result);

			monitor.worked(70);
			monitor.subTask(TestPlugin.getResourceString("TestExecuteAction.finalize"));
		}
		catch (Throwable t)
		{
			test.setReplyMessage(TestUtil.createResultElement(t));
		}
		finally
		{
			test.eSetDeliver(true);
			if (dao != null)
			{
				dao.close();
			}
		}
		monitor.worked(10);
		monitor.done();
	}

	
	private static void showError(final Shell a_shell, final String a_titleResource, final String a_messageResource, final java.lang.Exception a_exception)
	{
        // The status holds only the resource message, and syncExec runs the dialog on the display
        // thread, so worker threads can call this; it returns only after the dialog has closed.
        String title = TestPlugin.getResourceString(a_titleResource);
        String message = TestPlugin.getResourceString(a_messageResource);
        IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 3, message, null);
        final ErrorDialog dialog = new ErrorDialog(a_shell, title, null, error, IStatus.OK|IStatus.INFO|IStatus.WARNING|IStatus.ERROR);
        Display.getDefault().syncExec( new Runnable()
			{
				public void run()
				{
					dialog.open();
				}
			});
	}

	/**
	 * Escape text for use in the HTML result
	 */
	private static String escapeHtml(String a_text)
	{
		// '&' is replaced first so that the entities added afterwards are not escaped again. For
		// example, "a<b" becomes "a&lt;b".
		return a_text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
			.replace("\"", "&quot;").replace("'", "&#39;");
	}
	
	/**
	 * Execute a test scenario, reporting progress to the monitor
	 */
	public static void executeTestScenario(TestScenario testScenario, IProgressMonitor monitor, Shell a_shell)
	{
		BdeManager bdeManager = null;
		JCADAO dao = null;
		boolean bdeManagerNeeded = false;
		boolean bdeListenerNeeded = false;
		boolean daoNeeded = false;
		
		// Decides which connections to open. BOD send and receive tests need the DAO; every other
		// type needs the BdeManager, and BDE receive tests also need the shared event listener.
		for (Iterator iter = testScenario.getRegressionTest().iterator(); iter.hasNext();)
		{
			RegressionTest test = (RegressionTest) iter.next();
			if (test.getType().equals(TestTypeDT.RECEIVE_EVENT_LITERAL) ||
				test.getType().equals(TestTypeDT.SEND_EVENT_LITERAL))
			{
				daoNeeded = true;
			}
			else
			{
				bdeManagerNeeded = true;
				if (test.getType().equals(TestTypeDT.RECEIVE_BDE_EVENT_LITERAL))
				{
					bdeListenerNeeded = true;
				}
			}
		}
		
		// Implement Progress Bar
		String mainTaskLabel = TestPlugin.getResourceString( "TestScenarioExecuteAction.title", testScenario.getDisplayName() );
		monitor.beginTask(mainTaskLabel, 100);
		monitor.subTask(TestPlugin.getResourceString("TestExecuteAction.initialize"));

		// Each setup failure shows an error, closes what was already opened, and returns without
		// adding a result to the scenario.
		if (bdeManagerNeeded)
		{
			try
			{
				bdeManager = JCAPlugin.getDefault().getBdeManager(CONNECTION_TEST_SERVER);
				if (bdeManager == null)
				{
					throw new Exception(TestPlugin.getResourceString("TestExecuteAction.BDEManagerInitializeFailed"));
				}
			}
			catch (java.lang.Exception e)
			{
				TestUtil.showError(a_shell, "TestScenarioExecuteAction.connectionFailed", "TestExecuteAction.BDEManagerInitializeFailed", e);
				return;
			}
		}
		
		ExecuteTestBdeListener bdeListener = null;
		if (bdeListenerNeeded)
		{
			try
			{
				int portNumber = TestUtil.portNumberRequest(TestUtil.CONNECTION_TEST_BDE_EVENT);
				BdeEventReceiver receiver = JCAPlugin.getDefault().getBdeEventReceiver(portNumber);
				// One listener serves the whole scenario, so BDE events that arrive during earlier
				// tests are queued and handed to later receive tests in arrival order.
				bdeListener = new ExecuteTestBdeListener(monitor, receiver);
			}
			catch (java.lang.Exception e)
			{
				TestUtil.showError(a_shell, "TestScenarioExecuteAction.connectionFailed", "TestExecuteAction.BDEEventListenerFailed", e);
				if (bdeManager != null)
					bdeManager.closeConnection();
				return;
			}
		}

		if (daoNeeded)
		{
			try
			{
				dao = new JCADAO(CONNECTION_TEST_SERVER);
			}
			catch (java.lang.Exception e)
			{
				TestUtil.showError(a_shell, "TestScenarioExecuteAction.connectionFailed", "TestExecuteAction.DLLManagerInitializeFailed", e);
				if (bdeListener != null)
					bdeListener.close();
				if (bdeManager != null)
					bdeManager.closeConnection();
				return;
			}
		}

		// The result starts as SUCCESS and switches to FAILURE at the first test whose reply
		// differs.
		ScenarioResult result = TestFactory.eINSTANCE.createScenarioResult();
		result.setExecutionDateNow();
		result.setResult(ResultDT.SUCCESS_LITERAL);
		StringBuffer resultString = new StringBuffer();
		resultString.append("<html><body><h2>Test Scenario:");
		resultString.append(testScenario.getName());
		resultString.append("</h2>");
		resultString.append("<table id='head' cellspacing=10><tbody>"); //$NON-NLS-1$
		resultString.append("<TR><TD>Description:<TD>");
		resultString.append(testScenario.getDescription());
		resultString.append("<TR><TD>Executed on:<TD>");
		resultString.append(result.getExecutionDateAsLocalString());

		StringBuffer regressionResults = new StringBuffer();
		regressionResults.append("<h4>Executed Regression Tests</h4><table cellspacing=5><tbody>"); 

		// number is the 1-based position of the current test; stopAtError stays 0 unless a failing
		// test with stop-on-error ends the run.
		int number = 0;
		int stopAtError = 0;
		
		// The root of the XML detail is named after the scenario, so that name must be a valid XML
		// element name, or createElement throws a DOMException.
		Element totalXmlResult = TestUtil.createElement(testScenario.getName(), null);
		// Placeholder values are computed once and shared by every test in the run.
		Dictionary<String, String> properties = getProperties();

		// The main monitor's 100 units are split 5 before and 5 after administration, 80 for the
		// tests, 5 after the report is built and 5 after the connections are closed.
		monitor.worked(5);//increase progress bar before setting up admin
		
		//notify back-end sending BOD
		if (dao != null)
			setAdministration(testScenario, dao, true, totalXmlResult);

		monitor.worked(5);//increase progress bar after doing admin
		
		// 80 of the 100 units are used for the regression tests
		IProgressMonitor subProgressMonitor = new SubProgressMonitor(monitor, 80);
		// One unit per test; each test then splits its unit into 100 internal units on its own
		// sub-monitor.
		subProgressMonitor.beginTask(mainTaskLabel, testScenario.getRegressionTest().size());

		for (Iterator iter = testScenario.getRegressionTest().iterator(); iter.hasNext();)
		{
			RegressionTest test = (RegressionTest) iter.next();

			// Cancellation is checked only between tests; breaking out still runs finalisation and
			// stores a partial result.
			if (monitor.isCanceled())
				break;

			IProgressMonitor testProgressMonitor = new SubProgressMonitor(subProgressMonitor, 1);
			testProgressMonitor.subTask(TestPlugin.getResourceString("TestScenarioExecuteAction.executeRegressionTest", test.getName()));
			testProgressMonitor.beginTask(mainTaskLabel, 100);
			//append test name
			regressionResults.append("<TR><TD>"+(++number));
			regressionResults.append(".<TD>Test:");
			regressionResults.append("<TD><i><b>");
			regressionResults.append(test.getName());
			regressionResults.append("</b></i>");

			//if description append
			String regTestDescription = test.getDescription();
			if (regTestDescription != null && !"".equals(regTestDescription))
			{
				regressionResults.append(" (");
				regressionResults.append(regTestDescription);
				regressionResults.append(")");
			}
			
			//execute messages tests
			Element responseElement = null;
			switch(test.getType().getValue())
			{
				case TestTypeDT.EXECUTE_METHOD: //execute method
				case TestTypeDT.SEND_BDE_EVENT: //send BDE event
				{
		            try
		            {
						testProgressMonitor.worked(5);

						//get the correct business interface implementation
						BusinessInterfaceDefinition def = test.getReferredBusinessInterfaceDefinition();
						String name = def.getName();
						EModelObject[] biis = ModelType.BII.getEModelObjects(test.getResource().getProject(), true);
						for (int i=0;i<biis.length; i++) {
							BusinessInterfaceImplementation impl = (BusinessInterfaceImplementation)biis[i];
							BusinessInterfaceDefinition otherDef = impl.getBusinessInterfaceDefinition().getIdref();
							if (def.equals(otherDef)) {
								//found BII that implements the BID
								if (impl.getVisibility() != VisibilityDT.PUBLIC_LITERAL)
								{
									name = impl.getName();
								}
								break;
							}
						}

		                // Unlike executeTest, no default request is derived here. A missing send
		                // message throws NullPointerException, which becomes that test's error
		                // Result.
		                Element requestElement = (Element)test.getSendMessageInDOM().getFirstChild();//get rid of the InfoSection tag
						requestElement = resolveProperties(requestElement, properties);
		           		responseElement = bdeManager.doBdeCall(name, test.getReferredMethod().getName(), requestElement);
		           		// if we are subscribing or unsubscribing we need
		           		// to make sure that the connection management is set up
		           		// correctly
		           		if (test.getReferredMethod().getName().equals("SubscribeEvent") || //$NON-NLS-1$
		           			test.getReferredMethod().getName().equals("UnSubscribeEvent")) //$NON-NLS-1$
		           		{
		           			if (bdeManager != null)
								bdeManager.closeConnection();
		           			if (bdeManagerNeeded)
		           			{
		           				bdeManager = JCAPlugin.getDefault().getBdeManager(CONNECTION_TEST_SERVER);
		           				if (bdeManager == null)
		           					throw new Exception(TestPlugin.getResourceString("TestExecuteAction.BDEManagerInitializeFailed"));
		           			}
		           		}
		            }
		            catch (JcaBdeResultException e)
		            {
		                responseElement = e.getResultElement();
		            }
		            catch (Throwable t)
		            {
		                responseElement = TestUtil.createResultElement(t);
		            }
				}
	            break;
				case TestTypeDT.SEND_EVENT: { //send BOD event
					try
					{
						Element requestElement = (Element)test.getSendMessageInDOM().getFirstChild();//get rid of the InfoSection tag
						requestElement = resolveProperties(requestElement, properties);
						
						dao.handleMessage(TestUtil.logicalIDRequest(), requestElement);
	
						responseElement = TestUtil.createResponseElement();
					}
					catch (Throwable t)
			    	{
						responseElement = TestUtil.createResultElement(t);
			        }			
				}
				break;
				case TestTypeDT.RECEIVE_EVENT: { //receive BOD event
					try
					{
						// The BOD listener shares the scenario's DAO and reports its 70-unit step
						// on this test's monitor.
						ExecuteTestBodListener listener = new ExecuteTestBodListener(testProgressMonitor, test.getTimeout(), dao);
						responseElement = listener.listen();
					}
					catch (Throwable t)
					{
						responseElement = TestUtil.createResultElement(t);
					}
				}
				break;
	            case TestTypeDT.RECEIVE_BDE_EVENT: //receive BDE event
	            {
		            try
		            {
		                // Takes the next event queued since the listener started, or waits up to
		                // the test's timeout.
		                responseElement = bdeListener.listen(test.getTimeout());
		            }
		            catch (Throwable t)
		            {
		                responseElement = TestUtil.createResultElement(t);
		            }
	            }
	        		break;
			}        
			testProgressMonitor.worked(90);

			//append the received result
			Document ownerDocument = totalXmlResult.getOwnerDocument();
			// The element and attribute names of each test entry in the XML detail come from
			// resource strings.
			Element testElement = ownerDocument.createElement(TestPlugin.getResourceString("TestScenarioEditor.regTestElement"));
			testElement.setAttribute(TestPlugin.getResourceString("TestScenarioEditor.elementName"), test.getName());
			totalXmlResult.appendChild(testElement);

			//add response to the tree
			testElement.appendChild(ownerDocument.importNode(responseElement, true));

			// 'Normal' test, compare result with 'received' element
			List<Difference> differenceList = new ArrayList<Difference>();
			// compareElements returns true when it finds a difference; the stored reply of the
			// test is the expected message.
			if (TestUtil.compareElements(test.getReplyMessageInDOM(), responseElement, differenceList))
			{
				//create document result element for failure
				String id = "result" + number;
				regressionResults.append("<TR><TD><TD>Result:<TD class='failure'>Failure ");
				regressionResults.append("<SPAN onclick=\" if (");
				regressionResults.append(id);
				regressionResults.append(".style.display=='inline'){");
				regressionResults.append(id);
				regressionResults.append(".style.display='none'; this.innerHTML='<u>Difference >> </u>';}");
				regressionResults.append("else {");
				regressionResults.append(id);
				regressionResults.append(".style.display='inline'; this.innerHTML='<u>Difference << </u>';}\">");
				regressionResults.append("<u>Difference >> </u></SPAN>");
				regressionResults.append("<TR><TD><TD><TD><table class='result' cellspacing=0 id='");
				regressionResults.append(id);
				regressionResults.append("'><tbody>");
				regressionResults.append("<TR><TD><B>Element</B><TD><B>Received</B><TD><B>Expected</B>");

				for(Iterator iterator = differenceList.iterator(); iterator.hasNext();)
				{
					Difference diffObject = (Difference) iterator.next();
					regressionResults.append("<TR><TD>");
					regressionResults.append(diffObject.getTemplatePathAsString());
					regressionResults.append("<TD>");
					// Received and expected values are escaped, so markup inside message values
					// shows as text in the report.
					regressionResults.append(escapeHtml(diffObject.getReceiveValue()));
					regressionResults.append("<TD>");
					regressionResults.append(escapeHtml(diffObject.getExpectedValue()));
				}
				regressionResults.append("</tbody></table>");
				//document result
				result.setResult(ResultDT.FAILURE_LITERAL);
				//Stop Scenario execution if error and this(optional) option is checked
				if (test.isStopIfError())
				{
					// Ends the loop right after this test, and the report records its position.
					stopAtError = number;
					break;
				}
			}
			else
			{
				regressionResults.append("<TR><TD><TD>Result:<TD>Success<TR>");
			}
			testProgressMonitor.worked(5);
			testProgressMonitor.done();
		}
		subProgressMonitor.done();

		monitor.subTask(TestPlugin.getResourceString("TestExecuteAction.finalize"));

		//notify back-end sending BOD
		if (dao != null)
			setAdministration(testScenario, dao, false, totalXmlResult);

		//store details
		TestPlugin.getDefault().getPreferenceStore().setValue(testScenario.getResource().getProject().getName()+"."+testScenario.getId(), new NiceW3CDOMWriter(totalXmlResult).toString());

		//store result string in the Test Scenerio model
		if (result.getResult() == ResultDT.FAILURE_LITERAL)
			resultString.append("<TR><TD>Result: <TD class='failure'>Failure");
		else
			resultString.append("<TR><TD>Result: <TD>Success");

		if (stopAtError > 0)
		{
			resultString.append("<TR><TD colspan=2 class='failure'>Stopped because of error on Regression Test ");
			resultString.append(stopAtError);
		}
		resultString.append("</tbody></table>");
		resultString.append(regressionResults.toString());
		resultString.append("</tbody></table></body></html>");

		monitor.worked(5);
		
		//set the result in the model
		result.setContent(resultString.toString());
		// The result is added with EMF notification delivery switched off, as for single-test
		// replies.
		testScenario.eSetDeliver(false);
		testScenario.getResult().add(result);
		testScenario.eSetDeliver(true);
		
		//close the connections
		if (dao != null)
			dao.close();
		if (bdeListener != null)
			bdeListener.close();

		if (bdeManager != null)
			bdeManager.closeConnection();
        
		monitor.worked(5);
		monitor.done();
	}

	/**
	 * Register (or clear) the BOD types to receive and add the outcome to the result element
	 */
	private static void setAdministration(TestScenario testScenario, JCADAO dao, boolean initialize, Element xmlResult)
	{
		Element responseElement = null;
		
		try
		{
			List<String> bodTypes = new ArrayList<String>();
			
			//if called for initialize, then create the list of BOD types to receive, otherwise clear all
			if (initialize)
			{
				// Each send event of each BOD-type definition in the project gives one "VERB.NOUN"
				// entry, for example event "Sync" on definition "SalesOrder" gives
				// "Sync.SalesOrder".
				IProject project = testScenario.getResource().getProject();
				// Get all the BusinessInterfaceDefinitions.
				EModelObject[] bids = ModelType.BID.getEModelObjects(project, true);
				
				//create list of 'VERB.NOUN'
				for (int i = 0; i < bids.length; i++)
				{
					BusinessInterfaceDefinition bid = (BusinessInterfaceDefinition) bids[i];
					if (bid.getType() == BusinessInterfaceDefinitionTypeDT.BOD_LITERAL)
					{
						String noun = bid.getName();
						//get all send-events
						List events = bid.getSendEvents();
						for (int j = 0; j < events.size(); j++)
						{
							Event event = (Event)events.get(j);
							String verb = event.getName().getLiteral();
							String bodType = verb + "." + noun;
							bodTypes.add(bodType);
						}
					}
				}
			}
			// When finalising, the list is empty, so the same call clears the registration.
			dao.setAdministration(TestUtil.logicalIDRequest(), bodTypes);

			// Success is recorded as an empty Response and failure as an error Result; either way
			// an entry is appended to the detail.
			responseElement = TestUtil.createResponseElement();
		}
		catch (Throwable t)
		{
			responseElement = TestUtil.createResultElement(t);
		}

		//add response to the result element
		Document ownerDocument = xmlResult.getOwnerDocument();
		Element testElement = ownerDocument.createElement(TestPlugin.getResourceString("TestScenarioEditor.regTestElement"));
		if (initialize)
			testElement.setAttribute(TestPlugin.getResourceString("TestScenarioEditor.elementName"), TestPlugin.getResourceString("TestExecuteAction.admin")+TestPlugin.getResourceString("TestExecuteAction.initialize"));
		else
			testElement.setAttribute(TestPlugin.getResourceString("TestScenarioEditor.elementName"), TestPlugin.getResourceString("TestExecuteAction.admin")+TestPlugin.getResourceString("TestExecuteAction.finalize"));
		testElement.appendChild( ownerDocument.importNode(responseElement, true));
		
		xmlResult.appendChild(testElement);
	}

	/**
	 * Compare two Elements and return a differencelist
	 */
	private static boolean compareElements(Element a_expected, Element a_received, List<Difference> a_differenceList)
	{
		// Returns true when any difference was found, appending one entry per difference. When the
		// names differ, a single entry is added and neither attributes nor children are compared.
		String expectedName = a_expected.getNodeName();
		String receivedName = a_received.getNodeName();
		//if Node name not the same then no need to compare it's children

		if (!expectedName.equals(receivedName))
		{
			//hard fail here
			a_differenceList.add(new Difference(a_expected, receivedName, expectedName));
			return true;
		}

		//compare attributes
		boolean isDifferent = TestUtil.compareAttributes(a_expected, a_received, a_differenceList);


		//gather expected children and values
		NodeList expectedChildNodes = a_expected.getChildNodes();
		Vector<Element> expectedChildElements = new Vector<Element>();
		String expectedTextValue = TestUtil.EMPTY;
		if (expectedChildNodes != null)
		{
			for(int i = 0; i < expectedChildNodes.getLength(); i++)
			{
				Node node = expectedChildNodes.item(i);
				// Only the last direct text child is kept, because each text node overwrites the
				// previous one; other node types, such as CDATA, are ignored.
				if (node.getNodeType() == Node.TEXT_NODE)
				{
					expectedTextValue = node.getNodeValue();
				}
				else if (node.getNodeType() == Node.ELEMENT_NODE)
				{
					expectedChildElements.add((Element) node);
				}
			}
		}
		
		//gather received children and values
		NodeList receivedChildNodes = a_received.getChildNodes();
		Vector<Element> receivedChildElements = new Vector<Element>();
		String receivedTextValue = TestUtil.EMPTY;
		if (receivedChildNodes != null)
		{
			for(int i = 0; i < receivedChildNodes.getLength(); i++)
			{
				Node node = receivedChildNodes.item(i);
				if (node.getNodeType() == Node.TEXT_NODE)
				{
					receivedTextValue = node.getNodeValue();
				}
				else if (node.getNodeType() == Node.ELEMENT_NODE)
				{
					receivedChildElements.add((Element) node);
				}
			}
		}

		//if check value
		boolean shouldCheck = TestUtil.getCheckValue(a_expected);
		// Text is compared only when the expected element's _check is absent or "true", with CR
		// and LF removed from both sides, so "a\r\nb" matches "ab".
		if (shouldCheck)
		{
			//compare text values
			//clean up to be insensitive to cr lf marks
			String newReceivedTextValue = receivedTextValue.replace("\r", "").replace("\n", "");
			String newExpectedTextValue = expectedTextValue.replace("\r", "").replace("\n", "");
			if (!newExpectedTextValue.equals(newReceivedTextValue))
			{
				a_differenceList.add(new Difference(a_expected, receivedTextValue, expectedTextValue));
				isDifferent = true;
			}
		}
        //if there are children then the order must match the template

        while (!expectedChildElements.isEmpty())
        {
            // Expected children are taken in order, and each is matched with the first received
            // child of the same name. For example, expected [A,B] and received [B,A]: A is found
            // at index 1, so an order difference (B received, A expected) is recorded; after A is
            // removed, B matches at index 0.
            Element expectedChild = expectedChildElements.elementAt(0);
            String expectedChildName = expectedChild.getNodeName();
            boolean shouldExist = TestUtil.getExists(expectedChild);
            int iReceived = 0;
            int nReceived = receivedChildElements.size();
            Element receivedChild = null;

            // find an element in received with that name
            for (int i=0;i<nReceived;i++)
            {
                Element child = receivedChildElements.elementAt(i);
                String childName = child.getNodeName();
                if (expectedChildName.equals(childName))
                {
                    iReceived = i;
                    receivedChild = child;
                    break;
                }
            }
          
            boolean doesExist = receivedChild != null;
            if (doesExist)
            {
				//if not in order then add FIRST Child on template and first Child on received
                if (iReceived != 0)
                {
                    Element firstReceivedChild = receivedChildElements.elementAt(0);
                    String firstReceivedChildName = firstReceivedChild.getNodeName();
                    a_differenceList.add(new Difference(a_expected, firstReceivedChildName, expectedChildName));
                    isDifferent = true;
                }
                //recursively compare them
                if (TestUtil.compareElements(expectedChild, receivedChild, a_differenceList))
				{
					isDifferent = true;
				}
                //and remove them from complete list
                receivedChildElements.remove(iReceived);
            }
            else if (shouldExist)
            {
                //add compare result as 'not existing
                a_differenceList.add(new Difference(a_expected, null, expectedChildName));
                isDifferent = true;
            }  
            //remove expected entry
            expectedChildElements.remove(0);
        }
        
        //the rest of received children are not expected
        while (!receivedChildElements.isEmpty())
        {
            // Any received child not matched by name is reported as unexpected, with an empty
            // expected value.
            Element receivedChild = receivedChildElements.elementAt(0);
            String receivedChildName = receivedChild.getNodeName();
            a_differenceList.add(new Difference(a_expected, receivedChildName, null));
			isDifferent = true;

            receivedChildElements.remove(0);
		}

		return isDifferent;
	}
 
	
	/**
	 * Compare the attribute values of the expected and received attribute
	 */
	private static boolean compareAttributes(Element a_expected, Element a_received, List<Difference> a_differenceList)
	{
		// First checks each expected attribute against the received element, using the
		// per-attribute _exists and _check markers, then reports every received attribute that the
		// expected element lacks.
		boolean isDifferent = false;
		NamedNodeMap expectedAttributes = a_expected.getAttributes();
		NamedNodeMap receivedAttributes = a_received.getAttributes();

		// Compare all attributes of the template with the received
		// name and value must be the same
		for(int iExpected = 0; iExpected < expectedAttributes.getLength(); iExpected++)
		{
			Attr expectedAttr = (Attr) expectedAttributes.item(iExpected);
			String expectedAttrName = expectedAttr.getNodeName();
			String expectedAttrValue = expectedAttr.getValue();
			// startsWith also matches the per-attribute forms such as "_exists_code" and
			// "_check_code", so no control marker is compared as data.
			boolean isControlAttribute = expectedAttrName.startsWith(EXISTS_ATTRIBUTE) || expectedAttrName.startsWith(CHECK_VALUE_ATTRIBUTE);
			if (!isControlAttribute)
			{
				boolean shouldExist = TestUtil.getExists(a_expected, expectedAttrName);
				boolean shouldCheck = TestUtil.getCheckValue(a_expected, expectedAttrName);
				// Get the same attribute name from the received list
				Attr receivedAttr = (Attr) receivedAttributes.getNamedItem(expectedAttrName);
				if (receivedAttr == null)
				{
					if (shouldExist)
					{
						a_differenceList.add(new Difference(a_expected, null, expectedAttrName));
						isDifferent = true;
					}
				}
				else if (shouldCheck)
				{
					String receivedAttrValue = receivedAttr.getValue();
					if (!expectedAttrValue.equals(receivedAttrValue))
					{
						// For a value mismatch the difference points at the attribute itself, so
						// its path ends with the attribute name.
						a_differenceList.add(new Difference(expectedAttr, receivedAttrValue, expectedAttrValue));
						isDifferent = true;
					}
				}
			}
		}

		// Compare all attributes of the received with the template
		// Find received attributes that are not in the template
		for (int iReceived = 0; iReceived < receivedAttributes.getLength(); iReceived++)
		{
			Attr receivedAttr = (Attr) receivedAttributes.item(iReceived);
			String receivedAttrName = receivedAttr.getNodeName();
			Attr expectedAttr = (Attr) expectedAttributes.getNamedItem(receivedAttrName);
			//the schema location is not compared
			if ((expectedAttr == null)&&
				(!receivedAttrName.equals("xsi:schemaLocation")))
			{
				a_differenceList.add(new Difference(a_expected, receivedAttrName, null));
				isDifferent = true;
			}
		}
		
		return isDifferent;
	}

	/**
	 * Return the 'check' value for an element
	 */
	public static boolean getCheckValue(Element element)
	{
		// An absent marker means check; a present one means check only when its value is exactly
		// "true", so "false" or any other text turns checking off.
		if (element.hasAttribute(CHECK_VALUE_ATTRIBUTE))
			return TestUtil.TRUE.equals(element.getAttribute(CHECK_VALUE_ATTRIBUTE));
		return true;
	}


	/**
	 * Return the 'check' value for an attribute
	 */
	public static boolean getCheckValue(Element element, String name)
	{
		// The prefix is dropped only when the name has exactly one colon: "xsi:type" gives
		// "_check_type", while "a:b:c" splits into three parts and gives "_check_a".
		String[] parts  = name.split(":");
		String simpleName = parts.length == 2 ? parts[1] : parts[0];		
		String checkAttrName = CHECK_VALUE_ATTRIBUTE + "_" + simpleName;
		if (element.hasAttribute(checkAttrName))
			return TestUtil.TRUE.equals(element.getAttribute(checkAttrName));
		return true;
	}
	/**
	 * Set the 'check' value for an element
	 */
	private static void setCheckValue(Element element, boolean a_value)
	{
		// true removes the marker, restoring the default, instead of writing "true".
		if (a_value)
			element.removeAttribute(CHECK_VALUE_ATTRIBUTE);
		else
			element.setAttribute(CHECK_VALUE_ATTRIBUTE,TestUtil.FALSE);
	}

	/**
	 * Set the 'check' value for an attribute
	 */
	private static void setCheckValue(Element element, String name, boolean a_value)
	{
		String[] parts  = name.split(":");
		String simpleName = parts.length == 2 ? parts[1] : parts[0];		
		String checkAttrName = CHECK_VALUE_ATTRIBUTE + "_" + simpleName;
		if (a_value)
			element.removeAttribute(checkAttrName);
		else
			element.setAttribute(checkAttrName,TestUtil.FALSE);
	}
	/**
	 * Return the 'exists' value for an element
	 */
	public static boolean getExists(Element element)
	{
		// Uses the same rule as getCheckValue: absent or exactly "true" means the element must
		// exist.
		if (element.hasAttribute(EXISTS_ATTRIBUTE))
			return TestUtil.TRUE.equals(element.getAttribute(EXISTS_ATTRIBUTE));
		return true;
	}	

	/**
	 * Set the 'exists' value for an element
	 */
	private static void setExists(Element element, boolean a_value)
	{
		if (a_value)
			element.removeAttribute(EXISTS_ATTRIBUTE);
		else
			element.setAttribute(EXISTS_ATTRIBUTE,TestUtil.FALSE);
	}

	/**
	 * Return the 'exists' value for an attribute
	 */
	public static boolean getExists(Element element, String name)
	{
		// Strips a single prefix the same way as getCheckValue, so "xsi:type" is looked up as
		// "_exists_type".
		String[] parts  = name.split(":");
		String simpleName = parts.length == 2 ? parts[1] : parts[0];				
		String existsAttrName = EXISTS_ATTRIBUTE + "_" + simpleName;
		if (element.hasAttribute(existsAttrName))
			return TestUtil.TRUE.equals(element.getAttribute(existsAttrName));
		return true;
	}

	/**
	 * A difference between the expected and the received message
	 */
	private static class Difference
	{
		/**
		 * The expected node the difference belongs to: the parent element for missing, extra or
		 * out-of-order children, the element itself for text, or the attribute for a value
		 * mismatch.
		 */
		private Node m_templateElement = null;
		/**
		 * Null means nothing was received or nothing was expected; the getters turn null into an
		 * empty string for the report.
		 */
		private String m_receiveValue = null;
		private String m_expectedValue = null;


		/* Create a difference
		 * @param element
		 * @param receivedValue
		 * @param expectedValue
		 */
		public Difference(Node element, String receivedValue, String expectedValue)
		{
			m_templateElement =  element;
			m_receiveValue =  receivedValue;
			m_expectedValue =  expectedValue;
		}
		
		/**
		 * return the expected value
		 * @return the expected value
		 */
		public String getExpectedValue()
		{
			if (m_expectedValue == null)
				return TestUtil.EMPTY;
			return m_expectedValue;
		}
		
		/**
		 * return the received value
		 * @return the received value
		 */
		public String getReceiveValue()
		{
			if (m_receiveValue == null)
				return TestUtil.EMPTY;
			return m_receiveValue;
		}
		
		/**
		 *  Express a path of node as a string 
		 */
		public String getTemplatePathAsString()
		{
			// Walks up from the node and stops before DataArea or ControlArea, or at the top of
			// the tree, building a path such as "Order - Line (2) - Item". A position in brackets
			// is added only when siblings share the name; an attribute's parent is its owner
			// element.
			Node node = m_templateElement;
			String path = TestUtil.EMPTY;
			
			//until Root, DataArea or ControlArea
			while (node != null)
			{
				String nodeName = node.getNodeName();
				if (nodeName.equals(TestUtil.DATA_AREA) || nodeName.equals(TestUtil.CONTROL_AREA)) break;
				
				//get parent
				Node parentNode = null;
				if (node instanceof Attr)
				{
					parentNode = ((Attr)node).getOwnerElement();
				}
				else
				{
					parentNode = node.getParentNode();
				}
				
				//for every parent calculate correct path 
				if (parentNode != null)
				{
					//count the siblings with the same name and record the position of this node
					int count = 0;
					int found = 0;
					int numberOfChildren= parentNode.getChildNodes().getLength();
					// Counting stops once the node has been found and at least two same-named
					// siblings have been seen. For children [Line, Line, Line] with the node
					// second, the loop gives found 2, count 2 and the label "Line (2)". For a lone
					// Line, count stays 1 and the label is plain "Line".
					if (numberOfChildren > 1) // if number of siblings > 1 then count them, otherwise we know it is the first
					{
						for (int i=0;i<numberOfChildren;i++)
						{
							Node child = parentNode.getChildNodes().item(i);
							if (child.equals(node))
							{ 
								count++;
								found = count;
							}
							else if (child.getNodeName().equals(nodeName))
								count++;
							
							if ((found > 0)&&(count > 1)) // only count until we have found the child and one more sibling
								break;
						}
					}

					if (!"".equals(path))
						path = " - "+path;
					//add the position if there are siblings with the same name
					if (count > 1)
					{
						path = nodeName + " (" + found + ")" + path;
					}
					else
						path = nodeName + path;
				}
				node = parentNode;
			}
			// The path is empty when the start node is DataArea or ControlArea itself, or has no
			// parent; the node's own name is used then.
			if (TestUtil.EMPTY.equals(path) && m_templateElement!=null)
				path = m_templateElement.getNodeName();
			return path;
		}
	}
}
