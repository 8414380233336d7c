package com.calravio.istudio.ui.core.figures;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.ToolbarLayout;

/**
 * This class is used as a sub-figure for keeping all the entries in single 
 * compartment, except for the header (ListHeaderFigure).
 */
public class ListContentFigure extends Figure
{
	
	/**
	 * Creates a new list-content figure.
	 * Its layout manager takes care of the space a figure takes up.
	 */
	public ListContentFigure()
	{
		ToolbarLayout layout = new ToolbarLayout();

		layout.setMinorAlignment(ToolbarLayout.ALIGN_TOPLEFT);
		// Entries are stacked with 2 pixels between them, and each is stretched to the full
		// content width.
		layout.setStretchMinorAxis(true);
		layout.setSpacing(2);
		setLayoutManager(layout);
	}

}
