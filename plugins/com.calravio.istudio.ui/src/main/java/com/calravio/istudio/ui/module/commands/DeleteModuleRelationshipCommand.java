package com.calravio.istudio.ui.module.commands;

import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.ModuleRelationship;

import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.commands.Command;

/**
 * This deletes a module relationship.
 */
public class DeleteModuleRelationshipCommand extends Command
{
    private Module m_module;
    private ModuleRelationship m_moduleRelationship;

    /**
     * Constructor.
     * 
     * @param a_module The Module containing the relationship.
     * @param a_procedure The relationship to delete.
     */
    public DeleteModuleRelationshipCommand(Module a_module, ModuleRelationship a_procedure)
    {
        m_module = a_module;
        m_moduleRelationship = a_procedure;
    }

    /**
     * Removes the relationship from the model and updates the position numbers.
     * 
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute()
    {
        EList list = m_module.getModuleRelationship();

        // The removed relationship keeps its own position value, which undo uses to find where to
        // put it back.
        list.remove(m_moduleRelationship);

        // make sure we renumber the positions.
        for (int i = 0; i < list.size(); i++)
        {
            ModuleRelationship rel = (ModuleRelationship)list.get(i);

            // if the position is wrong, fix it
            if (rel.getPosition() != i + 1)
            {
                rel.setPosition(i + 1);
            }
        }
    }

    /**
     * Adds the relationship back to the model and updates the position numbers
     * for all others as needed.
     * 
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo()
    {
        EList list = m_module.getModuleRelationship();

        // first try putting it back where it used to be
        if (list.size() >= m_moduleRelationship.getPosition())
        {
            // The stored position is a long; intValue turns it into the list index.
            list.add(new Long(m_moduleRelationship.getPosition()).intValue() - 1, m_moduleRelationship);

            // fix any mismatched positions.
            for (int i = 0; i < list.size(); i++)
            {
                ModuleRelationship rel = (ModuleRelationship)list.get(i);

                // if the position is wrong, fix it
                if (rel.getPosition() != i + 1)
                {
                    rel.setPosition(i + 1);
                }
            }
        }
        else
        {
            // just add it at the end
            list.add(m_moduleRelationship);
        }

    }

}
