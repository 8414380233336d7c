/*
 * Shows one aggregation relationship's target component as an indented entry inside its parent's
 * list figure. The constructor caches the relationship and its component from the ComponentAnchor
 * model. activate and deactivate add and remove the model listener on both objects, and
 * handleCoreNotification turns their changes into a redraw of this entry or a refresh of the
 * parent. Property editing goes to the relationship's own edit part, found through the viewer
 * registry. A hand cursor is created on the first drag and disposed on deactivate.
 */
package com.calravio.istudio.ui.bid.editparts;

import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.editpolicies.MoveAddPartEditPolicy;
import com.calravio.istudio.ui.bid.model.ComponentAnchor;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editparts.EditPartPropertySource;
import com.calravio.istudio.ui.core.editparts.IEditPartProperties;
import com.calravio.istudio.ui.core.figures.ListEntryFigure;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.util.RangeSelectDragEditPartsTracker;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.tools.DragEditPartsTracker;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertySource;

public class ComponentAnchorEditPart extends BaseEditPart
{

	private static final Image ANCHOR_IMAGE = IStudioUIPlugin.getImage("anchor.gif");
	/**
	 * The greyed variant is derived once from ANCHOR_IMAGE with SWT.IMAGE_DISABLE and shared by
	 * every instance, like the normal icon.
	 */
	private static final Image HIDDEN_ANCHOR_IMAGE = new Image(ANCHOR_IMAGE
			.getDevice(), ANCHOR_IMAGE, SWT.IMAGE_DISABLE);

	private IPropertySource m_propertySource;
	/**
	 * Both references are fixed at construction, so deactivate removes the listener from the same
	 * two objects that activate added it to.
	 */
	private Relationship m_aggRel;
	private Component m_aggComp;
	private Cursor m_cursor;

	public ComponentAnchorEditPart(EObject a_model)
	{
		super(a_model);
		// The model must be a ComponentAnchor, or this cast fails.
		m_aggRel = ((ComponentAnchor) a_model).getAggregationRelationship();
		m_aggComp = m_aggRel.getComponent();
	}

	public void activate()
	{
		super.activate();
		m_aggComp.eAdapters().add(getModelListener());
		m_aggRel.eAdapters().add(getModelListener());
	}

	public void deactivate()
	{
		m_aggComp.eAdapters().remove(getModelListener());
		m_aggRel.eAdapters().remove(getModelListener());
		// The cursor only exists once getDragTracker has run; nulling it after dispose lets a
		// later drag build a fresh one.
		if (m_cursor != null)
		{
			m_cursor.dispose();
			m_cursor = null;
		}
		super.deactivate();
	}

	protected IFigure createFigure()
	{
		ListFigure parentAttributeFigure = null;
		int parentIndents = 0;

		// The parent must be a BaseEditPart whose figure is a ListFigure; the entry sits one level
		// deeper, so a parent with 2 indents gives an entry with 3.
		parentAttributeFigure = (ListFigure) ((BaseEditPart) getParent()).getFigure();
		parentIndents = parentAttributeFigure.getNrIndents();
		ListEntryFigure figure = new ListEntryFigure(getRelatedComponentName(),
				parentIndents + 1);

		if (isHidden())
		{
			figure.setHiddenColors("Comp");
			figure.setIcon(HIDDEN_ANCHOR_IMAGE);
		}
		else
		{
			figure.setEditableColors("Comp");
			figure.setIcon(ANCHOR_IMAGE);
		}
		return figure;
	}

	private boolean isHidden()
	{
		Relationship relationship = ((ComponentAnchor) getModel())
				.getAggregationRelationship();
		return relationship.getComponent().isIsHidden();
	}

	private String getRelatedComponentName()
	{
		Relationship relationship = ((ComponentAnchor) getModel())
				.getAggregationRelationship();
		// The public name is preferred over the plain name, and an empty label is used when the
		// relationship has no component.
		if (relationship.getComponent() != null)
		{
			if (relationship.getComponent().getPublicName() != null)
			{
				return relationship.getComponent().getPublicName();
			}
			else
			{
				return relationship.getComponent().getName();
			}
		}
		else
		{
			return "";
		}
	}

	protected void createEditPolicies()
	{
		installEditPolicy(EditPolicy.LAYOUT_ROLE, new MoveAddPartEditPolicy());
	}

	protected void refreshVisuals()
	{
		ListEntryFigure figure = (ListEntryFigure) getFigure();
		if (isHidden())
		{
			figure.setHiddenColors("Comp");
			figure.setIcon(HIDDEN_ANCHOR_IMAGE);
		}
		else
		{
			figure.setEditableColors("Comp");
			figure.setIcon(ANCHOR_IMAGE);
		}
		figure.setName(getRelatedComponentName());
	}

	/**
	 * Is requested with the reference of this class to convert the
	 * ComponentAnchor-Model in a EditPartPropertySource for the assigned
	 * Relationship-Model.
	 * 
	 * @return An EditPartPropertySource for the assigned Relationship-Model.
	 */
	protected IPropertySource getPropertySource()
	{
		// Created lazily; if the registry holds no IEditPartProperties part for the relationship,
		// the field stays null and the lookup is retried on the next call.
		if (m_propertySource == null)
		{
			ComponentAnchor compAnchor = (ComponentAnchor) getModel();
			Relationship aggRel = compAnchor.getAggregationRelationship();
			// The registry maps model objects to edit parts, so the relationship itself is the
			// key.
			Object aggRelEditPart = getViewer().getEditPartRegistry().get(aggRel);
			if (aggRelEditPart instanceof IEditPartProperties)
			{
				m_propertySource = new EditPartPropertySource(
						(IEditPartProperties) aggRelEditPart);
			}
		}
		return m_propertySource;
	}

	public DragTracker getDragTracker(Request a_request)
	{
		// A new tracker is made for each request, but all of them share the one cursor.
		DragEditPartsTracker tracker = new RangeSelectDragEditPartsTracker(this);
		if (m_cursor == null)
		{
			m_cursor = new Cursor(null, SWT.CURSOR_HAND);
		}
		tracker.setDefaultCursor(m_cursor);
		return tracker;
	}

	public void handleCoreNotification(Notification a_notification)
	{
		if (a_notification.getNotifier() instanceof Component)
		{
			// Component feature IDs 0, 3 and 4 only redraw this entry; ID 7 refreshes the parent
			// so its entries are rebuilt.
			switch (a_notification.getFeatureID(Component.class))
			{
				case 0 :
				case 3 :
				case 4 :
					refreshVisuals();
					break;
				case 7 :
					((BaseEditPart) getParent()).refresh();
					break;
			}
		}
		else if (a_notification.getNotifier() instanceof Relationship)
		{
			switch (a_notification.getFeatureID(Relationship.class))
			{
				case 7 :
					((BaseEditPart) getParent()).refresh();
					break;
			}

		}

		// Base handling still runs after the local cases.
		super.handleCoreNotification(a_notification);
	}
}
