package com.calravio.istudio.ui.core.editor;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.adapter.StudioEditor;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.core.model.test.TestScenario;
import com.calravio.istudio.core.plugin.EMFManager;
import com.calravio.istudio.core.util.EModelUtil;
import com.calravio.istudio.core.util.StudioValidator;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.editparts.HelpIdsFactory;
import com.calravio.istudio.ui.core.editparts.IHelpId;
import com.calravio.istudio.ui.core.editparts.IStudioHelpContextProvider;
import com.calravio.istudio.ui.core.editparts.StudioHelpListener;
import com.calravio.istudio.ui.helper.VersionResolution;
import com.calravio.istudio.ui.preferences.IStudioColorPreferencePage;
import com.calravio.istudio.ui.preferences.IStudioPreferenceStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.internal.resources.ResourceInfo;
import org.eclipse.core.internal.resources.Workspace;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.edit.command.CopyCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.HelpEvent;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.dialogs.SaveAsDialog;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.part.EditorPart;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.PropertySheetPage;

/**
 * Base class for editors implemented using the SWT Forms API.
 */
public abstract class BaseFormEditor extends EditorPart implements IStudioHelpContextProvider, ISelectionProvider {
	private StudioHelpListener m_studioEditorHelpListener = new StudioHelpListener(this){
		public void helpRequested(HelpEvent a_e) {
			// The widget that asked for help is recorded before delegating, so getHelpContextIds
			// can look up that widget's ids.
			m_helpRequestedObject = a_e.getSource();
			super.helpRequested(a_e);
		}
	};

	private Object m_helpRequestedObject;

	private Map m_helpContextIdMap;

	private boolean isActivatedBefore = false;

	// listener for part and shell activation
	private ActivationListener fActivationListener;

	/** Constants for use with the clients */
	public static final int MAX_DESCRIPTION_LENGTH = 70;
	private static final int MARGIN = 5;

	/** The EModelObject instance managed by this editor */
	// This object is fully loaded and holds the actual
	// data being edited in the UI
	private EModelObject m_modelInstance = null;

	/** EModelObject loaded from the file and keeping it untouched. */
	// When make any change to the model instance, only the dirty flag is
	// set, but the model is not synced. For syncing, user hit Save button
	// and all the changes made to the model instance is updated to the MOF
	// model
	private EModelObject m_originalModelInstance = null;

	/** current project to which the modelObject belongs */
	protected IProject m_project = null;

	// The EMF resource whose scope is this editor. It is created in the
	// project's resource set and removed from it when the editor is disposed.
	private Resource dummyEmfResource = null;

	/** flag to indicate the editor has unsaved changes */
	private boolean m_dirty = false;

	/** editor ID defined in plugin.xml */
	private String m_editorID;

	/** to determine if the file has been changed by other client. */
	private long m_modificationStamp = -1;

	/** indicate read-only file */
	private boolean m_readOnlyFile = false;

	protected FormToolkit m_toolkit;

	protected ScrolledForm m_form = null;
	protected Composite m_formBody = null;

	// Load Studio Color Preferences
	private IStudioPreferenceStore store = new IStudioPreferenceStore();

	protected Color bgColor = null;
	protected Color fgColor = null;
	protected Color disabledFgColor = null;

	private PropertySheetPage m_propertySheetPage;

	private List m_selectionListeners;
	private Adapter m_modelChangeListener = new AdapterImpl(){
		/* (non-Javadoc)
		 * @see org.eclipse.emf.common.notify.impl.AdapterImpl#notifyChanged(org.eclipse.emf.common.notify.Notification)
		 */
		public void notifyChanged(Notification a_notification) {
			// Any change notification on the model re-fires the selection, so listeners such as
			// the property sheet see current values.
			setSelection(null);
		}
	};

	/**
	 * Constructor.
	 */
	public BaseFormEditor(String editorID) {		
		m_helpContextIdMap = new HashMap();
		m_selectionListeners = new ArrayList();
		fActivationListener = new ActivationListener();
		m_editorID = editorID;

		// Each color uses a preference key built from the editor ID plus a suffix, with the stated
		// default when unset. The editor owns these colors and disposes them in dispose().
		bgColor = new Color(null, store.getRGB(m_editorID + "BgEditable", IStudioColorPreferencePage.s_enabledBg));
		fgColor = new Color(null, store.getRGB(m_editorID + "FgEditable", IStudioColorPreferencePage.s_enabledFg));

		disabledFgColor = new Color(null, store.getRGB(m_editorID + "FgReadOnly", IStudioColorPreferencePage.s_disabledFg));

	}

