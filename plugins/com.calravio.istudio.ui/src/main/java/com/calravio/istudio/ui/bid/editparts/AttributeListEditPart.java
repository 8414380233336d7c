package com.calravio.istudio.ui.bid.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.editpolicies.MoveAddPartEditPolicy;
import com.calravio.istudio.ui.bid.helper.BIDUIUtil;
import com.calravio.istudio.ui.bid.model.ComponentAnchor;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editparts.CollapsibleEditPart;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.figures.ICollapsibleFigure;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;

/**
 * edit part that represents an Attribute list in BID diagram this can be either the list of Component
 * attributes or of Relationship attributes
 * if it represents a list of component attributes it may also include component anchors 
 *
 */
public class AttributeListEditPart extends CollapsibleEditPart
{
	/**
	 * creates a new AttributeListEditPart with a given model
	 * @param a_model The model for this edit part
	 */
	public AttributeListEditPart(EObject a_model) 
	{
		super(a_model);
	}
	
	/**
	 * @see com.calravio.istudio.ui.core.editparts.CollapsibleEditPart#createCollapsibleFigure()
	 */
	protected ICollapsibleFigure createCollapsibleFigure() 
	{
		// don't display the header when used on an association
		if (getParent() instanceof AssociationEditPart)
		{
			return new ListFigure(null, true);
		}
		else
		{
   			return new ListFigure(IStudioUIPlugin.getString("BIDEditpart.Attributes"), true); //$NON-NLS-1$
		}
	}
	
	/**
	 * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#createEditPolicies()
	 */
	protected void createEditPolicies()
	{
		installEditPolicy(EditPolicy.LAYOUT_ROLE, new MoveAddPartEditPolicy());
		
		// Primarily Drag direct edit if any 
		installEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE, new NonResizableEditPolicy());
		
