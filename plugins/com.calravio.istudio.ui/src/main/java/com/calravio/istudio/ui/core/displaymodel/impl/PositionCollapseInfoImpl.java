package com.calravio.istudio.ui.core.displaymodel.impl;

import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplayInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelPackage;
import com.calravio.istudio.ui.core.displaymodel.PositionCollapseInfo;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Position (features 1 to 4) and collapsed flag of a shape figure. Here "collapsed" is feature 5;
 * in CollapseInfo terms it is feature 1, which the two structural-feature ID mappings translate.
 * <!-- begin-user-doc -->
 * Subclassed by the edit parts' display infos, so the constructor is public.
 * <!-- end-user-doc -->
 * @generated
 */
public class PositionCollapseInfoImpl extends PositionInfoImpl implements PositionCollapseInfo
{
	protected static final boolean COLLAPSED_EDEFAULT = false;

	protected boolean collapsed = COLLAPSED_EDEFAULT;

	public PositionCollapseInfoImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return DisplaymodelPackage.Literals.POSITION_COLLAPSE_INFO;
	}

	public boolean isCollapsed()
	{
		return collapsed;
	}

	public void setCollapsed(boolean newCollapsed)
	{
		boolean oldCollapsed = collapsed;
		collapsed = newCollapsed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldCollapsed, collapsed));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case 5:
			return isCollapsed() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case 5:
			setCollapsed(((Boolean) newValue).booleanValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case 5:
			setCollapsed(COLLAPSED_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case 5:
			return collapsed != COLLAPSED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass)
	{
		if (baseClass == CollapseInfo.class)
		{
			switch (derivedFeatureID)
			{
			case 5:
				return 1;
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
	{
		if (baseClass == CollapseInfo.class)
		{
			switch (baseFeatureID)
			{
			case 1:
				return 5;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	public String toString()
	{
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (collapsed: ");
		result.append(collapsed);
		result.append(')');
		return result.toString();
	}
}
