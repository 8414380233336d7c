package com.calravio.istudio.ui.core.displaymodel;

import java.util.List;

import org.eclipse.draw2d.Connection;
import org.eclipse.emf.common.util.EList;

/**
 * Display information holding the bendpoints of a connection.
 */
public interface BendpointsInfo extends DisplayInfo
{
    /**
     * Returns the value of the '<em><b>Bendpoints</b></em>' list.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Bendpoints</em>' list.
     */
    EList getBendpoints();

	/**
	 * Returns the routing constraint list for the given connection.
	 */
	List getRoutingConstraint(Connection connection);
	
}
