/*
 * Decides where dragged attributes, components and component anchors land when dropped in the
 * business-interface tree, and builds the matching model command. getCommand records the mouse
 * position relative to the host figure for move requests and then delegates to the superclass.
 * getInsertionReference descends the edit part tree with findEditPartAtLocation, which sets
 * m_topHalf. It then sets m_asChild to say whether the drop goes inside the reference rather than
 * after it. createAddCommand and showLayoutTargetFeedback read that flag afterwards, so the
 * insertion reference has to be computed first for the same request. Move-child, create and
 * delete-dependant requests produce no command here.
 */
package com.calravio.istudio.ui.bid.editpolicies;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRelationship;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.ui.bid.commands.AddArgumentComponentCommand;
import com.calravio.istudio.ui.bid.commands.AddAttributeArgumentCommand;
import com.calravio.istudio.ui.bid.commands.MoveAttributeCommand;
import com.calravio.istudio.ui.bid.commands.MoveComponentAnchorCommand;
import com.calravio.istudio.ui.bid.commands.MoveComponentCommand;
import com.calravio.istudio.ui.bid.editparts.ArgumentComponentEditPart;
import com.calravio.istudio.ui.bid.editparts.ArgumentEditPart;
import com.calravio.istudio.ui.bid.editparts.AttributeEditPart;
import com.calravio.istudio.ui.bid.editparts.AttributeGroupEditPart;
import com.calravio.istudio.ui.bid.editparts.AttributeListEditPart;
import com.calravio.istudio.ui.bid.editparts.BIDEditPart;
import com.calravio.istudio.ui.bid.editparts.ComponentAnchorEditPart;
import com.calravio.istudio.ui.bid.editparts.ComponentEditPart;
import com.calravio.istudio.ui.bid.editparts.MethodEditPart;
import com.calravio.istudio.ui.bid.model.ComponentAnchor;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editpolicies.DropZoneLayoutEditPolicy;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.figures.ListHeaderFigure;

import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.requests.DropRequest;

/**
 * This edit policy provides drop functionality, that is used for moving
 * attributes and methods and arguments. It also supports move of components and
 * dropping/moving of anchors.
 */
public class MoveAddPartEditPolicy extends DropZoneLayoutEditPolicy
{

    /**
     * The location of the mouse, relative to the host figure.
     */
    private Point m_mouseLocation = Point.SINGLETON;

    /**
     * True when the mouse-over location is in the top half of the figure.
     */
    private boolean m_topHalf = false;

    /**
     * True when the request will result in the item being dropped with the
     * parent as the insert point.
     */
    private boolean m_asChild = false;

    /** {@inheritDoc} */
    public Command getCommand(Request a_request)
    {
        // Only move/add requests carry a location to record; taking a copy keeps the request's own
        // point from being shifted by the translation.
        if (a_request instanceof ChangeBoundsRequest)
        {
            m_mouseLocation = ((ChangeBoundsRequest) a_request).getLocation().getCopy();
            // Converts the copy from absolute coordinates to coordinates relative to the host
            // figure.
            getHostFigure().translateToRelative(m_mouseLocation);
        }
        return super.getCommand(a_request);
    }

