/*
 * Builds model objects in memory, saves each into a file of a temporary folder through an EMF
 * resource set, then loads the files through a new resource set and checks what comes back. Every
 * resource set here maps the .bid, .bii, .bit and .bts extensions to the model's resource
 * factories, so writing and reading go through the model's own serialization. Reading with a new
 * set means results come from the files, not from objects still held by the set that wrote them.
 * One test also runs the BII validator on a loaded file, and the last one checks argument naming
 * without any file.
 */
package com.calravio.istudio.core.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.MethodRefDT;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.bid.util.BusinessinterfacedefinitionResourceFactoryImpl;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.bii.impl.BusinessInterfaceImplementationValidator;
import com.calravio.istudio.core.model.bii.util.BusinessinterfaceimplementationResourceFactoryImpl;
import com.calravio.istudio.core.model.test.RegressionTest;
import com.calravio.istudio.core.model.test.ResultDT;
import com.calravio.istudio.core.model.test.ScenarioResult;
import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.core.model.test.TestFactory;
import com.calravio.istudio.core.model.test.TestScenario;
import com.calravio.istudio.core.model.test.util.TestResourceFactoryImpl;

import java.io.File;
import java.io.StringReader;
import java.util.Collections;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Writes .bid, .bii, .bit and .bts files and reads them back through the model's own resource
 * factories, as the model manager does for a project.
 */
public class ModelFilesTest {

	/**
	 * JUnit gives each test its own empty folder and deletes it afterwards, so files written by
	 * one test are never seen by another.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The extension map belongs to this set, so each set must be built here to read or write these
	 * files; .bit and .bts share one factory class.
	 */
	private static ResourceSet newResourceSet() {
		ResourceSet set = new ResourceSetImpl();
		java.util.Map map = set.getResourceFactoryRegistry().getExtensionToFactoryMap();
		map.put("bid", new BusinessinterfacedefinitionResourceFactoryImpl());
		map.put("bii", new BusinessinterfaceimplementationResourceFactoryImpl());
		map.put("bit", new TestResourceFactoryImpl());
		map.put("bts", new TestResourceFactoryImpl());
		return set;
	}

	/**
	 * Absolute file URIs make the URI of a saved file equal to the URI used to load it, which the
	 * BID URI check of the first test relies on.
	 */
	private URI uri(String name) {
		return URI.createFileURI(new File(folder.getRoot(), name).getAbsolutePath());
	}

	/**
	 * The root is added to the resource's contents before saving; a resource with nothing in it
	 * would write no model.
	 */
	private static void save(ResourceSet set, URI uri, EObject root) throws Exception {
		Resource resource = set.createResource(uri);
		resource.getContents().add(root);
		resource.save(Collections.EMPTY_MAP);
	}

