package com.calravio.istudio.ui.table.editparts;

import com.calravio.istudio.core.model.table.InteractionPoint;
import com.calravio.istudio.core.model.table.TablePackage;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.editpolicies.LinkPropertyReferenceEditPolicy;
import com.calravio.istudio.ui.core.editpolicies.StudioDirectEditPolicy;
import com.calravio.istudio.ui.core.figures.ListEntryFigure;
import com.calravio.istudio.ui.core.util.PropertySet;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.table.action.CreateColumnAction;
import com.calravio.istudio.ui.table.action.CreateInteractionPointAction;
import com.calravio.istudio.ui.table.editpolicy.TableDeleteEditPolicy;
import com.calravio.istudio.ui.table.editpolicy.TableNodeEditPolicy;

import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPolicy;
import org.eclipse.jface.action.Action;

/**
 *         This is the edit part for the Interaction Point construct on a
 *         table object.
 */
public class InteractionPointEditPart extends BaseTableModelerEditPart {

    /**
     * Lists which interaction point features the property views expose. It is filled once in the
     * constructor and read by the four getEditable/getReadOnly accessors below.
     */
    private PropertySet m_propertySet = new PropertySet();

    /**
     * Constructor sets the model and registers the editable properties.
     *
     * @param a_object The model.
     */
    public InteractionPointEditPart(EObject a_object) {
        super(a_object);
        
        // Add the editable properties to the property set.
        m_propertySet.putProperty(TablePackage.eINSTANCE.getInteractionPoint_Description(), true);
        m_propertySet.putProperty(TablePackage.eINSTANCE.getInteractionPoint_Name(), true);
        m_propertySet.putProperty(TablePackage.eINSTANCE.getInteractionPoint_Documentation(), true);
        m_propertySet.putProperty(TablePackage.eINSTANCE.getInteractionPoint_Datatype(), true);
        m_propertySet.putProperty(TablePackage.eINSTANCE.getInteractionPoint_DefaultValue(), true);
        m_propertySet.putProperty(TablePackage.eINSTANCE.getInteractionPoint_Action(), true);
        m_propertySet.putProperty(TablePackage.eINSTANCE.getInteractionPoint_AdditionalInstructions(), true);
    }

    /**
     * Create the figure for this edit part.
     *
     * @return the figure.
     */
    protected IFigure createFigure() {
        // Create the figure and set it on the edit part.
        ListEntryFigure interactionPointFigure = new ListEntryFigure(((InteractionPoint) getModel()).getName(),
                2);

        // The figure starts with the model name. refreshVisuals later replaces it with
        // getDisplayText(), so the first text can differ from the later one while descriptions are
        // shown.
        return interactionPointFigure;
    }

    /**
     * Install the needed edit part policies for this edit part.
     */
    protected void createEditPolicies() {
        // Allow the name to be direct edited
        installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new StudioDirectEditPolicy());

        // DELETE
        installEditPolicy(EditPolicy.COMPONENT_ROLE, new TableDeleteEditPolicy());

        // Connections
        installEditPolicy(EditPolicy.NODE_ROLE, new TableNodeEditPolicy());

        // DND
        installEditPolicy("GenericDropLayoutEditPolicy", new GenericDropLayoutEditPolicy());

		//Installing the edit policy to handle property reference drop.
		installEditPolicy("LinkPropertyReferenceEditPolicy", new LinkPropertyReferenceEditPolicy());
    }

    /**
     * Handle notifications from the model.
     *
     * @param a_notification The notification to handle.
     */
    public void handleCoreNotification(Notification a_notification) {
        // Handle the case where the interaction point changes.
        if (a_notification.getNotifier() instanceof InteractionPoint) {
            // Only two feature IDs cause a redraw here. Every notification, handled or not, still
            // reaches the superclass at the end.
            switch (a_notification.getFeatureID(InteractionPoint.class)) {
                case 0:
                    // A change to feature 0 alters the shown text only while names are displayed.
                    // In description mode it is ignored here.
                    if (!showDescriptionsInsteadOfNames()) {
                        // Refresh the visuals
                        if (UICoreUtil.isEditorDataSortedAlphabetic(this)) {
                            // With alphabetical ordering the changed text can move this entry, so
                            // the parent re-sorts its children. Refreshing only this part would
                            // leave the entry out of order.
                            getParent().refresh();
                        }
                        refreshVisuals();
                    }
                    break;

                case 1:
                    // This mirrors case 0: feature 1 alters the shown text only while descriptions
                    // are displayed.
                    if (showDescriptionsInsteadOfNames()) {
                        // Refresh the visuals
                        if (UICoreUtil.isEditorDataSortedAlphabetic(this)) {
                            getParent().refresh();
                        }
                        refreshVisuals();
                    }
                    break;
                default:
            }
        }

        super.handleCoreNotification(a_notification);
    }

    /**
     * Update the figure's name and tooltip.
     */
    protected void refreshVisuals() {
        // Get the figure.
        ListEntryFigure interactionPointFigure = (ListEntryFigure) getFigure();

        // Set the interaction point's name to the figure.
        interactionPointFigure.setName(getDisplayText());
        // A new tooltip Label is built on every refresh, so the tooltip always follows the current
        // display mode.
        interactionPointFigure.setToolTip(new Label(getTooltipText()));
    }

    /**
     * Helper method to get the description of the interaction point.
     */
    protected String getDescription() {
        // A null or empty description falls back to the name, so an entry without a description
        // still shows its name in description mode.
        String desc = ((InteractionPoint) getModel()).getDescription();
        if (desc != null && !desc.equals("")) {
            return desc;
        } else {
            return getName();
        }
    }

    /**
     * @return true since delete is allowed.
     */
    public boolean deleteAllowed() {
        return true;
    }

    /**
     * Allows actions which create a column or interaction point.
     *
     * @see com.calravio.istudio.ui.table.editparts.BaseTableModelerEditPart#actionAllowed(org.eclipse.jface.action.Action)
     */
    public boolean actionAllowed(Action a_action) {
        // Creating a column or an interaction point is offered from a single interaction point,
        // just as from the list.
        return a_action instanceof CreateColumnAction || a_action instanceof CreateInteractionPointAction;
    }
    
    /* (non-Javadoc)
     * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#getEditableEAttributes()
     */
    public List getEditableEAttributes() {
    	return m_propertySet.getEditableAttributes();
    }
    
    /* (non-Javadoc)
     * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#getReadOnlyEAttributes()
     */
    public List getReadOnlyEAttributes() {
    	return m_propertySet.getReadOnlyAttributes();
    }
    
    /* (non-Javadoc)
     * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#getEditableEReferences()
     */
    public List getEditableEReferences() {
    	return m_propertySet.getEditableReferences();
    }
    
    /* (non-Javadoc)
     * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#getReadOnlyEReferences()
     */
    public List getReadOnlyEReferences() {
    	return m_propertySet.getReadOnlyReferences();
    }


}
