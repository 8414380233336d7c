package com.calravio.istudio.core.model.bid;

import com.calravio.istudio.core.adapter.EModelObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Event Ref DT</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported: <ul>
 * <li>
 * {@link com.calravio.istudio.core.model.bid.EventRefDT#getValue <em>Value</em>}</li>
 * <li>
 * {@link com.calravio.istudio.core.model.bid.EventRefDT#getIdref <em>Idref</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage#getEventRefDT()
 * @model extendedMetaData="name='EventRefDT' kind='simple'"
 */
public interface EventRefDT extends EModelObject
{
  /**
   * Returns the value of the '<em><b>Value</b></em>' attribute.
   * @return the value of the '<em>Value</em>' attribute.
   * @see #setValue(String)
   * @see com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage#getEventRefDT_Value()
   */
  String getValue();

  /**
   * Sets the value of the '{@link com.calravio.istudio.core.model.bid.EventRefDT#getValue <em>Value</em>}' attribute.
   * @param value the new value of the '<em>Value</em>' attribute.
   * @see #getValue()
   */
  void setValue(String value);

  /**
   * Returns the value of the '<em><b>Idref</b></em>' reference.
   * @return the value of the '<em>Idref</em>' reference.
   * @see #setIdref(Event)
   * @see com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage#getEventRefDT_Idref()
   */
  Event getIdref();

  /**
   * Sets the value of the '{@link com.calravio.istudio.core.model.bid.EventRefDT#getIdref <em>Idref</em>}' reference.
   * @param value the new value of the '<em>Idref</em>' reference.
   * @see #getIdref()
   */
  void setIdref(Event value);

} // EventRefDT
