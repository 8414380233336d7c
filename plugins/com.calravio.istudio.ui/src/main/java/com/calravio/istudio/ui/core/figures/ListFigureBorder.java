package com.calravio.istudio.ui.core.figures;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.LineBorder;

/**
 * The frame drawn around a list figure: a thin grey line.
 */
public class ListFigureBorder extends LineBorder
{
	public ListFigureBorder()
	{
		super(ColorConstants.gray, 1);
	}
}
