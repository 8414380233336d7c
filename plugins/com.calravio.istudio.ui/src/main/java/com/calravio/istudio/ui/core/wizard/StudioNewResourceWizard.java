/*
 * Base wizard that creates a new model file in a studio project and opens it in an editor.
 * addPages turns the current selection into a starting container, preferring a project's model
 * folder, and builds the creation page. Each time the page validates it calls back into this
 * wizard's checks for project nature, names, folder and subclass-specific input. On finish, the
 * subclass builds the model object, which is serialized into a memory buffer. The page's
 * getInitialContents reads that buffer when createNewFile runs, so the buffer must be filled
 * before the file is created. The new file is then revealed, added to the active view's working
 * set if there is one, and opened in an editor.
 */
package com.calravio.istudio.ui.core.wizard;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.StudioProjectSettings;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.explorer.ModelTypeNode;
import com.calravio.istudio.ui.explorer.StudioExplorer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.URI;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkingSet;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.internal.ide.IDEWorkbenchPlugin;
import org.eclipse.ui.views.navigator.IResourceNavigator;

/**
 * Subclasses must supply createModelObject and may override the name, file-name, validation and
 * extra-control hooks.
 */
public abstract class StudioNewResourceWizard extends BasicNewResourceWizard implements INewResourceWizard
{
	/**
	 * Created in addPages; the validation methods, getProject, validateMainPage and performFinish
	 * all dereference it, so they need addPages to have run first.
	 */
	private StudioNewFileCreationPage m_mainPage;
	/**
	 * The extension is stored without a leading dot; performFinish adds the dot when it compares
	 * and appends it.
	 */
	private String m_windowTitle, m_pageTitle, m_description, m_label, m_extension;
	/**
	 * Null until performFinish fills it just before createNewFile; the page returns it as the new
	 * file's initial contents.
	 */
	private InputStream m_initialContentStream = null;
	
	/**
	 * Looks up each text as a resource key built from the prefix, for example prefix "NewX" reads
	 * "NewX.shellTitle", "NewX.pageTitle", "NewX.description" and "NewX.label"; the extension
	 * comes from the model type.
	 */
	public StudioNewResourceWizard(String prefix, ModelType modelType)
	{
		m_windowTitle = IStudioUIPlugin.getString(prefix+".shellTitle");
		m_pageTitle = IStudioUIPlugin.getString(prefix+".pageTitle");
		m_description = IStudioUIPlugin.getString(prefix+".description");
		m_label = IStudioUIPlugin.getString(prefix+".label");
		m_extension = modelType.getExtension();
	}

	/**
	 * Uses the given texts as they are, with no resource lookup.
	 */
	public StudioNewResourceWizard(String windowTitle, String pageTitle, String description, String label, String extension )
	{
		m_windowTitle = windowTitle;
		m_pageTitle = pageTitle;
		m_description = description;
		m_label = label;
		m_extension = extension;
	}

	/**
	 * Adds the main file creation page, preselecting the model folder of
	 * selected projects where one exists.
	 */
	public void addPages()
	{
		super.addPages();
		List<Object> selection = new ArrayList<Object>();
		// Copies each selected element; model-type nodes and projects are replaced by the
		// project's model folder when getModelFolder returns one, otherwise by the project, and
		// any other element passes through unchanged.
		Iterator iter = getSelection().iterator();
		while (iter.hasNext())
		{
			Object sel = iter.next();
			if (sel instanceof ModelTypeNode)
			{
				IProject project = ((ModelTypeNode)sel).getProject();
				IFolder folder = StudioProjectSettings.getModelFolder(project);
				if (folder != null)
					sel = folder;
				else
					sel = project;
			}
			else if (sel instanceof IProject)
			{
				IProject project = (IProject)sel;
				IFolder folder = StudioProjectSettings.getModelFolder(project);
				if (folder != null)
					sel = folder;
				else
					sel = project;
			}
			selection.add(sel);	
		}
		// Runs only when the selection gave nothing: it tries the project found from the wizard
		// selection, then findProject(null), and leaves the page selection empty if both return
		// null.
		if (selection.isEmpty())
		{
			IProject project = UICoreUtil.findProject(getSelection());
			if (project == null)
				project = UICoreUtil.findProject(null);
			if (project != null)
				selection.add(project);
		}
		m_mainPage = new StudioNewFileCreationPage(new StructuredSelection(selection));
		m_mainPage.setTitle(m_pageTitle);
		m_mainPage.setDescription(m_description);
		addPage(m_mainPage);
	}
	