    /**
     * Based on the location this method interrogates the graphical editpart and
     * and try to determine where the mouse is in relation to the graphics. This
     * is used to identify the insertion point.
     * 
     * 
     * @param a_request
     *            The request containing the location.
     * @return The EditPart to use as an insertion reference or null in the case
     *         that an insertion point cannot be determined.
     */
    protected EditPart getInsertionReference(Request a_request)
    {

        // The location is read again from the request and shifted by the viewport location, so it
        // can be compared with the figure bounds used below.
        Point mouseLocation = ((DropRequest) a_request).getLocation().getCopy();
        mouseLocation.translate(getViewportLocation());

        BaseEditPart host = (BaseEditPart) getHost();
        BaseEditPart dropOnEditPart = findEditPartAtLocation(host, mouseLocation);
        // The flag is reset on every call so that a value left from an earlier request does not
        // carry over; only the branches below set it true.
        m_asChild = false;
        // Dropping onto the BID edit part itself returns that part unchanged as the reference.
        if (!(dropOnEditPart instanceof BIDEditPart))
        {
            // m_topHalf was left by findEditPartAtLocation for the part it returned.
            if (m_topHalf)
            {
                // when drop on the top half of an edit part, use the parent or
                // previous sibling as the reference.
                final EditPart parent = dropOnEditPart.getParent();
                final List siblings = parent.getChildren();
                final int index = siblings.indexOf(dropOnEditPart);

                // The first child has no previous sibling, so the drop goes into the parent as its
                // first child. For example, the top half of child 0 yields (parent, asChild),
                // while the top half of child 2 yields (child 1, not asChild).
                if (index == 0)
                {
                    dropOnEditPart = (BaseEditPart) parent;
                    m_asChild = true;
                }
                else
                {
                    dropOnEditPart = (BaseEditPart) siblings.get(index - 1);
                }
            }
            else
            {
                // In the bottom half, only list figures can take children or be outdented; for any
                // other figure, the part itself is the reference and the drop goes after it.
                IFigure figure = dropOnEditPart.getFigure();
                if (figure instanceof ListFigure)
                {
                    Rectangle bounds = figure.getBounds();
                    int indentationWidth = ((ListFigure) figure).getListHeaderFigure().getIndentationWidth();
                    // A pointer at least 16 pixels right of the header's indentation asks to nest
                    // inside this list. For example, with bounds.x 100 and indentation 20, an x of
                    // 136 or more tries a child drop.
                    if (mouseLocation.x >= bounds.x + indentationWidth + 16)
                    {
                        m_asChild = true;
                        boolean canExecute = true;

                        // Each dragged part is test-built against this reference with m_asChild
                        // already true, so createAddCommand builds its child-insert variant. A
                        // single null or non-executable command rejects nesting for the whole
                        // drag.
                        for (Object element : ((ChangeBoundsRequest) a_request).getEditParts())
                        {
                            Command command = createAddCommand((EditPart) element, dropOnEditPart);
                            if (command == null || command.canExecute() == false)
                            {
                                canExecute = false;
                                break;
                            }
                        }

                        if (canExecute)
                        {
                            return (EditPart) dropOnEditPart;
                        }
                        else
                        {
                            // Nesting was rejected, so the code falls back to inserting after this
                            // part.
                            m_asChild = false;
                        }
                    }

                    // Only an empty list can be outdented. A list with children yields no
                    // reference when the pointer is not far enough right to nest.
                    if (dropOnEditPart.getChildren().isEmpty())
                    {
                        // Climbs one level for each 16 pixels the pointer lies left of the
                        // indentation, as long as the part is its parent's last child. For
                        // example, with x starting at 120 and the pointer at 90: 90<120 climbs and
                        // x becomes 104; 90<104 climbs and x becomes 88; then the loop stops.
                        int x = bounds.x + indentationWidth;
                        while (isLastChild(dropOnEditPart) && mouseLocation.x < x)
                        {
                            dropOnEditPart = (BaseEditPart) dropOnEditPart.getParent();
                            x -= 16;
                        }
                    }
                    else
                    {
                        dropOnEditPart = null;
                    }
                }
            }
        }

        return dropOnEditPart;
    }

    /**
     * Finds the deepest edit part below the given one whose figure lies at the
     * given location and records whether the location is in its top half.
     * 
     * @param a_startEditPart
     * @param a_location
     * @return
     */
    private BaseEditPart findEditPartAtLocation(BaseEditPart a_startEditPart, Point a_location)
    {
        // Descends from the given part. At each level, the last child whose top is at or above the
        // location wins, because children are scanned in order and the scan stops at the first
        // child starting below it.
        BaseEditPart foundEditPart = a_startEditPart;
        Rectangle bounds;
        IFigure figure = a_startEditPart.getFigure();
        if (figure instanceof ListFigure)
        {
            // For list figures the half-split uses only the header's bounds, so the list's
            // children drawn below the header do not stretch the top half.
            bounds = ((ListFigure) figure).getListHeaderFigure().getBounds();
        }
        else
        {
            bounds = figure.getBounds();
        }
        // Integer halving is used: with y 10 and height 21 the midpoint is 20, so 19 counts as top
        // half. Recursive calls overwrite this flag, and the value left at the end belongs to the
        // returned part.
        m_topHalf = a_location.y < bounds.y + bounds.height / 2;

        for (Object childEditPart : foundEditPart.getChildren())
        {
            // Children that are not BaseEditPart are skipped and never become the drop target.
            if (childEditPart instanceof BaseEditPart == false)
            {
                continue;
            }

            bounds = ((BaseEditPart) childEditPart).getFigure().getBounds();
            // Children are taken to be ordered top to bottom, so the first one starting below the
            // location ends the scan.
            if (bounds.y > a_location.y)
            {
                break;
            }
            // No figure uses local coordinates, so the child's bounds are in the same
            // coordinates as the location, which is passed on unchanged.
            foundEditPart = findEditPartAtLocation((BaseEditPart) childEditPart, a_location);
        }

        return foundEditPart;
    }

