/*
 * A toolbar toggle for the BII editor that shows and sets whether unused procedures are hidden. It
 * reads and writes the flag on the HideInfo display state of the active editor's diagram. It also
 * supplies the label, the icon and a tooltip for each state. Nothing is cached, so the toggle
 * always reflects whichever BII editor is active.
 */
package com.calravio.istudio.ui.bii.actions;

import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.editor.BIIEditor;
import com.calravio.istudio.ui.core.actions.ToolbarToggleAction;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbenchPage;

/**
 * Defines the toggle state action for the toggle hide unused procedures toolbar
 * entry
 */
public class ToggleHideUnusedProceduresAction extends ToolbarToggleAction
{

    /**
     * The action id, also returned by createId.
     */
    public final static String TOGGLE_HIDE_UNUSED_PROCEDURES = "toggleHideUnusedProcedures";

    public ToggleHideUnusedProceduresAction(IWorkbenchPage a_page)
    {
        super(a_page, BIIEditor.class);
    }

    protected String getActiveTooltip()
    {
        // Shown while the toggle is active; the inactive tooltip comes from the key without the 2
        // suffix.
        return IStudioUIPlugin
                .getString("ToggleHideUnusedProceduresAction.tooltip2");
    }

    protected String getInactiveTooltip()
    {
        return IStudioUIPlugin
                .getString("ToggleHideUnusedProceduresAction.tooltip");
    }

    protected String createText()
    {
        return IStudioUIPlugin
                .getString("ToggleHideUnusedProceduresAction.text");
    }

    protected String createId()
    {
        return TOGGLE_HIDE_UNUSED_PROCEDURES;
    }

    protected ImageDescriptor createImageDescriptor()
    {
        ImageDescriptor result = null;
        try
        {
            // The icon is resolved against the bundle's icons folder; a malformed URL or a missing
            // folder leaves the result null, and the action has no icon.
            result = ImageDescriptor
                    .createFromURL(new URL(IStudioUIPlugin
                            .getDefault().getBundle().getEntry("/icons/"),
                            "hide_procedures.gif"));
        } catch (MalformedURLException ex)
        {
            // silent error
        }
        return result;
    }

    protected boolean getToggleState()
    {
        // Both casts require a BIIEditor as the active editor and a HideInfo as its diagram
        // display info.
        final BIIEditor editor = (BIIEditor)getPage().getActiveEditor();
        final HideInfo hideInfo = (HideInfo)editor.getDiagramEditPart()
                .getDisplayInfo();
        return hideInfo.isUnusedProceduresHidden();
    }

    protected void setToggleState(boolean a_state)
    {
        final BIIEditor editor = (BIIEditor)getPage().getActiveEditor();
        final HideInfo hideInfo = (HideInfo)editor.getDiagramEditPart()
                .getDisplayInfo();
        // Writes the same HideInfo flag that getToggleState reads back.
        hideInfo.setUnusedProceduresHidden(a_state);
    }
}
