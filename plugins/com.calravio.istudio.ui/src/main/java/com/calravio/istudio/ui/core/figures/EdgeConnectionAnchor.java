package com.calravio.istudio.ui.core.figures;

import org.eclipse.draw2d.AbstractConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * This class is is a simple connection anchor which will 
 * automatically place the connection at the centerline of one
 * of the four sides of an object.<br>
 * 
 * User may specify the edge to use.<br>
 */
public class EdgeConnectionAnchor extends AbstractConnectionAnchor
{

	/**
	 * The position of this anchor
	 */
	private int position = PositionConstants.RIGHT;

	/**
	 * constructor 
	 */
	public EdgeConnectionAnchor() {
		super();
	}
	/**
	 * Constructor for the anchor.
	 * @param a_owner  A draw2D figure
	 */
	public EdgeConnectionAnchor(IFigure a_owner)
	{
		super(a_owner);
	}

	/**
	 * @see AbstractConnectionAnchor#getLocation(Point)
	 */
	public Point getLocation(Point a_reference)
	{
		// Without an owner there is no location, and getReferencePoint then returns null as well.
		if (getOwner() == null)
			return null;

		Rectangle bounds = getOwner().getBounds();

		Point location = null;

		// Defaults to RIGHT. Any value other than TOP, LEFT or RIGHT falls through to the bottom
		// edge.
		if( position == PositionConstants.TOP )
		{
			location = bounds.getTop();
		}
		else if ( position == PositionConstants.LEFT )
		{
			location = bounds.getLeft();
		}
		else if ( position == PositionConstants.RIGHT )
		{
			location = bounds.getRight();
		}
		else // bottom for any other position
		{
			location = bounds.getBottom();
		}

		// The bounds are in the owner's coordinates, while connections need absolute coordinates.
		getOwner().translateToAbsolute(location);

		return location;
	}

	/**
	 * @see AbstractConnectionAnchor#getReferencePoint()
	 */
	public Point getReferencePoint()
	{
		// The reference point is the same edge midpoint as the location.
		return getLocation(null);
	}
	
	/**
	 * set the anchor position. see PositionConstants.TOP, etc.
	 */
	public void setPosition( int a_position )
	{
		position = a_position;
	}
}
