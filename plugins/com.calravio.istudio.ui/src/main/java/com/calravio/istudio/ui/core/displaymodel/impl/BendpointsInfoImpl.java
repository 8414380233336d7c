package com.calravio.istudio.ui.core.displaymodel.impl;

import com.calravio.istudio.ui.core.displaymodel.BendpointDimensions;
import com.calravio.istudio.ui.core.displaymodel.BendpointsInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.RelativeBendpoint;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * The bendpoints (feature 1) of a connection, each kept as its offsets from the source and the
 * target reference points.
 * @generated
 */
public class BendpointsInfoImpl extends DisplayInfoImpl implements BendpointsInfo
{
	protected EList bendpoints = null;

	protected BendpointsInfoImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return DisplaymodelPackage.Literals.BENDPOINTS_INFO;
	}

	public EList getBendpoints()
	{
		if (bendpoints == null)
		{
			bendpoints = new EDataTypeUniqueEList(BendpointDimensions.class, this, 1);
		}
		return bendpoints;
	}

	/**
	 * Turns each stored bendpoint into a draw2d RelativeBendpoint of the connection, weighted by
	 * its place in the list.
	 * @generated NOT
	 */
	public List getRoutingConstraint(Connection connection)
	{
		List constraint = new ArrayList();
		int size = getBendpoints().size();
		for (int i = 0; i < size; i++)
		{
			BendpointDimensions dims = (BendpointDimensions) getBendpoints().get(i);
			RelativeBendpoint bendpoint = new RelativeBendpoint(connection);
			bendpoint.setRelativeDimensions(dims.getFirstDimension(), dims.getSecondDimension());
			bendpoint.setWeight((i + 1) / ((float) size + 1));
			constraint.add(bendpoint);
		}
		return constraint;
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case 1:
			return getBendpoints();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case 1:
			getBendpoints().clear();
			getBendpoints().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case 1:
			getBendpoints().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case 1:
			return bendpoints != null && !bendpoints.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	public String toString()
	{
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (bendpoints: ");
		result.append(bendpoints);
		result.append(')');
		return result.toString();
	}
}
