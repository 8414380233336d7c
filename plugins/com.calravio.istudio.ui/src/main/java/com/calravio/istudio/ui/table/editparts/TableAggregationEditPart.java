package com.calravio.istudio.ui.table.editparts;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelFactory;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.figures.AssociationComponentFigure;
import com.calravio.istudio.ui.core.figures.ComponentFigure;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.swt.graphics.Image;

/**
 * <P>
 * Title: TableAggregationEditPart.java
 * </P>
 * <P>
 * Description: This edit part represents a table aggregation relationship. It
 * contains the list of the linked columns and lets the user open the referred
 * table.
 * </P> 
 */
public class TableAggregationEditPart extends AbstractTableRelationEditPart
{

	// to remember expand and collapse of association compartment
	private PropertyChangeListener m_listener = new PropertyChangeListener()
	{
		// Stores the collapsed state in the display info, so getDisplayInfo() must return a
		// CollapseInfo here.
		public void propertyChange(PropertyChangeEvent a_event)
		{
			String property = a_event.getPropertyName();
			CollapseInfo collapseInfo = (CollapseInfo) getDisplayInfo();
			if ("collapse".equals(property)) //$NON-NLS-1$
			{
				collapseInfo.setCollapsed(true);
			}
			else if ("expand".equals(property)) //$NON-NLS-1$
			{
				collapseInfo.setCollapsed(false);
			}
		}
	};	

	private static final Image AGGREGATION;
	private static final Image TABLE;
	
	static {
		AGGREGATION  = IStudioUIPlugin.getImage("relationship_aggregation.gif"); //$NON-NLS-1$
		TABLE = IStudioUIPlugin.getImage("table.gif"); //$NON-NLS-1$
	}

	/**
	 * The single child model. It is named and parented to the relationship in the constructor.
	 */
	private DummyObject m_columnList = DisplaymodelFactory.eINSTANCE.createDummyObject();

	/**
	 * Constructor
	 * 
	 * @param a_model
	 *            The associated EObject for this edit part
	 */
	public TableAggregationEditPart(EObject a_model)
	{
		super(a_model);
		m_columnList.setName("LinkedColumnList"); //$NON-NLS-1$
		m_columnList.setParent(a_model);

	}

	/**
	 * Activates this edit part and adds property listener for collapsing its list
	 * header.
	 */
	public void activate()
	{
		// The guard keeps the header listener from being added twice.
		if (!isActive())
		{
			super.activate();
			if (getFigure() != null)
			{
				AssociationComponentFigure assocFigure = (AssociationComponentFigure) getFigure();
				assocFigure.getListHeaderFigure().addPropertyChangeListener(m_listener);
				// The columns are sorted before the column list is refreshed. Child 0 exists only
				// when the part is not collapsed, because getModelChildren() returns nothing
				// otherwise.
				sortColumns();
				// Need to initialize ColumnList contents
				if (!isCollapsed())
				{
					ColumnListEditPart columnListEditPart = (ColumnListEditPart) getChildren().get(0);
					columnListEditPart.refreshChildren();
				}
			}
		}
	}

	/**
	 * Gets the IndexColumn representation (if present) for the given relationship column.
	 * 
	 * @param a_relationshipColumn
	 *            the a_relationship column
	 * 
	 * @return the index column for
	 */
	IndexColumn getIndexColumnFor(TableRelationshipColumn a_relationshipColumn)
	{
		Index[] primaryIndex = getPrimaryIndex();
		// A match is looked for only when there is exactly one primary index. Otherwise, or with
		// no match on the from column, the result is null.
		if (primaryIndex.length == 1)
		{
			Column column = a_relationshipColumn.getFrom().getIdref();
			Iterator iter = primaryIndex[0].getIndexColumn().iterator();
			while (iter.hasNext())
			{
				IndexColumn indexColumn = (IndexColumn) iter.next();
				if (indexColumn.getColumn().getIdref().equals(column))
				{
					return indexColumn;
				}
			}
		}
		return null;
	}

