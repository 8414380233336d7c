/*
 * Models an interaction point of a table: name, descriptive text, a datatype reference, a default
 * value, an action, extra instructions and version identity.
 */
package com.calravio.istudio.core.model.table;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.version.Version;

public interface InteractionPoint extends EModelObject{
	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	DatatypeRefDT getDatatype();

	Datatype getReferredDatatype();

	void setDatatype(DatatypeRefDT value);

	String getDefaultValue();

	void setDefaultValue(String value);

	String getAction();

	void setAction(String value);

	/**
	 * Action is unsettable: unsetAction clears it, and isSetAction tells an explicitly given
	 * action from one never set.
	 */
	void unsetAction();

	boolean isSetAction();

	String getAdditionalInstructions();

	void setAdditionalInstructions(String value);

	String getDocumentation();

	void setDocumentation(String value);

	String getVersionID();

	void setVersionID(String value);

	Version getVersion();

	void setVersion(Version value);

	String getId();

	void setId(String value);
}
