/*
 * Places one column inside an index, with a ColumnRefDT pointing at the column, version identity,
 * and a position and sorting order that can be unset and checked with isSet.
 */
package com.calravio.istudio.core.model.table;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.types.SortingOrderDT;
import com.calravio.istudio.core.model.version.Version;

public interface IndexColumn extends EModelObject {

	long getPosition();

	void setPosition(long value);

	void unsetPosition();

	boolean isSetPosition();

	/**
	 * Gives the reference wrapper; getReferredColumn returns the Column it names.
	 */
	ColumnRefDT getColumn();

	Column getReferredColumn();

	void setColumn(ColumnRefDT value);

	SortingOrderDT getSortingOrder();

	void setSortingOrder(SortingOrderDT value);

	void unsetSortingOrder();

	boolean isSetSortingOrder();

	String getDocumentation();

	void setDocumentation(String value);

	String getVersionID();

	void setVersionID(String value);

	Version getVersion();

	void setVersion(Version value);

	String getId();

	void setId(String value);
}
