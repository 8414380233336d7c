/*
 * Shows a table's or table relationship's columns as one collapsible list inside a diagram figure.
 * The model is a DummyObject, and its parent Table or TableRelationship supplies the columns. The
 * parent edit part's type picks which columns are listed. The CollapseInfo display info decides
 * whether any are listed at all, and it drives the figure's collapsed state. The list header fires
 * "collapse" and "expand" property changes to m_listener, which is registered in activate and
 * removed in deactivate. Model notifications refresh the children, and column changes are
 * forwarded to the child edit parts.
 */
package com.calravio.istudio.ui.table.editparts;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.table.action.CreateColumnAction;
import com.calravio.istudio.ui.table.action.CreateIndexAction;
import com.calravio.istudio.ui.table.action.CreateInteractionPointAction;
import com.calravio.istudio.ui.table.action.CreateTableRelationAction;
import com.calravio.istudio.ui.table.editpolicy.TableAddEditPolicy;
import com.calravio.istudio.ui.table.util.Util;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * This class represents the collapsible list of columns of a table or table relationship.
 */
public class ColumnListEditPart extends BaseTableModelerEditPart
{
	// when context menu is used to expand the list this listener is 'informed'
	private PropertyChangeListener m_listener = new PropertyChangeListener()
	{
		// Only the "collapse" and "expand" property names change the collapsed flag; any other
		// header property change is ignored.
		public void propertyChange(PropertyChangeEvent a_event)
		{
			String property = a_event.getPropertyName();
			// Assumes the display info is a CollapseInfo, the same cast that getModelChildren and
			// refreshVisuals make.
			CollapseInfo collapseInfo = (CollapseInfo)getDisplayInfo();

			if ("collapse".equals(property))
			{
				collapseInfo.setCollapsed(true);
			}
			else if ("expand".equals(property))
			{
				collapseInfo.setCollapsed(false);
			}
		}
	};

	public ColumnListEditPart(EObject a_object)
	{
		super(a_object);
	}

	protected IFigure createFigure()
	{
		return new ListFigure(IStudioUIPlugin.getString("ColumnListEditPart.ColumnList"), 1, true);//$NON-NLS-1$
	}

	protected void createEditPolicies()
	{
		// One policy accepts items added to the list container, and the generic policy handles
		// drops onto it.
		installEditPolicy("ContainerEditPolicy", new TableAddEditPolicy());
		installEditPolicy("GenericDropLayoutEditPolicy", new GenericDropLayoutEditPolicy());
	}

