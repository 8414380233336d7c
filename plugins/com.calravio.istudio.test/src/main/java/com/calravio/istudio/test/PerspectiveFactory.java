/*
 * Builds the initial page layout for a workbench perspective: a test explorer view to the left of
 * the editor area, and a bottom folder holding the properties and problems views, plus the error
 * log view when the runtime provides it. Before placing views it scans the "org.eclipse.ui.views"
 * extension point for a contribution from the log view's namespace that declares the log view id.
 * The log view is added only when that search finds it. Finally it marks four listed workbench
 * action sets as not initially visible.
 */
package com.calravio.istudio.test;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.internal.WorkbenchPlugin;
import org.eclipse.ui.internal.registry.IActionSetDescriptor;

public class PerspectiveFactory implements IPerspectiveFactory
{

	/**
	 * The namespace is checked first, so only extensions from that contributor have their
	 * configuration elements scanned for LOGVIEW_ID.
	 */
	private static final String LOGVIEW_NAMESPACE = "org.eclipse.pde.runtime";
	private static final String LOGVIEW_ID = "org.eclipse.pde.runtime.LogView";
	private static final String TESTEXPLORER_ID = "com.calravio.istudio.test.explorer.TestExplorer";

	/**
	 * Constructs a new default layout engine.
	 */
	public PerspectiveFactory(){}

	/*
	 * (non-Javadoc) Method declared on IPerspectiveFactory.
	 */
	public void createInitialLayout(IPageLayout layout){
		String editorArea = layout.getEditorArea();

		boolean errorLogFound = false;

		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IExtensionPoint extensionPoint = registry.getExtensionPoint("org.eclipse.ui.views");
		IExtension[] extensions = extensionPoint.getExtensions();
		for (int i = 0; i < extensions.length; i++)
		{
			IExtension extension = extensions[i];
			if (LOGVIEW_NAMESPACE.equals(extension.getNamespaceIdentifier()))
			{
				IConfigurationElement[] configElements = extension.getConfigurationElements();
				for (int j = 0; j < configElements.length; j++)
				{
					if (LOGVIEW_ID.equals(configElements[j].getAttribute("id")))
					{
						errorLogFound = true;
						break; // get out of the inner for
					}
				}
			}

			// Both loops stop at the first match, so extensions after it are never examined.
			if (errorLogFound) { // no need to continue
				break; // get out of the outter for
			}
		}

		// The split ratio applies to the top or left side: LEFT 0.25 gives this folder a quarter
		// of the width, and BOTTOM 0.66 below keeps about two thirds of the height for the editor
		// area.
		IFolderLayout left = layout.createFolder("left", IPageLayout.LEFT, (float) 0.25, editorArea);
		left.addView(TESTEXPLORER_ID);

		IFolderLayout bottom = layout.createFolder("bottom", IPageLayout.BOTTOM, (float) 0.66, editorArea);
		bottom.addView(IPageLayout.ID_PROP_SHEET);
		bottom.addView(IPageLayout.ID_PROBLEM_VIEW);

		if (errorLogFound)
		{
			bottom.addView(LOGVIEW_ID);
		}

		// A descriptor whose id matches one of the four listed ids is set not initially visible;
		// all others are left as they are.
		IActionSetDescriptor[] actionSets = WorkbenchPlugin.getDefault().getActionSetRegistry().getActionSets();

		for (int i = 0; i < actionSets.length; i++)
		{
			IActionSetDescriptor descriptor = actionSets[i];
			String id = descriptor.getId();
			if (id.equals("org.eclipse.ui.WorkingSetActionSet") || id.equals("org.eclipse.ui.edit.text.actionSet.convertLineDelimitersTo") || id.equals("org.eclipse.ui.edit.text.actionSet.annotationNavigation") || id.equals("org.eclipse.ui.externaltools.ExternalToolsSet"))
			{
				descriptor.setInitiallyVisible(false);
			}
		}
	}
}
