package com.calravio.istudio.biimporter.wizard;

import com.calravio.istudio.biimporter.BiImporterPlugin;
import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.bi.BusinessInterface;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.plugin.IStudioCorePlugin;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.StudioProjectSettings;
import com.calravio.istudio.core.validator.EReferenceValidator;
import com.calravio.istudio.ui.core.dialogs.QuestionDetailDialog;
import com.calravio.istudio.ui.preferences.IStudioPreferenceStore;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.eclipse.ui.dialogs.FileSystemElement;
import org.eclipse.ui.dialogs.WizardResourceImportPage;
import org.eclipse.ui.model.WorkbenchContentProvider;
import org.eclipse.ui.wizards.datatransfer.FileSystemStructureProvider;
import org.eclipse.ui.wizards.datatransfer.IImportStructureProvider;
import org.eclipse.ui.wizards.datatransfer.ImportOperation;

/**
 * A page for importing all or some resources from the local file system.
 */
public class WizardFileSystemBIImportPage extends WizardResourceImportPage implements Listener 
{    
    // Widgets
    protected Combo sourceNameField;
    protected Button sourceBrowseButton;
	protected Button selectAllButton;
    protected Button deselectAllButton;
    protected Button overwriteExistingResourcesCheckbox;
    protected Button ignoreMissingReferencesCheckbox;
    protected Button suppressMultiplicityCheckbox;
    
    /**
     * Set by any key press in the source field and cleared when the text is applied on focus loss.
     */
    private boolean m_entryChanged = false;
    /**
     * Last answer from the overwrite dialog as a button index (see saveEModelObject); it stays 0
     * until the dialog is first shown.
     */
    private int m_overwriteAnswer = 0;
    private static ModelManager s_modelManager = ModelManager.getModelManager();

    // Dialog store id constants
    private static final String STORE_SOURCE_NAMES_ID = "WizardFileSystemBIImportPage.STORE_SOURCE_NAMES_ID";//$NON-NLS-1$
    private static final String STORE_OVERWRITE_EXISTING_RESOURCES_ID = "WizardFileSystemBIImportPage.STORE_OVERWRITE_EXISTING_RESOURCES_ID";//$NON-NLS-1$
    private static final String STORE_IGNORE_MISSING_REFERENCES_ID = "WizardFileSystemBIImportPage.STORE_IGNORE_MISSING_REFERENCES_ID";//$NON-NLS-1$
    private static final String STORE_SUPPRESS_MULTIPLICITY_ID = "WizardFileSystemBIImportPage.STORE_SUPPRESS_MULTIPLICITY_ID";//$NON-NLS-1$

    // Message strings
    private static final String SELECT_ALL_TITLE = BiImporterPlugin.getString("DataTransfer.selectAll");
    private static final String DESELECT_ALL_TITLE = BiImporterPlugin.getString("DataTransfer.deselectAll");
    private static final String SELECT_SOURCE_TITLE = BiImporterPlugin.getString("FileImport.selectSourceTitle");
    private static final String SELECT_SOURCE_MESSAGE = BiImporterPlugin.getString("FileImport.selectSource");
    protected static final String SOURCE_EMPTY_MESSAGE = BiImporterPlugin.getString("FileImport.sourceEmpty");
    private String m_fileExtension;
    /**
	 * Creates an instance of this class.
	 * @param name String
	 * @param workbench IWorkbench
	 * @param selection IStructuredSelection
	 */
	protected WizardFileSystemBIImportPage(String name,IWorkbench workbench,IStructuredSelection selection) 
    {
		// workbench is not used, and this constructor leaves m_fileExtension null.
		super(name,selection);
    }
    
    /**
     * Creates an instance of this class.
     * @param workbench The workbench for this wizard
     * @param selection The current selection for this wizard
     * @param fileExtension The file extension for the current selection for this wizard
     */
    public WizardFileSystemBIImportPage(IWorkbench workbench, IStructuredSelection selection, String fileExtension)
	{
        this("fileSystemBIImportPage", workbench, selection);
        this.setTitle(BiImporterPlugin.getString("DataTransfer.fileSystemTitle"));
        // The description key is built from the extension, e.g. "xsd" gives
        // "FileImport.xsd.importFileSystem".
        this.setDescription(BiImporterPlugin.getString("FileImport." + fileExtension + ".importFileSystem"));
        // This restricts the page to this single extension, and isExportableExtension matches
        // against it.
        this.selectedTypes.add(fileExtension);
        this.m_fileExtension = fileExtension;
	}
	
    /**
     * Create a new <code>Button</code> in the the passed <code>Composite</code> and
     * set up the data to be appropriate given that the button will be contained in a
     * button <code>Composite</code>.
     * @param parent the parent control
     * @param id the id
     * @param label the button label
     * @param defaultButton whether or not the button is the default button
     * @return the newly created button
     */
    protected Button createButton(Composite parent, int id, String label,
            boolean defaultButton) {
        // increment the number of columns in the button bar
        ((GridLayout) parent.getLayout()).numColumns++;
        // The parent's GridLayout was widened by one column above. A parent without a GridLayout
        // fails with a ClassCastException.
        Button button = new Button(parent, SWT.PUSH);
        button.setFont(parent.getFont());
        GridData buttonData = new GridData(GridData.FILL_HORIZONTAL);
        button.setLayoutData(buttonData);
        button.setData(new Integer(id));
        button.setText(label);
        if (defaultButton) {
            Shell shell = parent.getShell();
            if (shell != null) {
                shell.setDefaultButton(button);
            }
            button.setFocus();
        }
        return button;
    }
    
