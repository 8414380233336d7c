/*
 * Runs one marker resolution as a GEF command and records whether the resolution reported success.
 * A CoreException from the resolution is written to the plugin log instead of being thrown. The
 * command cannot be undone. isSucceeded reads false until execute has run and solve has returned
 * true.
 */
package com.calravio.istudio.ui.core.commands;

import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.helper.EModelObjectResolution;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.gef.commands.Command;

public class QuickFixCommand extends Command
{

    private EModelObjectResolution m_resolution;

    private IMarker m_marker;

    private boolean m_succeeded;

    public QuickFixCommand(EModelObjectResolution a_resolution, IMarker a_marker)
    {
        m_resolution = a_resolution;
        m_marker = a_marker;
        m_succeeded = false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute()
    {
        try
        {
            // If solve throws, this assignment is skipped and m_succeeded keeps its earlier value,
            // which is false on a first run.
            m_succeeded = m_resolution.solve(m_marker);
        }
        catch(CoreException e)
        {
            IStatus error = new Status(IStatus.ERROR,
                "com.calravio.istudio.ui", 1, e.toString(), e);
            IStudioUIPlugin.getDefault().getLog().log(error);
        }
    }

    /**
     * Returning false tells the GEF command stack that the resolution cannot be reversed.
     */
    public boolean canUndo()
    {
        return false;
    }

    /**
     * @return Returns the succeeded.
     */
    public boolean isSucceeded()
    {
        return m_succeeded;
    }
}
