/*
 * Builds the tree label for a method argument implementation from the method argument it
 * implements and, when set, the procedure argument it maps to, and shows it with the argument
 * icon.
 */
package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.model.bid.MethodArgumentRefDT;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.module.ProcedureArgumentRefDT;
import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.jface.resource.ImageDescriptor;

public class StudioMethodArgumentImplementation extends
        StudioWorkbenchAdapter {

    public String getLabel(Object object) {
        MethodArgumentImplementation argumentImpl = (MethodArgumentImplementation) object;
        MethodArgumentRefDT methodArgumentRef = argumentImpl
                .getMethodArgument();
        // Without a method argument reference, the implementation's own display name stands in.
        String methodArgumentName = (methodArgumentRef == null) ? argumentImpl
                .getDisplayName() : methodArgumentRef.getDisplayName();

        ProcedureArgumentRefDT procedureArgumentRef = argumentImpl
                .getProcedureArgument();
        String procedureArgumentName = (procedureArgumentRef == null) ? ""
                : " - " + procedureArgumentRef.getDisplayName();

        // Example: method argument "amount" mapped to procedure argument "p_amount" gives "amount
        // - p_amount"; with no procedure argument the label is only "amount".
        return methodArgumentName + procedureArgumentName;
    }

    public ImageDescriptor getImageDescriptor(Object object) {
        return IStudioUIPlugin.getImageDescriptor("argument.gif");
    }
}
