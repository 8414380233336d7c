package com.calravio.istudio.core.model.test.util;

import com.calravio.istudio.core.model.test.RegressionTest;
import com.calravio.istudio.core.model.test.ScenarioResult;
import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.core.model.test.TestPackage;
import com.calravio.istudio.core.model.test.TestScenario;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class TestAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package
	 * @generated
	 */
    protected static TestPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory
	 * @generated
	 */
    public TestAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = TestPackage.eINSTANCE;
        }
    }

	/**
	 * Returns whether this factory is applicable for the type of the object
	 * @generated
	 */
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

	/**
	 * The switch that delegates to the <code>createXXX</code> methods
	 * @generated
	 */
    protected TestSwitch modelSwitch = new TestSwitch() {
        public Object caseRegressionTest(RegressionTest object) {
            return createRegressionTestAdapter();
        }
        public Object caseScenarioResult(ScenarioResult object) {
            return createScenarioResultAdapter();
        }
        public Object caseTest(Test object) {
            return createTestAdapter();
        }
        public Object caseTestScenario(TestScenario object) {
            return createTestScenarioAdapter();
        }
        public Object defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

	/**
	 * Creates an adapter for the <code>target</code>
	 * @param target the object to adapt
	 * @return the adapter for the <code>target</code>
	 * @generated
	 */
    public Adapter createAdapter(Notifier target) {
        return (Adapter)modelSwitch.doSwitch((EObject)target);
    }


	/**
	 * Creates a new adapter for an object of class '{@link com.calravio.istudio.core.model.test.RegressionTest <em>Regression Test</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.calravio.istudio.core.model.test.RegressionTest
	 * @generated
	 */
    public Adapter createRegressionTestAdapter() {
        return null;
    }


	/**
	 * Creates a new adapter for an object of class '{@link com.calravio.istudio.core.model.test.ScenarioResult <em>Scenario Result</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.calravio.istudio.core.model.test.ScenarioResult
	 * @generated
	 */
    public Adapter createScenarioResultAdapter() {
        return null;
    }


	/**
	 * Creates a new adapter for an object of class '{@link com.calravio.istudio.core.model.test.Test <em>Test</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.calravio.istudio.core.model.test.Test
	 * @generated
	 */
    public Adapter createTestAdapter() {
        return null;
    }


	/**
	 * Creates a new adapter for an object of class '{@link com.calravio.istudio.core.model.test.TestScenario <em>Scenario</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.calravio.istudio.core.model.test.TestScenario
	 * @generated
	 */
    public Adapter createTestScenarioAdapter() {
        return null;
    }


	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
    public Adapter createEObjectAdapter() {
        return null;
    }

} //TestAdapterFactory
