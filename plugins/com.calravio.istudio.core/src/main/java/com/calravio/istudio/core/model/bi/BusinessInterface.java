package com.calravio.istudio.core.model.bi;

import com.calravio.istudio.core.adapter.EModelObject;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Business Interface</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.calravio.istudio.core.model.bi.BusinessInterface#getBusinessInterfaceImplementation <em>Business Interface Implementation</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bi.BusinessInterface#getBusinessInterfaceDefinition <em>Business Interface Definition</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bi.BusinessInterface#getApplication <em>Application</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bi.BusinessInterface#getModule <em>Module</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bi.BusinessInterface#getTable <em>Table</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bi.BusinessInterface#getDatatype <em>Datatype</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.calravio.istudio.core.model.bi.BiPackage#getBusinessInterface()
 * @extends EModelObject
 * @generated
 */
public interface BusinessInterface extends EModelObject 
{
	/**
	 * Returns the value of the '<em><b>Business Interface Implementation</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Business Interface Implementation</em>' containment reference list.
	 * @see com.calravio.istudio.core.model.bi.BiPackage#getBusinessInterface_BusinessInterfaceImplementation()
	 * @model containment="true"
	 * @generated
	 */
	EList getBusinessInterfaceImplementation();

	/**
	 * Returns the value of the '<em><b>Business Interface Definition</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Business Interface Definition</em>' containment reference list.
	 * @see com.calravio.istudio.core.model.bi.BiPackage#getBusinessInterface_BusinessInterfaceDefinition()
	 * @model containment="true"
	 * @generated
	 */
	EList getBusinessInterfaceDefinition();

	/**
	 * Returns the value of the '<em><b>Application</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Application</em>' containment reference list.
	 * @see com.calravio.istudio.core.model.bi.BiPackage#getBusinessInterface_Application()
	 * @model containment="true"
	 * @generated
	 */
	EList getApplication();

	/**
	 * Returns the value of the '<em><b>Module</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Module</em>' containment reference list.
	 * @see com.calravio.istudio.core.model.bi.BiPackage#getBusinessInterface_Module()
	 * @model containment="true"
	 * @generated
	 */
	EList getModule();

	/**
	 * Returns the value of the '<em><b>Table</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Table</em>' containment reference list.
	 * @see com.calravio.istudio.core.model.bi.BiPackage#getBusinessInterface_Table()
	 * @model containment="true"
	 * @generated
	 */
	EList getTable();

	/**
	 * Returns the value of the '<em><b>Datatype</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Datatype</em>' containment reference list.
	 * @see com.calravio.istudio.core.model.bi.BiPackage#getBusinessInterface_Datatype()
	 * @model containment="true"
	 * @generated
	 */
	EList getDatatype();

} // BusinessInterface
