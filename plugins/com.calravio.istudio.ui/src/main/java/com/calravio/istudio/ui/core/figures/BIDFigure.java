package com.calravio.istudio.ui.core.figures;

import org.eclipse.draw2d.LineBorder;

/**
 * This class is composed of a ListHeaderFigure and a list of entries
 * A BID can be expanded or collapsed within a ListFigure
 */
public class BIDFigure extends AnchoredListFigure {

	/**
	 * Constructor for BIDFigure.
	 * @param a_name
	 */
	public BIDFigure(String a_name) {
		// Both constructors pass false for expandable. Neither chains to the other, so each one
		// sets the border itself.
		super(a_name, false);
		this.setBorder(new LineBorder());
	}

	/**
	 * Constructor for BIDFigure.
	 * @param a_name
	 * @param additionalInfo
	 */
	public BIDFigure(String a_name, String additionalInfo) {
		super(a_name, false, additionalInfo);
		this.setBorder(new LineBorder());
	}
}
