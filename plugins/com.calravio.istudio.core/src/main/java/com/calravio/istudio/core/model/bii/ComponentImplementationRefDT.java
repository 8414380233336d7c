/*
 * Wraps a reference to a ComponentImplementation as a string value plus a typed idref object, each
 * settable on its own.
 */
package com.calravio.istudio.core.model.bii;

import com.calravio.istudio.core.adapter.EModelObject;

public interface ComponentImplementationRefDT extends EModelObject
{
    public String getValue();

    public void setValue(String value);

    public ComponentImplementation getIdref();

    public void setIdref(ComponentImplementation value);

}
