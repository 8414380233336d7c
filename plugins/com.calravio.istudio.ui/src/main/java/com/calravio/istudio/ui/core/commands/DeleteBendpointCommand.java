/*
 * Removes one bendpoint from a connection's bendpoint list, and puts it back on undo. canExecute
 * finds the connection's BendpointsInfo through the active editor's DisplayRegistry and keeps it.
 * execute saves the bendpoint at the index; redo and undo then remove and reinsert that same
 * object. m_info is only set in canExecute, so canExecute must run before execute.
 */
package com.calravio.istudio.ui.core.commands;

import com.calravio.istudio.ui.core.displaymodel.BendpointDimensions;
import com.calravio.istudio.ui.core.displaymodel.BendpointsInfo;
import com.calravio.istudio.ui.core.editor.IStudioGEFEditor;
import com.calravio.istudio.ui.core.util.DisplayRegistry;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.ui.PlatformUI;

/**
 * Command to delete a bendpoint in a connection.
 */
public class DeleteBendpointCommand extends Command implements IGraphicalOnlyCommand
{
    private EObject                 m_model;
    /**
     * Position of the bendpoint to delete; undo reinserts at this same position.
     */
    private int                     m_index;
    private BendpointDimensions     m_deletedBendpoint;
    private BendpointsInfo          m_info;

    /**
     * @param a_model
     * @param a_index
     */
    public DeleteBendpointCommand(EObject a_model, int a_index)
    {
        m_model = a_model;
        m_index = a_index;
    }

    /**
     * @see org.eclipse.gef.commands.Command#canExecute()
     */
    public boolean canExecute()
    {
        // find the BendpointsInfo for this model
        if (m_info == null)
        {
            // A failed lookup, such as no active editor or a failed cast, makes the command not
            // executable instead of throwing.
            try
            {
                IStudioGEFEditor editor = (IStudioGEFEditor)PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
                DisplayRegistry reg = editor.getDisplayRegistry();
                m_info = (BendpointsInfo)reg.getDisplayObject(m_model);
            }
            catch (Exception ex)
            {
                return false;
            }
        }
        return m_model != null && m_info != null;
    }

    /**
     * 
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute()
    {
        // Saved before removal so that redo and undo act on the same object.
        m_deletedBendpoint = (BendpointDimensions)m_info.getBendpoints().get(m_index);
        redo();
    }

    /**
     * 
     * @see org.eclipse.gef.commands.Command#redo()
     */
    public void redo()
    {
        // Removes by object rather than by index.
        m_info.getBendpoints().remove(m_deletedBendpoint);
    }

    /**
     * 
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo()
    {
        m_info.getBendpoints().add(m_index, m_deletedBendpoint);
    }
}
