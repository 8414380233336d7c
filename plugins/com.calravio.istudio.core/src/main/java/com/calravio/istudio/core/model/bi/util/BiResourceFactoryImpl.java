/*
 * Builds XML resources for the bi package. createResource first calls createResourceGen, which
 * makes a BiResourceImpl and sets extended metadata, encoded attribute style and schema location.
 * createResource then adds an intrinsic ID map, an XML map for namespace-less elements and further
 * string-keyed options. Because it runs second, its schema location value of FALSE replaces the
 * TRUE set earlier.
 */
package com.calravio.istudio.core.model.bi.util;

import com.calravio.istudio.core.model.bi.impl.BiPackageImpl;

import java.util.Hashtable;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLMapImpl;

/**
 * <!-- begin-user-doc --> The <b>Resource Factory</b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.calravio.istudio.core.model.bi.util.BiResourceImpl
 */
public class BiResourceFactoryImpl extends ResourceFactoryImpl
{

	/**
	 * Creates an instance of the resource factory.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	public BiResourceFactoryImpl()
	{
		super();
	}

	/**
	 * Sets the base load and save options; createResource layers its own options on top of these.
	 */
	public Resource createResourceGen(URI uri) 
	{
		XMLResource result = new BiResourceImpl(uri);
		
		result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);

		// The TRUE here stays in effect only for callers of createResourceGen itself;
		// createResource overwrites it.
		result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
		result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);

		result.getDefaultLoadOptions().put("USE_LEXICAL_HANDLER",Boolean.TRUE);
		return result;
	}

	/**
	 * Creates an instance of the resource. 
	 */
	public Resource createResource(URI uri)
	{
		// Both casts hold because createResourceGen returns a BiResourceImpl, which is an
		// XMLResourceImpl and therefore a ResourceImpl.
		XMLResource result = (XMLResource)createResourceGen(uri);

		// intrinsic IDs are kept in a plain Hashtable
		ResourceImpl resourceImpl = (ResourceImpl)result;
		// ResourceImpl uses this map to cache ID-to-object lookups.
		resourceImpl.setIntrinsicIDToEObjectMap(new Hashtable());

		// elements without a namespace belong to the bi package
		XMLMapImpl xmlMap = new XMLMapImpl();
		xmlMap.setNoNamespacePackage(BiPackageImpl.eINSTANCE);
		// The same XMLMapImpl instance is also put into the save options, so loading and saving
		// map namespace-less elements to the bi package alike.
		result.getDefaultLoadOptions().put(XMLResource.OPTION_XML_MAP, xmlMap);
		result.getDefaultLoadOptions().put("RECORD_UNKNOWN_FEATURE", Boolean.TRUE); 
		result.getDefaultLoadOptions().put("ENCODING", "UTF-8"); 
		result.getDefaultLoadOptions().put("DEFER_IDREF_RESOLUTION", Boolean.TRUE); 
		result.getDefaultSaveOptions().put(XMLResource.OPTION_XML_MAP, xmlMap);

		result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.FALSE);

		result.getDefaultSaveOptions().put("ENCODING", "UTF-8"); 

		return result;
	}

} //BiResourceFactoryImpl
