/*
 * Holds the eight display flags of a HideInfo entry as plain booleans, each defaulting to false,
 * and exposes them both through typed getters and setters and through EMF's reflective eGet, eSet,
 * eUnset and eIsSet. Every reflective method switches on feature IDs 1 to 8, the IDs the package
 * assigns to these attributes, and passes any other ID, such as the inherited coreID, to
 * DisplayInfoImpl. Each setter sends a SET notification with the old and new value whenever
 * listeners need one, and eSet and eUnset go through those setters, so they notify too.
 */
package com.calravio.istudio.ui.core.displaymodel.impl;

import com.calravio.istudio.ui.core.displaymodel.DisplaymodelPackage;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class HideInfoImpl extends DisplayInfoImpl implements HideInfo
{
	/**
	 * Every default is false; eIsSet and eUnset compare against and restore these constants, so
	 * changing one changes what counts as unset.
	 */
	protected static final boolean UNUSED_COLUMNS_HIDDEN_EDEFAULT = false;

	protected boolean unusedColumnsHidden = UNUSED_COLUMNS_HIDDEN_EDEFAULT;

	protected static final boolean UNUSED_PROCEDURES_HIDDEN_EDEFAULT = false;

	protected boolean unusedProceduresHidden = UNUSED_PROCEDURES_HIDDEN_EDEFAULT;

	protected static final boolean ASSOCIATIONS_HIDDEN_EDEFAULT = false;

	protected boolean associationsHidden = ASSOCIATIONS_HIDDEN_EDEFAULT;

	protected static final boolean SHOW_DESCRIPTION_EDEFAULT = false;

	protected boolean showDescription = SHOW_DESCRIPTION_EDEFAULT;

	protected static final boolean SORT_MAPPING_EDEFAULT = false;

	protected boolean sortMapping = SORT_MAPPING_EDEFAULT;

	protected static final boolean ALPHABETIC_SORT_EDEFAULT = false;

	protected boolean alphabeticSort = ALPHABETIC_SORT_EDEFAULT;

	protected static final boolean UNUSED_ATTRIBUTES_EDEFAULT = false;

	protected boolean unusedAttributes = UNUSED_ATTRIBUTES_EDEFAULT;

	protected static final boolean COMPONENT_ANCHORS_HIDDEN_EDEFAULT = false;

	protected boolean componentAnchorsHidden = COMPONENT_ANCHORS_HIDDEN_EDEFAULT;

	/**
	 * Protected, so code outside this package and its subclasses cannot create instances with new.
	 */
	protected HideInfoImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		// Binds this object to the HideInfo class of the package, which EMF uses to map the
		// numeric feature IDs below to attributes.
		return DisplaymodelPackage.Literals.HIDE_INFO;
	}

	public boolean isUnusedColumnsHidden()
	{
		return unusedColumnsHidden;
	}

	public void setUnusedColumnsHidden(boolean newUnusedColumnsHidden)
	{
		boolean oldUnusedColumnsHidden = unusedColumnsHidden;
		unusedColumnsHidden = newUnusedColumnsHidden;
		// The notification goes out even when the new value equals the old one; its feature ID 1
		// must match the ID given to unusedColumnsHidden in the package, and the other setters use
		// 2 to 8 in the same order.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldUnusedColumnsHidden, unusedColumnsHidden));
	}

	public boolean isUnusedProceduresHidden()
	{
		return unusedProceduresHidden;
	}

	public void setUnusedProceduresHidden(boolean newUnusedProceduresHidden)
	{
		boolean oldUnusedProceduresHidden = unusedProceduresHidden;
		unusedProceduresHidden = newUnusedProceduresHidden;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldUnusedProceduresHidden, unusedProceduresHidden));
	}

	public boolean isAssociationsHidden()
	{
		return associationsHidden;
	}

	public void setAssociationsHidden(boolean newAssociationsHidden)
	{
		boolean oldAssociationsHidden = associationsHidden;
		associationsHidden = newAssociationsHidden;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldAssociationsHidden, associationsHidden));
	}

	public boolean isShowDescription()
	{
		return showDescription;
	}

	public void setShowDescription(boolean newShowDescription)
	{
		boolean oldShowDescription = showDescription;
		showDescription = newShowDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldShowDescription, showDescription));
	}

	public boolean isSortMapping()
	{
		return sortMapping;

	}

	public void setSortMapping(boolean newSortMapping)
	{
		boolean oldSortMapping = sortMapping;
		sortMapping = newSortMapping;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSortMapping, sortMapping));
	}

	public boolean isAlphabeticSort()
	{
		return alphabeticSort;
	}

	public void setAlphabeticSort(boolean newAlphabeticSort)
	{
		boolean oldAlphabeticSort = alphabeticSort;
		alphabeticSort = newAlphabeticSort;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldAlphabeticSort, alphabeticSort));
	}

	public boolean isUnusedAttributes()
	{
		return unusedAttributes;
	}

	public void setUnusedAttributes(boolean newUnusedAttributes)
	{
		boolean oldUnusedAttributes = unusedAttributes;
		unusedAttributes = newUnusedAttributes;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldUnusedAttributes, unusedAttributes));
	}

	public boolean isComponentAnchorsHidden()
	{
		return componentAnchorsHidden;
	}

	public void setComponentAnchorsHidden(boolean newComponentAnchorsHidden)
	{
		boolean oldComponentAnchorsHidden = componentAnchorsHidden;
		componentAnchorsHidden = newComponentAnchorsHidden;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldComponentAnchorsHidden, componentAnchorsHidden));
	}

	/**
	 * Returns the shared Boolean constants instead of boxing new objects; for example, feature ID
	 * 4 yields Boolean.TRUE only after setShowDescription(true).
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case 1:
			return isUnusedColumnsHidden() ? Boolean.TRUE : Boolean.FALSE;
		case 2:
			return isUnusedProceduresHidden() ? Boolean.TRUE : Boolean.FALSE;
		case 3:
			return isAssociationsHidden() ? Boolean.TRUE : Boolean.FALSE;
		case 4:
			return isShowDescription() ? Boolean.TRUE : Boolean.FALSE;
		case 5:
			return isSortMapping() ? Boolean.TRUE : Boolean.FALSE;
		case 6:
			return isAlphabeticSort() ? Boolean.TRUE : Boolean.FALSE;
		case 7:
			return isUnusedAttributes() ? Boolean.TRUE : Boolean.FALSE;
		case 8:
			return isComponentAnchorsHidden() ? Boolean.TRUE : Boolean.FALSE;
		}
		// IDs not handled here, such as 0, are answered by DisplayInfoImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		// For IDs 1 to 8 newValue must be a non-null Boolean: null throws a NullPointerException
		// on unboxing and any other type throws a ClassCastException.
		switch (featureID)
		{
		case 1:
			setUnusedColumnsHidden(((Boolean) newValue).booleanValue());
			return;
		case 2:
			setUnusedProceduresHidden(((Boolean) newValue).booleanValue());
			return;
		case 3:
			setAssociationsHidden(((Boolean) newValue).booleanValue());
			return;
		case 4:
			setShowDescription(((Boolean) newValue).booleanValue());
			return;
		case 5:
			setSortMapping(((Boolean) newValue).booleanValue());
			return;
		case 6:
			setAlphabeticSort(((Boolean) newValue).booleanValue());
			return;
		case 7:
			setUnusedAttributes(((Boolean) newValue).booleanValue());
			return;
		case 8:
			setComponentAnchorsHidden(((Boolean) newValue).booleanValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		// Unsetting restores the default through the setter, so listeners are notified just as for
		// an ordinary set.
		switch (featureID)
		{
		case 1:
			setUnusedColumnsHidden(UNUSED_COLUMNS_HIDDEN_EDEFAULT);
			return;
		case 2:
			setUnusedProceduresHidden(UNUSED_PROCEDURES_HIDDEN_EDEFAULT);
			return;
		case 3:
			setAssociationsHidden(ASSOCIATIONS_HIDDEN_EDEFAULT);
			return;
		case 4:
			setShowDescription(SHOW_DESCRIPTION_EDEFAULT);
			return;
		case 5:
			setSortMapping(SORT_MAPPING_EDEFAULT);
			return;
		case 6:
			setAlphabeticSort(ALPHABETIC_SORT_EDEFAULT);
			return;
		case 7:
			setUnusedAttributes(UNUSED_ATTRIBUTES_EDEFAULT);
			return;
		case 8:
			setComponentAnchorsHidden(COMPONENT_ANCHORS_HIDDEN_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		// A flag counts as set only while it differs from false, so an explicit false looks the
		// same as never set; for example, after setSortMapping(true) then setSortMapping(false),
		// eIsSet(5) is false again.
		case 1:
			return unusedColumnsHidden != UNUSED_COLUMNS_HIDDEN_EDEFAULT;
		case 2:
			return unusedProceduresHidden != UNUSED_PROCEDURES_HIDDEN_EDEFAULT;
		case 3:
			return associationsHidden != ASSOCIATIONS_HIDDEN_EDEFAULT;
		case 4:
			return showDescription != SHOW_DESCRIPTION_EDEFAULT;
		case 5:
			return sortMapping != SORT_MAPPING_EDEFAULT;
		case 6:
			return alphabeticSort != ALPHABETIC_SORT_EDEFAULT;
		case 7:
			return unusedAttributes != UNUSED_ATTRIBUTES_EDEFAULT;
		case 8:
			return componentAnchorsHidden != COMPONENT_ANCHORS_HIDDEN_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	public String toString()
	{
		// A proxy prints only the inherited text; otherwise the eight flags are appended in
		// feature-ID order inside one pair of parentheses.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (unusedColumnsHidden: ");
		result.append(unusedColumnsHidden);
		result.append(", unusedProceduresHidden: ");
		result.append(unusedProceduresHidden);
		result.append(", associationsHidden: ");
		result.append(associationsHidden);
		result.append(", showDescription: ");
		result.append(showDescription);
		result.append(", sortMapping: ");
		result.append(sortMapping);
		result.append(", alphabeticSort: ");
		result.append(alphabeticSort);
		result.append(", unusedAttributes: ");
		result.append(unusedAttributes);
		result.append(", componentAnchorsHidden: ");
		result.append(componentAnchorsHidden);
		result.append(')');
		return result.toString();
	}
}
