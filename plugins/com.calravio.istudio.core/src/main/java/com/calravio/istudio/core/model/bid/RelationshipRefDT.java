/*
 * Pairs a string value with a Relationship reached through getIdref, each with its own setter.
 */
package com.calravio.istudio.core.model.bid;

import com.calravio.istudio.core.adapter.EModelObject;

public interface RelationshipRefDT extends EModelObject {
public String getValue() ;
public void setValue(String newValue);
public Relationship getIdref();
public void setIdref(Relationship newIdref);
}
