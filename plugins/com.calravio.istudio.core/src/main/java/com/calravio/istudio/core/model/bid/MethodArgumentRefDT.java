/*
 * Pairs a string value with a MethodArgument reached through getIdref; each has its own setter.
 */
package com.calravio.istudio.core.model.bid;

import com.calravio.istudio.core.adapter.EModelObject;

public interface MethodArgumentRefDT extends EModelObject {
public String getValue() ;
public void setValue(String newValue);
public MethodArgument getIdref();
public void setIdref(MethodArgument newIdref);
}
