/*
 * Pairs a string value with a Method reached through getIdref, each set by its own setter.
 */
package com.calravio.istudio.core.model.bid;

import com.calravio.istudio.core.adapter.EModelObject;

public interface MethodRefDT extends EModelObject {
public String getValue() ;
public void setValue(String newValue);
public Method getIdref();
public void setIdref(Method newIdref);
}