	/**
	 * @see org.eclipse.ui.IEditorPart#init(org.eclipse.ui.IEditorSite,
	 *      org.eclipse.ui.IEditorInput)
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		setSite(site);
		setInput(input);

		IFile file = getInputFile();
		if (file != null) {
			m_readOnlyFile = file.isReadOnly();
			try {
				// Two instances are kept. The original comes from ModelManager; the edited one is
				// loaded separately into a new EMF resource in the project's resource set, so UI
				// edits stay on that copy until doSave copies them back.
				m_originalModelInstance = getEModelInstance(file);
				setDirty(false);

				file.getWorkspace().addResourceChangeListener(m_resourceListener);

				// prepare EMF resource environment
				IResource resource = m_originalModelInstance.getResource();
				m_project = resource.getProject();
				ResourceSet resourceSet = EMFManager.getEMFManager().getResourceSet(m_project);
				URI modelURI = URI.createPlatformResourceURI(resource.getFullPath().toString(), false);
				dummyEmfResource = resourceSet.createResource(modelURI);
				dummyEmfResource.load(resourceSet.getLoadOptions());

				// The first root object of the freshly loaded resource is taken as the model being
				// edited.
				m_modelInstance = (EModelObject) dummyEmfResource.getContents().get(0);
			} catch (Exception ex) {
				// loadError rethrows as PartInitException, so a failed load aborts init.
				loadError(ex);
			}
		}
		// The title is built after loading so it can use the model's display name instead of the
		// file name.
		updateTitle();

		IWorkbenchWindow window = getSite().getWorkbenchWindow();
		window.getPartService().addPartListener(fActivationListener);
		window.getShell().addShellListener(fActivationListener);

		// The editor is its own selection provider, so the workbench sees the model instance as
		// its selection.
		site.setSelectionProvider(this);
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.WorkbenchPart#getTitleToolTip()
	 */
	public String getTitleToolTip() {
		String toolTip = super.getTitleToolTip();
		if(m_readOnlyFile) {
			// The read-only marker is appended to whatever tooltip the workbench supplies.
			toolTip += " " + IStudioUIPlugin.getString("TabPage.ReadOnly"); //$NON-NLS-1$
		}
		return toolTip;
	}

	protected String getFormTitle() {
		return IStudioUIPlugin.getString(m_editorID + ".formTitle");
	}

	/**
	 * Creates the SWT widget tree for this editor.
	 * 
	 * @param parent
	 *            SWT parent
	 */
	protected Composite createBasicPartControl(Composite parent) {
		parent.setBackground(bgColor);
		parent.setForeground(fgColor);
		m_toolkit = new FormToolkit(parent.getDisplay());
		m_form = m_toolkit.createScrolledForm(parent);
		m_form.setText(getFormTitle());
		m_form.setBackground(bgColor);
		m_form.setForeground(fgColor);

		Composite formBody = m_form.getBody();
		FormLayout layout = new FormLayout();
		// One 5-pixel value is used for both margins and the spacing between children.
		layout.marginHeight = MARGIN;
		layout.marginWidth = MARGIN;
		layout.spacing = MARGIN;
		formBody.setLayout(layout);
		return formBody;
	}

	protected void updateTitle() {
		StringBuffer name = new StringBuffer();
		if (m_modelInstance != null)
			name.append(m_modelInstance.getDisplayName());
		else if (getEditorInput() != null)
			name.append(getEditorInput().getName());
		if (m_readOnlyFile)
			name.append(" ").append(IStudioUIPlugin.getString("TabPage.ReadOnly")); //$NON-NLS-1$
		setPartName(name.toString());
	}

