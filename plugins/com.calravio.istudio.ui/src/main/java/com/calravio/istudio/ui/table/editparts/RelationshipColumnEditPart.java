package com.calravio.istudio.ui.table.editparts;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.TablePackage;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelFactory;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.displaymodel.impl.DisplayInfoImpl;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.figures.ListEntryFigure;
import com.calravio.istudio.ui.core.util.PropertySet;
import com.calravio.istudio.ui.table.editpolicy.TableNodeEditPolicy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.jface.action.Action;

/**
 * 
 * RelationshipColumnEditPart is an Edit Part corresponding to a
 * TableRelationshipColumn. It defines the graphical representation of a
 * relationship column in a Table graphical model.
 */

public class RelationshipColumnEditPart extends BaseTableModelerEditPart implements NodeEditPart
{
	/**
	 * Holds the attributes and references offered for editing; the four getters at the bottom of
	 * this class read from it.
	 */
	private PropertySet m_propertySet = new PropertySet();

	/**
	 * RelationshipColumnDisplayInfo is a class which encapsulates the relationship
	 * column's display information. It holds two dummy child models, one for the
	 * incoming and one for the outgoing mapping arrow. It extends DisplayInfoImpl
	 * since some of the functionality of DisplayInfoImpl is required.
	 */
	public static class RelationshipColumnDisplayInfo extends DisplayInfoImpl
	{
		/**
		 * the child displaymodel for incoming relationship
		 */
		private DummyObject m_inArrow = DisplaymodelFactory.eINSTANCE.createDummyObject();

		/**
		 * the child displaymodel for outgoing relationship
		 */
		private DummyObject m_outArrow;

		/**
		 * Instantiates a new relationship column display info.
		 * 
		 * @param a_relationColumn
		 *            the associated core model object that contains the
		 *            displaymodel
		 */
		public RelationshipColumnDisplayInfo(TableRelationshipColumn a_relationColumn)
		{
			// Both arrow models are parented to the relationship column. The distinct names are
			// the only thing that tells the incoming arrow from the outgoing one.
			m_inArrow.setParent(a_relationColumn);
			m_inArrow.setName("MappingInArrow"); //$NON-NLS-1$

			m_outArrow = DisplaymodelFactory.eINSTANCE.createDummyObject();
			m_outArrow.setParent(a_relationColumn);
			m_outArrow.setName("MappingOutArrow"); //$NON-NLS-1$
		}

		/**
		 * Return the DummyObject model for the incoming arrow.
		 * 
		 * @return the DummyObject model for the incoming arrow
		 */
		public DummyObject getMappingInArrow()
		{
			return m_inArrow;
		}

		/**
		 * Return the DummyObject model for the outgoing arrow.
		 * 
		 * @return the DummyObject model for the outgoing arrow
		 */
		public DummyObject getMappingOutArrow()
		{
			return m_outArrow;
		}
	}

	/**
	 * Constructor
	 * 
	 * @param a_model
	 *            must correspond to com.calravio.istudio.core.model.table.TableRelationshipColumn
	 */
	public RelationshipColumnEditPart(EObject a_model)
	{
		super(a_model);
		// Only the documentation attribute is registered, so the property getters below report
		// nothing else for this edit part.
		m_propertySet.putProperty(TablePackage.eINSTANCE.getTableRelationshipColumn_Documentation(), true);
	}

	protected IFigure createFigure()
	{
		// The initial label comes from getName(). refreshVisuals() later replaces it with the
		// display text.
		return new ListEntryFigure(getName(), 2);
	}

	/**
	 * Calculates the final name for the column.
	 * 
	 * @return column name
	 */
	protected String getName()
	{
		TableRelationshipColumn tableRelationshipColumn = (TableRelationshipColumn) getModel();
		ColumnRefDT columnRefDT = null;
		// An aggregation column is labelled by its from side and every other relationship type by
		// its to side. If that reference is unset, the label is "?".
		if (isPartOfAggregation())
		{
			columnRefDT = tableRelationshipColumn.getFrom();
		}
		else
		{
			columnRefDT = tableRelationshipColumn.getTo();
		}
		if (columnRefDT != null)
		{
			return columnRefDT.getDisplayName();
		}
		return "?"; //$NON-NLS-1$
	}

	/**
	 * Calculates the description for the column.
	 * 
	 * @return the curent inforamtion that belongs to the column
	 */
	protected String getDescription()
	{
		// Any failure while reading the description, such as an unset from or to reference or a
		// missing idref, is swallowed. In that case the column name is returned instead. An empty
		// description falls back to the name in the same way.
		try
		{
			TableRelationshipColumn tableRelationshipColumn = (TableRelationshipColumn) getModel();

			String desc = null;
			if (isPartOfAggregation())
			{
				desc = tableRelationshipColumn.getFrom().getIdref().getDescription();
			}
			else
			{
				desc = tableRelationshipColumn.getTo().getIdref().getDescription();
			}
			if (desc != null && !desc.equals("")) //$NON-NLS-1$
			{
				return desc;
			}
		}
		catch (Exception ex)
		{
			// Ignore any exceptions
		}
		return getName();
	}

