/*
 * Describes the implementation of one Relationship. It points to a target business interface
 * implementation and component implementation and holds its own attribute mappings. The target
 * links are RefDT wrappers with typed getReferred accessors.
 */
package com.calravio.istudio.core.model.bii;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.RelationshipRefDT;
import com.calravio.istudio.core.model.version.Version;

import org.eclipse.emf.common.util.EList;

public interface RelationshipImplementation extends EModelObject
{
    public String getName();

    public void setName(String value);

    public RelationshipRefDT getRelationship();
    
    public Relationship getReferredRelationship();

    public void setRelationship(RelationshipRefDT value);

    public String getDocumentation();

    public void setDocumentation(String value);

    /**
     * Returns a raw EList, so callers must cast each element.
     */
    public EList getRelationshipImplementationAttribute();

    public String getVersionID();

    public void setVersionID(String value);

    public Version getVersion();

    public void setVersion(Version value);

    public BusinessInterfaceImplementationRefDT getToBusinessInterfaceImplementation();
     
    public BusinessInterfaceImplementation getReferredToBusinessInterfaceImplementation();
    
    public void setToBusinessInterfaceImplementation(BusinessInterfaceImplementationRefDT value);

    public ComponentImplementationRefDT getToComponentImplementation();

    public ComponentImplementation getReferredToComponentImplementation();
    
    public void setToComponentImplementation(ComponentImplementationRefDT value);

    /**
     * Unlike the target component, the source component is read and set as a
     * ComponentImplementation object, not a RefDT wrapper.
     */
    public ComponentImplementation getComponentImplementation();

    public void setComponentImplementation(ComponentImplementation value);

    public String getId();

    public void setId(String value);

    /**
     * Has no setter here, so callers can only query it.
     */
    public boolean isProtectedRelationship();
}
