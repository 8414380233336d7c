/*
 * Creates table resources that read and write XML through TableResourceImpl with a fixed set of
 * default load and save options.
 */
package com.calravio.istudio.core.model.table.util;

import com.calravio.istudio.core.model.table.impl.TablePackageImpl;

import java.util.Hashtable;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLMapImpl;

public class TableResourceFactoryImpl extends ResourceFactoryImpl {
    
    /**
     * Sets extended metadata and encoded attribute style for both load and save, schema location
     * on save, and the lexical handler on load.
     */
    public Resource createResourceGen(URI uri) {
        XMLResource result = new TableResourceImpl(uri);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
        return result;
    }

    /**
     * Calls createResourceGen first; the schema location save option is put again later, so its
     * TRUE is replaced by FALSE, and the order of the two steps matters.
     */
    public Resource createResource(URI uri) {
        XMLResource result = (XMLResource)createResourceGen(uri);
        ((ResourceImpl)result).setIntrinsicIDToEObjectMap(new Hashtable());

        XMLMapImpl map = new XMLMapImpl();
        // Elements without a namespace are resolved against the table package, and the same map is
        // used by both load and save options.
        map.setNoNamespacePackage(TablePackageImpl.eINSTANCE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_XML_MAP, map);
        // Unknown features found while loading are recorded on the resource.
        result.getDefaultLoadOptions().put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_ENCODING, "UTF-8");
        result.getDefaultSaveOptions().put(XMLResource.OPTION_XML_MAP, map);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.FALSE);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_ENCODING, "UTF-8");
        return result;
    }

}
