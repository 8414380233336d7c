package com.calravio.istudio.ui.module.commands;

import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.module.ProcedureArgument;

import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.commands.Command;

/**
 *         This command will move a procedure argument within the model.
 */
public class MoveArgumentCommand extends Command
{
    private Procedure m_procedure;
    private ProcedureArgument m_sourceArgument;
    private ProcedureArgument m_targetArgument;
    private int m_oldPosition;
    private int m_newPosition;

    /**
     * Create a new instance of this command.
     * 
     * @param a_procedure parent procedure
     * @param a_sourceArgument source of drop
     * @param a_targetArgument target of drop
     */
    public MoveArgumentCommand(Procedure a_procedure, ProcedureArgument a_sourceArgument,
        ProcedureArgument a_targetArgument)
    {
        m_procedure = a_procedure;
        m_sourceArgument = a_sourceArgument;
        // Positions are 1-based; both indices are captured here as 0-based and reused by execute
        // and undo. For example, a source at 4 and a target at 2 give indices 3 and 1.
        m_oldPosition = (int)(a_sourceArgument.getPosition() - 1);
        m_targetArgument = a_targetArgument;
        m_newPosition = (int)(a_targetArgument.getPosition() - 1);
    }

    /**
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute()
    {
        // EList.move(target, source): the source index moves to the target index, and the
        // arguments in between shift by one.
        m_procedure.getProcedureArgument().move(m_newPosition, m_oldPosition);
        reorganizePositionNumbers(m_procedure.getProcedureArgument());
    }

    /**
     * Renumbers the positions of the arguments in list order, starting at 1.
     * 
     * @param a_arguments The arguments to renumber.
     */
    private void reorganizePositionNumbers(List a_arguments)
    {
        // Rewrites every argument so that positions match list order after a move.
        int curPos = 1;
        Iterator iter = a_arguments.iterator();

        while (iter.hasNext())
        {
            ProcedureArgument argument = (ProcedureArgument)iter.next();

            argument.setPosition(curPos);

            curPos++;
        }
    }

    /**
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo()
    {
        // Reverses execute by moving the argument from the target index back to its original
        // index.
        m_procedure.getProcedureArgument().move(m_oldPosition, m_newPosition);
        reorganizePositionNumbers(m_procedure.getProcedureArgument());
    }
}
