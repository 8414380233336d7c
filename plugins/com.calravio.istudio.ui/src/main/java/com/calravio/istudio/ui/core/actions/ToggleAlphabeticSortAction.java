/*
 * A toolbar toggle for BaseGEFEditorWithFlyoutPalette editors that reads and writes the
 * alphabetic-sort flag on the HideInfo display info of the active editor's diagram edit part. The
 * overridden methods supply the tooltips, text, id and icon to ToolbarToggleAction.
 */
package com.calravio.istudio.ui.core.actions;

import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.editor.BaseGEFEditorWithFlyoutPalette;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbenchPage;

/**
 * Toolbar toggle action for alphabetic sorting.
 */
public class ToggleAlphabeticSortAction extends ToolbarToggleAction
{
    public final static String TOGGLE_ALPHABETIC_SORT = "toggleAlphabeticSort";    
    
    public ToggleAlphabeticSortAction(IWorkbenchPage a_page)
    {
        super(a_page, BaseGEFEditorWithFlyoutPalette.class);
    }

        /**
         * The active state uses the ".tooltip2" key, while the inactive state below uses
         * ".tooltip".
         */
        protected String getActiveTooltip() {
                return IStudioUIPlugin.getString("ToggleAlphabeticSortAction.tooltip2"); //$NON-NLS-1$
        }
        
        protected String getInactiveTooltip() {
                return IStudioUIPlugin.getString("ToggleAlphabeticSortAction.tooltip"); //$NON-NLS-1$
    }
    
    protected String createText()
    {
        return IStudioUIPlugin.getString("ToggleAlphabeticSortAction.text"); //$NON-NLS-1$
    }
    
        protected String createId() {
                return TOGGLE_ALPHABETIC_SORT;
        }
        
    protected ImageDescriptor createImageDescriptor()
    {
      ImageDescriptor result = null;
      try
      {
        // The icon is resolved relative to the plugin bundle's "/icons/" entry. A
        // MalformedURLException leaves the result null, so the action has no image.
        result = ImageDescriptor.createFromURL(new URL(IStudioUIPlugin.getDefault().getBundle().getEntry("/icons/"),
            "alphabetic_sort.gif")); //$NON-NLS-1$ //$NON-NLS-2$
      } catch (MalformedURLException ex)
      {
        /* Do nothing, we'll just have no image */
      }
      return result;
    }
    
    protected boolean getToggleState()
    {
      // The active editor is assumed to be a BaseGEFEditorWithFlyoutPalette whose diagram display
      // info is a HideInfo; otherwise these casts fail.
      BaseGEFEditorWithFlyoutPalette editor = (BaseGEFEditorWithFlyoutPalette)getPage().getActiveEditor();
      com.calravio.istudio.ui.core.displaymodel.HideInfo hideInfo = 
        (com.calravio.istudio.ui.core.displaymodel.HideInfo)editor.getDiagramEditPart().getDisplayInfo();
      return hideInfo.isAlphabeticSort();
    }
    
    protected void setToggleState(boolean a_state)
    {
      BaseGEFEditorWithFlyoutPalette editor = (BaseGEFEditorWithFlyoutPalette)getPage().getActiveEditor();
      com.calravio.istudio.ui.core.displaymodel.HideInfo hideInfo = (com.calravio.istudio.ui.core.displaymodel.HideInfo)editor.getDiagramEditPart().getDisplayInfo();
      // Only the sort flag is set here; nothing in this method redraws the diagram.
      hideInfo.setAlphabeticSort(a_state);
    }
}