	/**
	 * Installs Edit Policies for the RelationshipColumnEditPart.
	 */
	protected void createEditPolicies()
	{
		// Create Node Edit Policy
		installEditPolicy("NodeEditPolicy", new TableNodeEditPolicy()); //$NON-NLS-1$
	}

	// -----------------------------------------------------------
	// --------- ConnectionAnchor related methods ---------
	// -----------------------------------------------------------
	/**
	 * Gets the source connection anchor.
	 * 
	 * @param connection
	 *            the connection
	 * 
	 * @return the source connection anchor
	 */
	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection)
	{
		// Every anchor query returns the same anchor of the list entry figure, whatever the
		// connection.
		return ((ListEntryFigure) getFigure()).getAnchor();
	}

	/**
	 * Gets the target connection anchor.
	 * 
	 * @param connection
	 *            the connection
	 * 
	 * @return the target connection anchor
	 */
	public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connection)
	{
		return ((ListEntryFigure) getFigure()).getAnchor();
	}

	/**
	 * Gets the source connection anchor.
	 * 
	 * @param request
	 *            the request
	 * 
	 * @return the source connection anchor
	 */
	public ConnectionAnchor getSourceConnectionAnchor(Request request)
	{
		return ((ListEntryFigure) getFigure()).getAnchor();
	}

	/**
	 * Gets the target connection anchor.
	 * 
	 * @param request
	 *            the request
	 * 
	 * @return the target connection anchor
	 */
	public ConnectionAnchor getTargetConnectionAnchor(Request request)
	{
		// A request for a target anchor gets no anchor. Existing connections still attach through
		// the ConnectionEditPart overload.
		return null;
	}

	// -----------------------------------------------------------
	// ---------------------- Model Connect methods
	// -----------------------------------------------------------
	/**
	 * Gets the model source connections.
	 * 
	 * @return the model source connections
	 */
	protected List getModelSourceConnections()
	{
		TableRelationship tableRelationship = (TableRelationship) getMyTableRelationShip((EObject) getModel());

		// Only aggregation columns draw an outgoing arrow. A column with either its from or its to
		// reference unset draws no arrow at all.
		if (tableRelationship.getType().equals(RelationshipTypeDT.AGGREGATION_LITERAL))
		{
			List connections = new ArrayList();
			if (((TableRelationshipColumn) getModel()).getFrom() != null && ((TableRelationshipColumn) getModel()).getTo() != null)
			{
				connections.add(getOutgoingRelation());
			}
			return connections;
		}
		return Collections.EMPTY_LIST;
	}

	/**
	 * Gets the model target connections.
	 * 
	 * @return the model target connections
	 */
	protected List getModelTargetConnections()
	{
		TableRelationship tableRelationship = (TableRelationship) getMyTableRelationShip((EObject) getModel());
		// Association columns show only the incoming arrow, and only when both ends are set.
		if (tableRelationship.getType().equals(RelationshipTypeDT.ASSOCIATION_LITERAL))
		{
			List connections = new ArrayList();
			if (((TableRelationshipColumn) getModel()).getFrom() != null && ((TableRelationshipColumn) getModel()).getTo() != null)
			{
				connections.add(getIncomingRelation());
			}
			return connections;
		}
		return Collections.EMPTY_LIST;
	}

	/**
	 * Returns this edit part's incoming connection. The connection information
	 * being returned is a dummy object that represents the incoming relationship
	 * of the column.
	 * 
	 * @return DummyObject the incoming connection
	 */
	public DummyObject getIncomingRelation()
	{
		// The arrow models live in the display info, which must be a RelationshipColumnDisplayInfo
		// for this cast to hold.
		return getRelationshipColumnDisplayInfo().getMappingInArrow();
	}

	/**
	 * Returns this edit part's outgoing connection. The connection information
	 * being returned is a dummy object that represents the outgoing relationship
	 * of the column.
	 * 
	 * @return DummyObject the outgoing connection
	 */
	public DummyObject getOutgoingRelation()
	{
		return getRelationshipColumnDisplayInfo().getMappingOutArrow();
	}

	/**
	 * Updates the figure for this edit part.
	 */
	protected void refreshVisuals()
	{
		ListEntryFigure columnFigure = (ListEntryFigure) getFigure();
		columnFigure.setName(getDisplayText());
		columnFigure.setToolTip(new Label(getTooltipText()));
	}

	// -------------------------------------------------------
	// ------------- Notification handling
	// -------------------------------------------------------
	/**
	 * Process the notification for any changes done to the model by other sources
	 * and update this edit part as appropriate.
	 * 
	 * @param a_notification
	 *            the notification to handle
	 */
	public void handleCoreNotification(Notification a_notification)
	{
		if (a_notification.getNotifier() instanceof Column)
		{
			int id = a_notification.getFeatureID(Column.class);
			switch (id)
			{
				case 0 :
					refreshVisuals();
					break;
				default :
					break;
			}
		}
		// Refresh the mapping arrows when their relationship column changes
		if (a_notification.getNotifier() instanceof TableRelationshipColumn)
		{
			TableRelationshipColumn relationColumn = (TableRelationshipColumn) a_notification.getNotifier();
			int id = a_notification.getFeatureID(TableRelationshipColumn.class);
			switch (id)
			{
				// Feature ID 0 pairs with the from reference and both kinds of connections. Feature
				// ID 1 pairs with the to reference and the source connections. In both cases the
				// column on that end is told about the change too.
				case 0 :
					refreshTargetConnections();
					refreshSourceConnections();
					notifyRelatedColumn(relationColumn.getFrom(), a_notification);
					break;
				case 1 :
					refreshSourceConnections();
					notifyRelatedColumn(relationColumn.getTo(), a_notification);
					break;
				default :
					break;
			}
		}

		// The superclass handles the notification only after the local refresh is done.
		super.handleCoreNotification(a_notification);
	}

	/**
	 * Notify related column.
	 * 
	 * @param a_columnRefDT
	 *            the a_column ref dt
	 * @param a_notification
	 *            the a_notification
	 */
	private void notifyRelatedColumn(ColumnRefDT a_columnRefDT, Notification a_notification)
	{
		// When the reference has just been unset, the new value is null. The old value is used
		// instead so that the previously referenced column still hears about the change.
		if (a_columnRefDT == null)
		{
			a_columnRefDT = (ColumnRefDT) a_notification.getOldValue();
		}
		if (a_columnRefDT != null)
		{
			notifyObject(a_columnRefDT.getIdref(), a_notification);
		}
	}

	/**
	 * Notify object.
	 * 
	 * @param a_object
	 *            the a_object
	 * @param a_notification
	 *            the a_notification
	 */
	private void notifyObject(Object a_object, Notification a_notification)
	{
		// Looks up the edit part by model object. A column with no edit part in this viewer is
		// skipped.
		BaseEditPart columnEditPart = (BaseEditPart) getViewer().getEditPartRegistry().get(a_object);

		if (columnEditPart != null)
		{
			columnEditPart.handleCoreNotification(a_notification);

		}
	}

	/**
	 * Gets the relationship column display info.
	 * 
	 * @return the relationship column display info
	 */
	private RelationshipColumnDisplayInfo getRelationshipColumnDisplayInfo()
	{
		return (RelationshipColumnDisplayInfo) getDisplayInfo();
	}

	/**
	 * Gets the my table relation ship.
	 * 
	 * @param a_currentObject
	 *            the a_current object
	 * 
	 * @return the my table relation ship
	 */
	private EObject getMyTableRelationShip(EObject a_currentObject)
	{
		// Walks up the containment chain until it reaches a TableRelationship. It returns null if
		// the chain ends without one.
		if (a_currentObject instanceof TableRelationship)
		{
			return a_currentObject;
		}
		else
		{
			EObject container = a_currentObject.eContainer();
			if (container != null)
			{
				return getMyTableRelationShip(container);
			}
			else
			{
				return null;
			}
		}
	}

	/**
	 * Indicates whether or not the given column is partially part of an aggregation.
	 * 
	 * @return true if the column is part of an aggregation
	 */
	public final boolean isPartOfAggregation()
	{
		return isPartOf(RelationshipTypeDT.AGGREGATION_LITERAL);
	}

	/**
	 * Indicates whether or not the given column is partially part of an association.
	 * 
	 * @return true if the column is part of an association
	 */
	public final boolean isPartOfAssocation()
	{
		return isPartOf(RelationshipTypeDT.ASSOCIATION_LITERAL);
	}

	/**
	 * Helper method that determines whether or not the given column is partially
	 * part of the given relationship type.
	 * 
	 * @param a_relationshipTypeDT
	 *            the a_relationship type dt
	 * 
	 * @return true if the column is part of the given relationship type
	 */
	private boolean isPartOf(RelationshipTypeDT a_relationshipTypeDT)
	{
		TableRelationshipColumn tableRelationshipColumn = (TableRelationshipColumn) getModel();
		// Unlike getMyTableRelationShip, this assumes the direct container is the relationship.
		TableRelationship tableRelationship = (TableRelationship) tableRelationshipColumn.eContainer();
		// The types are compared by their integer values.
		if (tableRelationship.getType().getValue() == a_relationshipTypeDT.getValue())
		{
			return true;
		}
		return false;
	}

	/**
	 * Actions are not allowed on children.
	 * 
	 * @param a_action
	 *            the a_action
	 * 
	 * @return false
	 */
	public boolean actionAllowed(Action a_action)
	{
		return false;
	}

	/**
	 * Deletion of child is not allowed.
	 * 
	 * @return false
	 */
	public boolean deleteAllowed()
	{
		return false;
	}

	public List/* <EAttribute> */getEditableEAttributes()
	{
		return m_propertySet.getEditableAttributes();
	}

	public List/* <EAttribute> */getReadOnlyEAttributes()
	{
		return m_propertySet.getReadOnlyAttributes();
	}

	public List/* <EReference> */getEditableEReferences()
	{
		return m_propertySet.getEditableReferences();
	}

	public List/* <EReference> */getReadOnlyEReferences()
	{
		return m_propertySet.getReadOnlyReferences();
	}

}
