/*
 * Tests of the stand-in for the ERP LN connector (com.infor.erpln.jca), written for the
 * iStudio project: the runtime repository rules on a plain class path.
 */
package com.infor.erpln.jca.connectivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.infor.erpln.jca.bdeclient.BdeElementIterator;
import com.infor.erpln.jca.bdeclient.BdeException;
import com.infor.erpln.jca.bdeclient.BdeFilter;
import com.infor.erpln.jca.bdeclient.BdeSelection;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BdeManagerTest
{
	private static final String LOOKUP = "BusinessInterfaceImplementationLookup";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private BdeManager manager;

	@Before
	public void setUp() throws Exception
	{
		System.setProperty(RuntimeRepository.FOLDER_PROPERTY, folder.getRoot().getPath());
		write(LOOKUP, "<rows>\n"
				+ lookup("SalesOrder", "10_6", "tdsls001", "bde", "<businessInterfaceStructure>\n  <BusinessInterface name=\"SalesOrder\"><Datatype name=\"d\"/></BusinessInterface>\n</businessInterfaceStructure>")
				+ lookup("Customer", "10_6", "tccom001", "bod", "")
				+ lookup("Item", "10_6", "tdsls002", "bde", "")
				+ "</rows>");
		write("Group", "<rows><Group><name>td</name><description>Distribution</description>"
				+ "<SubGroup><subGroupName>sls</subGroupName><subGroupDescription>Sales</subGroupDescription></SubGroup></Group>"
				+ "<Group><name>tc</name><description>Common</description></Group></rows>");
		manager = new BdeManager("RuntimeRepositoryConnection");
	}

	@After
	public void tearDown()
	{
		System.clearProperty(RuntimeRepository.FOLDER_PROPERTY);
	}

	@Test
	public void listFiltersAndProjects() throws Exception
	{
		BdeSelection selection = manager.createBdeSelection();
		selection.addSelection(LOOKUP + ".implementationIdentifier");
		selection.addSelection("baseVRC");
		BdeFilter filter = manager.createBdeFilter();
		filter.setExpression(filter.createLogicalAnd(filter.createComparisonEqual("interfaceType", "bde"),
				filter.createComparisonLike(LOOKUP + ".implementationIdentifier", "tdsls%")));

		List rows = list(manager.executeList(LOOKUP, "list", selection, filter));

		assertEquals(2, rows.size());
		Element first = (Element) rows.get(0);
		assertEquals(LOOKUP, first.getNodeName());
		assertEquals("tdsls001", RuntimeRepository.fieldText(first, "implementationIdentifier"));
		assertEquals("10_6", RuntimeRepository.fieldText(first, "baseVRC"));
		assertEquals(2, first.getChildNodes().getLength());
		assertEquals("tdsls002", RuntimeRepository.fieldText((Element) rows.get(1), "implementationIdentifier"));
	}

	@Test
	public void listKeepsSelectedFieldsOfNestedRowsAndMatchesPrefix() throws Exception
	{
		BdeSelection selection = manager.createBdeSelection();
		selection.addSelection("name");
		selection.addSelection("subGroupName");
		BdeFilter filter = manager.createBdeFilter();
		filter.setExpression(filter.createComparisonEqual("Group.name", "t*"));

		List rows = list(manager.executeList("Group", "List", selection, filter));

		assertEquals(2, rows.size());
		Element group = (Element) rows.get(0);
		assertEquals("name", group.getFirstChild().getNodeName());
		Node subGroup = group.getLastChild();
		assertEquals("SubGroup", subGroup.getNodeName());
		assertEquals(1, subGroup.getChildNodes().getLength());
		assertEquals("sls", subGroup.getFirstChild().getTextContent());
	}

	@Test
	public void showReturnsMovableWhitespaceFreeRow() throws Exception
	{
		Element dataArea = RuntimeRepository.newDocument().createElement(LOOKUP);
		RuntimeRepository.setField(dataArea, "businessInterfaceDefinition", "SalesOrder");
		RuntimeRepository.setField(dataArea, "baseVRC", "10_6");

		Element shown = manager.executeShow(dataArea, "show", null, null);

		Node bi = shown.getElementsByTagName("businessInterfaceStructure").item(0).getFirstChild();
		assertEquals("BusinessInterface", ((Element) bi).getTagName());
		Element wrapper = shown.getOwnerDocument().createElement("BusinessInterface");
		wrapper.appendChild(shown);
		assertEquals(wrapper, shown.getParentNode());

		RuntimeRepository.setField(dataArea, "baseVRC", "9_9");
		try
		{
			manager.executeShow(dataArea, "Show", null, null);
			fail("unknown key shown");
		}
		catch (BdeResultException e)
		{
			assertEquals(IStatus.ERROR, e.getStatusFromBdeException().getSeverity());
		}
	}

	@Test
	public void registerExpireDeleteRoundTrip() throws Exception
	{
		Document document = RuntimeRepository.newDocument();
		Element lookup = document.createElement(LOOKUP);
		RuntimeRepository.setField(lookup, "businessInterfaceDefinition", "Invoice");
		RuntimeRepository.setField(lookup, "baseVRC", "10_6");
		RuntimeRepository.setField(lookup, "implementationIdentifier", "cisli001");
		RuntimeRepository.setField(lookup, "interfaceType", "bde");
		lookup.appendChild(document.createElement("businessInterfaceStructure"))
				.appendChild(document.createElement("BusinessInterface"));
		// a BID without schema version: the post-build appends a text node with a null value
		lookup.appendChild(document.createElement("schemaVersion")).appendChild(document.createTextNode(null));

		manager.executeMethod(lookup, "Register");
		assertEquals("no", expiredOf("Invoice"));
		manager.executeMethod(lookup, "expire");
		assertEquals("yes", expiredOf("Invoice"));
		manager.executeMethod(lookup, "Delete");
		assertEquals(null, expiredOf("Invoice"));
		try
		{
			manager.executeMethod(lookup, "Expire");
			fail("expired a deleted registration");
		}
		catch (BdeResultException e)
		{
			assertTrue(e.getMessage().indexOf("Invoice") >= 0);
		}
	}

	@Test
	public void validateRefusesIdentifierOfAnotherDefinition() throws Exception
	{
		Element lookup = RuntimeRepository.newDocument().createElement(LOOKUP);
		RuntimeRepository.setField(lookup, "businessInterfaceDefinition", "Quotation");
		RuntimeRepository.setField(lookup, "baseVRC", "10_6");
		RuntimeRepository.setField(lookup, "implementationIdentifier", "tdsls001");
		try
		{
			manager.executeMethod(lookup, "ValidateBeforeRegister");
			fail("identifier of SalesOrder accepted");
		}
		catch (BdeResultException e)
		{
			assertTrue(e.getMessage().indexOf("SalesOrder") >= 0);
		}
		RuntimeRepository.setField(lookup, "implementationIdentifier", "tdsls009");
		manager.executeMethod(lookup, "ValidateBeforeRegister");
		assertFalse(manager.hasInformation());
	}

	@Test
	public void checkLicenseIsAlwaysRefused() throws Exception
	{
		write("Table", "<rows><Table><name></name></Table></rows>");
		Element dataArea = RuntimeRepository.newDocument().createElement("Table");
		dataArea.appendChild(dataArea.getOwnerDocument().createElement("name"));
		try
		{
			manager.executeShow(dataArea, "CheckLicense", null, null);
			fail("licence check passed");
		}
		catch (BdeResultException e)
		{
			assertEquals(IStatus.ERROR, e.getStatusFromBdeException().getSeverity());
		}
	}

	private String expiredOf(String bid) throws BdeException
	{
		for (BdeElementIterator it = manager.executeList(LOOKUP, "List", null, null); it.hasNext();)
		{
			Element row = it.nextElement();
			if (RuntimeRepository.fieldText(row, "businessInterfaceDefinition").equals(bid))
			{
				return RuntimeRepository.fieldText(row, "expired");
			}
		}
		return null;
	}

	private static List list(BdeElementIterator it)
	{
		List rows = new ArrayList();
		while (it.hasNext())
		{
			rows.add(it.nextElement());
		}
		return rows;
	}

	private static String lookup(String bid, String vrc, String identifier, String type, String structure)
	{
		return "  <" + LOOKUP + ">\n    <businessInterfaceDefinition>" + bid + "</businessInterfaceDefinition>\n    <baseVRC>" + vrc
				+ "</baseVRC>\n    <implementationIdentifier>" + identifier + "</implementationIdentifier>\n    <interfaceType>" + type
				+ "</interfaceType>\n    <expired>no</expired>\n    " + structure + "\n  </" + LOOKUP + ">\n";
	}

	private void write(String tde, String xml) throws Exception
	{
		Files.write(new File(folder.getRoot(), tde + ".xml").toPath(), xml.getBytes(StandardCharsets.UTF_8));
	}
}
