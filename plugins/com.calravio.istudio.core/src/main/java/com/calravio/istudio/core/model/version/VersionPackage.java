/*
 * Metadata for the version model, which has six classes: Label, LabelRefDT, Release, ReleaseRefDT,
 * Version and VersionRefDT. The int constants give each class a classifier ID and each of its
 * features an ID that counts up from zero. Accessor methods return the EClass, EAttribute and
 * EReference objects for these classes. The nested Literals interface caches the same objects as
 * constants.
 */
package com.calravio.istudio.core.model.version;

import com.calravio.istudio.core.model.version.impl.VersionPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface VersionPackage extends EPackage {

	String eNAME = "version"; //$NON-NLS-1$

	String eNS_URI = "http://www.calravio.com/businessInterface/repository/version"; //$NON-NLS-1$

	String eNS_PREFIX = ""; //$NON-NLS-1$

	/**
	 * Filled by VersionPackageImpl.init() when the interface is first initialised, and every
	 * Literals constant reads from this instance.
	 */
	VersionPackage eINSTANCE = VersionPackageImpl.init();

	/**
	 * Classifier IDs run 0 to 5 in declaration order: LABEL 0, LABEL_REF_DT 1, RELEASE 2,
	 * RELEASE_REF_DT 3, VERSION 4, VERSION_REF_DT 5.
	 */
	int LABEL = 0;

	/**
	 * Each feature ID is the one before it plus one, so adding or moving a feature shifts every
	 * later ID and the feature count.
	 */
	int LABEL__NAME = 0;

	int LABEL__DESCRIPTION = LABEL__NAME + 1;

	int LABEL__CREATED_BY = LABEL__DESCRIPTION + 1;

	int LABEL__CREATION_DATE_TIME = LABEL__CREATED_BY + 1;

	int LABEL__RELEASE = LABEL__CREATION_DATE_TIME + 1;

	int LABEL__DOCUMENTATION = LABEL__RELEASE + 1;

	int LABEL__DEPENDENT_LABELS = LABEL__DOCUMENTATION + 1;

	int LABEL__VERSION = LABEL__DEPENDENT_LABELS + 1;

	int LABEL__ID = LABEL__VERSION + 1;

	/**
	 * One past the last feature ID: LABEL__NAME 0 through LABEL__ID 8 gives a count of 9.
	 */
	int LABEL_FEATURE_COUNT = LABEL__ID + 1;

	/**
	 * Feature IDs start again at zero for each class: VALUE is 0 and IDREF is 1, so each reference
	 * class has a count of 2.
	 */
	int LABEL_REF_DT = 1;

	int LABEL_REF_DT__VALUE = 0;

	int LABEL_REF_DT__IDREF = LABEL_REF_DT__VALUE + 1;

	/**
	 * The three reference classes, LabelRefDT, ReleaseRefDT and VersionRefDT, share the same
	 * two-feature layout.
	 */
	int LABEL_REF_DT_FEATURE_COUNT = LABEL_REF_DT__IDREF + 1;

	/**
	 * Release has nine features: NAME 0, DESCRIPTION 1, MAJOR 2, MINOR 3, CREATED_BY 4,
	 * CREATION_DATE_TIME 5, DOCUMENTATION 6, VERSION 7, ID 8.
	 */
	int RELEASE = 2;

	int RELEASE__NAME = 0;

	int RELEASE__DESCRIPTION = RELEASE__NAME + 1;

	int RELEASE__MAJOR = RELEASE__DESCRIPTION + 1;

	int RELEASE__MINOR = RELEASE__MAJOR + 1;

	int RELEASE__CREATED_BY = RELEASE__MINOR + 1;

	int RELEASE__CREATION_DATE_TIME = RELEASE__CREATED_BY + 1;

	int RELEASE__DOCUMENTATION = RELEASE__CREATION_DATE_TIME + 1;

	int RELEASE__VERSION = RELEASE__DOCUMENTATION + 1;

	int RELEASE__ID = RELEASE__VERSION + 1;

	/**
	 * Works out to 9, one past RELEASE__ID at 8.
	 */
	int RELEASE_FEATURE_COUNT = RELEASE__ID + 1;

	int RELEASE_REF_DT = 3;

	int RELEASE_REF_DT__VALUE = 0;

	int RELEASE_REF_DT__IDREF = RELEASE_REF_DT__VALUE + 1;

	int RELEASE_REF_DT_FEATURE_COUNT = RELEASE_REF_DT__IDREF + 1;

	/**
	 * Version has the most features, twelve: CREATED_BY 0 through ID 11.
	 */
	int VERSION = 4;

	int VERSION__CREATED_BY = 0;

	int VERSION__CREATION_DATE_TIME = VERSION__CREATED_BY + 1;

	int VERSION__MODIFIED_BY = VERSION__CREATION_DATE_TIME + 1;

	int VERSION__MODIFICATION_DATE_TIME = VERSION__MODIFIED_BY + 1;

	int VERSION__IS_CHECKED_OUT = VERSION__MODIFICATION_DATE_TIME + 1;

	int VERSION__IS_EXPIRED = VERSION__IS_CHECKED_OUT + 1;

	int VERSION__DOCUMENTATION = VERSION__IS_EXPIRED + 1;

	int VERSION__DERIVED_FROM = VERSION__DOCUMENTATION + 1;

	int VERSION__CLASS_ID = VERSION__DERIVED_FROM + 1;

	int VERSION__OBJECT_ID = VERSION__CLASS_ID + 1;

	int VERSION__VERSION_ID = VERSION__OBJECT_ID + 1;

	int VERSION__ID = VERSION__VERSION_ID + 1;

	/**
	 * VERSION__ID is 11, so the count is 12.
	 */
	int VERSION_FEATURE_COUNT = VERSION__ID + 1;

	int VERSION_REF_DT = 5;

	int VERSION_REF_DT__VALUE = 0;

	int VERSION_REF_DT__IDREF = VERSION_REF_DT__VALUE + 1;

	int VERSION_REF_DT_FEATURE_COUNT = VERSION_REF_DT__IDREF + 1;

	/**
	 * Each getter returns the meta-object for one class or feature, and the return type shows
	 * whether a feature is an attribute or a reference.
	 */
	EClass getLabel();

	EAttribute getLabel_Name();

	EAttribute getLabel_Description();

	EAttribute getLabel_CreatedBy();

	EAttribute getLabel_CreationDateTime();

	/**
	 * A reference to a ReleaseRefDT object, not an attribute, which matches getRelease in Label.
	 */
	EReference getLabel_Release();

	EAttribute getLabel_Documentation();

	EReference getLabel_DependentLabels();

	EReference getLabel_Version();

	EAttribute getLabel_Id();

	EClass getLabelRefDT();

	EAttribute getLabelRefDT_Value();

	EReference getLabelRefDT_Idref();

	EClass getRelease();

	EAttribute getRelease_Name();

	EAttribute getRelease_Description();

	EAttribute getRelease_Major();

	EAttribute getRelease_Minor();

	EAttribute getRelease_CreatedBy();

	EAttribute getRelease_CreationDateTime();

	EAttribute getRelease_Documentation();

	EReference getRelease_Version();

	EAttribute getRelease_Id();

	EClass getReleaseRefDT();

	EAttribute getReleaseRefDT_Value();

	EReference getReleaseRefDT_Idref();

	EClass getVersion();

	EAttribute getVersion_CreatedBy();

	EAttribute getVersion_CreationDateTime();

	EAttribute getVersion_ModifiedBy();

	EAttribute getVersion_ModificationDateTime();

	EAttribute getVersion_IsCheckedOut();

	EAttribute getVersion_IsExpired();

	EAttribute getVersion_Documentation();

	/**
	 * A reference, unlike the other Version features except none: it is the only reference in
	 * Version and points to a VersionRefDT.
	 */
	EReference getVersion_DerivedFrom();

	EAttribute getVersion_ClassID();

	EAttribute getVersion_ObjectID();

	EAttribute getVersion_VersionID();

	EAttribute getVersion_Id();

	EClass getVersionRefDT();

	EAttribute getVersionRefDT_Value();

	EReference getVersionRefDT_Idref();

	/**
	 * Returns the factory that creates instances of this package's classes.
	 */
	VersionFactory getVersionFactory();

	/**
	 * Constants that hold the same meta-objects the getters return, read once from eINSTANCE when
	 * Literals is first used, so reading any of them also initialises the package.
	 */
	interface Literals {

		/**
		 * Each constant has the same name as the int ID above, but this one is the EClass or
		 * feature object rather than its number.
		 */
		EClass LABEL = VersionPackage.eINSTANCE.getLabel();

		EAttribute LABEL__NAME = VersionPackage.eINSTANCE.getLabel_Name();

		EAttribute LABEL__DESCRIPTION = VersionPackage.eINSTANCE.getLabel_Description();

		EAttribute LABEL__CREATED_BY = VersionPackage.eINSTANCE.getLabel_CreatedBy();

		EAttribute LABEL__CREATION_DATE_TIME = VersionPackage.eINSTANCE.getLabel_CreationDateTime();

		EReference LABEL__RELEASE = VersionPackage.eINSTANCE.getLabel_Release();

		EAttribute LABEL__DOCUMENTATION = VersionPackage.eINSTANCE.getLabel_Documentation();

		EReference LABEL__DEPENDENT_LABELS = VersionPackage.eINSTANCE.getLabel_DependentLabels();

		EReference LABEL__VERSION = VersionPackage.eINSTANCE.getLabel_Version();

		EAttribute LABEL__ID = VersionPackage.eINSTANCE.getLabel_Id();

		EClass LABEL_REF_DT = VersionPackage.eINSTANCE.getLabelRefDT();

		EAttribute LABEL_REF_DT__VALUE = VersionPackage.eINSTANCE.getLabelRefDT_Value();

		EReference LABEL_REF_DT__IDREF = VersionPackage.eINSTANCE.getLabelRefDT_Idref();

		EClass RELEASE = VersionPackage.eINSTANCE.getRelease();

		EAttribute RELEASE__NAME = VersionPackage.eINSTANCE.getRelease_Name();

		EAttribute RELEASE__DESCRIPTION = VersionPackage.eINSTANCE.getRelease_Description();

		/**
		 * Refers to the attribute for the long major number that supports unset and isSet on
		 * Release.
		 */
		EAttribute RELEASE__MAJOR = VersionPackage.eINSTANCE.getRelease_Major();

		EAttribute RELEASE__MINOR = VersionPackage.eINSTANCE.getRelease_Minor();

		EAttribute RELEASE__CREATED_BY = VersionPackage.eINSTANCE.getRelease_CreatedBy();

		EAttribute RELEASE__CREATION_DATE_TIME = VersionPackage.eINSTANCE.getRelease_CreationDateTime();

		EAttribute RELEASE__DOCUMENTATION = VersionPackage.eINSTANCE.getRelease_Documentation();

		EReference RELEASE__VERSION = VersionPackage.eINSTANCE.getRelease_Version();

		EAttribute RELEASE__ID = VersionPackage.eINSTANCE.getRelease_Id();

		EClass RELEASE_REF_DT = VersionPackage.eINSTANCE.getReleaseRefDT();

		EAttribute RELEASE_REF_DT__VALUE = VersionPackage.eINSTANCE.getReleaseRefDT_Value();

		EReference RELEASE_REF_DT__IDREF = VersionPackage.eINSTANCE.getReleaseRefDT_Idref();

		EClass VERSION = VersionPackage.eINSTANCE.getVersion();

		EAttribute VERSION__CREATED_BY = VersionPackage.eINSTANCE.getVersion_CreatedBy();

		EAttribute VERSION__CREATION_DATE_TIME = VersionPackage.eINSTANCE.getVersion_CreationDateTime();

		EAttribute VERSION__MODIFIED_BY = VersionPackage.eINSTANCE.getVersion_ModifiedBy();

		EAttribute VERSION__MODIFICATION_DATE_TIME = VersionPackage.eINSTANCE.getVersion_ModificationDateTime();

		/**
		 * Refers to the boolean checked-out attribute, which supports unset and isSet on Version.
		 */
		EAttribute VERSION__IS_CHECKED_OUT = VersionPackage.eINSTANCE.getVersion_IsCheckedOut();

		EAttribute VERSION__IS_EXPIRED = VersionPackage.eINSTANCE.getVersion_IsExpired();

		EAttribute VERSION__DOCUMENTATION = VersionPackage.eINSTANCE.getVersion_Documentation();

		EReference VERSION__DERIVED_FROM = VersionPackage.eINSTANCE.getVersion_DerivedFrom();

		EAttribute VERSION__CLASS_ID = VersionPackage.eINSTANCE.getVersion_ClassID();

		EAttribute VERSION__OBJECT_ID = VersionPackage.eINSTANCE.getVersion_ObjectID();

		EAttribute VERSION__VERSION_ID = VersionPackage.eINSTANCE.getVersion_VersionID();

		EAttribute VERSION__ID = VersionPackage.eINSTANCE.getVersion_Id();

		/**
		 * The last class in the package, with classifier ID 5, and its two features follow.
		 */
		EClass VERSION_REF_DT = VersionPackage.eINSTANCE.getVersionRefDT();

		EAttribute VERSION_REF_DT__VALUE = VersionPackage.eINSTANCE.getVersionRefDT_Value();

		EReference VERSION_REF_DT__IDREF = VersionPackage.eINSTANCE.getVersionRefDT_Idref();

	}

}
