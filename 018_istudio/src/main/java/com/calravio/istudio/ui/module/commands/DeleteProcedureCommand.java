package com.calravio.istudio.ui.module.commands;

import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.Procedure;

import org.eclipse.gef.commands.Command;

/**
 * This deletes a procedure.
 */
public class DeleteProcedureCommand extends Command
{
    private Module m_module;
    private Procedure m_procedure;

    /**
     * Constructor.
     * 
     * @param a_module The Module containing the procedure.
     * @param a_procedure The procedure to delete.
     */
    public DeleteProcedureCommand(Module a_module, Procedure a_procedure)
    {
        m_module = a_module;
        m_procedure = a_procedure;
    }

    /**
     * Deletes the procedure from the model.
     * 
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute()
    {
        // Undo puts the procedure back at the end of the list, not at its former index.
        m_module.getProcedure().remove(m_procedure);
    }

    /**
     * Adds procedure to the model.
     * 
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo()
    {
        m_module.getProcedure().add(m_procedure);
    }
}
