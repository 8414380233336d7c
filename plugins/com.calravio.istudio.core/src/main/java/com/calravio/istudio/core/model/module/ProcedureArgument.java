/*
 * Declares a procedure argument's accessors: strings for name, description, default value and
 * documentation, a datatype reference held as a DatatypeRefDT, and three unsettable fields, namely
 * position, scope and the mandatory flag.
 */
package com.calravio.istudio.core.model.module;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.types.ScopeDT;
import com.calravio.istudio.core.model.version.Version;

/**
 * A representation of the model object '<em><b>Procedure Argument</b></em>'.
 */
public interface ProcedureArgument extends EModelObject {
	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	DatatypeRefDT getDatatype();

	void setDatatype(DatatypeRefDT value);

	/**
	 * Primitive long; isSetPosition tells an explicit 0 apart from no position.
	 */
	long getPosition();

	void setPosition(long value);

	void unsetPosition();

	boolean isSetPosition();

	ScopeDT getScope();

	void setScope(ScopeDT value);

	void unsetScope();

	boolean isSetScope();

	String getDefaultValue();

	void setDefaultValue(String value);

	/**
	 * The boolean getter prefixes "is" to the feature name IsMandatory, giving isIsMandatory;
	 * unsetIsMandatory returns it to the not-set state.
	 */
	boolean isIsMandatory();

	void setIsMandatory(boolean value);

	void unsetIsMandatory();

	boolean isSetIsMandatory();

	String getDocumentation();

	void setDocumentation(String value);

	String getVersionID();

	void setVersionID(String value);

	Version getVersion();

	void setVersion(Version value);

	String getId();

	void setId(String value);

	/**
	 * Returns the Datatype itself rather than the DatatypeRefDT from getDatatype.
	 */
	Datatype getReferredDatatype();
}
