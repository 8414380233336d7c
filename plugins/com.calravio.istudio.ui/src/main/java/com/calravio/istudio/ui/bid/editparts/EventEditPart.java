package com.calravio.istudio.ui.bid.editparts;

import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.bid.Event;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editpolicies.ListSelectionEditPolicy;
import com.calravio.istudio.ui.core.figures.ListEntryFigure;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPolicy;
import org.eclipse.swt.graphics.Image;

/**
 * Edit part representing an event in a business interface definition.
 */
public class EventEditPart extends BaseEditPart   
{
	/**
	 * Icon representing an event that can be received.
	 */
	private static final String	EVENT_IN				= "event_in.gif";				//$NON-NLS-1$
	
	/**
	 * Icon representing an event that can be published.
	 */
	private static final String	EVENT_OUT				= "event_out.gif";				//$NON-NLS-1$
	
	/**
	 * Icon representing an event that can be received and published.
	 */
	private static final String	EVENT_INOUT				= "event_inout.gif";			//$NON-NLS-1$
	
	/**
	 * EVENT_IN icon.
	 */
	private static final Image	EVENT_IN_IMAGE			= IStudioUIPlugin.getImage(EVENT_IN);
	
	/**
	 * EVENT_OUT icon.
	 */
	private static final Image	EVENT_OUT_IMAGE			= IStudioUIPlugin.getImage(EVENT_OUT);
	
	/**
	 * EVENT_INOUT icon.
	 */
	private static final Image	EVENT_INOUT_IMAGE		= IStudioUIPlugin.getImage(EVENT_INOUT);

	/**
	 * Creates the EventEditPart attached to the model element of a_model.
	 * 
	 * @param a_model EObject associated with this edit part.
	 */
	public EventEditPart(EObject a_model)
	{
		super(a_model);
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createFigure()
	 */
	protected IFigure createFigure()
	{
		// The event's name is itself an object whose own name is shown; both must be present when
		// the figure is built.
		ListEntryFigure figure = new ListEntryFigure(getEvent().getName().getName(), 1);
		setEventIcon(figure);
		return figure;
	}

	/**
	 * Sets the proper icon depending on the event attributes on figure.
	 * 
	 * @param figure Figure containing the event icon.
	 */
	private void setEventIcon (ListEntryFigure figure)
	{
		Event event = getEvent();
		// With neither flag set no icon is assigned, so the figure keeps whatever icon it already
		// had.
		if (event.isCanBePublished())
		{
			if (event.isCanBeReceived())
			{
				figure.setIcon(EVENT_INOUT_IMAGE);
			}
			else
			{
				figure.setIcon(EVENT_OUT_IMAGE);
			}
		}
		else if (event.isCanBeReceived())
		{
			figure.setIcon(EVENT_IN_IMAGE);
		}
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#refreshVisuals()
	 */
	protected void refreshVisuals()
	{
		// The cast holds because createFigure always builds a ListEntryFigure.
		ListEntryFigure figure = (ListEntryFigure) getFigure();

		setEventIcon(figure);
		figure.setName(getEvent().getName().getName());
		
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()
	 */
	protected void createEditPolicies()
	{		
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE,
						  new ListSelectionEditPolicy());
	}
		
	/**
	 * Get the read/writeable belief eAttributes.
	 * 
	 * @return List of read/writeable eAttributes.
	 */
	public List getEditableEAttributes()
	{
		// A new list is built on each call, so callers may change it freely.
		List<EAttribute> result = new ArrayList<>();		
		
		result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getEvent_Description());
		result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getEvent_Documentation());
		
		return result;
	}
	
	/**
	 * Get the readonly belief eAttributes.
	 * 
	 * @return List of readonly eAttributes.
	 */
	public List getReadOnlyEAttributes() 
	{
        List<EAttribute> result = new ArrayList<>();
        
        // The name and both flags are offered read-only; the two flags also decide the icon chosen
        // in setEventIcon.
        result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getEvent_Name());
        result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getEvent_CanBePublished());
        result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getEvent_CanBeReceived());
        
        return result;
	}

    /**
     * Model accessor for the event managed by this edit part.
     * 
     * @return Event (model of this edit part)
     */
	private Event getEvent()
	{
		// The constructor accepts any EObject, but every accessor here relies on the model being
		// an Event.
		return (Event) getModel();
	}
    
	/**
	 * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#handleCoreNotification
	 */
	public void	handleCoreNotification (Notification a_notification)
	{
		// The model responds to notifications from the core model
		if (a_notification.getNotifier() instanceof Event)
		{
			// Feature IDs are compared as plain numbers relative to Event, so they must follow the
			// model's feature numbering; any other feature skips the redraw here.
			switch (a_notification.getFeatureID(Event.class))
			{
				// The CanBePublished and CanBeReceived flags have been set
				case 5 :
				case 6 :
					refreshVisuals();
					break;
			}
		}
		// The superclass still receives every notification, including those handled above.
		super.handleCoreNotification (a_notification);
	}
}
