/*
 * Shows one procedure as a collapsible list headed by its name, with its arguments as children.
 * The arguments are copied from the model, and when alphabetic sorting is on they are sorted by a
 * key that depends on whether descriptions replace names. While the procedure is collapsed it has
 * no children. Core notifications with feature IDs 0 and 1 refresh the parent ordering and this
 * label only when the change affects the shown text, and ID 4 rebuilds the arguments and expands
 * the list if needed. HideInfo display notifications with feature ID 4 are passed on to each
 * ProcedureArgumentEditPart child. Four procedure features are registered in a PropertySet that
 * the property getters read.
 */
package com.calravio.istudio.ui.module.editparts;

import com.calravio.istudio.core.model.module.ModulePackage;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.editparts.CollapsibleEditPart;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.editpolicies.StudioDirectEditPolicy;
import com.calravio.istudio.ui.core.figures.ICollapsibleFigure;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.util.PropertySet;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.module.editpolicies.DeletePartEditPolicy;
import com.calravio.istudio.ui.module.editpolicies.ModuleAddEditPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;

@SuppressWarnings("unchecked")
public class ProcedureEditPart extends CollapsibleEditPart
{
    /**
     * Filled in the constructor and read only by the four property getters at the end.
     */
    private final PropertySet m_propertySet = new PropertySet();
    
    public ProcedureEditPart(EObject a_model)
    {
        super(a_model);
        
        // All four features here are registered with true.
        m_propertySet.putProperty(ModulePackage.eINSTANCE.getProcedure_Description(), true);
        m_propertySet.putProperty(ModulePackage.eINSTANCE.getProcedure_Documentation(), true);
        m_propertySet.putProperty(ModulePackage.eINSTANCE.getProcedure_Name(), true);
        m_propertySet.putProperty(ModulePackage.eINSTANCE.getProcedure_Visibility(), true);
    }

    protected ICollapsibleFigure createCollapsibleFigure()
    {
        // The title is first set from the model name directly; refreshVisuals later replaces it
        // with the display text.
        return new ListFigure(getProcedureModel().getName(), 1, false);
    }

    protected void createEditPolicies()
    {
        installEditPolicy("DirectEditPolicy", new StudioDirectEditPolicy());
        installEditPolicy("ComponentEditPolicy", new DeletePartEditPolicy()); //$NON-NLS-1$
        // Here the layout role uses ModuleAddEditPolicy, not the NonResizableEditPolicy that the
        // list and entry parts install under the same key.
        installEditPolicy("LayoutEditPolicy", new ModuleAddEditPolicy());
        installEditPolicy("GenericDropLayoutEditPolicy", new GenericDropLayoutEditPolicy());

    }

    protected void refreshVisuals()
    {
        // Name, tooltip and collapsed state are all refreshed together, so any call to
        // refreshVisuals fully resyncs the header.
        ListFigure listFigure = (ListFigure) getFigure();
        listFigure.setName(getDisplayText());
        listFigure.setToolTip(new Label(getTooltipText()));
        CollapseInfo collapseInfo = (CollapseInfo) getDisplayInfo();
        listFigure.setCollapsed(collapseInfo.isCollapsed());
    }

    protected String getDescription()
    {
        String desc = getProcedureModel().getDescription();

        // A null or empty description falls back to the model's name rather than to getName(),
        // unlike the argument and relationship parts.
        if (desc != null && !desc.equals(""))
        {
            return desc;
        }

        return getProcedureModel().getName();
    }

    private Procedure getProcedureModel()
    {
        return (Procedure) getModel();
    }

    protected List getModelChildren()
    {
        List modelChildren = new ArrayList();
        CollapseInfo collapseInfo = (CollapseInfo) getDisplayInfo();
        // While collapsed, an empty list is returned, so refreshing drops all argument parts until
        // the procedure is expanded.
        if (!collapseInfo.isCollapsed())
        {
            // The arguments are copied so that sorting reorders only the display, not the model's
            // argument list.
            modelChildren.addAll(getProcedureModel().getProcedureArgument());
            
            if(UICoreUtil.isEditorDataSortedAlphabetic(this))
            {
                // The sort key is 1 when descriptions are shown and 0 otherwise, the same switch
                // that decides which of feature IDs 0 and 1 trigger a refresh below.
                UICoreUtil.sortStringAlpabetic(modelChildren,
                                                showDescriptionsInsteadOfNames() ?
                                                    1 :
                                                    0);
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
        // Example: with descriptions shown and alphabetic sorting on, ID 1 refreshes the parent so
        // this procedure is re-sorted and then refreshes its own label, while ID 0 is ignored;
        // with names shown, the reverse holds.
        switch (a_notification.getFeatureID(Procedure.class))
        {
            case 0:
                if(!showDescriptionsInsteadOfNames())
                {
                    if(UICoreUtil.isEditorDataSortedAlphabetic(this))
                    {
                        getParent().refresh();
                    }
                    refreshVisuals();
                }
                break;
            case 1:
                if(showDescriptionsInsteadOfNames())
                {
                    if(UICoreUtil.isEditorDataSortedAlphabetic(this))
                    {
                        getParent().refresh();
                    }
                    refreshVisuals();
                }
                break;
            case 4:
                // The children are rebuilt before deCollapseIfNeeded runs, the opposite order to
                // ModuleRelationshipListEditPart's handler.
                refreshChildren();
                deCollapseIfNeeded(a_notification);
                break;
        }
        // Every notification still reaches the superclass after the switch.
        super.handleCoreNotification(a_notification);
    }

    public void handleDisplayNotification(Notification a_notification)
    {
        // The superclass processes the notification first; only HideInfo feature ID 4 is passed on
        // to the children afterwards.
        super.handleDisplayNotification(a_notification);

        if (a_notification.getNotifier() instanceof HideInfo)
        {
            switch (a_notification.getFeatureID(HideInfo.class))
            {
                case 4:
                {
                    notifyArguments(a_notification);
                    break;
                }

            }
        }

    }

    /**
     * Forwards to the current children that are ProcedureArgumentEditPart instances; a collapsed
     * procedure has no children, so nothing is forwarded.
     */
    private void notifyArguments(Notification n)
    {
        Iterator it = getChildren().iterator();

        while (it.hasNext())
        {
            EditPart child = (EditPart) it.next();
            if (child instanceof ProcedureArgumentEditPart)
            {
                ((ProcedureArgumentEditPart) child).handleDisplayNotification(n);
            }
        }
    }

    @Override
    public List getEditableEAttributes()
    {
        // The four getters below pass the PropertySet's lists through unchanged.
        return m_propertySet.getEditableAttributes();
    }

    @Override
    public List getReadOnlyEAttributes()
    {
        return m_propertySet.getReadOnlyAttributes();
    }

    public List getEditableEReferences()
    {
        return m_propertySet.getEditableReferences();
    }

    public List getReadOnlyEReferences()
    {
        return m_propertySet.getReadOnlyReferences();
    }
}