	/**
	 * Namespace awareness lets the DOM report local names and namespace URIs, which the test of
	 * the .bit file compares after reloading.
	 */
	private static Element element(String xml) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
	}

	/** Builds Order.bid and OrderImpl.bii (which refers to the BID) and saves both. */
	private BusinessInterfaceImplementation writeBidAndBii(String bidVersion, String biiVersionOfBid) throws Exception {
		// bidVersion becomes the BID's version ID and biiVersionOfBid the BID version that the BII
		// states; null leaves that value unset.
		BusinessinterfacedefinitionFactory bidFactory = BusinessinterfacedefinitionFactory.eINSTANCE;
		BusinessInterfaceDefinition bid = bidFactory.createBusinessInterfaceDefinition();
		bid.setName("Order");
		bid.setId("bidOrder");
		bid.setVersionID(bidVersion);
		Attribute attribute = bidFactory.createAttribute();
		attribute.setName("orderNo");
		attribute.setId("bidOrder-orderNo");
		// This flag is set only so that the first test can check that it survives the round trip.
		attribute.setIsSpecialImplNeeded(true);
		bid.getAttribute().add(attribute);
		Method method = bidFactory.createMethod();
		method.setName("Show");
		method.setId("bidOrder-Show");
		MethodArgument argument = bidFactory.createMethodArgument();
		argument.setName("orderNo");
		argument.setId("bidOrder-Show-orderNo");
		method.getMethodArgument().add(argument);
		bid.getMethod().add(method);

		BusinessinterfaceimplementationFactory biiFactory = BusinessinterfaceimplementationFactory.eINSTANCE;
		BusinessInterfaceImplementation bii = biiFactory.createBusinessInterfaceImplementation();
		bii.setName("OrderImpl");
		bii.setId("biiOrderImpl");
		bii.setVersionOfBid(biiVersionOfBid);
		// Each reference object holds a display value and an idref to the referenced object; the
		// reference types come from the BID factory even when a BII field holds them.
		BusinessInterfaceDefinitionRefDT bidRef = bidFactory.createBusinessInterfaceDefinitionRefDT();
		bidRef.setValue("Order");
		bidRef.setIdref(bid);
		bii.setBusinessInterfaceDefinition(bidRef);
		ComponentRefDT componentRef = bidFactory.createComponentRefDT();
		componentRef.setValue("Order");
		componentRef.setIdref(bid);
		bii.setComponent(componentRef);
		AttributeImplementation attributeImpl = biiFactory.createAttributeImplementation();
		attributeImpl.setName("orderNo");
		com.calravio.istudio.core.model.bid.AttributeRefDT attributeRef = bidFactory.createAttributeRefDT();
		attributeRef.setValue("orderNo");
		attributeRef.setIdref(attribute);
		attributeImpl.setAttribute(attributeRef);
		bii.getAttributeImplementation().add(attributeImpl);
		MethodImplementation methodImpl = biiFactory.createMethodImplementation();
		methodImpl.setName("Show");
		MethodRefDT methodRef = bidFactory.createMethodRefDT();
		methodRef.setValue("Show");
		methodRef.setIdref(method);
		methodImpl.setMethod(methodRef);
		bii.getMethodImplementation().add(methodImpl);

		// Both saves share this set, and the BID is saved first, so its objects already belong to
		// Order.bid when the BII that refers to them is written.
		ResourceSet set = newResourceSet();
		save(set, uri("Order.bid"), bid);
		save(set, uri("OrderImpl.bii"), bii);
		return bii;
	}

	@org.junit.Test
	public void biiLoadsWithItsReferencesIntoTheBid() throws Exception {
		writeBidAndBii("1.0", null);

		// A new set holds nothing from the writing step, so every object below is read from disk.
		ResourceSet set = newResourceSet();
		BusinessInterfaceImplementation bii = (BusinessInterfaceImplementation)set.getResource(uri("OrderImpl.bii"), true).getContents().get(0);
		assertEquals("OrderImpl", bii.getName());

		BusinessInterfaceDefinition bid = bii.getReferredBusinessInterfaceDefinition();
		assertNotNull(bid);
		assertEquals("Order", bid.getName());
		// The BID lives in its own resource at Order.bid, so the reference was resolved into the
		// other file rather than copied into the BII.
		assertEquals(uri("Order.bid"), bid.eResource().getURI());
		Attribute attribute = (Attribute)bid.getAttribute().get(0);
		assertTrue(attribute.isIsSpecialImplNeeded());
		// assertSame shows that the attribute reference resolves to the very object in the loaded
		// BID, not to an equal copy.
		assertSame(attribute, ((AttributeImplementation)bii.getAttributeImplementation().get(0)).getReferredAttribute());
		Method method = ((MethodImplementation)bii.getMethodImplementation().get(0)).getReferredMethod();
		assertSame(bid.getMethod().get(0), method);
		assertEquals("orderNo", ((MethodArgument)method.getMethodArgument().get(0)).getName());
	}

	@org.junit.Test
	public void biiWithOtherBidVersionGivesVersionWarning() throws Exception {
		// The BID is saved as version 1.0, while the BII states 2.0, so the versions differ.
		writeBidAndBii("1.0", "2.0");
		BusinessInterfaceImplementation bii = (BusinessInterfaceImplementation)newResourceSet().getResource(uri("OrderImpl.bii"), true).getContents().get(0);

		// The validator adds its findings as children of this diagnostic.
		BasicDiagnostic diagnostics = new BasicDiagnostic();
		BusinessInterfaceImplementationValidator.INSTANCE.validateBII(bii, diagnostics);

		Diagnostic found = null;
		// Every child is scanned and the last one with the version code is kept.
		for (Object child : diagnostics.getChildren()) {
			if (((Diagnostic)child).getCode() == BusinessInterfaceImplementationValidator.VERSIONS_NOT_IN_SYNC)
				found = (Diagnostic)child;
		}
		assertNotNull(found);
		// This also pins VERSIONS_NOT_IN_SYNC to 360, so changing that constant fails the test.
		assertEquals(360, found.getCode());
		assertEquals(Diagnostic.WARNING, found.getSeverity());
		// The first data entry of the warning must be the BII that was validated.
		assertSame(bii, found.getData().get(0));
	}

	@org.junit.Test
	public void testAndScenarioFilesKeepMessagesAndResults() throws Exception {
		Test test = TestFactory.eINSTANCE.createTest();
		test.setName("ShowOrder");
		test.setId("bitShowOrder");
		test.setTimeout(30);
		// The message has a default namespace, an unprefixed attribute, a text child and an empty
		// element; each one is checked after reloading.
		test.setSendMessage(element("<Show xmlns='urn:order' lang='en'><orderNo>42</orderNo><line/></Show>"));
		TestScenario scenario = TestFactory.eINSTANCE.createTestScenario();
		scenario.setName("Orders");
		scenario.setId("btsOrders");
		RegressionTest regression = TestFactory.eINSTANCE.createRegressionTest();
		regression.setName("ShowOrder");
		regression.setStopIfError(true);
		// This reply has no namespace, so later a plain tag-name lookup finds its status element.
		regression.setReplyMessage(element("<ShowResponse><status>ok</status></ShowResponse>"));
		scenario.getRegressionTest().add(regression);
		ScenarioResult result = TestFactory.eINSTANCE.createScenarioResult();
		// The date changes on every run, so after reloading only a non-empty local string is
		// checked.
		result.setExecutionDateNow();
		result.setResult(ResultDT.FAILURE_LITERAL);
		result.setContent("<html>1 of 1 failed</html>");
		scenario.getResult().add(result);
		ResourceSet set = newResourceSet();
		save(set, uri("ShowOrder.bit"), test);
		save(set, uri("Orders.bts"), scenario);

		// Both files are read through one new set, apart from the set that wrote them.
		set = newResourceSet();
		Test loadedTest = (Test)set.getResource(uri("ShowOrder.bit"), true).getContents().get(0);
		assertEquals("ShowOrder", loadedTest.getName());
		assertEquals(30, loadedTest.getTimeout());
		Element send = loadedTest.getSendMessageInDOM();
		assertEquals("Show", send.getLocalName());
		assertEquals("urn:order", send.getNamespaceURI());
		// An unprefixed attribute has no namespace, so a lookup by plain name finds it.
		assertEquals("en", send.getAttribute("lang"));
		assertEquals("42", send.getElementsByTagNameNS("urn:order", "orderNo").item(0).getTextContent());
		assertEquals(1, send.getElementsByTagNameNS("urn:order", "line").getLength());

		TestScenario loadedScenario = (TestScenario)set.getResource(uri("Orders.bts"), true).getContents().get(0);
		RegressionTest loadedRegression = (RegressionTest)loadedScenario.getRegressionTest().get(0);
		assertTrue(loadedRegression.isStopIfError());
		assertEquals("ok", loadedRegression.getReplyMessageInDOM().getElementsByTagName("status").item(0).getTextContent());
		ScenarioResult loadedResult = (ScenarioResult)loadedScenario.getResult().get(0);
		// Result literals are single instances, so identity shows the loaded value maps back to
		// the same literal.
		assertSame(ResultDT.FAILURE_LITERAL, loadedResult.getResult());
		assertEquals("<html>1 of 1 failed</html>", loadedResult.getContentAsString());
		assertTrue(loadedResult.getExecutionDateAsLocalString().length() > 0);
	}

	@org.junit.Test
	public void argumentNameTakenTwiceGetsBaseNamePlusOneNumber() {
		Method method = BusinessinterfacedefinitionFactory.eINSTANCE.createMethod();
		// With Order_orderNo and Order_orderNo_0 already taken for base "Order" and name
		// "orderNo", the expected result is Order_orderNo_1.
		String[] names = { "Order_orderNo", "Order_orderNo_0" };
		// The arguments only need to be in the method's list; no resource or file is involved.
		for (int i = 0; i < names.length; i++) {
			MethodArgument argument = BusinessinterfacedefinitionFactory.eINSTANCE.createMethodArgument();
			argument.setName(names[i]);
			method.getMethodArgument().add(argument);
		}
		assertEquals("Order_orderNo_1", BIDUtil.getDefaultArgumentName(method.getMethodArgument(), "Order", "orderNo"));
	}
}