    /**
     * Returns true when the edit part is the last child of its parent.
     * 
     * @param a_editPart
     * @return
     */
    private boolean isLastChild(EditPart a_editPart)
    {
        // The check compares list position in the parent's children, so an only child counts as
        // last.
        EditPart parent = a_editPart.getParent();
        List siblings = parent.getChildren();
        return siblings.indexOf(a_editPart) == siblings.size() - 1;
    }

    /**
     * @see DropZoneLayoutEditPolicy#createAddCommand(
     *           EditPart, EditPart)
     */
    protected Command createAddCommand(EditPart a_child, EditPart a_after)
    {
        // Moving of attributes and attribute groups.
        if (a_child instanceof AttributeEditPart || a_child instanceof AttributeGroupEditPart)
        {
            // The result depends on the kind of reference part. parentComponent stays null when
            // the target is in the attribute's own component and is set only when the move crosses
            // components.
            Attribute attribute = (Attribute) a_child.getModel();
            ((Component) attribute.eContainer()).getAttribute();
            // Dropping on an attribute list puts the attribute before the list's current first
            // entry, or alone when the list is empty.
            if (a_after instanceof AttributeListEditPart)
            {
                // The list edit part's parent carries the component model.
                Object component = a_after.getParent().getModel();
                Component parentComponent = null;
                if (component != attribute.eContainer() && component instanceof Component)
                {
                    parentComponent = (Component) component;
                }

                List children = a_after.getChildren();
                if (children.isEmpty())
                {
                    return new MoveAttributeCommand(attribute, null, null, parentComponent);
                }
                Attribute root1 = (Attribute) ((EditPart) children.get(0)).getModel();
                return new MoveAttributeCommand(attribute, root1, null, parentComponent);
            }
            else if (a_after instanceof AttributeGroupEditPart)
            {
                Attribute group = (Attribute) a_after.getModel();
                Component parentComponent = null;
                if (group.eContainer() != attribute.eContainer())
                {
                    EObject component = group.eContainer();
                    if (component instanceof Component)
                    {
                        parentComponent = (Component) component;
                    }
                }
                // For a child drop, the attribute becomes the group's first child, placed before
                // its current first child.
                if (m_asChild)
                {
                    List children = group.getChildren();

                    if (children.isEmpty())
                    {
                        return new MoveAttributeCommand(attribute, null, group, parentComponent);
                    }
                    Attribute root1 = (Attribute) children.get(0);
                    return new MoveAttributeCommand(attribute, root1, group, parentComponent);
                }
                else
                {
                    // For a sibling drop, the group's own parent and the attribute following the
                    // group are passed, so the move targets the position after the group. That
                    // following attribute is null when the group is last at its level.
                    Attribute parentAttribute = group.getReferredParentAttribute();
                    Attribute nextAttribute = getNextSibling(group);
                    return new MoveAttributeCommand(attribute, nextAttribute, parentAttribute, parentComponent);
                }
            }
            else if (a_after instanceof AttributeEditPart)
            {
                Attribute afterAttribute = (Attribute) a_after.getModel();
                Component parentComponent = null;
                if (afterAttribute.eContainer() != attribute.eContainer())
                {
                    EObject component = afterAttribute.eContainer();
                    if (component instanceof Component)
                    {
                        parentComponent = (Component) component;
                    }
                }
                // Same two modes as for groups, but plain attributes accept children only when
                // none of the kind checks below apply.
                if (m_asChild)
                {
                    // qualifiers, complex and datatype-tied attributes take no children.
                    if (afterAttribute.isQualifier() || afterAttribute.isComplex() || afterAttribute.isTiedToDatatype())
                    {
                        return null;
                    }

                    List children = afterAttribute.getChildren();

                    if (children.isEmpty())
                    {
                        return new MoveAttributeCommand(attribute, null, afterAttribute, parentComponent);
                    }
                    Attribute root1 = (Attribute) children.get(0);
                    return new MoveAttributeCommand(attribute, root1, afterAttribute, parentComponent);

                }
                else
                {
                    Attribute parentAttribute = afterAttribute.getReferredParentAttribute();
                    Attribute nextAttribute = getNextSibling(afterAttribute);
                    return new MoveAttributeCommand(attribute, nextAttribute, parentAttribute, parentComponent);
                }
            }
            else if (a_after instanceof MethodEditPart)
            {
                // Dropping an attribute on a method, an argument component or an argument turns it
                // into a method argument instead of moving it.
                return new AddAttributeArgumentCommand(attribute, ((Method) ((MethodEditPart) a_after).getModel()));
            }
            else if (a_after instanceof ArgumentComponentEditPart)
            {
                return new AddAttributeArgumentCommand(attribute, ((ArgumentComponentEditPart) a_after).getMethod());
            }
            else if (a_after instanceof ArgumentEditPart)
            {
                return new AddAttributeArgumentCommand(attribute, ((MethodArgument) ((ArgumentEditPart) a_after).getModel()));
            }
        }

        // Dragging a component, or the attribute list standing for it, onto a method or an
        // argument component adds that component as an argument.
        if (a_child instanceof ComponentEditPart || a_child instanceof AttributeListEditPart)
        {
            Component component = null;
            if (a_child instanceof ComponentEditPart)
            {
                component = (Component) ((ComponentEditPart) a_child).getModel();
            }
            else
            {
                // The component of an attribute list is the model of the list's parent edit part.
                component = (Component) a_child.getParent().getModel();
            }

            if (a_after instanceof MethodEditPart)
            {
                return new AddArgumentComponentCommand(((Method) ((MethodEditPart) a_after).getModel()), component);
            }
            else if (a_after instanceof ArgumentComponentEditPart)
            {
                return new AddArgumentComponentCommand(((ArgumentComponentEditPart) a_after).getMethod(), component);
            }
        }

        // Reached when the component was not dropped on a method or argument component; the
        // component is moved under the host's model.
        if (a_child instanceof ComponentEditPart)
        {
            EditPart host = getHost();
            if (host instanceof ComponentEditPart)
            {
                ComponentEditPart hostPart = (ComponentEditPart) host;
                Component dropComponent = (Component) hostPart.getModel();
                Component dragComponent = (Component) ((ComponentEditPart) a_child).getModel();
                EObject comp = dropComponent;
                // Walks up the host's container chain. If the dragged component is the host or any
                // of its ancestors, the move is refused with null, so a component cannot be nested
                // inside itself.
                while (comp != null)
                {
                    if (dragComponent.equals(comp))
                    {
                        return null;
                    }
                    comp = comp.eContainer();
                }

                return new MoveComponentCommand(dragComponent, dropComponent);
            }
            else if (host instanceof BIDEditPart)
            {
                // Dropping on the BID makes the BID's model, cast to Component, the new container.
                return new MoveComponentCommand((Component) ((ComponentEditPart) a_child).getModel(), (Component) ((BIDEditPart) host).getModel());
            }
        }

        // Moving of component anchors.
        if (a_child instanceof ComponentAnchorEditPart)
        {
            // For anchors, a drop on a group passes the current m_asChild. A plain attribute or
            // the list always passes false, with a null attribute for the list. Another anchor
            // uses the two-anchor constructor.
            if (a_after instanceof AttributeGroupEditPart)
            {
                return new MoveComponentAnchorCommand((ComponentAnchor) ((ComponentAnchorEditPart) a_child).getModel(), (Attribute) ((AttributeGroupEditPart) a_after).getModel(), m_asChild);
            }
            else if (a_after instanceof AttributeEditPart)
            {
                return new MoveComponentAnchorCommand((ComponentAnchor) ((ComponentAnchorEditPart) a_child).getModel(), (Attribute) ((AttributeEditPart) a_after).getModel(), false);
            }
            else if (a_after instanceof AttributeListEditPart)
            {
                return new MoveComponentAnchorCommand((ComponentAnchor) ((ComponentAnchorEditPart) a_child).getModel(), null, false);
            }
            else if (a_after instanceof ComponentAnchorEditPart)
            {
                return new MoveComponentAnchorCommand((ComponentAnchor) ((ComponentAnchorEditPart) a_child).getModel(), (ComponentAnchor) ((ComponentAnchorEditPart) a_after).getModel());
            }
        }

        return null;
    }

