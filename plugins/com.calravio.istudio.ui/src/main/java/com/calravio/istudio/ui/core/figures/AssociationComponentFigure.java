package com.calravio.istudio.ui.core.figures;

/**
 * This class draws a ComponentFigure with an association component border
 */
public class AssociationComponentFigure extends ComponentFigure {

	public AssociationComponentFigure(String name) {
		this(name, null);
	}
	
	public AssociationComponentFigure(String name, String additionalInfo) {
		super(name, additionalInfo);
		
		// Set after super so it replaces the line border that ComponentFigure installs.
		this.setBorder(new AssociationComponentBorder());
	}
}
