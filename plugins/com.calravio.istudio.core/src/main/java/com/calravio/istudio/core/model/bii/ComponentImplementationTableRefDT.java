/*
 * Wraps a reference to a ComponentImplementationTable as a string value plus a typed idref object,
 * each settable on its own.
 */
package com.calravio.istudio.core.model.bii;

import com.calravio.istudio.core.adapter.EModelObject;

public interface ComponentImplementationTableRefDT extends EModelObject
{
    public String getValue();

    public void setValue(String value);

    public ComponentImplementationTable getIdref();

    public void setIdref(ComponentImplementationTable value);

}
