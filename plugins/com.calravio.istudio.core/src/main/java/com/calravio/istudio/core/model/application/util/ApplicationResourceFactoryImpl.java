/*
 * Builds XML resources for application model files. createResource first takes the preset load and
 * save options from createResourceGen, then adds an ID cache, a shared XML map and UTF-8 encoding,
 * and overrides the schema-location choice.
 */
package com.calravio.istudio.core.model.application.util;

import com.calravio.istudio.core.model.application.impl.ApplicationPackageImpl;

import java.util.Hashtable;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLMapImpl;

public class ApplicationResourceFactoryImpl extends ResourceFactoryImpl
{

    public Resource createResourceGen(URI uri)
    {
        XMLResource result = new ApplicationResourceImpl(uri);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        // createResource later replaces this with FALSE, so saved files carry no schema location.
        result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
        return result;
    }



   /*
    *  (non-Javadoc)
    * @see org.eclipse.emf.ecore.resource.Resource$Factory#createResource(org.eclipse.emf.common.util.URI)
    */
	public Resource createResource(URI uri)
    {
        // createResourceGen must run first, because the steps below overwrite or extend the option
        // maps it filled, and they add an ID-to-object cache.
        XMLResource result = (XMLResource)createResourceGen(uri);
        ((ResourceImpl) result).setIntrinsicIDToEObjectMap(new Hashtable());
        XMLMapImpl map = new XMLMapImpl();
        // Elements that are read or written without a namespace are resolved against the
        // application package.
        map.setNoNamespacePackage(ApplicationPackageImpl.eINSTANCE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_XML_MAP, map);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_ENCODING, "UTF-8");
        // The same map instance serves both load and save, so element names resolve the same way
        // in both directions.
        result.getDefaultSaveOptions().put(XMLResource.OPTION_XML_MAP, map);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.FALSE);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_ENCODING, "UTF-8");
        return result;
    }
	

}
