package com.calravio.istudio.ui.core.figures;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.geometry.Insets;

/**
 * The border of an association component: a dashed line, so it stands apart from the solid line
 * of a plain component.
 */
public class AssociationComponentBorder extends LineBorder
{
	public AssociationComponentBorder()
	{
		super(1);
	}

	public void paint(IFigure figure, Graphics graphics, Insets insets)
	{
		graphics.pushState();
		graphics.setLineStyle(Graphics.LINE_DASH);
		super.paint(figure, graphics, insets);
		graphics.popState();
	}
}
