/*
 * Looks up each listed bundle in the running platform, starts the resolved ones that declare an
 * activator, and asserts that every one is installed and at least resolved.
 */
package com.calravio.istudio.tests;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.eclipse.core.runtime.Platform;
import org.junit.Test;
import org.osgi.framework.Bundle;

/**
 * Every bundle of the program is installed in the runtime and resolved.
 */
public class BundlesTest {

	private static final String[] BUNDLES = { "com.infor.erpln.jca", "com.calravio.generator",
			"com.calravio.istudio.core", "com.calravio.generator.ui", "com.calravio.generator.typesafe.wsdl",
			"com.calravio.generator.typesafe.dotnet", "com.calravio.istudio.ui", "com.calravio.istudio.biexporter",
			"com.calravio.istudio.biimporter", "com.calravio.istudio.rrimporter", "com.calravio.generator.erpln",
			"com.calravio.istudio.test" };

	@Test
	public void everyBundleResolves() throws Exception {
		for (int i = 0; i < BUNDLES.length; i++) {
			Bundle bundle = Platform.getBundle(BUNDLES[i]);
			assertNotNull(BUNDLES[i] + " is not installed", bundle);
			// The transient start runs the activator, so an activator that throws fails the test
			// through the exception.
			if (bundle.getState() == Bundle.RESOLVED && bundle.getHeaders().get("Bundle-Activator") != null) {
				bundle.start(Bundle.START_TRANSIENT);
			}
			// Starting and active bundles pass as well, since they are past resolution.
			assertTrue(BUNDLES[i] + " is not resolved", (bundle.getState() & (Bundle.RESOLVED | Bundle.STARTING | Bundle.ACTIVE)) != 0);
		}
	}
}
