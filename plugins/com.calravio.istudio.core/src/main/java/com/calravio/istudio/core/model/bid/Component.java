package com.calravio.istudio.core.model.bid;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.version.Version;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Component</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported: <ul>
 * <li>{@link com.calravio.istudio.core.model.bid.Component#getDescription <em>Description</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.Component#getDocumentation <em>Documentation</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.Component#getPublicName <em>Public Name</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.Component#isIsHidden <em>Is Hidden</em>}</li>
 * <li>
 * {@link com.calravio.istudio.core.model.bid.Component#getCustomerDataLocation <em>Customer Data Location</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.Component#getVersionID <em>Version ID</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.Component#getVersion <em>Version</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.Component#getId <em>Id</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage#getComponent()
 * @model extendedMetaData="name='Component' kind='elementOnly'"
 */
public interface Component extends EModelObject
{
	/**
	 * The name is not listed in the supported features above, but it is part of this interface.
	 */
	public abstract String getName();

	public abstract void setName(String name);

	public abstract String getDescription();

	public abstract void setDescription(String description);

	public abstract String getDocumentation();

	public abstract void setDocumentation(String documentation);

	public abstract String getPublicName();

	public abstract void setPublicName(String publicName);

	/**
	 * The hidden flag has an unset state, so isSetIsHidden distinguishes a default false from an
	 * explicit false.
	 */
	public abstract boolean isIsHidden();

	public abstract void setIsHidden(boolean isHidden);

	public abstract void unsetIsHidden();

	public abstract boolean isSetIsHidden();

	/**
	 * The customer data location is a reference to an attribute, not a string.
	 */
	public abstract AttributeRefDT getCustomerDataLocation();

	public abstract void setCustomerDataLocation(AttributeRefDT customerDataLocation);

	public abstract String getVersionID();

	public abstract void setVersionID(String versionID);

	public abstract Version getVersion();

	public abstract void setVersion(Version version);

	/**
	 * Attributes and relationships are raw ELists that every subtype, including definitions,
	 * inherits.
	 */
	public abstract EList getAttribute();

	public abstract EList getRelationship();

	public abstract String getId();

	public abstract void setId(String id);
}
