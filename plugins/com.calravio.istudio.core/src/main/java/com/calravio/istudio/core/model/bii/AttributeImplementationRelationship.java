/*
 * Links one AttributeImplementation to one ComponentImplementation through RefDT wrappers, with an
 * unsettable position and the usual documentation, version and id fields. Only the attribute side
 * has a getReferred accessor.
 */
package com.calravio.istudio.core.model.bii;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.version.Version;

public interface AttributeImplementationRelationship extends EModelObject
{
    /**
     * Position is a primitive long, so an unassigned position is told apart from zero only through
     * isSetPosition.
     */
    public long getPosition();

    public void setPosition(long value);

    public void unsetPosition();

    public boolean isSetPosition();

    public ComponentImplementationRefDT getComponentImplementation();

    public void setComponentImplementation(ComponentImplementationRefDT value);

    public AttributeImplementationRefDT getAttributeImplementation();

    public void setAttributeImplementation(AttributeImplementationRefDT value);

    public String getDocumentation();

    public void setDocumentation(String value);

    public String getVersionID();

    public void setVersionID(String value);

    public Version getVersion();

    public void setVersion(Version value);

    public String getId();

    public void setId(String value);

    /**
     * No matching setter exists; the reference is changed through setAttributeImplementation.
     */
    AttributeImplementation getReferredAttributeImplementation();

}
