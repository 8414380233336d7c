/*
 * Offers an action that sends a column-to-value request to the one selected column edit part and
 * executes whatever command that part returns. Enablement requires exactly one ColEditPart that
 * has no source connections. The work happens in runWithEvent rather than run, and it reads the
 * same selection that enablement inspected.
 */
package com.calravio.istudio.ui.bii.actions;

import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.editparts.ColEditPart;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;

import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.IWorkbenchPart;

public class MapColumnToValueAction extends StudioSelectionAction
{
    /**
     * Serves as both the action id and the type of the request sent to the column edit part.
     */
    public static final String COLUMN_TO_VALUE = "com.calravio.istudio.ui.bii.ColToValue";

    private Request m_request;

    public MapColumnToValueAction(IWorkbenchPart a_part)
    {
        super(a_part);
        setId(COLUMN_TO_VALUE);

        setText(IStudioUIPlugin
                .getString("MapColumnToValueAction.MapColumnToValue"));

        m_request = new Request(COLUMN_TO_VALUE);
    }

    protected boolean calculateEnabled()
    {
        // Starts false, so a selection that is not structured, empty, multiple or of another type
        // leaves the action off.
        boolean enable = false;
        if (super.calculateEnabled())
        {
            ISelectionProvider selectionProvider = getWorkbenchPart().getSite()
                    .getSelectionProvider();
            if ((selectionProvider != null)
                    && (selectionProvider.getSelection() instanceof IStructuredSelection))
            {
                IStructuredSelection selection = (IStructuredSelection) selectionProvider
                        .getSelection();
                int size = selection.size();
                if (size == 1)
                {
                    Object selectedEditPart = selection.getFirstElement();

                    // The test is hasSourceConnections: any outgoing connection, even a single
                    // one, keeps the action disabled.
                    if (selectedEditPart instanceof ColEditPart)
                    {
                        // don't enable the command if column is already linked
                        // to an attribute
                        enable = !((ColEditPart) selectedEditPart).hasSourceConnections();
                    }

                }
            }
        }
        return enable;
    }

    public void runWithEvent(Event a_event)
    {
        ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();

        IStructuredSelection selection  = (IStructuredSelection) selectionProvider.getSelection();
        // The cast assumes calculateEnabled accepted this selection; runWithEvent checks nothing
        // itself.
        ColEditPart part = (ColEditPart) selection.getFirstElement();

        // The command comes entirely from the edit part's handling of the request; the action adds
        // no data to it.
        Command cmd = part.getCommand(m_request);
        execute(cmd);
    }

}
