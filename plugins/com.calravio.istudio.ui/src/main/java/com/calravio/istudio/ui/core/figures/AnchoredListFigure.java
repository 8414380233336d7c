package com.calravio.istudio.ui.core.figures;

import org.eclipse.draw2d.ConnectionAnchor;

/**
 * This class is similar to a ListFigure with the exception that it defines a connectionAnchor
 */
public class AnchoredListFigure extends ListFigure {
	
	private ConnectionAnchor m_anchor;
	
	/**
	 * @param a_name
	 * @param a_isExpandable
	 */
	public AnchoredListFigure(String a_name, boolean a_isExpandable) {
		this(a_name, a_isExpandable, null);
	}

	/**
	 * @param a_name
	 * @param a_isExpandable
	 * @param additionalInfo
	 */
	public AnchoredListFigure(String a_name, boolean a_isExpandable, String additionalInfo) {
		super(a_name, 0, a_isExpandable, additionalInfo);
		// Anchored lists get a four-edge anchor, so east and west connections attach at the list
		// header rather than at the middle of the whole list.
		m_anchor = new FourEdgeConnectionAnchor(this);
	}

	/**
	 * The same anchor instance is returned for the whole life of the figure.
	 */
	public ConnectionAnchor getAnchor() {
		return m_anchor;
	}
}
