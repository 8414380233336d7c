package com.calravio.generator.genctl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the genctl model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.calravio.generator.genctl.GenctlPackage
 * @generated
 */
public interface GenctlFactory extends EFactory
{
	/**
	 * The singleton instance of the factory.
	 * @generated
	 */
	GenctlFactory eINSTANCE = new com.calravio.generator.genctl.impl.GenctlFactoryImpl();

	/**
	 * Returns a new object of class '<em>AppliesTo</em>'.
	 * @generated
	 */
	AppliesTo createAppliesTo();

	/**
	 * Returns a new object of class '<em>GeneratorControlArea</em>'.
	 * @generated
	 */
	GeneratorControlArea createGeneratorControlArea();

	/**
	 * Returns a new object of class '<em>GeneratorPreferences</em>'.
	 * @generated
	 */
	GeneratorPreferences createGeneratorPreferences();

	/**
	 * Returns a new object of class '<em>GeneratorProperty</em>'.
	 * @generated
	 */
	GeneratorProperty createGeneratorProperty();

	/**
	 * Returns a new object of class '<em>ModelResourceFactory</em>'.
	 * @generated
	 */
	ModelResourceFactory createModelResourceFactory();

	/**
	 * Returns a new object of class '<em>Template</em>'.
	 * @generated
	 */
	Template createTemplate();

	/**
	 * Returns a new object of class '<em>TemplateCondition</em>'.
	 * @generated
	 */
	TemplateCondition createTemplateCondition();

	/**
	 * Returns a new object of class '<em>TemplateHelper</em>'.
	 * @generated
	 */
	TemplateHelper createTemplateHelper();

	/**
	 * Returns a new object of class '<em>TemplatePackagePreferences</em>'.
	 * @generated
	 */
	TemplatePackagePreferences createTemplatePackagePreferences();

	/**
	 * Returns the package supported by this factory.
	 * @generated
	 */
	GenctlPackage getGenctlPackage();

} //GenctlFactory
