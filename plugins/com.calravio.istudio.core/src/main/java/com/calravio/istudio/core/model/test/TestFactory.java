package com.calravio.istudio.core.model.test;

import com.calravio.istudio.core.model.test.impl.TestFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.calravio.istudio.core.model.test.TestPackage
 * @generated
 */
public interface TestFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * @generated
	 */
	TestFactory eINSTANCE = TestFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Regression Test</em>'.
	 * @generated
	 */
	RegressionTest createRegressionTest();

	/**
	 * Returns a new object of class '<em>Scenario Result</em>'.
	 * @generated
	 */
	ScenarioResult createScenarioResult();

	/**
	 * Returns a new object of class '<em>Test</em>'.
	 * @generated
	 */
	Test createTest();

	/**
	 * Returns a new object of class '<em>Test Scenario</em>'.
	 * @generated
	 */
	TestScenario createTestScenario();

	/**
	 * Returns the package supported by this factory.
	 * @generated
	 */
	TestPackage getTestPackage();

} //TestFactory
