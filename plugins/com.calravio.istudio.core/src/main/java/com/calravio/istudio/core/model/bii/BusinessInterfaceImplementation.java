package com.calravio.istudio.core.model.bii;

import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.types.StatusDT;
import com.calravio.istudio.core.model.types.VisibilityDT;

/**
 * Extends ComponentImplementation, so it carries the component links, lists, version and id on top
 * of its own name, visibility and status.
 */
public interface BusinessInterfaceImplementation extends ComponentImplementation
{

    public String getName();

    public void setName(String value);

    public String getDescription();

    public void setDescription(String value);

    public ApplicationRefDT getApplication();

    public Application getReferredApplication();
   
    public void setApplication(ApplicationRefDT application);
   
    public VisibilityDT getVisibility();
    
    public void setVisibility(VisibilityDT visibilitydt);
    
    /**
     * Visibility is unsettable; after unsetVisibility, isSetVisibility returns false and the
     * getter gives the default.
     */
    public void unsetVisibility();
    
    public boolean isSetVisibility();
    
    public String getIncludeHookExpression();
    
    public void setIncludeHookExpression(String value);
    
    /**
     * The base has no getReferred accessor, so the referenced implementation is read through
     * getIdref on the reference value.
     */
    public BusinessInterfaceImplementationRefDT getBase();
    
    public void setBase(BusinessInterfaceImplementationRefDT  value);
    
    public StatusDT getStatus();
    
    public void setStatus(StatusDT value);
    
    /**
     * Status is unsettable, like visibility.
     */
    public void unsetStatus();
    
    public boolean isSetStatus();
    
    public String getVersionOfBid();
    
    public void setVersionOfBid(String value);
    /**
     * Returns the value of the '<em><b>Remove Leading Spaces</b></em>' attribute.
     * @return the value of the '<em>Remove Leading Spaces</em>' attribute.
     * @see #setRemoveLeadingSpaces(boolean)
     */
    public boolean isRemoveLeadingSpaces();
    
    /**
     * Sets the value of the '{@link #isRemoveLeadingSpaces <em>Remove Leading Spaces</em>}' attribute.
     * @param value the new value of the '<em>Remove Leading Spaces</em>' attribute.
     * @see #isRemoveLeadingSpaces()
     */
    public void setRemoveLeadingSpaces(boolean value);
    
    
    /**
     * Unsets the value of the '{@link #isRemoveLeadingSpaces <em>Remove Leading Spaces</em>}' attribute.
     * @see #isSetRemoveLeadingSpaces()
     * @see #isRemoveLeadingSpaces()
     * @see #setRemoveLeadingSpaces(boolean)
     */
    public void unsetRemoveLeadingSpaces();
    
    /**
     * Returns whether the value of the '{@link #isRemoveLeadingSpaces <em>Remove Leading Spaces</em>}' attribute is set.
     * @return whether the value of the '<em>Remove Leading Spaces</em>' attribute is set.
     * @see #unsetRemoveLeadingSpaces()
     * @see #isRemoveLeadingSpaces()
     * @see #setRemoveLeadingSpaces(boolean)
     */
    public boolean isSetRemoveLeadingSpaces();
    
    /**
     * Takes no value, unlike setVersionOfBid, which stores the string it is given.
     */
    public void updateVersionOfBID();
    public String getSchemaVersion();
    public void setSchemaVersion(String value);
    
}
