/*
 * Creates a specialized copy of the selected model object: it asks for a new name, copies the
 * source, renames the copy, clears the "id" values on the copy and everything it contains, points
 * the copy's "base" reference at the source and saves it as a new file. updateSelection and
 * setSourceObject decide whether the action is enabled from the first selected element. run
 * collects the names isValid checks, shows the name dialog, then does the copy inside a
 * WorkspaceModifyOperation under a ProgressMonitorDialog. After saving, the copy is validated,
 * createMarkers turns the diagnostics into markers, and solveReferences passes
 * inconsistent-reference markers to EReferenceResolution before the new file is opened in an
 * editor.
 */
package com.calravio.istudio.ui.explorer.actions;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.bi.BusinessInterface;
import com.calravio.istudio.core.plugin.EMFManager;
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
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.actions.SelectionListenerAction;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

@SuppressWarnings("deprecation")
public class SpecializeAction extends SelectionListenerAction implements IInputValidator
{

private Shell m_shell;
private EModelObject m_sourceObject;
/**
 * Filled in run just before the dialog opens, so isValid can compare each typed name against the
 * current objects with the same extension.
 */
private EModelObject[] m_modelObjectsOfSameType; // for validating name
private ModelType m_sourceModelType;
/**
 * Assigned inside the operation once the target path is known; run reads it after the progress
 * dialog returns to open the editor.
 */
private IFile newFile = null;

public SpecializeAction(Shell shell)
{
    super(IStudioUIPlugin.getString("SpecializeAction.text"));
    m_shell = shell;
    
    setImageDescriptor(IStudioUIPlugin.getImageDescriptor("specialize.gif"));
}

public void run()
{
    // Stops before copying while an editor still holds unsaved changes to the source resource.
    if (UICoreUtil.workbenchHasDirtyIntegrationStudioEditor(m_sourceObject.getResource()))
    {
	MessageDialog.openWarning(m_shell, 
		IStudioUIPlugin.getString("SpecializeAction.title"), 
		IStudioUIPlugin.getString("SpecializeAction.dirtyEditorMessage", m_sourceObject.getDisplayName()));
	return;
    }
    
    IResource resource = m_sourceObject.getResource();  
    final IProject project = resource.getProject();
    final String extension = m_sourceModelType.getExtension();
    
    m_modelObjectsOfSameType = ModelManager.getModelManager().getEModelObjects(project, extension);

    InputDialog inputDialog = new InputDialog(m_shell,IStudioUIPlugin.getString("SpecializeAction.title", 
	    m_sourceObject.getDisplayName()),
	    IStudioUIPlugin.getString("StudioExplorerAction.name"), 
	    m_sourceObject.getDisplayName(), 
	    this);
    
    // InputDialog keeps OK disabled while isValid returns a message, so a value is read here only
    // after isValid returned null for it.
    if(inputDialog.open() == InputDialog.OK)
    {
        final String dialogName = inputDialog.getValue();
    
	WorkspaceModifyOperation op = new WorkspaceModifyOperation()
	{
	    protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException
	    {
		// The 100 units are used as 10 + 20 + 10 + 50 (markers) + 10; when no markers are created
		// only 40 are reported before done.
		monitor.beginTask(IStudioUIPlugin.getString("SpecializeAction.title", m_sourceObject.getDisplayName()), 100);
		
		String newName = dialogName;
		
		// The copy is what gets renamed, saved and linked, while m_sourceObject stays unchanged
		// and becomes the base.
		EModelObject modelObject = EModelUtil.copyEModelObject(m_sourceObject);

		EStructuralFeature nameFeature = EModelUtil.getNameFeature(modelObject);
		if(nameFeature != null)
		{
		    String oldName = (String) modelObject.eGet(nameFeature);
		    modelObject.eSet(nameFeature, newName);

		    RefactorRenameCommand refactorCmd = new RefactorRenameCommand(newName);
		    refactorCmd.setSelectedModelObject(m_sourceObject);
		    try 
		    {
		        // postRename gets the old name so the refactor command can act on the renamed
		        // copy; any exception it throws is ignored and the specialization continues.
		        refactorCmd.postRename(modelObject, newName, oldName);
                    }
		    catch(Exception e)
		    {
		    }
		}


		EStructuralFeature idFeature = modelObject.eClass().getEStructuralFeature("id");
		if (idFeature != null)
		{
		    // Clears the copied identifier so the new object does not carry the source's id.
		    modelObject.eSet(idFeature, null);
		}

		// Enablement required a "base" feature via hasBaseFeature, which is what makes this cast
		// and the eSet below expected to find it.
		EReference baseFeature = (EReference) modelObject.eClass().getEStructuralFeature("base");
		
		EStructuralFeature appFeature = modelObject.eClass().getEStructuralFeature("application");
		if(appFeature != null)
		{
		    ApplicationRefDT applicationRefDT = (ApplicationRefDT) modelObject.eGet(appFeature);
	            if (applicationRefDT != null)
	            {
	                if(applicationRefDT.getIdref() != null)
	                {
	                    // Only the file name gets the prefix, because the object's name was
	                    // already set: application "Billing" with name "Order" gives the file
	                    // "Billing_Order", while the object stays "Order".
	                    newName = applicationRefDT.getIdref().getName() + "_" + newName;
	                }  
	            }
		}

		// Builds the reference object pointing at the source, which becomes the copy's base.
		EObject ref = EMFManager.createRefDTForReference(baseFeature, m_sourceObject);

		modelObject.eSet(baseFeature, ref);
		
		monitor.worked(10);
		
		// also delete ids for sub-elements
		TreeIterator iterator = modelObject.eAllContents();
		// eAllContents visits every nested object at any depth, and only model objects that have
		// an "id" feature are cleared.
		while (iterator.hasNext())
		{
		    Object element = iterator.next();
		    if (element instanceof EModelObject)
		    {
			EModelObject elementobj = (EModelObject) element;
			idFeature = elementobj.eClass().getEStructuralFeature("id");
			if (idFeature != null)
			{
			    elementobj.eSet(idFeature, null);
			}
		    }
		}
		monitor.worked(20);

		IFolder modelFolder = StudioProjectSettings.getModelFolder(project);
		IPath destinationPath;
		// Without a configured model folder the file goes to the project root.
		if (modelFolder == null)
		{
		    destinationPath = project.getFullPath();
		}
		else
		{
		    destinationPath = modelFolder.getFullPath();
		}
		
		// For example "/Proj/models" plus "Billing_Order" gives "/Proj/models/Billing_Order."
		// followed by the source type's extension.
		IPath newFilePath = destinationPath.append(newName).addFileExtension(extension);

		try
		{		    
		    newFile = ResourcesPlugin.getWorkspace().getRoot().getFile(newFilePath);
		    modelObject.saveAs(newFile);
		    
                    Diagnostic diagnostic = modelObject.validate(false);
                    // Markers are resolved only when createMarkers reports that at least one was
                    // created; then every model marker on the file, at any depth, is visited.
                    if (createMarkers(newFile, diagnostic))
		    {
			IMarker[] markers = newFile.findMarkers("com.calravio.istudio.core.modelMarker", true, IResource.DEPTH_INFINITE);
                        
                        monitor.worked(10);

                        // Spreads the parent's 50 units over one tick per marker.
                        SubProgressMonitor subProgressMonitor = new SubProgressMonitor(monitor, 50);
                        subProgressMonitor.beginTask(IStudioUIPlugin.getString("SpecializeAction.title", m_sourceObject.getDisplayName()), markers.length);
                        for (int i = 0; i < markers.length; i++)
                        {
                            solveReferences(markers[i]);
                            subProgressMonitor.worked(1);
                        }
		    }
		    monitor.worked(10);  
		}
		catch (Exception e)
		{
		    monitor.done();
		    // Wrapping lets ProgressMonitorDialog.run rethrow the failure to run, which shows its
		    // message.
		    throw new InvocationTargetException(e);
		}

		monitor.done();
	    }
	};
	
	try
	{
	    // Runs the operation forked off the UI thread and cancelable; the editor is opened
	    // afterwards on the UI thread.
	    new ProgressMonitorDialog(m_shell).run(true, true, op);	    
	    if(newFile != null)
	    {
	         UICoreUtil.openEditor(newFile);
	    }  
	} catch (InvocationTargetException e)
	{
	    e.printStackTrace();
	    // Shows the message of the exception wrapped by the operation, not of the wrapper.
	    MessageDialog.openError(m_shell,
		    IStudioUIPlugin.getString("SpecializeAction.title", m_sourceObject.getDisplayName()),
		    e.getTargetException().getMessage());
	} catch (InterruptedException e)
	{
	    e.printStackTrace();
	}
    }   
}


protected boolean updateSelection(IStructuredSelection selection)
{
    if(selection instanceof StructuredSelection)
    {
	setSourceObject((StructuredSelection)selection);
	
	// Enabled only when the superclass accepts the selection and setSourceObject found a
	// specializable object with a model type and a "base" feature.
	return super.updateSelection(selection) && canSpecialize();
    }
    
    return false;
}

// from InputValidator
public String isValid(String newText)
{
    // checks name
    for (int i = 0; i < m_modelObjectsOfSameType.length; i++)
    {
	EModelObject modelObject = m_modelObjectsOfSameType[i];

	EStructuralFeature nameFeature = modelObject.eClass().getEStructuralFeature("name");
	// An exact, case-sensitive match: "Order" is rejected if it exists, but "order" passes this
	// check.
	if (nameFeature != null && newText != null && newText.equals(modelObject.eGet(nameFeature)))
	{
	    return IStudioUIPlugin.getString("StudioExplorerAction.duplicateName", newText);
	}

    }
    
    boolean nameIsValid = false;
    if(newText != null)
    {
	// The name must start with a letter, followed by word characters or dots: "Order.v2" passes,
	// while "2Order", "my-order" and the empty string fail.
	nameIsValid = newText.matches("[a-zA-Z][\\w_\\.]*");
    }
    
    if (!nameIsValid)
    {
	return IStudioUIPlugin.getString("StudioNewResourceWizard.InvalidName");
    }
    
    return null;
}

private boolean canSpecialize()
{
    // Short-circuit order matters: hasBaseFeature dereferences m_sourceObject, so it runs only
    // after the null check.
    return (m_sourceObject != null) && (m_sourceModelType != null) && hasBaseFeature();
}

private boolean hasBaseFeature()
{
    return (m_sourceObject.eClass().getEStructuralFeature("base") != null);
}

private void setSourceObject(StructuredSelection selection)
{
    // Both fields are reset first so a previous selection never carries over when the new one is
    // not adaptable.
    m_sourceObject = null;
    m_sourceModelType = null;
    Object selectedObject = selection.getFirstElement();
    if (selectedObject instanceof IAdaptable) 
    {

	IAdaptable adaptableObject = (IAdaptable) selectedObject;
	m_sourceObject = adaptableObject.getAdapter(EModelObject.class);
		
	// Accepts root objects (no container) and objects held directly by a BusinessInterface; any
	// other nested object disables the action.
	if((m_sourceObject != null) && (m_sourceObject.eContainer() != null) && !(m_sourceObject.eContainer() instanceof BusinessInterface))
	{
	    m_sourceObject = null;
	}
	else if (m_sourceObject != null)
	{
	    m_sourceModelType = m_sourceObject.getObjectBasedModelType();
	}
    }
}

/**
 * Walks the diagnostic tree recursively and creates an error marker only for a leaf diagnostic
 * whose data holds at least two entries with a structural feature second; it returns true if this
 * node or any descendant created a marker.
 */
private boolean createMarkers(IResource file, Diagnostic diagnostic) throws Exception
{
	EModelObject eObject = null;
	EStructuralFeature attribute = null;
	boolean markersChanged = false;
	IResourceRuleFactory ruleFactory = file.getWorkspace().getRuleFactory();
	List data = diagnostic.getData();
    IMarker marker = null;
	if (!data.isEmpty()) {
		Object target = data.get(0);
		if (target instanceof EModelObject) {
			eObject = (EModelObject) target;
		}
		if (data.size() > 1) {
			target = data.get(1);
			if (target instanceof EStructuralFeature) {
				attribute = (EStructuralFeature) target;              
                if (diagnostic.getChildren().isEmpty()) {
                	// Marker creation happens under the file's marker scheduling rule, which
                	// begin/end bracket around the attribute writes.
                	Job.getJobManager().beginRule(ruleFactory.markerRule(file), null);
                	marker = file.createMarker("com.calravio.istudio.core.modelMarker");
					markersChanged = true;
					if (eObject != null) 
					{
						marker.setAttribute(IMarker.LOCATION, EcoreUtil.getURI(eObject).fragment());
						marker.setAttribute("uri", EcoreUtil.getURI(eObject).toString());
					}

					marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
					if (attribute != null) 
					{
						marker.setAttribute("attribute", attribute.getName());
					}

					// Only positive codes are stored, so solveReferences reads a null "code" for
					// every other marker.
					if (diagnostic.getCode() > 0) 
					{
						marker.setAttribute("code", new Integer(diagnostic.getCode()));
					}
					Job.getJobManager().endRule(ruleFactory.markerRule(file));
                }
			}
		}
	}

	if (!diagnostic.getChildren().isEmpty()) {
		for (Iterator i = diagnostic.getChildren().iterator(); i.hasNext();) {
			Diagnostic childDiagnostic = (Diagnostic) i.next();
			// Recursively handle sub-diagnostics
			if (createMarkers(file, childDiagnostic)) {
				markersChanged = true;
			}
		}
	}
	
	return markersChanged;
}

private void solveReferences(IMarker marker) throws Exception
{
    Integer codeObject = (Integer) marker.getAttribute("code");
    // markers without a code are skipped
    if (codeObject != null && codeObject.intValue() == EReferenceValidator.INCONSISTENT_REFERENCE)
    {
        // Only markers whose stored code equals INCONSISTENT_REFERENCE reach this resolution; the
        // marker itself is passed in.
        EReferenceResolution resolution = new EReferenceResolution(false);
        resolution.run(marker);
    }

}
}
