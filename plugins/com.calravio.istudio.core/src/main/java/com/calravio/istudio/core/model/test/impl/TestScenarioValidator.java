/*
 * Checks test scenarios and records each problem as an error on a DiagnosticChain through the
 * inherited addError. validateTestScenarios works across a whole project: it reports repeated
 * scenario names, then runs the inherited ID check. validateTestScenario is called from
 * TestScenarioImpl.validateLocal through the shared INSTANCE; it checks one scenario and passes
 * each of its regression tests to validateRegressionTest. Each method keeps checking after a
 * failure, so one pass reports every problem, and it returns false if any check failed.
 */
package com.calravio.istudio.core.model.test.impl;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Event;
import com.calravio.istudio.core.model.test.RegressionTest;
import com.calravio.istudio.core.model.test.TestPackage;
import com.calravio.istudio.core.model.test.TestScenario;
import com.calravio.istudio.core.model.types.TestTypeDT;
import com.calravio.istudio.core.plugin.IStudioCorePlugin;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.StudioValidator;

import java.util.HashSet;
import java.util.Iterator;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EPackage;

public class TestScenarioValidator extends StudioValidator
{
	public static final String DIAGNOSTIC_SOURCE = "com.calravio.istudio.core.model.testScenario";

	/**
	 * These codes use the 901–910 range and TestValidator's use 801–809, so a code alone tells
	 * which validator raised the error.
	 */
	public static final int DUPLICATE_TEST_SCENARIO_NAME = 901;
	public static final int NO_METHOD_SPECIFIED          = 902;
	public static final int NO_SEND_MESSAGE_SPECIFIED    = 903;
	public static final int NO_REPLY_MESSAGE_SPECIFIED   = 904;
	public static final int NO_EVENT_SPECIFIED           = 905;
	public static final int NO_RECEIVE_EVENT_SPECIFIED   = 906;
	public static final int NO_PUBLISH_EVENT_SPECIFIED   = 907;
	public static final int RECEIVE_WITHOUT_TIMEOUT      = 908;
	public static final int RECEIVE_WITH_SEND_MESSAGE    = 909;
	private static final int SCENARIO_WITHOUT_REGRESSION_TESTS = 910;
	
	/**
	 * Single shared instance; the private constructor leaves INSTANCE as the only way in.
	 */
	public static final TestScenarioValidator INSTANCE = new TestScenarioValidator();

	protected TestScenarioValidator testScenarioValidator = TestScenarioValidator.INSTANCE;

	private TestScenarioValidator()
	{
	}

	protected EPackage getEPackage()
	{
		return TestPackage.eINSTANCE;
	}

	public boolean validateTestScenarios(IProject project, DiagnosticChain diagnostics)
	{
		boolean valid = true;
		EModelObject[] scenarios = ModelType.TEST_SCENARIO.getEModelObjects(project);
		HashSet usedScenarios = new HashSet();
		// The first scenario with a given name is accepted and each later one with that name gets
		// its own error; for names A, B, A there is one error, against the third scenario. A
		// HashSet can hold null, so two scenarios with null names also count as duplicates.
		for (int i=0;i<scenarios.length;++i)
		{
			TestScenario testScenario = (TestScenario)scenarios[i];
			String name = testScenario.getName();
			if (usedScenarios.contains(name))
			{
				addError(diagnostics, DUPLICATE_TEST_SCENARIO_NAME, IStudioCorePlugin.getString("TestScenarioValidator.DuplicateTestScenarioName", name), new Object[] { testScenario });
				valid = false;
			}
			else
				usedScenarios.add(name);
		}
		// &= rather than && so the ID check still runs and reports its errors even after a
		// duplicate name was found.
		valid &= validateIds(scenarios, diagnostics);
		return valid;
	}

