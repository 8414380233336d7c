/*
 * Toolbar toggle that shows or hides table descriptions in the active table model editor. The
 * state lives in the HideInfo display info of that editor's diagram edit part, not in this action.
 * getToggleState reads it and setToggleState writes it, so the button follows whichever editor is
 * active.
 */
package com.calravio.istudio.ui.table.action;

import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.actions.ToolbarToggleAction;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.table.editor.TableModelEditor;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbenchPage;

public class ToggleDescriptionsAction extends ToolbarToggleAction
{
    /**
     * ID of this action.
     */
    public static final String TABLE_TOGGLE_TABLE_DESCRIPTIONS = "table.toggleTableDescriptions";
    
    public ToggleDescriptionsAction(IWorkbenchPage page)
    {
    	// Ties the toggle to TableModelEditor, the type the state accessors cast the active editor
    	// to.
    	super(page, TableModelEditor.class);
    }

    protected String getActiveTooltip()
    {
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
        return TABLE_TOGGLE_TABLE_DESCRIPTIONS;
    }

    protected ImageDescriptor createImageDescriptor()
    {
        ImageDescriptor result = null;
        
        try
        {
            // Resolves the image relative to the plugin bundle's /icons/ entry; if the URL is
            // malformed, the empty catch leaves result null.
            result = ImageDescriptor.createFromURL(new URL(IStudioUIPlugin.getDefault().getBundle().getEntry("/icons/"), "toggle_descr.gif"));
        }
        catch(MalformedURLException ex)
        {
        }
        
        return result;
    }
    
    protected boolean getToggleState()
    {
        // Assumes the active editor is a TableModelEditor; the cast fails otherwise.
        TableModelEditor activeEditor = (TableModelEditor) this.getPage().getActiveEditor();
        HideInfo info = (HideInfo) activeEditor.getDiagramEditPart().getDisplayInfo();
        return info.isShowDescription();
    }

    protected void setToggleState(boolean state)
    {
        TableModelEditor activeEditor = (TableModelEditor) this.getPage().getActiveEditor();
        HideInfo info = (HideInfo) activeEditor.getDiagramEditPart().getDisplayInfo();
        info.setShowDescription(state);
    }
}
