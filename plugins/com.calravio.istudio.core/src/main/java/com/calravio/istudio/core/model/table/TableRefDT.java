package com.calravio.istudio.core.model.table;

import com.calravio.istudio.core.adapter.EModelObject;

/**
 * A representation of the model object '<em><b>Table Ref DT</b></em>'.
 */
public interface TableRefDT extends EModelObject {
	String getValue();

	void setValue(String value);

	Table getIdref();

	void setIdref(Table value);
}
