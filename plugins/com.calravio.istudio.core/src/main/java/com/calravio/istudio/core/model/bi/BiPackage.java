package com.calravio.istudio.core.model.bi;

import com.calravio.istudio.core.model.bi.impl.BiPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.calravio.istudio.core.model.bi.BiFactory
 * @model kind="package"
 * @generated
 */
public interface BiPackage extends EPackage
{
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "bi";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://www.calravio.com/businessinterface/repository/businessinterface";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	BiPackage eINSTANCE = BiPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.calravio.istudio.core.model.bi.impl.BusinessInterfaceImpl <em>Business Interface</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.calravio.istudio.core.model.bi.impl.BusinessInterfaceImpl
	 * @see com.calravio.istudio.core.model.bi.impl.BiPackageImpl#getBusinessInterface()
	 * @generated
	 */
	int BUSINESS_INTERFACE = 0;

	/**
	 * The feature id for the '<em><b>Business Interface Implementation</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_INTERFACE__BUSINESS_INTERFACE_IMPLEMENTATION = 0;

	/**
	 * The feature id for the '<em><b>Business Interface Definition</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_INTERFACE__BUSINESS_INTERFACE_DEFINITION = 1;

	/**
	 * The feature id for the '<em><b>Application</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_INTERFACE__APPLICATION = 2;

	/**
	 * The feature id for the '<em><b>Module</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_INTERFACE__MODULE = 3;

	/**
	 * The feature id for the '<em><b>Table</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_INTERFACE__TABLE = 4;

	/**
	 * The feature id for the '<em><b>Datatype</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_INTERFACE__DATATYPE = 5;

	/**
	 * The number of structural features of the '<em>Business Interface</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_INTERFACE_FEATURE_COUNT = 6;

	/**
	 * Returns the meta object for class '{@link com.calravio.istudio.core.model.bi.BusinessInterface <em>Business Interface</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Business Interface</em>'.
	 * @see com.calravio.istudio.core.model.bi.BusinessInterface
	 * @generated
	 */
	EClass getBusinessInterface();

	/**
	 * Returns the meta object for the containment reference list '{@link com.calravio.istudio.core.model.bi.BusinessInterface#getBusinessInterfaceImplementation <em>Business Interface Implementation</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Business Interface Implementation</em>'.
	 * @see com.calravio.istudio.core.model.bi.BusinessInterface#getBusinessInterfaceImplementation()
	 * @see #getBusinessInterface()
	 * @generated
	 */
	EReference getBusinessInterface_BusinessInterfaceImplementation();

	/**
	 * Returns the meta object for the containment reference list '{@link com.calravio.istudio.core.model.bi.BusinessInterface#getBusinessInterfaceDefinition <em>Business Interface Definition</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Business Interface Definition</em>'.
	 * @see com.calravio.istudio.core.model.bi.BusinessInterface#getBusinessInterfaceDefinition()
	 * @see #getBusinessInterface()
	 * @generated
	 */
	EReference getBusinessInterface_BusinessInterfaceDefinition();

	/**
	 * Returns the meta object for the containment reference list '{@link com.calravio.istudio.core.model.bi.BusinessInterface#getApplication <em>Application</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Application</em>'.
	 * @see com.calravio.istudio.core.model.bi.BusinessInterface#getApplication()
	 * @see #getBusinessInterface()
	 * @generated
	 */
	EReference getBusinessInterface_Application();

	/**
	 * Returns the meta object for the containment reference list '{@link com.calravio.istudio.core.model.bi.BusinessInterface#getModule <em>Module</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Module</em>'.
	 * @see com.calravio.istudio.core.model.bi.BusinessInterface#getModule()
	 * @see #getBusinessInterface()
	 * @generated
	 */
	EReference getBusinessInterface_Module();

	/**
	 * Returns the meta object for the containment reference list '{@link com.calravio.istudio.core.model.bi.BusinessInterface#getTable <em>Table</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Table</em>'.
	 * @see com.calravio.istudio.core.model.bi.BusinessInterface#getTable()
	 * @see #getBusinessInterface()
	 * @generated
	 */
	EReference getBusinessInterface_Table();

	/**
	 * Returns the meta object for the containment reference list '{@link com.calravio.istudio.core.model.bi.BusinessInterface#getDatatype <em>Datatype</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Datatype</em>'.
	 * @see com.calravio.istudio.core.model.bi.BusinessInterface#getDatatype()
	 * @see #getBusinessInterface()
	 * @generated
	 */
	EReference getBusinessInterface_Datatype();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	BiFactory getBiFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each operation of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals
	{
		/**
		 * The meta object literal for the '{@link com.calravio.istudio.core.model.bi.impl.BusinessInterfaceImpl <em>Business Interface</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.calravio.istudio.core.model.bi.impl.BusinessInterfaceImpl
		 * @see com.calravio.istudio.core.model.bi.impl.BiPackageImpl#getBusinessInterface()
		 * @generated
		 */
		EClass BUSINESS_INTERFACE = eINSTANCE.getBusinessInterface();

		/**
		 * The meta object literal for the '<em><b>Business Interface Implementation</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BUSINESS_INTERFACE__BUSINESS_INTERFACE_IMPLEMENTATION = eINSTANCE.getBusinessInterface_BusinessInterfaceImplementation();

		/**
		 * The meta object literal for the '<em><b>Business Interface Definition</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BUSINESS_INTERFACE__BUSINESS_INTERFACE_DEFINITION = eINSTANCE.getBusinessInterface_BusinessInterfaceDefinition();

		/**
		 * The meta object literal for the '<em><b>Application</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BUSINESS_INTERFACE__APPLICATION = eINSTANCE.getBusinessInterface_Application();

		/**
		 * The meta object literal for the '<em><b>Module</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BUSINESS_INTERFACE__MODULE = eINSTANCE.getBusinessInterface_Module();

		/**
		 * The meta object literal for the '<em><b>Table</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BUSINESS_INTERFACE__TABLE = eINSTANCE.getBusinessInterface_Table();

		/**
		 * The meta object literal for the '<em><b>Datatype</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BUSINESS_INTERFACE__DATATYPE = eINSTANCE.getBusinessInterface_Datatype();

	}

} //BiPackage
