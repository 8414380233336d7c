/*
 * Runs two generators on models built by GenerationFixture: the .NET typesafe generator, which
 * writes a C# file for a BID, and the WSDL typesafe generator, whose result for a BII is collected
 * into a list and checked from there.
 */
package com.calravio.istudio.tests.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calravio.generator.typesafe.dotnet.TypesafePlugin;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.types.VisibilityDT;

import java.util.ArrayList;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.Test;

/**
 * The .NET typesafe classes of a BID, and the WSDL of a BII generated in memory as
 * ERPlnPostBuild asks for it.
 */
public class GenerationTest extends GenerationFixture {

	@Test
	public void dotnetWritesTheClassOfABid() throws Exception {
		BusinessInterfaceDefinition bid = createBid("SalesOrder");

		assertTrue(generator(TypesafePlugin.getDefault(), bid).generate(new NullProgressMonitor()));

		String cs = read("dotnet/SalesOrder.cs");
		// The generated source is the failure message, so a failed check shows the whole file.
		assertTrue(cs, cs.indexOf("namespace Infor.BusinessInterface") >= 0);
		assertTrue(cs, cs.indexOf("public class SalesOrder") >= 0);
		assertTrue(cs, cs.indexOf("public string OrderNumber") >= 0);
	}

	@Test
	public void wsdlOfABiiHasTheNamespaceErplnPostBuildLooksFor() throws Exception {
		BusinessInterfaceDefinition bid = createBid("PurchaseOrder");
		BusinessInterfaceImplementation bii = createBii("PurchaseOrderImpl", "tstpo001", VisibilityDT.PUBLIC_LITERAL, bid);
		// Filled by generate with one String per generated output.
		ArrayList outputs = new ArrayList();

		// The WSDL plugin has the same class name as the imported .NET TypesafePlugin, hence the
		// fully qualified name.
		assertTrue(generator(com.calravio.generator.typesafe.wsdl.TypesafePlugin.getDefault(), bii).generate(new NullProgressMonitor(), false, outputs));

		assertEquals(1, outputs.size());
		// For a public BII the target namespace ends with the name of its BID, PurchaseOrder.
		assertTrue(((String) outputs.get(0)).indexOf("targetNamespace=\"http://www.infor.com/businessinterface/PurchaseOrder\"") > 0);
	}

	@Test
	public void wsdlOfAPrivateBiiIsNamedAfterTheBii() throws Exception {
		BusinessInterfaceImplementation bii = createBii("PurchaseOrderLocal", "tstpo002", VisibilityDT.PRIVATE_LITERAL, createBid("PurchaseOrder"));
		ArrayList outputs = new ArrayList();

		assertTrue(generator(com.calravio.generator.typesafe.wsdl.TypesafePlugin.getDefault(), bii).generate(new NullProgressMonitor(), false, outputs));

		// For a private BII the namespace ends with the BII's own name, PurchaseOrderLocal, not
		// with the BID's.
		assertTrue(((String) outputs.get(0)).indexOf("targetNamespace=\"http://www.infor.com/businessinterface/PurchaseOrderLocal\"") > 0);
	}
}
