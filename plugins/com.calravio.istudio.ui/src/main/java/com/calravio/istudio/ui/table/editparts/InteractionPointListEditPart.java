package com.calravio.istudio.ui.table.editparts;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.table.action.CreateColumnAction;
import com.calravio.istudio.ui.table.action.CreateInteractionPointAction;
import com.calravio.istudio.ui.table.editpolicy.TableAddEditPolicy;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 *         This is the edit part for the interaction points collection of the table object.
 */
public class InteractionPointListEditPart extends BaseTableModelerEditPart {

    /**
     * Listener which is notified when collapse/expand is performed.
     */
    private PropertyChangeListener m_listener = new PropertyChangeListener() {
        // This listener turns the header's "collapse" and "expand" events into the stored collapse
        // state. Any other property name is ignored. It is added in activate and removed in
        // deactivate.
        public void propertyChange(PropertyChangeEvent a_event) {
            String property = a_event.getPropertyName();
            CollapseInfo collapseInfo = (CollapseInfo) getDisplayInfo();

            // Check event.
            if ("collapse".equals(property)) { //$NON-NLS-1$
                collapseInfo.setCollapsed(true);
            }
            else if ("expand".equals(property)) { //$NON-NLS-1$
                collapseInfo.setCollapsed(false);
            }            
        }
    };

    /**
     * Constructor sets the model.
     *
     * @param a_object The model.
     */
    public InteractionPointListEditPart(EObject a_object) {
        super(a_object);
    }

    /**
     * Create the figure which represents the edit part.
     *
     * @return the figure.
     */
    protected IFigure createFigure() {
        // The header title comes from the plugin's resource strings.
        return new ListFigure(IStudioUIPlugin.getString("InteractionPointListEditPart.InteractionPointList"),
                1, true); //$NON-NLS-1$
    }

    /**
     * Creates the edit policies associated with this edit part.
     */
    protected void createEditPolicies() {
        // Allow adding of children
        installEditPolicy(EditPolicy.CONTAINER_ROLE, new TableAddEditPolicy());

        // DND
        installEditPolicy("GenericDropLayoutEditPolicy", new GenericDropLayoutEditPolicy());
    }

    /**
     * Get the children model objects.
     *
     * @return interaction points if not collapsed.
     */
    protected List getModelChildren() {
        // Get the collapse information.
        CollapseInfo collapseInfo = (CollapseInfo) getDisplayInfo();

        // Get the interaction points if expanded.
        if (!collapseInfo.isCollapsed()) {
            // Extract the model.
            DummyObject dummyObject = (DummyObject) getModel();
            // The model is a DummyObject. The interaction points are read from its parent, and
            // only when that parent is a Table.
            EObject parentModelObject = dummyObject.getParent();
            if (parentModelObject instanceof Table) {
                // The points are copied into a new list so that sorting never reorders the table's
                // own list.
                List interactionPoints = new ArrayList();
                interactionPoints.addAll(((Table) dummyObject.getParent()).getInteractionPoint());
                if (UICoreUtil.isEditorDataSortedAlphabetic(this)) {
                    // The sort key follows the same names/descriptions switch the entries display,
                    // so the order matches the shown text.
                    UICoreUtil.sortStringAlpabetic(interactionPoints, showDescriptionsInsteadOfNames() ? 1 : 0);
                }
                return interactionPoints;
            }
        }
        // A collapsed list, or a parent that is not a Table, has no children. The shared empty
        // list must not be modified.
        return Collections.EMPTY_LIST;
    }

    /**
     * Return the area of the figure used to layout the children.
     *
     * @return the content pane figure.
     */
    public IFigure getContentPane() {
        return ((ListFigure) getFigure()).getListContentFigure();
    }

    /**
     * Update the figure.
     */
    protected void refreshVisuals() {
        // Get the figure.
        ListFigure listFigure = (ListFigure) getFigure();
        CollapseInfo collapseInfo = (CollapseInfo) getDisplayInfo();

        // Set the collapsed state of the figure.
        listFigure.setCollapsed(collapseInfo.isCollapsed());
    }

