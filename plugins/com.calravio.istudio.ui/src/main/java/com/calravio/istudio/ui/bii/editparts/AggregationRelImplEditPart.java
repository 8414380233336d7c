/*
 * Edit part for the two aggregation arrow dummies, drawn as a composition relation figure in
 * read-only colors. Only the dummy named "AggregationInArrow" also listens to the referred
 * Relationship and shows its multiplicity: activate adds the listener, and deactivate removes it
 * before the superclass tears down. Notifications from a Relationship with feature ID 3 redraw the
 * arrow, and every notification then goes to the superclass.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.figures.CompositionRelationFigure;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;

public class AggregationRelImplEditPart extends DummyMappingEditPart
{
	public AggregationRelImplEditPart(DummyObject a_model)
	{
		super(a_model);
	}
    
    /**
     * @see org.eclipse.gef.EditPart#activate()
     */
    public void activate()
    {
        super.activate();
        
        // the incoming arrow also listens to the referred relationship (multiplicity)
        DummyObject dummy = (DummyObject)getModel();
		// The out arrow has no extra listener; only the in arrow reacts to changes on the referred
		// relationship.
		if (dummy.getName().equals("AggregationInArrow"))
		{
			RelationshipImplementation relationImpl = (RelationshipImplementation)dummy.getParent();
			Relationship relation = relationImpl.getReferredRelationship();
			if (relation != null)
				relation.eAdapters().add(getModelListener());			
		}
    }
	
	
	public void deactivate()
	{
		DummyObject dummy = (DummyObject)getModel();
		if (dummy.getName().equals("AggregationInArrow"))
		{
			RelationshipImplementation relationImpl = (RelationshipImplementation)dummy.getParent();
			Relationship relation = relationImpl.getReferredRelationship();
			if (relation != null)
				relation.eAdapters().remove(getModelListener());			
		}		
		super.deactivate();
	}

	protected IFigure createFigure()
	{
		CompositionRelationFigure fig = new CompositionRelationFigure();
		fig.setReadOnlyColors("AssoImpl");
		return fig;
	}

	protected void refreshVisuals()
	{
		DummyObject dummy = (DummyObject)getModel();
		if (dummy.getName().equals("AggregationInArrow"))
		{
			RelationshipImplementation relationImpl = (RelationshipImplementation)dummy.getParent();
			Relationship relation = relationImpl.getReferredRelationship();
			// The multiplicity is set only when both the relationship and its multiplicity exist;
			// otherwise the figure keeps whatever it showed before.
			if (relation != null && relation.getMultiplicity() != null)
			((CompositionRelationFigure)getFigure()).setMultiplicity(relation.getMultiplicity().getValue());
		}
		super.refreshVisuals();
	}

	protected void handleNotification(Notification a_notification)
	{
		// The notifier type is checked first, because this listener also receives notifications
		// from the dummy's own model.
		if (a_notification.getNotifier() instanceof Relationship)
		{
			switch (a_notification.getFeatureID(Relationship.class))
			{
				case 3:
					refreshVisuals();
					break;
			}
		}
		
		super.handleNotification(a_notification);
	}
}
