package com.calravio.istudio.ui.core.displaymodel.impl;

import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.ui.core.displaymodel.DisplayInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The display information of one core object, found again by its coreID (feature 0).
 * <!-- begin-user-doc -->
 * Subclassed by the edit parts' own display infos, so the constructor is not private.
 * <!-- end-user-doc -->
 * @generated
 */
public class DisplayInfoImpl extends EModelObjectImpl implements DisplayInfo
{
	protected static final String CORE_ID_EDEFAULT = null;

	protected String coreID = CORE_ID_EDEFAULT;

	protected DisplayInfoImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return DisplaymodelPackage.Literals.DISPLAY_INFO;
	}

	public String getCoreID()
	{
		return coreID;
	}

	public void setCoreID(String newCoreID)
	{
		String oldCoreID = coreID;
		coreID = newCoreID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldCoreID, coreID));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case 0:
			return getCoreID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case 0:
			setCoreID((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case 0:
			setCoreID(CORE_ID_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case 0:
			return CORE_ID_EDEFAULT == null ? coreID != null : !CORE_ID_EDEFAULT.equals(coreID);
		}
		return super.eIsSet(featureID);
	}

	public String toString()
	{
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (coreID: ");
		result.append(coreID);
		result.append(')');
		return result.toString();
	}
}
