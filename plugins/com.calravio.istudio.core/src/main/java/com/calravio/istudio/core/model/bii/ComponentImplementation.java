/*
 * Models the implementation of a component within a business interface definition. It holds
 * references to the definition and component as RefDT wrappers with typed getReferred accessors.
 * It also exposes the child tables, attributes, relationships and methods as live lists, plus a
 * filter hook expression and identifying fields.
 */
package com.calravio.istudio.core.model.bii;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.version.Version;

import java.util.List;

import org.eclipse.emf.common.util.EList;

public interface ComponentImplementation extends EModelObject
{
    public BusinessInterfaceDefinitionRefDT getBusinessInterfaceDefinition();

    public BusinessInterfaceDefinition getReferredBusinessInterfaceDefinition();
    
    public void setBusinessInterfaceDefinition(BusinessInterfaceDefinitionRefDT businessinterfacedefinition);

    public ComponentRefDT getComponent();

    public Component getReferredComponent();
    
    public void setComponent(ComponentRefDT value);

    public String getImplementationIdentifier();

    public void setImplementationIdentifier(String value);

    public String getComponentFilterHookExpression();

    public void setComponentFilterHookExpression(String value);

    public String getDocumentation();

    public void setDocumentation(String value);

    public String getVersionID();

    public void setVersionID(String value);

    public Version getVersion();

    public void setVersion(Version value);

    /**
     * These four getters return raw ELists, so callers must cast their elements, and no setters
     * exist for them.
     */
    public EList getComponentImplementationTable();

    public EList getAttributeImplementation();

    public EList getRelationshipImplementation();

    public EList getMethodImplementation();

    public String getId();

    public void setId(String value);
    
    /**
     * Returns a typed List of MethodImplementation, unlike the raw getMethodImplementation list.
     */
    public List<MethodImplementation> getPublicMethodImplementations();

}
