/*
 * Toolbar toggle that shows or hides every component anchor on a business interface diagram. The
 * action keeps no state of its own: getToggleState and setToggleState each look up the page's
 * active editor, cast it to BIDEditor, and read or write the component anchors flag in the
 * HideInfo display info of that editor's diagram edit part. As a result the state tracks whichever
 * diagram is active when each call is made. The other methods hand the id, text, image and both
 * tooltips to the base class.
 */
package com.calravio.istudio.ui.bid.actions;

import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.editor.BIDEditor;
import com.calravio.istudio.ui.core.actions.ToolbarToggleAction;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbenchPage;

/**
 * Action to show or hide all the component anchors on the business interface diagram.
 */
public class ToggleHideComponentAnchorsAction extends ToolbarToggleAction {
    /**
     * Action ID
     */
    public static final String TOGGLE_HIDE_COMPONENT_ANCHORS = "toggleHideComponentAnchors";
    
    /**
     * Constructor
     * 
     * @param a_page - the workbench page in which action occurs
     */
    public ToggleHideComponentAnchorsAction(IWorkbenchPage a_page) {
        // The base class receives BIDEditor.class with the page; the casts below assume the active
        // editor is a BIDEditor.
        super(a_page, BIDEditor.class);
    }

    /* (non-Javadoc)
     * @see com.calravio.istudio.ui.core.actions.ToolbarToggleAction#getActiveTooltip()
     */
    protected String getActiveTooltip() {
        // The tooltip2 text belongs to the active state, the plain tooltip text to the inactive
        // one.
        return IStudioUIPlugin.getString("ToggleHideComponentAnchorsAction.tooltip2");
    }
    
    /* (non-Javadoc)
     * @see com.calravio.istudio.ui.core.actions.ToolbarToggleAction#getInactiveTooltip()
     */
    protected String getInactiveTooltip() {
        return IStudioUIPlugin.getString("ToggleHideComponentAnchorsAction.tooltip");
    }

    /* (non-Javadoc)
     * @see com.calravio.istudio.ui.core.actions.ToolbarToggleAction#createText()
     */
    protected String createText() {
        return IStudioUIPlugin.getString("ToggleHideComponentAnchorsAction.text");
    }

    /* (non-Javadoc)
     * @see com.calravio.istudio.ui.core.actions.ToolbarToggleAction#createId()
     */
    protected String createId() {
        return TOGGLE_HIDE_COMPONENT_ANCHORS;
    }

    /* (non-Javadoc)
     * @see com.calravio.istudio.ui.core.actions.ToolbarToggleAction#createImageDescriptor()
     */
    protected ImageDescriptor createImageDescriptor() {
        return IStudioUIPlugin.getImageDescriptor("hide_anchors.gif");
    }

    /* (non-Javadoc)
     * @see com.calravio.istudio.ui.core.actions.ToolbarToggleAction#getToggleState()
     */
    protected boolean getToggleState() {
        BIDEditor editor = (BIDEditor)this.getPage().getActiveEditor();   
        // The display info of the diagram edit part is cast to HideInfo, where the diagram's hide
        // flags are kept.
        HideInfo hideInfo = (HideInfo)editor.getDiagramEditPart().getDisplayInfo();       
        return hideInfo.isComponentAnchorsHidden();
    }

    /* (non-Javadoc)
     * @see com.calravio.istudio.ui.core.actions.ToolbarToggleAction#setToggleState(boolean)
     */
    protected void setToggleState(boolean a_state) {
        BIDEditor editor = (BIDEditor)this.getPage().getActiveEditor();   
        HideInfo hideInfo = (HideInfo)editor.getDiagramEditPart().getDisplayInfo();       
        hideInfo.setComponentAnchorsHidden(a_state);
    }
}