    /**
     * Returns the attribute following the given one at the same level, or null
     * when there is none.
     * 
     * @param a_attribute
     * @return
     */
    private Attribute getNextSibling(Attribute a_attribute)
    {
        // When there is a parent attribute, its relationships are scanned in order; the entry
        // after the one referring to this attribute gives the next sibling, and null is returned
        // if it was last.
        Attribute parent = a_attribute.getReferredParentAttribute();
        if (parent != null)
        {
            boolean found = false;
            Iterator itr = parent.getAttributeRelationship().iterator();
            while (itr.hasNext())
            {
                if (found)
                {
                    return ((AttributeRelationship) itr.next()).getReferredAttribute();
                }
                else if (((AttributeRelationship) itr.next()).getReferredAttribute() == a_attribute)
                {
                    found = true;
                }
            }
        }
        else
        {
            // parent of a component. The model differs from the other levels.
            Component component = (Component) a_attribute.eContainer();
            // Top-level attributes sit directly in the component's attribute list. An index of -1
            // or the last index yields null; for example, with size 3, index 1 returns element 2,
            // while index 2 returns null.
            int index = component.getAttribute().indexOf(a_attribute);
            if (index >= 0 && index < (component.getAttribute().size() - 1))
            {
                return (Attribute) component.getAttribute().get(index + 1);
            }
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    protected Command createMoveChildCommand(EditPart a_child, EditPart a_after)
    {
        // Move-child requests get no command from this policy; its drop commands are built in
        // createAddCommand.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    protected Command getCreateCommand(CreateRequest a_request)
    {
        // Creation requests get no command from this policy.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    protected Command getDeleteDependantCommand(Request a_request)
    {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    protected void showLayoutTargetFeedback(Request a_request)
    {
        // Feedback is shown only for a non-null, executable command; otherwise any current
        // feedback is erased.
        Command command = getCommand(a_request);

        if (command == null || getCommand(a_request).canExecute() == false)
        {
            eraseTargetFeedback(a_request);
            return;
        }

        // Recomputing the reference here also refreshes m_asChild, so the placement below matches
        // the same drop decision.
        AbstractGraphicalEditPart after = (AbstractGraphicalEditPart) getInsertionReference(a_request);
        if (after == null)
        {
            eraseTargetFeedback(a_request);
            return;
        }

        IFigure targetFeedbackFigure = getLayoutTargetFeedback();
        final IFigure figure = after.getFigure();

        // Only list figures get positioned feedback; for other reference figures, the feedback
        // bounds are not updated here.
        if (figure instanceof ListFigure)
        {
            final ListFigure groupFigure = (ListFigure) figure;
            final ListHeaderFigure headerFigure = groupFigure.getListHeaderFigure();
            int indentation = headerFigure.getIndentationWidth();
            Rectangle bounds;
            // For a child drop the bar goes under the header, indented 16 pixels further;
            // otherwise it goes under the whole list, after its children.
            if (m_asChild)
            {
                bounds = headerFigure.getBounds();
                indentation += 16;
            }
            else
            {
                bounds = groupFigure.getBounds();
            }
            // Produces a 4-pixel bar along the bottom edge. For example, a header at (100,50) of
            // size 200x20 with indentation 20 and a child drop gives (136,70), 164 wide.
            final Rectangle feedbackBounds = new Rectangle(bounds.x + indentation, bounds.y + bounds.height, bounds.width - indentation, 4);
            // The bar is converted to absolute coordinates, then shifted by the viewport location,
            // matching the shift applied to the mouse point.
            getHostFigure().translateToAbsolute(feedbackBounds);
            feedbackBounds.translate(getViewportLocation());
            targetFeedbackFigure.setBounds(feedbackBounds);
        }
    }

}
