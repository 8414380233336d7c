package com.calravio.istudio.ui.core.displaymodel;

/**
 * A representation of the model object '<em><b>Position Info</b></em>'.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 *
 * <p>
 * The model has the following accessors:<br>
 * <ul>
 *   <li>getXPos() / setXPos(value)
 *   <li>getYPos() / setYPos(value)
 *   <li>getWidth() / setWidth(value), -1 for the preferred width
 *   <li>getHeight() / setHeight(value), -1 for the preferred height
 * </ul>
 * </p>
 */
public interface PositionInfo extends DisplayInfo
{
	int getXPos();

	void setXPos(int value);

	int getYPos();

	void setYPos(int value);

	int getWidth();

	void setWidth(int value);

	int getHeight();

	void setHeight(int value);
}
