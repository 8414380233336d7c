/*
 * Declares a procedure's accessors: name, description, documentation and id strings, an unsettable
 * visibility, a version and the list of its arguments.
 */
package com.calravio.istudio.core.model.module;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.types.VisibilityDT;
import com.calravio.istudio.core.model.version.Version;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Procedure</b></em>'.
 */
public interface Procedure extends EModelObject {
	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	/**
	 * Visibility has unset and isSet methods, so "absent" differs from any VisibilityDT value.
	 */
	VisibilityDT getVisibility();

	void setVisibility(VisibilityDT value);

	void unsetVisibility();

	boolean isSetVisibility();

	String getDocumentation();

	void setDocumentation(String value);

	/**
	 * Getter only; arguments are added or removed through the returned EList.
	 */
	EList getProcedureArgument();

	String getVersionID();

	void setVersionID(String value);

	Version getVersion();

	void setVersion(Version value);

	String getId();

	void setId(String value);
}
