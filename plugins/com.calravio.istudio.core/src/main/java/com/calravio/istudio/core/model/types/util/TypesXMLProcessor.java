/*
 * XML processor over the global package registry that maps XML files and all other extensions to
 * the types resource factory.
 */
package com.calravio.istudio.core.model.types.util;

import com.calravio.istudio.core.model.types.TypesPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

public class TypesXMLProcessor extends XMLProcessor {
    public TypesXMLProcessor() {
        super(EPackage.Registry.INSTANCE);
        // Touching the package's EClass makes sure TypesPackage is initialised before any resource
        // is processed.
        TypesPackage.eINSTANCE.eClass();
    }

    /**
     * Registers the types resource factory for the xml and all other extensions.
     * @return The registrations.
     */
    @Override
    protected Map getRegistrations() {
        // Runs only on the first call: the parent fills the default registrations, then the xml
        // and star entries are replaced, and later calls return the cached map.
        if (registrations == null){
            super.getRegistrations();
            registrations.put(XML_EXTENSION, new TypesResourceFactoryImpl());
            registrations.put(STAR_EXTENSION, new TypesResourceFactoryImpl());
        }
        return registrations;
    }
}
