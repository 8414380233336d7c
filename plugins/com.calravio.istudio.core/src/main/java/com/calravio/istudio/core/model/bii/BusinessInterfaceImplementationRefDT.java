/*
 * Wraps a reference to a BusinessInterfaceImplementation as a string value plus a typed idref
 * object, each settable on its own.
 */
package com.calravio.istudio.core.model.bii;

import com.calravio.istudio.core.adapter.EModelObject;

public interface BusinessInterfaceImplementationRefDT extends EModelObject
{

    public String getValue();

    public void setValue(String value);

    public BusinessInterfaceImplementation getIdref();

    public void setIdref(BusinessInterfaceImplementation value);

}
