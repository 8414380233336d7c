package com.calravio.istudio.ui.bid.helper;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.types.AnchorLocationDT;
import com.calravio.istudio.core.model.types.AttributeTypeDT;
import com.calravio.istudio.ui.bid.editparts.BIDEditPart;
import com.calravio.istudio.ui.bid.editparts.ComponentEditPart;
import com.calravio.istudio.ui.bid.model.ComponentAnchor;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editparts.DiagramEditPart;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.RootEditPart;

/**
 * This class is an Utility class which has specifc methods used by UI design elements
 *
 */
public class BIDUIUtil
{
	/**
	 * This is a util method to find the component anchors of a particular attribute
	 * 
	 * @param compAnchors
	 * @param attrGroup
	 * @param attribute
	 * @param beforeAnchors
	 * @param afterAnchors
	 * @param hideUnused
	 */
	public static void getValidComponentAnchors(ArrayList<ComponentAnchor> compAnchors,Attribute attrGroup,Attribute attribute,ArrayList<ComponentAnchor> beforeAnchors,
			ArrayList<ComponentAnchor> afterAnchors,boolean hideUnused)
	{
		// Keeps only anchors whose relationship refers to exactly this group and this attribute,
		// compared by reference. When hideUnused is set, anchors of hidden components are also
		// dropped. Both output lists are appended to and never cleared.
		Iterator iterator = compAnchors.iterator();
		while(iterator.hasNext())
		{
			ComponentAnchor compAnchor = (ComponentAnchor) iterator.next ();
			Relationship rel = compAnchor.getAggregationRelationship();
			// check for the two possibilities whether the anchor needs to be displayed
			if((hideUnused && rel.getComponent().isIsHidden()) || (rel.getReferredAnchorGroup() != attrGroup || 
					rel.getReferredAnchorAttribute() != attribute))
			{
				continue;
			}
			// check if anchor belongs to before or after
			else if(rel.getAnchorLocation().equals(AnchorLocationDT.BEFORE_LITERAL))
			{
				beforeAnchors.add(compAnchor);
			}
			else 
			{
				// Any anchor location other than BEFORE_LITERAL ends up in the after list.
				afterAnchors.add(compAnchor);
			}
		}

	}
	
	/**
	 * Refreshes the UI attribute accrording to the specific changes done in the component view
	 * 
	 * @param a_attrToRefresh
	 * @param a_sourceEP
	 * @param a_viewer
	 * @param a_notification
	 */
	public static void refreshAttribute(Attribute a_attrToRefresh, EditPart a_sourceEP, EditPartViewer a_viewer, Notification a_notification)
	{
		if(a_attrToRefresh.isChild())
		{
			// A simple or complex child attribute is refreshed through its parent attribute's edit
			// part. Any other child type is refreshed through its own edit part.
			if(a_attrToRefresh.getType().equals(AttributeTypeDT.SIMPLE_LITERAL) || a_attrToRefresh.getType().equals(AttributeTypeDT.COMPLEX_LITERAL))
				a_attrToRefresh = a_attrToRefresh.getReferredParentAttribute();
			BaseEditPart attrToRefreshEditPart = (BaseEditPart)(a_viewer.getEditPartRegistry()).get(a_attrToRefresh);
			// If no edit part is registered for the attribute, the notification is dropped.
			if(attrToRefreshEditPart != null)
				attrToRefreshEditPart.handleCoreNotification(a_notification);
		}
		else
		{
			refreshAttributeList(a_sourceEP,a_notification);
		}
	}
	
	public static void refreshAttributeList(EditPart a_sourceEP, Notification a_notification)
	{
		// A source of any other type is ignored without error.
		if(a_sourceEP instanceof BIDEditPart)
			((BIDEditPart)a_sourceEP).handleCoreNotification(a_notification);
		else if(a_sourceEP instanceof ComponentEditPart)
			((ComponentEditPart)a_sourceEP).handleCoreNotification(a_notification);
	}

	
	/**
	 * This is a util method to find out if the anchors should be hidden
	 * 
	 * @param diagramEP
	 * @return
	 */
	public static boolean hideComponentAnchors(RootEditPart diagramEP)
	{
		// Any failure here returns false, so the anchors stay shown. That covers missing contents,
		// contents that are not a DiagramEditPart, and display info that is not a HideInfo.
		try
		{
			DiagramEditPart diagramEditPart = (DiagramEditPart) diagramEP.getContents();
			HideInfo info = (HideInfo) diagramEditPart.getDisplayInfo();
			return info.isComponentAnchorsHidden();
		}
		catch(Exception ex)
		{
			return false;
		}
	}

	/**
	 * This is a util method to find out if the un used objects needs to be hided or not
	 * 
	 * @param diagramEP
	 * @return
	 */
	public static boolean hideUnusedObjects(RootEditPart diagramEP)
	{
		// Any failure in the lookup or the casts returns false, so unused objects stay shown.
		try
		{
			DiagramEditPart diagramEditPart = (DiagramEditPart) diagramEP.getContents();
			HideInfo info = (HideInfo) diagramEditPart.getDisplayInfo();
			return info.isUnusedAttributes();
		}
		catch(Exception ex)
		{
			return false;
		}
	}
}
