/*
 * Provides an undoable GEF command that appends a new argument to a procedure. The argument gets a
 * generated name, the next 1-based position and IN scope, and then direct editing is requested for
 * it. undo and redo remove and re-add the instance made by execute; redo does not request editing
 * again.
 */
package com.calravio.istudio.ui.module.commands;

import com.calravio.istudio.core.model.module.ModuleFactory;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.module.ProcedureArgument;
import com.calravio.istudio.core.model.types.ScopeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.editparts.StudioDirectEditManager;
import com.calravio.istudio.ui.core.util.NameUtil;

import org.eclipse.gef.commands.Command;

/**
 *         This Command will create a new procedureArgument instance.
 */
public class AddProcedureArgumentCommand extends Command
{
    private Procedure m_procedure = null;
    private ProcedureArgument m_argument = null;

    /**
     * Ctor. Create a new AddProcedureArgumentCommand.
     * 
     * @param a_procedure the procedure to which to add a new argument instance.
     */
    public AddProcedureArgumentCommand(Procedure a_procedure)
    {
        super();
        m_procedure = a_procedure;
    }

    /**
     * @see org.eclipse.gef.commands.Command#canExecute()
     */
    public boolean canExecute()
    {
        return m_procedure != null;
    }

    /**
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute()
    {
        m_argument = ModuleFactory.eINSTANCE.createProcedureArgument();
        
        String baseName = IStudioUIPlugin.getString("ModuleEditor.procedureArgumentName");
        // The existing arguments are read before the new one is added, so it is not among the
        // names passed in.
        String name = NameUtil.getNewName(baseName, m_procedure.getProcedureArgument());
        m_argument.setName(name);
        // With 2 existing arguments the new one gets position 3, its index 2 plus one after the
        // append.
        m_argument.setPosition(m_procedure.getProcedureArgument().size() + 1);
        m_argument.setScope(ScopeDT.IN_LITERAL);

        m_procedure.getProcedureArgument().add(m_argument);
        
        // Direct edit is requested only after the add, once the argument is in the procedure's
        // list.
        StudioDirectEditManager.requestDirectEdit(m_argument);        
    }

    /**
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo()
    {
        m_procedure.getProcedureArgument().remove(m_argument);
    }

    /**
     * @see org.eclipse.gef.commands.Command#redo()
     */
    public void redo()
    {
        m_procedure.getProcedureArgument().add(m_argument);
    }
}
