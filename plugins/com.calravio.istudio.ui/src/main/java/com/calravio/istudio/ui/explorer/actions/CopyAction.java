/*
 * Copies one model object chosen in the explorer into a new model file in the same project, under
 * a name the user types. updateSelection resolves the first selected element to an EModelObject
 * and a ModelType, and the action is enabled only when both are found. run loads every object with
 * the same file extension so that isValid can reject a name already in use. The copy then runs as
 * a workspace operation inside a progress dialog: the copy is renamed, its "id" values are
 * cleared, it is saved and validated, and markers flagged as inconsistent references are resolved.
 * m_newFile carries the saved file back to run, which opens it in an editor.
 */
package com.calravio.istudio.ui.explorer.actions;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.bi.BusinessInterface;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.core.model.test.TestScenario;
import com.calravio.istudio.core.model.types.TableTypeDT;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.EModelUtil;
import com.calravio.istudio.core.util.StudioProjectSettings;
import com.calravio.istudio.core.validator.EReferenceValidator;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.commands.RefactorRenameCommand;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.helper.EReferenceResolution;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceRuleFactory;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.SelectionListenerAction;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

/**
 * Implements IInputValidator so that this action checks the name typed into its own copy dialog;
 * isValid reads m_modelObjectsOfSameType, so run must fill that array before the dialog opens.
 */
public class CopyAction extends SelectionListenerAction implements IInputValidator
{
	private Shell m_shell;
	private EModelObject m_sourceObject;
	/**
	 * Filled by run from the ModelManager for the source's project and extension, and read only by
	 * isValid.
	 */
	private EModelObject[] m_modelObjectsOfSameType;
	private ModelType m_sourceModelType;
	/**
	 * Assigned inside the operation once the target file handle exists; after the dialog finishes,
	 * run opens it in an editor if it is not null.
	 */
	private IFile m_newFile = null;

	public CopyAction(Shell shell)
	{
		super(IStudioUIPlugin.getString("CopyAction.text"));
		m_shell = shell;
		ISharedImages images = PlatformUI.getWorkbench().getSharedImages();
		setDisabledImageDescriptor(images.getImageDescriptor(ISharedImages.IMG_TOOL_COPY_DISABLED));
		setImageDescriptor(images.getImageDescriptor(ISharedImages.IMG_TOOL_COPY));
	}

