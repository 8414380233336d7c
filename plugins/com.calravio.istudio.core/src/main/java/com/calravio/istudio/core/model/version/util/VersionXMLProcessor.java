package com.calravio.istudio.core.model.version.util;

import com.calravio.istudio.core.model.version.VersionPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

/**
 * This class contains helper methods to serialize and deserialize XML documents
 */
public class VersionXMLProcessor extends XMLProcessor {

	/**
	 * Public constructor to instantiate the helper.
	 */
	public VersionXMLProcessor() {
		super((EPackage.Registry.INSTANCE));
		// Touching the package forces its initialization and registration before any document is
		// read or written.
		VersionPackage.eINSTANCE.eClass();
	}
	
	/**
	 * Register for "*" and "xml" file extensions the VersionResourceFactoryImpl factory.
	 */
	protected Map getRegistrations() {
		if (registrations == null) {
			// The base call creates and fills the map; the puts follow it so these factories
			// replace its entries for the same keys.
			super.getRegistrations();
			registrations.put(XML_EXTENSION, new VersionResourceFactoryImpl());
			registrations.put(STAR_EXTENSION, new VersionResourceFactoryImpl());
		}
		return registrations;
	}

}
