/*
 * Builds XML resources for the Datatype model and fills in their default load and save options in
 * two layers. createResource first calls createResourceGen and then puts its own values, so where
 * both set the same key the second wins: schema location on save is TRUE after createResourceGen
 * but FALSE once createResource returns.
 */
package com.calravio.istudio.core.model.datatype.util;

import com.calravio.istudio.core.model.datatype.impl.DatatypePackageImpl;

import java.util.Hashtable;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLMapImpl;

public class DatatypeResourceFactoryImpl extends ResourceFactoryImpl {
    /**
     * Creates an instance of the resource factory.
     */
    public DatatypeResourceFactoryImpl()
    {
        super();
    }

    /**
     * Creates an instance of the resource.
     */
    public Resource createResourceGen(URI uri)
    {
        // The resource class chooses the save and load helpers; everything after this only sets
        // default options on it.
        XMLResource result = new DatatypeResourceImpl(uri);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        // Overwritten with FALSE in createResource, so callers of createResource never save schema
        // locations by default.
        result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
        return result;
    }

    /**
     * Creates an instance of the resource.
     */    
    public Resource createResource(URI uri)
    {
        // This must come first, so the puts below replace any value createResourceGen gave the
        // same key.
        XMLResource result = (XMLResource)createResourceGen(uri);
        ((ResourceImpl)result).setIntrinsicIDToEObjectMap(new Hashtable());

        // Create the default save and load options.
        //
        XMLMapImpl xmlMap = new XMLMapImpl();
        // Elements with no namespace are resolved against the Datatype package, so unqualified XML
        // still maps to its classes.
        xmlMap.setNoNamespacePackage(DatatypePackageImpl.eINSTANCE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_XML_MAP, xmlMap);
        // Unknown elements and attributes are recorded on the resource instead of failing the
        // load.
        result.getDefaultLoadOptions().put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_ENCODING, "UTF-8");
        // The one map instance serves both load and save, so both directions use the same
        // namespace mapping.
        result.getDefaultSaveOptions().put(XMLResource.OPTION_XML_MAP, xmlMap);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.FALSE);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_ENCODING, "UTF-8");
        return result;
    }


}
