/*
 * Sends a reusable open request to the diagram edit part of a BaseGEFEditorWithFlyoutPalette,
 * leaving the diagram edit part to decide what opening means.
 */
package com.calravio.istudio.ui.core.actions;

import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.editor.BaseGEFEditorWithFlyoutPalette;

import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.requests.SelectionRequest;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Sends an open request to the diagram edit part of the current editor.
 */
public class StudioPropertiesAction extends SelectionAction {
	public static final String STUDIO_PROPERTIES_ID = "com.calravio.istudio.ui.core.StudioProperties";
	/**
	 * A single request object, typed REQ_OPEN in the constructor, is reused for every run.
	 */
	private SelectionRequest m_request = new SelectionRequest();

	public StudioPropertiesAction(IWorkbenchPart part) {
		super(part);
		m_request.setType(RequestConstants.REQ_OPEN);

		setText(IStudioUIPlugin.getString("BaseGEFEditorWithFlyoutPalette.StudioPropertiesMenu"));
		setId(STUDIO_PROPERTIES_ID);
	}

	protected boolean calculateEnabled() {
		// Enablement depends only on the editor type; the selection is ignored.
		if (getWorkbenchPart() instanceof BaseGEFEditorWithFlyoutPalette) {
			return true;
		} else {
			return false;
		}
	}

	public void run() {
		((BaseGEFEditorWithFlyoutPalette)getWorkbenchPart()).getDiagramEditPart().performRequest(m_request);
	}
}
