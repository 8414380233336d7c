/*
 * Lets a user view and edit, for one project, the output folder and model folder stored through
 * StudioProjectSettings. createContents builds a read-only path row and a group with two folder
 * text fields and two browse buttons, and createDestinationGroup fills the fields from the stored
 * settings. Each text modification, button press and focus loss runs validatePage, which rebuilds
 * folder handles from the field text and sets the page error message and validity. performOk
 * validates again, stores both folders, touches the project when either changed, and refreshes
 * open StudioExplorer views when a previously stored model folder is replaced. The widget fields
 * are only assigned inside createContents, so the folder getters, validation and performDefaults
 * depend on it having run first.
 */
package com.calravio.istudio.ui.properties;

import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.StudioProjectSettings;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.explorer.StudioExplorer;
import com.calravio.istudio.ui.preferences.IStudioPreferenceStore;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PropertyPage;
import org.eclipse.ui.model.WorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * A property page for iStudio projects
 */
public class IStudioPropertyPage extends PropertyPage implements
		Listener, FocusListener {

	// **************** Constants
	// *************************************************************

	private static final String PATH_TITLE = IStudioUIPlugin
			.getString("IStudioPropertyPage.PathLabel");//$NON-NLS-1$

	/**
	 * Preferred width for both folder text fields; with FILL_HORIZONTAL they can still grow across
	 * the three-column grid.
	 */
	private static final int TEXT_FIELD_WIDTH = 50;

	/**
	 * Holds the output folder as a path relative to the project; getOutputFolder reads only this
	 * text, so the field is the page's single source for that value.
	 */
	private Text outputNameField;

	/**
	 * Compared by identity in handleEvent to route Selection events to the output chooser.
	 */
	private Button outputBrowseButton;

	/**
	 * Holds the model folder as a project-relative path; getModelFolder reads only this text.
	 */
	private Text modelNameField;

	/**
	 * Compared by identity in handleEvent to route Selection events to the model chooser.
	 */
	private Button modelBrowseButton;

	// **************** Constructors
	// *********************************************************

	/**
	 * @see PreferencePage#PreferencePage()
	 */
	public IStudioPropertyPage() {
		super();
		super.setTitle(IStudioUIPlugin.getString(
				"IStudioPropertyPage.ProjectPropertiesTitle")); //$NON-NLS-1$
		super.setDescription(IStudioUIPlugin.getString(
				"IStudioPropertyPage.ProjectPropertiesDescription")); //$NON-NLS-1$
	}

	// **************** UI Methods
	// ************************************************************

	/**
	 * Creates a composite showing the resource path
	 * 
	 * @param parent
	 *            Composite : The parent created in <code>createContents</code>
	 */
	private void addFirstSection(Composite parent) {

		// Two-column row with the label on the left and the read-only path on the right.
		Composite composite = createDefaultComposite(parent);

		Label pathLabel = new Label(composite, SWT.NONE);
		pathLabel.setText(PATH_TITLE);

		Text pathValueText = new Text(composite, SWT.WRAP | SWT.READ_ONLY);

		// getElement is cast to IResource here, while the rest of the page casts it to IProject;
		// the full path is workspace-relative, so it begins with the project name.
		pathValueText.setText(((IResource) getElement()).getFullPath()
				.toString());
	}

	/**
	 * Create group.
	 */
	protected final void createDestinationGroup(Composite parent) {
		// destination specification group
		Font font = parent.getFont();
		// One-column group wrapping a three-column grid, so each row holds a label, a text field
		// and a browse button.
		Group group = new Group(parent, SWT.SHADOW_NONE);
		group.setText(IStudioUIPlugin
				.getString("IStudioPropertyPage.FolderLabel")); //$NON-NLS-1$
		group.setFont(font);
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		group.setLayout(layout);
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Composite containerGroup = new Composite(group, SWT.NULL);
		layout = new GridLayout();
		layout.numColumns = 3;
		containerGroup.setLayout(layout);
		containerGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		containerGroup.setFont(font);

		Label outputLabel = new Label(containerGroup, SWT.NONE);
		outputLabel.setText(IStudioUIPlugin
				.getString("IStudioPropertyPage.OutputFolderLabel")); //$NON-NLS-1$
		outputLabel.setFont(font);

		outputNameField = new Text(containerGroup, SWT.SINGLE | SWT.BORDER);
		// Modify events go to handleEvent, so every keystroke and every programmatic setText,
		// including the initial fill below and performDefaults, revalidates the page.
		outputNameField.addListener(SWT.Modify, this);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = TEXT_FIELD_WIDTH;
		outputNameField.setLayoutData(data);
		outputNameField.setFont(font);
		outputNameField.addFocusListener(this);

		outputBrowseButton = new Button(containerGroup, SWT.PUSH);
		outputBrowseButton.setText(IStudioUIPlugin
				.getString("IStudioPropertyPage.Browse")); //$NON-NLS-1$
		outputBrowseButton.setLayoutData(new GridData(
				GridData.HORIZONTAL_ALIGN_FILL));
		outputBrowseButton.addListener(SWT.Selection, this);
		outputBrowseButton.setFont(font);
		setButtonLayoutData(outputBrowseButton);

		Label modelLabel = new Label(containerGroup, SWT.NONE);
		modelLabel.setText(IStudioUIPlugin
				.getString("IStudioPropertyPage.ModelFolderLabel")); //$NON-NLS-1$
		modelLabel.setFont(font);

		modelNameField = new Text(containerGroup, SWT.SINGLE | SWT.BORDER);
		modelNameField.addListener(SWT.Modify, this);

		GridData data2 = new GridData(GridData.FILL_HORIZONTAL);
		data2.widthHint = TEXT_FIELD_WIDTH;
		modelNameField.setLayoutData(data2);
		modelNameField.setFont(font);
		modelNameField.addFocusListener(this);

		modelBrowseButton = new Button(containerGroup, SWT.PUSH);
		modelBrowseButton.setText(IStudioUIPlugin
				.getString("IStudioPropertyPage.Browse")); //$NON-NLS-1$
		modelBrowseButton.setLayoutData(new GridData(
				GridData.HORIZONTAL_ALIGN_FILL));
		modelBrowseButton.addListener(SWT.Selection, this);
		modelBrowseButton.setFont(font);
		setButtonLayoutData(modelBrowseButton);

		// Either stored folder can come back null; that leaves its field empty, and validatePage
		// then reports it as missing.
		IFolder folder = StudioProjectSettings
				.getOutputFolder((IProject) getElement());
		IFolder modelfolder = StudioProjectSettings
				.getModelFolder((IProject) getElement());

		if (folder != null) {
			outputNameField.setText(folder.getProjectRelativePath().toString());
		}
		if (modelfolder != null) {
			modelNameField.setText(modelfolder.getProjectRelativePath()
					.toString());
		}
		// Needed because a field left empty never received setText and so fired no Modify event;
		// without this call the page would open with no error and no invalid state.
		validatePage();
	}

	// **************** Event Handlers
	// *****************************************************

	/**
	 * Handle all events and enablements for widgets
	 * 
	 * @param event
	 *            Event
	 */
	public void handleEvent(Event event) {

		// Modify events from both text fields and Selection events from both buttons all arrive
		// here; only the buttons need extra handling before validation.
		Widget source = event.widget;
		if (source == outputBrowseButton) {
			handleOutputBrowseButtonPressed();
		} else if (source == modelBrowseButton) {
			handleModelBrowseButtonPressed();
		}

		// Runs after every event, recomputing the error message and validity from the field texts
		// alone.
		validatePage();
	}

	/**
	 * Open a dialog to choose an output folder
	 */
	protected void handleOutputBrowseButtonPressed() {
		// The dialog opens on the folder currently typed in the field, or with no initial
		// selection when that field is blank.
		IContainer container = chooseContainer(IStudioUIPlugin
				.getString("IStudioPropertyPage.ChooseOutputFolderTitle"), //$NON-NLS-1$
				IStudioUIPlugin
						.getString("IStudioPropertyPage.ChooseOutputFolderDescription"), //$NON-NLS-1$
				getOutputFolder());
		if (container != null) {
			// The chooser's filter lets projects through, so picking the project itself is
			// possible and is rejected here.
			if (container instanceof IProject) {
				setErrorMessage(IStudioUIPlugin
						.getString("IStudioPropertyPage.ProjectNotAllowedAsOutputFolder")); //$NON-NLS-1$
				return;
			}
			// An output folder must not already hold any resource that ModelType recognizes,
			// searched through all subfolders.
			if (hasIStudioFiles(container)) {
				setErrorMessage(IStudioUIPlugin
						.getString("IStudioPropertyPage.FolderContainsIStudioFiles")); //$NON-NLS-1$
				return;
			}
			// getLocation is null when no local file-system location can be determined; the field
			// is then left unchanged.
			IPath containerPath = container.getLocation();
			if (containerPath != null) {
				setErrorMessage(null);
				// setText fires Modify, so validation runs once from that event and again when
				// handleEvent finishes.
				outputNameField.setText(container.getProjectRelativePath()
						.toString());
			}
		}
	}

	/**
	 * Open a dialog to choose a model folder
	 */
	protected void handleModelBrowseButtonPressed() {
		IContainer container = chooseContainer(IStudioUIPlugin
				.getString("IStudioPropertyPage.ChooseModelFolderTitle"), //$NON-NLS-1$
				IStudioUIPlugin
						.getString("IStudioPropertyPage.ChooseModelFolderDescription"), //$NON-NLS-1$
				getModelFolder());
		// Same steps as the output chooser, except a model folder is not scanned for existing
		// model files.
		if (container != null) {
			if (container instanceof IProject) {
				setErrorMessage(IStudioUIPlugin
						.getString("IStudioPropertyPage.ProjectNotAllowedAsModelFolder")); //$NON-NLS-1$
				return;
			}
			IPath containerPath = container.getLocation();
			if (containerPath != null) {
				setErrorMessage(null);
				modelNameField.setText(container.getProjectRelativePath()
						.toString());
			}
		}
	}

	// FIXME Make this method reusable
	private IContainer chooseContainer(String title, String description,
			IFolder current) {
		// The page element is taken to be a project, and the filter below compares each element's
		// project against it by identity.
		final IProject project = (IProject) getElement();
		ViewerFilter filter = new ViewerFilter() {
			public boolean select(Viewer viewer, Object parentElement,
					Object element) {
				// Show only projects and folders of this project.
				if (!(element instanceof IProject)
						&& !(element instanceof IFolder)) {
					return false;
				}
				if (((IResource) element).getProject() != project)
					return false;
				return true;
			}
		};
		ILabelProvider lp = new WorkbenchLabelProvider();
		ITreeContentProvider cp = new WorkbenchContentProvider();
		IResource initSelection = current;
		FolderSelectionDialog dialog = new FolderSelectionDialog(getShell(),
				lp, cp);
		dialog.setTitle(title);
		dialog.setMessage(description);
		dialog.addFilter(filter);
		// The whole workspace is the input, so the filter is what hides other projects and every
		// file.
		dialog.setInput(project.getWorkspace());
		dialog.setInitialSelection(initSelection);
		if (dialog.open() == Dialog.OK) {
			// The filter admits only projects and folders, so the first result casts to
			// IContainer; cancelling returns null instead.
			return (IContainer) dialog.getFirstResult();
		}
		return null;
	}

	/**
	 * Create and show the property page.
	 * 
	 * @param parent
	 *            the parent composite of the receiver
	 */
	protected Control createContents(Composite parent) {
		// Single-column composite stacking the path section above the folder group.
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		composite.setLayout(layout);
		GridData data = new GridData(GridData.FILL);
		data.grabExcessHorizontalSpace = true;
		composite.setLayoutData(data);
		// First section of the dialog
		addFirstSection(composite);
		// Second section of the dialog
		createDestinationGroup(composite);
		return composite;
	}

	/**
	 * Used by addFirstSection to pair a label with its value in two columns.
	 */
	private Composite createDefaultComposite(Composite parent) {
		Composite composite = new Composite(parent, SWT.NULL);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		composite.setLayout(layout);
		GridData data = new GridData();
		data.verticalAlignment = GridData.FILL;
		data.horizontalAlignment = GridData.FILL;
		composite.setLayoutData(data);
		return composite;
	}

	/*
	 * TODO We should add this for all the pages target/build directory,
	 * dependencies, code generation etc
	 */
	@Override
	protected void performDefaults() {
		// Values come from the plugin preference store, falling back to output and model when a
		// key has no value; nothing is stored until performOk, and each setText revalidates
		// through the Modify listener.
		IStudioPreferenceStore preferenceStore = new IStudioPreferenceStore();
		outputNameField.setText(preferenceStore.getString(
				"outputFolder", //$NON-NLS-1$
				"output")); //$NON-NLS-1$
		modelNameField.setText(preferenceStore.getString(
				"modelFolder", //$NON-NLS-1$
				"model")); //$NON-NLS-1$
		super.performDefaults();
	}

	/**
	 * 
	 * @see PreferencePage#performOk()
	 */
	public boolean performOk() {
		IProject project = (IProject) getElement();
		IFolder outputFolder = getOutputFolder();
		IFolder modelFolder = getModelFolder();

		// Rechecks the current field text; any error makes OK return false, so neither folder is
		// stored.
		validatePage();
		if (getErrorMessage() != null) {
			return false;
		}

		IFolder oldModelFolder = StudioProjectSettings.getModelFolder(project);
		IFolder oldOutputFolder = StudioProjectSettings.getOutputFolder(project);

		StudioProjectSettings.setOutputFolder(project, outputFolder);
		StudioProjectSettings.setModelFolder(project, modelFolder);

		// Touch the project, causing a project rebuild.
		// Only force a rebuild if one of the folders changed
		if (!outputFolder.equals(oldOutputFolder)
				|| !modelFolder.equals(oldModelFolder)) {
			try {
				project.touch(new NullProgressMonitor());
			} catch (CoreException e) {
				// not much we can do about it.
			}
		}
		
		// Explorer views are refreshed only when a model folder was stored before and now differs;
		// a first assignment skips this.
		if (oldModelFolder != null && !oldModelFolder.equals(modelFolder)){
			IWorkbench workbench = PlatformUI.getWorkbench();
			IWorkbenchWindow[] wwindows = workbench.getWorkbenchWindows();
			for (int i = 0; i < wwindows.length; i++){
				IWorkbenchPage[] pages = wwindows[i].getPages();
				for (int j = 0; j < pages.length; j++){
					IWorkbenchPage page = pages[j];
					
					IViewReference[] viewReference = page.getViewReferences();
					for (int k = 0; k < viewReference.length; k++){
						// getView(false) does not restore views that were never created and
						// returns null for them, which the instanceof check skips.
						IViewPart viewpart = viewReference[k].getView(false);
						if (viewpart instanceof StudioExplorer){
							try{
								((StudioExplorer)viewpart).refresh();
							}catch(Exception e){
								// A refresh failure in one view is logged to the plugin log and
								// the loop continues with the remaining views.
								IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 0, IStudioUIPlugin //$NON-NLS-1$
								.getString("UnExpectedError", e.getMessage()),e);
								IStudioUIPlugin.getDefault().getLog().log(error);
							}//end try/catch
						}//end if
					}//end for
				}//end for
			}//end for
		}//end if

		return true;
	}

	/**
	 * Depth-first search that returns true at the first resource ModelType recognizes; a container
	 * whose members cannot be read counts as having none. Example: a recognized file at
	 * output/gen/m makes output return true through one recursive call for gen and one for m. A
	 * container itself is never checked, only what lies below it.
	 */
	private boolean hasIStudioFiles(IResource resource) {
		if (resource instanceof IContainer) {
			IContainer container = (IContainer) resource;
			IResource[] members;
			try {
				members = container.members();
			} catch (CoreException e) {
				return false;
			}
			for (int i = 0; i < members.length; i++) {
				IResource member = members[i];
				if (ModelType.getModelType(member) != null) {
					return true;
				} else {
					if (hasIStudioFiles(member))
						return true;
				}
			}
			return false;
		} else {
			if (ModelType.getModelType(resource) != null)
				return true;
		}
		return false;
	}

	/**
	 * Builds a folder handle from the model field; the folder need not exist, which validatePage
	 * checks separately. Blank text yields null, and so does any exception from getFolder.
	 */
	private IFolder getModelFolder() {
		IProject project = (IProject) getElement();
		IFolder folder = null;
		String modelName = modelNameField.getText();
		// The text is trimmed only for the emptiness test; getFolder receives it as typed, so
		// surrounding spaces stay in the path.
		if (modelName != null && modelName.trim().length() > 0) {
			try {
				folder = project.getFolder(modelName);
			} catch (Exception ex) {
				// swallow exception, return null
			}
		}
		return folder;
	}

	/**
	 * Same rules as getModelFolder, applied to the output field.
	 */
	private IFolder getOutputFolder() {
		IProject project = (IProject) getElement();
		IFolder folder = null;
		String outputName = outputNameField.getText();
		if (outputName != null && outputName.trim().length() > 0) {
			try {
				folder = project.getFolder(outputName);
			} catch (Exception ex) {
				// swallow exception, return null
			}
		}
		return folder;
	}

	/**
	 * Checks run in a fixed order, and the first failing one sets its message and marks the page
	 * invalid, so only one error shows at a time.
	 */
	private void validatePage() {
		IProject project = (IProject) getElement();
		IFolder outputfolder = getOutputFolder();
		IFolder modelfolder = getModelFolder();
		setErrorMessage(null);

		if (outputfolder == null) {
			setErrorMessage(IStudioUIPlugin
					.getString("IStudioPropertyPage.NoOutputFolder")); //$NON-NLS-1$
			setValid(false);
			return;
		}

		if (!outputfolder.exists()) {
			setErrorMessage(IStudioUIPlugin
					.getString("IStudioPropertyPage.OutputFolderDoesNotExist")); //$NON-NLS-1$
			setValid(false);
			return;
		}

		if (modelfolder == null) {
			setErrorMessage(IStudioUIPlugin
					.getString("IStudioPropertyPage.NoModelFolder")); //$NON-NLS-1$
			setValid(false);
			return;
		}

		if (!modelfolder.exists()) {
			setErrorMessage(IStudioUIPlugin
					.getString("IStudioPropertyPage.ModelFolderDoesNotExist")); //$NON-NLS-1$
			setValid(false);
			return;
		}

		// check to see if model and output folder share a leading path segment
		IPath modelPath = modelfolder.getProjectRelativePath();
		IPath projectPath = outputfolder.getProjectRelativePath();
		// matchingFirstSegments counts shared leading segments: model src/model with output
		// src/out share src and give 1, a conflict, as does output nested inside model; model
		// model with output output gives 0 and passes.
		if (modelPath.matchingFirstSegments(projectPath) > 0) {
			setErrorMessage(IStudioUIPlugin
					.getString("IStudioPropertyPage.ModelOutputConflicting")); //$NON-NLS-1$
			setValid(false);
			return;
		}

		// User is not allowed to select the root of the project as outputfolder
		if (outputfolder.getProjectRelativePath().equals(
				project.getProjectRelativePath())) {
			setErrorMessage(IStudioUIPlugin
					.getString("IStudioPropertyPage.NotAllowedToSelectRootOfProject")); //$NON-NLS-1$
		}

		// Make sure that output folder doesnt already have iStudio model files
		// in it.
		else if (hasIStudioFiles(outputfolder)) {
			setErrorMessage(IStudioUIPlugin
					.getString("IStudioPropertyPage.FolderContainsIStudioFiles")); //$NON-NLS-1$
		} else {
			setErrorMessage(null);
		}
		// The last two checks only set a message, so validity is derived from whether one is set.
		if (getErrorMessage() != null)
			setValid(false);
		else
			setValid(true);

	}

	/**
	 * No work on focus gain; validation comes from modify events and focus loss.
	 */
	public void focusGained(FocusEvent e) {
	}

	public void focusLost(FocusEvent e) {
		// Revalidates whenever either folder field loses focus.
		validatePage();
	}
}
