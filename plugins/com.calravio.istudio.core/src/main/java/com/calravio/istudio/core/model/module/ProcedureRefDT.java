package com.calravio.istudio.core.model.module;

import com.calravio.istudio.core.adapter.EModelObject;

/**
 * A representation of the model object '<em><b>Procedure Ref DT</b></em>'.
 */
public interface ProcedureRefDT extends EModelObject {
	String getValue();

	void setValue(String value);

	Procedure getIdref();

	void setIdref(Procedure value);
}
