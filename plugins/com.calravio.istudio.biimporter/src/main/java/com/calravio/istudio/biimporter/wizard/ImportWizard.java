/*
 * Builds the same wizard as BODImportWizard, but gives its single WizardFileSystemBIImportPage the
 * extension string "bi" and uses the bi title key. init fixes the starting selection before
 * addPages runs: first the resources in the given selection, then those in the active window's
 * selection, and finally the model folder of the first element's project when one resolves. The
 * constructor keeps its dialog settings in a section shared with BODImportWizard. Finishing the
 * wizard is handed entirely to the page.
 */
package com.calravio.istudio.biimporter.wizard;

import com.calravio.istudio.biimporter.BiImporterPlugin;
import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.util.StudioProjectSettings;
import com.calravio.istudio.ui.explorer.ModelTypeNode;

import java.util.List;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IImportWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.wizards.datatransfer.FileSystemImportWizard;

public class ImportWizard extends FileSystemImportWizard implements IImportWizard {

	private IWorkbench workbench;
	private IStructuredSelection selection;
    
    private WizardFileSystemBIImportPage mainPage;

	/** Image identifier for bi import wizard images. */
	private static final String BI_IMPORT_WIZARD_IMAGE = "bi_import_wiz.gif"; //$NON-NLS-1$
    

	/**
	 * Creates the import wizard and sets the dialog settings if necessary.
	 */
    public ImportWizard()
    {
        // The section is created on first use and then reused, so values entered on the page
        // survive between runs of either wizard.
        IDialogSettings workbenchSettings = getDialogSettings();
        IDialogSettings section = workbenchSettings.getSection("FileSystemBiImportWizard");//$NON-NLS-1$
        if (section == null)
        {
            section = workbenchSettings.addNewSection("FileSystemBiImportWizard");//$NON-NLS-1$
        }
        setDialogSettings(section);
    }

	/**
	 * Adds the pages to the wizard.
	 */
    public void addPages()
    {
        // The selection must already be set by init, because it is passed to the page here.
        mainPage = new WizardFileSystemBIImportPage(workbench, selection, "bi"); //$NON-NLS-1$
        addPage(mainPage);
    }


	/**
	 * Initialize the wizard.
	 */
	public void init(IWorkbench a_workbench, IStructuredSelection a_currentSelection) {
		this.workbench = a_workbench;
		this.selection = a_currentSelection;
        
		// Use the selected resources, falling back to the workbench selection.
		List selectedResources = IDE.computeSelectedResources(a_currentSelection);
		// Resources in the given selection take priority. If there are none, the active workbench
		// window's selection is tried as a fallback.
		if (!selectedResources.isEmpty()) {
			this.selection = new StructuredSelection(selectedResources);
		}
		else {
			try {
				// Any exception here keeps the earlier empty result, so the incoming selection is
				// left unchanged.
				selectedResources = IDE.computeSelectedResources((StructuredSelection)a_workbench.getActiveWorkbenchWindow().getSelectionService().getSelection());
			}
			catch (Exception e) {
			}

			if (!selectedResources.isEmpty()) {
				this.selection = new StructuredSelection(selectedResources);
			}
		}
        
        // Change the selection to the model folder.
        IFolder modelFolder = null;
		// A null first element from an empty selection skips the model-folder step completely.
		Object selectedObject = selection.getFirstElement();
	    if (selectedObject instanceof IAdaptable) {
            Object resourceReturned = null;
            // Model objects and explorer type nodes are handled first because they supply a
            // resource or project directly. Other adaptables are asked for an IResource adapter.
            if (selectedObject instanceof EModelObject)
            {
                resourceReturned = ((EModelObject)selectedObject).getResource();
            }
            else if (selectedObject instanceof ModelTypeNode)
            {
                ModelTypeNode parent = (ModelTypeNode)selectedObject;
                resourceReturned = parent.getProject();
            }
            else
            {
	            resourceReturned = ((IAdaptable)selectedObject).getAdapter(IResource.class);
            }
	        if (resourceReturned == null) {
	            //	no adapt
	        }
	        else {
	            // resource adapted
	            IResource resource = (IResource) resourceReturned;
                // The resolved resource is reduced to its project. A folder inside project P makes
                // P's model folder the new selection.
                modelFolder = com.calravio.istudio.core.util.StudioProjectSettings.getModelFolder(resource.getProject());
	        }
	    }
        // If no model folder is found, the resource-based selection chosen above stays in effect.
        if (modelFolder != null)
        {
            this.selection = new StructuredSelection(modelFolder);
        }

		setWindowTitle(BiImporterPlugin.getString("DataTransfer.bi.importTitle"));
		setDefaultPageImageDescriptor(BiImporterPlugin.getImageDescriptor(BI_IMPORT_WIZARD_IMAGE));
		// Setting this makes the wizard dialog reserve a progress area that the page's finish can
		// report into.
		setNeedsProgressMonitor(true);
	}
    
	public boolean performFinish() {
        // Whatever the page's finish returns decides whether the wizard closes.
        return mainPage.finish();
	}
}
