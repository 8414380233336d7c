package com.calravio.istudio.ui.core.figures;

import org.eclipse.draw2d.BendpointConnectionRouter;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.geometry.PointList;

/**
 * This class is the figure for IStudio CompositionRelations
 */
public class CompositionRelationFigure extends RelationFigure {

	public CompositionRelationFigure() {
		super();
		
		this.setLineWidth(2);

		//a polygon decoration is used so the template can be shaped
		//like a diamond
		PolygonDecoration compositeDeco = new PolygonDecoration();	//create a polygon decoration
		
		final PointList compPoints = new PointList();
		// The four points form a diamond with its tip at the origin. At scale 6 it is 12 pixels
		// long along the line and 12 pixels across.
		compPoints.addPoint(-1, 1);
		compPoints.addPoint( 0, 0);
		compPoints.addPoint(-1,-1);
		compPoints.addPoint(-2, 0);
		
		compositeDeco.setTemplate(compPoints);
		compositeDeco.setScale(6.0,6.0);

		// Placed at the source end, while the association arrow sits at the target end.
		this.setSourceDecoration(compositeDeco);
		
		this.setConnectionRouter(new BendpointConnectionRouter());
	} 
}