	public void run()
	{
		// An unsaved editor on the source's resource only produces a warning, and nothing is
		// copied.
		if (UICoreUtil.workbenchHasDirtyIntegrationStudioEditor(m_sourceObject.getResource())) 
		{				
			MessageDialog.openWarning(
				m_shell,	
				IStudioUIPlugin.getString("CopyAction.title"),
				IStudioUIPlugin.getString("CopyAction.dirtyEditorMessage", m_sourceObject.getDisplayName()));
		}
		else
		{	
			IResource resource = m_sourceObject.getResource();
			final IProject project = resource.getProject();
			final String extension = m_sourceModelType.getExtension();
			m_modelObjectsOfSameType = ModelManager.getModelManager().getEModelObjects(project, extension);
			// Passing this as the validator makes the dialog call isValid on each edit, and OK
			// stays disabled while isValid returns a message; the initial empty text fails the
			// name pattern, so OK starts disabled.
			InputDialog inputDialog = new InputDialog(
				m_shell,	
				IStudioUIPlugin.getString("CopyAction.title", m_sourceObject.getDisplayName()),
				IStudioUIPlugin.getString("StudioExplorerAction.name"),	
				"",	
				this);
	
			if (inputDialog.open() == InputDialog.OK)
			{	
				final String newName = inputDialog.getValue();			
				// Progress is counted out of 100: 10 after renaming and clearing the top-level id,
				// 20 after the contained ids are cleared, then 10 plus a 50-unit sub-monitor when
				// markers were created, and a final 10 after validation. When no marker is
				// created, only 40 units are reported before done.
				final WorkspaceModifyOperation op =
				new WorkspaceModifyOperation()
				{	
					protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException
					{
						String oldName = null;		
						monitor.beginTask(IStudioUIPlugin.getString("CopyAction.title", m_sourceObject.getDisplayName()), 100);
						// All later edits go to this copy; the source object keeps its name and
						// ids.
						EModelObject modelObject = EModelUtil.copyEModelObject(m_sourceObject);
						// change the name of the top level EModelObject
						EStructuralFeature nameFeature = modelObject.eClass().getEStructuralFeature("name");
						// Only classes with a "name" feature are renamed. postRename gets the copy
						// with the new and old names, with the source as the selected object; any
						// exception it throws is ignored, and the copy goes on.
						if(nameFeature != null)
						{				
							oldName = (String)modelObject.eGet(nameFeature);
							modelObject.eSet(nameFeature, newName);
							RefactorRenameCommand refactorCmd = new RefactorRenameCommand(newName);
							refactorCmd.setSelectedModelObject(m_sourceObject);
							try
							{
								refactorCmd.postRename(modelObject, newName, oldName);
							}
							catch (Exception e)
							{
							}
						}				
	
						// clear the id of the top level EModelObject
						EStructuralFeature idFeature = modelObject.eClass().getEStructuralFeature("id");
						// The same clearing is repeated below for every contained EModelObject
						// that has an "id" feature; contents that are not EModelObjects keep their
						// values.
						if(idFeature != null)
							modelObject.eSet(idFeature, null);
				
						// generate the file name - if the top level eobject has an application property, prepend the application name
						String fileName = newName;
						// When the object has an "application" feature, the referenced
						// application's name is prepended: for example, new name "Orders" with
						// application "Sales" gives file name "Sales_Orders".
						EStructuralFeature appFeature = modelObject.eClass().getEStructuralFeature("application");
						if(appFeature != null)
						{
							ApplicationRefDT appRef = (ApplicationRefDT)modelObject.eGet(appFeature);
							fileName = appRef.getIdref().getName() + "_" + fileName;  
						}				
					
						// clear the ids of all contained EModelObjects
						monitor.worked(10);
						TreeIterator iterator = modelObject.eAllContents();
						while(iterator.hasNext())
						{
							Object element = iterator.next();
							if(element instanceof EModelObject)
							{
								EModelObject elementobj = (EModelObject)element;
								idFeature = elementobj.eClass().getEStructuralFeature("id");
								if(idFeature != null)
								{
									elementobj.eSet(idFeature, null);
								}					
							}
						}
					
						// determine save location and save the file
						monitor.worked(20);
						IPath destinationPath;
						// Get source model folder location
						IFolder modelFolder = StudioProjectSettings.getModelFolder(project);
						// Without a configured model folder, the file is saved at the project
						// root.
						if (modelFolder == null)
							destinationPath = project.getFullPath(); 
						else
							destinationPath = modelFolder.getFullPath();
						
						// For example, destination /P/models with file name "Orders" gives
						// /P/models/Orders with the source's extension added after a dot.
						IPath newFilePath = destinationPath.append(fileName).addFileExtension(extension);	
						try
						{
							// getFile only makes a handle; saveAs writes the file.
							m_newFile = ResourcesPlugin.getWorkspace().getRoot().getFile(newFilePath);
							modelObject.saveAs(m_newFile);
							Diagnostic diagnostic = modelObject.validate(false);
							// Markers are read back and resolved only when createMarkers added at
							// least one. The 50 sub-monitor units are split evenly over the
							// markers, one per marker passed to solveReferences.
							if (createMarkers(m_newFile, diagnostic))
							{
								IMarker[] markers = m_newFile.findMarkers("com.calravio.istudio.core.modelMarker", true, IResource.DEPTH_INFINITE);
								monitor.worked(10);
								IProgressMonitor subProgressMonitor = (IProgressMonitor)new SubProgressMonitor(monitor, 50);
								subProgressMonitor.beginTask(IStudioUIPlugin.getString("SpecializeAction.title", m_sourceObject.getDisplayName()), markers.length);														
								for (int i = 0; i < markers.length; i++)
								{
									solveReferences(markers[i]);
									subProgressMonitor.worked(1);
								}					
							}
							monitor.worked(10);
						}
						catch(Exception ex)
						{
							// Wrapping the exception makes dialog.run rethrow it as an
							// InvocationTargetException, so run skips opening the editor and
							// prints the stack trace.
							throw new InvocationTargetException(ex);
						}
						monitor.done();
					}												
				};
					
				try
				{
					ProgressMonitorDialog dialog = new ProgressMonitorDialog(m_shell);
					// Runs the operation in a separate thread and lets the user cancel; the call
					// returns only after the operation ends.
					dialog.run(true, true, op);
					if(m_newFile != null)
						UICoreUtil.openEditor(m_newFile);
				}
				catch (InvocationTargetException e)
				{
					e.printStackTrace();
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
				}
			}	
		}
	}

