/*
 * Shows a module's procedures as a collapsible list with a fixed resource-string title. The child
 * list is taken from the Module model of the parent ModuleEditPart, and it is empty while the list
 * is collapsed. When alphabetic sorting is on it is always sorted with key 0. A core notification
 * with feature ID 8 from the Module rebuilds the children and expands the list if needed. HideInfo
 * display notifications with feature ID 4 go to each ProcedureEditPart, which passes them on to
 * its own argument parts.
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
public class ProcedureListEditPart extends CollapsibleEditPart
{
 
    public ProcedureListEditPart(EObject a_model)
    {
        super(a_model);
    }


    /**
     * Registers nothing, so read-only attributes come back as the empty list below.
     */
    public void initPropertySet()
    {
        //no editable properties
    }
    
    protected ICollapsibleFigure createCollapsibleFigure()
    {
        // The title is a constant resource string, so refreshVisuals only needs to sync the
        // collapsed state.
        return new ListFigure(IStudioUIPlugin.getString("ModuleEditor.procedureGroup"), true);
    }

    protected void createEditPolicies()
    {
        // Unlike the procedure and argument entries, no delete policy is installed on the list
        // itself.
        installEditPolicy("GenericDropLayoutEditPolicy", new GenericDropLayoutEditPolicy());
        installEditPolicy("LayoutEditPolicy", new NonResizableEditPolicy());
    }

    
    protected List getModelChildren()
    {
        // The parent must be a ModuleEditPart whose model is a Module, or these casts throw.
        ModuleEditPart parent = (ModuleEditPart) getParent();
        Module model = (Module) parent.getModel();
        List modelChildren = new ArrayList();
        CollapseInfo collapseInfo = (CollapseInfo) getDisplayInfo();
        // Collapsed means an empty list, so no ProcedureEditPart children exist until the list is
        // expanded.
        if (!collapseInfo.isCollapsed())
        {
           
            // The procedures are copied so that the sort below reorders the display only, not the
            // Module's own list.
            modelChildren.addAll(model.getProcedure());
            if(UICoreUtil.isEditorDataSortedAlphabetic(this))
            {
                // The key is always 0 here, with no switch on showDescriptionsInsteadOfNames as in
                // ProcedureEditPart.
                UICoreUtil.sortStringAlpabetic(modelChildren,0);
            }
        }
        return modelChildren;
    }
    public IFigure getContentPane()
    {
        ListFigure listFigure = (ListFigure) getFigure();
        return listFigure.getListContentFigure();
    }

    public void handleCoreNotification(Notification a_notification)
    {
        if (a_notification.getNotifier() instanceof Module)
        {
            // Only feature ID 8 from a Module is handled: the children are rebuilt first, then the
            // list is expanded if needed.
            switch (a_notification.getFeatureID(Module.class))
            {
                case 8:
                    refreshChildren();
                    deCollapseIfNeeded(a_notification);
                    break;
            }
        }
        super.handleCoreNotification(a_notification);
    }

    public void handleDisplayNotification(Notification a_notification)
    {
        // The superclass runs first, then HideInfo feature ID 4 cascades down: this list, then
        // each ProcedureEditPart, then its argument parts.
        super.handleDisplayNotification(a_notification);

        if (a_notification.getNotifier() instanceof HideInfo)
        {
            switch (a_notification.getFeatureID(HideInfo.class))
            {
                case 4:
                {
                    notifyProcedures(a_notification);
                    break;
                }

            }
        }

    }

    /**
     * Only ProcedureEditPart children receive the notification; any other child type is skipped.
     */
    private void notifyProcedures(Notification a_notification)
    {
        Iterator it = getChildren().iterator();

        while (it.hasNext())
        {
            EditPart child = (EditPart) it.next();
            if (child instanceof ProcedureEditPart)
            {
                ((ProcedureEditPart) child).handleDisplayNotification(a_notification);
            }
        }
    }

    protected void refreshVisuals()
    {
        ListFigure listFigure = (ListFigure) getFigure();
        CollapseInfo collapseInfo = (CollapseInfo) getDisplayInfo();
        // Only the collapsed state is synced; the title stays as created.
        listFigure.setCollapsed(collapseInfo.isCollapsed());
    }

    public List getReadOnlyEAttributes()
    {
        // Returns the immutable shared empty list, so callers must not try to modify it.
        return Collections.EMPTY_LIST;
    }

}