		// to allow for drag of Diagram element to another diagram 
		installEditPolicy("GenericDropLayoutEditPolicy", new GenericDropLayoutEditPolicy()); //$NON-NLS-1$
	}

	/**
	 * gets the model children of this edit part
	 * @return A List of model children for this edit part
	 */
	protected List getModelChildren()
	{
		// The parent must be a BaseEditPart and this part's display info must be a CollapseInfo,
		// or these casts throw.
		BaseEditPart parent = (BaseEditPart)getParent();
		EObject model = (EObject)parent.getModel();
		List<EModelObject> childList = new ArrayList<EModelObject>();
		List<EModelObject> attributesToBeDisplayed = new ArrayList<EModelObject>();
		CollapseInfo collapseInfo = (CollapseInfo)getDisplayInfo();
		// A collapsed list has no children. So does a parent that is neither an association, BID
		// nor component part.
		if (!collapseInfo.isCollapsed())
		{
			if (parent instanceof AssociationEditPart)
			{
				// show the relationship's attributes
				childList = ((Relationship)model).getRelationshipAttribute();
			}
			else if (parent instanceof BIDEditPart || parent instanceof ComponentEditPart)
			{
				// show the component's attributes
			
				// check if Hide Unused Objects is set
		        boolean hideUnusedObjects = BIDUIUtil.hideUnusedObjects(getRoot());
		        
		        // Only top-level attributes are considered; those flagged as child attributes
		        // never appear here.
		        Iterator iter = ((Component)model).getAttribute().iterator();
				while (iter.hasNext())
				{
					Attribute attr = (Attribute)iter.next();
					if (!attr.isChild())
					{
						// A hidden attribute is dropped only while Hide Unused Objects is on.
						if (!hideUnusedObjects || !attr.isIsHidden())
							attributesToBeDisplayed.add(attr);
					}
				}
				
				if (UICoreUtil.isEditorDataSortedAlphabetic(this))
					UICoreUtil.sortStringAlpabetic(attributesToBeDisplayed, 0);
	
				// check if Hide component Anchors is set
		        boolean hideComponentAnchors = BIDUIUtil.hideComponentAnchors(getRoot());
		        
		        if (!hideComponentAnchors)
		        {

					// The anchors are merged into the attribute order so each one stays next to
					// the attribute it belongs to, even when that attribute itself is filtered
					// out.
					ArrayList<ComponentAnchor> compAnchors;
					if (parent instanceof BIDEditPart)
					{
						compAnchors = ((BIDEditPart)parent).getComponentAnchors();				
					}
					else
					{
						compAnchors = ((ComponentEditPart)parent).getComponentAnchors();				
					}
					// include the component anchors
					// we include them here so that they can be placed accordingly to the hidden
					//  status of the attributes
					ArrayList<ComponentAnchor> beforeCompAnchors = new ArrayList<ComponentAnchor>();
					ArrayList<ComponentAnchor> afterCompAnchors = new ArrayList<ComponentAnchor>();
					ArrayList<ComponentAnchor> beforeAttrAnchors = new ArrayList<ComponentAnchor>();
					ArrayList<ComponentAnchor> afterAttrAnchors = new ArrayList<ComponentAnchor>();
					// add the component anchors that should be displayed above that list (at the top of the component)
					BIDUIUtil.getValidComponentAnchors(compAnchors, null, null, beforeCompAnchors, afterCompAnchors, hideUnusedObjects);
					childList.addAll(beforeCompAnchors);
					// now add the attributes
					iter = ((Component)model).getAttribute().iterator();
					while (iter.hasNext())
					{
						Attribute attr = (Attribute)iter.next();
						// This must use the same child filter as the first loop, or anchors would
						// be placed beside attributes the list never considered.
						if (!attr.isChild())
						{
							BIDUIUtil.getValidComponentAnchors(compAnchors, null, attr, beforeAttrAnchors,	afterAttrAnchors, hideUnusedObjects);
							// add the component anchors that come before the attribute
							childList.addAll(beforeAttrAnchors);
							// add the attribute if it should be displayed
							if (attributesToBeDisplayed.contains(attr))
								childList.add(attr);
							// add the component anchors that come after the attribute
							childList.addAll(afterAttrAnchors);

							// The same two lists are reused for every attribute. Clearing them
							// stops one attribute's anchors from being added again after the next.
							beforeAttrAnchors.clear();
							afterAttrAnchors.clear();
						}
					}
					// add the component anchors that should be displayed below that list (at the end of the component)
					childList.addAll(afterCompAnchors);
		        }
		        else
		        {
		        	// With anchors hidden, the filtered and possibly sorted attributes are the
		        	// whole child list.
		        	childList = attributesToBeDisplayed;
		        }
			}
		}
		return childList;
	}
	
	/**
	 * @see org.eclipse.gef.EditPart#getContentPane()
	 */
	public IFigure getContentPane()
	{
		// Children go into the list's content figure, not the outer figure, so they stay apart
		// from the header.
		ListFigure listFigure = (ListFigure)getFigure();
		return listFigure.getListContentFigure();
	}
	
	/**
	 * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#handleCoreNotification(org.eclipse.emf.common.notify.Notification)
	 */
	public void handleCoreNotification(Notification a_notification)
	{
		if (a_notification.getNotifier() instanceof Component)
		{
			switch (a_notification.getFeatureID(Component.class)) 
			{
				case 6:
					refreshChildren();
					// de-collapse added item
					deCollapseIfNeeded(a_notification);
					break;
					
				case 7:
					refreshChildren();
					// Runs after refreshChildren so every current child is refreshed, not only the
					// ones just created.
					refreshAttributes();
					break;
				
				default:
					// ignore
			}
		}
		
		if (a_notification.getNotifier() instanceof Attribute)
		{
			switch (a_notification.getFeatureID(Attribute.class)) 
			{
				case 6:
					// Only association lists react, and only to SET events.
					if (getParent() instanceof AssociationEditPart  && a_notification.getEventType() == Notification.SET)
					{
						refreshChildren();
					}
					break;
				default:
					// ignore
			} 
		}

		if (a_notification.getNotifier() instanceof Relationship)
		{
			switch (a_notification.getFeatureID(Relationship.class)) 
			{
				case 5:
				case 6:
					refreshChildren();
					refreshAttributes();
					break;

				case 8:
					refreshChildren();
					break;

				default:
					// ignore
			} 
		}

		// The superclass still gets every notification after the handling above.
		super.handleCoreNotification(a_notification);
	}
 	
    /**
     * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#handleDisplayNotification(org.eclipse.emf.common.notify.Notification)
     */
    public void handleDisplayNotification(Notification a_notification)
    {
    	if (a_notification.getNotifier() instanceof HideInfo)
    	{
    		switch (a_notification.getFeatureID(HideInfo.class)) 
			{
				case 7:
				case 8:
					refreshChildren();
					break;
				default:
					// ignore
			} 
    	}

	    // propagate event
    	super.handleDisplayNotification(a_notification);
    	
    	if (a_notification.getNotifier() instanceof CollapseInfo)
    	{
    		switch(a_notification.getFeatureID(CollapseInfo.class))
    		{
	    		case 1:
					// check if parent has association
					if ((getParent() instanceof ComponentEditPart || getParent() instanceof BIDEditPart))
					{
						// Association parts reached through the parent's source connections get
						// the same collapse notification, so their attribute lists follow this
						// component's state.
						List sourceConns = ((BaseEditPart)getParent()).getSourceConnections();
						Iterator iter = sourceConns.iterator();
						while (iter.hasNext())
						{	
							ConnectionEditPart conPart = (ConnectionEditPart)iter.next();
							BaseEditPart targetPart = (BaseEditPart)conPart.getTarget();
							if (targetPart instanceof AssociationEditPart)
							{
								targetPart.handleDisplayNotification(a_notification);
							}
						}
					}
					
    				break;
				default:
					// do nothing
    		}
    	}
    }
    
    /**
     * refreshes the attributes tree
     */
    private void refreshAttributes()
    {
        // This covers every child, anchors as well as attributes.
        Iterator it = getChildren().iterator();
        while (it.hasNext())
        {
        	EditPart childAttribute = (EditPart)it.next();
  			childAttribute.refresh();
        }
    }

	/**
	 * @see com.calravio.istudio.ui.core.interfaces.IReadOnlyEditPart#getReadOnlyEAttributes()
   	 * For Contract - Base Editparts returns empty list of EAttributes
	 */
	public List getReadOnlyEAttributes()
	{
		return Collections.EMPTY_LIST;
	}

	/**
	 * @see com.calravio.istudio.ui.core.interfaces.IReadOnlyEditPart#getReadOnlyEReferences()
   	 * For Contract - Base Editparts returns empty list of EReference
	 */
	public List getReadOnlyEReferences()
	{
		return Collections.EMPTY_LIST;
	}	
}
