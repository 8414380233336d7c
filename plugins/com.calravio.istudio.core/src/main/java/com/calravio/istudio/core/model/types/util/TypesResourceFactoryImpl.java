/*
 * Builds XML resources for the types model with preset load and save options. createResource first
 * calls createResourceGen, which makes a TypesResourceImpl with extended-metadata,
 * encoded-attribute-style and lexical-handler options. It then adds an XML map, recording of
 * unknown features and UTF-8 encoding. Because createResource writes after createResourceGen, its
 * schema-location setting for save replaces the earlier one.
 */
package com.calravio.istudio.core.model.types.util;

import com.calravio.istudio.core.model.types.impl.TypesPackageImpl;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLMapImpl;

public class TypesResourceFactoryImpl extends ResourceFactoryImpl {
	public TypesResourceFactoryImpl() {
        // should do nothing
	}

    /**
     * The save option for schema location set here is replaced with FALSE by createResource, so it
     * only holds when this method is called directly.
     */
    public Resource createResourceGen(URI uri){
        XMLResource result = new TypesResourceImpl(uri);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
        return result;
    }
    
    public Resource createResource(URI uri) {
        final XMLResource xmlResource = (XMLResource)this.createResourceGen(uri);

        XMLMapImpl xmlMap = new XMLMapImpl();
        // Elements that carry no namespace are resolved against the types package, so plain XML
        // without a namespace still maps onto the model.
        xmlMap.setNoNamespacePackage(TypesPackageImpl.eINSTANCE);

        xmlResource.getDefaultLoadOptions().put(XMLResource.OPTION_XML_MAP, xmlMap);
        // On load, EMF records elements and attributes it cannot match to a feature instead of
        // treating them as errors.
        xmlResource.getDefaultLoadOptions().put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);
        xmlResource.getDefaultLoadOptions().put(XMLResource.OPTION_ENCODING, "UTF-8");

        // The same map instance serves both load and save, so both directions use the same
        // no-namespace mapping.
        xmlResource.getDefaultSaveOptions().put(XMLResource.OPTION_XML_MAP, xmlMap);
        // Overrides the TRUE set in createResourceGen, so saved files omit the schema location.
        xmlResource.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.FALSE);
        xmlResource.getDefaultSaveOptions().put(XMLResource.OPTION_ENCODING, "UTF-8");
	
        return xmlResource;
    }

}
