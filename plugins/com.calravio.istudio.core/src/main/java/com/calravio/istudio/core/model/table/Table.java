/*
 * Defines a table in the model: an application reference, name, descriptive text, type, read-only
 * flag, query, base table reference, version and schema version, plus child collections of
 * columns, relationships, indexes, interaction points and sources. Type and read-only are
 * unsettable, so their isSet methods tell an explicit value from one never set.
 */
package com.calravio.istudio.core.model.table;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.types.TableTypeDT;
import com.calravio.istudio.core.model.version.Version;

import org.eclipse.emf.common.util.EList;

public interface Table extends EModelObject {

	ApplicationRefDT getApplication();

	Application getReferredApplication();

	void setApplication(ApplicationRefDT value);

	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	TableTypeDT getType();

	void setType(TableTypeDT value);

	void unsetType();

	boolean isSetType();

	boolean isIsReadOnly();

	void setIsReadOnly(boolean value);

	void unsetIsReadOnly();

	boolean isSetIsReadOnly();

	String getQuery();

	void setQuery(String value);

	TableRefDT getBase();

	void setBase(TableRefDT value);

	String getDocumentation();

	void setDocumentation(String value);

	String getVersionID();

	void setVersionID(String value);

	Version getVersion();

	void setVersion(Version value);

	EList getColumn();

	/**
	 * Looks up a column by name; the result is typed EModelObject, so callers need a cast to use
	 * Column methods.
	 */
	EModelObject getColumn(String columnname);

	EList getTableRelationship();

	EList getIndex();

	EList getInteractionPoint();

	EList getSource();

	String getId();

	void setId(String value);

	String getSchemaVersion();

	void setSchemaVersion(String value);
}
