package com.calravio.istudio.core.model.test.util;

import com.calravio.istudio.core.model.test.RegressionTest;
import com.calravio.istudio.core.model.test.ScenarioResult;
import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.core.model.test.TestPackage;
import com.calravio.istudio.core.model.test.TestScenario;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.calravio.istudio.core.model.test.TestPackage
 * @generated
 */
public class TestSwitch {
	/**
	 * The cached model package
	 * @generated
	 */
	protected static TestPackage modelPackage;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TestSwitch() {
		if (modelPackage == null) {
			modelPackage = TestPackage.eINSTANCE;
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case 0: {
				RegressionTest regressionTest = (RegressionTest)theEObject;
				Object result = caseRegressionTest(regressionTest);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				ScenarioResult scenarioResult = (ScenarioResult)theEObject;
				Object result = caseScenarioResult(scenarioResult);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				Test test = (Test)theEObject;
				Object result = caseTest(test);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				TestScenario testScenario = (TestScenario)theEObject;
				Object result = caseTestScenario(testScenario);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Regression Test</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object caseRegressionTest(RegressionTest object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Scenario Result</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object caseScenarioResult(ScenarioResult object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Test</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object caseTest(Test object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Test Scenario</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object caseTestScenario(TestScenario object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

} //TestSwitch
