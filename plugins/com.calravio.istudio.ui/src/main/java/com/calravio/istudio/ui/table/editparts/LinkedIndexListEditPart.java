/*
 * Index list for a linked table. It keeps all the behaviour of the ordinary index list part except
 * actions, which are always refused, so nothing can be created from it.
 */
package com.calravio.istudio.ui.table.editparts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.Action;

public class LinkedIndexListEditPart extends IndexListEditPart{
    
    public LinkedIndexListEditPart(EObject a_model) {
        super(a_model);
    }
    
    /**
     * Linked index group does not allow any actions.
     *
     * @see com.calravio.istudio.ui.table.editparts.BaseTableModelerEditPart#actionAllowed(org.eclipse.jface.action.Action)
     */
    public boolean actionAllowed(Action a_action) {
        return false;
    }    
}
