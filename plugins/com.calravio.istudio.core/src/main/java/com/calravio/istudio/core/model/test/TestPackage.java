/*
 * Keeps two views of the same metadata in step: int constants that switch statements can use
 * without touching any Ecore object, and getters plus the nested Literals that return the Ecore
 * objects themselves. eINSTANCE is filled by TestPackageImpl.init() when the interface is first
 * initialized, and every Literals field is read from it. The classifier or feature at a given ID
 * must therefore be the one returned by the getter of the same name.
 */
package com.calravio.istudio.core.model.test;

import com.calravio.istudio.core.model.test.impl.TestPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore metadata for the "test" model (test and test scenario files): a classifier ID for each
 * class and data type, a feature ID for each structural feature, and a getter for each matching
 * Ecore object.
 */
public interface TestPackage extends EPackage {
	String eNAME = "test"; //$NON-NLS-1$
	/**
	 * Namespace URI that identifies this package in EMF's package registry and in the XML
	 * namespace of documents read into this model; changing it changes which documents map here.
	 */
	String eNS_URI = "http://www.calravio.com/businessinterface/repository/testscenario"; //$NON-NLS-1$
	String eNS_PREFIX = ""; //$NON-NLS-1$
	/**
	 * The singleton instance of the package.
	 */
	TestPackage eINSTANCE = TestPackageImpl.init();
	/**
	 * Classifier IDs run from 0 to 5: the four classes first, then the enum at 4 and the data type
	 * at 5.
	 */
	int REGRESSION_TEST = 0;
	/**
	 * Feature IDs restart at 0 in each class, so REGRESSION_TEST__NAME and TEST__NAME are both 0
	 * and have meaning only together with their class.
	 */
	int REGRESSION_TEST__NAME = 0;
	int REGRESSION_TEST__DESCRIPTION = 1;
	int REGRESSION_TEST__VERSION_ID = 2;
	int REGRESSION_TEST__VERSION = 3;
	int REGRESSION_TEST__TYPE = 4;
	int REGRESSION_TEST__BUSINESS_INTERFACE_DEFINITION = 5;
	int REGRESSION_TEST__METHOD = 6;
	int REGRESSION_TEST__EVENT = 7;
	int REGRESSION_TEST__TIMEOUT = 8;
	/**
	 * StopIfError sits at 9, so each later RegressionTest feature is one higher than the Test
	 * feature of the same name: REGRESSION_TEST__SEND_MESSAGE is 10 while TEST__SEND_MESSAGE is 9,
	 * and the two sets of IDs cannot be swapped.
	 */
	int REGRESSION_TEST__STOP_IF_ERROR = 9;
	int REGRESSION_TEST__SEND_MESSAGE = 10;
	int REGRESSION_TEST__REPLY_MESSAGE = 11;
	int REGRESSION_TEST__ID = 12;
	/**
	 * Thirteen features with IDs 0 to 12; a new feature would take ID 13 and raise this count to
	 * 14.
	 */
	int REGRESSION_TEST_FEATURE_COUNT = 13;
	int SCENARIO_RESULT = 1;
	int SCENARIO_RESULT__EXECUTION_DATE = 0;
	int SCENARIO_RESULT__RESULT = 1;
	int SCENARIO_RESULT__CONTENT = 2;
	int SCENARIO_RESULT__ID = 3;
	int SCENARIO_RESULT_FEATURE_COUNT = 4;
	int TEST = 2;
	int TEST__NAME = 0;
	int TEST__DESCRIPTION = 1;
	int TEST__VERSION_ID = 2;
	int TEST__VERSION = 3;
	int TEST__TYPE = 4;
	int TEST__BUSINESS_INTERFACE_DEFINITION = 5;
	int TEST__METHOD = 6;
	int TEST__EVENT = 7;
	int TEST__TIMEOUT = 8;
	int TEST__SEND_MESSAGE = 9;
	int TEST__REPLY_MESSAGE = 10;
	int TEST__ID = 11;
	/**
	 * Test ends with schemaVersion at 12 where RegressionTest has stopIfError, so both classes
	 * count thirteen features.
	 */
	int TEST__SCHEMA_VERSION = 12;
	int TEST_FEATURE_COUNT = 13;
	int TEST_SCENARIO = 3;
	int TEST_SCENARIO__NAME = 0;
	int TEST_SCENARIO__DESCRIPTION = 1;
	int TEST_SCENARIO__VERSION_ID = 2;
	int TEST_SCENARIO__VERSION = 3;
	int TEST_SCENARIO__REGRESSION_TEST = 4;
	int TEST_SCENARIO__RESULT = 5;
	int TEST_SCENARIO__ID = 6;
	int TEST_SCENARIO__SCHEMA_VERSION = 7;
	/**
	 * Eight features with IDs 0 to 7, with the regression tests at 4 and the result at 5.
	 */
	int TEST_SCENARIO_FEATURE_COUNT = 8;
	/**
	 * The enum and the data type are classifiers but not classes, so no feature IDs or counts
	 * follow them.
	 */
	int RESULT_DT = 4;
	int RESULT_DT_OBJECT = 5;
	/**
	 * Each getter returns the Ecore object for the constant with the matching name: EAttribute for
	 * plain values, and EReference for object-valued features such as version, the definition,
	 * method and event, and the two messages.
	 */
	EClass getRegressionTest();
	EAttribute getRegressionTest_Name();
	EAttribute getRegressionTest_Description();
	EAttribute getRegressionTest_VersionID();
	EReference getRegressionTest_Version();
	EAttribute getRegressionTest_Type();
	EReference getRegressionTest_BusinessInterfaceDefinition();
	EReference getRegressionTest_Method();
	EReference getRegressionTest_Event();
	EAttribute getRegressionTest_Timeout();
	EAttribute getRegressionTest_StopIfError();
	EReference getRegressionTest_SendMessage();
	EReference getRegressionTest_ReplyMessage();
	EAttribute getRegressionTest_Id();
	EClass getScenarioResult();
	EAttribute getScenarioResult_ExecutionDate();
	EAttribute getScenarioResult_Result();
	EReference getScenarioResult_Content();
	EAttribute getScenarioResult_Id();
	EClass getTest();
	EAttribute getTest_Name();
	EAttribute getTest_Description();
	EAttribute getTest_VersionID();
	EReference getTest_Version();
	EAttribute getTest_Type();
	EReference getTest_BusinessInterfaceDefinition();
	EReference getTest_Method();
	EReference getTest_Event();
	EAttribute getTest_Timeout();
	EReference getTest_SendMessage();
	EReference getTest_ReplyMessage();
	EAttribute getTest_Id();
	EAttribute getTest_SchemaVersion();
	EClass getTestScenario();
	EAttribute getTestScenario_Name();
	EAttribute getTestScenario_Description();
	EAttribute getTestScenario_VersionID();
	EReference getTestScenario_Version();
	EReference getTestScenario_RegressionTest();
	EReference getTestScenario_Result();
	EAttribute getTestScenario_Id();
	EAttribute getTestScenario_SchemaVersion();
	EEnum getResultDT();
	EDataType getResultDTObject();
	/**
	 * Returns the factory that creates the instances of the model.
	 */
	TestFactory getTestFactory();
	/**
	 * Defines literals for the meta objects that represent each class, each feature of each class,
	 * each enum and each data type.
	 */
	interface Literals {
		/**
		 * Each field is computed by calling a getter on eINSTANCE, so the first use of Literals
		 * forces the package to be initialized and keeps whatever that call returned.
		 */
		EClass REGRESSION_TEST = eINSTANCE.getRegressionTest();
		EAttribute REGRESSION_TEST__NAME = eINSTANCE.getRegressionTest_Name();
		EAttribute REGRESSION_TEST__DESCRIPTION = eINSTANCE.getRegressionTest_Description();
		EAttribute REGRESSION_TEST__VERSION_ID = eINSTANCE.getRegressionTest_VersionID();
		EReference REGRESSION_TEST__VERSION = eINSTANCE.getRegressionTest_Version();
		EAttribute REGRESSION_TEST__TYPE = eINSTANCE.getRegressionTest_Type();
		EReference REGRESSION_TEST__BUSINESS_INTERFACE_DEFINITION = eINSTANCE.getRegressionTest_BusinessInterfaceDefinition();
		EReference REGRESSION_TEST__METHOD = eINSTANCE.getRegressionTest_Method();
		EReference REGRESSION_TEST__EVENT = eINSTANCE.getRegressionTest_Event();
		EAttribute REGRESSION_TEST__TIMEOUT = eINSTANCE.getRegressionTest_Timeout();
		EAttribute REGRESSION_TEST__STOP_IF_ERROR = eINSTANCE.getRegressionTest_StopIfError();
		EReference REGRESSION_TEST__SEND_MESSAGE = eINSTANCE.getRegressionTest_SendMessage();
		EReference REGRESSION_TEST__REPLY_MESSAGE = eINSTANCE.getRegressionTest_ReplyMessage();
		EAttribute REGRESSION_TEST__ID = eINSTANCE.getRegressionTest_Id();
		EClass SCENARIO_RESULT = eINSTANCE.getScenarioResult();
		EAttribute SCENARIO_RESULT__EXECUTION_DATE = eINSTANCE.getScenarioResult_ExecutionDate();
		EAttribute SCENARIO_RESULT__RESULT = eINSTANCE.getScenarioResult_Result();
		EReference SCENARIO_RESULT__CONTENT = eINSTANCE.getScenarioResult_Content();
		EAttribute SCENARIO_RESULT__ID = eINSTANCE.getScenarioResult_Id();
		EClass TEST = eINSTANCE.getTest();
		EAttribute TEST__NAME = eINSTANCE.getTest_Name();
		EAttribute TEST__DESCRIPTION = eINSTANCE.getTest_Description();
		EAttribute TEST__VERSION_ID = eINSTANCE.getTest_VersionID();
		EReference TEST__VERSION = eINSTANCE.getTest_Version();
		EAttribute TEST__TYPE = eINSTANCE.getTest_Type();
		EReference TEST__BUSINESS_INTERFACE_DEFINITION = eINSTANCE.getTest_BusinessInterfaceDefinition();
		EReference TEST__METHOD = eINSTANCE.getTest_Method();
		EReference TEST__EVENT = eINSTANCE.getTest_Event();
		EAttribute TEST__TIMEOUT = eINSTANCE.getTest_Timeout();
		EReference TEST__SEND_MESSAGE = eINSTANCE.getTest_SendMessage();
		EReference TEST__REPLY_MESSAGE = eINSTANCE.getTest_ReplyMessage();
		EAttribute TEST__ID = eINSTANCE.getTest_Id();
		EAttribute TEST__SCHEMA_VERSION = eINSTANCE.getTest_SchemaVersion();
		EClass TEST_SCENARIO = eINSTANCE.getTestScenario();
		EAttribute TEST_SCENARIO__NAME = eINSTANCE.getTestScenario_Name();
		EAttribute TEST_SCENARIO__DESCRIPTION = eINSTANCE.getTestScenario_Description();
		EAttribute TEST_SCENARIO__VERSION_ID = eINSTANCE.getTestScenario_VersionID();
		EReference TEST_SCENARIO__VERSION = eINSTANCE.getTestScenario_Version();
		EReference TEST_SCENARIO__REGRESSION_TEST = eINSTANCE.getTestScenario_RegressionTest();
		EReference TEST_SCENARIO__RESULT = eINSTANCE.getTestScenario_Result();
		EAttribute TEST_SCENARIO__ID = eINSTANCE.getTestScenario_Id();
		EAttribute TEST_SCENARIO__SCHEMA_VERSION = eINSTANCE.getTestScenario_SchemaVersion();
		EEnum RESULT_DT = eINSTANCE.getResultDT();
		/**
		 * This is the last literal, so a new classifier or feature also needs an ID constant and a
		 * getter above.
		 */
		EDataType RESULT_DT_OBJECT = eINSTANCE.getResultDTObject();
	}
}
