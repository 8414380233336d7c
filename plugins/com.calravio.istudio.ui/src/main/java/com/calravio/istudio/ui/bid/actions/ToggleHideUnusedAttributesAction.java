/*
 * Toolbar toggle that shows or hides unused attributes in a BID editor diagram by reading and
 * writing the unusedAttributes flag of that diagram's HideInfo display settings. It gives its
 * ToolbarToggleAction base the text, a tooltip for each state, the id, the icon and get/set access
 * to the flag. Both accessors look up the page's active editor on every call rather than keeping a
 * reference.
 */
package com.calravio.istudio.ui.bid.actions;

import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.editor.BIDEditor;
import com.calravio.istudio.ui.core.actions.ToolbarToggleAction;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbenchPage;

public class ToggleHideUnusedAttributesAction extends ToolbarToggleAction  {
	

	/**
	 * Returned by createId as this action's id.
	 */
	public static final String TOGGLE_HIDE_UNUSED_ATTRIBUTES = "toggleHideUnusedAttributes";
	
	
	public ToggleHideUnusedAttributesAction(IWorkbenchPage a_page) {
		super(a_page, BIDEditor.class);		
	}
	
	protected String getActiveTooltip() {
		return IStudioUIPlugin.getString("ToggleHideUnusedAttributesAction.tooltip2");
	}
	
	protected String getInactiveTooltip() {
		return IStudioUIPlugin.getString("ToggleHideUnusedAttributesAction.tooltip");
	}

	protected String createText() {
		return IStudioUIPlugin.getString("ToggleHideUnusedAttributesAction.text");
	}

	protected String createId() {
		return TOGGLE_HIDE_UNUSED_ATTRIBUTES;
	}

	protected ImageDescriptor createImageDescriptor() {
		return IStudioUIPlugin.getImageDescriptor("hide_unused_attributes.gif"); //$NON-NLS-1$
	}

	protected boolean getToggleState() {
		// The casts are unchecked: the active editor must be a BIDEditor and its diagram's display
		// info must be a HideInfo, or a ClassCastException is thrown.
		BIDEditor editor = (BIDEditor)getPage().getActiveEditor();
		HideInfo hideInfo = (HideInfo)editor.getDiagramEditPart().getDisplayInfo();
		return hideInfo.isUnusedAttributes();
	}

	protected void setToggleState(boolean a_state) {
		// Writes the same HideInfo flag that getToggleState reads, so the state reported and the
		// state set stay in step.
		BIDEditor editor = (BIDEditor)getPage().getActiveEditor();
		HideInfo hideInfo = (HideInfo)editor.getDiagramEditPart().getDisplayInfo();
		hideInfo.setUnusedAttributes(a_state);
	}
}
