/*
 * Model object for a version with creator and modifier names, creation and modification times
 * typed as Object, documentation, class, object and version IDs, and an id. It points to the
 * version it derives from through a VersionRefDT. The checked-out and expired flags each have
 * unset and isSet methods, so "not given" can be told apart from false.
 */
package com.calravio.istudio.core.model.version;

import com.calravio.istudio.core.adapter.EModelObject;

public interface Version extends EModelObject {

	String getCreatedBy();

	void setCreatedBy(String value);

	Object getCreationDateTime();

	void setCreationDateTime(Object value);

	String getModifiedBy();

	void setModifiedBy(String value);

	Object getModificationDateTime();

	void setModificationDateTime(Object value);

	/**
	 * The getter returns a primitive boolean, so callers need isSetIsCheckedOut to know whether
	 * the value was given at all.
	 */
	boolean isIsCheckedOut();

	void setIsCheckedOut(boolean value);

	void unsetIsCheckedOut();

	boolean isSetIsCheckedOut();

	boolean isIsExpired();

	void setIsExpired(boolean value);

	void unsetIsExpired();

	boolean isSetIsExpired();

	String getDocumentation();

	void setDocumentation(String value);

	VersionRefDT getDerivedFrom();

	void setDerivedFrom(VersionRefDT value);

	String getClassID();

	void setClassID(String value);

	String getObjectID();

	void setObjectID(String value);

	String getVersionID();

	void setVersionID(String value);

	String getId();

	void setId(String value);

}
