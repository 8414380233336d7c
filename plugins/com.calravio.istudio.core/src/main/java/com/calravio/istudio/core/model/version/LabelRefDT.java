/*
 * Reference to a Label that holds a string value next to the resolved idref target.
 */
package com.calravio.istudio.core.model.version;

import com.calravio.istudio.core.adapter.EModelObject;

public interface LabelRefDT extends EModelObject {

	String getValue();

	void setValue(String value);

	Label getIdref();

	void setIdref(Label value);

}
