/*
 * Registers the Datatype resource factory for the "xml" extension and for "*", so files of any
 * extension go through that factory's options.
 */
package com.calravio.istudio.core.model.datatype.util;

import com.calravio.istudio.core.model.datatype.DatatypePackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

public class DatatypeXMLProcessor extends XMLProcessor {
    /**
     * Creates an instance of the processor.
     */
    public DatatypeXMLProcessor()
    {
        super(EPackage.Registry.INSTANCE);
        // Calling eClass() makes sure the Datatype package is initialized and registered before
        // any document is processed.
        DatatypePackage.eINSTANCE.eClass();
    }

    /**
     * Register for "*" and "xml" file extensions the DatatypeResourceFactoryImpl factory.
     */
    protected Map getRegistrations()
    {
        // Built only on the first call: super fills the map, then both entries are replaced.
        if (registrations == null) {
            super.getRegistrations();
            registrations.put(XML_EXTENSION, new DatatypeResourceFactoryImpl());
            registrations.put(STAR_EXTENSION, new DatatypeResourceFactoryImpl());
        }
        return registrations;
    }

}
