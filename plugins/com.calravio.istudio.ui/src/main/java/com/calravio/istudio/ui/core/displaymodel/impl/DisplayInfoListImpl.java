package com.calravio.istudio.ui.core.displaymodel.impl;

import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.ui.core.displaymodel.DisplayInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplayInfoList;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The root of a layout file: it contains the display infos (feature 0).
 * @generated
 */
public class DisplayInfoListImpl extends EModelObjectImpl implements DisplayInfoList
{
	protected EList displayInfos = null;

	protected DisplayInfoListImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return DisplaymodelPackage.Literals.DISPLAY_INFO_LIST;
	}

	public EList getDisplayInfos()
	{
		if (displayInfos == null)
		{
			displayInfos = new EObjectContainmentEList(DisplayInfo.class, this, 0);
		}
		return displayInfos;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
		case 0:
			return ((InternalEList) getDisplayInfos()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case 0:
			return getDisplayInfos();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case 0:
			getDisplayInfos().clear();
			getDisplayInfos().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case 0:
			getDisplayInfos().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case 0:
			return displayInfos != null && !displayInfos.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
