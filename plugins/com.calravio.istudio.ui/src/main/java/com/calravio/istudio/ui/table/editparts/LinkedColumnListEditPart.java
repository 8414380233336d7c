/*
 * Shows the column list of a linked table. It installs only the drag-and-drop policy and refuses
 * every action, and its list figure is built without a title.
 */
package com.calravio.istudio.ui.table.editparts;

import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.figures.ListFigure;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.Action;

public class LinkedColumnListEditPart extends ColumnListEditPart {

    public LinkedColumnListEditPart(EObject a_object) {
        super(a_object);
    }

    /**
     * Linked column lists do not allow any actions.
     *
     * @see com.calravio.istudio.ui.table.editparts.BaseTableModelerEditPart#actionAllowed(org.eclipse.jface.action.Action)
     */
    public boolean actionAllowed(Action a_action) {
        return false;
    }

    protected void createEditPolicies() {
        // DND
        installEditPolicy("GenericDropLayoutEditPolicy", new GenericDropLayoutEditPolicy());
    }

    protected IFigure createFigure() {
        // Passes null as the list title; the level 1 and the true flag match the arguments the
        // named list figures in this package use.
        return new ListFigure(null, 1, true);
    }

}