	public boolean validateTestScenario(TestScenario scenario, DiagnosticChain diagnostics)
	{
		boolean valid = true;
		// A scenario with no regression tests is an error; the loop below then has nothing to
		// check, so this is the only message for such a scenario.
		if(scenario.getRegressionTest().size() == 0) {
			addError(diagnostics, SCENARIO_WITHOUT_REGRESSION_TESTS,
					IStudioCorePlugin.getString("TestScenarioValidator.scenarioWithoutRegressiontests", scenario.getName()),
					scenario);
			valid = false;
		}
		Iterator iter = scenario.getRegressionTest().iterator();
		while (iter.hasNext())
		{
			RegressionTest regressionTest = (RegressionTest)iter.next();
			// &= keeps validating the remaining tests after one fails, so each broken regression
			// test adds its own errors.
			valid &= validateRegressionTest(regressionTest, diagnostics);
		}
		return valid;
	}

	/**
	 * Checks the fields that a regression test's type requires. Each failed rule adds one error,
	 * so one test can produce several; an execute-method test with neither method nor send message
	 * yields two.
	 */
	private boolean validateRegressionTest(RegressionTest test, DiagnosticChain diagnostics)
	{
		boolean valid = true;
		// check that Method (or Event) is specified based on type of regressiontest
		switch(test.getType().getValue())
		{
			// Only these three types are checked; any other type adds no errors and the test
			// counts as valid.
			case TestTypeDT.EXECUTE_METHOD:
				if (test.getReferredMethod() == null)
				{
					addError(diagnostics, NO_METHOD_SPECIFIED, IStudioCorePlugin.getString("TestScenarioValidator.methodTestWithoutMethod", test.getName()), test);
					valid = false;
				}
				if (test.getSendMessage() == null)
				{
					addError(diagnostics, NO_SEND_MESSAGE_SPECIFIED, IStudioCorePlugin.getString("TestScenarioValidator.methodTestWithoutMessage", test.getName()), test);
					valid = false;
				}
				break;
			case TestTypeDT.SEND_EVENT:
				Event event = test.getReferredEvent();
				if (event == null)
				{
					addError(diagnostics, NO_EVENT_SPECIFIED, IStudioCorePlugin.getString("TestScenarioValidator.eventTestWithoutEvent",new Object[] { test.getName(), TestTypeDT.SEND_EVENT_LITERAL.getName() }), test);
					valid = false;
				}
				else
				{
					// error if event cannot be received
					if (!event.isCanBeReceived())
					{
						addError(diagnostics, NO_RECEIVE_EVENT_SPECIFIED, IStudioCorePlugin.getString("TestScenarioValidator.eventCanNotReceive", new Object[]{test.getName(), event.getName().getName()}), test);
						valid = false;
					}
				}
				if (test.getSendMessage() == null)
				{
					addError(diagnostics, NO_SEND_MESSAGE_SPECIFIED, IStudioCorePlugin.getString("TestScenarioValidator.sendEventTestWithoutMessage", test.getName()), test);
					valid = false;
				}
				break;
			// Only a timeout of exactly zero is rejected; any other value, negative included,
			// passes this rule.
			case TestTypeDT.RECEIVE_EVENT:
				// error if receive s/m doesn't have timeout
				if (test.getTimeout()==0)
				{
					addError(diagnostics, RECEIVE_WITHOUT_TIMEOUT, IStudioCorePlugin.getString("TestScenarioValidator.receiveWithoutTimeOut", test.getName()), test);
					valid = false;
				}

				// error if receive s/m has a send s/m
				if (test.getSendMessage()!=null)
				{
					addError(diagnostics, RECEIVE_WITH_SEND_MESSAGE, IStudioCorePlugin.getString("TestScenarioValidator.receiveTestWithMessage", test.getName()), test);
					valid = false;
				}

				// error if receive s/m doesn't specify a reply message
				if (test.getReplyMessage()==null)
				{
					addError(diagnostics, NO_REPLY_MESSAGE_SPECIFIED, IStudioCorePlugin.getString("TestScenarioValidator.receiveTestWithoutReply", test.getName()), test);
					valid = false;
				}
				break;
		}
		// True only when no rule for this test's type failed.
		return valid;
	}
}
