/*
 * Defines the model contract for one table column: its name, descriptive text, a datatype
 * reference, position, default value, primary-key and mandatory flags, and version identity.
 * Position and the two flags are unsettable, so their isSet methods tell an explicitly given value
 * from one never set.
 */
package com.calravio.istudio.core.model.table;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.version.Version;

public interface Column extends EModelObject{
	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	/**
	 * Returns the reference wrapper; getReferredDatatype gives the Datatype object it points to.
	 */
	DatatypeRefDT getDatatype();

	Datatype getReferredDatatype();

	void setDatatype(DatatypeRefDT value);

	long getPosition();

	void setPosition(long value);

	void unsetPosition();

	boolean isSetPosition();

	String getDefaultValue();

	void setDefaultValue(String value);

	boolean isIsPrimaryKey();

	void setIsPrimaryKey(boolean value);

	void unsetIsPrimaryKey();

	boolean isSetIsPrimaryKey();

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
}
