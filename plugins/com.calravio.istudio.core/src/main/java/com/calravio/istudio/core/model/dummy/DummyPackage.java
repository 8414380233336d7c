package com.calravio.istudio.core.model.dummy;

import com.calravio.istudio.core.model.dummy.impl.DummyPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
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
 * @see com.calravio.istudio.core.model.dummy.DummyFactory
 * @model kind="package"
 * @generated
 */
public interface DummyPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "dummy";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://www.calravio.com/businessinterface/repository/dummy";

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
	DummyPackage eINSTANCE = DummyPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.calravio.istudio.core.model.dummy.impl.MethodArgumentComponentImpl <em>Method Argument Component</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.calravio.istudio.core.model.dummy.impl.MethodArgumentComponentImpl
	 * @see com.calravio.istudio.core.model.dummy.impl.DummyPackageImpl#getMethodArgumentComponent()
	 * @generated
	 */
	int METHOD_ARGUMENT_COMPONENT = 0;

	/**
	 * The feature id for the '<em><b>Method</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int METHOD_ARGUMENT_COMPONENT__METHOD = 0;

	/**
	 * The feature id for the '<em><b>Component</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int METHOD_ARGUMENT_COMPONENT__COMPONENT = 1;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int METHOD_ARGUMENT_COMPONENT__ID = 2;

	/**
	 * The number of structural features of the '<em>Method Argument Component</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int METHOD_ARGUMENT_COMPONENT_FEATURE_COUNT = 3;


	/**
	 * Returns the meta object for class '{@link com.calravio.istudio.core.model.dummy.MethodArgumentComponent <em>Method Argument Component</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Method Argument Component</em>'.
	 * @see com.calravio.istudio.core.model.dummy.MethodArgumentComponent
	 * @generated
	 */
	EClass getMethodArgumentComponent();

	/**
	 * Returns the meta object for the reference '{@link com.calravio.istudio.core.model.dummy.MethodArgumentComponent#getMethod <em>Method</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Method</em>'.
	 * @see com.calravio.istudio.core.model.dummy.MethodArgumentComponent#getMethod()
	 * @see #getMethodArgumentComponent()
	 * @generated
	 */
	EReference getMethodArgumentComponent_Method();

	/**
	 * Returns the meta object for the reference '{@link com.calravio.istudio.core.model.dummy.MethodArgumentComponent#getComponent <em>Component</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Component</em>'.
	 * @see com.calravio.istudio.core.model.dummy.MethodArgumentComponent#getComponent()
	 * @see #getMethodArgumentComponent()
	 * @generated
	 */
	EReference getMethodArgumentComponent_Component();

	/**
	 * Returns the meta object for the attribute '{@link com.calravio.istudio.core.model.dummy.MethodArgumentComponent#getId <em>Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.calravio.istudio.core.model.dummy.MethodArgumentComponent#getId()
	 * @see #getMethodArgumentComponent()
	 * @generated
	 */
	EAttribute getMethodArgumentComponent_Id();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	DummyFactory getDummyFactory();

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
	interface Literals  {
		/**
		 * The meta object literal for the '{@link com.calravio.istudio.core.model.dummy.impl.MethodArgumentComponentImpl <em>Method Argument Component</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.calravio.istudio.core.model.dummy.impl.MethodArgumentComponentImpl
		 * @see com.calravio.istudio.core.model.dummy.impl.DummyPackageImpl#getMethodArgumentComponent()
		 * @generated
		 */
		EClass METHOD_ARGUMENT_COMPONENT = eINSTANCE.getMethodArgumentComponent();

		/**
		 * The meta object literal for the '<em><b>Method</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference METHOD_ARGUMENT_COMPONENT__METHOD = eINSTANCE.getMethodArgumentComponent_Method();

		/**
		 * The meta object literal for the '<em><b>Component</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference METHOD_ARGUMENT_COMPONENT__COMPONENT = eINSTANCE.getMethodArgumentComponent_Component();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute METHOD_ARGUMENT_COMPONENT__ID = eINSTANCE.getMethodArgumentComponent_Id();

	}

} //DummyPackage