	/**
	 * Each selection change resets the source through setSourceObject. The action is enabled only
	 * when the superclass accepts the selection and both a source object and a model type were
	 * found; a selection that is not a StructuredSelection disables it without touching the
	 * fields.
	 */
	protected boolean updateSelection(IStructuredSelection selection)
	{
		if(selection instanceof StructuredSelection)
		{
			setSourceObject((StructuredSelection)selection);
			return super.updateSelection(selection) && canCopy();
		}
		else
			return false;
	}

	/**
	 * Duplicates are checked before the name pattern, so a taken name gets the duplicate message.
	 * The comparison is case-sensitive: "orders" does not clash with "Orders". The pattern needs a
	 * leading letter followed by word characters or periods, so "Orders.v2" passes while "2Orders"
	 * and the empty string fail.
	 */
	public String isValid( String newText )
	{
		// Make sure this name isn't already used.
		for ( int i = 0; i < m_modelObjectsOfSameType.length; i++ )
		{
			EModelObject modelObject = m_modelObjectsOfSameType[i];
			EStructuralFeature nameFeature = modelObject.eClass().getEStructuralFeature("name");
			if ( modelObject.eGet(nameFeature).equals( newText ) )
			{
				return IStudioUIPlugin.getString("StudioExplorerAction.duplicateName", newText );
			}
		}

		boolean nameIsValid = false;
		if ( newText != null )
		{
			// Our specific rules for naming - must begin with alpha char, followed by alpha num or undrscr or period
			// Numeric names are not permitted.
			nameIsValid = newText.matches("[a-zA-Z][\\w_\\.]*");
		}

	   // If the name is valid, return null.
	   if ( nameIsValid )
	      return null;
	   else
	      return IStudioUIPlugin.getString("StudioNewResourceWizard.InvalidName");
	}

	private boolean canCopy()
	{
		return (m_sourceObject != null && m_sourceModelType != null);
	}

	/**
	 * Only the first selected element counts. An object contained by anything other than a
	 * BusinessInterface is dropped, so only objects with no container, or with a BusinessInterface
	 * container, go on to type detection.
	 */
	private void setSourceObject(StructuredSelection selection)
	{
		m_sourceObject = null;
		m_sourceModelType = null;
		Object selectedObject = selection.getFirstElement();
		if(selectedObject instanceof IAdaptable)
		{
			IAdaptable adaptableObject = (IAdaptable)selectedObject;
			m_sourceObject = adaptableObject.getAdapter(EModelObject.class);
			if(m_sourceObject != null && m_sourceObject.eContainer() != null && !(m_sourceObject.eContainer() instanceof BusinessInterface))
				m_sourceObject = null;
			else
				setSourceModelType();
		}
	}

