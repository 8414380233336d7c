/*
 * Describes how one argument of an implemented method is supplied. It links the MethodArgument it
 * implements, an AttributeImplementation and a ProcedureArgument, together with a datatype, scope,
 * position, default value and mandatory flag. Each link is stored as a RefDT wrapper and resolved
 * through a getReferred accessor.
 */
package com.calravio.istudio.core.model.bii;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.MethodArgumentRefDT;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.module.ProcedureArgument;
import com.calravio.istudio.core.model.module.ProcedureArgumentRefDT;
import com.calravio.istudio.core.model.types.ScopeDT;
import com.calravio.istudio.core.model.version.Version;

public interface MethodArgumentImplementation extends EModelObject
{
    public String getName();

    public void setName(String value);

    /**
     * Each of the four links (method argument, attribute implementation, procedure argument,
     * datatype) is read either as its settable RefDT wrapper or as the typed model object from the
     * matching getReferred method.
     */
    public MethodArgumentRefDT getMethodArgument();

    public MethodArgument getReferredMethodArgument();
    
    public void setMethodArgument(MethodArgumentRefDT value);

    public AttributeImplementationRefDT getAttributeImplementation();
    
    public AttributeImplementation getReferredAttributeImplementation();

    public void setAttributeImplementation(AttributeImplementationRefDT value);

    public ProcedureArgumentRefDT getProcedureArgument();
    
    public ProcedureArgument getReferredProcedureArgument();

    public void setProcedureArgument(ProcedureArgumentRefDT value);

    /**
     * Position is a primitive long; isSetPosition is the only way to tell an unassigned position
     * from zero.
     */
    public long getPosition();

    public void setPosition(long value);

    public void unsetPosition();

    public boolean isSetPosition();

    public DatatypeRefDT getDatatype();

    public Datatype getReferredDatatype();
    
    public void setDatatype(DatatypeRefDT value);

    /**
     * Scope, like position and isMandatory, has unset and isSet methods alongside its setter.
     */
    public ScopeDT getScope();

    public void setScope(ScopeDT value);

    public void unsetScope();

    public boolean isSetScope();

    public String getDefaultValue();

    public void setDefaultValue(String value);

    /**
     * A false return is ambiguous until isSetIsMandatory shows whether the flag was assigned.
     */
    public boolean isIsMandatory();

    public void setIsMandatory(boolean value);

    public void unsetIsMandatory();

    public boolean isSetIsMandatory();

    public String getDocumentation();

    public void setDocumentation(String value);

    public String getVersionID();

    public void setVersionID(String value);

    public Version getVersion();

    public void setVersion(Version value);

    public String getId();

    public void setId(String value);

}
