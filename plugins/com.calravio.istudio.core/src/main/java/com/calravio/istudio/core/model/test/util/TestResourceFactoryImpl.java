package com.calravio.istudio.core.model.test.util;

import com.calravio.istudio.core.model.datatype.impl.DatatypePackageImpl;

import java.util.Hashtable;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLMapImpl;

public class TestResourceFactoryImpl extends ResourceFactoryImpl
{
    /**
     * Creates an instance of the resource.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     */
    public Resource createResourceGen(URI uri)
    {
       XMLResource result = new TestResourceImpl(uri);
       result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
       result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
       result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
       result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
       result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
       result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
       return result;
    }


    public Resource createResource(URI uri)
    {
       XMLResource result = (XMLResource) createResourceGen(uri);
       ((ResourceImpl) result).setIntrinsicIDToEObjectMap(new Hashtable<>());
       XMLMapImpl xmlMap = new XMLMapImpl();
       xmlMap.setNoNamespacePackage(DatatypePackageImpl.eINSTANCE);
       result.getDefaultLoadOptions().put(XMLResource.OPTION_XML_MAP,xmlMap);
       result.getDefaultLoadOptions().put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);
       result.getDefaultLoadOptions().put(XMLResource.OPTION_ENCODING,"UTF-8");
       result.getDefaultLoadOptions().put(XMLResource.OPTION_RECORD_ANY_TYPE_NAMESPACE_DECLARATIONS, Boolean.TRUE);
       result.getDefaultSaveOptions().put(XMLResource.OPTION_XML_MAP,xmlMap);
       result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.FALSE);
       result.getDefaultSaveOptions().put(XMLResource.OPTION_ENCODING,"UTF-8");
       return result;
    }

}
