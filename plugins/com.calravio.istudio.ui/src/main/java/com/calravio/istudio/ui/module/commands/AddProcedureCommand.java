package com.calravio.istudio.ui.module.commands;

import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.ModuleFactory;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.editparts.StudioDirectEditManager;
import com.calravio.istudio.ui.core.util.NameUtil;

import org.eclipse.gef.commands.Command;

/**
 *         This Command will create a new procedure instance.
 */
public class AddProcedureCommand extends Command
{
    private Module m_parent;
    private Procedure m_procedure;

    /**
     * Ctor. Create a new Add Procedure Command.
     * 
     * @param a_parent the Module to which the procedure would be added.
     */
    public AddProcedureCommand(Module a_parent)
    {
        super();
        m_parent = a_parent;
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
        return m_parent != null;
    }

    /**
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute()
    {
        m_procedure = ModuleFactory.eINSTANCE.createProcedure();
        
        String baseName = IStudioUIPlugin.getString("ModuleEditor.procedureName");
        // The name is derived from the base name so that it differs from existing procedure names.
        String name = NameUtil.getNewName(baseName, m_parent.getProcedure());
        m_procedure.setName(name);
        m_parent.getProcedure().add(m_procedure);
        
        // Requested after the add, so the procedure is already in the module when editing starts.
        StudioDirectEditManager.requestDirectEdit(m_procedure);
    }

    /**
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo()
    {
        m_parent.getProcedure().remove(m_procedure);
    }

    /**
     * @see org.eclipse.gef.commands.Command#redo()
     */
    public void redo()
    {
        // Re-adds the same instance at the end of the procedure list.
        m_parent.getProcedure().add(m_procedure);
    }
}
