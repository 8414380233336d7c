/*
 * Model object for a release with name, description, creator, creation time, documentation, id and
 * a list of versions. Major and minor are longs with unset and isSet methods, so an unset number
 * can be told apart from an explicit zero.
 */
package com.calravio.istudio.core.model.version;

import com.calravio.istudio.core.adapter.EModelObject;

import org.eclipse.emf.common.util.EList;

public interface Release extends EModelObject {

	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	long getMajor();

	void setMajor(long value);

	void unsetMajor();

	boolean isSetMajor();

	long getMinor();

	void setMinor(long value);

	void unsetMinor();

	boolean isSetMinor();

	String getCreatedBy();

	void setCreatedBy(String value);

	Object getCreationDateTime();

	void setCreationDateTime(Object value);

	String getDocumentation();

	void setDocumentation(String value);

	EList getVersion();

	String getId();

	void setId(String value);

}
