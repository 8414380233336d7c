package com.calravio.istudio.ui.core.displaymodel.impl;

import com.calravio.istudio.ui.core.displaymodel.BendpointDimensions;
import com.calravio.istudio.ui.core.displaymodel.BendpointsInfo;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplayInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplayInfoList;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelFactory;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelPackage;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.displaymodel.PositionCollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.PositionInfo;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Creates the display model objects, and reads and writes BendpointDimensions as "(w,h;w,h)".
 * @generated
 */
public class DisplaymodelFactoryImpl extends EFactoryImpl implements DisplaymodelFactory
{
	/**
	 * Returns the factory registered for the package, or a new one.
	 * @generated
	 */
	public static DisplaymodelFactory init()
	{
		try
		{
			DisplaymodelFactory theDisplaymodelFactory = (DisplaymodelFactory) EPackage.Registry.INSTANCE.getEFactory("http:///com/calravio/istudio/ui/core/displaymodel.ecore");
			if (theDisplaymodelFactory != null)
			{
				return theDisplaymodelFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DisplaymodelFactoryImpl();
	}

	public DisplaymodelFactoryImpl()
	{
		super();
	}

	public EObject create(EClass eClass)
	{
		switch (eClass.getClassifierID())
		{
		case DisplaymodelPackage.DISPLAY_INFO:
			return createDisplayInfo();
		case DisplaymodelPackage.DISPLAY_INFO_LIST:
			return createDisplayInfoList();
		case DisplaymodelPackage.POSITION_INFO:
			return createPositionInfo();
		case DisplaymodelPackage.COLLAPSE_INFO:
			return createCollapseInfo();
		case DisplaymodelPackage.POSITION_COLLAPSE_INFO:
			return createPositionCollapseInfo();
		case DisplaymodelPackage.DUMMY_OBJECT:
			return createDummyObject();
		case DisplaymodelPackage.BENDPOINTS_INFO:
			return createBendpointsInfo();
		case DisplaymodelPackage.HIDE_INFO:
			return createHideInfo();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Object createFromString(EDataType eDataType, String initialValue)
	{
		switch (eDataType.getClassifierID())
		{
		case DisplaymodelPackage.BENDPOINT_DIMENSIONS:
			return BendpointDimensions.parseBendpointDimensions(initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		switch (eDataType.getClassifierID())
		{
		case DisplaymodelPackage.BENDPOINT_DIMENSIONS:
			return instanceValue == null ? null : instanceValue.toString();
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public DisplayInfo createDisplayInfo()
	{
		DisplayInfoImpl displayInfo = new DisplayInfoImpl();
		return displayInfo;
	}

	public DisplayInfoList createDisplayInfoList()
	{
		DisplayInfoListImpl displayInfoList = new DisplayInfoListImpl();
		return displayInfoList;
	}

	public PositionInfo createPositionInfo()
	{
		PositionInfoImpl positionInfo = new PositionInfoImpl();
		return positionInfo;
	}

	public CollapseInfo createCollapseInfo()
	{
		CollapseInfoImpl collapseInfo = new CollapseInfoImpl();
		return collapseInfo;
	}

	public PositionCollapseInfo createPositionCollapseInfo()
	{
		PositionCollapseInfoImpl positionCollapseInfo = new PositionCollapseInfoImpl();
		return positionCollapseInfo;
	}

	public DummyObject createDummyObject()
	{
		DummyObjectImpl dummyObject = new DummyObjectImpl();
		return dummyObject;
	}

	public BendpointsInfo createBendpointsInfo()
	{
		BendpointsInfoImpl bendpointsInfo = new BendpointsInfoImpl();
		return bendpointsInfo;
	}

	public HideInfo createHideInfo()
	{
		HideInfoImpl hideInfo = new HideInfoImpl();
		return hideInfo;
	}

	public DisplaymodelPackage getDisplaymodelPackage()
	{
		return (DisplaymodelPackage) getEPackage();
	}
}
