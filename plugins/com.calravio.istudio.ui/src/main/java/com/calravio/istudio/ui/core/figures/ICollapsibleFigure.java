/*
 * Declares a draw2d figure that can be set collapsed or expanded and accepts collapse listeners.
 */
package com.calravio.istudio.ui.core.figures;

import java.beans.PropertyChangeListener;

import org.eclipse.draw2d.IFigure;

public interface ICollapsibleFigure extends IFigure
{
	/**
	 * These values match setCollapsed's parameter: true collapses.
	 */
	public static final boolean COLLAPSED = true;
    public static final boolean EXPANDED  = false;
	
    public void addCollapseListener(PropertyChangeListener listener);
	
    public void removeCollapseListener(PropertyChangeListener listener);
	
	public void setCollapsed( boolean isCollapsed );
	
}
