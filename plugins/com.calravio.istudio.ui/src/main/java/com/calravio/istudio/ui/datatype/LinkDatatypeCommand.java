package com.calravio.istudio.ui.datatype;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeFactory;
import com.calravio.istudio.core.plugin.EMFManager;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.StudioProjectSettings;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;

import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Command to define a new datatype and link it to the datatype reference in
 * the 2nd Diagram.
 *
 */
public class LinkDatatypeCommand extends Command
{
    private EModelObject m_modelObject;
    private BaseEditPart m_editPart;
    private Shell m_shell;
    
    // flag indicating if the datatype is created (and should be deleted on undo)
    private boolean m_datatypeCreated;
    private EObject m_newDatatypeRefDT;
    private Object m_oldDatatypeRefDT;
    
    private EReference m_referenceFeature;
    /**
     * This is set only when redo creates a datatype; undo deletes this file.
     */
    private IFile m_newDatatypeFile;
    private Datatype m_linkedDatatype;
    
    /**
     * Set the EditPart and related RefDT and feature.
     * 
     * @param a_editPart is the <code>EditPart</code> to be set as a current one
     */
    public void setEditPart(BaseEditPart a_editPart)
    {
        m_editPart = a_editPart;
        m_modelObject = (EModelObject)m_editPart.getModel();
        setDatatypeReferences(m_editPart);
    }
    /**
     * Set the RefDT reference feature.
     * 
     * @param editPart is the <code>BaseEditPart</code> containing the feature    
     */
    private void setDatatypeReferences(BaseEditPart editPart)
    {
        Iterator iter = editPart.getEditableEReferences().iterator();

        while (iter.hasNext())
        {
            EReference reference = (EReference) iter.next();
            if (reference.getEReferenceType().getName().equals("DatatypeRefDT")) //$NON-NLS-1$
            {
                m_referenceFeature = reference;
                // The first matching reference wins when several have a DatatypeRefDT type.
                break;
            }
        }
    }    
    /**
     * Set the current shell.
     * 
     * @param a_shell is the <code>Shell</code> containing the wizard 
     */
    public void setShell(Shell a_shell) 
    {
        m_shell = a_shell;
    }
    
    /**
     * @see org.eclipse.gef.commands.Command#canExecute()
     */
    public boolean canExecute()
    {
        // The reference feature stays null when the edit part has no DatatypeRefDT reference, and
        // that disables the command.
        return m_editPart != null && 
            m_modelObject != null &&
            m_referenceFeature != null;
    }
    /**
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute()
    {
        LinkDatatypeWizard linkDatatypeWizard = new LinkDatatypeWizard(m_editPart, m_modelObject,m_referenceFeature);
        WizardDialog dialog = new WizardDialog(m_shell, linkDatatypeWizard);        
        // A return of 0 is the wizard's OK. On cancel nothing is changed and no old value is
        // recorded.
        if (dialog.open() == Window.OK)
        {
            // The old value is read before redo changes it, so undo can restore it.
            m_oldDatatypeRefDT = m_modelObject.eGet(m_referenceFeature);
            
            // datatype to be linked 
            m_linkedDatatype = linkDatatypeWizard.getLinkedDatatype();
            
            m_datatypeCreated = false;
            // A null result means the wizard chose no existing datatype.
            if (m_linkedDatatype == null)
            {
                // no existing datatype selected for linking, 
                // need to create a brand new one 
                m_datatypeCreated = true;
                m_linkedDatatype = DatatypeFactory.eINSTANCE.createDatatype();
                m_linkedDatatype.setType(linkDatatypeWizard.getType());
                m_linkedDatatype.setName(linkDatatypeWizard.getName());
                m_linkedDatatype.setDescription(linkDatatypeWizard.getDescription());
                m_linkedDatatype.setNativeDatatype(linkDatatypeWizard.getNativeType());
                m_linkedDatatype.setPrimitiveDatatype(linkDatatypeWizard.getPrimitiveType());
                m_linkedDatatype.setDimensions(linkDatatypeWizard.getDimensions());
                m_linkedDatatype.setIsTranslatable(linkDatatypeWizard.getIsTranslatable());
                m_linkedDatatype.getDatatypeRelationship().addAll(linkDatatypeWizard.getDatatypeRelations());
            }
            else
                // create a new refDT object for the existing datatype
                m_newDatatypeRefDT = EMFManager.createRefDTForReference(m_referenceFeature,m_linkedDatatype);
                        
            // execute hands the change to redo, so the first run and later redos apply the same
            // steps.
            redo();
        }
    }
    /**
     * Set the old value of the reference feature and remove the new datatype
     * from model if it was created.
     * 
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo()
    {
        // Nothing was linked when the wizard was cancelled.
        if (m_linkedDatatype == null)
        {
            return;
        }
        m_modelObject.eSet(m_referenceFeature,m_oldDatatypeRefDT); 
        
        if (m_datatypeCreated && m_newDatatypeFile != null)
        {
            try
            {
                // delete the datatype file
                m_newDatatypeFile.delete(true,true, new NullProgressMonitor());
            }
            catch (CoreException ex)
            {
                MessageDialog.openError(m_shell, "Delete Datatype", ex.getLocalizedMessage()); //$NON-NLS-1$
            }
        }
    }
    /**
     * Set the new feature and create a new refDT for the cell if needed.
     * 
     * @see org.eclipse.gef.commands.Command#redo()
     */
    public void redo()
    {
        // A created datatype is saved again and a fresh RefDT is built on every redo, because undo
        // deletes the file.
        if (m_datatypeCreated)
        {
            // save datatype in the same project as the model object
            IProject project = m_modelObject.getResource().getProject(); 
            
            // save the datatype into the model folder of the project, if it exists, in
            // order to save the Model and Datatype files into the same folder
            IFolder modelFolder = StudioProjectSettings.getModelFolder(project);
            IPath destinationPath;
            if (modelFolder == null)
            {
                destinationPath = project.getFullPath();
            }
            else
            {
                destinationPath = modelFolder.getFullPath();
            }                
            
            // Example: name "Amount" with model folder /P/model gives /P/model/Amount plus the
            // datatype file extension. Without a model folder, the file goes in the project root.
            IPath newFilePath = destinationPath.append(m_linkedDatatype.getName()).
            addFileExtension(ModelType.DATATYPE.getExtension());

            try
            {
                m_newDatatypeFile = 
                    ResourcesPlugin.getWorkspace().getRoot().getFile(
                        newFilePath);
                
                // save the datatype 
                m_linkedDatatype.saveAs(m_newDatatypeFile);
            }
            catch (Exception ex)
            {
                m_newDatatypeFile = null;
                MessageDialog.openError(m_shell, "Save Datatype", ex.getLocalizedMessage()); //$NON-NLS-1$
                return;
            }
            
            m_newDatatypeRefDT = EMFManager.createRefDTForReference(m_referenceFeature,m_linkedDatatype);
        }
        
        m_modelObject.eSet(m_referenceFeature,m_newDatatypeRefDT); 
    }
}
