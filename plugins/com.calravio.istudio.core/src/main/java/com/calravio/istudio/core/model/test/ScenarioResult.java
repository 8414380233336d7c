package com.calravio.istudio.core.model.test;

import com.calravio.istudio.core.adapter.EModelObject;

import org.eclipse.emf.ecore.EObject;

/**
 * The result of one run of a test scenario: date, outcome and a textual (HTML) report.
 */
public interface ScenarioResult extends EModelObject {
	Object getExecutionDate();
	void setExecutionDate(Object value);
	ResultDT getResult();
	void setResult(ResultDT value);
	void unsetResult();
	boolean isSetResult();
	EObject getContent();
	void setContent(EObject value);
	String getId();
	void setId(String value);
	/**
	 * Sets the execution date to the current time.
	 */
	void setExecutionDateNow();
	/**
	 * Returns the execution date formatted for the default locale, or "" when there is none.
	 */
	String getExecutionDateAsLocalString();
	/**
	 * Stores the given text as the content.
	 */
	void setContent(String value);
	/**
	 * Returns the text of the content, or "" when there is none.
	 */
	String getContentAsString();
} // ScenarioResult
