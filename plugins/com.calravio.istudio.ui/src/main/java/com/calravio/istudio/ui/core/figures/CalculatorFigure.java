/*
 * Shows one image, loaded once from the plugin, inside a two-pixel line border.
 */
package com.calravio.istudio.ui.core.figures;

import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.swt.graphics.Image;

/**
 * This class draws a composite (calculator) cross-join icon 
 */
public class CalculatorFigure extends ImageFigure  {

	/**
	 * Loaded when the class initializes and shared by every instance.
	 */
	static final private Image CALC_IMAGE = IStudioUIPlugin.getImage("calculator.jpg");
		
	/**
	 * constructor
	 */
	public CalculatorFigure() {
		super(CALC_IMAGE);
		this.setBorder(new LineBorder(2));
	}

}
