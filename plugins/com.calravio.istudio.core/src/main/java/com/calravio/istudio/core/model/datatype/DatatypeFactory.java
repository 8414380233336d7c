package com.calravio.istudio.core.model.datatype;

import com.calravio.istudio.core.model.datatype.impl.DatatypeFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.calravio.istudio.core.model.datatype.DatatypePackage
 */
public interface DatatypeFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	DatatypeFactory eINSTANCE = DatatypeFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Datatype</em>'.
	 */
	Datatype createDatatype();

	/**
	 * Returns a new object of class '<em>DatatypeRef DT</em>'.
	 */
	DatatypeRefDT createDatatypeRefDT();

	/**
	 * Returns a new object of class '<em>Datatype Relationship</em>'.
	 */
	DatatypeRelationship createDatatypeRelationship();

	/**
	 * Returns a new object of class '<em>Facet</em>'.
	 */
	Facet createFacet();

	/**
	 * Returns the package supported by this factory.
	 */
	DatatypePackage getDatatypePackage();

} // DatatypeFactory
