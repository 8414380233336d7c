/*
 * Declares a reference holder that pairs a string value with an idref pointing at an Application.
 */
package com.calravio.istudio.core.model.application;

import com.calravio.istudio.core.adapter.EModelObject;

public interface ApplicationRefDT extends EModelObject {
    String getValue();

    void setValue(String value);

    Application getIdref();

    void setIdref(Application value);

}
