/*
 * Forwards hide/show changes on the diagram's HideInfo to the nested edit parts that draw the
 * affected lists, and filters the diagram's top-level children. handleDisplayNotification picks a
 * helper by the changed HideInfo feature. Each helper walks the diagram's current child edit
 * parts, selects them by class, and calls handleDisplayNotification on the chosen descendants, so
 * only parts that exist at that moment are reached. One feature instead calls refreshChildren,
 * which re-runs getModelChildren; that method drops AssociatedComponentImplementation items while
 * associations are hidden.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.ui.bii.model.AssociatedComponentImplementation;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editparts.DiagramEditPart;
import com.calravio.istudio.ui.core.model.Diagram;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPart;

public class BIIDiagramEditPart extends DiagramEditPart
{
	public BIIDiagramEditPart(final Diagram a_model)
	{
		super(a_model);
	}

	/**
	 * Handles hide/show notifications by relaying the notification to interested
	 * List edit parts.
	 * 
	 * @param a_notification
	 *            The notification.
	 * 
	 * @see DiagramEditPart#handleDisplayNotification(Notification)
	 */
	public void handleDisplayNotification(Notification a_notification)
	{
		// Notifications from any other notifier skip the relay and go straight to the superclass.
		if (a_notification.getNotifier() instanceof HideInfo)
		{
			switch (a_notification.getFeatureID(HideInfo.class))
			{
			case 1:
				notifyColumnLists(a_notification);
				break;
			case 2:
				notifyProcedureLists(a_notification);
				break;
			case 3:
				// Re-runs getModelChildren, so the association filter below is applied again
				// against the current HideInfo.
				refreshChildren();
				break;
			case 4:
				notifyTablesAndModules(a_notification);
				break;
			// Feature 5 reaches both the column lists and the procedure lists, the union of what
			// features 1 and 2 reach.
			case 5:
				notifyColumnLists(a_notification);
				notifyProcedureLists(a_notification);
				break;
			case 6:
				notifyChildLists(a_notification);
				break;
			default:
			}
		}
		// The superclass sees every notification, whether or not it was relayed here.
		super.handleDisplayNotification(a_notification);
	}

	/**
	 * Override to not include Associations (but still include source components)
	 * when associations are hidden.
	 * 
	 * @return List of component implementations.
	 */
	@SuppressWarnings("unchecked")
	protected List getModelChildren()
	{
		HideInfo hideInfo = (HideInfo) getDisplayInfo();
		// When associations are hidden, a fresh list is built from the diagram contents in their
		// order, leaving out only AssociatedComponentImplementation items; for example contents
		// [table, association, module] give [table, module]. Every other item stays.
		if (hideInfo.isAssociationsHidden())
		{
			List result = new ArrayList();
			Object diagramItem;
			for (Iterator iter = ((Diagram) getModel()).getContents()
					.iterator(); iter.hasNext();)
			{
				diagramItem = iter.next();
				if (!(diagramItem instanceof AssociatedComponentImplementation))
				{
					result.add(diagramItem);
				}
			}
			return result;
		}
		else
		{
			return super.getModelChildren();
		}
	}

	/**
	 * Notifies the children of the table, module and component implementation
	 * edit parts.
	 * 
	 * @param a_notification
	 *            The notification.
	 */
	private void notifyChildLists(Notification a_notification)
	{
		EditPart child;
		EditPart grandChild;
		EditPart greatGrandChild;
		// Reaches up to three levels below the diagram, with the depth set by the child's class,
		// and children of any other class are not notified. Every descendant reached is cast to
		// BaseEditPart, so one of another type would raise ClassCastException.
		for (Iterator iter = getChildren().iterator(); iter.hasNext();)
		{
			child = (EditPart) iter.next();
			// Only the table's own children are notified, not the table part itself.
			if (child instanceof CompImplTableEditPart)
			{
				for (Iterator jter = child.getChildren().iterator(); jter
						.hasNext();)
				{
					grandChild = (EditPart) jter.next();
					((BaseEditPart) grandChild)
							.handleDisplayNotification(a_notification);
				}
			}
			else if (child instanceof ModuleEditPart)
			{
				((BaseEditPart) child).handleDisplayNotification(a_notification);
				// Unlike tables, the module part itself is notified first, then each of its
				// children and each of their children.
				for (Iterator jter = child.getChildren().iterator(); jter
						.hasNext();)
				{
					grandChild = (EditPart) jter.next();
					((BaseEditPart) grandChild)
							.handleDisplayNotification(a_notification);
					for (Iterator kter = grandChild.getChildren().iterator(); kter
							.hasNext();)
					{
						greatGrandChild = (EditPart) kter.next();
						((BaseEditPart) greatGrandChild)
								.handleDisplayNotification(a_notification);
					}
				}
			}
			else if (child instanceof BIIEditPart
					|| child instanceof CompImplEditPart)
			{
				// Every child is notified, but only method implementation lists also have their
				// own entries notified.
				for (Iterator jter = child.getChildren().iterator(); jter
						.hasNext();)
				{
					grandChild = (EditPart) jter.next();
					((BaseEditPart) grandChild)
							.handleDisplayNotification(a_notification);
					if (grandChild instanceof MethImplListEditPart)
					{
						((BaseEditPart) grandChild)
								.handleDisplayNotification(a_notification);
						for (Iterator kter = grandChild.getChildren()
								.iterator(); kter.hasNext();)
						{
							greatGrandChild = (EditPart) kter.next();
							((BaseEditPart) greatGrandChild)
									.handleDisplayNotification(a_notification);
						}
					}
				}
			}
		}
	}

	/**
	 * Notifies all column and interface point lists of the tables.
	 * 
	 * @param a_notification
	 *            The notification.
	 */
	private void notifyColumnLists(Notification a_notification)
	{
		EditPart child;
		EditPart grandChild;
		for (Iterator iter = getChildren().iterator(); iter.hasNext();)
		{
			child = (EditPart) iter.next();
			if (child instanceof CompImplTableEditPart)
			{
				for (Iterator jter = child.getChildren().iterator(); jter
						.hasNext();)
				{
					grandChild = (EditPart) jter.next();
					// Only column and interface point lists are reached; other children of the
					// table are skipped.
					if (grandChild instanceof ColListEditPart
							|| grandChild instanceof IntPointListEditPart)
					{
						((BaseEditPart) grandChild)
								.handleDisplayNotification(a_notification);
					}
				}
			}
		}
	}

	/**
	 * Notifies all procedure lists of the modules.
	 * 
	 * @param a_notification
	 *            The notification.
	 */
	private void notifyProcedureLists(Notification a_notification)
	{
		EditPart child;
		EditPart grandChild;
		for (Iterator iter = getChildren().iterator(); iter.hasNext();)
		{
			child = (EditPart) iter.next();
			if (child instanceof ModuleEditPart)
			{
				for (Iterator jter = child.getChildren().iterator(); jter
						.hasNext();)
				{
					grandChild = (EditPart) jter.next();
					if (grandChild instanceof ProcListEditPart)
					{
						((ProcListEditPart) grandChild)
								.handleDisplayNotification(a_notification);
					}
				}
			}
		}
	}

	/**
	 * Notifies Component Implementation Tables and Modules about a hide/show
	 * notification.
	 * 
	 * @param a_notification
	 *            The notification.
	 */
	private void notifyTablesAndModules(Notification a_notification)
	{
		EditPart child;
		for (Iterator iter = getChildren().iterator(); iter.hasNext();)
		{
			child = (EditPart) iter.next();
			// Only the top-level table and module parts are notified; their children are not
			// visited here.
			if (child instanceof CompImplTableEditPart
					|| child instanceof ModuleEditPart)
			{
				((BaseEditPart) child).handleDisplayNotification(a_notification);
			}
		}
	}

}
