package com.calravio.istudio.ui.core.displaymodel;

import com.calravio.istudio.ui.core.displaymodel.impl.DisplaymodelPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the display model: the layout information (positions, collapse and hide
 * flags, bendpoints) that the GEF editors keep next to each model file.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @see com.calravio.istudio.ui.core.displaymodel.DisplaymodelFactory
 * @generated
 */
public interface DisplaymodelPackage extends EPackage
{
	/**
	 * The package name.
	 * @generated
	 */
	String eNAME = "displaymodel";

	/**
	 * The package namespace URI.
	 * @generated
	 */
	String eNS_URI = "http:///com/calravio/istudio/ui/core/displaymodel.ecore";

	/**
	 * The package namespace name.
	 * @generated
	 */
	String eNS_PREFIX = "";

	/**
	 * The singleton instance of the package.
	 * @generated
	 */
	DisplaymodelPackage eINSTANCE = DisplaymodelPackageImpl.init();

	/**
	 * The meta object ids of the classes and of the data type.
	 * @generated
	 */
	int DISPLAY_INFO = 0;

	int DISPLAY_INFO_LIST = 1;

	int POSITION_INFO = 2;

	int COLLAPSE_INFO = 3;

	int POSITION_COLLAPSE_INFO = 4;

	int EMODEL_OBJECT = 5;

	int DUMMY_OBJECT = 6;

	int BENDPOINTS_INFO = 7;

	int HIDE_INFO = 8;

	int BENDPOINT_DIMENSIONS = 9;

	/**
	 * @generated
	 */
	EClass getDisplayInfo();

	EAttribute getDisplayInfo_CoreID();

	EClass getDisplayInfoList();

	EReference getDisplayInfoList_DisplayInfos();

	EClass getPositionInfo();

	EAttribute getPositionInfo_XPos();

	EAttribute getPositionInfo_YPos();

	EAttribute getPositionInfo_Width();

	EAttribute getPositionInfo_Height();

	EClass getCollapseInfo();

	EAttribute getCollapseInfo_Collapsed();

	EClass getPositionCollapseInfo();

	EClass getEModelObject();

	EClass getDummyObject();

	EReference getDummyObject_Parent();

	EAttribute getDummyObject_Name();

	EClass getBendpointsInfo();

	EAttribute getBendpointsInfo_Bendpoints();

	EClass getHideInfo();

	EAttribute getHideInfo_UnusedColumnsHidden();

	EAttribute getHideInfo_UnusedProceduresHidden();

	EAttribute getHideInfo_AssociationsHidden();

	EAttribute getHideInfo_ShowDescription();

	EAttribute getHideInfo_SortMapping();

	EAttribute getHideInfo_AlphabeticSort();

	EAttribute getHideInfo_UnusedAttributes();

	EAttribute getHideInfo_ComponentAnchorsHidden();

	EDataType getBendpointDimensions();

	/**
	 * Returns the factory that creates the instances of the model.
	 * @generated
	 */
	DisplaymodelFactory getDisplaymodelFactory();

	/**
	 * The meta objects of the classes.
	 * @generated
	 */
	interface Literals
	{
		EClass DISPLAY_INFO = eINSTANCE.getDisplayInfo();

		EClass DISPLAY_INFO_LIST = eINSTANCE.getDisplayInfoList();

		EClass POSITION_INFO = eINSTANCE.getPositionInfo();

		EClass COLLAPSE_INFO = eINSTANCE.getCollapseInfo();

		EClass POSITION_COLLAPSE_INFO = eINSTANCE.getPositionCollapseInfo();

		EClass DUMMY_OBJECT = eINSTANCE.getDummyObject();

		EClass BENDPOINTS_INFO = eINSTANCE.getBendpointsInfo();

		EClass HIDE_INFO = eINSTANCE.getHideInfo();
	}
}
