/*
 * Writes a plain-text report of what refers to the selected model object and opens it in an
 * editor. run asks the object's canDelete to fill a list with the referring elements; a false
 * result means references exist, and the report is written into a "where used" folder under the
 * project's output folder. Entries are grouped under headings naming the file that holds them,
 * with a project suffix for other projects. When nothing refers to the object, only an information
 * dialog is shown.
 */
package com.calravio.istudio.ui.explorer.actions;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.util.StudioProjectSettings;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.SelectionListenerAction;

public class WhereUsedAction extends SelectionListenerAction 
{
	private IWorkbenchWindow m_workbench;
	private IFile m_newFile;
	
	public WhereUsedAction(IWorkbenchPart part) 
	{
		super(IStudioUIPlugin.getString("WhereUsedAction.text"));         //$NON-NLS-1$
		m_workbench = part.getSite().getWorkbenchWindow();
	}

	public void run() 
	{
		EModelObject modelObject = null;
		boolean hasReferences = false;
	    // Reads the selection from the active page at run time, not the one handed to
	    // updateSelection, and only its first element is reported on.
	    StructuredSelection selection = (StructuredSelection) m_workbench.getActivePage().getSelection();
	    if(!selection.isEmpty() && selection.getFirstElement() instanceof EModelObject)
	    {
	    	modelObject = (EModelObject)selection.getFirstElement();
	    	List list = new ArrayList();
	    	// canDelete fills the list with referring elements, so its negation is whether
	    	// references exist.
	    	hasReferences = !modelObject.canDelete(list);
		    if(hasReferences)
		    {
		    	try
				{
		    		IResource resource = modelObject.getResource();
		    		IProject project = resource.getProject();
					IFolder outputFolder = StudioProjectSettings.getOutputFolder(project);
					IFolder whereUsedFolder = outputFolder.getFolder(IStudioUIPlugin.getString("WhereUsedAction.folder")); //$NON-NLS-1$
					if(!whereUsedFolder.exists())
					{
						// Creates the folder only when it is missing, with force off and local on.
						whereUsedFolder.create(false, true, null);
					}
					
					String modelObjectName = modelObject.getLongDisplayName();
					
					IPath newFilePath = whereUsedFolder.getFullPath().append(modelObjectName + ".txt"); //$NON-NLS-1$
					m_newFile = ResourcesPlugin.getWorkspace().getRoot().getFile(newFilePath);
					
					// Avoids overwriting earlier reports: if "Order.txt" exists it tries
					// "Order_0.txt", then "Order_1.txt", and so on.
					int i = 0;
					while(m_newFile.exists())
					{
						newFilePath = whereUsedFolder.getFullPath().append(modelObjectName + "_" + i++ + ".txt"); //$NON-NLS-1$ //$NON-NLS-2$
						m_newFile = ResourcesPlugin.getWorkspace().getRoot().getFile(newFilePath);
					}
						
					m_newFile.create(null, true, null);
					// The text is written straight to the file system location, outside the
					// workspace API, which is why refreshLocal runs after closing the writer.
					OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(m_newFile.getLocation().toFile()));
					
					BufferedWriter writer = new BufferedWriter(outputStreamWriter); 
					
					try
					{
					// Remembers the last heading written so consecutive entries from the same file
					// share one heading; a file seen again after another one gets a second
					// heading.
					String resourceName = ""; //$NON-NLS-1$
					writer.write(IStudioUIPlugin.getString("WhereUsedAction.usage", new Object[]{modelObjectName, new Date(System.currentTimeMillis()).toString()}));
					writer.newLine();
					
					for (Iterator iter = list.iterator(); iter.hasNext();)
					{
						EObject element = (EObject)iter.next();
						if(element.eContainer() instanceof EModelObject)
						{
							EModelObject usedObject = (EModelObject)element.eContainer();
							IResource foundObjectResource = usedObject.getResource();
							
							if(!resourceName.equals(foundObjectResource.getName()))
							{
								String projectPrefix = ""; //$NON-NLS-1$
								if(!project.equals(foundObjectResource.getProject()))
								{
									// For example a reference from "Orders.bi" in project "Shared"
									// gets the heading "Orders.bi (Shared):".
									projectPrefix = " (" + foundObjectResource.getProject().getName() + ")";																			 //$NON-NLS-1$ //$NON-NLS-2$
								}
								resourceName = foundObjectResource.getName();
								writer.newLine();
								writer.write(resourceName + projectPrefix + ":");
								writer.newLine();
							}
							writer.write(" - " + usedObject.getLongDisplayName());
							writer.newLine();
						}
						else
						{
							// Elements with no model-object container are listed by their URI, and
							// the heading memory is cleared so the next entry starts a new
							// heading.
							writer.newLine();
							writer.write(EcoreUtil.getURI(element).toString());
							resourceName = ""; //$NON-NLS-1$
							writer.newLine();
						}
					}
	
					}
					finally
					{
						writer.close();
					}
					// Brings the workspace in line with the bytes written on disk before the
					// editor opens the file.
					m_newFile.refreshLocal(IResource.DEPTH_ZERO, null);
					
					UICoreUtil.openEditor(m_newFile);
					}
					catch(Exception e)
					{
						// Any failure while creating the folder, the file or the text is shown in
						// one error dialog carrying the exception.
						IStatus status = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 0, e.getMessage(), e); //$NON-NLS-1$
						ErrorDialog.openError(m_workbench.getShell(), 
								IStudioUIPlugin.getString("WhereUsedAction.title"), 
								IStudioUIPlugin.getString("WhereUsedAction.error"), 
								status);
					}
		    }
		    else
		    {
		    	MessageDialog.openInformation(m_workbench.getShell(),
		    			IStudioUIPlugin.getString("WhereUsedAction.title"), 
		    			IStudioUIPlugin.getString("WhereUsedAction.noReferences"));
		    }
	    }
	}

	protected boolean updateSelection(IStructuredSelection selection)
	{
		// Enablement is left entirely to the superclass; run itself checks for a model object.
		return super.updateSelection(selection);
	}
}
