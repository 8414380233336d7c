/*
 * Shows one module relationship as a list entry, and refreshes its label and tooltip from the
 * model when a core notification with feature ID 0 arrives. The constructor fills a PropertySet,
 * and the four attribute and reference getters at the end read from it. getDescription reaches the
 * description through the related module's idref and falls back to the name if that chain fails or
 * yields nothing. As a NodeEditPart it returns the entry figure's anchor for source connections
 * and null for target connections.
 */
package com.calravio.istudio.ui.module.editparts;

import com.calravio.istudio.core.model.module.ModulePackage;
import com.calravio.istudio.core.model.module.ModuleRelationship;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.figures.ListEntryFigure;
import com.calravio.istudio.ui.core.util.PropertySet;
import com.calravio.istudio.ui.module.editpolicies.DeletePartEditPolicy;

import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;

public class ModuleRelationshipEditPart extends BaseEditPart implements NodeEditPart
{

    /**
     * Filled once in the constructor; after that only the property getters below read it.
     */
    private final PropertySet m_propertySet = new PropertySet();

    public ModuleRelationshipEditPart(EObject a_model)
    {
        super(a_model);
        
        // Each feature is registered with a flag: Documentation and Position get true, Module gets
        // false.
        m_propertySet.putProperty(ModulePackage.eINSTANCE.getModuleRelationship_Documentation(), true);
        m_propertySet.putProperty(ModulePackage.eINSTANCE.getModuleRelationship_Module(), false);
        m_propertySet.putProperty(ModulePackage.eINSTANCE.getModuleRelationship_Position(), true);
    }

    protected IFigure createFigure()
    {
        // The figure starts with the plain name; refreshVisuals later replaces it with the display
        // text and adds a tooltip.
        return new ListEntryFigure(getName(), 1);
    }

    protected void createEditPolicies()
    {
        installEditPolicy("ComponentEditPolicy", new DeletePartEditPolicy()); //$NON-NLS-1$
        installEditPolicy("LayoutEditPolicy", new NonResizableEditPolicy());
        installEditPolicy("GenericDropLayoutEditPolicy", new GenericDropLayoutEditPolicy());

    }

    protected void refreshVisuals()
    {
        // The cast holds because createFigure always builds a ListEntryFigure.
        ListEntryFigure listEntryFigure = (ListEntryFigure) getFigure();
        listEntryFigure.setName(getDisplayText());
        listEntryFigure.setToolTip(new Label(getTooltipText()));

    }

    protected String getDescription()
    {
        try
        {
            // A null anywhere in the model, module, idref chain throws here, and the catch below
            // absorbs it along with any other exception from these getters.
            String desc = ((ModuleRelationship) getModel()).getModule().getIdref().getDescription();
            // An empty description counts as missing, so for example "" falls through to
            // getName().
            if (desc != null && !desc.equals(""))
            {
                return desc;
            }
        }
        catch (Exception ex)
        {
            // unresolved module reference: fall back to the name
        }

        return getName();
    }

    public void handleCoreNotification(Notification a_notification)
    {
        // Only feature ID 0 triggers a visual refresh; every notification, matched or not, still
        // reaches the superclass afterwards.
        switch (a_notification.getFeatureID(ModuleRelationship.class))
        {
            case 0:

                refreshVisuals();
                break;


        }
        super.handleCoreNotification(a_notification);
    }

    public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection)
    {
        // Both source-anchor methods return the same figure anchor, whether the caller passes an
        // existing connection or a creation request.
        return ((ListEntryFigure) getFigure()).getAnchor();
    }

    public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connection)
    {
        // Both target-anchor methods return null, for the connection variant and for the request
        // variant below.
        return null;
    }

    public ConnectionAnchor getSourceConnectionAnchor(Request request)
    {
        return ((ListEntryFigure) getFigure()).getAnchor();
    }

    public ConnectionAnchor getTargetConnectionAnchor(Request request)
    {
        return null;
    }

    @Override
    public List getEditableEAttributes()
    {
        // These getters pass the PropertySet lists straight through, so their contents depend only
        // on what the constructor registered.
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
