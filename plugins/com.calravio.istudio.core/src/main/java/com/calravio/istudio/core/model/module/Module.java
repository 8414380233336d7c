/*
 * Declares a module's typed accessors: string attributes with get/set pairs, single references
 * held as ApplicationRefDT, ModuleRefDT and Version objects, and three list features with getters
 * only. The matching feature ids are the MODULE__ constants in ModulePackage.
 */
package com.calravio.istudio.core.model.module;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.version.Version;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Module</b></em>'.
 */
public interface Module extends EModelObject {
	ApplicationRefDT getApplication();

	void setApplication(ApplicationRefDT value);

	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	String getType();

	void setType(String value);

	ModuleRefDT getBase();

	void setBase(ModuleRefDT value);

	String getDocumentation();

	void setDocumentation(String value);

	/**
	 * No setter exists for list features; contents change through the returned EList.
	 */
	EList getModuleRelationship();

	EList getSource();

	EList getProcedure();

	String getVersionID();

	void setVersionID(String value);

	Version getVersion();

	void setVersion(Version value);

	String getId();

	void setId(String value);

	String getSchemaVersion();

	void setSchemaVersion(String value);

	/**
	 * Returns an Application, whereas getApplication returns the ApplicationRefDT holding the
	 * reference.
	 */
	Application getReferredApplication();
}
