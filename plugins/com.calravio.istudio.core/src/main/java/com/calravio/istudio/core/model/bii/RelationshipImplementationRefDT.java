/*
 * Wraps a reference to a RelationshipImplementation as a string value plus a typed idref object,
 * each settable on its own.
 */
package com.calravio.istudio.core.model.bii;

import com.calravio.istudio.core.adapter.EModelObject;

public interface RelationshipImplementationRefDT extends EModelObject
{
    public String getValue();

    public void setValue(String value);

    public RelationshipImplementation getIdref();

    public void setIdref(RelationshipImplementation value);

}
