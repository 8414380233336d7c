/*
 * Attaches connections to only the left or right edge of its owner, choosing the side by comparing
 * the reference point with the owner's center.
 */
package com.calravio.istudio.ui.core.figures;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Point;

/**
 * Connection anchor class used to draw relations in the model editor.
 * 
 */
public class TwoEdgeConnectionAnchor extends FourEdgeConnectionAnchor
{

    public TwoEdgeConnectionAnchor(IFigure a_owner)
    {
        super(a_owner);
    }

    protected int getDirection(Point a_reference)
    {
        Point center = getOwner().getBounds().getCenter();
        // The center is converted to absolute coordinates so it can be compared with the reference
        // point; a point exactly on the center line goes east.
        getOwner().translateToAbsolute( center );

        if ( a_reference.x >= center.x)
            // right
            return PositionConstants.EAST;
        else
            // left
            return PositionConstants.WEST;
    }

}
