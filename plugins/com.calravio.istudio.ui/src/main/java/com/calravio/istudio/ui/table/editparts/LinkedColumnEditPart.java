/*
 * Shows a column of a linked table as a read-only node: every property is made read-only, only the
 * connection policy is installed, and delete and every action are refused. For a Column, feature 0
 * redraws the figure and feature 5 is replayed to the adapters of the column's table. For a
 * TableRelationshipColumn, feature 1 rebuilds the connections. Every notification is then passed
 * to the superclass handler.
 */
package com.calravio.istudio.ui.table.editparts;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;
import com.calravio.istudio.ui.table.editpolicy.TableNodeEditPolicy;
import com.calravio.istudio.ui.table.util.Util;

import java.util.Iterator;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPolicy;
import org.eclipse.jface.action.Action;

public class LinkedColumnEditPart extends TableColumnEditPart {

    public LinkedColumnEditPart(EObject a_object) {
        super(a_object);
        // Runs after super(a_object), so the property set taken from the superclass is switched to
        // read-only as a whole for this linked column.
        getPropertySet().setAllPropertiesReadOnly();
    }

    /**
     * Does not call super, so the node policy for connections is the only policy this part
     * installs.
     */
    protected void createEditPolicies() {
        // Circumvent base edit policies
        installEditPolicy(EditPolicy.NODE_ROLE, new TableNodeEditPolicy());
    }

    public boolean deleteAllowed() {
        return false;
    }

    /**
     * Linked columns do not allow any actions.
     *
     * @see com.calravio.istudio.ui.table.editparts.BaseTableModelerEditPart#actionAllowed(org.eclipse.jface.action.Action)
     */
    public boolean actionAllowed(Action a_action) {
        return false;
    }

    public void handleCoreNotification(Notification a_notification) {
        Object notifier = a_notification.getNotifier();

        if (notifier instanceof Column) {
            switch (a_notification.getFeatureID(Column.class)) {
                case 0:
                    refreshVisuals();
                    break;

                // The notifier's owning table is found with Util.getMyTable, and the same
                // notification is sent to each adapter on that table, so listeners on the table
                // also see this column change.
                case 5:

                    // Get the parent table for the linked column.
                    Table table = Util.getMyTable((EObject) a_notification.getNotifier());

                    // Forward the notification to the table's adapters.
                    Iterator iterator = table.eAdapters().iterator();
                    while (iterator.hasNext()) {
                        ((Adapter) iterator.next()).notifyChanged(a_notification);
                    }
                    break;

                default:
                    break;
            }
        }
        
        else if (notifier instanceof TableRelationshipColumn) {
            switch (a_notification.getFeatureID(TableRelationshipColumn.class)) {
                // For feature 1, both the source and the target connection lists are rebuilt from
                // the model.
                case 1:
                    refreshSourceConnections();
                    refreshTargetConnections();
                    break;

                default:
                    break;
            }

        }

        // Reached for every notification, handled above or not, and only after the local handling.
        super.handleCoreNotification(a_notification);
    }
}