	/**
	 * Deactivates this edit part and remove property listener for collapsing its
	 * list header.
	 */
	public void deactivate()
	{
		if (isActive())
		{
			if (getFigure() != null)
			{
				ComponentFigure assocFigure = (ComponentFigure) getFigure();
				// The listener is removed before the superclass deactivates the part.
				assocFigure.getListHeaderFigure().removePropertyChangeListener(m_listener);
			}
			super.deactivate();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createFigure()
	 */
	protected IFigure createFigure()
	{
		TableRelationship tableRelationship = (TableRelationship) getModel();
		Table referredTable = tableRelationship.getReferredToTable();
		String referredTableName = referredTable != null ? referredTable.getName() : ""; //$NON-NLS-1$

		AssociationComponentFigure associationComponentFigure = new AssociationComponentFigure(tableRelationship.getName(), IStudioUIPlugin.getString("TableAggregationEditPart.additionalInfo", referredTableName)); //$NON-NLS-1$
		associationComponentFigure.setEditableColors("TablAggr"); //$NON-NLS-1$
		associationComponentFigure.setIcon(AGGREGATION);
		// The header cannot be collapsed from the figure, but the listener still applies any
		// collapse or expand event it receives.
		associationComponentFigure.getListHeaderFigure().setCollapsable(false);
		associationComponentFigure.getListHeaderFigure().setAdditionalIcon(
				TABLE);
		associationComponentFigure.getListHeaderFigure().addAdditionalImageMouseListener(
			new MouseListener(){
				public void mousePressed(MouseEvent me) {
				    TableRelationship tableRelationship = (TableRelationship) getModel();
				    Table toTable = tableRelationship.getReferredToTable();
				    IFile tableFile = null;
				    // With no referred table, openEditor receives null.
				    if(toTable != null) {
				    	tableFile = (IFile) toTable.getResource();
				    }
				    UICoreUtil.openEditor(tableFile);
					// Consuming the press keeps it from reaching other listeners.
					me.consume();
				}

				public void mouseReleased(MouseEvent me) {
				}
				public void mouseDoubleClicked(MouseEvent me) {
				}
			}
		);

		return associationComponentFigure;
	}

	/**
	 * Gets the model children.
	 * 
	 * @return the model children
	 */
	protected List getModelChildren()
	{
		if (isCollapsed())
		{
			// When collapsed, the column list has no edit part, which is why refreshChildren() and
			// activate() check isCollapsed() before calling get(0).
			return Collections.EMPTY_LIST;
		}
		List tableAggregationChildren = new ArrayList();
		tableAggregationChildren.add(m_columnList);
		return tableAggregationChildren;
	}

	// ---------------------------------------------------------
	// ------------------ Notification methods
	// ---------------------------------------------------------
	/**
	 * Handles core (e.g. the model from reading or saving model) notifications and
	 * updates its display accordingly.
	 * 
	 * @param a_notification
	 *            the a_notification
	 */
	public void handleCoreNotification(Notification a_notification)
	{
		if (a_notification.getNotifier() instanceof Table)
		{
			int id = a_notification.getFeatureID(Table.class);
			switch (id)
			{
				// For feature ID 10 of the Table, removing the primary key index clears every
				// relationship column before the children are notified. Removing any other index
				// does nothing here, while any added index notifies the children.
				case 10 :
					if (a_notification.getEventType() == Notification.REMOVE)
					{
						Index removedIndex = (Index) a_notification.getOldValue();
						if (removedIndex.isIsPrimaryKey())
						{
							((TableRelationship)getModel()).getTableRelationshipColumn().clear();
							notifyChildren(a_notification);
						}
					}
					if (a_notification.getEventType() == Notification.ADD)
					{
						notifyChildren(a_notification);
					}
					break;
				default :
					break;
			}
		}
		else if (a_notification.getNotifier() instanceof TableRelationship)
		{
			int id = a_notification.getFeatureID(TableRelationship.class);
			switch (id)
			{
				case 0 :
					refreshVisuals();
					break;
				// Feature ID 8 rebuilds the children, which also re-creates the column list.
				case 8 :
					refreshChildren();
					break;
				default :
					break;
			}
		}

		super.handleCoreNotification(a_notification);
	}

	/**
	 * Handles any displaymodel notifications.
	 * 
	 * @param a_notification
	 *            the a_notification
	 */
	public void handleDisplayNotification(Notification a_notification)
	{
		// Here the superclass runs first, whereas handleCoreNotification calls it last.
		super.handleDisplayNotification(a_notification);

		if (a_notification.getNotifier() instanceof HideInfo)
		{
			int id = a_notification.getFeatureID(HideInfo.class);
			switch (id)
			{
				case 4 :
					notifyColumnList(a_notification);
					break;
				default :
					break;
			}
		}
	}

	/**
	 * Notify column list.
	 * 
	 * @param a_notification
	 *            the a_notification
	 */
	private void notifyColumnList(Notification a_notification)
	{
		Iterator it = getChildren().iterator();
		while (it.hasNext())
		{
			EditPart tableAggrChild = (EditPart) it.next();
			// Only linked column lists receive the notification. Other children ignore it.
			if (tableAggrChild instanceof LinkedColumnListEditPart)
			{
				((LinkedColumnListEditPart) tableAggrChild).handleDisplayNotification(a_notification);
			}
		}
	}

	/**
	 * Handle any change in children.
	 */
	protected void refreshChildren()
	{
		super.refreshChildren();

		// Unless collapsed, re-create the columns to reflect any change in
		// the primary keys (or lack thereof), index columns, etc.
		if (!isCollapsed())
		{
			ColumnListEditPart columnListEditPart = (ColumnListEditPart) getChildren().get(0);
			columnListEditPart.refreshChildren();
		}
	}

}
