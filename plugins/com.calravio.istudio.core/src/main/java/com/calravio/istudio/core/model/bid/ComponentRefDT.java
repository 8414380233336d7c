package com.calravio.istudio.core.model.bid;

import com.calravio.istudio.core.adapter.EModelObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Component Ref DT</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported: <ul>
 * <li>{@link com.calravio.istudio.core.model.bid.ComponentRefDT#getValue <em>Value</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.ComponentRefDT#getIdref <em>Idref</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage#getComponentRefDT()
 * @model extendedMetaData="name='ComponentRefDT' kind='simple'"
 */
public interface ComponentRefDT extends EModelObject
{
	/**
	 * The value is a plain string. The idref holds the referenced Component.
	 */
	public abstract String getValue();

	public abstract void setValue(String value);

	/**
	 * This returns the target component, not its string value.
	 */
	public abstract Component getIdref();

	public abstract void setIdref(Component component);
}
