package com.calravio.istudio.core.model.bii.util;

import com.calravio.istudio.core.model.bii.impl.BusinessinterfaceimplementationPackageImpl;

import java.util.Hashtable;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLMapImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Resource Factory</b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.calravio.istudio.core.model.bii.util.BusinessinterfaceimplementationResourceImpl
 * @generated
 */
public class BusinessinterfaceimplementationResourceFactoryImpl extends ResourceFactoryImpl {
    /**
	 * Creates an instance of the resource factory.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @see BusinessinterfaceimplementationResourceImpl
	 * @generated 
	 */
    public Resource createResourceGen(URI uri) {
		XMLResource result = new BusinessinterfaceimplementationResourceImpl(uri);
		result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
		result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
		return result;
	}

    /**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see BusinessinterfaceimplementationResourceImpl
     * @generated NOT
     */
    public Resource createResource(URI uri) {
		XMLResource result = (XMLResource)createResourceGen(uri);
		((ResourceImpl)result).setIntrinsicIDToEObjectMap(new Hashtable());
		XMLMapImpl map = new XMLMapImpl();
		map.setNoNamespacePackage(BusinessinterfaceimplementationPackageImpl.eINSTANCE);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_XML_MAP, map);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_ENCODING, "UTF-8");
		result.getDefaultLoadOptions().put(XMLResource.OPTION_DEFER_IDREF_RESOLUTION, Boolean.TRUE);
		result.getDefaultSaveOptions().put(XMLResource.OPTION_XML_MAP, map);
		result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.FALSE);
		result.getDefaultSaveOptions().put(XMLResource.OPTION_ENCODING, "UTF-8");
		return result;
    }

} //BusinessinterfaceimplementationResourceFactoryImpl
