/*
 * Opens an editor for the first element of the site's selection. A model object is first mapped to
 * its workspace resource; an IFile is opened through UICoreUtil. The page's active editor then
 * gets an EditorSpecificSelection that wraps the original selection.
 */
package com.calravio.istudio.ui.explorer.actions;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.util.EditorSpecificSelection;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPartSite;

public class OpenAction extends Action 
{
	private IWorkbenchPartSite m_site;
	public OpenAction(IWorkbenchPartSite site)
	{
		m_site = site;
		setText(IStudioUIPlugin.getString("StudioExplorer.OpenText"));
		setToolTipText(IStudioUIPlugin.getString("StudioExplorer.OpenTooltip"));
		setDescription(IStudioUIPlugin.getString("StudioExplorer.OpenDescription"));
	}
	public void run() 
	{
		ISelection sel = m_site.getSelectionProvider().getSelection();
		if (sel instanceof StructuredSelection)
		{
			StructuredSelection selStruct = (StructuredSelection)sel;
			Object o = selStruct.getFirstElement();
			if (o instanceof EModelObject)
			{
				EModelObject modelObject = (EModelObject)o;
				IResource resource = modelObject.getResource();
				// A model object with no resource stops here; a resource that is not an IFile
				// falls through the next check and nothing is opened.
				if (resource == null)
					return;
				o = resource;
			}
			if (o instanceof IFile)
			{
				IFile file = (IFile)o;
				UICoreUtil.openEditor(file); 
				// Any exception while passing the selection on, such as a null active editor, is
				// swallowed, and the opened editor stays open.
				try
				{
					// set selection on new editor
					IEditorPart editor = m_site.getPage().getActiveEditor();
					editor.getSite().getSelectionProvider().setSelection(new EditorSpecificSelection(selStruct, editor));
				}
				catch (Exception ex)
				{
				}
				
			}
		}
	}
}
