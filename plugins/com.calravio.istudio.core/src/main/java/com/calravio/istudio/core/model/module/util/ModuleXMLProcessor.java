/*
 * Sets up an XML processor for the module model over the global package registry, forcing the
 * module package to initialize when constructed.
 */
package com.calravio.istudio.core.model.module.util;

import com.calravio.istudio.core.model.module.ModulePackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

public class ModuleXMLProcessor extends XMLProcessor {
  /**
   * Public constructor to instantiate the helper.
   */
  public ModuleXMLProcessor() {
    super((EPackage.Registry.INSTANCE));
    ModulePackage.eINSTANCE.eClass();
  }
  
  /**
   * Register for "*" and "xml" file extensions the ModuleResourceFactoryImpl factory.
   */
  protected Map getRegistrations() {
    // Filled only once: the parent fills the map first, then the xml and catch-all extensions are
    // mapped to separate new ModuleResourceFactoryImpl instances, replacing any earlier entries.
    if (registrations == null) {
      super.getRegistrations();
      registrations.put(XML_EXTENSION, new ModuleResourceFactoryImpl());
      registrations.put(STAR_EXTENSION, new ModuleResourceFactoryImpl());
    }
    return registrations;
  }
  
}
