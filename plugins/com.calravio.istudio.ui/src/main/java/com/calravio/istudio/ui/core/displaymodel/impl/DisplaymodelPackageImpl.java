/*
 * Builds and hands out the Ecore metadata for the display model: nine classes (DisplayInfo with
 * its position, collapse, bendpoint and hide variants, a list that contains them, an abstract
 * model-object interface and DummyObject) plus one data type. init() obtains the single package
 * instance and calls createPackageContents, which makes the empty classes and their features. It
 * then calls initializePackageContents, which wires up supertypes, names, types and
 * multiplicities, and finally freezes the package. The getX_Y accessors look features up by
 * position in each class's own feature list, so they depend on the creation order in
 * createPackageContents and work only after it has run.
 */
package com.calravio.istudio.ui.core.displaymodel.impl;

import com.calravio.istudio.core.adapter.EModelObject;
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

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class DisplaymodelPackageImpl extends EPackageImpl implements DisplaymodelPackage
{
	/**
	 * Each EClass field stays null until createPackageContents assigns it; before that, class
	 * getters return null and feature getters throw a NullPointerException.
	 */
	private EClass displayInfoEClass = null;

	private EClass displayInfoListEClass = null;

	private EClass positionInfoEClass = null;

	private EClass collapseInfoEClass = null;

	private EClass positionCollapseInfoEClass = null;

	private EClass eModelObjectEClass = null;

	private EClass dummyObjectEClass = null;

	private EClass bendpointsInfoEClass = null;

	private EClass hideInfoEClass = null;

	private EDataType bendpointDimensionsEDataType = null;

	/**
	 * Private, so instances come only from init(); the namespace URI and the factory instance are
	 * handed to EPackageImpl here.
	 */
	private DisplaymodelPackageImpl()
	{
		super("http:///com/calravio/istudio/ui/core/displaymodel.ecore", DisplaymodelFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by every call to init(): once true, init() builds nothing and only looks
	 * the package up in the global EPackage registry by its namespace URI.
	 */
	private static boolean isInited = false;

	public static DisplaymodelPackage init()
	{
		if (isInited)
			return (DisplaymodelPackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/calravio/istudio/ui/core/displaymodel.ecore");

		// Reuses whatever is registered under the namespace URI if it is an instance of this
		// class; anything else found there is ignored and a fresh instance is built.
		DisplaymodelPackageImpl theDisplaymodelPackage = (DisplaymodelPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/calravio/istudio/ui/core/displaymodel.ecore") instanceof DisplaymodelPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http:///com/calravio/istudio/ui/core/displaymodel.ecore")
				: new DisplaymodelPackageImpl());

		// Set before the contents are built, so an init() call made while building takes the
		// registry branch instead of starting a second build.
		isInited = true;

		// Order matters: initializePackageContents reads the classes and features made here, and
		// freeze comes last so the metadata is fixed only once fully wired.
		theDisplaymodelPackage.createPackageContents();

		theDisplaymodelPackage.initializePackageContents();

		theDisplaymodelPackage.freeze();

		return theDisplaymodelPackage;
	}

	public EClass getDisplayInfo()
	{
		return displayInfoEClass;
	}

	public EAttribute getDisplayInfo_CoreID()
	{
		// Index 0 is the first feature added to displayInfoEClass in createPackageContents; the
		// cast holds only while that feature is an attribute.
		return (EAttribute) displayInfoEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDisplayInfoList()
	{
		return displayInfoListEClass;
	}

	public EReference getDisplayInfoList_DisplayInfos()
	{
		return (EReference) displayInfoListEClass.getEStructuralFeatures().get(0);
	}

	public EClass getPositionInfo()
	{
		return positionInfoEClass;
	}

	public EAttribute getPositionInfo_XPos()
	{
		// Indices are positions in PositionInfo's own feature list (0 to 3 for xPos, yPos, width,
		// height), not the feature IDs 1 to 4 used when creating them, because the inherited
		// coreID is not in that list.
		return (EAttribute) positionInfoEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPositionInfo_YPos()
	{
		return (EAttribute) positionInfoEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPositionInfo_Width()
	{
		return (EAttribute) positionInfoEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getPositionInfo_Height()
	{
		return (EAttribute) positionInfoEClass.getEStructuralFeatures().get(3);
	}

	public EClass getCollapseInfo()
	{
		return collapseInfoEClass;
	}

	public EAttribute getCollapseInfo_Collapsed()
	{
		return (EAttribute) collapseInfoEClass.getEStructuralFeatures().get(0);
	}

	public EClass getPositionCollapseInfo()
	{
		return positionCollapseInfoEClass;
	}

	public EClass getEModelObject()
	{
		return eModelObjectEClass;
	}

	public EClass getDummyObject()
	{
		return dummyObjectEClass;
	}

	public EReference getDummyObject_Parent()
	{
		return (EReference) dummyObjectEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDummyObject_Name()
	{
		return (EAttribute) dummyObjectEClass.getEStructuralFeatures().get(1);
	}

	public EClass getBendpointsInfo()
	{
		return bendpointsInfoEClass;
	}

	public EAttribute getBendpointsInfo_Bendpoints()
	{
		return (EAttribute) bendpointsInfoEClass.getEStructuralFeatures().get(0);
	}

	public EClass getHideInfo()
	{
		return hideInfoEClass;
	}

	public EAttribute getHideInfo_UnusedColumnsHidden()
	{
		// Positions 0 to 7 follow the creation order of the eight HideInfo flags, whose feature
		// IDs are 1 to 8, the values HideInfoImpl switches on.
		return (EAttribute) hideInfoEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getHideInfo_UnusedProceduresHidden()
	{
		return (EAttribute) hideInfoEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getHideInfo_AssociationsHidden()
	{
		return (EAttribute) hideInfoEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getHideInfo_ShowDescription()
	{
		return (EAttribute) hideInfoEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getHideInfo_SortMapping()
	{
		return (EAttribute) hideInfoEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getHideInfo_AlphabeticSort()
	{
		return (EAttribute) hideInfoEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getHideInfo_UnusedAttributes()
	{
		return (EAttribute) hideInfoEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getHideInfo_ComponentAnchorsHidden()
	{
		return (EAttribute) hideInfoEClass.getEStructuralFeatures().get(7);
	}

	public EDataType getBendpointDimensions()
	{
		return bendpointDimensionsEDataType;
	}

	public DisplaymodelFactory getDisplaymodelFactory()
	{
		// Returns the factory passed to the constructor, cast back to its specific interface.
		return (DisplaymodelFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents()
	{
		// Guard makes a second call return at once, so the fields keep the objects created by the
		// first call.
		if (isCreated)
			return;
		isCreated = true;

		// createEClass takes class IDs 0 to 8, with 9 going to the data type below;
		// createEAttribute and createEReference take feature IDs that count inherited features, so
		// DisplayInfo's coreID takes 0 and each DisplayInfo subclass numbers its own features from
		// 1.
		displayInfoEClass = createEClass(0);
		createEAttribute(displayInfoEClass, 0);

		displayInfoListEClass = createEClass(1);
		createEReference(displayInfoListEClass, 0);

		positionInfoEClass = createEClass(2);
		createEAttribute(positionInfoEClass, 1);
		createEAttribute(positionInfoEClass, 2);
		createEAttribute(positionInfoEClass, 3);
		createEAttribute(positionInfoEClass, 4);

		collapseInfoEClass = createEClass(3);
		createEAttribute(collapseInfoEClass, 1);

		positionCollapseInfoEClass = createEClass(4);

		eModelObjectEClass = createEClass(5);

		// DummyObject numbers its features from 0 because its supertype EModelObject declares no
		// features here.
		dummyObjectEClass = createEClass(6);
		createEReference(dummyObjectEClass, 0);
		createEAttribute(dummyObjectEClass, 1);

		bendpointsInfoEClass = createEClass(7);
		createEAttribute(bendpointsInfoEClass, 1);

		hideInfoEClass = createEClass(8);
		createEAttribute(hideInfoEClass, 1);
		createEAttribute(hideInfoEClass, 2);
		createEAttribute(hideInfoEClass, 3);
		createEAttribute(hideInfoEClass, 4);
		createEAttribute(hideInfoEClass, 5);
		createEAttribute(hideInfoEClass, 6);
		createEAttribute(hideInfoEClass, 7);
		createEAttribute(hideInfoEClass, 8);

		bendpointDimensionsEDataType = createEDataType(9);
	}

	private boolean isInitialized = false;

	public void initializePackageContents()
	{
		if (isInitialized)
			return;
		// Same guard as in createPackageContents; this method must run after that one, since every
		// step below dereferences the fields it filled.
		isInitialized = true;

		setName("displaymodel");
		setNsPrefix("");
		setNsURI("http:///com/calravio/istudio/ui/core/displaymodel.ecore");

		// PositionCollapseInfo gets two supertypes, PositionInfo first and CollapseInfo second,
		// and declares no features of its own.
		displayInfoEClass.getESuperTypes().add(getEModelObject());
		displayInfoListEClass.getESuperTypes().add(getEModelObject());
		positionInfoEClass.getESuperTypes().add(getDisplayInfo());
		collapseInfoEClass.getESuperTypes().add(getDisplayInfo());
		positionCollapseInfoEClass.getESuperTypes().add(getPositionInfo());
		positionCollapseInfoEClass.getESuperTypes().add(getCollapseInfo());
		dummyObjectEClass.getESuperTypes().add(getEModelObject());
		bendpointsInfoEClass.getESuperTypes().add(getDisplayInfo());
		hideInfoEClass.getESuperTypes().add(getDisplayInfo());

		initEClass(displayInfoEClass, DisplayInfo.class, "DisplayInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDisplayInfo_CoreID(), ecorePackage.getEString(), "coreID", null, 0, 1, DisplayInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(displayInfoListEClass, DisplayInfoList.class, "DisplayInfoList", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// displayInfos is an unbounded (-1) containment list of DisplayInfo: as a composite
		// reference, each element is owned by the list object, and proxies are not resolved on
		// access.
		initEReference(getDisplayInfoList_DisplayInfos(), this.getDisplayInfo(), null, "displayInfos", null, 0, -1, DisplayInfoList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(positionInfoEClass, PositionInfo.class, "PositionInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPositionInfo_XPos(), ecorePackage.getEInt(), "xPos", null, 0, 1, PositionInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPositionInfo_YPos(), ecorePackage.getEInt(), "yPos", null, 0, 1, PositionInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// width and height default to the literal "-1", while xPos and yPos have no default
		// literal and so start at the int default 0.
		initEAttribute(getPositionInfo_Width(), ecorePackage.getEInt(), "width", "-1", 0, 1, PositionInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getPositionInfo_Height(), ecorePackage.getEInt(), "height", "-1", 0, 1, PositionInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(collapseInfoEClass, CollapseInfo.class, "CollapseInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCollapseInfo_Collapsed(), ecorePackage.getEBoolean(), "collapsed", null, 0, 1, CollapseInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(positionCollapseInfoEClass, PositionCollapseInfo.class, "PositionCollapseInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// EModelObject is abstract and an interface, bound to the existing EModelObject type
		// instead of a generated class, so it serves here only as a supertype.
		initEClass(eModelObjectEClass, EModelObject.class, "EModelObject", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		initEClass(dummyObjectEClass, DummyObject.class, "DummyObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// parent is a non-containment reference to any EObject, so setting it does not move the
		// target; unlike displayInfos, it resolves proxies when read.
		initEReference(getDummyObject_Parent(), ecorePackage.getEObject(), null, "parent", null, 0, 1, DummyObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDummyObject_Name(), ecorePackage.getEString(), "name", null, 0, 1, DummyObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(bendpointsInfoEClass, BendpointsInfo.class, "BendpointsInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// bendpoints is a multi-valued attribute of the BendpointDimensions data type, so its
		// entries are held as data values, not as referenced objects.
		initEAttribute(getBendpointsInfo_Bendpoints(), this.getBendpointDimensions(), "bendpoints", null, 0, -1, BendpointsInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(hideInfoEClass, HideInfo.class, "HideInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getHideInfo_UnusedColumnsHidden(), ecorePackage.getEBoolean(), "unusedColumnsHidden", null, 0, 1, HideInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHideInfo_UnusedProceduresHidden(), ecorePackage.getEBoolean(), "unusedProceduresHidden", null, 0, 1, HideInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHideInfo_AssociationsHidden(), ecorePackage.getEBoolean(), "associationsHidden", null, 0, 1, HideInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHideInfo_ShowDescription(), ecorePackage.getEBoolean(), "showDescription", null, 0, 1, HideInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHideInfo_SortMapping(), ecorePackage.getEBoolean(), "sortMapping", null, 0, 1, HideInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHideInfo_AlphabeticSort(), ecorePackage.getEBoolean(), "alphabeticSort", null, 0, 1, HideInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHideInfo_UnusedAttributes(), ecorePackage.getEBoolean(), "unusedAttributes", null, 0, 1, HideInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHideInfo_ComponentAnchorsHidden(), ecorePackage.getEBoolean(), "componentAnchorsHidden", null, 0, 1, HideInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// BendpointDimensions is bound to an existing class and marked serializable, so bendpoint
		// values can be written out with the model.
		initEDataType(bendpointDimensionsEDataType, BendpointDimensions.class, "BendpointDimensions", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Last step: places the package in a resource under its namespace URI, so references to it
		// resolve by that URI.
		createResource("http:///com/calravio/istudio/ui/core/displaymodel.ecore");
	}
}
