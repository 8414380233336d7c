package com.calravio.istudio.ui.core.displaymodel;

import com.calravio.istudio.ui.core.displaymodel.impl.DisplaymodelFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * EMF factory for the display model classes. Instances are obtained through eINSTANCE.
 */
public interface DisplaymodelFactory extends EFactory{	
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */ 
	DisplaymodelFactory eINSTANCE = DisplaymodelFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Display Info</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Display Info</em>'.
	 */
	DisplayInfo createDisplayInfo();

	/**
	 * Returns a new object of class '<em>Display Info List</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Display Info List</em>'.
	 */
	 DisplayInfoList createDisplayInfoList();


	/**
	 * Returns a new object of class '<em>Position Info</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Position Info</em>'.
	 */
	PositionInfo createPositionInfo();


	/**
	 * Returns a new object of class '<em>Collapse Info</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Collapse Info</em>'.
	 */
	CollapseInfo createCollapseInfo();
	/**
	 * Returns a new object of class '<em>Position Collapse Info</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Position Collapse Info</em>'.
	 */
	PositionCollapseInfo createPositionCollapseInfo();

	/**
	 * Returns a new object of class '<em>Dummy Object</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Dummy Object</em>'.
	 */
	DummyObject createDummyObject();


	/**
	 * Returns a new object of class '<em>Bendpoints Info</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Bendpoints Info</em>'.
	 */
	BendpointsInfo createBendpointsInfo();

	/**
	 * Returns a new object of class '<em>Hide Info</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Hide Info</em>'.
	 */
	HideInfo createHideInfo();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the package supported by this factory.
	 */
	DisplaymodelPackage getDisplaymodelPackage();

}
