/*
 * Marks selection of connection figures by changing the stroke: the line is drawn 2 pixels wide
 * when selected and set back to 1 when deselected. Host figures that are not PolylineConnection
 * keep their look, so for them selection has no visible effect.
 */
package com.calravio.istudio.ui.bii.editpolicies;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.gef.editpolicies.SelectionEditPolicy;

public class LineSelectionEditPolicy extends SelectionEditPolicy
{
	/**
	 * @see org.eclipse.gef.editpolicies.SelectionEditPolicy#hideSelection()
	 */
	protected void hideSelection()
	{
		IFigure figure = getHostFigure();
		if(figure instanceof PolylineConnection)
		{
			PolylineConnection polyLineFigure = (PolylineConnection)figure;
			polyLineFigure.setLineWidth(1);
		}
	}
	
	/**
	 * @see org.eclipse.gef.editpolicies.SelectionEditPolicy#showSelection()
	 */
	protected void showSelection()
	{
		IFigure figure = getHostFigure();
		if(figure instanceof PolylineConnection)
		{
			PolylineConnection polyLineFigure = (PolylineConnection)figure;
			polyLineFigure.setLineWidth(2);
		}
	}
	

}
