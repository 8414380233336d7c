/*
 * Toolbar toggle for hiding table associations in the active table model editor. It holds no state
 * of its own. getToggleState and setToggleState both fetch the active editor's diagram edit part
 * and read or write the associations-hidden flag on its HideInfo display info, so the flag that
 * drives the view also drives the button.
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

/**
 * Toggles hiding of table associations
 *  
 */
public class ToggleHideAssociationsAction extends ToolbarToggleAction
{
    /**
     * ID of this action.
     */
    public static final String TOGGLE_HIDE_TABLE_ASSOCIATIONS = "toggleHideTableAssociations";
    
    public ToggleHideAssociationsAction(IWorkbenchPage page)
    {
        // Bound to TableModelEditor, the class the accessors below cast the active page editor to.
        super(page, TableModelEditor.class);
    }
    
    protected String getActiveTooltip()
    {
        // The active state uses the tooltip2 key, the inactive state the plain tooltip key.
        return IStudioUIPlugin.getString("ToggleHideAssociationsAction.tooltip2");
    }
    
    protected String getInactiveTooltip()
    {
        return IStudioUIPlugin.getString("ToggleHideAssociationsAction.tooltip");
    }

    protected String createText() 
    {
        return IStudioUIPlugin.getString("ToggleHideAssociationsAction.text");
    }

    protected String createId() 
    {
        return TOGGLE_HIDE_TABLE_ASSOCIATIONS;
    }

    protected ImageDescriptor createImageDescriptor()
    {
        ImageDescriptor result = null;
      
        try
        {
            // Loads hide_associations.gif from the bundle's /icons/ entry; a MalformedURLException
            // is swallowed and null is returned.
            result = ImageDescriptor.createFromURL(new URL(IStudioUIPlugin.getDefault().getBundle().getEntry("/icons/"), "hide_associations.gif"));
        }
        catch(MalformedURLException ex)
        {
        }
      
        return result;
    }

  
    protected boolean getToggleState()
    {
        TableModelEditor activeEditor = (TableModelEditor) this.getPage().getActiveEditor();
        HideInfo info = (HideInfo) activeEditor.getDiagramEditPart().getDisplayInfo();
        return info.isAssociationsHidden();

    }

    protected void setToggleState(boolean state)
    {
        TableModelEditor activeEditor = (TableModelEditor) this.getPage().getActiveEditor();
        HideInfo info = (HideInfo) activeEditor.getDiagramEditPart().getDisplayInfo();
        // Writes straight to the shared display info, so the next getToggleState call returns this
        // value.
        info.setAssociationsHidden(state);
    }
}
