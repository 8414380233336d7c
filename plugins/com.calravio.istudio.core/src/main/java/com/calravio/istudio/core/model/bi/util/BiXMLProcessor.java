package com.calravio.istudio.core.model.bi.util;

import com.calravio.istudio.core.model.bi.BiPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

/**
 * This class contains helper methods to serialize and deserialize XML documents
 * <!-- begin-user-doc --> <!-- end-user-doc -->
 * @see com.calravio.istudio.core.model.bi.util.BiResourceFactoryImpl
 * @see com.calravio.istudio.core.model.bi.util.BiResourceImpl
 */
public class BiXMLProcessor extends XMLProcessor
{

	/**
	 * Public constructor to instantiate the helper.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	public BiXMLProcessor()
	{
		super((EPackage.Registry.INSTANCE));
		// Touching the package here makes sure it is initialised before any document is processed.
		BiPackage.eINSTANCE.eClass();
	}

	/**
	 * Register for "*" and "xml" file extensions the BiResourceFactoryImpl factory.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	@Override
	protected Map getRegistrations()
	{
		// Registrations are built only once. The superclass fills in the defaults first, then the
		// xml and star extensions are mapped to separate BiResourceFactoryImpl instances.
		if (registrations == null)
		{
			super.getRegistrations();
			registrations.put(XML_EXTENSION, new BiResourceFactoryImpl());
			registrations.put(STAR_EXTENSION, new BiResourceFactoryImpl());
		}
		return registrations;
	}

} //BiXMLProcessor
