/*
 * Declares one column pairing in a table relationship: the from and to columns, each held as a
 * ColumnRefDT, plus documentation, a version ID, a Version and an id.
 */
package com.calravio.istudio.core.model.table;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.version.Version;

/**
 * A representation of the model object '<em><b>Table Relationship Column</b></em>'.
 */
public interface TableRelationshipColumn extends EModelObject {
	ColumnRefDT getFrom();

	void setFrom(ColumnRefDT value);

	ColumnRefDT getTo();

	void setTo(ColumnRefDT value);

	String getDocumentation();

	void setDocumentation(String value);

	String getVersionID();

	void setVersionID(String value);

	Version getVersion();

	void setVersion(Version value);

	String getId();

	void setId(String value);
}
