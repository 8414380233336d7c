package com.calravio.istudio.core.model.bii;

import com.calravio.istudio.core.model.bii.impl.BusinessinterfaceimplementationFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage
 * @generated
 */
public interface BusinessinterfaceimplementationFactory extends EFactory {
	/**
     * The singleton instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	BusinessinterfaceimplementationFactory eINSTANCE = BusinessinterfaceimplementationFactoryImpl.init();

	/**
     * Returns a new object of class '<em>Attribute Implementation</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Attribute Implementation</em>'.
     * @generated
     */
	AttributeImplementation createAttributeImplementation();

	/**
     * Returns a new object of class '<em>Attribute Implementation Ref DT</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Attribute Implementation Ref DT</em>'.
     * @generated
     */
	AttributeImplementationRefDT createAttributeImplementationRefDT();

	/**
     * Returns a new object of class '<em>Attribute Implementation Relationship</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Attribute Implementation Relationship</em>'.
     * @generated
     */
	AttributeImplementationRelationship createAttributeImplementationRelationship();

	/**
     * Returns a new object of class '<em>Business Interface Implementation</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Business Interface Implementation</em>'.
     * @generated
     */
	BusinessInterfaceImplementation createBusinessInterfaceImplementation();

	/**
     * Returns a new object of class '<em>Business Interface Implementation Ref DT</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Business Interface Implementation Ref DT</em>'.
     * @generated
     */
	BusinessInterfaceImplementationRefDT createBusinessInterfaceImplementationRefDT();

	/**
     * Returns a new object of class '<em>Component Implementation</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Component Implementation</em>'.
     * @generated
     */
	ComponentImplementation createComponentImplementation();

	/**
     * Returns a new object of class '<em>Component Implementation Ref DT</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Component Implementation Ref DT</em>'.
     * @generated
     */
	ComponentImplementationRefDT createComponentImplementationRefDT();

	/**
     * Returns a new object of class '<em>Component Implementation Table</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Component Implementation Table</em>'.
     * @generated
     */
	ComponentImplementationTable createComponentImplementationTable();

	/**
     * Returns a new object of class '<em>Component Implementation Table Detail</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Component Implementation Table Detail</em>'.
     * @generated
     */
	ComponentImplementationTableDetail createComponentImplementationTableDetail();

	/**
     * Returns a new object of class '<em>Component Implementation Table Ref DT</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Component Implementation Table Ref DT</em>'.
     * @generated
     */
	ComponentImplementationTableRefDT createComponentImplementationTableRefDT();

	/**
     * Returns a new object of class '<em>Method Argument Implementation</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Method Argument Implementation</em>'.
     * @generated
     */
	MethodArgumentImplementation createMethodArgumentImplementation();

	/**
     * Returns a new object of class '<em>Method Implementation</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Method Implementation</em>'.
     * @generated
     */
	MethodImplementation createMethodImplementation();

	/**
     * Returns a new object of class '<em>Relationship Implementation</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Relationship Implementation</em>'.
     * @generated
     */
	RelationshipImplementation createRelationshipImplementation();

	/**
     * Returns a new object of class '<em>Relationship Implementation Attribute</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Relationship Implementation Attribute</em>'.
     * @generated
     */
	RelationshipImplementationAttribute createRelationshipImplementationAttribute();

	/**
     * Returns a new object of class '<em>Relationship Implementation Ref DT</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Relationship Implementation Ref DT</em>'.
     * @generated
     */
	RelationshipImplementationRefDT createRelationshipImplementationRefDT();

	/**
     * Returns the package supported by this factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the package supported by this factory.
     * @generated
     */
	BusinessinterfaceimplementationPackage getBusinessinterfaceimplementationPackage();

} //BusinessinterfaceimplementationFactory