	/**
	 * Subclasses may override
	 * @param parent
	 */
	protected void appendSpecificMainPageControls(Composite parent)
	{
	}

	/**
	 * Appends one entry per object to whatever the combo already holds and does nothing for a null
	 * combo or array. BI resources get " - " plus the file name after the display name. At most 7
	 * rows are shown, so 3 objects show 3 rows and 12 show 7. The first entry is selected when
	 * there is at least one.
	 */
	protected void fillComboData(CCombo combo, EModelObject[] objects )
	{
		if (combo == null || objects == null)
			return;
		
		combo.clearSelection();
		for (int i = 0; i < objects.length; i++)
		{
			String text = objects[i].getDisplayName();
			IResource resource = objects[i].getResource();
			if (resource != null)
			{
				if (ModelType.BI.getExtension().equals(resource.getFileExtension())) 
					text += " - "+resource.getName();
			}
			combo.add(text);
		}
		combo.setVisibleItemCount(Math.min(objects.length,7));
		if (objects.length >=1)
		{
			combo.select(0);
			combo.setSelection(new Point(0,0));
		}
	}
	
	/**
	 * Subclasses may override
	 * @param page
	 */
	protected boolean validateAdditionalInformation( IProject project, WizardPage page )
	{
		return true;
	}

	/**
	 * Passes only when the project has the studio nature. A CoreException from hasNature counts as
	 * a failure and also sets the no-nature error on the main page.
	 */
	protected boolean validateProjectNature( IProject project )
	{
		try
		{
			if (project.hasNature("com.calravio.istudio.core.nature"))
			{
				return true;
			}
		}
		catch (CoreException ex)
		{
		}
		m_mainPage.setErrorMessage(IStudioUIPlugin.getString("StudioNewResourceWizard.NoStudioNature"));
		return false;
	}

	/**
	 * The name must start with an ASCII letter followed by letters, digits, underscores or dots,
	 * and the project name may also contain spaces. For example "order.v2" passes, "2order" fails
	 * and project "My Project" passes. A null name or project fails, and when both checks fail the
	 * project-name message is set last, so it is the one shown.
	 */
	protected boolean validateName( IProject project, String name )
	{
		boolean nameIsValid = false;
		if( name != null )
			nameIsValid = name.matches("[a-zA-Z][\\w_\\.]*");
		
		boolean projectNameIsValid = false;
		if( project != null ) {
			projectNameIsValid = project.getName().matches("[a-zA-Z][\\w_\\. ]*");
		}
		
		if(!nameIsValid)
			m_mainPage.setErrorMessage(IStudioUIPlugin.getString("StudioNewResourceWizard.InvalidName"));
		
		if(!projectNameIsValid)
			m_mainPage.setErrorMessage(IStudioUIPlugin.getString("StudioNewResourceWizard.InvalidProjectName"));
		
		return nameIsValid && projectNameIsValid;
	}

	/**
	 * Derives the project-relative folder from the page's container and lets the project settings
	 * judge it.
	 */
	protected boolean validateFolder()
	{
		IFolder folder = m_mainPage.getFolder();
		return StudioProjectSettings.isValidModelFolder(folder);
	}

	/* (non-Javadoc)
	 * Method declared on IWorkbenchWizard.
	 */
	public void init(IWorkbench workbench, IStructuredSelection currentSelection)
	{
		super.init(workbench, currentSelection);
		setWindowTitle(m_windowTitle);
		setNeedsProgressMonitor(true);
	}

	/**
	 * Validates wizard.
	 */
	public void validateMainPage()
	{
		// Recomputes completeness from the page's full validation chain, so subclass controls can
		// call this when their own inputs change.
		m_mainPage.setPageComplete(m_mainPage.validatePage());
	}

