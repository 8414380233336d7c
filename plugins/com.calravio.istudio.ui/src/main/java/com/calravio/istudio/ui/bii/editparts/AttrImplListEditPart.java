/*
 * Shows the attributes of a component implementation, an aggregation or an associated component as
 * a collapsible list figure. Its model is a dummy object whose parent, or the parent's parent for
 * associated components, supplies the children. Layout, selection feedback and drop policies are
 * installed only under a component implementation, and relevant model notifications refresh the
 * children.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.editpolicies.BIIOrderedlayoutEditPolicy;
import com.calravio.istudio.ui.bii.model.AssociatedComponentImplementation;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.editparts.CollapsibleEditPart;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.editpolicies.ListSelectionEditPolicy;
import com.calravio.istudio.ui.core.figures.ICollapsibleFigure;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPolicy;

public class AttrImplListEditPart extends CollapsibleEditPart
{
    public AttrImplListEditPart(DummyObject a_model)
    {
        super(a_model);
    }

    protected ICollapsibleFigure createCollapsibleFigure()
    {
        // Under an associated component the list has no title; every other parent gets the
        // localized attributes heading.
        if (getParent() instanceof AssocCompImplEditPart)
        {
            return new ListFigure(null, true);
        }

        return new ListFigure(IStudioUIPlugin.getString("BIDEditpart.Attributes"), true);
    }

    protected void createEditPolicies()
    {
        // Only lists under a component implementation accept layout, selection feedback and drops;
        // the other parents install no policies here.
        if (getParent() instanceof CompImplEditPart)
        {
            installEditPolicy(EditPolicy.LAYOUT_ROLE, new BIIOrderedlayoutEditPolicy());
            installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new ListSelectionEditPolicy());
            installEditPolicy("GenericDropLayoutEditPolicy", new GenericDropLayoutEditPolicy());
        }
    }

    public IFigure getContentPane()
    {
        return ((ListFigure) getFigure()).getListContentFigure();
    }

    /**
     * While collapsed, returns an empty list, so no child parts exist until the list is expanded.
     */
    protected List getModelChildren()
    {
        List result = new ArrayList();
        
        CollapseInfo info = (CollapseInfo) getDisplayInfo();
        if (!info.isCollapsed())
        {
            if (getParent() instanceof CompImplEditPart)
            {
                ComponentImplementation compImpl = (ComponentImplementation) ((DummyObject) getModel()).getParent();
                result.addAll(compImpl.getAttributeImplementation());
                // Alphabetic sorting applies only to component-implementation attributes;
                // relationship attributes keep their model order.
                if (UICoreUtil.isEditorDataSortedAlphabetic(this) ) UICoreUtil.sortStringAlpabetic(result,0);
            }
            else if (getParent() instanceof AggregationImplEditPart)
            {
                RelationshipImplementation aggImpl = (RelationshipImplementation) ((DummyObject) getModel()).getParent();
                result.addAll(aggImpl.getRelationshipImplementationAttribute());
            }
            else if (getParent() instanceof AssocCompImplEditPart)
            {
                // Here the dummy's parent is an associated component, and that object's parent is
                // the relationship implementation whose attributes are listed.
                RelationshipImplementation assImpl = (RelationshipImplementation) ((AssociatedComponentImplementation) ((DummyObject) getModel()).getParent()).getParent();
                result.addAll(assImpl.getRelationshipImplementationAttribute());
            }
        }

        return result;
    }

    public List getReadOnlyEAttributes()
    {
        return Collections.EMPTY_LIST;
    }

    public void handleCoreNotification(Notification a_notification)
    {
        if (a_notification.getNotifier() instanceof ComponentImplementation)
        {
            switch (a_notification.getFeatureID(ComponentImplementation.class))
            {
                // attribute implementations of the component implementation changed
                case 6:
                {
                    // Children are refreshed before deCollapseIfNeeded receives the notification.
                    refreshChildren();
                    deCollapseIfNeeded(a_notification);
                    break;
                }
            }
        }
        // Tested independently rather than as an else branch, and in every case the notification
        // then reaches the superclass.
        if (a_notification.getNotifier() instanceof RelationshipImplementation)
        {
            switch (a_notification.getFeatureID(RelationshipImplementation.class))
            {
                // attributes of the relationship implementation changed
                case 3:
                {
                    refreshChildren();
                    break;
                }
            }
        }

        super.handleCoreNotification(a_notification);
    }
}
