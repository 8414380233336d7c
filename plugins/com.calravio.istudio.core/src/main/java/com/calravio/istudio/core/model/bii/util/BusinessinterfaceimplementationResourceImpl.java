package com.calravio.istudio.core.model.bii.util;

import com.calravio.istudio.core.util.StudioXMLHelperImpl;
import com.calravio.istudio.core.util.StudioXMLSaveImpl;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLSave;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Resource </b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.calravio.istudio.core.model.bii.util.BusinessinterfaceimplementationResourceFactoryImpl
 * @generated
 */
public class BusinessinterfaceimplementationResourceImpl extends XMLResourceImpl {
    /**
	 * Creates an instance of the resource.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param uri the URI of the new resource.
	 * @see com.calravio.istudio.core.model.bii.util.BusinessinterfaceimplementationResourceFactoryImpl#createResource(org.eclipse.emf.common.util.URI url)
	 * @generated
	 */
    public BusinessinterfaceimplementationResourceImpl(URI uri) {
		super(uri);
	}

    /**
	 * <!-- begin-user-doc -->
     * Override to use custom XMLSave implementation
     * <!-- end-user-doc -->
     * @generated
     */
    protected XMLSave createXMLSave() {
		return new StudioXMLSaveImpl (createXMLHelper());
	}

	protected XMLHelper createXMLHelper() {
		return new StudioXMLHelperImpl (this);
	}
} //BusinessinterfaceimplementationResourceImpl
