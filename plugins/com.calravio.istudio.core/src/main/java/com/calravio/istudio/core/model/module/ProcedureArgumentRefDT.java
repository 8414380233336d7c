package com.calravio.istudio.core.model.module;

import com.calravio.istudio.core.adapter.EModelObject;

/**
 * A representation of the model object '<em><b>Procedure Argument Ref DT</b></em>'.
 */
public interface ProcedureArgumentRefDT extends EModelObject {
	String getValue();

	void setValue(String value);

	ProcedureArgument getIdref();

	void setIdref(ProcedureArgument value);
}
