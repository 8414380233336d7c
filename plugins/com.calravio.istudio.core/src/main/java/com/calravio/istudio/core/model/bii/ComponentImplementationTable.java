/*
 * Declares the contract for a model object describing one table in a component implementation: its
 * name, table reference, position, flags, documentation, version, detail entries, action and
 * free-text fields, all read and written through getter and setter pairs.
 */
package com.calravio.istudio.core.model.bii;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableRefDT;
import com.calravio.istudio.core.model.version.Version;

import org.eclipse.emf.common.util.EList;

/**
 * A table used by a component implementation. Position, both flags, action and isMandatory are all
 * unsettable, so check isSetX before trusting a default.
 */
public interface ComponentImplementationTable extends EModelObject
{
    public String getName();

    public void setName(String value);

    public TableRefDT getTable();

    /**
     * getTable yields the TableRefDT that setTable takes, while getReferredTable yields a Table
     * object and has no matching setter.
     */
    public Table getReferredTable();
    
    public void setTable(TableRefDT value);

    /**
     * The position is a long, not an int.
     */
    public long getPosition();

    public void setPosition(long value);

    /**
     * For each unsettable field below, an unset method pairs with an isSet query.
     */
    public void unsetPosition();

    public boolean isSetPosition();

    public boolean isIsRootTable();

    public void setIsRootTable(boolean value);

    public void unsetIsRootTable();

    public boolean isSetIsRootTable();

    public boolean isIsReferentialIntegrityTable();

    public void setIsReferentialIntegrityTable(boolean value);

    public void unsetIsReferentialIntegrityTable();

    public boolean isSetIsReferentialIntegrityTable();

    public String getDocumentation();

    public void setDocumentation(String value);

    public String getVersionID();

    public void setVersionID(String value);

    /**
     * The version is kept twice, as a string ID and as a Version object, each with its own setter.
     */
    public Version getVersion();

    public void setVersion(Version value);

    /**
     * Returns a raw EList with no setter, so its elements come back as Object and need casting.
     */
    public EList getComponentImplementationTableDetail();

    /**
     * The action is a string, yet unsettable like the flags.
     */
    public String getAction();

    public void setAction(String value);

    public void unsetAction();

    public boolean isSetAction();

    public boolean isIsMandatory();

    public void setIsMandatory(boolean value);

    public void unsetIsMandatory();

    public boolean isSetIsMandatory();

    public String getAdditionalInstructions();

    public void setAdditionalInstructions(String value);

    public String getId();

    public void setId(String value);

    /**
     * Plain string with no unset pair, unlike action.
     */
    public String getIndexHookExpression();

    public void setIndexHookExpression(String value);

}