	/* (non-Javadoc)
	 * Method declared on IWizard.
	 */
	public boolean performFinish()
	{
		// The wait cursor is removed and disposed in the finally block, including after the early
		// returns.
		Cursor cursor = null;
		try {
			cursor = new Cursor(getShell().getDisplay(), SWT.CURSOR_WAIT);
			getShell().setCursor(cursor);
			
			// The object name comes from the getObjectName hook and the file name from
			// getFileName; both return their input unchanged by default.
			String name = getObjectName(m_mainPage.getFileName());
			String filename = getFileName(name);
			// With extension "xyz", an entry "Orders" becomes file "Orders.xyz" and object name
			// "Orders". An entry "Orders.xyz" keeps the file name and trims the object name to
			// "Orders". A name whose only dot is at index 0 is left untrimmed.
			if (!filename.endsWith('.'+m_extension))
				filename += '.'+m_extension;
			else
			{
				int index = name.lastIndexOf('.');
				if (index > 0)
					name = name.substring(0,index);
			}
			
			// The name with its extension is written back so that createNewFile creates the file
			// under it.
			m_mainPage.setFileName(filename);
			
			
			EModelObject modelObject = createModelObject(name);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try {
				// The URI is the container path plus the object name without an extension; the
				// model is serialized into the memory buffer, not written to the workspace.
				URI uri = URI.createPlatformResourceURI(m_mainPage.getContainerFullPath().append(name).toString(),false);
				modelObject.save(out,uri);
				out.close();			
			}
			catch (IOException ex) {
				IStatus error = new Status(IStatus.ERROR,"com.calravio.istudio.ui",1,ex.getMessage(),ex);
				IStudioUIPlugin.getDefault().getLog().log(error);
				ErrorDialog.openError(getShell(),null,null,error);
				return false;
			}
			
			// This must come before createNewFile because the page reads its initial contents from
			// this field.
			m_initialContentStream = new ByteArrayInputStream(out.toByteArray());
	
			// A null file ends the finish with false, which keeps the wizard open.
			IFile file = m_mainPage.createNewFile();
			if (file == null)
				return false;
	
			selectAndReveal(file);		
	
			IWorkbenchWindow dw = getWorkbench().getActiveWorkbenchWindow();
			try {
				if (dw != null) {
					IWorkbenchPage page = dw.getActivePage();
					if (page != null) {
						IWorkingSet workingSet = null;
						IWorkbenchPart part = page.getActivePart();
						// Only a studio explorer or resource navigator part supplies a working
						// set. The file is appended by copying the elements into an array one slot
						// longer.
						if (part instanceof StudioExplorer)
							workingSet = ((StudioExplorer)part).getWorkingSet();
						else if (part instanceof IResourceNavigator)
							workingSet = ((IResourceNavigator)part).getWorkingSet();
						if (workingSet != null) {
							IAdaptable[] resources = workingSet.getElements();
							IAdaptable[] newResources = new IAdaptable[resources.length+1];
							for (int i = 0; i < resources.length; i++) {
								newResources[i] = resources[i];
							}
							newResources[resources.length] = file;
							workingSet.setElements(newResources);
						}					
						// The editor opens whether or not a working set was found. A
						// PartInitException is logged and shown, but finish still returns true
						// because the file already exists.
						IDE.openEditor(page, file, true);
					}
				}
			} catch (PartInitException ex) {
				IStatus error = new Status(IStatus.ERROR,"com.calravio.istudio.ui",1,ex.getMessage(),ex);
				IStudioUIPlugin.getDefault().getLog().log(error);
				ErrorDialog.openError(getShell(),null,null,error);
			}
		}
		finally {
			if (cursor != null) {
				getShell().setCursor(null);
				cursor.dispose();
			}
		}
		return true;
	}

	/**
	 * @see com.calravio.istudio.ui.core.wizard.INewResourceWizard#getProject()
	 */
	public IProject getProject()
	{
		// Delegates to the page, which resolves the project from its container path.
		return m_mainPage.getProject();
	}
	
	public WizardNewFileCreationPage getMainPage()
	{
		return m_mainPage;
	}


	/**
	 * Hook for the file name; it returns the object name unchanged by default.
	 */
	protected String getFileName( String name )
	{
		return name;
	}
	
	/**
	 * Hook that maps the typed entry to the object name; it returns the input unchanged by
	 * default.
	 */
	protected String getObjectName( String name )
	{
		return name;
	}
	
