/*
 * A toolbar toggle for the BII editor that shows and sets whether table descriptions are shown.
 * The flag lives in the HideInfo display state of the active editor's diagram. It supplies the
 * text, the icon and a tooltip for each state.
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
 * Defines the toggle state action for the description toolbar entry
 */
public class ToggleDescriptionsAction extends ToolbarToggleAction
{

    /**
     * Also returned by createId as the action id.
     */
    public final static String BII_TOGGLE_TABLE_DESCRIPTIONS = "bii.toggleTableDescriptions";

    public ToggleDescriptionsAction(IWorkbenchPage a_page)
    {
        super(a_page, BIIEditor.class);
    }

    protected String getActiveTooltip()
    {
        // The active state uses the message key ending in tooltip2, and the inactive state uses
        // the plain key.
        return IStudioUIPlugin.getString("ToggleTableDescription.tooltip2");
    }

    protected String getInactiveTooltip()
    {
        return IStudioUIPlugin.getString("ToggleTableDescription.tooltip");
    }

    protected String createText()
    {
        return IStudioUIPlugin.getString("ToggleTableDescription.text");
    }

    protected String createId()
    {
        return BII_TOGGLE_TABLE_DESCRIPTIONS;
    }

    protected ImageDescriptor createImageDescriptor()
    {
        ImageDescriptor result = null;
        try
        {
            // The icon name is resolved against the bundle's icons folder. A missing folder or a
            // bad URL is caught, and the method returns null, so the action has no icon.
            result = ImageDescriptor.createFromURL(new URL(IStudioUIPlugin
                    .getDefault().getBundle().getEntry("/icons/"),
                    "toggle_descr.gif"));
        } catch (MalformedURLException ex)
        {
            // silent error
        }
        return result;
    }

    protected boolean getToggleState()
    {
        // Assumes the active editor is a BIIEditor whose diagram display info is a HideInfo; a
        // different editor or display info type makes the cast fail.
        final BIIEditor editor = (BIIEditor)getPage().getActiveEditor();
        HideInfo hideInfo = (HideInfo)editor.getDiagramEditPart()
                .getDisplayInfo();
        return hideInfo.isShowDescription();
    }

    protected void setToggleState(boolean a_state)
    {
        final BIIEditor editor = (BIIEditor)getPage().getActiveEditor();
        HideInfo hideInfo = (HideInfo)editor.getDiagramEditPart()
                .getDisplayInfo();
        // Writes only the show-description flag on the shared HideInfo that getToggleState reads.
        hideInfo.setShowDescription(a_state);
    }
}
