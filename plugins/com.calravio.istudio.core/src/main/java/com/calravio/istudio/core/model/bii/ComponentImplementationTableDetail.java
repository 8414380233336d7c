/*
 * Describes one column mapping within a component implementation table. A source column points to
 * a target component table and a target column, or carries a literal toValue. Each reference is
 * stored as a RefDT wrapper.
 */
package com.calravio.istudio.core.model.bii;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.version.Version;

public interface ComponentImplementationTableDetail extends EModelObject
{
    public ColumnRefDT getColumn();

    public void setColumn(ColumnRefDT value);

    public ComponentImplementationTableRefDT getToComponentImplementationTable();

    public void setToComponentImplementationTable(ComponentImplementationTableRefDT value);

    public ColumnRefDT getToColumn();
   
    /**
     * Only the target column has a typed getReferred accessor; the source column and target table
     * are reachable only through their RefDT wrappers.
     */
    public Column getReferredToColumn();
   
    public void setToColumn(ColumnRefDT value);

    public String getToValue();

    public void setToValue(String value);

    public String getDocumentation();

    public void setDocumentation(String value);

    public String getVersionID();

    public void setVersionID(String value);

    public Version getVersion();

    public void setVersion(Version value);

    public String getId();

    public void setId(String value);

}
