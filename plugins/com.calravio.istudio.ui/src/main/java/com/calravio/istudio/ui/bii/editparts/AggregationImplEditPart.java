/*
 * Shows a relationship implementation as a collapsible box in a GEF diagram, with one source and
 * one target arrow connection. The arrows' models are two dummy objects kept in the part's display
 * info, which must therefore be an AggregationDisplayInfo. While expanded, the box's only child is
 * an attribute list dummy. The first time the box is refreshed with no stored position, it is
 * placed to the right of the previous relation of the same component implementation, or below that
 * component implementation. Core notifications refresh the visuals or the children by feature ID
 * and are always passed on to the superclass.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelFactory;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.displaymodel.PositionInfo;
import com.calravio.istudio.ui.core.displaymodel.impl.PositionCollapseInfoImpl;
import com.calravio.istudio.ui.core.editparts.CollapsibleEditPart;
import com.calravio.istudio.ui.core.figures.AssociationComponentFigure;
import com.calravio.istudio.ui.core.figures.ICollapsibleFigure;
import com.calravio.istudio.ui.core.figures.LayoutUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;

public class AggregationImplEditPart extends CollapsibleEditPart implements NodeEditPart
{
	/**
	 * Display info that adds two dummy objects to position and collapse state; they are the models
	 * of the incoming and outgoing arrow connections and live as long as the display info.
	 */
	public static class AggregationDisplayInfo extends PositionCollapseInfoImpl
	{
		private DummyObject m_inArrow;
		private DummyObject m_outArrow;

		/**
		 * Both dummies get the relation implementation as parent; only their names differ, and
		 * AggregationRelImplEditPart checks for "AggregationInArrow" to decide which arrow also
		 * shows the multiplicity.
		 */
		public AggregationDisplayInfo(RelationshipImplementation a_relationImpl)
		{
			m_inArrow = DisplaymodelFactory.eINSTANCE.createDummyObject();
			m_inArrow.setName("AggregationInArrow");
			m_inArrow.setParent(a_relationImpl);

			m_outArrow = DisplaymodelFactory.eINSTANCE.createDummyObject();
			m_outArrow.setName("AggregationOutArrow");
			m_outArrow.setParent(a_relationImpl);
		}

		public DummyObject getInArrow()
		{
			return m_inArrow;
		}
		
		public DummyObject getOutArrow()
		{
			return m_outArrow;
		}
	}

	/**
	 * Created once per edit part, so each refreshChildren call sees the same model object for the
	 * attribute list child.
	 */
	private DummyObject m_attrList = DisplaymodelFactory.eINSTANCE.createDummyObject();
	
    public AggregationImplEditPart( EObject a_model )
    {
        super(a_model);
        
        m_attrList.setName("AttributeList");
        m_attrList.setParent(a_model);
    }

    protected ICollapsibleFigure createCollapsibleFigure()
    {
        RelationshipImplementation model = (RelationshipImplementation) getModel();
        // The title comes from the display name, while refreshVisuals later sets the plain name;
        // colors under the key "AssoImpl" are editable here, unlike the read-only ones in
        // AssocCompImplEditPart.
        AssociationComponentFigure associationComponentFigure = new AssociationComponentFigure(model.getDisplayName());
        associationComponentFigure.setEditableColors("AssoImpl");
        return associationComponentFigure;
    }

    /**
     * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()
     */
    protected void createEditPolicies()
    {
        // empty for now
    }


	/**
	 * Gives the attribute list child only while the box is expanded; when collapsed the list is
	 * empty, so the next refreshChildren removes the list part.
	 */
	protected List getModelChildren()
	{
		List modelChildren = new ArrayList();

		CollapseInfo collapseInfo = (CollapseInfo)getDisplayInfo();
		if (!collapseInfo.isCollapsed())
			modelChildren.add(m_attrList);
		
		return modelChildren;
	}
	
    public IFigure getContentPane()
    {
        AssociationComponentFigure associationComponentFigure = (AssociationComponentFigure) getFigure();
        // Child figures, that is the attribute list, go into the figure's list area instead of the
        // figure itself.
        return associationComponentFigure.getListContentFigure();
    }

    /**
     * Refresh the visual appearance of the model element
     */
    protected void refreshVisuals()
    {
        super.refreshVisuals();
        
        RelationshipImplementation model = (RelationshipImplementation) this.getModel();

        AssociationComponentFigure associationComponentFigure = (AssociationComponentFigure) getFigure();
        associationComponentFigure.setName(model.getName());

        Relationship relation = (Relationship) model.getReferredRelationship();
		// A tooltip is set only when the referred relationship exists and has a non-empty
		// description.
		if( relation != null )
		{
			String description = relation.getDescription();
			if (description != null && !description.equals(""))
				associationComponentFigure.setToolTip(new Label(description));
		}
        
        PositionInfo pos = (PositionInfo)getPositionInfo();
		// A stored position of (0,0) counts as never placed, so a position is computed once and
		// then written into the display info. Example: predecessor at x=40, y=30, width 120 gives
		// (260, 30); with no predecessor and a parent at (10, 20) with height 80, the box goes to
		// (10, 175).
		if (pos.getXPos() == 0 && pos.getYPos() == 0)
		{
			LayoutUtil.layoutParents(associationComponentFigure);
	
			// The container must be a ComponentImplementation; otherwise this cast throws.
			ComponentImplementation parent = (ComponentImplementation) model.eContainer();
			PositionInfo posInfoFrom = (PositionInfo)getDisplayInfoForModel(parent);
	
			RelationshipImplementation predecessor = getPredecessorOfRelationImpl( model, parent );
			if( predecessor != null )
			{
				PositionInfo posInfoPred = (PositionInfo)getDisplayInfoForModel(predecessor);
				pos.setXPos(posInfoPred.getXPos() + posInfoPred.getWidth() + 100);
				pos.setYPos(posInfoPred.getYPos());
			}
			else
			{
				pos.setXPos(posInfoFrom.getXPos());
				pos.setYPos(posInfoFrom.getYPos() + posInfoFrom.getHeight() + 75);
			}
		}
		
		// A width and height of -1 make draw2d's XY layout use the figure's preferred size.
		associationComponentFigure.getParent().setConstraint(associationComponentFigure, new Rectangle(pos.getXPos(), pos.getYPos(), -1, -1));
    }

	public void handleCoreNotification( Notification a_notification )
	{
		// Feature ID 0 redraws the box, and feature ID 3 rebuilds the children and then forwards
		// the notification to the attribute list part, which only exists after refreshChildren
		// when the box is expanded.
		switch (a_notification.getFeatureID(RelationshipImplementation.class))
		{
			case 0:
				refreshVisuals();
			break;
			case 3:
				refreshChildren();
				AttrImplListEditPart attrListEditPart = getAttributeListEditPart();
				if (attrListEditPart != null)
					attrListEditPart.handleCoreNotification(a_notification);
			break;
		}
		super.handleCoreNotification(a_notification);
	}

	/**
	 * Returns the first child of type AttrImplListEditPart, or null when there is none, for
	 * example while the box is collapsed.
	 */
	private AttrImplListEditPart getAttributeListEditPart()
	{
		for (Iterator it = getChildren().iterator(); it.hasNext();)
		{
			EditPart part = (EditPart)it.next();
			if (part instanceof AttrImplListEditPart)
				return (AttrImplListEditPart)part;
		}
		return null;
	}
	
	/**
	 * Only the documentation attribute is offered for editing.
	 */
	public List getEditableEAttributes()
	{
		List result = new ArrayList(1);
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getRelationshipImplementation_Documentation());
		return result;
	}

    

    public List getReadOnlyEReferences()
    {
        List result = new ArrayList( 4 );
        result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getRelationshipImplementation_Relationship() );
        return result;
    }

	/**
	 * Exactly one source connection, whose model is the out-arrow dummy; getModelTargetConnections
	 * likewise supplies the in-arrow dummy.
	 */
	protected List getModelSourceConnections()
	{
		List relations = new ArrayList();
		relations.add(getAggregationDisplayInfo().getOutArrow());
		return relations;
	}

	protected List getModelTargetConnections()
	{
		List relations = new ArrayList();
		relations.add(getAggregationDisplayInfo().getInArrow());
		return relations;
	}

    /**
     * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
     */
    public ConnectionAnchor getSourceConnectionAnchor( ConnectionEditPart a_connection )
    {
        // Source and target connections both attach to the figure's single anchor.
        return ((AssociationComponentFigure) getFigure()).getAnchor();
    }

    /**
     * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(org.eclipse.gef.Request)
     */
    public ConnectionAnchor getSourceConnectionAnchor( Request a_request )
    {
        // Creation and reconnection requests get no anchor from this part.
        return null;
    }

    /**
     * @see org.eclipse.gef.NodeEditPart#getTargetConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
     */
    public ConnectionAnchor getTargetConnectionAnchor( ConnectionEditPart a_connection )
    {
        return ((AssociationComponentFigure) getFigure()).getAnchor();
    }

    /**
     * @see org.eclipse.gef.NodeEditPart#getTargetConnectionAnchor(org.eclipse.gef.Request)
     */
    public ConnectionAnchor getTargetConnectionAnchor( Request a_request )
    {
        return null;
    }

	public DummyObject getIncomingRelation()
	{
		return getAggregationDisplayInfo().getInArrow();
	}

	public DummyObject getOutgoingRelation()
	{
		return getAggregationDisplayInfo().getOutArrow();
	}
	
	private AggregationDisplayInfo getAggregationDisplayInfo()
	{
		return (AggregationDisplayInfo)getDisplayInfo();
	}
	
	private PositionInfo getPositionInfo()
	{
		return (PositionInfo)getDisplayInfo();
	}
	
	/**
	 * Find the relation-implementation with a component implementation that
	 * comes before the specified one
	 */
	private RelationshipImplementation getPredecessorOfRelationImpl( RelationshipImplementation a_relationImpl, ComponentImplementation a_parent )
	{
		// Walks the parent's relations in list order, skipping those without a component
		// implementation, and returns the last non-skipped one before a_relationImpl. Example: for
		// [A(comp), B(no comp), C(comp)] and C, it returns A. The result is null when
		// a_relationImpl is the first counted relation, has no component implementation, or is not
		// in the list.
		RelationshipImplementation predecessor = null;
		List relations = a_parent.getRelationshipImplementation();
		for( Iterator iter = relations.iterator(); iter.hasNext(); )
		{
			RelationshipImplementation relationImpl = (RelationshipImplementation)iter.next();
			ComponentImplementation aggrCompImpl = relationImpl.getComponentImplementation();
			
			if( aggrCompImpl != null )
			{
				if( relationImpl == a_relationImpl )
					return predecessor;
				predecessor = relationImpl;
			}
		}
		
		return null;
	}	
}
