package com.calravio.istudio.core.model.test.util;

import com.calravio.istudio.core.model.test.TestPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

/**
 * This class contains helper methods to serialize and deserialize XML documents
 * @generated
 */
public class TestXMLProcessor extends XMLProcessor {

    /**
     * Public constructor to instantiate the helper.
     * @generated
     */
    public TestXMLProcessor() {
        super((EPackage.Registry.INSTANCE));
        TestPackage.eINSTANCE.eClass();
    }
    
    @Override
    protected Map getRegistrations(){
    	if (registrations == null) {
    		super.getRegistrations();
    		registrations.put(XML_EXTENSION, new TestResourceFactoryImpl());
    	    registrations.put(STAR_EXTENSION, new TestResourceFactoryImpl());
    	}
    	return registrations;
    	
    }
    
    
}
