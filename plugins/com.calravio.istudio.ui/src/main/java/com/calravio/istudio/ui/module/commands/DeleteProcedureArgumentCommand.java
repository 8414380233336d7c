package com.calravio.istudio.ui.module.commands;

import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.module.ProcedureArgument;

import org.eclipse.gef.commands.Command;

/**
 * This deletes an argument within a procedure.
 */
public class DeleteProcedureArgumentCommand extends Command
{
    private Procedure m_procedure;
    private ProcedureArgument m_argument;
    private int m_index = -1;

    /**
     * Constructor.
     * 
     * @param a_procedure The procedure containing the argument.
     * @param a_argument The argument to delete.
     */
    public DeleteProcedureArgumentCommand(Procedure a_procedure, ProcedureArgument a_argument)
    {
        m_procedure = a_procedure;
        m_argument = a_argument;
    }

    /**
     * Deletes the argument from the procedure.
     * 
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute()
    {
        // The positions of the remaining arguments are renumbered in list order, starting at 1.
        m_index = m_procedure.getProcedureArgument().indexOf(m_argument);
        m_procedure.getProcedureArgument().remove(m_argument);
        renumberPositions();
    }

    /**
     * Adds the argument back to the procedure.
     * 
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo()
    {
        // Re-added at its former index.
        if (m_index >= 0 && m_index <= m_procedure.getProcedureArgument().size())
        {
            m_procedure.getProcedureArgument().add(m_index, m_argument);
        }
        else
        {
            m_procedure.getProcedureArgument().add(m_argument);
        }
        renumberPositions();
    }

    private void renumberPositions()
    {
        for (int i = 0; i < m_procedure.getProcedureArgument().size(); i++)
        {
            ((ProcedureArgument)m_procedure.getProcedureArgument().get(i)).setPosition(i + 1);
        }
    }
}
