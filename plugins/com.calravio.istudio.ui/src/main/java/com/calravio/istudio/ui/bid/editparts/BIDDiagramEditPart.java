package com.calravio.istudio.ui.bid.editparts;

import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.bid.helper.BIDUIUtil;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.editparts.DiagramEditPart;
import com.calravio.istudio.ui.core.model.Diagram;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPart;

/**
 * the main EditPart that is used for BID that represents the diagram
 *
 */
public class BIDDiagramEditPart extends DiagramEditPart {
	/**
	 * A new edit part with a given model
	 * @param a_model The model for this edit part
	 */
	public BIDDiagramEditPart(Diagram a_model)
	{
		super(a_model);
	}
	
	/**
	 * gets the model children of this edit part
	 * @return a List of model children for this edit part
	 */
	protected List getModelChildren()
	{
		// Any failure while reading the display info, including a wrong type, leaves associations
		// shown.
		boolean associationsHidden = false;
		try
		{		
			HideInfo h = (HideInfo)getDisplayInfo();
			associationsHidden = h.isAssociationsHidden();
		}
		catch(Exception ex){/* do nothing */};
		
		if (associationsHidden)
		{
			List<Component> result = new ArrayList<Component>();
			List diagramContents = ((Diagram)getModel()).getContents();
			// An empty diagram gives an empty child list even when associations are hidden.
			if (diagramContents.size() > 0)
			{
				// the list of contents should only hold one element
				// the Component edit part who's associations are hidden by setting this flag
				BusinessInterfaceDefinition mainBID = (BusinessInterfaceDefinition)diagramContents.get(0);
				result.add(mainBID);
				// add all components that are associated to the main component BID
				addAggregatedComponents(mainBID, result);
			}
			return result;
		}
		else
		{
	        // check if Hide Unused Objects is set and filter out hidden components
	        if (BIDUIUtil.hideUnusedObjects(getRoot()))
			{
				// remove hidden components 
				List result = new ArrayList();
				// Only hidden Components are filtered out; other model kinds always pass through.
				Iterator it = super.getModelChildren().iterator();
				while (it.hasNext())
				{
					Object obj = it.next();
					// add all models except Components that are hidden 
					if (!(obj instanceof Component && ((Component)obj).isIsHidden()))
					{
						result.add(obj);
					}
				}
				return result;
			}
			else
			{
				return super.getModelChildren();
			}
		}
	}

	/**
	 * adds to a_list all components that are directly or indirectly associated with a_component
	 * @param a_component the component who's aggregated components need to be added
	 * @param a_list the list to add the components to
	 */
	private void addAggregatedComponents(Component a_component, List<Component> a_list)
	{
		Iterator it = a_component.getRelationship().iterator();
		while (it.hasNext())
		{
			Relationship rel = (Relationship)it.next();
			if (rel.getType().getValue() == RelationshipTypeDT.AGGREGATION) // aggregate
			{
				Component aggregatedComp = rel.getComponent();
				if (aggregatedComp != null && !a_list.contains(aggregatedComp))
				{
					// A hidden component is skipped only while Hide Unused Objects is on. Its own
					// aggregated components are then skipped as well, since the recursion never
					// reaches them.
					if (!aggregatedComp.isIsHidden() || !BIDUIUtil.hideUnusedObjects(getRoot()))
					{
						a_list.add(aggregatedComp);
						// The walk is depth-first. For A aggregating B and C, and B aggregating D,
						// the list becomes A, B, D, C.
						addAggregatedComponents(aggregatedComp, a_list);
					}
				}
			}
		}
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
				// Some HideInfo changes only rebuild the diagram's children, some are only
				// forwarded down the tree, and some need both.
				case 3:
					refreshChildren();
					break;
				case 6:
				case 8:
					notifyNameLists(this, a_notification);
					break;
				case 7:
					// Children are rebuilt before forwarding so the notification reaches the new
					// edit parts.
					refreshChildren();
					notifyNameLists(this, a_notification);
					break;
					
				default:
					// ignore
			} 
    	}

    	// The superclass handles every display notification after the cases above.
    	super.handleDisplayNotification(a_notification);
	}

    /**
     * recursively forwards a display notification to the name showing edit parts below a_editPart
     */
    private void notifyNameLists(EditPart a_editPart, Notification a_notification)
    {
    	// Component and BID parts are only descended into. The list, attribute, method and
    	// argument parts are notified and then descended into. Other children and their subtrees
    	// are skipped.
    	Iterator it = a_editPart.getChildren().iterator();

    	while (it.hasNext())
    	{
    		EditPart child = (EditPart)it.next();
			if (child instanceof ComponentEditPart || child instanceof BIDEditPart)
			{
				notifyNameLists(child, a_notification);
			}
			if (child instanceof AttributeListEditPart)
			{
				((AttributeListEditPart)child).handleDisplayNotification(a_notification);
				notifyNameLists(child, a_notification);
			}
			if (child instanceof AttributeGroupEditPart)
			{
				((AttributeGroupEditPart)child).handleDisplayNotification(a_notification);
				notifyNameLists(child, a_notification);
			}
			if (child instanceof AttributeEditPart)
			{
				((AttributeEditPart)child).handleDisplayNotification(a_notification);
				notifyNameLists(child, a_notification);
			}
			if (child instanceof MethodListEditPart)
			{
				((MethodListEditPart)child).handleDisplayNotification(a_notification);
				notifyNameLists(child, a_notification);
			}
			if (child instanceof MethodEditPart)
			{
				((MethodEditPart)child).handleDisplayNotification(a_notification);
				notifyNameLists(child, a_notification);
			}
			if (child instanceof ArgumentComponentEditPart)
			{
				((ArgumentComponentEditPart)child).handleDisplayNotification(a_notification);
				notifyNameLists(child, a_notification);
			}
    	}
    }
}
