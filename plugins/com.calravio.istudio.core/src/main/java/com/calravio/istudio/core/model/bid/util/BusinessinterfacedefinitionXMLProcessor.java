package com.calravio.istudio.core.model.bid.util;

import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

/**
 * This class contains helper methods to serialize and deserialize XML documents
 */
public class BusinessinterfacedefinitionXMLProcessor extends XMLProcessor {

    /**
	 * Public constructor to instantiate the helper.
	 */
    public BusinessinterfacedefinitionXMLProcessor() {
		super((EPackage.Registry.INSTANCE));
		// Touching the package instance makes it initialize and register before any document is
		// read.
		BusinessinterfacedefinitionPackage.eINSTANCE.eClass();
	}
	
    /**
	 * Register for "*" and "xml" file extensions the BusinessinterfacedefinitionResourceFactoryImpl factory.
	 */
	protected Map getRegistrations() {
		if (registrations == null) {
			// The superclass fills the registrations map first, so the two entries below replace
			// its defaults for those extensions.
			super.getRegistrations();
			registrations.put(XML_EXTENSION, new BusinessinterfacedefinitionResourceFactoryImpl());
			registrations.put(STAR_EXTENSION, new BusinessinterfacedefinitionResourceFactoryImpl());
		}
		return registrations;
	}

} //BusinessinterfacedefinitionXMLProcessor
