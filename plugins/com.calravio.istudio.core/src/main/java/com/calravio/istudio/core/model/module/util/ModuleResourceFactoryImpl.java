/*
 * Builds resources for module files as ModuleResourceImpl instances preset with XML load and save
 * options. createResource calls createResourceGen for the base options, then adds an ID cache, a
 * namespace map and UTF-8 encoding. Where both set the same key, the later value from
 * createResource replaces the earlier one.
 */
package com.calravio.istudio.core.model.module.util;

import com.calravio.istudio.core.model.module.impl.ModulePackageImpl;

import java.util.Hashtable;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLMapImpl;

public class ModuleResourceFactoryImpl extends ResourceFactoryImpl {
  /**
   * Creates an instance of the resource associated with the given URI.
   */
  public Resource createResourceGen(URI uri) {
    XMLResource result = new ModuleResourceImpl(uri);
    result.getDefaultSaveOptions().put(
        XMIResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
    result.getDefaultLoadOptions().put(
        XMIResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
    // createResource later sets this save key to FALSE, so saved files carry no schema location.
    result.getDefaultSaveOptions().put(
        XMIResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
    result.getDefaultLoadOptions().put(
        XMIResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
    result.getDefaultSaveOptions().put(
        XMIResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
    result.getDefaultLoadOptions().put(
        XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
    return result;
  }

  public Resource createResource(URI uri) {
    XMLResource result = (XMLResource) createResourceGen(uri);
    ((ResourceImpl) result).setIntrinsicIDToEObjectMap(new Hashtable<>());

    // The same map instance serves both load and save, so elements without a namespace are read
    // and written against the module package.
    XMLMapImpl xmlMap = new XMLMapImpl();
    xmlMap.setNoNamespacePackage(ModulePackageImpl.eINSTANCE);
    result.getDefaultLoadOptions().put(XMLResource.OPTION_XML_MAP, xmlMap);
    // Unknown elements and attributes are recorded on load so they stay with the resource.
    result.getDefaultLoadOptions().put(
        XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);
    result.getDefaultLoadOptions().put(XMLResource.OPTION_ENCODING, "UTF-8");
    result.getDefaultSaveOptions().put(XMLResource.OPTION_XML_MAP, xmlMap);
    result.getDefaultSaveOptions().put(
        XMLResource.OPTION_SCHEMA_LOCATION, Boolean.FALSE);
    result.getDefaultSaveOptions().put(XMLResource.OPTION_ENCODING, "UTF-8");
    return result;
  }

}
