package com.calravio.istudio.ui.bid.editparts;

import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.bid.RelationshipAttribute;
import com.calravio.istudio.ui.bid.editpolicies.AttributeNodeEditPolicy;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelFactory;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.displaymodel.impl.DisplayInfoImpl;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editpolicies.ListSelectionEditPolicy;
import com.calravio.istudio.ui.core.figures.ListEntryFigure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;

/**
 * Edit part for a relationship attribute, an entry of an association's attribute list. It shows the
 * attribute of the associated component (the "to" side) and is the target of the mapping arrow that
 * starts at the attribute it is mapped from.
 */
public class RelationshipAttrEditPart extends BaseEditPart implements NodeEditPart
{
	/**
	 * Display info of a relationship attribute. It holds the dummy model of the mapping arrow; the
	 * attribute edit part uses it as source connection, this part as target connection.
	 */
	public static class RelationshipAttrDisplayInfo extends DisplayInfoImpl
	{
		private DummyObject m_inArrow = DisplaymodelFactory.eINSTANCE.createDummyObject();

		/**
		 * @param a_relAttribute the relationship attribute, parent of the mapping arrow
		 */
		public RelationshipAttrDisplayInfo(RelationshipAttribute a_relAttribute)
		{
			// BIDEditPartFactory creates the mapping connection part for this name.
			m_inArrow.setName("MappingArrow"); //$NON-NLS-1$
			m_inArrow.setParent(a_relAttribute);
		}

		/**
		 * @return the mapping arrow display object
		 */
		public DummyObject getInArrow()
		{
			return m_inArrow;
		}
	}

	public RelationshipAttrEditPart(EObject a_model)
	{
		super(a_model);
	}

	protected IFigure createFigure()
	{
		return new ListEntryFigure(getName(), 1);
	}

	/**
	 * @return the name of the attribute this relationship attribute refers to, "?" if none
	 */
	protected String getName()
	{
		AttributeRefDT to = getRelationshipAttribute().getTo();
		if (to != null)
		{
			return to.getDisplayName();
		}
		return "?"; //$NON-NLS-1$
	}

	protected void createEditPolicies()
	{
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new ListSelectionEditPolicy());
		// end point of the "associate attribute" connection tool
		installEditPolicy(EditPolicy.NODE_ROLE, new AttributeNodeEditPolicy());
	}

	protected void refreshVisuals()
	{
		((ListEntryFigure) getFigure()).setName(getDisplayText());
	}

	/**
	 * The mapping arrow is shown only while the relationship attribute is mapped from an attribute.
	 */
	protected List getModelTargetConnections()
	{
		if (getRelationshipAttribute().getFrom() == null)
		{
			return Collections.EMPTY_LIST;
		}
		List connections = new ArrayList();
		connections.add(((RelationshipAttrDisplayInfo) getDisplayInfo()).getInArrow());
		return connections;
	}

	/**
	 * A change of the "from" mapping redraws the arrow here, and is passed to the attribute edit
	 * part (the new one, or the old one when the mapping was removed) so that it redraws its end.
	 */
	public void handleCoreNotification(Notification a_notification)
	{
		if (a_notification.getNotifier() instanceof RelationshipAttribute
				&& a_notification.getFeatureID(RelationshipAttribute.class) == 0)
		{
			refreshTargetConnections();

			AttributeRefDT from = getRelationshipAttribute().getFrom();
			if (from == null)
			{
				from = (AttributeRefDT) a_notification.getOldValue();
			}
			if (from != null && from.getIdref() != null)
			{
				Object part = getViewer().getEditPartRegistry().get(from.getIdref());
				if (part instanceof BaseEditPart)
				{
					((BaseEditPart) part).handleCoreNotification(a_notification);
				}
			}
		}
		super.handleCoreNotification(a_notification);
	}

	private RelationshipAttribute getRelationshipAttribute()
	{
		return (RelationshipAttribute) getModel();
	}

	public List getEditableEAttributes()
	{
		List result = new ArrayList();
		result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getRelationshipAttribute_Documentation());
		return result;
	}

	public List getReadOnlyEReferences()
	{
		List result = new ArrayList();
		result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getRelationshipAttribute_From());
		result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getRelationshipAttribute_To());
		return result;
	}

	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart a_connection)
	{
		return null;
	}

	public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart a_connection)
	{
		return ((ListEntryFigure) getFigure()).getAnchor();
	}

	public ConnectionAnchor getSourceConnectionAnchor(Request a_request)
	{
		return null;
	}

	public ConnectionAnchor getTargetConnectionAnchor(Request a_request)
	{
		return ((ListEntryFigure) getFigure()).getAnchor();
	}
}