	/**
	 * The first matching class in the order below wins. A Table maps to FORM when its type is
	 * FORM_LITERAL and to TABLE otherwise; any other class leaves the type null, which disables
	 * the action through canCopy.
	 */
	private ModelType setSourceModelType()
	{
		m_sourceModelType = null;
		if(m_sourceObject instanceof BusinessInterfaceDefinition)
			m_sourceModelType = ModelType.BID;
		else if(m_sourceObject instanceof BusinessInterfaceImplementation)
			m_sourceModelType = ModelType.BII;
		else if(m_sourceObject instanceof Datatype)
			m_sourceModelType = ModelType.DATATYPE;
		else if(m_sourceObject instanceof Application)
			m_sourceModelType = ModelType.APPLICATION;
		else if(m_sourceObject instanceof Module)
			m_sourceModelType = ModelType.MODULE;
		else if(m_sourceObject instanceof Table)
		{
			if(((Table)m_sourceObject).getType().equals(TableTypeDT.FORM_LITERAL))
				m_sourceModelType = ModelType.FORM;
			else
				m_sourceModelType = ModelType.TABLE;
		}
		else if(m_sourceObject instanceof Test)
			m_sourceModelType = ModelType.TEST;
		else if(m_sourceObject instanceof TestScenario)
			m_sourceModelType = ModelType.TEST_SCENARIO;
		return m_sourceModelType;
	}
	
	/**
	 * Walks the diagnostic tree depth-first. A marker is created only for a leaf diagnostic whose
	 * data has at least two entries, the second being an EStructuralFeature. Returns true when
	 * this node or any descendant created a marker; for example, a parent whose two leaf children
	 * each carry [object, feature] yields two markers and true.
	 */
	private boolean createMarkers(IResource file, Diagnostic diagnostic) throws Exception
	{
		EModelObject eObject = null;
		EStructuralFeature attribute = null;
		boolean markersChanged = false;
		IResourceRuleFactory ruleFactory = file.getWorkspace().getRuleFactory();		
		List data = diagnostic.getData();
		if (!data.isEmpty())
		{
			Object target = data.get(0);				
			if (target instanceof EModelObject)
				eObject = (EModelObject) target;
			if(data.size() > 1)
			{
				target = data.get(1);
				if (target instanceof EStructuralFeature)
				{
					attribute = (EStructuralFeature) target;
					if (diagnostic.getChildren().isEmpty()) 
					{				
						// The workspace marker rule for the file is held while the marker and its
						// attributes are written.
						Job.getJobManager().beginRule(ruleFactory.markerRule(file), null);
						IMarker marker = file.createMarker("com.calravio.istudio.core.modelMarker");
						markersChanged = true;	
						if(eObject != null)
						{
							// LOCATION gets only the URI fragment, while "uri" stores the object's
							// full URI.
							marker.setAttribute(IMarker.LOCATION, EcoreUtil.getURI(eObject).fragment());
							marker.setAttribute("uri", EcoreUtil.getURI(eObject).toString());
						}
						marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
						if(attribute != null)
							marker.setAttribute("attribute", attribute.getName());
						// The code is stored only when it is positive, so solveReferences reads
						// null for the other markers.
						if(diagnostic.getCode() > 0)
							marker.setAttribute("code", new Integer(diagnostic.getCode()));
						Job.getJobManager().endRule(ruleFactory.markerRule(file));
					}
				}
			}
		}			
		if (!diagnostic.getChildren().isEmpty())
		{
			Iterator i = (Iterator) diagnostic.getChildren().iterator();
			while (i.hasNext())
			{
				Diagnostic childDiagnostic = (Diagnostic) i.next();				
				if (createMarkers(file, childDiagnostic))
					markersChanged = true;
			}
		}
		return markersChanged;
	}
	
	/**
	 * Only markers whose code equals INCONSISTENT_REFERENCE are handed to an EReferenceResolution;
	 * all other markers are left as they are.
	 */
	private void solveReferences(IMarker marker) throws Exception
	{
		Integer codeObject = (Integer)marker.getAttribute("code");
		// markers without a code have no "code" attribute
		if (codeObject != null && codeObject.intValue() == EReferenceValidator.INCONSISTENT_REFERENCE)
		{
			EReferenceResolution resolution = new EReferenceResolution(false);
			resolution.run(marker);
		}
	}
}
