/*
 * Reference to a Release that holds a string value next to the resolved idref target.
 */
package com.calravio.istudio.core.model.version;

import com.calravio.istudio.core.adapter.EModelObject;

public interface ReleaseRefDT extends EModelObject {

	String getValue();

	void setValue(String value);

	Release getIdref();

	void setIdref(Release value);

}
