/*
 * A toolbar toggle for the BII editor that shows and sets the sort-mappings flag kept in the
 * HideInfo display state of the active editor's diagram. It supplies the text, the icon and two
 * tooltips, one for the active state and one for the inactive state.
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
 * Defines the toggle state action for the sort toolbar entry
 */
public class SortMappingsAction extends ToolbarToggleAction
{
    
    /**
     * Also returned by createId, so other code can look the action up by this string.
     */
    public final static String TOGGLE_SORT_MAPPINGS = "sortMapping";

    public SortMappingsAction(IWorkbenchPage a_page)
    {
        super(a_page, BIIEditor.class);
    }

    protected String getActiveTooltip()
    {
        return IStudioUIPlugin.getString("SortMappingsAction.tooltip2");
    }

    protected String getInactiveTooltip()
    {
        return IStudioUIPlugin.getString("SortMappingsAction.tooltip");
    }

    protected String createText()
    {
        return IStudioUIPlugin.getString("SortMappingsAction.text");
    }

    protected String createId()
    {
        return TOGGLE_SORT_MAPPINGS;
    }

    protected ImageDescriptor createImageDescriptor()
    {
        // Stays null if the URL cannot be built, so the action then has no icon.
        ImageDescriptor result = null;
        try
        {
            // The file name is resolved against the bundle's icons folder. If getEntry finds no
            // folder, the null base with a relative name throws MalformedURLException, which is
            // caught below.
            result = ImageDescriptor
                    .createFromURL(new URL(IStudioUIPlugin
                            .getDefault().getBundle().getEntry("/icons/"),
                            "sort_mappings.gif"));
        } catch (MalformedURLException ex)
        {
            // silent error
        }
        return result;
    }

    protected boolean getToggleState()
    {
        // Both casts assume the active editor is a BIIEditor whose diagram display info is a
        // HideInfo; otherwise a ClassCastException is thrown.
        final BIIEditor editor = (BIIEditor)getPage().getActiveEditor();
        final HideInfo hideInfo = (HideInfo)editor.getDiagramEditPart()
                .getDisplayInfo();
        return hideInfo.isSortMapping();
    }

    protected void setToggleState(boolean a_state)
    {
        final BIIEditor editor = (BIIEditor)getPage().getActiveEditor();
        final HideInfo hideInfo = (HideInfo)editor.getDiagramEditPart()
                .getDisplayInfo();
        // Only the HideInfo flag is written here; this method does not refresh the diagram.
        hideInfo.setSortMapping(a_state);
    }
}
