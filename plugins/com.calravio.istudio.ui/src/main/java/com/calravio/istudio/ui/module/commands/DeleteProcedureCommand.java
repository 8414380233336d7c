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
    private int m_index = -1;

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
        // Remember the former index so undo can put the procedure back there.
        m_index = m_module.getProcedure().indexOf(m_procedure);
        m_module.getProcedure().remove(m_procedure);
    }

    /**
     * Adds procedure to the model.
     * 
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo()
    {
        if (m_index >= 0)
        {
            m_module.getProcedure().add(m_index, m_procedure);
        }
        else
        {
            m_module.getProcedure().add(m_procedure);
        }
    }
}
