package com.calravio.istudio.core.model.bid;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.version.Version;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Event</b></em>'. <!-- end-user-doc
 * -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.calravio.istudio.core.model.bid.Event#getName <em>Name</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.Event#getDescription <em>Description</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.Event#getDocumentation <em>Documentation</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.Event#getVersionID <em>Version ID</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.Event#getVersion <em>Version</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.Event#isCanBeReceived <em>Can Be Received</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.Event#isCanBePublished <em>Can Be Published</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.Event#getId <em>Id</em>}</li>
 * </ul>
 * </p>
 * 
 * 
 * @see com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage#getEvent()
 * @model extendedMetaData="name='Event' kind='empty'"
 */
public interface Event extends EModelObject
{
	/**
	 * The model marks this type kind='empty', so its features are written as XML attributes. The
	 * name is an EventNameDT enumerator with an unset state.
	 */
	public abstract EventNameDT getName();

	public abstract void setName(EventNameDT name);

	public abstract void unsetName();

	public abstract boolean isSetName();

	public abstract String getDescription();

	public abstract void setDescription(String description);

	public abstract String getDocumentation();

	public abstract void setDocumentation(String documentation);

	public abstract String getVersionID();

	public abstract void setVersionID(String versionID);

	public abstract Version getVersion();

	public abstract void setVersion(Version version);

	/**
	 * Both capability flags can be unset, so false and unset are separate states.
	 */
	public abstract boolean isCanBeReceived();

	public abstract void setCanBeReceived(boolean canBeReceived);

	public abstract void unsetCanBeReceived();

	public abstract boolean isSetCanBeReceived();

	public abstract boolean isCanBePublished();

	public abstract void setCanBePublished(boolean canBePublished);

	public abstract void unsetCanBePublished();

	public abstract boolean isSetCanBePublished();

	public abstract String getId();

	public abstract void setId(String id);
}
