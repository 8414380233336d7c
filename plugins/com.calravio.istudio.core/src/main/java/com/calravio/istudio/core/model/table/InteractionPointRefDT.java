/*
 * Reference to an InteractionPoint, kept as a string value next to the InteractionPoint object it
 * refers to.
 */
package com.calravio.istudio.core.model.table;

import com.calravio.istudio.core.adapter.EModelObject;

public interface InteractionPointRefDT extends EModelObject{
    String getValue();

    void setValue(String value);

    InteractionPoint getIdref();

    void setIdref(InteractionPoint value);
}
