/*
 * Shows the relationships of a module as a collapsible list whose title comes from a plugin string
 * resource. The child list is taken from the parent part's Module model, and it is empty while the
 * list is collapsed. When alphabetic sorting is on, the list is sorted by a key that depends on
 * whether descriptions replace names. A core notification with feature ID 6 from the Module
 * expands the list if needed and rebuilds the children. HideInfo display notifications with
 * feature ID 4 are passed down to each ModuleRelationshipEditPart child.
 */
package com.calravio.istudio.ui.module.editparts;

import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.editparts.CollapsibleEditPart;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.figures.ICollapsibleFigure;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;

@SuppressWarnings("unchecked")
public class ModuleRelationshipListEditPart extends CollapsibleEditPart
{
    public ModuleRelationshipListEditPart(EObject a_model)
    {
        super(a_model);
    }

    /**
     * The body is empty, so this part registers no features; getReadOnlyEAttributes below returns
     * an empty list instead.
     */
    public void initPropertySet()
    {
    }

    protected ICollapsibleFigure createCollapsibleFigure()
    {
        // The title is a fixed resource string, not model data, so refreshVisuals never changes
        // it.
        return new ListFigure(IStudioUIPlugin.getString("ModuleEditor.relationshipGroup"), true);
    }

    protected void createEditPolicies()
    {
        installEditPolicy("LayoutEditPolicy", new NonResizableEditPolicy());
        installEditPolicy("GenericDropLayoutEditPolicy", new GenericDropLayoutEditPolicy());
    }

    protected List getModelChildren()
    {
        EditPart parent = getParent();
        // This requires the parent part's model to be a Module; any other model makes the cast
        // throw.
        Module model = (Module) parent.getModel();
        List moduleChildren = new ArrayList();

        CollapseInfo collapseInfo = (CollapseInfo) getDisplayInfo();
        // While collapsed the method returns an empty list, so a refresh leaves the list with no
        // child parts.
        if (!collapseInfo.isCollapsed())
        {
            // The relationships are copied into a new list so that sorting changes only the
            // display order, not the order of the Module's own list.
            moduleChildren.addAll(model.getModuleRelationship());
            
            if(UICoreUtil.isEditorDataSortedAlphabetic(this))
            {
                // The last argument is 2 when descriptions are shown instead of names and 1
                // otherwise, so the sort key follows the label mode.
                UICoreUtil.sortModelObjectAlpabetic(moduleChildren, 
                                                        0, 
                                                        1,
                                                        showDescriptionsInsteadOfNames() ?
                                                               2 :
                                                               1);
            }
        }
        return moduleChildren;

    }

    public IFigure getContentPane()
    {
        ListFigure listFigure = (ListFigure) getFigure();
        // Returning the inner list figure makes GEF add child figures inside the list body instead
        // of beside the title.
        return listFigure.getListContentFigure();
    }

    public void handleCoreNotification(Notification a_notification)
    {
        if (a_notification.getNotifier() instanceof Module)
        {
            // Only feature ID 6 of a Module is handled: the list is expanded if needed first and
            // then the children are rebuilt.
            switch (a_notification.getFeatureID(Module.class))
            {
                case 6:
                    deCollapseIfNeeded(a_notification);
                    refreshChildren();
                    break;
            }
        }
        super.handleCoreNotification(a_notification);
    }

    public void handleDisplayNotification(Notification a_notification)
    {
        // The superclass handles the notification before it is passed on to the children.
        super.handleDisplayNotification(a_notification);

        if (a_notification.getNotifier() instanceof HideInfo)
        {
            switch (a_notification.getFeatureID(HideInfo.class))
            {
                case 4:
                {
                    notifyUsedModules(a_notification);
                    break;
                }
            }
        }

    }

    /**
     * Walks the current child parts and passes the notification on only to
     * ModuleRelationshipEditPart instances; other children are skipped.
     */
    public void notifyUsedModules(Notification a_notification)
    {
        Iterator it = getChildren().iterator();

        while (it.hasNext())
        {
            EditPart child = (EditPart) it.next();
            if (child instanceof ModuleRelationshipEditPart)
            {
                ((ModuleRelationshipEditPart) child).handleDisplayNotification(a_notification);
            }
        }
    }

    protected void refreshVisuals()
    {
        ListFigure listFigure = (ListFigure) getFigure();
        CollapseInfo collapseInfo = (CollapseInfo) getDisplayInfo();
        // Only the collapsed state is synced here, because the title never changes.
        listFigure.setCollapsed(collapseInfo.isCollapsed());

    }

    public List getReadOnlyEAttributes()
    {
        // Collections.EMPTY_LIST is an immutable shared instance, so callers cannot add to it.
        return Collections.EMPTY_LIST;
    }

}
