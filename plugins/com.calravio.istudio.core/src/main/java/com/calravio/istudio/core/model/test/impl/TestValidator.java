/*
 * Checks standalone tests and records each problem as an error on a DiagnosticChain through the
 * inherited addError. validateTests scans every test in a project, flags repeated names, then runs
 * the inherited ID check. validateTest checks that one test has the method, event and messages its
 * type needs. The rules match those TestScenarioValidator applies to regression tests, except that
 * a send-event test here is not checked for whether its event can be received.
 */
package com.calravio.istudio.core.model.test.impl;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Event;
import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.core.model.test.TestPackage;
import com.calravio.istudio.core.model.types.TestTypeDT;
import com.calravio.istudio.core.plugin.IStudioCorePlugin;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.StudioValidator;

import java.util.HashSet;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EPackage;

public class TestValidator extends StudioValidator
{
	public static final String DIAGNOSTIC_SOURCE = "com.calravio.istudio.core.model.test";

	public static final int DUPLICATE_TEST_NAME = 801;
	public static final int NO_METHOD_SPECIFIED = 802;
	public static final int NO_SEND_MESSAGE_SPECIFIED = 803;
	public static final int NO_REPLY_MESSAGE_SPECIFIED = 804;
	public static final int NO_EVENT_SPECIFIED = 805;
	public static final int NO_RECEIVE_EVENT_SPECIFIED = 806;
	public static final int NO_PUBLISH_EVENT_SPECIFIED = 807;
	public static final int RECEIVE_WITHOUT_TIMEOUT = 808;
	public static final int RECEIVE_WITH_SEND_MESSAGE = 809;

	/**
	 * Shared instance; the private constructor means callers always go through INSTANCE.
	 */
	public static final TestValidator INSTANCE = new TestValidator();

	protected TestValidator testValidator = TestValidator.INSTANCE;

	private TestValidator()
	{
	}

	protected EPackage getEPackage()
	{
		return TestPackage.eINSTANCE;
	}

	public boolean validateTests(IProject project, DiagnosticChain diagnostics)
	{
		boolean valid = true;
		EModelObject[] tests = ModelType.TEST.getEModelObjects(project);
		HashSet usedTests = new HashSet();
		// The first test keeps its name and each later test reusing it gets an error; names T, T,
		// T give two errors. A null name is tracked like any other, so repeated nulls are flagged
		// too.
		for (int i=0;i<tests.length;++i)
		{
			Test test = (Test)tests[i];
			String name = test.getName();
			if (usedTests.contains(name))
			{
				addError(diagnostics, DUPLICATE_TEST_NAME, IStudioCorePlugin.getString("TestValidator.DuplicateTestName", name), new Object[] { test });
				valid = false;
			}
			else
				usedTests.add(name);
		}
		// &= runs the ID check even after a duplicate name was found, so both kinds of error are
		// reported together.
		valid &= validateIds(tests, diagnostics);
		return valid;
	}

	public boolean validateTest(Test test, DiagnosticChain diagnostics)
	{
		boolean valid = true;
		// check that Method (or Event) is specified based on type of test
		switch(test.getType().getValue())
		{
			// Types other than these three skip every check and leave the test valid.
			case TestTypeDT.EXECUTE_METHOD:
				// Each missing field adds its own error, so an execute-method test with neither a
				// method nor a send message reports both 802 and 803.
				if (test.getReferredMethod() == null)
				{
					addError(diagnostics, NO_METHOD_SPECIFIED, IStudioCorePlugin.getString("TestValidator.methodTestWithoutMethod", test.getName()), test);
					valid = false;
				}
				if (test.getSendMessage() == null)
				{
					addError(diagnostics, NO_SEND_MESSAGE_SPECIFIED, IStudioCorePlugin.getString("TestValidator.methodTestWithoutMessage", test.getName()), test);
					valid = false;
				}
				break;
			case TestTypeDT.SEND_EVENT:
				Event event = test.getReferredEvent();
				if (event == null)
				{
					addError(diagnostics, NO_EVENT_SPECIFIED, IStudioCorePlugin.getString("TestValidator.eventTestWithoutEvent",new Object[] { test.getName(), TestTypeDT.SEND_EVENT_LITERAL.getName() }), test);
					valid = false;
				}
				// The send-message check runs whether or not an event was found, so a send-event
				// test can collect up to two errors.
				if (test.getSendMessage() == null)
				{
					addError(diagnostics, NO_SEND_MESSAGE_SPECIFIED, IStudioCorePlugin.getString("TestValidator.sendEventTestWithoutMessage", test.getName()), test);
					valid = false;
				}
				break;
			// The three rules run independently. Only a timeout equal to zero fails, so a test
			// with zero timeout, a send message and no reply collects three errors.
			case TestTypeDT.RECEIVE_EVENT:
				test.getReferredEvent();

				// error if receive s/m doesn't have timeout
				if (test.getTimeout()==0)
				{
					addError(diagnostics, RECEIVE_WITHOUT_TIMEOUT, IStudioCorePlugin.getString("TestValidator.receiveWithoutTimeOut", test.getName()), test);
					valid = false;
				}

				// error if receive s/m has a send s/m
				if (test.getSendMessage()!=null)
				{
					addError(diagnostics, RECEIVE_WITH_SEND_MESSAGE, IStudioCorePlugin.getString("TestValidator.receiveTestWithMessage", test.getName()), test);
					valid = false;
				}

				// error if receive s/m doesn't specify a reply message
				if (test.getReplyMessage()==null)
				{
					addError(diagnostics, NO_REPLY_MESSAGE_SPECIFIED, IStudioCorePlugin.getString("TestValidator.receiveTestWithoutReply", test.getName()), test);
					valid = false;
				}
				break;
		}
		// True only when every rule for this test's type passed.
		return valid;
	}
}
