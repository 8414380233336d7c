package com.calravio.istudio.core.model.application.util;

import com.calravio.istudio.core.model.application.ApplicationPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

/**
 * <!-- begin-user-doc -->
 * This class contains helper methods to serialize and deserialize XML documents
 * <!-- end-user-doc -->
 * @see com.calravio.istudio.core.model.application.util.ApplicationResourceFactoryImpl
 * @generated
 */
public class ApplicationXMLProcessor extends XMLProcessor
{

	/**
	 * Public constructor to instantiate the helper.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ApplicationXMLProcessor()
	{
		super((EPackage.Registry.INSTANCE));
		ApplicationPackage.eINSTANCE.eClass();
	}
	
	/**
	 * Register for "*" and "xml" file extensions the ApplicationResourceFactoryImpl factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected Map getRegistrations() {
		if (registrations == null) {
			super.getRegistrations();
			registrations.put(XML_EXTENSION, new ApplicationResourceFactoryImpl());
			registrations.put(STAR_EXTENSION, new ApplicationResourceFactoryImpl());
		}
		return registrations;
	}

}
