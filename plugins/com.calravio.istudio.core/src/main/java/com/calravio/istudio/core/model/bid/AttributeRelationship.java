package com.calravio.istudio.core.model.bid;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.version.Version;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Attribute Relationship</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported: <ul>
 * <li>
 * {@link com.calravio.istudio.core.model.bid.AttributeRelationship#getName <em>Name</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.AttributeRelationship#getDescription <em>Description</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.AttributeRelationship#getPosition <em>Position</em>}</li>
 * <li>
 * {@link com.calravio.istudio.core.model.bid.AttributeRelationship#getAttribute <em>Attribute</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.AttributeRelationship#getDocumentation <em>Documentation</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.AttributeRelationship#getVersionID <em>Version ID</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.AttributeRelationship#getVersion <em>Version</em>}</li>
 * <li>
 * {@link com.calravio.istudio.core.model.bid.AttributeRelationship#getId <em>Id</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage#getAttributeRelationship()
 * @model extendedMetaData="name='AttributeRelationship' kind='empty'"
 */
public interface AttributeRelationship extends EModelObject
{
	/**
	 * The model marks this type kind='empty', so all of its features are written as XML attributes
	 * and none as element content.
	 */
	public abstract String getName();

	public abstract void setName(String name);

	public abstract String getDescription();

	public abstract void setDescription(String description);

	/**
	 * Position has an unset state, and isSetPosition is what distinguishes it from an explicit
	 * value.
	 */
	public abstract long getPosition();

	public abstract void setPosition(long position);

	public abstract void unsetPosition();

	public abstract boolean isSetPosition();

	/**
	 * getAttribute returns the reference holder. getReferredAttribute returns the Attribute it
	 * points to.
	 */
	public abstract AttributeRefDT getAttribute();

	public abstract Attribute getReferredAttribute();

	public abstract void setAttribute(AttributeRefDT attribute);

	public abstract String getDocumentation();

	public abstract void setDocumentation(String documentation);

	public abstract String getVersionID();

	public abstract void setVersionID(String versionID);

	public abstract Version getVersion();

	public abstract void setVersion(Version version);

	public abstract String getId();

	public abstract void setId(String id);
}
