/*
 * Builds the starting layout of the perspective around the editor area. It first scans the
 * contributions to the views extension point to see whether the error log view is installed. It
 * then adds a left folder with the studio explorer and the resource navigator, puts an outline
 * folder below it, and adds a bottom folder with the properties, tasks and problems views. The
 * error log view is added to the bottom folder only when the scan found it. Last, it marks four
 * action sets from the global registry as not initially visible.
 */
package com.calravio.istudio.ui;

import com.calravio.istudio.ui.explorer.StudioExplorer;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.internal.WorkbenchPlugin;
import org.eclipse.ui.internal.registry.IActionSetDescriptor;

/**
 * this class used to create initial layout for iStudio Perspective 
 * with the problemview, tasklist view and errorlog view in the bottom region.
 */
public class PerspectiveFactory implements IPerspectiveFactory
{
	/**
	 * View id that must appear on one of the namespace's configuration elements before the view is
	 * added to the bottom folder.
	 */
	private static final String LOGVIEW_ID = "org.eclipse.pde.runtime.LogView"; //$NON-NLS-1$
	/**
	 * Only extensions contributed under this namespace have their configuration elements
	 * inspected, so the scan stays cheap.
	 */
	private static final String LOGVIEW_NAMESPACE = "org.eclipse.pde.runtime"; //$NON-NLS-1$

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IPerspectiveFactory#createInitialLayout(org.eclipse.ui.IPageLayout)
	 */
	public void createInitialLayout(IPageLayout layout)
	{
		String editorArea = layout.getEditorArea();

		// Stays false when no such view is contributed, so addView is never given an id that no
		// extension provides.
		boolean errorLogFound = false;
		IExtension[] extensions = Platform.getExtensionRegistry()
				.getExtensionPoint("org.eclipse.ui.views") //$NON-NLS-1$
				.getExtensions();
		// The inner break only leaves the loop over elements, so the flag is checked again below
		// to stop the outer loop at the first match.
		for (int i = 0; i < extensions.length; i++)
		{
			IExtension extension = extensions[i];
			if (LOGVIEW_NAMESPACE.equals(extension.getNamespaceIdentifier()))
			{
				IConfigurationElement[] configElements = extension
						.getConfigurationElements();
				for (int j = 0; j < configElements.length; j++)
				{
					if (LOGVIEW_ID.equals(configElements[j].getAttribute("id"))) //$NON-NLS-1$
					{
						errorLogFound = true;
						break;
					}
				}
			}
			if (errorLogFound)
				break;
		}

		// build left side areas
		final IFolderLayout left = layout.createFolder(
				"left", IPageLayout.LEFT, 0.25f, editorArea); //$NON-NLS-1$
		// The left folder takes a 0.25 share of the space beside the editor area and stacks these
		// two views.
		left.addView(StudioExplorer.ID_STUDIO_EXPLORER);
		left.addView("org.eclipse.ui.views.ResourceNavigator"); //$NON-NLS-1$
		// Placed relative to "left" by its id string, which must match the id given to
		// createFolder above; the 0.70 ratio gives most of the column to the upper folder.
		IFolderLayout leftBottom = layout.createFolder("leftBottom", //$NON-NLS-1$
				IPageLayout.BOTTOM, 0.70f, "left"); //$NON-NLS-1$
		leftBottom.addView(IPageLayout.ID_OUTLINE);

		// build bottom areas
		final IFolderLayout bottom = layout.createFolder("bottom", //$NON-NLS-1$
				IPageLayout.BOTTOM, 0.66f, editorArea);
		// The bottom folder sits under the editor area with a 0.66 ratio.
		bottom.addView(IPageLayout.ID_PROP_SHEET);
		bottom.addView(IPageLayout.ID_TASK_LIST);
		bottom.addView(IPageLayout.ID_PROBLEM_VIEW);
		if (errorLogFound)
		{
			bottom.addView(LOGVIEW_ID);
		}

		// hide unwanted action sets
		IActionSetDescriptor[] actionSets = WorkbenchPlugin.getDefault()
				.getActionSetRegistry().getActionSets();
		// Ids are compared exactly, and only the initial visibility flag of a matching descriptor
		// is changed.
		for (int i = 0; i < actionSets.length; i++)
		{
			IActionSetDescriptor descriptor = actionSets[i];
			String id = descriptor.getId();
			if (id.equals("org.eclipse.ui.externaltools.ExternalToolsSet") //$NON-NLS-1$
					|| id.equals("org.eclipse.ui.WorkingSetActionSet") //$NON-NLS-1$
					|| id.equals("org.eclipse.ui.edit.text.actionSet.convertLineDelimitersTo") //$NON-NLS-1$
					|| id.equals("org.eclipse.ui.edit.text.actionSet.annotationNavigation")) //$NON-NLS-1$
			{
				descriptor.setInitiallyVisible(false);
			}
		}
	}
}
