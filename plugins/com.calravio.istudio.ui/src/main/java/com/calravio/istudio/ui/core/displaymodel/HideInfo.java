package com.calravio.istudio.ui.core.displaymodel;

/**
 * A representation of the model object '<em><b>Hide Info</b></em>': the display flags of a
 * diagram. Their feature IDs are 1 to 8 in the order below (0 is the inherited coreID).
 */
public interface HideInfo extends DisplayInfo
{
	boolean isUnusedColumnsHidden();

	void setUnusedColumnsHidden(boolean value);

	boolean isUnusedProceduresHidden();

	void setUnusedProceduresHidden(boolean value);

	boolean isAssociationsHidden();

	void setAssociationsHidden(boolean value);

	boolean isShowDescription();

	void setShowDescription(boolean value);

	boolean isSortMapping();

	void setSortMapping(boolean value);

	boolean isAlphabeticSort();

	void setAlphabeticSort(boolean value);

	boolean isUnusedAttributes();

	void setUnusedAttributes(boolean value);

	boolean isComponentAnchorsHidden();

	void setComponentAnchorsHidden(boolean value);
}
