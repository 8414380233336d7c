/*
 * Describes the application meta-model: the package name and namespace URI, a numeric ID for each
 * class and feature, accessors for the matching EClass, EAttribute and EReference objects, and the
 * factory. The first use of eINSTANCE runs ApplicationPackageImpl.init(). The nested Literals
 * interface caches the same meta-objects as constants, so it depends on eINSTANCE being
 * initialized first.
 */
package com.calravio.istudio.core.model.application;

import com.calravio.istudio.core.model.application.impl.ApplicationPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ApplicationPackage extends EPackage {
    String eNAME = "application";
    String eNS_URI = "http://www.calravio.com/businessinterface/repository/application";
    String eNS_PREFIX = "";

    ApplicationPackage eINSTANCE = ApplicationPackageImpl.init();

    /**
     * APPLICATION is the class ID. The APPLICATION__* values are feature positions 0 to 9, which
     * ApplicationImpl's eGet, eSet, eUnset and eIsSet switch on, and APPLICATION_FEATURE_COUNT
     * gives their number, 10.
     */
    int APPLICATION = 0;
    int APPLICATION__NAME = 0;
    int APPLICATION__DESCRIPTION = 1;
    int APPLICATION__RELEASE = 2;
    int APPLICATION__BACKEND_RELEASE = 3;
    int APPLICATION__BASE = 4;
    int APPLICATION__DOCUMENTATION = 5;
    int APPLICATION__VERSION_ID = 6;
    int APPLICATION__VERSION = 7;
    int APPLICATION__ID = 8;
    int APPLICATION__SCHEMA_VERSION = 9;
    int APPLICATION_FEATURE_COUNT = 10;

    /**
     * Second class, with ID 1, whose feature numbering restarts at 0: value is 0, idref is 1, and
     * the count is 2.
     */
    int APPLICATION_REF_DT = 1;
    int APPLICATION_REF_DT__VALUE = 0;
    int APPLICATION_REF_DT__IDREF = 1;
    int APPLICATION_REF_DT_FEATURE_COUNT = 2;

    /**
     * Each getter returns the runtime meta-object for the matching ID above. Base, Version and
     * Idref are references; the others are attributes.
     */
    EClass getApplication();
    EAttribute getApplication_Name();
    EAttribute getApplication_Description();
    EAttribute getApplication_Release();
    EAttribute getApplication_BackendRelease();
    EReference getApplication_Base();
    EAttribute getApplication_Documentation();
    EAttribute getApplication_VersionID();
    EReference getApplication_Version();
    EAttribute getApplication_Id();
    EAttribute getApplication_SchemaVersion();
    EClass getApplicationRefDT();
    EAttribute getApplicationRefDT_Value();
    EReference getApplicationRefDT_Idref();
    ApplicationFactory getApplicationFactory();

    /**
     * These constants are read from eINSTANCE the first time Literals is used. They give code such
     * as ApplicationImpl.eStaticClass a static handle to the meta-objects without calling the
     * getters each time.
     */
    public interface Literals {
        EClass APPLICATION = ApplicationPackage.eINSTANCE.getApplication();
        EAttribute APPLICATION__NAME = ApplicationPackage.eINSTANCE.getApplication_Name();
        EAttribute APPLICATION__DESCRIPTION = ApplicationPackage.eINSTANCE.getApplication_Description();
        EAttribute APPLICATION__RELEASE = ApplicationPackage.eINSTANCE.getApplication_Release();
        EAttribute APPLICATION__BACKEND_RELEASE = ApplicationPackage.eINSTANCE.getApplication_BackendRelease();
        EReference APPLICATION__BASE = ApplicationPackage.eINSTANCE.getApplication_Base();
        EAttribute APPLICATION__DOCUMENTATION = ApplicationPackage.eINSTANCE.getApplication_Documentation();
        EAttribute APPLICATION__VERSION_ID = ApplicationPackage.eINSTANCE.getApplication_VersionID();
        EReference APPLICATION__VERSION = ApplicationPackage.eINSTANCE.getApplication_Version();
        EAttribute APPLICATION__ID = ApplicationPackage.eINSTANCE.getApplication_Id();
        EAttribute APPLICATION__SCHEMA_VERSION = ApplicationPackage.eINSTANCE.getApplication_SchemaVersion();
        EClass APPLICATION_REF_DT = ApplicationPackage.eINSTANCE.getApplicationRefDT();
        EAttribute APPLICATION_REF_DT__VALUE = ApplicationPackage.eINSTANCE.getApplicationRefDT_Value();
        EReference APPLICATION_REF_DT__IDREF = ApplicationPackage.eINSTANCE.getApplicationRefDT_Idref();
    }

}
