package com.calravio.istudio.ui.core.editpolicies;

import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.editpolicies.OrderedLayoutEditPolicy;
import org.eclipse.gef.requests.DropRequest;

/**
 * Ordered layout policy of the vertical lists (attributes, methods, columns, arguments): a child
 * dragged over the list is inserted before the child under the mouse (the drop zone), or at the
 * end. A bar on the feedback layer shows the place. Subclasses make the commands.
 */
public abstract class DropZoneLayoutEditPolicy extends OrderedLayoutEditPolicy
{
	/**
	 * The insertion bar, while it is shown.
	 */
	private IFigure m_targetFeedback = null;

	/**
	 * Returns the child before which the dropped part goes: the first child whose vertical middle
	 * lies below the mouse; null for the end of the list.
	 */
	protected EditPart getInsertionReference(Request a_request)
	{
		if (!(a_request instanceof DropRequest) || ((DropRequest) a_request).getLocation() == null)
			return null;
		Point location = ((DropRequest) a_request).getLocation();
		List children = getHost().getChildren();
		for (int i = 0; i < children.size(); i++)
		{
			GraphicalEditPart child = (GraphicalEditPart) children.get(i);
			Rectangle bounds = child.getFigure().getBounds().getCopy();
			child.getFigure().translateToAbsolute(bounds);
			if (location.y < bounds.getCenter().y)
				return child;
		}
		return null;
	}

	/**
	 * Returns the scroll offset of the viewer, to turn absolute coordinates into those of the
	 * feedback layer.
	 */
	protected Point getViewportLocation()
	{
		IFigure rootFigure = ((GraphicalEditPart) getHost().getRoot()).getFigure();
		if (rootFigure instanceof Viewport)
			return ((Viewport) rootFigure).getViewLocation();
		return new Point(0, 0);
	}

	/**
	 * Returns the insertion bar, adding it to the feedback layer first if needed.
	 */
	protected IFigure getLayoutTargetFeedback()
	{
		if (m_targetFeedback == null)
		{
			m_targetFeedback = new RectangleFigure();
			m_targetFeedback.setBackgroundColor(ColorConstants.black);
			m_targetFeedback.setBounds(new Rectangle(0, 0, 0, 0));
			addFeedback(m_targetFeedback);
		}
		return m_targetFeedback;
	}

	protected void eraseLayoutTargetFeedback(Request a_request)
	{
		if (m_targetFeedback != null)
		{
			removeFeedback(m_targetFeedback);
			m_targetFeedback = null;
		}
	}

	/**
	 * Draws the bar above the insertion reference, or below the last child.
	 */
	protected void showLayoutTargetFeedback(Request a_request)
	{
		List children = getHost().getChildren();
		if (children.isEmpty())
			return;
		EditPart reference = getInsertionReference(a_request);
		GraphicalEditPart child = (GraphicalEditPart) (reference != null ? reference : children.get(children.size() - 1));
		Rectangle bounds = child.getFigure().getBounds().getCopy();
		child.getFigure().translateToAbsolute(bounds);
		int y = reference != null ? bounds.y - 2 : bounds.bottom() - 2;
		Rectangle feedbackBounds = new Rectangle(bounds.x, y, bounds.width, 4);
		feedbackBounds.translate(getViewportLocation());
		getLayoutTargetFeedback().setBounds(feedbackBounds);
	}
}