    /**
     * Creates the buttons for selecting all or none of the elements.
     * @param parent org.eclipse.swt.widgets.Composite
     */
    protected final void createButtonsGroup(Composite parent) {
        // composite for buttons
        Composite buttonComposite = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout();
        layout.numColumns = 2;
        layout.makeColumnsEqualWidth = true;
        buttonComposite.setLayout(layout);
        buttonComposite.setFont(parent.getFont());

        GridData buttonData = new GridData(
    			GridData.VERTICAL_ALIGN_FILL | GridData.HORIZONTAL_ALIGN_FILL);
        buttonData.horizontalSpan = 2;
        buttonComposite.setLayoutData(buttonData);
		
		selectAllButton = createButton(buttonComposite,IDialogConstants.SELECT_ALL_ID,SELECT_ALL_TITLE,false);
		
        SelectionListener listener = new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
            	setAllSelections(true);
            }
        };
        selectAllButton.addSelectionListener(listener);
        setButtonLayoutData(selectAllButton);
		
		deselectAllButton = createButton(buttonComposite,IDialogConstants.DESELECT_ALL_ID,DESELECT_ALL_TITLE,false);
		
        listener = new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
            	setAllSelections(false);
            }
        };
        deselectAllButton.addSelectionListener(listener);
        setButtonLayoutData(deselectAllButton);
	}
	
    public void createControl(Composite parent) 
    {
		super.createControl(parent);
		// Validating once the controls exist makes the page open with the right message and button
		// state.
		this.validateSourceGroup();
        BiImporterPlugin.getDefault().getWorkbench().getHelpSystem().setHelp(getControl(),"com.calravio.istudio.help.com_calravio_istudio_biimporter_importpage");//$NON-NLS-1$
	}
	
    /**
     * Create the import options specification widgets.
     * @param optionsGroup org.eclipse.swt.widgets.Group
     */
    protected void createOptionsGroupButtons(Group optionsGroup) 
    {
		// overwrite... checkbox
        overwriteExistingResourcesCheckbox = new Button(optionsGroup, SWT.CHECK);
        overwriteExistingResourcesCheckbox.setFont(optionsGroup.getFont());
        overwriteExistingResourcesCheckbox.setText(BiImporterPlugin.getString("FileImport.overwriteExisting"));

		// ignore missing references checkbox
        ignoreMissingReferencesCheckbox = new Button(optionsGroup, SWT.CHECK);
        ignoreMissingReferencesCheckbox.setFont(optionsGroup.getFont());
        ignoreMissingReferencesCheckbox.setText(BiImporterPlugin.getString("FileImport.ignoreMissingReferences"));
        
        // Requires m_fileExtension, which only the public constructor sets. Every other use of
        // suppressMultiplicityCheckbox checks it for null.
        if (this.m_fileExtension.equals("xsd"))
        {
            suppressMultiplicityCheckbox = new Button(optionsGroup, SWT.CHECK);
            suppressMultiplicityCheckbox.setFont(optionsGroup.getFont());
            suppressMultiplicityCheckbox.setText(BiImporterPlugin.getString("BiImporter.SuppressMultiplicity"));
        }
    }
    
    /**
     * Create the group for creating the root directory.
     * @param parent Composite
     */
    protected void createRootDirectoryGroup(Composite parent) 
    {
        Composite sourceContainerGroup = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout();
        layout.numColumns = 3;
        sourceContainerGroup.setLayout(layout);
        sourceContainerGroup.setFont(parent.getFont());
        sourceContainerGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        Label groupLabel = new Label(sourceContainerGroup, SWT.NONE);
        groupLabel.setText(this.getSourceLabel());
        groupLabel.setFont(parent.getFont());

        // source name entry field
        sourceNameField = new Combo(sourceContainerGroup, SWT.BORDER);

        GridData data = new GridData(GridData.FILL_HORIZONTAL);
        data.widthHint = SIZING_TEXT_FIELD_WIDTH;
        sourceNameField.setLayoutData(data);
        sourceNameField.setFont(parent.getFont());
        
        // Picking a history entry applies it at once.
        sourceNameField.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                updateFromSourceField();
            }
        });

        sourceNameField.addKeyListener(new KeyListener() 
        {
            public void keyPressed(KeyEvent e)
            {
                // Typing only marks the entry as changed; the tree is rebuilt on focus loss, once
                // per edit rather than once per keystroke.
                m_entryChanged = true;
            }

            public void keyReleased(KeyEvent e) 
            {
            }
        });

        sourceNameField.addFocusListener(new FocusListener()
        {
            public void focusGained(FocusEvent e) 
            {
            }

            public void focusLost(FocusEvent e)
            {
                if (m_entryChanged)
                {
                    // The flag is cleared first, so a later focus loss without typing does
                    // nothing.
                    m_entryChanged = false;
                    updateFromSourceField();
                }
            }
        });

        // source browse button
        sourceBrowseButton = new Button(sourceContainerGroup, SWT.PUSH);
        sourceBrowseButton.setText(BiImporterPlugin.getString("DataTransfer.browse"));
        sourceBrowseButton.addListener(SWT.Selection,this);
        sourceBrowseButton.setLayoutData(new GridData(
                GridData.HORIZONTAL_ALIGN_FILL));
        sourceBrowseButton.setFont(parent.getFont());

        setButtonLayoutData(sourceBrowseButton);
    }

    /**
     * The source field has been updated: update the UI.
     */
    private void updateFromSourceField() 
    {
        this.setSourceName(sourceNameField.getText());
        updateWidgetEnablements();
    }
    
    /**
     * Create the passed file system object's import structure.
     * @param fileSystemObject Object
     * @param provider IImportStructureProvider
     * @return the dummy parent of the root element
     */
    protected BIRestrictedFileSystemElement createRootElement(Object fileSystemObject,
            IImportStructureProvider provider) 
    {
        boolean isContainer = provider.isFolder(fileSystemObject);
        String elementLabel = provider.getLabel(fileSystemObject);

        // Use an empty label so that display of the element's full name
        // doesn't include a confusing label
        BIRestrictedFileSystemElement dummyParent = new BIRestrictedFileSystemElement("", null, true, this.m_fileExtension);//$NON-NLS-1$
        // The dummy has no file system object. Marking it populated makes the folder provider's
        // hasChildren count its real children instead of answering true.
        dummyParent.setPopulated();

        BIRestrictedFileSystemElement result = new BIRestrictedFileSystemElement(elementLabel,
                dummyParent, isContainer, this.m_fileExtension);
        result.setFileSystemObject(fileSystemObject);
        result.getFiles(provider);
        // The viewer shows the children of its root, so the element for the source directory
        // appears as the single top item.
        return dummyParent;
    }

    /** 
     * Create the group that will contain the file import selection
     * area.
     */
    protected void createSourceGroup(Composite parent) {
        this.createRootDirectoryGroup(parent);
        this.createFileSelectionGroup(parent);
        this.createButtonsGroup(parent);
    }

    /**
     * Enable or disable the button group. Those buttons that 
     * enable or disable will only selected if the source exists.
     * @param enable boolean
     */
    protected void enableButtonGroup(boolean enable) {
        selectAllButton.setEnabled(enable);
        deselectAllButton.setEnabled(enable);
    }
    
	/** 
     * Ensure that the source specified by the user
     * exists and is a valid source.
     * @return boolean
     */
    protected boolean ensureSourceIsValid() 
    {
        // This checks the normalized field text; a missing path or a plain file fails.
        if (new File(this.getSourceDirectoryName()).isDirectory())
            return true;
        
    	this.displayErrorDialog(BiImporterPlugin.getString("FileImport.invalidSource"));
    	sourceNameField.setFocus();
        return false;
	}

    /**
     * Imports the selected files.
     * @return true if the import was run successfully
     */
    public boolean finish() 
    {
        if (!this.ensureSourceIsValid())
        {
            return false;
        }

		// about to invoke the operation so save our state
		this.saveWidgetValues();
			
		Iterator resourcesEnum = getSelectedResources().iterator();
		List fileSystemObjects = new ArrayList();
	 
        // suppressMultiplicityCheckbox exists only for the xsd extension; for any other extension
        // multiplicity suppression is passed as false.
        final BiImporter importer = new BiImporter(
                this.getSpecifiedContainer().getProject(),
                this.getShell(),
                this.getContainerFullPath(),
                this.overwriteExistingResourcesCheckbox.getSelection(),
                this.ignoreMissingReferencesCheckbox.getSelection(),
                (this.suppressMultiplicityCheckbox != null)? this.suppressMultiplicityCheckbox
                        .getSelection()
                        : false);

        while (resourcesEnum.hasNext())
        {
			// Only the underlying file system objects are passed on, not the tree elements.
			fileSystemObjects.add(((FileSystemElement)resourcesEnum.next()).getFileSystemObject());						
        }
		
        if (fileSystemObjects.size() > 0) 
        {
			try 
            {
                // Not forked, so the operation runs on the UI thread, which any dialog opened
                // during the import needs. The operation can be cancelled.
                getContainer().run(false, true, 
                new WorkspaceModifyOperation() 
                {
                    public void execute(IProgressMonitor monitor)
                            throws InvocationTargetException, InterruptedException 
                    {
                        importer.importResources(fileSystemObjects, monitor);
                    }
                }); 
                
                return true;
            }
			catch (InvocationTargetException e) 
            {
                // Import failures are logged here and finish returns false.
                IStatus error = new Status (IStatus.ERROR, "com.calravio.istudio.biimporter", 1, BiImporterPlugin.getString("UnExpectedError", e.getMessage()), e);
                BiImporterPlugin.getDefault().getLog().log(error);
				return false; 
            }
			catch (InterruptedException e) 
            {
				return false;
			} 
		}

		// Reached only when nothing is selected; the user is told and finish returns false.
		MessageDialog.openInformation(
			getContainer().getShell(), BiImporterPlugin.getString("DataTransfer.information"), BiImporterPlugin.getString("FileImport.noneSelected")); 
	
		return false;
	}
 
	
    /**
     * Returns an content provider for this page's tree viewer.  
     * @return a content provider for this page's tree viewer
     */
    protected ITreeContentProvider getFileProvider() 
    {
        return new WorkbenchContentProvider() {
            public Object[] getChildren(Object o) 
            {
                if (o instanceof BIRestrictedFileSystemElement) 
                {
                    BIRestrictedFileSystemElement element = (BIRestrictedFileSystemElement) o;
                    return element.getFiles(
                            FileSystemStructureProvider.INSTANCE).getChildren(
                            element);
                }
                return new Object[0];
            }
        };
    }
	
    /**
     * Get the root element to populate the viewer with.
     * @return the root element, or <code>null</code> if the source directory is not valid
     */
    protected BIRestrictedFileSystemElement getFileSystemTree() 
    {
        File sourceDirectory = this.getSourceDirectory();
        if (sourceDirectory == null)
            return null;
        return selectFiles(sourceDirectory, FileSystemStructureProvider.INSTANCE);
    }
	
    /**
     * Returns a content provider for this page's checkbox tree viewer.  
     * @return a content provider for this page's checkbox tree viewer
     */
    protected ITreeContentProvider getFolderProvider() 
    {
        return new WorkbenchContentProvider() {
            public Object[] getChildren(Object o) 
            {
                if (o instanceof BIRestrictedFileSystemElement) 
                {
                    BIRestrictedFileSystemElement element = (BIRestrictedFileSystemElement) o;
                    return element.getFolders(
                            FileSystemStructureProvider.INSTANCE).getChildren(
                            element);
                }
                return new Object[0];
            }

            public boolean hasChildren(Object o) 
            {
                if (o instanceof BIRestrictedFileSystemElement) 
                {
                    BIRestrictedFileSystemElement element = (BIRestrictedFileSystemElement) o;
                    if (element.isPopulated())
                        return this.getChildren(element).length > 0;
                    // Unpopulated elements report children without reading the directory; the real
                    // list is built when the element is expanded.
                    return true;
                }
                return false;
            }
        };
    }

	/**
     * Get a <code>File</code> object for the source combo field. Return
     * <code>null</code> if it is not valid.
     * @return java.io.File
     */
    protected File getSourceDirectory() 
    {
        return this.getSourceDirectory(sourceNameField.getText());
	}
    private File getSourceDirectory(String path) 
    {
        File sourceDirectory = new File(
                this.getSourceDirectoryName(path));
        // Null means the text does not name an existing directory, and callers treat null as "no
        // source".
        if (sourceDirectory.exists() && sourceDirectory.isDirectory())
            return sourceDirectory;
        return null;
    }
	
    /**
     * Returns the normalized directory name of the source field.
     * @return the directory name in OS form
     */
    private String getSourceDirectoryName() 
    {
        return this.getSourceDirectoryName(sourceNameField.getText());
    }
    private String getSourceDirectoryName(String sourceName) 
    {
        // Trims spaces, then normalizes. A bare device such as "C:" keeps its separator ("C:\" on
        // Windows); any other path loses a trailing one, so "/data/bi/" becomes "/data/bi".
        IPath result = new Path(sourceName.trim());
        if (result.getDevice() != null && result.segmentCount() == 0)
            result = result.addTrailingSeparator();
        else
            result = result.removeTrailingSeparator();
        return result.toOSString();
    }
	
    /**
     * Get the label that is used for the source field.
     * @return java.lang.String
     */
    protected String getSourceLabel() 
    {
        return BiImporterPlugin.getString("FileImport.fromDirectory");
	}
	
    /**
     * The <code>WizardDataTransfer</code> implementation of this 
     * <code>Listener</code> method opens an appropriate source browser so that the user
     * can specify a source to import from.
     */
    public void handleEvent(Event event) 
    {
		if (event.widget == sourceBrowseButton)
			this.handleSourceBrowseButtonPressed();		
        
		super.handleEvent(event);
	}
	
    /**
     * Open an appropriate directory browser
     */
    protected void handleSourceBrowseButtonPressed() 
    {
        String currentSource = sourceNameField.getText();
        DirectoryDialog dialog = new DirectoryDialog(sourceNameField.getShell(),
                SWT.SAVE);
        dialog.setText(SELECT_SOURCE_TITLE);
        dialog.setMessage(SELECT_SOURCE_MESSAGE);
        dialog.setFilterPath(this.getSourceDirectoryName(currentSource));

        String selectedDirectory = dialog.open();
        if (selectedDirectory != null) 
        {
            // A selection that is not an existing directory, or that equals the current text, is
            // ignored, so the tree is rebuilt only for a new directory.
            if (this.getSourceDirectory(selectedDirectory) == null
                    || selectedDirectory.equals(currentSource))
                return;

            this.setErrorMessage(null);
            this.setSourceName(selectedDirectory);
            selectionGroup.setFocus();
        }
    }

    /**
     * Import the resources with extensions as specified by the user
     * @param fileSystemObjects the inputs to the import operation.
     * @param monitor the progress monitor.
     * @return boolean
     */
    protected boolean importResources(List fileSystemObjects, IProgressMonitor monitor)
    {
        // This is the share of each file's 100 progress units spent on saving.
        final int c_saveProgress = 90;
        BusinessInterface newBI = null;
        String currentFileName = "";
        try
        {
            // A checked box preselects "yes to all" for saveEModelObject. An unchecked box leaves
            // any answer from an earlier call in place, since m_overwriteAnswer is set only here
            // and by the overwrite dialog.
            if (overwriteExistingResourcesCheckbox.getSelection())
            {
                m_overwriteAnswer = 1;     // Overwrite all
            }
            
            int numberOfBIs = fileSystemObjects.size();
            // Each file is budgeted 100 units: 5 after loading, 5 after validation and
            // c_saveProgress (90) for saving.
            monitor.beginTask(BiImporterPlugin.getString("Progress.start." + this.m_fileExtension), 100 * numberOfBIs);
            
            File file;
            for (int i = 0; i < numberOfBIs; i++)
            {
                file = (File) fileSystemObjects.get(i);
                currentFileName = file.getName();
                monitor.subTask(file.getName());
                newBI = (BusinessInterface)s_modelManager.getEModelObject(
                    this.getSpecifiedContainer().getProject(), file);
                monitor.internalWorked(5);
                
                Diagnostic diagnostic = newBI.validate(false);
                monitor.internalWorked(5);
                IStatus status = BasicDiagnostic.toIStatus(diagnostic);
                ErrorDialog dialog = new QuestionDetailDialog(getContainer().getShell(),
                        BiImporterPlugin.getString("FileSave.existsHeader"),
                        BiImporterPlugin.getString("FileImport.invalidSourceFile", new Object[] { file.getName() }),
                        status,
                        IStatus.ERROR);
                if (dialog.open() == IDialogConstants.CANCEL_ID)
                {
                    // Cancel skips saving this file's objects but still reports the 90 save units,
                    // so the file still totals 100.
                    monitor.internalWorked(c_saveProgress);
                }
                else
                {
                    List listDataType = newBI.getDatatype();
                    List listBID = newBI.getBusinessInterfaceDefinition();
                    List listApplication = newBI.getApplication();
                    List listTable = newBI.getTable();
                    List listModule = newBI.getModule();
                    List listBII = newBI.getBusinessInterfaceImplementation();

                    //Vector of objects with invalid references
                    Vector invalidReferenceObjects = new Vector();

                    //Calculate step size for saving and correction of invalid references
                    double countTotal = 0;
                    // Weights per object are datatype 1, BID 5, application 1, table 3, module 3
                    // and BII 10. The internalWorked calls in the loops below use the same
                    // weights, so both must change together. Example: 2 datatypes, 1 BID and 1 BII
                    // give countTotal 17 and countDone 90/17 ≈ 5.29 per weight unit, so the loops
                    // report 90 in total.
                    countTotal += listDataType.size() * 1;
                    countTotal += listBID.size() * 5;
                    countTotal += listApplication.size() * 1;
                    countTotal += listTable.size() * 3;
                    countTotal += listModule.size() * 3;
                    countTotal += listBII.size() * 10;
                    // When every list is empty, countTotal is 0 and countDone is infinite, but no
                    // loop runs, so it is never reported.
                    double countDone = ((double)c_saveProgress) / countTotal;
                    
                    //Save the contained objects type by type; the index only advances
                    //when an object is not saved
                    Datatype newDatatype;
                    // The index advances only when a save is refused or fails; after a successful
                    // save the same index is read again, so this loop ends only if each successful
                    // save removes the object from listDataType. The same holds for the five loops
                    // below.
                    for (int idToRead = 0; idToRead < listDataType.size();)
                    {
                        newDatatype= (Datatype)listDataType.get(idToRead);
                        newDatatype.setSchemaVersion("1.3.020");
                        if (!saveEModelObject(newDatatype, newDatatype.getName(), ModelType.DATATYPE, BiImporterPlugin.getString("Type.Datatype"), invalidReferenceObjects))
                        {
                            idToRead++;
                        }
                        monitor.internalWorked(countDone);
                    }

                    BusinessInterfaceDefinition newBID;
                    for (int idToRead = 0; idToRead < listBID.size();)
                    {
                        newBID = (BusinessInterfaceDefinition)listBID.get(idToRead);
                        newBID.setSchemaVersion("1.3.020");
                        if (!saveEModelObject(newBID, newBID.getName(), ModelType.BID, BiImporterPlugin.getString("Type.BID"), invalidReferenceObjects))
                        {
                            idToRead++;
                        }
                        monitor.internalWorked(countDone * 5);
                    }
                    
                    Application newApplication;
                    for (int idToRead = 0; idToRead < listApplication.size();)
                    {
                        newApplication = (Application)listApplication.get(idToRead);
                        newApplication.setSchemaVersion("1.3.020");
                        if (!saveEModelObject(newApplication, newApplication.getName(), ModelType.APPLICATION, BiImporterPlugin.getString("Type.Application"), invalidReferenceObjects))
                        {
                            idToRead++;
                        }
                        monitor.internalWorked(countDone);
                    }

                    Table newTable;
                    for (int idToRead = 0; idToRead < listTable.size();)
                    {
                        newTable = (Table)listTable.get(idToRead);
                        newTable.setSchemaVersion("1.3.020");

                        // A table's file name joins the application value and the table name with
                        // "_". For example, application "AP" and table "T1" give "AP_T1"; without
                        // an application the name becomes "_T1".
                        String name = "";
                        if (newTable.getApplication() != null)
                        {
                            name = newTable.getApplication().getValue() + "_" + newTable.getName();
                        }
                        else
                        {
                            name = "_" + newTable.getName();
                        }
                        
                        if (!saveEModelObject(newTable, name, ModelType.TABLE, BiImporterPlugin.getString("Type.Table"), invalidReferenceObjects))
                        {
                            idToRead++;
                        }

                        monitor.internalWorked(countDone * 3);
                    }

                    Module newModule;
                    for (int idToRead = 0; idToRead < listModule.size();)
                    {
                        newModule = (Module)listModule.get(idToRead);
                        newModule.setSchemaVersion("1.3.020");

                        // Modules are named the same way as tables.
                        String name = "";
                        if (newModule.getApplication() != null)
                        {
                            name = newModule.getApplication().getValue() + "_" + newModule.getName();
                        }
                        else
                        {
                            name = "_" + newModule.getName();
                        }
                        
                        if (!saveEModelObject(newModule, name, ModelType.MODULE, BiImporterPlugin.getString("Type.Module"), invalidReferenceObjects))
                        {
                            idToRead++;
                        }
                        
                        monitor.internalWorked(countDone * 3);
                    }

                    BusinessInterfaceImplementation newBII;
                    for (int idToRead = 0; idToRead < listBII.size();)
                    {
                        newBII = (BusinessInterfaceImplementation)listBII.get(idToRead);
                        newBII.setSchemaVersion("1.3.020");
                        
                        if (!saveEModelObject(newBII, newBII.getName(), ModelType.BII, BiImporterPlugin.getString("Type.BII"), invalidReferenceObjects))
                        {
                            idToRead++;
                        }
                        monitor.internalWorked(countDone * 10);
                    }
                    
                    //We need to traverse our invalidReferenceObjects Vector and fix everything up...
                    for (int j = 0; j < invalidReferenceObjects.size(); j++)
                    {
                        EReferenceValidator.INSTANCE.fixReferences((EModelObject)invalidReferenceObjects.elementAt(j));
                    }
                }
                
                // Clearing the ID map and unloading the resource drops this file's model before
                // the next file is loaded.
                if (newBI != null)
                {
                    if (((ResourceImpl)newBI.eResource()).getIntrinsicIDToEObjectMap() != null)
                    {
                        ((ResourceImpl)newBI.eResource()).getIntrinsicIDToEObjectMap().clear();
                    }
            
                    newBI.eResource().unload();
                }
            }
            
            monitor.done();

        }
        catch (Exception e)
        {
            IStatus error = new Status (IStatus.ERROR, "com.calravio.istudio.core", 1, 
                BiImporterPlugin.getString("BIImporter.ImportFailed", new Object[] {currentFileName, e.getMessage()}), e);
            IStudioCorePlugin.getPlugin().getLog().log(error);
            ErrorDialog.openError(getShell(), BiImporterPlugin.getString("BIImporter.ImportFailedTitle"),
                BiImporterPlugin.getString("BIImporter.ImportFailedSeeLogFile", new Object[] { currentFileName }),
                error);
            if (newBI != null)  // Need to unload since model cannot be trusted
            {
                newBI.eResource().unload();
            }
            newBI = null;
            return false;
        }
        
		return true;
	}
	
    /**
     * Saves the model object into the target container, asking before an existing file is overwritten.
     * @param eObject the object to save
     * @param aName the file name without extension
     * @param modelType the model type of the object
     * @param aTypename the type name shown to the user
     * @param invalidReferenceObjects collects objects whose references could not be fixed
     * @return true if the object was saved
     */
    private boolean saveEModelObject(EModelObject eObject, String aName, ModelType modelType, String aTypename, Vector invalidReferenceObjects)
    {
        IResource res = modelType.getFile(getSpecifiedContainer().getProject(), aName);
        if (res != null)
        {
            // Answers are button indexes: 0 yes, 1 yes to all, 2 no, 3 no to all
            if (m_overwriteAnswer != 1)
            {
                if (m_overwriteAnswer != 3)
                {
                    // Button index 2 is the default, so No is preselected.
                    MessageDialog dialog =  new MessageDialog(getContainer().getShell(),
                        BiImporterPlugin.getString("FileSave.existsHeader"),
                        null,
                        BiImporterPlugin.getString("FileSave.exists", new Object[] { aTypename, aName }),
                        MessageDialog.QUESTION, 
                        new String[]{IDialogConstants.YES_LABEL,
                            IDialogConstants.YES_TO_ALL_LABEL,
                            IDialogConstants.NO_LABEL,
                            IDialogConstants.NO_TO_ALL_LABEL }, 2);
                    m_overwriteAnswer = dialog.open();
                }
                if (m_overwriteAnswer == 2 || m_overwriteAnswer == 3 || m_overwriteAnswer < 0)
                {
                    return false;
                }
            }
        }
        
        IPath newFilePath = this.getContainerFullPath().append(aName).addFileExtension(modelType.getExtension());
        // An existing file at another path is first moved to the target path, so saveAs overwrites
        // it there. If the move fails, the object is saved over the file at its old path.
        if (res != null && !(res.getFullPath().toOSString().equals(newFilePath.toOSString())))
        {
            try
            {
                res.move(newFilePath, true, null);
            }
            catch (CoreException e1)
            {
                IStatus error = new Status (IStatus.ERROR, "com.calravio.istudio.biimporter", 1, 
                    BiImporterPlugin.getString("UnExpectedError", e1.getMessage()), e1);
                BiImporterPlugin.getDefault().getLog().log(error);
                newFilePath = res.getFullPath();
            }
        }
        IFile iFile = ResourcesPlugin.getWorkspace().getRoot().getFile(newFilePath);
        try
        {
            eObject.saveAs(iFile);
        }
        catch (IOException e)
        {
            IStatus error = new Status (IStatus.ERROR, "com.calravio.istudio.biimporter", 1, 
                BiImporterPlugin.getString("UnExpectedError", e.getMessage()), e);
            BiImporterPlugin.getDefault().getLog().log(error);
            return false;
        }

        // The object counts as saved even when its references cannot be fixed yet; it is kept for
        // the second pass in importResources.
        if (!EReferenceValidator.INSTANCE.fixReferences(eObject))
        {
            invalidReferenceObjects.add(eObject);
        }
        
        return true;
    }
    
    /**
     * Method isExportableExtension.
     * @param extension
     * @return boolean
     */
    protected boolean isExportableExtension(String extension) 
    {
        // A null selectedTypes accepts every extension; otherwise the match ignores case.
        if (this.selectedTypes == null)
            return true;

        Iterator selectedType = selectedTypes.iterator();

        while (selectedType.hasNext()) 
        {
            if (extension.equalsIgnoreCase((String) selectedType.next()))
                return true;
        }
        return false;
    }

    /**
     * Reset the selection to its original value.
     */
    protected void resetSelection() 
    {
        BIRestrictedFileSystemElement currentRoot = getFileSystemTree();
        selectionGroup.setRoot(currentRoot);
    }

    /**
     * Initialize import operation with the overwrite option.
     */
    protected void initializeOperation(ImportOperation op) 
    {
        // Only the overwrite option is passed to the ImportOperation.
        op.setOverwriteResources(overwriteExistingResourcesCheckbox.getSelection());
    }

    /**
     * Restore the checkbox values from the dialog store.
     */
    protected void restoreWidgetValues() 
    {
        IDialogSettings settings = this.getDialogSettings();

        if (settings != null) 
        {
            // With no stored history the method returns before touching the checkboxes, so they
            // keep their initial state, including ignore-missing-references.
            String[] sourceNames = settings.getArray(STORE_SOURCE_NAMES_ID);
            if (sourceNames == null)
                return; // ie.- no settings stored

            //Certain values are stored as the number of visible paths alowed by the user
            IStudioPreferenceStore preferenceStore = new IStudioPreferenceStore();
            // The history length comes from the "numHistoryFolders" preference, default 10; a
            // non-numeric value throws NumberFormatException here.
            String numHistoryFoldersString = preferenceStore
                    .getString("numHistoryFolders", "10");//$NON-NLS-1$ //$NON-NLS-2$
            Integer intVal = new Integer(numHistoryFoldersString);
            int numHistoryFolders = intVal.intValue();

            if (sourceNames.length < numHistoryFolders)
                numHistoryFolders = sourceNames.length;

            for (int i = 0; i < numHistoryFolders; i++) 
            {
                sourceNameField.add(sourceNames[i]);
            }

            overwriteExistingResourcesCheckbox.setSelection(settings
                    .getBoolean(STORE_OVERWRITE_EXISTING_RESOURCES_ID));

            if (settings.get(STORE_IGNORE_MISSING_REFERENCES_ID) == null)
                //value was not set in settings - default to true.
                ignoreMissingReferencesCheckbox.setSelection(true);
            else
                //value was set in settings - use current value.
                ignoreMissingReferencesCheckbox.setSelection(settings
                        .getBoolean(STORE_IGNORE_MISSING_REFERENCES_ID));
            
            if (this.suppressMultiplicityCheckbox != null)
                suppressMultiplicityCheckbox.setSelection(settings
                    .getBoolean(STORE_SUPPRESS_MULTIPLICITY_ID));
        }
    }

    /**
     * Save the source history and checkbox values to the dialog store.
     */
    protected void saveWidgetValues() 
    {
        IDialogSettings settings = this.getDialogSettings();

        if (settings != null) 
        {
            String[] sourceNames = settings.getArray(STORE_SOURCE_NAMES_ID);
            if (sourceNames == null)
                sourceNames = new String[0];

            // The normalized directory name goes to the front of the history, which is capped as
            // in addToHistory.
            sourceNames = this.addToHistory(sourceNames, this
                    .getSourceDirectoryName());
            settings.put(STORE_SOURCE_NAMES_ID, sourceNames);
            settings.put(STORE_OVERWRITE_EXISTING_RESOURCES_ID,
                    overwriteExistingResourcesCheckbox.getSelection());
            settings.put(STORE_IGNORE_MISSING_REFERENCES_ID,
                    ignoreMissingReferencesCheckbox.getSelection());
            if (this.suppressMultiplicityCheckbox != null)
                settings.put(STORE_SUPPRESS_MULTIPLICITY_ID,
                    suppressMultiplicityCheckbox.getSelection());
        }
    }

    /**
     * Get the elements to display in the view.
     * @param rootFileSystemObject Object
     * @param structureProvider IImportStructureProvider
     * @return the root element
     */
    protected BIRestrictedFileSystemElement selectFiles(final Object rootFileSystemObject,
            final IImportStructureProvider structureProvider) 
    {
        // The one-element array carries the runnable's result back; BusyIndicator.showWhile runs
        // the runnable synchronously on the calling thread.
        final BIRestrictedFileSystemElement[] results = new BIRestrictedFileSystemElement[1];
        BusyIndicator.showWhile(this.getShell().getDisplay(), new Runnable() 
        {
            public void run() {
                results[0] = createRootElement(rootFileSystemObject,
                        structureProvider);
            }
        });
        return results[0];
    }

    /**
	 * Select or deselect all elements.
     * @param value boolean
	 */
	protected void setAllSelections(boolean value)
    {
		super.setAllSelections(value);
	}

    /**
     * Set the contents of the receivers source specifiation widget to the passed value
     * If args are null then do not make updates as this is in response to the
     * source field receiving focus
     * @param path java.lang.String
     */
    protected void setSourceName(String path) 
    {
        // An empty path is ignored. A path already listed is reused, taking the last match if
        // there are duplicates; any other path is appended at the end. Either way the tree is
        // rebuilt.
        if (path.length() > 0) 
        {
            String[] currentItems = sourceNameField.getItems();
            int selectionIndex = -1;
            for (int i = 0; i < currentItems.length; i++) 
            {
                if (currentItems[i].equals(path))
                    selectionIndex = i;
            }
            if (selectionIndex < 0) 
            {
                int oldLength = currentItems.length;
                String[] newItems = new String[oldLength + 1];
                System.arraycopy(currentItems, 0, newItems, 0, oldLength);
                newItems[oldLength] = path;
                sourceNameField.setItems(newItems);
                selectionIndex = oldLength;
            }
            sourceNameField.select(selectionIndex);
            this.resetSelection();
        }
    }
    
	/**
	 * Set the current input focus to self's controls so that the
	 * user can invoke the operation directly
	 */
	public void setVisible(boolean visible) 
    {
		super.setVisible(visible);
		
		// The tree is rebuilt on every visibility change, hiding included, so it matches the
		// current field text.
		this.resetSelection();

		if (visible)
			sourceNameField.setFocus();
	}
	
	/**
     * Update the receiver from the passed <code>Map</code>.
     * @param selectionsMap java.util.Map
     */
    protected void updateSelections(Map selectionsMap) 
    {
		super.updateSelections(selectionsMap);
	}
	
	protected void updateWidgetEnablements() 
    {
		super.updateWidgetEnablements();
	}

	/**
	 * Validate the receiver's source group checking on state
	 * 
	 * @return boolean
	 */
	protected boolean validateSourceGroup()
    {

		// Checks run in this order and stop at the first failure. The first two leave the select
		// buttons unchanged. The output-folder conflict is shown as a plain message and the
		// model-folder problem as an error.
		IContainer container = this.getSpecifiedContainer();
		if (container != null && StudioProjectSettings.isConflictingWithOutputFolder(container.getProject(), this.getContainerFullPath()))
        {
			this.setMessage(BiImporterPlugin.getString("WizardFileSystemBIImportPage.IntoFolderConflictingWithOutputFolder"));
			return false;
		}

		if (container == null || !StudioProjectSettings.isValidModelFolder(getModelFolder()))
        {
			this.setErrorMessage(BiImporterPlugin.getString("WizardFileSystemBIImportPage.FolderisNotValidModelFolder"));
			return false;
		}

		File sourceDirectory = this.getSourceDirectory();
		if (sourceDirectory == null)
        {
			// A source that is empty or not a directory is reported as a message, not an error,
			// and the select buttons are disabled.
			this.setMessage(SOURCE_EMPTY_MESSAGE);
			this.enableButtonGroup(false);
			return false;
		}

		// Importing from a directory inside the destination is refused; see
		// sourceConflictsWithDestination.
		if (this.sourceConflictsWithDestination(new Path(sourceDirectory.getPath())))
        {
			this.setErrorMessage(this.getSourceConflictMessage());
			this.enableButtonGroup(false);
			return false;
		} 

		this.enableButtonGroup(true);

		return true;
	}
	
	/**
	 * Return the model folder.
	 * 
	 * @return IFolder
	 */
	private IFolder getModelFolder() 
    {
		IFolder folder = null;
		IProject project = this.getSpecifiedContainer().getProject();

		if (project != null)
        {
			// Parse off the project portion of the path to keep just the portion
			// under the project.
			IPath projectPath = project.getFullPath();
			IPath containerPath = this.getContainerFullPath();
			// Strips the project's segments so the folder is resolved relative to the project,
			// e.g. project "/P" and container "/P/models" give folder "models". A path that does
			// not start with the project is used as is.
			int matchingSegments = projectPath.matchingFirstSegments(containerPath);
			
			if (matchingSegments > 0) 
            {
				containerPath = containerPath.removeFirstSegments(matchingSegments);
			}
			
			folder = project.getFolder(containerPath);
		}
		
		return folder;
	}
	
	/**
     * @param sourcePath the source directory path
     * @return true if the destination container's location is a prefix of the source path
     */
    protected boolean sourceConflictsWithDestination(IPath sourcePath) 
    {
		IContainer container = this.getSpecifiedContainer();
		
		if (container == null)
			return false;
		
		IPath destinationLocation = this.getSpecifiedContainer().getLocation();
        // A destination with no local location never conflicts. Example: a destination at
        // "/ws/P/models" conflicts with source "/ws/P/models/in" but not with "/ws/P/other".
        if (destinationLocation != null)
            return destinationLocation.isPrefixOf(sourcePath);
        return false;
	}

    /**
     * Add the passed value to self's destination specification widget's history
     * @param currentHistory
     * @param newHistoryEntry java.lang.String
     * @return String[]
     */
    protected String[] addToHistory(String[] currentHistory, String newHistoryEntry) 
    {
        ArrayList historyList = new ArrayList(Arrays.asList(currentHistory));

        this.addToHistory(historyList, newHistoryEntry);

        String[] newHistoryList = new String[historyList.size()];
        historyList.toArray(newHistoryList);

        return newHistoryList;
    }


    /**
     * Add the passed value to the front of the history list, moving it there
     * if it is already in the list
     * @param historyList
     * @param newHistoryEntry java.lang.String
     */
    protected void addToHistory(List historyList, String newHistoryEntry) 
    {
        // Removing first keeps entries unique and moves a repeated one to the front. Example:
        // ["/a","/b","/c"] plus "/b" gives ["/b","/a","/c"], and a limit of 2 trims it to
        // ["/b","/a"]. A limit of 0 leaves the list empty.
        historyList.remove(newHistoryEntry);
        historyList.add(0, newHistoryEntry);

        //Certain values are stored as the number of visible paths to the user
        IStudioPreferenceStore preferenceStore = new IStudioPreferenceStore();
        String numHistoryFoldersString = preferenceStore.getString(
                "numHistoryFolders", "10");//$NON-NLS-1$//$NON-NLS-2$
        Integer intVal = new Integer(numHistoryFoldersString);
        int numHistoryFolders = intVal.intValue();

        while (historyList.size() > numHistoryFolders)
            historyList.remove(numHistoryFolders);
    }
}
