/*
 * Shows a table column as a list entry and serves as the end point of mapping connections. The
 * column's table is taken from the grandparent edit part's model, so the part must sit in a
 * ColListEditPart under a table part. Outgoing connections are the table's detail rows that start
 * at this column. Incoming ones are attribute implementation mappings and table details anywhere
 * on the diagram that point at this column in this table, found by scanning the whole diagram each
 * time. Core notifications rebuild both connection sets for two event types and refresh the label
 * when the name or description changes.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableDetail;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableRefDT;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.TablePackage;
import com.calravio.istudio.ui.bii.commands.BIIUtil;
import com.calravio.istudio.ui.bii.editpolicies.MappingEditPolicy;
import com.calravio.istudio.ui.core.displaymodel.DisplayInfo;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editpolicies.ListSelectionEditPolicy;
import com.calravio.istudio.ui.core.figures.ListEntryFigure;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.requests.CreateConnectionRequest;

/**
 * Edit part for a table column.
 */
public class ColEditPart extends BaseEditPart implements NodeEditPart
{
	/**
	 * @param a_model
	 *            Model object.
	 */
	public ColEditPart(Column a_model)
	{
		super(a_model);
	}

	/**
	 * @see BaseEditPart#createEditPolicies()
	 */
	protected void createEditPolicies()
	{
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE,
				new MappingEditPolicy());
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE,
				new ListSelectionEditPolicy());
	}

	/**
	 * @see AbstractGraphicalEditPart#createFigure()
	 */
	protected IFigure createFigure()
	{
		// The initial label is the column name; refreshVisuals later replaces it with
		// getDisplayText.
		return new ListEntryFigure(getColumnModel().getName(), 1);
	}

	/**
	 * @see BaseEditPart#getModelTargetConnections()
	 */
	@SuppressWarnings("unchecked")
	protected List getModelTargetConnections()
	{
		List result = new ArrayList();
		// The parent is a ColListEditPart (see the cast in handleCoreNotification), so the owning
		// table is the model of the parent's parent.
		ComponentImplementationTable compImplTable = (ComponentImplementationTable) getParent()
				.getParent().getModel();
		Column col = getColumnModel();
		Diagram diagram = BIIUtil.getDiagram(this);

		Object diagramItem;
		ComponentImplementation compImpl;
		AttributeImplementation attrImpl;
		ComponentImplementationTable mappedCompImpTable;
		ColumnRefDT colRef;
		ComponentImplementationTableDetail citd;
		ComponentImplementationTable cit;
		ComponentImplementationTableRefDT citRef;
		// Every diagram item is checked on each call, so the cost grows with the number of items
		// and their attribute implementations or table details.
		for (Iterator iter = diagram.getContents().iterator(); iter.hasNext();)
		{
			diagramItem = (Object) iter.next();
			if (diagramItem instanceof ComponentImplementation)
			{
				compImpl = (ComponentImplementation) diagramItem;

				for (Iterator jter = compImpl.getAttributeImplementation()
						.iterator(); jter.hasNext();)
				{
					attrImpl = (AttributeImplementation) jter.next();
					colRef = (ColumnRefDT) attrImpl.getColumn();
					mappedCompImpTable = attrImpl
							.getReferredComponentImplementationTable();
					/*
					 * if both column and table are same as source's
					 * column/table, then show connection
					 */
					if (colRef != null && col.equals(colRef.getIdref())
							&& mappedCompImpTable != null
							&& (compImplTable.equals(mappedCompImpTable)))
					{
						// Only attribute implementations whose display info is a MappingInfo
						// contribute, and the connection model is that info's dummy object, not
						// the attribute implementation itself.
						DisplayInfo info = getDisplayInfoForModel(attrImpl);
						if (info instanceof AttrImplEditPart.MappingInfo)
						{
							result.add(((AttrImplEditPart.MappingInfo) info)
									.getConnectionDummyObject());
						}
					}
				}
			}
			if (diagramItem instanceof ComponentImplementationTable)
			{

				cit = (ComponentImplementationTable) diagramItem;
				for (Iterator jter = cit
						.getComponentImplementationTableDetail().iterator(); jter
						.hasNext();)
				{
					citd = (ComponentImplementationTableDetail) jter.next();
					citRef = (ComponentImplementationTableRefDT) citd
							.getToComponentImplementationTable();
					colRef = (ColumnRefDT) citd.getToColumn();

					// A detail counts only when both its target table and its target column refer
					// to this part's table and column; a detail aiming at this column through
					// another table is skipped.
					if ((citRef != null && compImplTable.equals(citRef.getIdref())) && (colRef != null && col.equals(colRef.getIdref())))
					{
						result.add(citd);
					}
				}
			}
		}
		return result;
	}

	/**
	 * @see BaseEditPart#getModelSourceConnections()
	 */
	@SuppressWarnings("unchecked")
	protected List getModelSourceConnections()
	{

		List result = new ArrayList();
		Column col = getColumnModel();
		ComponentImplementationTable compImplTable;
		// Only this column's own table is searched, unlike target connections, which scan the
		// whole diagram.
		compImplTable = (ComponentImplementationTable) getParent().getParent()
				.getModel();
		ComponentImplementationTableDetail tableDetail;
		for (Iterator iter = compImplTable
				.getComponentImplementationTableDetail().iterator(); iter
				.hasNext();)
		{
			tableDetail = (ComponentImplementationTableDetail) iter.next();
			// Compares by identity with the referenced column, whereas target connections use
			// equals.
			if ((tableDetail.getColumn() != null)
					&& (tableDetail.getColumn().getIdref() == col))
			{
				result.add(tableDetail);
			}
		}
		return result;
	}

	/**
	 * @return true if there are source connections.
	 */
	public boolean hasSourceConnections()
	{
		// Rebuilds the whole source list just to test whether it is empty.
		return getModelSourceConnections().size() > 0;
	}

	/**
	 * @return Column
	 */
	private Column getColumnModel()
	{
		return (Column) getModel();
	}

	/**
	 * @return ListEntryFigure.
	 */
	private ListEntryFigure getColumnFigure()
	{
		return (ListEntryFigure) getFigure();
	}

	/**
	 * @param a_connection
	 *            The connection.
	 * @return The anchor.
	 * @see NodeEditPart#getSourceConnectionAnchor(ConnectionEditPart)
	 */
	public ConnectionAnchor getSourceConnectionAnchor(
			ConnectionEditPart a_connection)
	{
		// Every anchor, source or target, comes from the single anchor of the entry figure.
		return getColumnFigure().getAnchor();
	}

	/**
	 * @param a_connection
	 *            The connection.
	 * @return The anchor.
	 * @see NodeEditPart#getTargetConnectionAnchor(ConnectionEditPart)
	 */
	public ConnectionAnchor getTargetConnectionAnchor(
			ConnectionEditPart a_connection)
	{
		return getColumnFigure().getAnchor();
	}

	/**
	 * @param a_request
	 *            The request.
	 * @return The anchor.
	 * @see NodeEditPart#getSourceConnectionAnchor(Request)
	 */
	public ConnectionAnchor getSourceConnectionAnchor(Request a_request)
	{
		return getColumnFigure().getAnchor();
	}

	/**
	 * @param a_request
	 *            The request.
	 * @return The anchor.
	 * @see NodeEditPart#getTargetConnectionAnchor(Request)
	 */
	public ConnectionAnchor getTargetConnectionAnchor(Request a_request)
	{
		// Only connection creation requests get an anchor; any other request returns null.
		if (a_request instanceof CreateConnectionRequest)
		{
			return getColumnFigure().getAnchor();
		}
		return null;
	}

	/**
	 * Handles notifications from the column model.
	 * 
	 * @param a_notification
	 *            The notification.
	 * 
	 * @see BaseEditPart#handleCoreNotification(Notification)
	 */
	public void handleCoreNotification(Notification a_notification)
	{
		int eventType = a_notification.getEventType();

		// For event types 10 and 11 both connection lists are rebuilt and the notification is
		// passed on to the parent, which the cast requires to be a ColListEditPart.
		if ((eventType == 10)
				|| (eventType == 11))
		{
			refreshSourceConnections();
			refreshTargetConnections();
			((ColListEditPart) getParent())
					.handleCoreNotification(a_notification);
		}

		if (a_notification.getNotifier() instanceof Column)
		{
			switch (a_notification.getFeatureID(Column.class))
			{
			// Feature 0 matters while names are shown or the description is empty, and feature 1
			// only while descriptions are shown; with alphabetic sorting the parent is refreshed so
			// the entry can move.
			case 0:
				if (!showDescriptionsInsteadOfNames()
						|| getColumnModel().getDescription() == null
						|| getColumnModel().getDescription().equals(""))
				{
					if (UICoreUtil.isEditorDataSortedAlphabetic(this))
					{
						// Refreshing the parent makes it re-read its children in their sorted
						// order; this entry's label is then updated either way.
						getParent().refresh();
					}
					refreshVisuals();
				}
				break;
			case 1:
				if (showDescriptionsInsteadOfNames())
				{
					if (UICoreUtil.isEditorDataSortedAlphabetic(this))
					{
						getParent().refresh();
					}
					refreshVisuals();
				}
				break;
			default:
			}
		}
		// The superclass gets every notification after the column-specific handling.
		super.handleCoreNotification(a_notification);
	}

	/**
	 * @see AbstractGraphicalEditPart#refreshVisuals()
	 */
	protected void refreshVisuals()
	{
		ListEntryFigure columnFigure = getColumnFigure();
		columnFigure.setName(getDisplayText());
		columnFigure.setToolTip(new Label(getTooltipText()));
	}

	/**
	 * Returns the column description, or the name when the column has none.
	 * 
	 * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#getDescription()
	 */
	protected String getDescription()
	{
		String desc = getColumnModel().getDescription();
		// A null or empty description falls back to getName, so a column with description ""
		// reports its name.
		if (desc == null || desc.equals(""))
		{
			return getName();

		}
		else
		{
			return desc;
		}
	}

	/**
	 * @return List.
	 */
	public List getReadOnlyEReferences()
	{
		List result = new ArrayList(1);
		// Only the datatype reference is read-only here; unlike the other overrides, no superclass
		// entries are added.
		result.add(TablePackage.eINSTANCE.getColumn_Datatype());
		return result;
	}

}
