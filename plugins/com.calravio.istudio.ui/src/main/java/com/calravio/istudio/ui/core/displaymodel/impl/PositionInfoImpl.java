package com.calravio.istudio.ui.core.displaymodel.impl;

import com.calravio.istudio.ui.core.displaymodel.DisplaymodelPackage;
import com.calravio.istudio.ui.core.displaymodel.PositionInfo;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Position and size of a shape figure: xPos (1), yPos (2), width (3) and height (4); a width or
 * height of -1 means the figure's preferred size.
 * @generated
 */
public class PositionInfoImpl extends DisplayInfoImpl implements PositionInfo
{
	protected static final int XPOS_EDEFAULT = 0;

	protected int xPos = XPOS_EDEFAULT;

	protected static final int YPOS_EDEFAULT = 0;

	protected int yPos = YPOS_EDEFAULT;

	protected static final int WIDTH_EDEFAULT = -1;

	protected int width = WIDTH_EDEFAULT;

	protected static final int HEIGHT_EDEFAULT = -1;

	protected int height = HEIGHT_EDEFAULT;

	protected PositionInfoImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return DisplaymodelPackage.Literals.POSITION_INFO;
	}

	public int getXPos()
	{
		return xPos;
	}

	public void setXPos(int newXPos)
	{
		int oldXPos = xPos;
		xPos = newXPos;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldXPos, xPos));
	}

	public int getYPos()
	{
		return yPos;
	}

	public void setYPos(int newYPos)
	{
		int oldYPos = yPos;
		yPos = newYPos;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldYPos, yPos));
	}

	public int getWidth()
	{
		return width;
	}

	public void setWidth(int newWidth)
	{
		int oldWidth = width;
		width = newWidth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldWidth, width));
	}

	public int getHeight()
	{
		return height;
	}

	public void setHeight(int newHeight)
	{
		int oldHeight = height;
		height = newHeight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldHeight, height));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case 1:
			return new Integer(getXPos());
		case 2:
			return new Integer(getYPos());
		case 3:
			return new Integer(getWidth());
		case 4:
			return new Integer(getHeight());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case 1:
			setXPos(((Integer) newValue).intValue());
			return;
		case 2:
			setYPos(((Integer) newValue).intValue());
			return;
		case 3:
			setWidth(((Integer) newValue).intValue());
			return;
		case 4:
			setHeight(((Integer) newValue).intValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case 1:
			setXPos(XPOS_EDEFAULT);
			return;
		case 2:
			setYPos(YPOS_EDEFAULT);
			return;
		case 3:
			setWidth(WIDTH_EDEFAULT);
			return;
		case 4:
			setHeight(HEIGHT_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case 1:
			return xPos != XPOS_EDEFAULT;
		case 2:
			return yPos != YPOS_EDEFAULT;
		case 3:
			return width != WIDTH_EDEFAULT;
		case 4:
			return height != HEIGHT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	public String toString()
	{
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (xPos: ");
		result.append(xPos);
		result.append(", yPos: ");
		result.append(yPos);
		result.append(", width: ");
		result.append(width);
		result.append(", height: ");
		result.append(height);
		result.append(')');
		return result.toString();
	}
}
