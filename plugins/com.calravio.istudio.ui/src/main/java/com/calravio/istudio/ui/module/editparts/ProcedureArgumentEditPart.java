/*
 * Shows one procedure argument as a list entry whose label and tooltip follow the model. Eight
 * argument features are registered in a PropertySet, and the attribute and reference getters read
 * from it. Core notifications with feature IDs 0 and 1 refresh the label only when that change
 * could affect the shown text, depending on whether descriptions replace names. When alphabetic
 * sorting is on, the parent is refreshed first so the argument's position is re-sorted. showObject
 * hides Datatype objects whose type is COMPLEX_LITERAL.
 */
package com.calravio.istudio.ui.module.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.module.ModulePackage;
import com.calravio.istudio.core.model.module.ProcedureArgument;
import com.calravio.istudio.core.model.types.DatatypeTypeDT;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.editpolicies.LinkPropertyReferenceEditPolicy;
import com.calravio.istudio.ui.core.editpolicies.StudioDirectEditPolicy;
import com.calravio.istudio.ui.core.figures.ListEntryFigure;
import com.calravio.istudio.ui.core.util.PropertySet;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.module.editpolicies.DeletePartEditPolicy;

import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;

@SuppressWarnings("unchecked")
public class ProcedureArgumentEditPart extends BaseEditPart
{
    /**
     * Filled once in the constructor and only read by the four property getters.
     */
    private final PropertySet m_propertySet = new PropertySet();

    public ProcedureArgumentEditPart(EObject a_model)
    {
        super(a_model);
        
        // Position is the only feature registered with false; the other seven get true.
        m_propertySet.putProperty(ModulePackage.eINSTANCE.getProcedureArgument_DefaultValue(), true);
        m_propertySet.putProperty(ModulePackage.eINSTANCE.getProcedureArgument_Description(), true);
        m_propertySet.putProperty(ModulePackage.eINSTANCE.getProcedureArgument_Documentation(), true);
        m_propertySet.putProperty(ModulePackage.eINSTANCE.getProcedureArgument_IsMandatory(), true);
        m_propertySet.putProperty(ModulePackage.eINSTANCE.getProcedureArgument_Name(), true);
        m_propertySet.putProperty(ModulePackage.eINSTANCE.getProcedureArgument_Position(), false);
        m_propertySet.putProperty(ModulePackage.eINSTANCE.getProcedureArgument_Scope(), true);
        m_propertySet.putProperty(ModulePackage.eINSTANCE.getProcedureArgument_Datatype(), true);
    }

    protected IFigure createFigure()
    {
        ListEntryFigure argumentFigure = null;
        // The figure starts with the plain name; refreshVisuals swaps in the display text and a
        // tooltip.
        argumentFigure = new ListEntryFigure(getName(), 2);

        return argumentFigure;
    }

    protected void createEditPolicies()
    {
        // Besides the delete, layout and drop policies shared with the relationship entry, this
        // part also gets direct editing and a link-property-reference policy.
        installEditPolicy("DirectEditPolicy", new StudioDirectEditPolicy());
        installEditPolicy("ComponentEditPolicy", new DeletePartEditPolicy()); //$NON-NLS-1$
        installEditPolicy("LayoutEditPolicy", new NonResizableEditPolicy());
        installEditPolicy("GenericDropLayoutEditPolicy", new GenericDropLayoutEditPolicy());
        installEditPolicy("LinkPropertyReferenceEditPolicy", new LinkPropertyReferenceEditPolicy());

    }

    protected void refreshVisuals()
    {
        ListEntryFigure listEntryFigure = (ListEntryFigure) getFigure();
        listEntryFigure.setName(getDisplayText());
        listEntryFigure.setToolTip(new Label(getTooltipText()));
    }

    protected String getDescription()
    {
        String desc = getArgumentModel().getDescription();

        // A null or empty description falls back to getName(), so this never returns an empty
        // string because of a blank description.
        if (desc != null && !desc.equals(""))
        {
            return desc;
        }

        return getName();
    }

    private ProcedureArgument getArgumentModel()
    {
        return (ProcedureArgument) getModel();
    }

    public void handleCoreNotification(Notification a_notification)
    {
        switch (a_notification.getFeatureID(ProcedureArgument.class))
        {
            case 0:
                // Feature ID 0 matters only when names are shown, or when descriptions are shown
                // but this argument has none, because only then can the label be the name.
                if(!showDescriptionsInsteadOfNames() || getArgumentModel().getDescription() == null
                    || getArgumentModel().getDescription().equals(""))
                {
                    if(UICoreUtil.isEditorDataSortedAlphabetic(this))
                    {
                        // Refreshing the parent re-runs its sorted getModelChildren, so the
                        // argument moves to its new place before its own label is refreshed.
                        getParent().refresh();
                    }
                    refreshVisuals();
                }
                break;
            case 1:
                // Feature ID 1 matters only when descriptions replace names; otherwise it leaves
                // order and label alone.
                if(showDescriptionsInsteadOfNames())
                {
                    if(UICoreUtil.isEditorDataSortedAlphabetic(this))
                    {
                        getParent().refresh();
                    }
                    refreshVisuals();
                }
                break;
        }
        // Every notification also reaches the superclass, including IDs not handled here.
        super.handleCoreNotification(a_notification);
    }

    @Override
    public List getEditableEAttributes()
    {
        return m_propertySet.getEditableAttributes();
    }

    @Override
    public List getReadOnlyEAttributes()
    {
        // Like the other getters, this passes the PropertySet's list through unchanged.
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
    
    @Override
    public boolean showObject(int a_featureID, EModelObject a_object)
    {
        // Any Datatype with type COMPLEX_LITERAL is hidden whatever the feature ID; all other
        // objects go to the superclass check.
        if ((a_object instanceof Datatype) && ((Datatype) a_object).getType() == DatatypeTypeDT.COMPLEX_LITERAL)
        {
            return false;
        }

        return super.showObject(a_featureID, a_object);
    }
}
