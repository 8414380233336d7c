/*
 * Unlike the other RefDT types here, idref is a plain String, so this wrapper holds no typed model
 * link.
 */
package com.calravio.istudio.core.model.bii;

import com.calravio.istudio.core.adapter.EModelObject;

public interface ImplementationRefDT extends EModelObject
{
    public String getValue();

    public void setValue(String value);

    public String getIdref();

    public void setIdref(String value);

}
