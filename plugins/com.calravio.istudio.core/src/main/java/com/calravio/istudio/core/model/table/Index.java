/*
 * Describes an index on a table: unique and primary-key flags that can be unset and checked with
 * isSet, version identity, and the columns it covers.
 */
package com.calravio.istudio.core.model.table;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.version.Version;

import java.util.List;

import org.eclipse.emf.common.util.EList;

public interface Index extends EModelObject {

	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	boolean isIsUnique();

	void setIsUnique(boolean value);

	void unsetIsUnique();

	boolean isSetIsUnique();

	boolean isIsPrimaryKey();

	void setIsPrimaryKey(boolean value);

	void unsetIsPrimaryKey();

	boolean isSetIsPrimaryKey();

	String getDocumentation();

	void setDocumentation(String value);

	String getVersionID();

	void setVersionID(String value);

	Version getVersion();

	void setVersion(Version value);

	/**
	 * Both lists here are raw types, so callers must cast each element they read.
	 */
	EList getIndexColumn(); // returns EList of index columns


	List getColumn(); // returns list Column

	String getId();

	void setId(String value);
}
