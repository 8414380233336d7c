/*
 * Replaces one bendpoint in a model element's displayed bendpoint list as an undoable GEF command.
 * canExecute looks up the element's BendpointsInfo once through the active editor's display
 * registry and caches it. execute records the bendpoint currently at the index and then writes the
 * new one, so undo can put the old one back. canExecute must succeed before execute, redo or undo
 * run, because all three use the cached info.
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
 * Move bendpoint command.  Also implements IGraphicalOnlyCommand.
 */
public class MoveBendpointCommand extends Command implements IGraphicalOnlyCommand
{

    private EObject m_model;
    private int m_index;
    private BendpointsInfo m_info;
    private BendpointDimensions m_oldBendpoint;
    private BendpointDimensions m_newBendpoint;
    
    /**
     * Constructor.
     * @param a_model - the model.
     * @param a_index - the index of the bendpoint in the list.
     * @param a_newDims - the new dimensions.
     */
    public MoveBendpointCommand(EObject a_model, int a_index, BendpointDimensions a_newDims)
    {
        m_model = a_model;
        m_index = a_index;
        m_newBendpoint = a_newDims;
    }
    
    /* (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#canExecute()
     */
    public boolean canExecute()
    {
        // The lookup runs only while no info is cached, so repeated canExecute calls reuse the
        // first result.
        if(m_info == null)
        {
            try
            {
                // A missing window, page or editor, an editor of another type, or a display object
                // that is not a BendpointsInfo throws here; the catch turns each case into "not
                // executable".
                IStudioGEFEditor editor = (IStudioGEFEditor) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
                DisplayRegistry reg = editor.getDisplayRegistry();
                m_info = (BendpointsInfo) reg.getDisplayObject(m_model);
            }
            catch(Exception e)
            {
                return false;
            }
        }
        return m_model != null && m_newBendpoint != null && m_info != null;
    }

    /* (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute()
    {
        // The old bendpoint is read at execution time rather than in the constructor, so undo
        // restores whatever was there just before this move.
        m_oldBendpoint = (BendpointDimensions)m_info.getBendpoints().get(m_index);
        redo();
    }

    public void redo()
    {
        // set replaces in place, so the list length stays the same and the other bendpoints keep
        // their indexes.
        m_info.getBendpoints().set(m_index, m_newBendpoint);
    }

    public void undo()
    {
        m_info.getBendpoints().set(m_index, m_oldBendpoint);
    }
}
