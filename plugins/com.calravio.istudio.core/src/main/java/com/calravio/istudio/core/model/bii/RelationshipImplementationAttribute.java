/*
 * Maps one attribute implementation on the from side of a relationship to one on the to side. It
 * keeps identifying and version fields.
 */
package com.calravio.istudio.core.model.bii;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.version.Version;

public interface RelationshipImplementationAttribute extends EModelObject
{
    /**
     * Both from and to are stored as RefDT wrappers, and each has a getReferred method returning
     * the AttributeImplementation model type.
     */
    public AttributeImplementationRefDT getFrom();
    public AttributeImplementation getReferredFrom();
    public void setFrom(AttributeImplementationRefDT value);
    public AttributeImplementationRefDT getTo();
    public AttributeImplementation getReferredTo();
    public void setTo(AttributeImplementationRefDT value);
    public String getDocumentation();
    public void setDocumentation(String value);
    public String getVersionID();
    public void setVersionID(String value);
    public Version getVersion();
    public void setVersion(Version value);
    public String getId();
    public void setId(String value);

}