	/**
	 * Called when editor is activated.
	 */
	protected void handleActivate() {
		ModelManager manager = ModelManager.getModelManager();

		IResource resource = null;
		if (m_modelInstance != null) {
			// A model marked to ignore changes skips all reload, read-only and version handling on
			// activation.
			if(m_modelInstance.ignoreChange()) return;
			
			resource = m_modelInstance.getResource();
			if (resource == null) {
				// editor model file might have been deleted
				if(isDirty() && 
				    !MessageDialog.openQuestion(getSite().getShell(),
						IStudioUIPlugin.getString("BaseFormEditor.FileChangedTitle"),
						IStudioUIPlugin.getString("BaseFormEditor.QuestionFileChangeReload"))) {
					// mark the model to be ignored any change notification; user will have to save manually
					m_modelInstance.setIgnoreChange(true);
					return;
				}
				else resource = getInputFile();
			}
		}
		else {
			// model object might have been deleted; recreate
			resource = getInputFile();
			if (resource == null)
				return;
			m_modelInstance = manager.getEModelObject(resource, false);
		}

		m_project = resource.getProject();
		// When the model reports a change for the true flag but not for the false one, the
		// workspace modification stamp of the resource is refreshed. Any failure here is swallowed
		// so activation continues.
		if (m_modelInstance.isChanged(true) && !m_modelInstance.isChanged(false)) {
			try {
				// some other part has changed the file; update the modification stamp
				ResourceInfo info = ((org.eclipse.core.internal.resources.Resource) resource).getResourceInfo(false, false);
				org.eclipse.core.internal.resources.Workspace workspace = (Workspace) ResourcesPlugin.getWorkspace();
				workspace.updateModificationStamp(info);
			} catch (Exception ex) {
			}
		}

		if (m_modelInstance.isChanged(false)) {
			if (MessageDialog.openQuestion(getSite().getShell(), IStudioUIPlugin.getString("BaseFormEditor.FileChangedTitle"), IStudioUIPlugin
					.getString("BaseFormEditor.QuestionFileChangeReload"))) //$NON-NLS-1$
			{
				m_modelInstance = manager.getEModelObject(resource, true);
				// Resetting the stamp to -1 forces the value refresh below, so the reloaded model
				// is pushed into the widgets.
				m_modificationStamp = -1;
			} else
				m_modelInstance.setIgnoreChange(true);
		}

		// sometime, file is replaced by a model instance from a new datatype(?) We cannot
		// track it now, so we just set it as readonly if it is set in eclipse to be readonly
		IFile inputFile = getInputFile();
		if (inputFile != null)
			setReadOnly(inputFile.isReadOnly());

		// The refresh runs when the stamp is -1 (never synced, or reset after a reload) or differs
		// from the file's current stamp. The dirty flag is captured before updateValues and
		// restored after it, so refreshing widgets from the model never changes whether the editor
		// reports unsaved changes.
		if ((m_modelInstance != null && m_modificationStamp == -1) || m_modificationStamp != resource.getModificationStamp()) {
			boolean dirty = isDirty();
			updateValues(m_modelInstance);
			setDirty(dirty);
			m_modificationStamp = resource.getModificationStamp();
		}

		// The schema version check runs only on the first activation of each editor instance.
		if (!isActivatedBefore) {
			isActivatedBefore = true;
			try {

				// check if this is a valid schema version for the current release
				StudioValidator validator = new StudioValidator();
				String schemaVersion = "1.3.019"; // by default, assume current schema version
				if (m_modelInstance instanceof Datatype)
					schemaVersion = ((Datatype) m_modelInstance).getSchemaVersion();
				else if (m_modelInstance instanceof Application)
					schemaVersion = ((Application) m_modelInstance).getSchemaVersion();
				else if (m_modelInstance instanceof Test)
					schemaVersion = ((Test) m_modelInstance).getSchemaVersion();
				else if (m_modelInstance instanceof TestScenario)
					schemaVersion = ((TestScenario) m_modelInstance).getSchemaVersion();

				// Only the listed results produce a dialog; any other result from the validator is
				// accepted silently.
				switch (validator.validSchemaVersion(schemaVersion)) {
				case StudioValidator.MISSING_SCHEMA_VERSION: // missing schema version
					MessageDialog.openError(getSite().getShell(), IStudioUIPlugin
							.getString("BaseGEFEditorWithFlyoutPalette.WrongVersionTitle"), IStudioUIPlugin
							.getString("BaseGEFEditorWithFlyoutPalette.SchemaVersionMissing")); //$NON-NLS-1$
					break;
				case 78: // schema version higher than current
					MessageDialog.openError(getSite().getShell(), IStudioUIPlugin
							.getString("BaseGEFEditorWithFlyoutPalette.WrongVersionTitle"), IStudioUIPlugin //$NON-NLS-1$
							.getString("BaseGEFEditorWithFlyoutPalette.HigherSchemaVersion", new Object[] { schemaVersion, resource.getName(), //$NON-NLS-1$
									"1.3.019" }));
					break;
				case StudioValidator.INVALID_SCHEMA_VERSION: // invalid schema version
					MessageDialog.openError(getSite().getShell(), IStudioUIPlugin
							.getString("BaseGEFEditorWithFlyoutPalette.WrongVersionTitle"), IStudioUIPlugin //$NON-NLS-1$
							.getString("BaseGEFEditorWithFlyoutPalette.InvalidSchemaVersion", new Object[] { schemaVersion, resource.getName(), //$NON-NLS-1$
									"1.3.019" }));
					break;
				case StudioValidator.LOWER_SCHEMA_VERSION: // lower schema version
					// ask user whether to allow convertion of the whole project to current version
					IProject project = resource.getProject();
					// Declining is recorded with addRejectedProjectConversion, and this check lets
					// a project that was declined skip the question.
					if (!VersionResolution.isRejectedProjectConversion(project)) {
						if (MessageDialog
								.openQuestion(
										getSite().getShell(),
										IStudioUIPlugin.getString("BaseGEFEditorWithFlyoutPalette.LowerVersionTitle"), //$NON-NLS-1$
										IStudioUIPlugin.getString("BaseGEFEditorWithFlyoutPalette.LowerVersionQuestion", new Object[] {
												resource.getName(), project.getName() }))) //$NON-NLS-1$
						{
							// convert all file in the project to current version
							VersionResolution.convertAllObjectsOfProjectToCurrentSchema(project);
						} else
							VersionResolution.addRejectedProjectConversion(project);
					}
					break;
				}
			} catch (Exception e) {
				// A failure in the version check or the project conversion is only reported; the
				// editor stays open.
				MessageDialog.openError(getSite().getShell(), IStudioUIPlugin.getString("VersionResolution.ConversionFailed"), e.getMessage()); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Activate listens for model changes. Model listener is only attached when
	 * the editor is active.
	 */
	private void activateModelListener() {
		if (m_modelInstance == null)
			return;
		// partActivated fires on every activation; the check keeps the adapter from being added
		// more than once.
		if (!m_modelInstance.eAdapters().contains(m_modelChangeListener)) {
			m_modelInstance.eAdapters().add(m_modelChangeListener);
		}
	}

	/**
	 * When editor is not active, model change listener is detached
	 */
	private void deactivateModelListener() {
		if (m_modelInstance == null)
			return;
		m_modelInstance.eAdapters().remove(m_modelChangeListener);
	}

	/**
	 * Sets the dirty flag and fires a property update if the flag has changed.
	 * 
	 * @param dirty
	 *            New dirty flag
	 */
	public void setDirty(boolean dirty) {
		// A property change is fired only on an actual transition, which avoids redundant
		// dirty-state updates.
		if (dirty != m_dirty) {
			m_dirty = dirty;
			firePropertyChange(PROP_DIRTY);
		}
	}

	/**
	 * @see org.eclipse.ui.ISaveablePart#isDirty()
	 */
	public boolean isDirty() {
		return m_dirty;
	}

	/**
	 * @see org.eclipse.ui.ISaveablePart#isSaveAsAllowed()
	 */
	public boolean isSaveAsAllowed() {
		return true;
	}

	/**
	 * Saves the file.
	 * 
	 * @param monitor
	 *            Progress monitor
	 */
	public void doSave(IProgressMonitor monitor) {
		try {

			// The stamp is taken before save(), so if saving changes the file's stamp the next
			// activation sees a difference and refreshes the widgets.
			IResource resource = m_originalModelInstance.getResource();
			// Resource can be null

			if (resource == null) {
				doSaveAs();
				return;
			} else
				m_modificationStamp = resource.getModificationStamp();

			// Edited values are copied into the original instance first; only the original is
			// written to disk.
			syncObjects(m_originalModelInstance, m_modelInstance);
			m_originalModelInstance.save();

			setDirty(false);
		} catch (Exception ex) {
			saveError(ex);
		}
	}

	/**
	 * Saves with a new name
	 */
	public void doSaveAs() {
		Shell shell = getSite().getShell();
		IEditorInput input = getEditorInput();

		SaveAsDialog dialog = new SaveAsDialog(shell);
		IFile original = (input instanceof IFileEditorInput) ? ((IFileEditorInput) input).getFile() : null;
		if (original != null)
			dialog.setOriginalFile(original);

		dialog.create();
		if (dialog.open() == Window.CANCEL)
			return;
		IPath filePath = dialog.getResult();
		if (filePath == null)
			return;
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IFile file = workspace.getRoot().getFile(filePath);
		try {
			m_modelInstance.saveAs(file);
			setDirty(false);

			IEditorInput newInput = new FileEditorInput(file);
			setInput(newInput);
			updateTitle();
			m_modificationStamp = file.getModificationStamp();
		} catch (Exception ex) {
			saveError(ex);
		}
	}

	/**
	 * Returns the file being managed by this editor
	 * 
	 * @return File
	 */
	protected IFile getInputFile() {
		IEditorInput input = getEditorInput();
		if (input instanceof IFileEditorInput)
			return ((IFileEditorInput) input).getFile();
		else
			return null;
	}

	/**
	 * Gets the managed EModelObject.
	 * 
	 * @param file
	 *            IFile to be used
	 */
	private EModelObject getEModelInstance(IFile file) {
		if (file != null)
			return ModelManager.getModelManager().getEModelObject(file, false);
		else
			return null;
	}

	/**
	 * Updates the values in the MOF Object
	 */
	protected abstract void updateValues(EModelObject a_modelInstance);

	/**
	 * Displays a dialog indicating an error occurred during saving
	 * 
	 * @param ex
	 *            Exception information
	 */
	protected void saveError(Exception ex) {
		String title = IStudioUIPlugin.getString(m_editorID + ".saveErrorTitle");
		String message = IStudioUIPlugin.getString(m_editorID + ".saveErrorMessage", new Object[] {
				getEditorInput().getName(), ex.getMessage()});
		IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 1, message, ex);
		IStudioUIPlugin.getDefault().getLog().log(error);
		ErrorDialog.openError(getSite().getShell(), title, null, error);
	}

	/**
	 * Displays a dialog explaining that an error occurred during initialization
	 * 
	 * @param ex
	 *            Occurred exception
	 */
	protected void loadError(Exception ex) throws PartInitException {
		String title = IStudioUIPlugin.getString(m_editorID + ".loadErrorTitle");
		String message = IStudioUIPlugin.getString(m_editorID + ".loadErrorMessage", new Object[] {
				getEditorInput().getName(), ex.getMessage()});
		IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 2, message, ex);
		IStudioUIPlugin.getDefault().getLog().log(error);
		ErrorDialog.openError(getSite().getShell(), title, null, error);
		throw new PartInitException(message, ex);

	}

	/**
	 * @see org.eclipse.ui.IWorkbenchPart#dispose()
	 */
	public void dispose() {
		IFile file = getInputFile();
		// Disposal happens whenever the file that is being edited is closed.
		// However the resource listener is added only when the file is opened successfully
		if (file != null && m_resourceListener != null)
			file.getWorkspace().removeResourceChangeListener(m_resourceListener);
		if (m_toolkit != null)
			m_toolkit.dispose();

		IWorkbenchWindow window = getSite().getWorkbenchWindow();
		window.getPartService().removePartListener(fActivationListener);
		Shell shell = window.getShell();
		// The workbench shell may already be disposed during shutdown, and removing a listener
		// from it would fail.
		if (shell != null && !shell.isDisposed()) {
			shell.removeShellListener(fActivationListener);
		}
		fActivationListener = null;

		// The editor's EMF resource is removed from the shared project resource set, so a later
		// open loads the file again.
		if (dummyEmfResource != null) {
			ResourceSet resourceSet = EMFManager.getEMFManager().getResourceSet(m_project);
			resourceSet.getResources().remove(dummyEmfResource);
		}

		if (bgColor != null)
			bgColor.dispose();
		if (fgColor != null)
			fgColor.dispose();
		if (disabledFgColor != null)
			disabledFgColor.dispose();

		super.dispose();
	}

	/**
	 * copy structural feature values from dummy object to the actual object.
	 */
	private void syncObjects(EModelObject a_originalObject, EModelObject a_dummyObject) {

		// Features are taken from the original object's class. The edited copy is read with the
		// same features, so both must share that class.
		Iterator iter = a_originalObject.eClass().getEAllStructuralFeatures().iterator();

		while (iter.hasNext()) {
			EStructuralFeature feature = (EStructuralFeature) iter.next();
			if (feature.isMany()) {
				List originalList = (List) a_originalObject.eGet(feature);
				List dummyList = (List) a_dummyObject.eGet(feature);
				// Many-valued features are replaced wholesale. Each element is copied, so the
				// original never shares children with the edited copy, and every element must be
				// an EModelObject.
				originalList.clear();
				// create duplicate objects instead of reference
				for (Iterator iterator = dummyList.iterator(); iterator.hasNext();) {
					EModelObject dummyObject = (EModelObject) iterator.next();
					originalList.add(EModelUtil.copyEModelObject(dummyObject));
				}
			} else if (feature instanceof EReference) {
				EObject dummyRef = (EObject) a_dummyObject.eGet(feature);

				if (dummyRef == null) {
					a_originalObject.eSet(feature, null);
				} else if (dummyRef instanceof EModelObject) {

					EObject newRef = null;
					if (dummyRef != null) {
						// EModelObject references are rebuilt from the edited reference's "idref"
						// value rather than shared.
						EModelObject newObject = (EModelObject) dummyRef.eGet(dummyRef.eClass().getEStructuralFeature("idref"));
						newRef = (EModelObject) EMFManager.createRefDTForReference((EReference) feature, newObject);
					}
					a_originalObject.eSet(feature, newRef);

				} else {
					// Other referenced objects are deep-copied through a CopyCommand in a new
					// editing domain, and the first result is stored.
					StudioEditor studioEditor = new StudioEditor();
					EditingDomain editDomain = studioEditor.getEditingDomain();
					Command copyCommand = CopyCommand.create(editDomain, dummyRef);
					copyCommand.execute();
					EObject result = (EObject) copyCommand.getResult().toArray()[0];
					a_originalObject.eSet(feature, result);
				}
			} else {
				// skip copying "id" feature, since it is already set in model creation
				if (!feature.getName().equals("id"))
					a_originalObject.eSet(feature, a_dummyObject.eGet(feature));
			}
		}
	}

	/**
	 * @see org.eclipse.ui.part.WorkbenchPart#setFocus()
	 */
	public void setFocus() {
		m_form.setFocus();
	}

	private boolean processDelta(IResourceDelta delta, IFile inputFile) {
		Runnable changeRunnable = null;
		switch (delta.getKind()) {
		case IResourceDelta.REMOVED:
			changeRunnable = new Runnable() {
				public void run() {
					// The file is gone, so the editor closes without saving.
					getSite().getPage().closeEditor(BaseFormEditor.this, false);
				}
			};
			break;
		default:
			// Any other change only re-reads the read-only attribute; see setReadOnly for why only
			// the switch to read-only takes effect.
			final boolean readOnly = inputFile.isReadOnly();
			changeRunnable = new Runnable() {
				public void run() {
					setReadOnly(readOnly);
				}
			};
		}
		if (changeRunnable != null) {
			// Resource change notifications may arrive outside the UI thread, so the UI work is
			// posted to the display.
			getSite().getShell().getDisplay().asyncExec(changeRunnable);
		}
		return true;
	}

	protected void additionalProcessResourceChange(IResourceDelta mainDelta){
		// to be overriden by subclasses
	}
	
	private IResourceChangeListener m_resourceListener = new IResourceChangeListener() {
		public void resourceChanged(IResourceChangeEvent event) {
			IResourceDelta mainDelta = event.getDelta();
			IFile inputFile = getInputFile();
			if (inputFile != null) {
				if (mainDelta != null) {
					IResourceDelta affectedElement = mainDelta.findMember(inputFile.getFullPath());
					if (affectedElement != null) {
						processDelta(affectedElement, inputFile);
					}
					// Subclasses are notified of every delta, even when the input file is
					// untouched.
					additionalProcessResourceChange(mainDelta);
				} else if (event.getType() == IResourceChangeEvent.PRE_CLOSE) {
					if (event.getResource().equals(inputFile.getProject())) {
						Runnable r = new Runnable() {
							public void run() {
								getSite().getPage().closeEditor(BaseFormEditor.this, true);
							}
						};
						getSite().getShell().getDisplay().asyncExec(r);
					}
				}
			}
		}
	};

	class ActivationListener extends ShellAdapter implements IPartListener {
		private IWorkbenchPart fActivePart;
		private boolean fIsHandlingActivation = false;

		/*
		 * @see IPartListener#partActivated(IWorkbenchPart)
		 */
		public void partActivated(IWorkbenchPart part) {
			fActivePart = part;
			handleActivation();

			if (part == BaseFormEditor.this)
				activateModelListener();

		}

		/*
		 * @see IPartListener#partBroughtToTop(IWorkbenchPart)
		 */
		public void partBroughtToTop(IWorkbenchPart part) {
		// partActivated already handles this
		}

		/*
		 * @see IPartListener#partClosed(IWorkbenchPart)
		 */
		public void partClosed(IWorkbenchPart part) {
			if (part == BaseFormEditor.this) {
				deactivateModelListener();
			}
		}

		/*
		 * @see IPartListener#partDeactivated(IWorkbenchPart)
		 */
		public void partDeactivated(IWorkbenchPart part) {
			// Clearing the active part means a later shell activation does nothing until this
			// editor is activated again.
			fActivePart = null;

			if (part == BaseFormEditor.this) {
				deactivateModelListener();
			}
		}

		/*
		 * @see IPartListener#partOpened(IWorkbenchPart)
		 */
		public void partOpened(IWorkbenchPart part) {
		// partActivated already handles this
		}

		/*
		 * @see ShellListener#shellActivated(ShellEvent)
		 */
		public void shellActivated(ShellEvent e) {
			// Run asyncExec because the activation handling
			// may open a dialog
			e.widget.getDisplay().asyncExec(new Runnable(){
				public void run() {
					handleActivation();
				}
			});
		}

		/**
		 * Handles the activation, triggering a model state check in this editor.
		 */
		private void handleActivation() {
			// handleActivate can open dialogs that trigger further activation events; this guard
			// stops re-entry while one is running.
			if (fIsHandlingActivation)
				return;

			// Only activation of this editor triggers the model check. Other parts and shell
			// activations while another part is active are ignored.
			if (fActivePart == BaseFormEditor.this) {
				fIsHandlingActivation = true;
				try {
					handleActivate();
				} finally {
					fIsHandlingActivation = false;
				}
			}
		}
	}

	protected final StudioHelpListener getStudioEditorHelpListener() {
		return m_studioEditorHelpListener;
	}

	/*
	 * (non-Javadoc) @see com.calravio.istudio.ui.core.editparts.IStudioHelpContextProvider#getHelpContextIds()
	 */
	public String[] getHelpContextIds() {
		// Ids are keyed by the widget registered through addHelpContextIdsFor; the result is null
		// for a widget never registered.
		return (String[]) m_helpContextIdMap.get(m_helpRequestedObject);
	}

	/*
	 * (non-Javadoc) @see com.calravio.istudio.ui.core.editparts.IStudioHelpContextProvider#setHelpContextIds(java.lang.String[])
	 */
	public void setHelpContextIds(String[] a_contextIds) {
	}

	protected final void addHelpContextIdsFor(Object a_key, String[] a_contextIds) {
		m_helpContextIdMap.put(a_key, a_contextIds);
	}

	protected String[] getFieldHelpIds(final String a_fieldId) {
		return HelpIdsFactory.get(new IHelpId(){
			/* (non-Javadoc)
			 * @see com.calravio.istudio.ui.core.editparts.IHelpId#getHelpId()
			 */
			public String getHelpId() {
				// The help id is the model's runtime class name, an underscore and the field id;
				// for class p.Foo and field "name" it is "p.Foo_name".
				return getModelInstance().getClass().getName() + '_' + a_fieldId;
			}
		}, null);
	}

	/**
	 * @return the modelInstance
	 */
	protected final EModelObject getModelInstance() {
		return m_modelInstance;
	}

	/**
	 * @param a_modelInstance
	 *            the modelInstance to set
	 */
	protected final void setModelInstance(EModelObject a_modelInstance) {
		this.m_modelInstance = a_modelInstance;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IWorkbenchPart#getAdapter(java.lang.Class)
	 */
	public Object getAdapter(Class a_type) {
		if (a_type == IPropertySheetPage.class) {
			return getPropertySheetPage();
		}
		return super.getAdapter(a_type);
	}

	private PropertySheetPage getPropertySheetPage() {
		if (m_propertySheetPage == null) {
			m_propertySheetPage = new PropertySheetPage();
		}
		return m_propertySheetPage;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ISelectionProvider#addSelectionChangedListener(org.eclipse.jface.viewers.ISelectionChangedListener)
	 */
	public void addSelectionChangedListener(ISelectionChangedListener a_listener) {
		m_selectionListeners.add(a_listener);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ISelectionProvider#removeSelectionChangedListener(org.eclipse.jface.viewers.ISelectionChangedListener)
	 */
	public void removeSelectionChangedListener(ISelectionChangedListener a_listener) {
		m_selectionListeners.remove(a_listener);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ISelectionProvider#getSelection()
	 */
	public ISelection getSelection() {
		return new StructuredSelection(getModelInstance());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ISelectionProvider#setSelection(org.eclipse.jface.viewers.ISelection)
	 */
	public void setSelection(ISelection a_selection) {
		// The argument is ignored. Each listener gets a new event whose selection is always the
		// current model instance.
		for (Iterator it = m_selectionListeners.iterator(); it.hasNext();) {
			ISelectionChangedListener listener = (ISelectionChangedListener) it.next();
			SelectionChangedEvent event = new SelectionChangedEvent(this, getSelection());
			listener.selectionChanged(event);
		}
	}

	/**
	 * @return the readOnly
	 */
	protected boolean isReadOnly() {
		return m_readOnlyFile;
	}

	/**
	 * @param a_readOnly
	 *            the readOnly to set
	 */
	protected void setReadOnly(boolean a_readOnly) {
		// Only the change from writable to read-only is applied. Clearing the file's read-only
		// attribute does not make an open editor writable again.
		if (this.m_readOnlyFile != a_readOnly && a_readOnly == true) {
			// passing from false to true
			this.m_readOnlyFile = a_readOnly;
			updateTitle();
			if (m_modelInstance != null) {
				boolean dirty = isDirty();
				// Widgets are refreshed so they pick up the read-only colours and editability,
				// while the dirty flag keeps its value.
				updateValues(m_modelInstance);
				setDirty(dirty);
			}
		}
	}

	protected Label createLabel(Composite a_parent, String a_text) {
		Label label = m_toolkit.createLabel(a_parent, a_text);
		label.setBackground(bgColor);
		label.setForeground(fgColor);
		return label;
	}

	protected Text createText(Composite a_parent, String a_text) {
		return createText(a_parent, a_text, SWT.NONE);
	}

	protected Text createMultiLineText(Composite a_parent, String a_text) {
		return createText(a_parent, a_text, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL);
	}

	protected Text createText(Composite a_parent, String a_text, int a_style) {
		return m_toolkit.createText(a_parent, a_text, a_style);
	}

	protected CCombo createCombo(Composite a_parent) {
		CCombo combo = new CCombo(a_parent, SWT.FLAT | SWT.READ_ONLY);
		m_toolkit.adapt(combo, true, true);
		// These key and value tell FormToolkit.paintBordersFor on the parent to draw a text-style
		// border around the flat combo.
		combo.setData("FormWidgetFactory.drawBorder", "textBorder");
		return combo;
	}

	protected Button createButton(Composite a_parent, String a_text) {
		return m_toolkit.createButton(a_parent, a_text, SWT.PUSH);
	}
	
	protected Button createCheckBox(Composite a_parent, String a_text) {
		return m_toolkit.createButton(a_parent, a_text, SWT.CHECK);
	}

	protected void updateText(Text a_text, String a_value) {
		if (!a_text.isDisposed())
			if (a_value == null)
				a_text.setText("");
			else
				a_text.setText(a_value);
	}

	protected void updateTextUI(Text a_text, String a_value) {
		updateTextUI(a_text);
		updateText(a_text, a_value);
	}

	protected void updateTextUI(Text a_text) {
		if (!a_text.isDisposed()) {
			a_text.setBackground(bgColor);
			if (m_readOnlyFile) {
				a_text.setForeground(disabledFgColor);
				a_text.setEditable(false);
			} else {
				a_text.setForeground(fgColor);
				a_text.setEditable(true);
			}
		}
	}

	protected void updateComboUI(CCombo a_combo) {
		if (!a_combo.isDisposed()) {
			a_combo.setBackground(bgColor);
			if (m_readOnlyFile) {
				a_combo.setEnabled(false);
				a_combo.setForeground(disabledFgColor);
			} else {
				a_combo.setEnabled(true);
				a_combo.setForeground(fgColor);
			}
		}
	}

	/**
	 * The combo is disabled when either the file is read-only or the caller disables it.
	 */
	protected void updateComboUI(CCombo a_combo, boolean a_enabled) {
		if (!a_combo.isDisposed()) {
			a_combo.setBackground(bgColor);
			if (m_readOnlyFile || !a_enabled) {
				a_combo.setEnabled(false);
				a_combo.setForeground(disabledFgColor);
			} else {
				a_combo.setEnabled(true);
				a_combo.setForeground(fgColor);
			}
		}
	}

	protected void updateButtonUI(Button a_button) {
		// Buttons are disabled exactly when the file is read-only.
		updateButtonUI(a_button, m_readOnlyFile);
	}
	
	protected void updateButtonUI(Button a_button, boolean a_disable) {
		if (!a_button.isDisposed()) {
			a_button.setBackground(bgColor);
			if (a_disable) {
				a_button.setForeground(disabledFgColor);
				a_button.setEnabled(false);
			} else {
				a_button.setForeground(fgColor);
				a_button.setEnabled(true);
			}
		}
	}

	protected void updateControlUI(Control a_control) {
		if (!a_control.isDisposed()) {
			a_control.setBackground(bgColor);
			if (m_readOnlyFile)
				a_control.setForeground(disabledFgColor);
			else
				a_control.setForeground(fgColor);
		}
	}
}
