/*
 * Provides an undoable GEF command that appends one ModuleRelationship, pointing at a chosen
 * module, to a parent module's relationship list. The related module is set after construction
 * through setRelatedModule. canExecute refuses when either module is missing or the parent already
 * refers to the target. undo and redo remove and re-add the same instance that execute created.
 */
package com.calravio.istudio.ui.module.commands;

import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.ModuleFactory;
import com.calravio.istudio.core.model.module.ModuleRelationship;

import java.util.Iterator;

import org.eclipse.gef.commands.Command;

/**
 *         This Command will create a new module relation ship instance.
 */
public class AddModuleRelationshipCommand extends Command
{
    private Module m_parent;
    private ModuleRelationship m_moduleRelationship;
    private Module m_relatedModule;

    /**
     * Ctor. Create a new ModuleRelationship Command.
     * 
     * @param a_parent the Module to which the relationship would be added.
     */
    public AddModuleRelationshipCommand(Module a_parent)
    {
        super();
        m_parent = a_parent;
    }

    /**
     * CreateModuleRelationshipAction calls this after the edit part builds the command; a null
     * module makes canExecute return false.
     */
    public void setRelatedModule(Module a_relatedModule)
    {
        m_relatedModule = a_relatedModule;
    }

    /**
     * @param a_parent The m_parent to set.
     */
    public void setParentComponent(Module a_parent)
    {
        m_parent = a_parent;
    }

    /**
     * @see org.eclipse.gef.commands.Command#canExecute()
     */
    public boolean canExecute()
    {
        if (m_parent != null && m_relatedModule != null)
        {
            Iterator iter = m_parent.getModuleRelationship().iterator();
            while (iter.hasNext())
            {
                ModuleRelationship rel = (ModuleRelationship)iter.next();

                // Duplicates are found with equals on the referred module, so a second
                // relationship to the same target is refused.
                if (rel.getReferredModule().equals(m_relatedModule))
                    return false;
            }

            return true;
        }
        return false;
    }

    /**
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute()
    {
        m_moduleRelationship = ModuleFactory.eINSTANCE.createModuleRelationship();

        m_moduleRelationship.setModule(ModuleFactory.eINSTANCE.createModuleRefDT());
        // Position is 1-based and computed before the add: with 3 existing relationships the new
        // one gets 4, matching its index 3 once appended.
        m_moduleRelationship.setPosition(m_parent.getModuleRelationship().size() + 1);

        m_moduleRelationship.getModule().setIdref(m_relatedModule);
        // The reference keeps both the module object as idref and its name as value.
        m_moduleRelationship.getModule().setValue(m_relatedModule.getName());
        m_parent.getModuleRelationship().add(m_moduleRelationship);
    }

    /**
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo()
    {
        m_parent.getModuleRelationship().remove(m_moduleRelationship);
    }

    /**
     * @see org.eclipse.gef.commands.Command#redo()
     */
    public void redo()
    {
        // Redo appends the same instance again at the end, keeping the position set in execute.
        m_parent.getModuleRelationship().add(m_moduleRelationship);
    }
}
