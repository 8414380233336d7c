package com.calravio.istudio.core.model.test.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Resource </b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.calravio.istudio.core.model.test.util.TestResourceFactoryImpl
 * @generated
 */
public class TestResourceImpl extends XMLResourceImpl {
    /**
     * Creates an instance of the resource.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public TestResourceImpl(URI uri) {
        super(uri);
    }
}
