/*
 * A toolbar toggle for the BII editor that reads and writes the associations-hidden flag of the
 * active diagram's HideInfo. It provides the label, the icon and tooltips for the active and
 * inactive states. The toggle state is never cached here; each get and set goes back to the
 * current active editor.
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
 * Defines the toggle state action for the association hidden state
 */
public class ToggleHideAssociationsAction extends ToolbarToggleAction
{

    /**
     * The action id, also returned by createId.
     */
    public final static String TOGGLE_HIDE_ASSOCIATIONS = "toggleHideAssociations";

    public ToggleHideAssociationsAction(IWorkbenchPage a_page)
    {
        super(a_page, BIIEditor.class);
    }

    protected String getActiveTooltip()
    {
        // Used when the toggle is active; the inactive tooltip comes from the key without the 2
        // suffix.
        return IStudioUIPlugin.getString("ToggleHideAssociationsAction.tooltip2");
    }

    protected String getInactiveTooltip()
    {
        return IStudioUIPlugin
                .getString("ToggleHideAssociationsAction.tooltip");
    }

    protected String createText()
    {
        return IStudioUIPlugin.getString("ToggleHideAssociationsAction.text");
    }

    protected String createId()
    {
        return TOGGLE_HIDE_ASSOCIATIONS;
    }

    protected ImageDescriptor createImageDescriptor()
    {
        ImageDescriptor result = null;
        try
        {
            // Relative resolution against the icons folder; any MalformedURLException, including
            // one from a missing folder, leaves the result null.
            result = ImageDescriptor.createFromURL(new URL(IStudioUIPlugin
                    .getDefault().getBundle().getEntry("/icons/"),
                    "hide_associations.gif"));
        } catch (MalformedURLException ex)
        {
            // silent error
        }
        return result;
    }

    protected boolean getToggleState()
    {
        // Cast assumes a BIIEditor is active and its display info is a HideInfo.
        final BIIEditor editor = (BIIEditor)getPage().getActiveEditor();
        HideInfo hideInfo = (HideInfo)editor.getDiagramEditPart()
                .getDisplayInfo();
        return hideInfo.isAssociationsHidden();
    }

    protected void setToggleState(boolean a_state)
    {
        final BIIEditor editor = (BIIEditor)getPage().getActiveEditor();
        final HideInfo hideInfo = (HideInfo)editor.getDiagramEditPart()
                .getDisplayInfo();
        // Changes the flag on the same HideInfo object that getToggleState reads, so the two stay
        // consistent.
        hideInfo.setAssociationsHidden(a_state);
    }
}
