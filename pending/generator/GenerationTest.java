package com.calravio.istudio.tests.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calravio.generator.erpln.ErplnPlugin;
import com.calravio.generator.plugin.TemplatePackageGenerator;
import com.calravio.generator.ui.GeneratorUiPlugin;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
import com.calravio.istudio.core.model.types.BusinessInterfaceDefinitionTypeDT;
import com.calravio.istudio.core.model.types.VisibilityDT;
import com.infor.erpln.jca.bdeclient.BdeElementIterator;
import com.infor.erpln.jca.bdeclient.BdeFilter;
import com.infor.erpln.jca.connectivity.BdeManager;
import com.infor.erpln.jca.connectivity.JCAPlugin;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Element;

/**
 * Generation of each back end on a model made here: the .NET typesafe classes of a BID, the
 * WSDL of a BII (in memory, as ERPlnPostBuild asks for it) and the ERP LN libraries of a BII,
 * whose post build registers the BII and creates the library revisions in the stand-in's
 * runtime repository.
 */
public class GenerationTest {

	private IProject project;
	private IFolder output;
	private ResourceSet resourceSet = new ResourceSetImpl();
	private File repository;
	private String oldRepository;

	@Before
	public void setUp() throws Exception {
		project = ResourcesPlugin.getWorkspace().getRoot().getProject("GenerationTest");
		project.create(null);
		project.open(null);
		output = project.getFolder("output");
		output.create(true, true, null);
		project.setPersistentProperty(new QualifiedName("IStudio_Core", "Output_Folder"), "output");
		repository = Files.createTempDirectory("rr").toFile();
		oldRepository = System.setProperty("erpln.repository", repository.getPath());
		// ERPlnPostBuild shows its statuses in an ErrorDialog; a test cannot answer it.
		ErrorDialog.AUTOMATED_MODE = true;
	}

	@After
	public void tearDown() throws Exception {
		ErrorDialog.AUTOMATED_MODE = false;
		if (oldRepository == null)
			System.clearProperty("erpln.repository");
		else
			System.setProperty("erpln.repository", oldRepository);
		project.delete(true, null);
	}

	private void addToResource(EObject object, String fileName) {
		URI uri = URI.createPlatformResourceURI("/GenerationTest/" + fileName, true);
		Resource resource = resourceSet.createResource(uri);
		if (resource == null) {
			resource = new XMIResourceImpl(uri);
			resourceSet.getResources().add(resource);
		}
		resource.getContents().add(object);
	}

	private BusinessInterfaceDefinition createBid(String name) {
		BusinessInterfaceDefinition bid = BusinessinterfacedefinitionFactory.eINSTANCE.createBusinessInterfaceDefinition();
		bid.setName(name);
		bid.setType(BusinessInterfaceDefinitionTypeDT.BDE_LITERAL);
		Attribute attribute = BusinessinterfacedefinitionFactory.eINSTANCE.createAttribute();
		attribute.setName("orderNumber");
		bid.getAttribute().add(attribute);
		addToResource(bid, name + ".bid");
		return bid;
	}

	private BusinessInterfaceImplementation createBii(String name, String identifier, VisibilityDT visibility, BusinessInterfaceDefinition bid) {
		BusinessInterfaceImplementation bii = BusinessinterfaceimplementationFactory.eINSTANCE.createBusinessInterfaceImplementation();
		bii.setName(name);
		bii.setImplementationIdentifier(identifier);
		bii.setVisibility(visibility);
		if (bid != null) {
			BusinessInterfaceDefinitionRefDT ref = BusinessinterfacedefinitionFactory.eINSTANCE.createBusinessInterfaceDefinitionRefDT();
			ref.setValue(bid.getName());
			ref.setIdref(bid);
			bii.setBusinessInterfaceDefinition(ref);
		}
		addToResource(bii, name + ".bii");
		return bii;
	}

	private TemplatePackageGenerator generator(AbstractUIPlugin plugin, EObject object) {
		return new TemplatePackageGenerator(plugin, object, GeneratorUiPlugin.getDefault().getGeneratorSettings(plugin, object));
	}

	private String read(String path) throws Exception {
		return new String(Files.readAllBytes(output.getFile(path).getLocation().toFile().toPath()), "UTF-8");
	}

	@Test
	public void dotnetWritesTheClassOfABid() throws Exception {
		BusinessInterfaceDefinition bid = createBid("SalesOrder");

		assertTrue(generator(com.calravio.generator.typesafe.dotnet.TypesafePlugin.getDefault(), bid).generate(new NullProgressMonitor()));

		String cs = read("dotnet/SalesOrder.cs");
		assertTrue(cs, cs.indexOf("namespace Infor.BusinessInterface") >= 0);
		assertTrue(cs, cs.indexOf("public class SalesOrder") >= 0);
		assertTrue(cs, cs.indexOf("public string OrderNumber") >= 0);
	}

	@Test
	public void wsdlOfABiiHasTheNamespaceErplnPostBuildLooksFor() throws Exception {
		BusinessInterfaceDefinition bid = createBid("PurchaseOrder");
		BusinessInterfaceImplementation bii = createBii("PurchaseOrderImpl", "tstpo001", VisibilityDT.PUBLIC_LITERAL, bid);
		ArrayList outputs = new ArrayList();

		assertTrue(generator(com.calravio.generator.typesafe.wsdl.TypesafePlugin.getDefault(), bii).generate(new NullProgressMonitor(), false, outputs));

		assertEquals(1, outputs.size());
		assertTrue(((String) outputs.get(0)).indexOf("targetNamespace=\"http://www.infor.com/businessinterface/PurchaseOrder\"") > 0);
	}

	@Test
	public void erplnWritesLibrariesAndRegistersTheBii() throws Exception {
		BusinessInterfaceImplementation bii = createBii("TestBII", "tstab001", VisibilityDT.PRIVATE_LITERAL, null);

		assertTrue(generator(ErplnPlugin.getDefault(), bii).generate(new NullProgressMonitor()));

		assertTrue(read("erpln/tstabbl001sb00.4gl").indexOf("Public interface library") >= 0);
		assertTrue(read("erpln/tstabbl001st00.4gl").indexOf("Protected interface library") >= 0);

		BdeManager manager = JCAPlugin.getDefault().getBdeManager("RuntimeRepositoryConnection");
		Element lookup = first(manager, "BusinessInterfaceImplementationLookup", "businessInterfaceDefinition", "TestBII");
		assertEquals("7_1", text(lookup, "baseVRC"));
		assertEquals("tstabbl001sb00", text(lookup, "publicInterfaceLibrary"));
		assertEquals("tstabbl001st00", text(lookup, "protectedInterfaceLibrary"));
		Element module = first(manager, "DR_Module", "name", "tstabbl001st00");
		assertEquals("7_1", text(module, "versionID"));
		assertTrue(module.getTextContent().indexOf("Protected interface library") >= 0);
		first(manager, "DR_Module", "name", "tstabbl001sb00");
	}

	private Element first(BdeManager manager, String tde, String field, String value) throws Exception {
		BdeFilter filter = manager.createBdeFilter();
		filter.setExpression(filter.createComparisonEqual(tde + "." + field, value));
		BdeElementIterator rows = manager.executeList(tde, "List", null, filter);
		assertTrue(tde + " " + value + " is not in the runtime repository", rows.hasNext());
		return rows.nextElement();
	}

	private String text(Element row, String field) {
		return row.getElementsByTagName(field).item(0).getTextContent();
	}
}
