package com.calravio.istudio.core.model.test;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.version.Version;

import org.eclipse.emf.common.util.EList;

/**
 * A scenario of regression tests with the results of its runs, kept in a .bts file.
 */
public interface TestScenario extends EModelObject {
	String getName();
	void setName(String value);
	String getDescription();
	void setDescription(String value);
	String getVersionID();
	void setVersionID(String value);
	Version getVersion();
	void setVersion(Version value);
	EList getRegressionTest();
	EList getResult();
	String getId();
	void setId(String value);
	String getSchemaVersion();
	void setSchemaVersion(String value);
} // TestScenario
