package com.calravio.istudio.ui.core.figures;

import org.eclipse.draw2d.LineBorder;

/**
 * This class draws an anchored ListFigure with a line border
 */
public class ComponentFigure extends AnchoredListFigure {

	public ComponentFigure(String name) {
		this(name, null);
	}
	
	public ComponentFigure(String name, String additonalInfo) {
		super(name, false, additonalInfo);

		// Subclasses may replace this border after calling super, as AssociationComponentFigure
		// does.
		this.setBorder(new LineBorder());
	}
}
