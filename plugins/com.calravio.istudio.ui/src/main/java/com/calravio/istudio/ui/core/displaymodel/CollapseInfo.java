package com.calravio.istudio.ui.core.displaymodel;

/**
 * A representation of the model object '<em><b>Collapse Info</b></em>'.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 *
 * <p>
 * The model has the following accessors:<br>
 * <ul>
 *   <li>isCollapsed()
 *   <li>setCollapsed(value)
 * </ul>
 * </p>
 * <!-- end-model-doc -->
 *
 *
 */
public interface CollapseInfo extends DisplayInfo
{
	/**
	 * Returns the value of the '<em><b>Collapsed</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * The Collapsed flag of a shape figure. true means the object is collapsed on the display.
	 * false means the object is not collapsed on the display.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Collapsed</em>' attribute.
	 * @see #setCollapsed
	 */
	public boolean isCollapsed();

	/**
	 * Sets the Collapsed flag: true collapses the object on the display, false does not.
	 */
	void setCollapsed(boolean value);
}
