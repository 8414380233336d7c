package com.calravio.istudio.core.model.bid;

import com.calravio.istudio.core.adapter.EModelObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Attribute Relationship Ref DT</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported: <ul>
 * <li>{@link com.calravio.istudio.core.model.bid.AttributeRelationshipRefDT#getValue <em>Value</em>}</li>
 * <li>
 * {@link com.calravio.istudio.core.model.bid.AttributeRelationshipRefDT#getIdref <em>Idref</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage#getAttributeRelationshipRefDT()
 * @model extendedMetaData="name='AttributeRelationshipRefDT' kind='simple'"
 */
public interface AttributeRelationshipRefDT extends EModelObject
{
	/**
	 * The model marks this type kind='simple'. The value is a plain string, while the idref holds
	 * the referenced object.
	 */
	public abstract String getValue();

	public abstract void setValue(String value);

	/**
	 * This returns the target relationship object, not its string value.
	 */
	public abstract AttributeRelationship getIdref();

	public abstract void setIdref(AttributeRelationship attributeRelationship);
}
