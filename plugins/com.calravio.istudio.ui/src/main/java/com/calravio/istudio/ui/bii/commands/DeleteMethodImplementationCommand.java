/*
 * Removes a method implementation from its owning component, first deleting each of its argument
 * implementations through a DeleteArgumentImplementationCommand. The owning component is resolved
 * in the constructor and gates canExecute. The procedure that the method refers to is resolved in
 * execute. That procedure receives event type 11 on removal and 10 on undo, with the component as
 * notifier. undo re-adds the method before undoing the argument commands, and redo replays the
 * saved argument commands without building new ones.
 */
package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.module.ProcedureRefDT;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.gef.commands.Command;

public class DeleteMethodImplementationCommand extends Command {
    private MethodImplementation    m_methImpl;
    private ComponentImplementation m_compImpl;
    private Procedure               m_procedure;
    private List                    m_subDeleteCommands;

    public DeleteMethodImplementationCommand(MethodImplementation a_methImpl) {
        m_methImpl = a_methImpl;
        if (m_methImpl != null) {
            m_compImpl = (ComponentImplementation) m_methImpl.eContainer();
        }
    }


    public boolean canExecute() {
        return m_compImpl != null;
    }


    public void execute() {
        ProcedureRefDT procRef = m_methImpl.getProcedure();
        // A method without a procedure reference leaves m_procedure null, and then no notification
        // is sent.
        if (procRef != null) {
            m_procedure = (Procedure) procRef.getIdref();
        }

        m_subDeleteCommands = new ArrayList();
        Iterator it = m_methImpl.getMethodArgumentImplementation().iterator();
        while (it.hasNext()) {
            MethodArgumentImplementation argImpl = (MethodArgumentImplementation) it.next();
            // Every argument gets a sub-command, and no canExecute check is made on it.
            m_subDeleteCommands.add(new DeleteArgumentImplementationCommand(argImpl));
        }

        // The full list is built before any sub-command runs, so walking the method's arguments is
        // kept apart from whatever those commands change.
        it = m_subDeleteCommands.iterator();
        while (it.hasNext()) {
            Command cmd = (Command) it.next();
            cmd.execute();
        }
        m_compImpl.getMethodImplementation().remove(m_methImpl);
        
        if (m_procedure != null) {
            // The notifier is the owning component, not the method.
            m_procedure.eNotify(new ENotificationImpl((InternalEObject) m_compImpl, 11, -1, null, null));
        }
    }


    public void undo() {
        // undo reverses execute's order: the method returns to the component first, then the
        // argument commands are undone.
        m_compImpl.getMethodImplementation().add(m_methImpl);
        Iterator it = m_subDeleteCommands.iterator();
        while (it.hasNext()) {
            Command cmd = (Command) it.next();
            cmd.undo();
        }
        if (m_procedure != null) {
            m_procedure.eNotify(new ENotificationImpl((InternalEObject) m_compImpl, 10, -1, null, null));
        }
    }


    public void redo() {
        Iterator it = m_subDeleteCommands.iterator();
        while (it.hasNext()) {
            Command cmd = (Command) it.next();
            cmd.redo();
        }
        m_compImpl.getMethodImplementation().remove(m_methImpl);
        if (m_procedure != null) {
            m_procedure.eNotify(new ENotificationImpl((InternalEObject) m_compImpl, 11, -1, null, null));
        }
    }
}
