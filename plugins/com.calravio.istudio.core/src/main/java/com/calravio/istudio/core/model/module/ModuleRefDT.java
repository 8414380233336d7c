package com.calravio.istudio.core.model.module;

import com.calravio.istudio.core.adapter.EModelObject;

/**
 * A representation of the model object '<em><b>Module Ref DT</b></em>'.
 */
public interface ModuleRefDT extends EModelObject {
	String getValue();

	void setValue(String value);

	Module getIdref();

	void setIdref(Module value);
}
