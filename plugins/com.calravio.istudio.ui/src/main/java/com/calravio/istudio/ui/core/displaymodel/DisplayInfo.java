package com.calravio.istudio.ui.core.displaymodel;

import com.calravio.istudio.core.adapter.EModelObject;

/**
 * A representation of the model object
 * '<em><b>DisplayInfo</b></em>'.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 *
 * <p>
 * The model has the following accessors:<br>
 * <ul>
 *   <li>getCoreID()
 *   <li>setCoreID(value)
 * </ul>
 * </p>
 * <!-- end-model-doc -->
 *
 */
public interface DisplayInfo extends EModelObject
{
   /**
    * Returns the value of the '<em><b>Core ID</b></em>' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * <!-- begin-model-doc -->
    * The Core Node ID of a shape figure.
    * <!-- end-model-doc -->
    * @return the value of the '<em>Core ID</em>' attribute.
    * @see #setCoreID
    */
    String getCoreID();

    /**
    * Sets the value of the '{@link com.calravio.istudio.ui.core.displaymodel.DisplayInfo#getCoreID <em>Core ID</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @param value the new value of the '<em>Core ID</em>' attribute.
    * @see #getCoreID
    */
    void setCoreID(String value);
}
