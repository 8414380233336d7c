/*
 * Reference to a Column, kept as a string value next to the Column idref it names.
 */
package com.calravio.istudio.core.model.table;

import com.calravio.istudio.core.adapter.EModelObject;

public interface ColumnRefDT extends EModelObject{
    String getValue();

    void setValue(String value);

    Column getIdref();

    void setIdref(Column value);
}