  /**
   * Returns null instead of failing when the default image cannot be obtained.
   */
  @Override
  public Image getDefaultPageImage()
  {
    Image defaultPageImage = null;
    try
    {
      defaultPageImage = super.getDefaultPageImage();
    }
    catch (Exception e)
    {
    }
    return defaultPageImage;
  }

	/**
	 * Called from performFinish with the object name, whose extension is stripped if it was typed;
	 * the returned object is saved to become the new file's contents.
	 */
	protected abstract EModelObject createModelObject( String name );
	
	/**
	 * Version of the file creation page without managing linked files and resources.
	 */
	private class StudioNewFileCreationPage extends WizardNewFileCreationPage
	{

		public StudioNewFileCreationPage( IStructuredSelection selection )
		{
			super("newFilePage1",selection);
		}

		@Override
		protected String getNewFileLabel() 
		{
			return m_label;
		}
		
		@Override
		protected InputStream getInitialContents()
		{
			return m_initialContentStream;
		}

		@Override
		protected boolean validatePage()
		{
			// The superclass result is kept, but the wizard's checks run first, and each one
			// returns false as soon as it fails with its own message left showing. The error is
			// cleared only when every check passes and the superclass also passed.
			boolean validPage = super.validatePage();
			
			if (!((StudioNewResourceWizard)StudioNewFileCreationPage.this.getWizard()).validateProjectNature(getProject()))
				return false;
			
			if( ((StudioNewResourceWizard)StudioNewFileCreationPage.this.getWizard()).validateName(getProject(), getFileName()) == false )
				return false;

			if (this.getContainerFullPath() == null)
			{
				setErrorMessage(IStudioUIPlugin.getString("StudioNewResourceWizard.FolderIsEmpty"));
				return false;
			}
			
			if(((StudioNewResourceWizard)StudioNewFileCreationPage.this.getWizard()).validateFolder() == false)
			{
				setErrorMessage(IStudioUIPlugin.getString("StudioNewResourceWizard.FolderisNotValidModelFolder"));
				return false;			
			}
			
			if(((StudioNewResourceWizard)StudioNewFileCreationPage.this.getWizard()).validateAdditionalInformation(getProject(),this) == false)
				return false;			

			if (validPage)
				setErrorMessage(null);

			return validPage;
		}

		/**
		 * Resolution order: the project of an existing container, then the project named by the
		 * path's first segment even if it does not exist yet, then findProject(null) when there is
		 * no path. For example, a new container "/Sales/model/x" gives project "Sales".
		 */
		public IProject getProject()
		{
			IPath path = getContainerFullPath();
			if (path != null)
			{
				IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
				IResource resource = root.findMember(path);
				if (resource != null)
					return resource.getProject();
				if (path.segmentCount() > 0)
					return root.getProject(path.segment(0));
			}
			return UICoreUtil.findProject(null);
		}

		/**
		 * Strips the project's path from the container path to get a project-relative folder, so
		 * "/Sales/orders" gives "orders". A container equal to the project itself falls back to
		 * "model".
		 */
		public IFolder getFolder()
		{
			IProject project = getProject();
			IPath projectPath = project.getFullPath();
			IPath containerPath = getContainerFullPath();
			int matchingSegments = projectPath.matchingFirstSegments(containerPath);
			if (matchingSegments > 0)
				containerPath = containerPath.removeFirstSegments(matchingSegments);
			if (containerPath.segmentCount() == 0)
				containerPath = containerPath.append("model");
			return project.getFolder(containerPath);
		}
		

		@Override
		protected void createAdvancedControls(Composite parent) 
		{
			// Subclass controls take the place of the page's advanced link controls.
			appendSpecificMainPageControls(parent);
		}

		/**
		 * By default does not verify location.
		 */
		@Override
		protected IStatus validateLinkedResource() 
		{
			// Always returns OK, so no link location ever blocks the page.
			return new Status(IStatus.OK, IDEWorkbenchPlugin.getDefault().getBundle().getSymbolicName(), IStatus.OK, "", null); //$NON-NLS-1$
		}

		/**
		 * Does nothing
		 */
		@Override
		protected void createLinkTarget() 
		{
			// No link target is ever created.
			;
		}
		
		
	}

	
}
