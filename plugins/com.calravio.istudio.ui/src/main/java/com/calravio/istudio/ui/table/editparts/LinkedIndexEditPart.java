/*
 * Shows an index of a linked table as read-only. The whole property set is made read-only, no edit
 * policies are installed because super is not called, and delete and all actions are refused.
 */
package com.calravio.istudio.ui.table.editparts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.Action;

public class LinkedIndexEditPart extends IndexEditPart {
    
    public LinkedIndexEditPart(EObject a_object) {
        super(a_object);
        getPropertySet().setAllPropertiesReadOnly();
    }

    protected void createEditPolicies() {
        // Using no edit policy makes them readOnly
    }

    public boolean deleteAllowed() {
        return false;
    }

    /**
     * @see com.calravio.istudio.ui.table.editparts.BaseTableModelerEditPart#actionAllowed(org.eclipse.jface.action.Action)
     */
    public boolean actionAllowed(Action a_action) {
        return false;
    }
}
