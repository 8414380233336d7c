package com.calravio.istudio.ui.bid.editparts;

import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Event;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.editparts.CollapsibleEditPart;
import com.calravio.istudio.ui.core.editpolicies.ListSelectionEditPolicy;
import com.calravio.istudio.ui.core.figures.ICollapsibleFigure;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPolicy;

/**
 * Edit part representing a list of events in a business interface definition.
 */
public class EventListEditPart extends CollapsibleEditPart  
{
	
	/**
	 * Creates the EventListEditPart attached to the model element of a_model.
	 * 
	 * @param a_model EObject associated with this edit part.
	 */
	public EventListEditPart(EObject a_model) 
	{
		super(a_model);
	}

	/**
	 * @see com.calravio.istudio.ui.core.editparts.CollapsibleEditPart#createCollapsibleFigure()
	 */
    protected ICollapsibleFigure createCollapsibleFigure()
    {
        // The list title is looked up in the plugin's resources under this key.
        return new ListFigure(IStudioUIPlugin.getString("BIDEditpart.Events"), true); //$NON-NLS-1$
    }
	
	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()
	 */
	protected void createEditPolicies()
	{
		// Select the list
		installEditPolicy(EditPolicy.LAYOUT_ROLE, new ListSelectionEditPolicy());
	}
    
	/**
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#getModelChildren()
	 */
	protected List getModelChildren() 
	{
		// The events are read from the parent's model rather than this part's own, so this part
		// must sit under a BIDEditPart.
		BIDEditPart bidEditPart = (BIDEditPart) getParent();
		BusinessInterfaceDefinition bid = (BusinessInterfaceDefinition) bidEditPart.getModel();
		List events = new ArrayList();
		
		CollapseInfo collapseInfo = (CollapseInfo)getDisplayInfo();
		// While collapsed an empty list is returned, so no event edit parts exist until the list
		// is expanded.
		if (!collapseInfo.isCollapsed())
		{
			events = new ArrayList(bid.getEvent());
			
			if (UICoreUtil.isEditorDataSortedAlphabetic(this))
            {
                // The sort runs on a copy of the list returned by getEvent().
                UICoreUtil.sortStringAlpabetic(events, 0);
            }				
		}		

		return events;
	}
	
	/**
	 * @see com.calravio.istudio.ui.core.editparts.CollapsibleEditPart#getContentPane()
	 */
	public IFigure getContentPane() 
	{
		ListFigure listFigure = (ListFigure) getFigure();
		return listFigure.getListContentFigure();
	}
	
    /**
     *
     * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#handleCoreNotification(org.eclipse.emf.common.notify.Notification)
     */
    public void handleCoreNotification(Notification notification)
    {
    	// The model responds to notifications from the core
        if (notification.getNotifier() instanceof BusinessInterfaceDefinition)
        {
            // Feature IDs are compared as plain numbers relative to BusinessInterfaceDefinition
            // and must follow the model's feature numbering.
            switch (notification.getFeatureID(BusinessInterfaceDefinition.class))
            {
                // the event list has changed
                case 16 :
                    // Children are rebuilt for every change to the event list, whatever its type;
                    // only an ADD carrying a non-null event expands the list.
                    refreshChildren();
                    if ( notification.getEventType() == Notification.ADD)
                	{         
                		// ADD_MANY and other event types only rebuild the children and never
                		// expand.
                		Event addedEvent = (Event) notification.getNewValue();
                		if (addedEvent != null)
                        {
                		    // an event was added
                			deCollapseIfNeeded(notification);
                        }
                	}
                	break;
            }
        }
        super.handleCoreNotification(notification);
    }
	
	/**
	 * Get the readonly belief eAttributes.
	 * 
	 * @return List of readonly eAttributes.
	 */
	public List getReadOnlyEAttributes() 
	{
        // Shared immutable empty list; callers must not add to it.
        return Collections.EMPTY_LIST;
	}
    
	/**
	 * Get the readonly belief eReferences.
	 * 
	 * @return List of readonly eReferences.
	 */
	public List getReadOnlyEReferences()
	{
        return Collections.EMPTY_LIST;
	}
	
}
