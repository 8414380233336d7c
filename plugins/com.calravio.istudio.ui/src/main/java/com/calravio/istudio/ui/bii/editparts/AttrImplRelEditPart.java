package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRefDT;
import com.calravio.istudio.core.model.bii.AttributeImplementationRelationship;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationRefDT;
import com.calravio.istudio.ui.bii.editpolicies.DeleteEditPolicy;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.editpolicies.ListSelectionEditPolicy;
import com.calravio.istudio.ui.core.figures.ListEntryFigure;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPolicy;

/**
 * Base editpart for an attribute implementation relationship setting.
 */

public class AttrImplRelEditPart extends BaseEditPart
{
	/**
	 * Creates an instance for the provided model object.
	 * 
	 * @param a_model
	 *            the model object
	 */
	public AttrImplRelEditPart(final AttributeImplementationRelationship a_model)
	{
		super(a_model);
	}

	/**
	 * Creates the figure for this editpart.
	 * 
	 * @return The figure.
	 * @see AbstractGraphicalEditPart#createFigure()
	 */
	protected IFigure createFigure()
	{
		// The "?" placeholder is replaced by refreshVisuals once the relationship has an attribute
		// implementation to name.
		return new ListEntryFigure("?", 1);
	}

	/**
	 * Creates the policies for this editpart.
	 * 
	 * @see AbstractGraphicalEditPart#createEditPolicies()
	 */
	protected void createEditPolicies()
	{
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE,
				new ListSelectionEditPolicy());
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new DeleteEditPolicy());
		installEditPolicy(EditPolicy.CONTAINER_ROLE,
				new GenericDropLayoutEditPolicy());
	}

	/**
	 * Refreshes this edit part's visuals to represent the current state in the
	 * model.
	 * 
	 * @see AbstractGraphicalEditPart#refreshVisuals()
	 */
	protected void refreshVisuals()
	{
		// A null anywhere from the relationship to the display name falls back to "?", so an
		// incomplete relationship still refreshes.
		try
		{
			/*
			 * Set attribute implementation name as display name
			 */
			String name = getAttrImplRelModel().getAttributeImplementation().getDisplayName();
			getListEntryFigure().setName(name);
		}
		catch (NullPointerException ex)
		{
			getListEntryFigure().setName("?");
		}
	}

	/**
	 * Overridden to add additional editable features.
	 * 
	 * @return List of editable EAttributes.
	 */
	public List getEditableEAttributes()
	{
		// Replaces the inherited list rather than extending it, so only documentation and position
		// are editable here.
		List result = new ArrayList(2);
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementationRelationship_Documentation());
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementationRelationship_Position());
		return result;
	}

	/**
	 * Overridden to add additional read only features.
	 * 
	 * @return List of EReferences that cannot be edited.
	 */
	public List getReadOnlyEReferences()
	{
		List result = new ArrayList(1);
		// The component implementation reference is read-only because handleCoreNotification
		// derives it from the chosen attribute implementation.
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementationRelationship_ComponentImplementation());
		return result;
	}

	/**
	 * Overridden to add additional editable features.
	 * 
	 * @return List of EReferences that can be edited.
	 */
	public List getEditableEReferences()
	{
		List result = new ArrayList(1);
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementationRelationship_AttributeImplementation());
		return result;
	}

	/**
	 * @param a_notification
	 *            The notification.
	 * @see BaseEditPart#handleCoreNotification(Notification)
	 */
	public void handleCoreNotification(Notification a_notification)
	{
		ComponentImplementationRefDT ciRef;
		ComponentImplementation ci;
		AttributeImplementation ai;
		AttributeImplementationRefDT aiRef;
		if (a_notification.getNotifier() instanceof AttributeImplementationRelationship)
		{
			// The label is refreshed for every change to the relationship, before the
			// feature-specific handling below.
			refreshVisuals();
			switch (a_notification
					.getFeatureID(AttributeImplementationRelationship.class))
			{
			case 2:
				/*
				 * if the user changes the attr impl then we need to update the
				 * relationship's comp impl reference
				 */
				AttributeImplementationRelationship model = getAttrImplRelModel();
				aiRef = (AttributeImplementationRefDT) model
						.getAttributeImplementation();
				ciRef = (ComponentImplementationRefDT) model
						.getComponentImplementation();
				if (aiRef != null)
				{
					// If the attribute implementation reference does not resolve, the existing
					// component implementation reference is left as it is.
					ai = (AttributeImplementation) aiRef.getIdref();
					if (ai != null)
					{
						// The container of the attribute implementation must be a
						// ComponentImplementation, or this cast throws.
						ci = (ComponentImplementation) ai.eContainer();
						// A new reference is created only when there is none or it points
						// elsewhere, so repeated notifications do not replace a reference that
						// already matches.
						if (ciRef == null || ci != ciRef.getIdref())
						{
							ciRef = (ComponentImplementationRefDT) BusinessinterfaceimplementationFactory.eINSTANCE
									.createComponentImplementationRefDT();
							/*
							 * set comp impl ref
							 */
							ciRef.setIdref(ci);
							ciRef.setValue(ci.getDisplayName());
							/*
							 * set the new ref on the relationship
							 */
							model.setComponentImplementation(ciRef);
						}
					}
				}
				break;
			default:
			}
		}
		// Every notification, from this relationship or from anything else, reaches super after
		// the handling above.
		super.handleCoreNotification(a_notification);
	}

	/**
	 * Overridden so that the container of this relationship is not shown for
	 * the attribute implementation feature.
	 * 
	 * @return whether to show an object on the diagram
	 * @see BaseEditPart#showObject(int,EModelObject)
	 */
	public boolean showObject(int a_featureID, EModelObject a_object)
	{
		AttributeImplementationRelationship model = getAttrImplRelModel();
		switch (a_featureID)
		{
		case 2:
			/*
			 * Hide the component implementation containing this relationship
			 */
			try
			{
				// Only the object equal to this relationship's container is hidden; a null object
				// or missing container leaves it shown.
				return !a_object.equals(model.eContainer());
			}
			catch (NullPointerException ex)
			{
				return true;
			}
		default:
			return true;
		}
	}

	/**
	 * @return ListEntryFigure.
	 */
	private ListEntryFigure getListEntryFigure()
	{
		return (ListEntryFigure) getFigure();
	}

	/**
	 * @return AttributeImplementationRelationship model object.
	 */
	private AttributeImplementationRelationship getAttrImplRelModel()
	{
		return (AttributeImplementationRelationship) getModel();
	}

}
