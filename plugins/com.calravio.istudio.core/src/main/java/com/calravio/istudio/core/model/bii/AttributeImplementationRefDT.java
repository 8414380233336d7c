/*
 * Wraps a reference to an AttributeImplementation as a string value plus a typed idref object,
 * each settable on its own.
 */
package com.calravio.istudio.core.model.bii;

import com.calravio.istudio.core.adapter.EModelObject;

public interface AttributeImplementationRefDT extends EModelObject
{
    public String getValue();

    public void setValue(String value);

    public AttributeImplementation getIdref();

    public void setIdref(AttributeImplementation value);

}
