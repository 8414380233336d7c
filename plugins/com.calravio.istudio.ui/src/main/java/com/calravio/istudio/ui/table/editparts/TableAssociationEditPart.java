/*
 * Shows a table relationship in the diagram as an association box whose child, unless collapsed,
 * is a placeholder object standing for its linked-column list. On activation it hooks a listener
 * on the list header, so collapse and expand events set the display info's collapsed flag. It also
 * attaches the model listener to the table at the far end of the relationship. Core notifications
 * are routed to the column-list edit part, to a redraw, or to commands that add or remove a column
 * from the relationship. Deactivate undoes both registrations before the superclass runs.
 */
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
import com.calravio.istudio.ui.table.command.AddColumnAsToColumnToRelation;
import com.calravio.istudio.ui.table.command.DeleteColumnAsToColumnToRelation;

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
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.graphics.Image;

public class TableAssociationEditPart extends AbstractTableRelationEditPart
{
	/**
	 * Turns header "collapse" and "expand" events into the display info's collapsed flag and
	 * ignores other property names; it casts the display info to CollapseInfo.
	 */
	private PropertyChangeListener m_listener = new PropertyChangeListener()
	{
		public void propertyChange(PropertyChangeEvent event)
		{
			String property = event.getPropertyName();
			CollapseInfo collapseInfo = (CollapseInfo) getDisplayInfo();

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
	/**
	 * The placeholder is created once per edit part and returned from getModelChildren, so the
	 * viewer registry maps the same object to its child edit part across refreshes;
	 * handleCoreNotification depends on that lookup.
	 */
	private DummyObject m_columnList = DisplaymodelFactory.eINSTANCE.createDummyObject();
	private static final Image ASSOCIATION = IStudioUIPlugin.getImage("association.gif");
	private static final Image TABLE = IStudioUIPlugin.getImage("table.gif");
	/**
	 * Keeps the model listener from being added to the referred-to table twice, and tells
	 * deactivate whether there is one to remove.
	 */
	private boolean m_tableListenerSet = false;

	public TableAssociationEditPart(EObject model)
	{
		super(model);
		m_columnList.setName("LinkedColumnList");
		m_columnList.setParent(model);
	}

	public void activate()
	{
		if (!isActive())
		{
			super.activate();

			if (getFigure() != null)
			{
				AssociationComponentFigure assocFigure = (AssociationComponentFigure) getFigure();
				assocFigure.getListHeaderFigure().addPropertyChangeListener(m_listener);
				// Columns are sorted before the child list is refreshed below.
				sortColumns();

				// When collapsed, getModelChildren returns no children, so child index 0 exists
				// only in the expanded case.
				if (!isCollapsed())
				{
					((ColumnListEditPart) this.getChildren().get(0)).refreshChildren();
				}
			}

			if (!m_tableListenerSet)
			{
				final TableRelationship tableRelationship = (TableRelationship) getModel();
				final Table toTable = (Table) tableRelationship.getToTable().getIdref();
				final Adapter listener = getModelListener();
				// The adapter is pointed at the table at the far end of the relationship and
				// attached to it; the flag stops repeated activations from adding it again.
				listener.setTarget(toTable);
				toTable.eAdapters().add(listener);
				m_tableListenerSet = true;
			}
		}
	}

	public void deactivate()
	{
		if (isActive())
		{
			if (getFigure() != null)
			{
				ComponentFigure assocFigure = (ComponentFigure) getFigure();
				assocFigure.getListHeaderFigure().removePropertyChangeListener(m_listener);
			}

			if (m_tableListenerSet)
			{
				// The table is resolved again from the model, and the adapter is removed from it
				// before super.deactivate runs.
				final Table toTable = (Table) ((TableRelationship) getModel()).getToTable().getIdref();
				toTable.eAdapters().remove(getModelListener());
				m_tableListenerSet = false;
			}

			super.deactivate();
		}

	}

	protected IFigure createFigure()
	{
		TableRelationship tableRelationship = (TableRelationship) getModel();
		AssociationComponentFigure associationComponentFigure = new AssociationComponentFigure(tableRelationship.getName(), IStudioUIPlugin.getString(
				"TableAssociationEditPart.additionalInfo", tableRelationship.getReferredToTable().getName()));
		associationComponentFigure.setEditableColors("TablAsso");
		associationComponentFigure.setIcon(ASSOCIATION);
		// The user cannot collapse the header; instead, pressing its extra table icon opens the
		// referred-to table's file in an editor.
		associationComponentFigure.getListHeaderFigure().setCollapsable(false);
		associationComponentFigure.getListHeaderFigure().setAdditionalIcon(TABLE);
		associationComponentFigure.getListHeaderFigure().addAdditionalImageMouseListener(new MouseListener()
		{
			public void mousePressed(MouseEvent me)
			{
				TableRelationship tableRelationship = (TableRelationship) getModel();
				Table toTable = tableRelationship.getReferredToTable();
				IFile tableFile = null;

				// If the relationship has no referred-to table, tableFile stays null when it is
				// passed to openEditor.
				if (toTable != null)
				{
					tableFile = (IFile) toTable.getResource();
				}

				UICoreUtil.openEditor(tableFile);
				// Consuming the press stops further handling of this mouse event.
				me.consume();
			}

			public void mouseReleased(MouseEvent me)
			{
			}

			public void mouseDoubleClicked(MouseEvent me)
			{
			}
		});
		return associationComponentFigure;
	}

	/**
	 * The association box takes part in no connections of its own; both source and target lists
	 * are empty.
	 */
	protected List getModelSourceConnections()
	{
		return Collections.EMPTY_LIST;
	}

	protected List getModelTargetConnections()
	{
		return Collections.EMPTY_LIST;
	}

	/**
	 * Each call builds a new list holding the same placeholder, and a collapsed association
	 * reports no children at all.
	 */
	protected List getModelChildren()
	{
		if (isCollapsed())
		{
			return Collections.EMPTY_LIST;
		}
		List tableAssociationChildren = new ArrayList();
		tableAssociationChildren.add(m_columnList);
		return tableAssociationChildren;
	}

	public void handleCoreNotification(Notification notification)
	{
		Object notifier = notification.getNotifier();

		if (notifier instanceof TableRelationship)
		{
			// Feature 8 is forwarded to the column-list edit part when the viewer has one
			// registered for the placeholder, and feature 0 only redraws this figure.
			switch (notification.getFeatureID(TableRelationship.class))
			{
			case 8:

				ColumnListEditPart columnListEditPart = (ColumnListEditPart) getViewer().getEditPartRegistry().get(m_columnList);

				if (columnListEditPart != null)
				{
					columnListEditPart.handleCoreNotification(notification);
				}

				break;
			case 0:
				refreshVisuals();

				break;
			default:
				break;
			}
		}
		else if (notifier instanceof Column)
		{
			final Column column = (Column) notifier;

			switch (notification.getFeatureID(Column.class))
			{
			// For feature 5, the column's primary-key flag decides the command: a key column is
			// added to the relationship, and any other column is removed; the command runs
			// directly rather than through a command stack.
			case 5:

				Command command = null;

				if (column.isIsPrimaryKey())
				{
					command = new AddColumnAsToColumnToRelation(column, (TableRelationship) getModel());
				}
				else
				{
					command = new DeleteColumnAsToColumnToRelation(column, (TableRelationship) getModel());
				}

				command.execute();

				break;
			default:
				break;
			}

			// Every column notification, whatever its feature, is also passed on through
			// notifyChildren.
			notifyChildren(notification);
		}

		// The superclass handles every notification last, including those handled above.
		super.handleCoreNotification(notification);
	}

	public void handleDisplayNotification(Notification notification)
	{
		// The superclass sees each display change first; after that, feature 4 of a HideInfo is
		// forwarded to the column list.
		super.handleDisplayNotification(notification);

		if (notification.getNotifier() instanceof HideInfo)
		{
			switch (notification.getFeatureID(HideInfo.class))
			{
			case 4:
				notifyColumnList(notification);

				break;
			}
		}
	}

	/**
	 * Only children that are LinkedColumnListEditPart instances receive the notification.
	 */
	private void notifyColumnList(Notification notification)
	{
		EditPart child;
		Iterator it = getChildren().iterator();

		while (it.hasNext())
		{
			child = (EditPart) it.next();

			if (child instanceof LinkedColumnListEditPart)
			{
				((LinkedColumnListEditPart) child).handleDisplayNotification(notification);
			}
		}
	}

	/**
	 * Looks in the referred-to table for the index column that points at the relationship column's
	 * target column. It returns null unless getPrimaryIndex yields exactly one index containing
	 * such an entry. For example, if that single index lists the target column, its index column
	 * is returned.
	 */
	IndexColumn getIndexColumnFor(TableRelationshipColumn relationshipColumn)
	{
		TableRelationship relationship = (TableRelationship) getModel();
		Table relatedtable = (Table) relationship.getToTable().getIdref();
		Index[] primaryIndex = getPrimaryIndex(relatedtable);

		// Only consider a primary key index that contains a single column.
		if (primaryIndex.length == 1)
		{
			Column column = (Column) relationshipColumn.getTo().getIdref();
			Iterator iter = primaryIndex[0].getIndexColumn().iterator();

			while (iter.hasNext())
			{
				IndexColumn indexColumn = (IndexColumn) iter.next();

				// Entries are matched by equals on the resolved column objects.
				if (indexColumn.getColumn().getIdref().equals(column))
				{
					return indexColumn;
				}
			}
		}

		return null;
	}

}