	/**
	 * While collapsed, returns an empty list, so a refresh removes every child edit part.
	 * Otherwise, branches in order: a relationship parent edit part, then a linked table, then the
	 * parent model's type.
	 */
	protected List getModelChildren()
	{
		CollapseInfo collapseInfo = (CollapseInfo)getDisplayInfo();
		if (collapseInfo.isCollapsed())
		{
			return Collections.EMPTY_LIST;
		}

		// The model must be a DummyObject whose parent is the Table or TableRelationship the
		// columns come from.
		DummyObject dummyObject = (DummyObject)getModel();
		EObject parentModelObject = dummyObject.getParent();

		EditPart parentEditPart = getParent();
		// if the parent is AbstractTableRelationEditPart, returns the columns of the Table Relationship
		if (parentEditPart instanceof AbstractTableRelationEditPart)
		{
			// Assumes the parent model is a TableRelationship whenever the parent edit part is an
			// AbstractTableRelationEditPart.
			return ((TableRelationship)parentModelObject).getTableRelationshipColumn();
		}
		else if (parentEditPart instanceof LinkedTableEditPart)
		{
			// A linked table lists only its primary index's columns. With no primary index,
			// control falls through to the Table branch below, which lists every table column.
			Index primaryIndex = Util.getPrimaryIndex((Table)parentModelObject);
			if (primaryIndex != null)
			{
				// The columns are copied into a new list, so the alphabetic sort reorders the copy
				// and not the model's list.
				List columns = new ArrayList();
				columns.addAll(primaryIndex.getColumn());
				if (UICoreUtil.isEditorDataSortedAlphabetic(this) == true)
				{
					UICoreUtil.sortStringAlpabetic(columns, showDescriptionsInsteadOfNames() ? 1 : 0);
				}
				return columns;
			}
		}

		if (parentModelObject instanceof Table)
		{
			List columns = new ArrayList();
			columns.addAll(((Table)parentModelObject).getColumn());
			if (UICoreUtil.isEditorDataSortedAlphabetic(this) == true)
			{
				UICoreUtil.sortStringAlpabetic(columns, showDescriptionsInsteadOfNames() ? 1 : 0);
			}
			return columns;
		}
		else if (parentModelObject instanceof TableRelationship)
		{
			TableRelationship tableRelationship = (TableRelationship)parentModelObject;
			// A relationship reached without a relation parent edit part shows the columns of its
			// referred-to table, returned as is and never sorted.
			Table table = tableRelationship.getReferredToTable();

			return table.getColumn();
		}
		else
		{
			return Collections.EMPTY_LIST;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.GraphicalEditPart#getContentPane()
	 */
	public IFigure getContentPane()
	{
		// Child figures go into the list body rather than the header, so collapsing the list hides
		// them.
		return ((ListFigure)getFigure()).getListContentFigure();
	}

	/**
	 * Update visuals based on model data changes. Here the Collapse state is updated.
	 */
	protected void refreshVisuals()
	{
		ListFigure listFigure = (ListFigure)getFigure();
		CollapseInfo collapseInfo = (CollapseInfo)getDisplayInfo();
		// Pushes the stored collapsed flag into the figure.
		listFigure.setCollapsed(collapseInfo.isCollapsed());
	}

	/**
	 * Dispatches on the notifier's type and feature ID. Matching IDs rebuild the children, and
	 * Column features other than 5 are forwarded to each child. Every notification then reaches
	 * super at the end.
	 */
	public void handleCoreNotification(Notification a_notification)
	{
		if (a_notification.getNotifier() instanceof Table)
		{
			switch (a_notification.getFeatureID(Table.class))
			{
			case 8:
			{
				refreshChildren();
				// Children are rebuilt before deCollapseIfNeeded sees the notification.
				deCollapseIfNeeded(a_notification);
				break;
			}
			case 10:
			{
				refreshChildren();
				break;
			}
			}
		}
		else if (a_notification.getNotifier() instanceof Column)
		{
			switch (a_notification.getFeatureID(Column.class))
			{
			case 5:
			{
				refreshChildren();
				break;
			}
			default:
			{
				// Assumes every child is a BaseEditPart.
				Iterator iter = getChildren().iterator();
				while (iter.hasNext())
				{
					BaseEditPart baseEditPart = (BaseEditPart)iter.next();
					baseEditPart.handleCoreNotification(a_notification);
				}
				break;
			}
			}
		}
		else if (a_notification.getNotifier() instanceof Index)
		{
			switch (a_notification.getFeatureID(Index.class))
			{
			case 3:
			case 5:
			{
				refreshChildren();
				break;
			}
			}
		}
		else if (a_notification.getNotifier() instanceof IndexColumn)
		{
			switch (a_notification.getFeatureID(IndexColumn.class))
			{
			case 0:
			{
				refreshChildren();
				break;
			}
			}
		}
		else if (a_notification.getNotifier() instanceof TableRelationship)
		{
			switch (a_notification.getFeatureID(TableRelationship.class))
			{
			case 8:
			{
				refreshChildren();
				break;
			}
			}
		}
		super.handleCoreNotification(a_notification);
	}

	public void handleDisplayNotification(Notification a_notification)
	{
		// Super handles the notification first. Only HideInfo feature 4 is then passed on to the
		// column children.
		super.handleDisplayNotification(a_notification);
		if (a_notification.getNotifier() instanceof HideInfo)
		{
			switch (a_notification.getFeatureID(HideInfo.class))
			{
			case 4:
			{
				notifyColumns(a_notification);
				break;
			}
			}
		}
	}

	private void notifyColumns(Notification a_notification)
	{
		Iterator it = getChildren().iterator();
		while (it.hasNext())
		{
			EditPart child = (EditPart)it.next();
			// Only the three column edit part types receive the notification; any other child is
			// skipped.
			if(child instanceof TableColumnEditPart  || child instanceof FormColumnEditPart || child instanceof RelationshipColumnEditPart)
			{
				((BaseEditPart)child).handleDisplayNotification(a_notification);
			}
		}
	}

	public void activate()
	{
		// The isActive guard keeps the listener from being registered twice.
		if (!isActive())
		{
			super.activate();
			if (getFigure() != null)
			{
				ListFigure columnGroupFigure = (ListFigure)getFigure();
				// The header figure is where collapse and expand requests originate, so the
				// listener hangs there.
				columnGroupFigure.getListHeaderFigure().addPropertyChangeListener(m_listener);
			}
		}
	}

	public void deactivate()
	{
		if (isActive())
		{
			// The listener is detached before super.deactivate, while the figure is still
			// reachable.
			if (getFigure() != null)
			{
				ListFigure columnGroupFigure = (ListFigure)getFigure();
				columnGroupFigure.getListHeaderFigure().removePropertyChangeListener(m_listener);
			}
			super.deactivate();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.EditPart#getAdapter(java.lang.Class)
	 */
	public Object getAdapter(Class a_key)
	{
		// Prevent Column group from being editable in the properties view
		if (a_key == IPropertySource.class)
		{
			// Returning null keeps the properties view from showing this list's properties.
			return null;
		}
		return super.getAdapter(a_key);
	}


	public boolean deleteAllowed()
	{
		// The list itself can't be deleted; only its entries can.
		return false;
	}

	public boolean actionAllowed(Action a_action)
	{

		// Allows creating columns, indexes, table relations and interaction points from this
		// list's context.
		return (a_action instanceof CreateColumnAction || a_action instanceof CreateIndexAction || a_action instanceof CreateTableRelationAction || a_action instanceof CreateInteractionPointAction);

	}

	/**
	 * GEF declares refreshChildren protected, so this override makes it callable from other
	 * classes.
	 */
	public void refreshChildren() {
		super.refreshChildren();
	}
	
}
