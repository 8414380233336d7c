package com.calravio.istudio.ui.table.editparts;

import com.calravio.istudio.ui.core.util.PropertySet;

/**
 * Interface for constrained fields
 *  
 */

interface IConstrained
{

    /**
     * m_propertySet getter
     * 
     * @return PropertySet
     */
    PropertySet getPropertySet();

    /**
     * The model object that the property set applies to.
     */
    Object getModel();
}
