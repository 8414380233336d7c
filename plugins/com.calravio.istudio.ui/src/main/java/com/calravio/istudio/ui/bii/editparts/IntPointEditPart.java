/*
 * Shows one interaction point as a row in a form table's interaction-point list. Its incoming
 * connections are the attribute mappings, in any ComponentImplementation on the diagram, that name
 * this interaction point and refer to the table this row belongs to. Core notifications refresh
 * the connections, the label and, when the editor sorts alphabetically, the parent list's order.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.table.InteractionPoint;
import com.calravio.istudio.core.model.table.InteractionPointRefDT;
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
 * Edit part for an interaction point.
 */
public class IntPointEditPart extends BaseEditPart implements NodeEditPart
{

	public IntPointEditPart(InteractionPoint a_model)
	{
		super(a_model);
	}
	
	/**
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createFigure()
	 */
	protected IFigure createFigure()
	{
		// The row starts with an empty name; refreshVisuals sets the real text.
		return new ListEntryFigure("",1); //$NON-NLS-1$
	}


	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()
	 */
	protected void createEditPolicies() 
	{
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new ListSelectionEditPolicy());
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE, new MappingEditPolicy());
	}


	/**
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#getModelTargetConnections()
	 */
	protected List getModelTargetConnections()
	{
		List result = new ArrayList(1);
		
		// The grandparent is the table edit part (row, list, table). Comparing the table as well
		// is needed because the same interaction point can be shown under more than one table.
		ComponentImplementationTable compImplTable = (ComponentImplementationTable)getParent().getParent().getModel();
		InteractionPoint ip = (InteractionPoint)getModel();
		
		Diagram diagram = BIIUtil.getDiagram(this);
		for (Iterator diagramIterator = diagram.getContents().iterator(); diagramIterator.hasNext();)
		{
			Object diagramItem = diagramIterator.next();
			// get all semantic mappings
			if (diagramItem instanceof ComponentImplementation)
			{
				ComponentImplementation compImpl = (ComponentImplementation)diagramItem;
				for (Iterator attrIterator = compImpl.getAttributeImplementation().iterator(); attrIterator.hasNext();)
				{
					AttributeImplementation mapping = (AttributeImplementation)attrIterator.next();
					
					// get the mapped interaction point and table
					InteractionPointRefDT ipRef = mapping.getInteractionPoint();
					ComponentImplementationTable mappedCompImpTable = mapping.getReferredComponentImplementationTable();
					
					// if the mapped interaction point equals mine and the mapping refers to my table
					if ((ipRef != null) && ipRef.getIdref().equals(ip) &&
						(mappedCompImpTable != null) && compImplTable.equals(mappedCompImpTable))
					{
						// Only mappings whose display info is a MappingInfo contribute a
						// connection, namely the DummyObject it holds.
						DisplayInfo info = getDisplayInfoForModel(mapping);
						if (info instanceof AttrImplEditPart.MappingInfo)
						{
							result.add(((AttrImplEditPart.MappingInfo)info).getConnectionDummyObject());
						}
					}
				}
			}
		}
		
		return result;
	}


	/**
	 * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
	 */
	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart a_connection)
	{
		// One anchor serves both ends of a connection.
		return getListEntryFigure().getAnchor();
	}


	/**
	 * @see org.eclipse.gef.NodeEditPart#getTargetConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
	 */
	public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart a_connection)
	{
		return getListEntryFigure().getAnchor();
	}


	/**
	 * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(org.eclipse.gef.Request)
	 */
	public ConnectionAnchor getSourceConnectionAnchor(Request a_request)
	{
		return null;
	}


	/**
	 * @see org.eclipse.gef.NodeEditPart#getTargetConnectionAnchor(org.eclipse.gef.Request)
	 */
	public ConnectionAnchor getTargetConnectionAnchor(Request a_request)
	{
		// Only connection-creation requests get an anchor, so a new mapping can end on this row;
		// any other request gets null.
		if (a_request instanceof CreateConnectionRequest)
		{
			return getListEntryFigure().getAnchor();
		}
		else
		{
			return null;
		}
	}

	
	/**
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#refreshVisuals()
	 */
	protected void refreshVisuals()
	{
		// Only the text and tooltip change; the superclass's refreshVisuals is not called.
		ListEntryFigure figure = getListEntryFigure();
		figure.setName(getDisplayText());
		figure.setToolTip(new Label(getTooltipText()));
	}

	
	/**
	 * @see com.calravio.istudio.ui.core.editparts.StudioEditPart#getDescription()
	 */
	protected String getDescription()
	{
		String desc = ((InteractionPoint)getModel()).getDescription();
		// Falls back to the name when the description is null or empty.
		if ((desc != null) && (!desc.equals("")) ) //$NON-NLS-1$
		{
			return desc;
		}
		else
		{
			return getName();
		}
	}


	/**
	 * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#handleCoreNotification(org.eclipse.emf.common.notify.Notification)
	 */
	public void handleCoreNotification(Notification a_notification)
	{
		int eventType = a_notification.getEventType();
		
		// special handling for source / target changes
		if ( (eventType == 10) || (eventType == 11) )
		{
			// Event types 10 and 11 rebuild this row's incoming connections and are passed on to
			// the parent, which must be an IntPointListEditPart for the cast to hold.
			refreshTargetConnections();
			((IntPointListEditPart)getParent()).handleCoreNotification(a_notification);
		}
		
		if(a_notification.getNotifier() instanceof InteractionPoint)
		{
			switch (a_notification.getFeatureID(InteractionPoint.class))
			{
				case 0 : // name
					// A name change matters only while names are shown. With alphabetic sorting,
					// the parent is refreshed so the rows are put back in order.
					if (!showDescriptionsInsteadOfNames())
					{
						if ( UICoreUtil.isEditorDataSortedAlphabetic(this) )
						{
							getParent().refresh();
						}
						refreshVisuals();
					}
					break;
				case 1 : // description
					// Mirrors the name case: a description change matters only while descriptions
					// are shown instead of names.
					if (showDescriptionsInsteadOfNames())
					{					
						if ( UICoreUtil.isEditorDataSortedAlphabetic(this) )
						{
							getParent().refresh();
						}
						refreshVisuals();
					}
					break;					

			}
		}
		// The superclass always sees the notification, including the events already forwarded to
		// the parent.
		super.handleCoreNotification(a_notification);
	}

	
	/**
	 * Returns the associated ListEntryFigure. For convenience, it is casted from the associated figure.
	 * @return the associated ListEntryFigure
	 */
	private ListEntryFigure getListEntryFigure()
	{
		return (ListEntryFigure)getFigure();
	}
}
