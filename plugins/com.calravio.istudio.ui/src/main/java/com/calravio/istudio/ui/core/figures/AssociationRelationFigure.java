package com.calravio.istudio.ui.core.figures;

import org.eclipse.draw2d.BendpointConnectionRouter;
import org.eclipse.draw2d.PolylineDecoration;
import org.eclipse.draw2d.geometry.PointList;

/**
 * This class is the figure for IStudio AssociationRelations
 */
public class AssociationRelationFigure extends RelationFigure {

	public AssociationRelationFigure( boolean attachedToComponent ) {
		super();
		
		// A thicker line when attached to a component; the arrow decoration below follows the same
		// choice.
		if ( attachedToComponent )
			this.setLineWidth(2);
		else
			this.setLineWidth(1);
		
		this.setConnectionRouter(new BendpointConnectionRouter()); 
		
		//create decorations for the association; if they are attached to
		//an association component, they need to be larger
		this.decorateRelation(attachedToComponent);
	}
	
	/**
	 * create the decorations for the association, a simple open arrow
	 */
	private void decorateRelation( boolean attachedToComponent ) {
		
		PointList decorationPointList = null;
		PolylineDecoration arrow = null;
		
		//make a template for the arrow
		decorationPointList = new PointList();
		// The template is in unit coordinates with the tip at the origin. setScale enlarges it, so
		// at scale 6 the arms end at (-6,6) and (-6,-6).
		decorationPointList.addPoint(-1,1);
		decorationPointList.addPoint(0,0);
		decorationPointList.addPoint(-1,-1);


		//create the actual arrow
		arrow = new PolylineDecoration();
		
		if ( attachedToComponent )
		{
			arrow.setScale(6, 6);
			arrow.setLineWidth(2);
		}
		else
		{
			arrow.setScale(3, 3);
			arrow.setLineWidth(1);
		}
		
		// Not filled, so the arrow stays an open chevron.
		arrow.setFill(false);
		arrow.setTemplate(decorationPointList);
		this.setTargetDecoration(arrow);
	}
}