    /**
     * Handle notifications from the model.
     *
     * @param a_notification The notification to handle.
     */
    public void handleCoreNotification(Notification a_notification) {
        // Handle the case where the interaction points collection changes.
        if (a_notification.getNotifier() instanceof Table) {
            switch (a_notification.getFeatureID(Table.class)) {
                case 11:
                    // Children are rebuilt before deCollapseIfNeeded runs, so any newly added
                    // point already has an edit part at that point.
                    refreshChildren();

                    // Call if a add was done to de-collapse this if necessary
                    deCollapseIfNeeded(a_notification);
                    break;
                default:
            }
        }

        // Handle the case where one of the columns changed.
        if (a_notification.getNotifier() instanceof Column) {
            switch (a_notification.getFeatureID(Column.class)) {
                case 5:
                    // Column feature 5 rebuilds all children. Every other column feature is passed
                    // down to each child instead, without a rebuild.
                    refreshChildren();
                    break;
                default:

                    // Handle deep notification
                    Iterator iter = getChildren().iterator();
                    while (iter.hasNext()) {
                        // Every child is cast to BaseEditPart, so a child of another type would
                        // fail here.
                        BaseEditPart baseEditPart = (BaseEditPart) iter.next();
                        baseEditPart.handleCoreNotification(a_notification);
                    }
            }
        }

        super.handleCoreNotification(a_notification);
    }

    /**
     * Handles the notification of display model, which is to notify all its immediate children
     */
    public void handleDisplayNotification(Notification a_notification) {
        // The superclass handles the notification first, so this part's own display state is
        // updated before the children see it.
        super.handleDisplayNotification(a_notification);
        
        //Checks for the notifier and to which feature it belongs to
        if (a_notification.getNotifier() instanceof HideInfo) {
            switch (a_notification.getFeatureID(HideInfo.class)) {
                // Only HideInfo feature 4 is forwarded, and only to interaction point children.
                case 4:
                    notifyInteractionPoints(a_notification);
                    break;
                default:
            }
        }
    }

    /**
     * Forwards the display notification to the interaction point children.
     *
     * @param a_notification
     */
    private void notifyInteractionPoints(Notification a_notification) {
        Iterator it = getChildren().iterator();
        EditPart child;
        while (it.hasNext()) {
            child = (EditPart) it.next();
            if (child instanceof InteractionPointEditPart) {
                ((BaseEditPart) child).handleDisplayNotification(a_notification);
            }
        }
    }

    /**
     * Activate the edit part.
     */
    public void activate() {
        // Check for multi-activation.
        if (isActive()) {
            // Returning early keeps the header listener from being added twice when activate is
            // called again.
            return;
        }

        super.activate();

        // Add a collapse listener
        if (null != getFigure()) {
            ListFigure columnGroupFigure = (ListFigure) getFigure();
            // Each add here is paired with the removal in deactivate. Both rely on the same
            // m_listener instance.
            columnGroupFigure.getListHeaderFigure().addPropertyChangeListener(m_listener);
        }
    }

    /**
     * @see org.eclipse.gef.EditPart#deactivate()
     */
    public void deactivate() {
        // Deactivating an inactive part does nothing, which keeps the listener removal paired with
        // the single add.
        if (isActive()) {
            // Remove collapse listener
            if (null != getFigure()) {
                ListFigure columnGroupFigure = (ListFigure) getFigure();
                columnGroupFigure.getListHeaderFigure().removePropertyChangeListener(m_listener);
            }

            super.deactivate();
        }
    }

    /**
     * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#getAdapter(java.lang.Class)
     */
    public Object getAdapter(Class a_key) {
        if (a_key == IPropertySource.class) {
            // Returning null gives the list no property sheet. Every other adapter key goes to the
            // superclass.
            return null;
        }

        return super.getAdapter(a_key);
    }

    /**
     * Not allowed to delete this part.
     *
     * @return false.
     */
    public boolean deleteAllowed() {
        return false;
    }

    /**
     * Allows actions which create a column or interaction point
     *
     * @see com.calravio.istudio.ui.table.editparts.BaseTableModelerEditPart#actionAllowed(org.eclipse.jface.action.Action)
     */
    public boolean actionAllowed(Action a_action) {
        return a_action instanceof CreateColumnAction || a_action instanceof CreateInteractionPointAction;
    }

}
