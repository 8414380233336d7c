/*
 * Shows an index column of a linked table as read-only. Its property set is made read-only, it
 * installs no edit policies because super is not called, and it refuses both delete and every
 * action.
 */
package com.calravio.istudio.ui.table.editparts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.Action;

public class LinkedIndexColumnEditPart extends IndexColumnEditPart {
    
    public LinkedIndexColumnEditPart(EObject a_object) {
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
