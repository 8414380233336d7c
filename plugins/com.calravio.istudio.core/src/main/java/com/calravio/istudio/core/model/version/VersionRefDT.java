package com.calravio.istudio.core.model.version;

import com.calravio.istudio.core.adapter.EModelObject;

public interface VersionRefDT extends EModelObject {

	String getValue();

	void setValue(String value);

	Version getIdref();

	void setIdref(Version value);

}
