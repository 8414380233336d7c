/*
 * Provides a toolbar toggle for the module editor that shows or hides descriptions in its diagram.
 * The overrides here supply the text, id, tooltips and icon. The toggle state is read from and
 * written to the HideInfo display info of the active ModuleEditor's diagram edit part, so the flag
 * lives with that editor rather than in the action.
 */
package com.calravio.istudio.ui.module.actions;

import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.actions.ToolbarToggleAction;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.module.editor.ModuleEditor;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbenchPage;

/**
 * This action will toggle the showing of table descriptions.
 */
public class ToggleDescriptionsAction extends ToolbarToggleAction
{
    /** id of the action */
    public static final String MODULE_TOGGLE_TABLE_DESCRIPTIONS = "module.toggleTableDescriptions";

    /**
     * Ctor. Create a new ToggleDescriptionsAction.
     * 
     * @param a_page A Workbench page object
     */
    public ToggleDescriptionsAction(IWorkbenchPage a_page)
    {
        // The editor class passed here is the same type that getToggleState and setToggleState
        // cast the active editor to.
        super(a_page, ModuleEditor.class);
    }

    /**
     * @see com.calravio.istudio.ui.core.actions.ToolbarToggleAction#getActiveTooltip()
     */
    protected String getActiveTooltip()
    {
        // The base class chooses between this active tooltip and the inactive one below; both come
        // from the plugin's string resources.
        return IStudioUIPlugin.getString("ToggleTableDescription.tooltip2");
    }

    /**
     * @see com.calravio.istudio.ui.core.actions.ToolbarToggleAction#getInactiveTooltip()
     */
    protected String getInactiveTooltip()
    {
        return IStudioUIPlugin.getString("ToggleTableDescription.tooltip");
    }

    /**
     * @see com.calravio.istudio.ui.core.actions.ToolbarToggleAction#createText()
     */
    protected String createText()
    {
        return IStudioUIPlugin.getString("ToggleTableDescription.text");
    }

    /**
     * @see com.calravio.istudio.ui.core.actions.ToolbarToggleAction#createId()
     */
    protected String createId()
    {
        return MODULE_TOGGLE_TABLE_DESCRIPTIONS;
    }

    /**
     * @see com.calravio.istudio.ui.core.actions.ToolbarToggleAction#createImageDescriptor()
     */
    protected ImageDescriptor createImageDescriptor()
    {
        ImageDescriptor result = null;

        try
        {
            // The icon resolves relative to the bundle's /icons/ entry. If the URL cannot be
            // built, the exception is ignored and null is returned, leaving the action without an
            // image.
            result = ImageDescriptor.createFromURL(new URL(IStudioUIPlugin.getDefault().getBundle().getEntry(
                "/icons/"), "toggle_descr.gif"));
        }
        catch (MalformedURLException ex)
        { /* swallow this error */
        }

        return result;
    }

    /**
     * @see com.calravio.istudio.ui.core.actions.ToolbarToggleAction#getToggleState()
     */
    protected boolean getToggleState()
    {
        // Assumes the active editor is a ModuleEditor whose diagram display info is a HideInfo;
        // any other type makes these casts throw ClassCastException.
        ModuleEditor editor = (ModuleEditor)getPage().getActiveEditor();
        HideInfo hideInfo = (HideInfo)editor.getDiagramEditPart().getDisplayInfo();
        return hideInfo.isShowDescription();
    }

    /**
     * @see com.calravio.istudio.ui.core.actions.ToolbarToggleAction#setToggleState(boolean)
     */
    protected void setToggleState(boolean a_state)
    {
        ModuleEditor editor = (ModuleEditor)getPage().getActiveEditor();
        HideInfo hideInfo = (HideInfo)editor.getDiagramEditPart().getDisplayInfo();
        // Only the flag on the editor's HideInfo changes here; the action keeps no copy of the
        // state.
        hideInfo.setShowDescription(a_state);
    }
}
