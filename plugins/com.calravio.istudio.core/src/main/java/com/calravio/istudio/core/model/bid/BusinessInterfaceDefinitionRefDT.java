package com.calravio.istudio.core.model.bid;

import com.calravio.istudio.core.adapter.EModelObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Business Interface Definition Ref DT</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported: <ul>
 * <li>
 * {@link com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT#getValue <em>Value</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT#getIdref <em>Idref</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage#getBusinessInterfaceDefinitionRefDT()
 * @model extendedMetaData="name='BusinessInterfaceDefinitionRefDT' kind='simple'"
 */
public interface BusinessInterfaceDefinitionRefDT extends EModelObject
{
	/**
	 * The value is a plain string. The idref holds the referenced definition.
	 */
	public abstract String getValue();

	public abstract void setValue(String value);

	/**
	 * This returns the target definition object, not its string value.
	 */
	public abstract BusinessInterfaceDefinition getIdref();

	public abstract void setIdref(BusinessInterfaceDefinition businessInterfaceDefinition);
}
