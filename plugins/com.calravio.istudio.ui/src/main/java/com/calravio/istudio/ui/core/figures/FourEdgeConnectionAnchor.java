package com.calravio.istudio.ui.core.figures;

import org.eclipse.draw2d.AbstractConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * This class is is a connection anchor which will 
 * automatically place the connection at the centerline of one
 * of the four sides of an object.<br>
 * The side is determined by calcuating the line between the
 * center of the figure bounding box and the reference point.
 */
public class FourEdgeConnectionAnchor extends AbstractConnectionAnchor
{
	/**
	 * constructor for this class
	 */
	public FourEdgeConnectionAnchor(IFigure a_owner)
	{
		super(a_owner);
	}
	
	/**
	 * @see AbstractConnectionAnchor#getLocation(Point)
	 */
	public Point getLocation(Point a_reference)
	{
		if (getOwner() == null)
			return null;
		
		Point location = null;

		// a_reference must not be null, because getDirection reads its coordinates.
		int direction = this.getDirection(a_reference);
		
		// default position is the bounds of the entire object
		Rectangle bounds = getOwner().getBounds();

		if( direction == PositionConstants.NORTH )
		{
			location = bounds.getTop();
		}
		else if( direction == PositionConstants.SOUTH )
		{
			location = bounds.getBottom();
		}
		else // EAST or WEST
		{
			/* force the east/west connection points to be at the header
			 * of the listfigure.
			 */
			if ( getOwner() instanceof ListFigure )
			{
				// East and west points use the header bounds so connections line up with the
				// header row. North and south still use the whole figure.
				bounds = ((ListFigure)getOwner()).getListHeaderFigure().getBounds();
			}
			
			// getDirection returns only the four compass values, so one branch always sets
			// location.
			if ( direction == PositionConstants.EAST )
				location = bounds.getRight();
			else if ( direction == PositionConstants.WEST )
				location = bounds.getLeft();
		}

		getOwner().translateToAbsolute(location);
		
		return location;
	}

	/**
	 * get the direction of the reference point from the center of this figure's bounds.
	 * @param a_reference
	 * @return an int representing one of the four directions
	 */
	protected int getDirection( Point a_reference )
	{
		Point center = getOwner().getBounds().getCenter();
		
		// Made absolute so it can be compared with the reference point.
		getOwner().translateToAbsolute(center);
		
		// deltas
		int dx = a_reference.x - center.x;
		int dy = a_reference.y - center.y;

		/**
		 * center of this figure is taken as origin of this system. [0,0]
		 * delta dx and dy are calculated from this origin.
		 */
		if ( dx>= dy )
		{
			// The diagonals dx=dy and dx=-dy split the plane into four sectors, and screen y grows
			// downward. For example, dx=2, dy=-5 gives dx>=dy and dx+dy=-3, hence NORTH. A
			// reference exactly at the center gives EAST.
			return ( (dx+dy) >= 0 ) ? PositionConstants.EAST : PositionConstants.NORTH;
		}

		return ( (dx+dy) >= 0 ) ? PositionConstants.SOUTH : PositionConstants.WEST;
	}

	/**
	 * @see AbstractConnectionAnchor#getReferencePoint()
	 */
	public Point getReferencePoint()
	{
		if ( getOwner() instanceof ListFigure )
		{
			// For a list the reference is the header's center, which matches the east and west
			// points in getLocation.
			Point ref = ((ListFigure)getOwner()).getListHeaderFigure().getBounds().getCenter();
			
			getOwner().translateToAbsolute(ref);
			
			return ref;
		}
		
		return super.getReferencePoint();
	}
	
	
}
