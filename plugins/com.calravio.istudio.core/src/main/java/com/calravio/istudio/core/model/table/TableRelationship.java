/*
 * Declares a relationship between tables as an EMF model object. It holds a name, description,
 * position and relationship type, an integrity check flag, update and delete rules, the column
 * pairs it links, the target table through a TableRefDT, the owning table, and version data.
 */
package com.calravio.istudio.core.model.table;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.types.ReferenceRuleDT;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.core.model.version.Version;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Table Relationship</b></em>'.
 */
public interface TableRelationship extends EModelObject {
	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	/**
	 * Position, type, the integrity check and both rules each have unset and isSet methods, so a
	 * value that was never set can be told apart from one set to its default.
	 */
	long getPosition();

	void setPosition(long value);

	void unsetPosition();

	boolean isSetPosition();

	RelationshipTypeDT getType();

	void setType(RelationshipTypeDT value);

	void unsetType();

	boolean isSetType();

	boolean isReferentialIntegrityCheck();

	void setReferentialIntegrityCheck(boolean value);

	void unsetReferentialIntegrityCheck();

	boolean isSetReferentialIntegrityCheck();

	ReferenceRuleDT getUpdateRule();

	void setUpdateRule(ReferenceRuleDT value);

	void unsetUpdateRule();

	boolean isSetUpdateRule();

	ReferenceRuleDT getDeleteRule();

	void setDeleteRule(ReferenceRuleDT value);

	void unsetDeleteRule();

	boolean isSetDeleteRule();

	String getDocumentation();

	void setDocumentation(String value);

	/**
	 * Returns an untyped EList, so element types are not checked at compile time.
	 */
	EList getTableRelationshipColumn();

	TableRefDT getToTable();

	void setToTable(TableRefDT value);

	Table getTable();

	void setTable(Table value);

	String getVersionID();

	void setVersionID(String value);

	Version getVersion();

	void setVersion(Version value);

	String getId();

	void setId(String value);

	TableRelationshipColumn addTableRelationShipColumn(Column fromColumn, Column toColumn);

	/**
	 * Returns a Table, whereas getToTable returns the TableRefDT that wraps the reference.
	 */
	Table getReferredToTable();
}
