package com.calravio.istudio.ui.core.commands;

import com.calravio.istudio.ui.core.displaymodel.BendpointDimensions;
import com.calravio.istudio.ui.core.displaymodel.BendpointsInfo;
import com.calravio.istudio.ui.core.editor.IStudioGEFEditor;
import com.calravio.istudio.ui.core.util.DisplayRegistry;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.ui.PlatformUI;

/**
 * Command to create a bendpoint in a connection.
 */
public class CreateBendpointCommand extends Command implements IGraphicalOnlyCommand
{
    private EObject                 m_model;            // the model object
    private int                     m_index;            // where to place the new bendpoint
    private BendpointDimensions     m_bendpointDims;    // the location of the new bendpoint
    private BendpointsInfo          m_info;

    /**
     * @param a_model
     * @param a_index
     * @param a_dims
     */
    public CreateBendpointCommand(EObject a_model, int a_index, BendpointDimensions a_dims)
    {
        m_model = a_model;
        m_index = a_index;
        m_bendpointDims = a_dims;
    }

    /**
     * @see org.eclipse.gef.commands.Command#canExecute()
     */
    public boolean canExecute()
    {
        // find the BendpointsInfo for this model
        if (m_info == null)
        {
            // The BendpointsInfo is found through the active editor. Any failure, such as no
            // active page or an editor that is not an IStudioGEFEditor, returns false and leaves
            // m_info null, so the next call tries again.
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
        // m_index is not checked. add() needs it to be between 0 and the list size, inclusive.
        return m_model != null && m_bendpointDims != null && m_info != null;
    }

    /**
     * 
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute()
    {
        // execute() and redo() share one path because there is no state to capture before the
        // insert.
        redo();
    }

    /**
     * 
     * @see org.eclipse.gef.commands.Command#redo()
     */
    public void redo()
    {
        m_info.getBendpoints().add(m_index, m_bendpointDims);
    }

    /**
     * 
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo()
    {
        // This removes by equality, taking the first matching element, not the element at m_index.
        m_info.getBendpoints().remove(m_bendpointDims);
    }
}
