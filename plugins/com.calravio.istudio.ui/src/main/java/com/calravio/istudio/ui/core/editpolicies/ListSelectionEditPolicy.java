/*
 * Gives list entries non-resizable selection feedback while refusing every drag.
 */
package com.calravio.istudio.ui.core.editpolicies;

import org.eclipse.gef.editpolicies.NonResizableEditPolicy;

public class ListSelectionEditPolicy extends NonResizableEditPolicy
{

    public boolean isDragAllowed()
    {
        return false;
    }

}
