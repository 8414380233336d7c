/*
 * A wizard import page that shows a Root model as a checkbox tree, lets the user tick items and
 * set import options, and turns those choices into a BiImporter. The constructor stores the root
 * and proposes the project's model folder as the destination. createSourceGroup builds the tree
 * and, if sorting is supported, the sort radios; createOptionsGroupButtons builds the option
 * widgets. Check events push state down a subtree with setTreeChecked and then recompute each
 * ancestor with grayCheckItem. setLinkBIAsLibrary must be called before the controls are created,
 * because that flag decides which option widgets exist, and createImporter and the settings
 * methods read the same flag.
 */
package com.calravio.istudio.rrimporter.wizard;

import com.calravio.istudio.biimporter.wizard.BiImporter;
import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.StudioProjectSettings;
import com.calravio.istudio.rrimporter.RRImporterPlugin;
import com.calravio.istudio.rrimporter.model.Group;
import com.calravio.istudio.rrimporter.model.Root;
import com.calravio.istudio.rrimporter.model.SubGroup;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.ITreeViewerListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeExpansionEvent;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.dialogs.WizardResourceImportPage;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * The page is its own check, selection and expansion listener; createSourceGroup registers it on
 * the tree viewer.
 */
public class WizardRuntimeRepositoryPage extends WizardResourceImportPage implements ICheckStateListener, ISelectionChangedListener, ITreeViewerListener {

	private CheckboxTreeViewer m_treeViewer;
	private Button m_overwriteExistingResourcesCheckbox;
	private Button m_ignoreMissingReferencesCheckbox;
	private ImporterContentProvider m_contentProvider;
	/**
	 * When this is non-null, validateSourceGroup fails with this text before any destination check
	 * is made.
	 */
	private String m_initErrorLoadMessage;
	private Button m_useUserDefinedApplication;
	private CCombo m_applicationCombo = null;
	/**
	 * Filled in the same order as the combo items by fillComboData, so a combo selection index is
	 * also an index into this array.
	 */
	private EModelObject[] m_applications = null;
	private Root m_root;
	private String m_label;
	private IProject m_project;

	/**
	 * Height hint in pixels for the tree; the tree's GridData also fills any extra space.
	 */
	private static int PREFERRED_HEIGHT = 300;

	// persistence stuff
	private static final String STORE_OVERWRITE_EXISTING_RESOURCES_ID = "WizardRuntimeRepositoryPage.STORE_OVERWRITE_EXISTING_RESOURCES_ID"; //$NON-NLS-1$
	/**
	 * Keys under which the checkbox and sort choices are kept in the page's dialog settings
	 * between wizard runs.
	 */
	private static final String STORE_IGNORE_MISSING_REFERENCES_ID = "WizardRuntimeRepositoryPage.STORE_IGNORE_MISSING_REFERENCES_ID"; //$NON-NLS-1$
	private static final String STORE_ORDER_BY_CODE = "WizardRuntimeRepositoryPage.STORE_ORDER_BY_CODE"; //$NON-NLS-1$

	private Button m_codeSort;

	private Button m_descriptionSort;

	/**
	 * When false, the sort radios are never created, and every use of them is guarded by this
	 * flag.
	 */
	private boolean m_supportsSorting;

	private ImporterLabelProvider m_importerLabelProvider;
	
	/**
	 * In library mode only the overwrite checkbox is built, and the importer is told to import as
	 * a library.
	 */
	private boolean m_linkBIAsLibrary = false;
	
	/**
	 * Creates wizard page that allows to import RuntimeRepositories resources into the workspace 
	 * @param project the project whose model folder is proposed as destination
	 * @param pageName the name of the page
	 * @param messagePrefix prefix of the resource keys for title, description and tree label
	 * @param selection currently selected objects in the workspace
	 * @param root the model tree that represents RuntimeRepositories resources
	 * @param errorLoadMessage explanation of error that occured during root creation, or any other intialization problem
	 * @param supportsSorting true if sorting option should be added
	 */
	public WizardRuntimeRepositoryPage(IProject project, String pageName, String messagePrefix, IStructuredSelection selection, Root root, String errorLoadMessage, boolean supportsSorting) {
		super(pageName, selection); 
		this.setTitle(RRImporterPlugin.getString(messagePrefix + ".title")); //$NON-NLS-1$
		this.setDescription(RRImporterPlugin.getString(messagePrefix + ".description")); //$NON-NLS-1$
		m_label = RRImporterPlugin.getString(messagePrefix + ".treeLabel"); //$NON-NLS-1$
		m_root = root;
		m_initErrorLoadMessage = errorLoadMessage;
		m_project = project;
		m_supportsSorting = supportsSorting;
		// Proposes the model folder as the destination, made relative by dropping the leading
		// separator, so a folder at "/P/model" is shown as "P/model".
		if (m_project != null) {
			IFolder modelFolder = StudioProjectSettings.getModelFolder(m_project);
			if (modelFolder != null)
				this.setContainerFieldValue(modelFolder.getFullPath().makeRelative().toString());
		}
	}

	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
		// The help context id is the fixed prefix followed by this page's name, so each page name
		// needs its own help entry.
		RRImporterPlugin.getDefault().getWorkbench().getHelpSystem().setHelp(getControl(), "com.calravio.istudio.help.com_calravio_istudio_biimport_" + this.getName()); //$NON-NLS-1$
	}

	@Override
	public void dispose() {
		// Widget values are stored when the page goes away, so the next instance can restore them
		// in restoreWidgetValues.
		this.saveWidgetValues();
		super.dispose();
	}

	/**
	 * Hook method for restoring widget values to the values that they held last
	 * time this wizard page was used to completion.
	 * <p>
	 * Subclasses may overwrite.
	 * </p>
	 */
	protected void restoreWidgetValues() {
		IDialogSettings settings = this.getDialogSettings();
		if (settings != null) {
			m_overwriteExistingResourcesCheckbox.setSelection(settings.getBoolean(STORE_OVERWRITE_EXISTING_RESOURCES_ID));
			// The missing-references checkbox exists only outside library mode, so it is read only
			// then.
			if (!m_linkBIAsLibrary)
				m_ignoreMissingReferencesCheckbox.setSelection(settings.getBoolean(STORE_IGNORE_MISSING_REFERENCES_ID));
			if (m_supportsSorting) {
				m_codeSort.setSelection(settings.getBoolean(STORE_ORDER_BY_CODE));
				// The two radios are exclusive, so description order is the opposite of the stored
				// code flag; the refresh then applies the restored order to the tree.
				m_descriptionSort.setSelection(!m_codeSort.getSelection());
				this.refresh(m_root);
			}
		}
	}

	/**
	 * Hook method for saving widget values for restoration by the next instance
	 * of this class.
	 * <p>
	 * Subclasses may overwrite.
	 * </p>
	 */
	protected void saveWidgetValues() {
		IDialogSettings settings = this.getDialogSettings();
		if (settings != null) {
			settings.put(STORE_OVERWRITE_EXISTING_RESOURCES_ID, m_overwriteExistingResourcesCheckbox.getSelection());
			if (!m_linkBIAsLibrary)
				settings.put(STORE_IGNORE_MISSING_REFERENCES_ID, m_ignoreMissingReferencesCheckbox.getSelection());
			if (m_supportsSorting) {
				settings.put(STORE_ORDER_BY_CODE, m_codeSort.getSelection());
			}
		}
	}

	@Override
	protected boolean validateSourceGroup() {
		// A load error outranks any destination problem, and while it is set the page can never be
		// valid.
		if (m_initErrorLoadMessage != null) {
			this.setErrorMessage(m_initErrorLoadMessage);
			return false;
		}
		else if (!StudioProjectSettings.isValidModelFolder(this.getModelFolder())) {
			this.setErrorMessage(RRImporterPlugin.getString("RRImporter.FolderisNotValidModelFolder")); //$NON-NLS-1$
			return false;
		}
		else
			return super.validateSourceGroup();
	}
	
	/**
	 * Strips the project's leading segments from the container path to get a path inside the
	 * project, for example container "/P/a/b" in project "/P" matches 1 segment, leaving "a/b". A
	 * container that is the project itself leaves an empty path, so null is returned.
	 */
	private IFolder getModelFolder() {
		IFolder folder = null;
		IContainer container = getSpecifiedContainer();
		IProject project = container == null ? null : container.getProject();
		
		if (project != null) {
	        IPath projectPath = project.getFullPath();
	        IPath containerPath = getContainerFullPath();
	        
	        int matchingSegments = projectPath.matchingFirstSegments(containerPath);
	        if (matchingSegments > 0)
	        	containerPath = containerPath.removeFirstSegments(matchingSegments);
	        if (!containerPath.isEmpty())
	        	folder =  project.getFolder(containerPath);
	    }
		return folder;
	}

	/**
	 * Updates the receiver when a radio box is selected.
	 */
	public void refresh(Object item) {
		// Passes the chosen radio to the label provider before the refresh, so the refreshed rows
		// use the new order.
		if (m_supportsSorting) {
			m_importerLabelProvider.setCodeSort(m_codeSort.getSelection());
		}
		// Expanded nodes are saved and restored around the refresh so the user's open branches
		// stay open.
		Object[] expandedElements = m_treeViewer.getExpandedElements();
		m_treeViewer.refresh(item);
		m_treeViewer.setExpandedElements(expandedElements);
		// If the refreshed item is checked, its whole subtree is checked again, and setTreeChecked
		// also clears any gray state on the way down.
		if (m_treeViewer.getChecked(item)) {
			Object[] children = m_contentProvider.getChildren(item);
			for (int i = 0; i < children.length; i++)
				setTreeChecked(children[i], true);
		}
	}

	public BiImporter createImporter() {
		// Assumes the destination container exists, which validation is expected to have ensured
		// before the importer is built.
		IContainer destination = this.getSpecifiedContainer();
		IProject project = destination.getProject();
		IPath destinationPath = destination.getFullPath();
		BiImporter importer = null;
		
		boolean overwriteExisting = m_overwriteExistingResourcesCheckbox.getSelection();
		if (m_linkBIAsLibrary) {
			// Library mode passes false for ignoring missing references and links no application.
			importer = new BiImporter(project, this.getShell(), destinationPath, overwriteExisting, false, false);
			importer.setImportAsLibrary(true);
		}
		else {
			boolean ignoreMissingReferences = m_ignoreMissingReferencesCheckbox.getSelection();
			importer = new BiImporter(project, this.getShell(), destinationPath, overwriteExisting, ignoreMissingReferences, false);
			// The index is -1 when the combo has no entries, and then no application is linked
			// even if the checkbox is ticked.
			int applicationIndex = m_applicationCombo.getSelectionIndex();
			if (m_useUserDefinedApplication.getSelection() && applicationIndex >= 0) {
				Application application = (Application)m_applications[applicationIndex];
				importer.setApplicationToLink(application);
			}
		}
		
		return importer;
	}

	/**
	 * Get a list of model item nodes that have been checked by the user.
	 * Root, Group and SubGroup nodes are not included.
	 * 
	 * @see com.calravio.istudio.rrimporter.model.Root
	 * @see com.calravio.istudio.rrimporter.model.Group
	 * @see com.calravio.istudio.rrimporter.model.SubGroup
	 * 
	 * @return list of checked model item nodes
	 */
	public List getCheckedNodes() {
		List result = new ArrayList();
		Object[] checked = m_treeViewer.getCheckedElements();
		for (int i = 0; i < checked.length; i++) {
			Object item = checked[i];
			// Only leaf model items are returned; the structural Root, Group and SubGroup nodes
			// are skipped.
			if ( ! (item instanceof Root) && ! (item instanceof Group) && ! (item instanceof SubGroup) )
				result.add(item);
		}
		return result;
	}

	/**
	 * Unlike getCheckedNodes, this keeps structural nodes too, because grayCheckItem must see
	 * checked Group and SubGroup children.
	 */
	private List getAllCheckedNodes() {
		List result = new ArrayList();
		Object[] checked = m_treeViewer.getCheckedElements();
		for (int i = 0; i < checked.length; i++) {
			result.add(checked[i]);
		}
		return result;
	}

	protected void createSourceGroup(Composite parent) {
		Label resourcesLabel = new Label(parent, SWT.NONE);
		resourcesLabel.setText(m_label);
		resourcesLabel.setFont(parent.getFont());
		
		if (m_supportsSorting) {
			addSortGroup(parent);
		}

		// SWT.CHECK gives every tree item its own checkbox, which the CheckboxTreeViewer wraps.
		Tree tree = new Tree(parent, SWT.CHECK | SWT.BORDER);
		GridData data = new GridData(GridData.FILL_BOTH);
		data.heightHint = PREFERRED_HEIGHT;
		tree.setLayoutData(data);
		tree.setFont(parent.getFont());
		
		m_treeViewer = new CheckboxTreeViewer(tree);
		m_contentProvider = new ImporterContentProvider();
		m_treeViewer.setContentProvider(m_contentProvider);
		
		m_importerLabelProvider = new ImporterLabelProvider();
		m_treeViewer.setLabelProvider(m_importerLabelProvider);
		// The root model is the viewer input, and ImporterContentProvider supplies its children
		// and parents.
		m_treeViewer.setInput(m_root);

		m_treeViewer.addTreeListener(this);
		m_treeViewer.addCheckStateListener(this);
		m_treeViewer.addSelectionChangedListener(this);
		// A ViewerSorter orders siblings by the label text that the label provider returns.
		ViewerSorter standardSorter = new ViewerSorter();
		m_treeViewer.setSorter(standardSorter);
	}

	private void addSortGroup(Composite parent) {
		Composite containerGroup = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		containerGroup.setLayout(layout);
		containerGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		containerGroup.setFont(parent.getFont());

		Label sortByLabel = new Label(containerGroup, SWT.NONE);
		sortByLabel.setText(RRImporterPlugin.getString("RRImporter.SortBy")); //$NON-NLS-1$
		sortByLabel.setFont(parent.getFont());
		
		SelectionListener selectionListener = new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				refresh(m_root);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				refresh(m_root);
			}
		};

		m_codeSort = new Button(containerGroup, SWT.RADIO);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = 50;
		// On a fresh page code order is selected, until restoreWidgetValues applies a stored
		// choice.
		m_codeSort.setSelection(true);
		m_codeSort.setLayoutData(data);
		m_codeSort.setFont(parent.getFont());
		m_codeSort.setText(RRImporterPlugin.getString("RRImporter.codeSort")); //$NON-NLS-1$

		m_codeSort.addSelectionListener(selectionListener);

		// An empty filler label takes the first grid column, so the description radio sits under
		// the code radio in the second column.
		new Label(containerGroup, SWT.NONE);

		m_descriptionSort = new Button(containerGroup, SWT.RADIO);
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = 50;
		m_descriptionSort.setLayoutData(data);
		m_descriptionSort.setFont(parent.getFont());
		m_descriptionSort.setText(RRImporterPlugin.getString("RRImporter.descriptionSort")); //$NON-NLS-1$

		m_descriptionSort.addSelectionListener(selectionListener);
	}

	@Override
	protected void createOptionsGroup(Composite parent) {
		super.createOptionsGroup(parent);
	}

	protected void createOptionsGroupButtons(org.eclipse.swt.widgets.Group optionsGroup) {
		// overwrite... checkbox
		m_overwriteExistingResourcesCheckbox = new Button(optionsGroup, SWT.CHECK);
		m_overwriteExistingResourcesCheckbox.setFont(optionsGroup.getFont());
		m_overwriteExistingResourcesCheckbox.setText(RRImporterPlugin.getString("RRImporter.overwriteExisting")); //$NON-NLS-1$
		
		// same with missing references
		if (!m_linkBIAsLibrary) {
			m_ignoreMissingReferencesCheckbox = new Button(optionsGroup, SWT.CHECK);
			m_ignoreMissingReferencesCheckbox.setFont(optionsGroup.getFont());
			m_ignoreMissingReferencesCheckbox.setText(RRImporterPlugin.getString("RRImporter.ignoreMissingReferences")); //$NON-NLS-1$
			
			// link to application checkbox
			m_useUserDefinedApplication = new Button(optionsGroup, SWT.CHECK);
			m_useUserDefinedApplication.setFont(optionsGroup.getFont());
			m_useUserDefinedApplication.setText(RRImporterPlugin.getString("RRImporter.useUserDefineApplication")); //$NON-NLS-1$
			m_useUserDefinedApplication.addSelectionListener(new SelectionListener() {
				public void widgetSelected(SelectionEvent e) {
					if (m_useUserDefinedApplication.getSelection()) {
						m_applicationCombo.setEnabled(true);
						// The enabled combo takes the tree's background and the disabled one takes
						// the checkbox's, so the combo looks inactive while off.
						m_applicationCombo.setBackground(m_treeViewer.getTree().getBackground());
					}
					else {
						m_applicationCombo.setEnabled(false);
						m_applicationCombo.setBackground(m_useUserDefinedApplication.getBackground());
					}
				}
		
				public void widgetDefaultSelected(SelectionEvent e) {
				}
			});
			Composite containerGroup = new Composite(optionsGroup, SWT.NONE);
			GridLayout layout = new GridLayout();
			layout.numColumns = 2;
			containerGroup.setLayout(layout);
			containerGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			containerGroup.setFont(optionsGroup.getFont());
	
			Label applicationLabel = new Label(containerGroup, SWT.NONE);
			applicationLabel.setText(IStudioUIPlugin.getString("WizardSelectApplicationPage.ApplicationLabel")); //$NON-NLS-1$
			applicationLabel.setFont(containerGroup.getFont());
	
			m_applicationCombo = new CCombo(containerGroup, SWT.FLAT | SWT.DROP_DOWN);
			m_applicationCombo.setEditable(false);
			m_applicationCombo.setEnabled(false);
			// The combo lists every application model object of the page's project.
			m_applications = ModelType.APPLICATION.getEModelObjects(m_project);
			fillComboData(m_applicationCombo, m_applications);
	
			GridData data = new GridData(GridData.FILL_HORIZONTAL);
			data.widthHint = 50;
			m_applicationCombo.setLayoutData(data);
			m_applicationCombo.setFont(containerGroup.getFont());
	
			// The form toolkit draws flat borders around the combo, and it is disposed together
			// with the container that owns it.
			final FormToolkit toolkit = new FormToolkit(containerGroup.getDisplay());
			toolkit.paintBordersFor(containerGroup);
			containerGroup.addDisposeListener(new DisposeListener() {
				public void widgetDisposed(DisposeEvent e) {
					toolkit.dispose();
				}
			});
		}
	}

	//	 Fill combo box with data displayable names.
	//	 Select first element in combo
	protected void fillComboData(CCombo combo, EModelObject[] values) {
		for (int i = 0; i < values.length; i++) {
			combo.add(values[i].getDisplayName());
		}

		// set combo box selection
		combo.setVisibleItemCount(Math.min(values.length, 7));
		// With at least one value the first is preselected, and the zero-length text range leaves
		// no text highlighted.
		if (values.length >= 1) {
			combo.select(0);
			combo.setSelection(new Point(0, 0));
		}
	}

	/**
	 * Returns null; the tree takes its content from ImporterContentProvider rather than from base
	 * class providers.
	 */
	protected ITreeContentProvider getFileProvider() {
		return null;
	}

	/**
	 * Returns null for the same reason as getFileProvider.
	 */
	protected ITreeContentProvider getFolderProvider() {
		return null;
	}

	public void checkStateChanged(final CheckStateChangedEvent event) {
		// Walking a large subtree can take a while, so a busy cursor is shown while the update
		// runs.
		BusyIndicator.showWhile(m_treeViewer.getControl().getDisplay(), new Runnable() {

			public void run() {
				treeItemChecked(event.getElement(), event.getChecked());
			}
		});
	}

	/**
	 * First sets the whole subtree of the clicked item, then walks upward so each ancestor
	 * reflects its children's new state.
	 */
	protected void treeItemChecked(Object treeElement, boolean state) {
		setTreeChecked(treeElement, state);
		Object parentElement = m_contentProvider.getParent(treeElement);
		while (parentElement != null) {
			grayCheckItem(parentElement);
			parentElement = m_contentProvider.getParent(parentElement);
		}
	}

	/**
	 * Counts checked children and notes whether any of them is gray. The loop stops at the first
	 * unchecked child that follows a checked one, since the parent is partial by then. For
	 * example, with children A checked and B unchecked the count is 1 and the parent becomes
	 * checked and gray. With all children checked and none gray it becomes fully checked, and with
	 * none checked, or no children at all, it becomes unchecked.
	 */
	protected void grayCheckItem(Object element) {
		Object children[] = m_contentProvider.getChildren(element);
		int checkedChildren = 0;
		boolean grayedChild = false;
		// Gets every checked node, structural ones included, and tests each child against this
		// list.
		List checkedNodes = getAllCheckedNodes();
		if (checkedNodes.size() != 0) {
			for (int i = 0; i < children.length; i++) {
				if (checkedNodes.contains(children[i])) {
					checkedChildren++;
					if (m_treeViewer.getGrayed(children[i]))
						grayedChild = true;
				}
				else if (checkedChildren > 0) {
					break;
				}
			}
		}
		if (checkedChildren == 0) {
			m_treeViewer.setChecked(element, false);
			m_treeViewer.setGrayed(element, false);
		}
		else if (checkedChildren == children.length && !grayedChild) {
			m_treeViewer.setChecked(element, true);
			m_treeViewer.setGrayed(element, false);
		}
		else {
			m_treeViewer.setChecked(element, true);
			m_treeViewer.setGrayed(element, true);
		}
	}

	/**
	 * Recursively sets the same state on the element and all its descendants, and clears gray on
	 * each because a uniform subtree is never partial.
	 */
	protected void setTreeChecked(Object treeElement, boolean state) {
		m_treeViewer.setChecked(treeElement, state);
		m_treeViewer.setGrayed(treeElement, false);
		Object children[] = m_contentProvider.getChildren(treeElement);
		for (int i = 0; i < children.length; i++) {
			setTreeChecked(children[i], state);
		}
	}
	
	/**
	 * No action is needed on selection; the page reacts only to check and expansion events.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
	}

	public void treeCollapsed(TreeExpansionEvent event) {
	}

	/**
	 * When a fully checked node is expanded, its direct children are checked so that newly shown
	 * items match the parent. A gray parent is partial, so its children are left as they are.
	 */
	public void treeExpanded(TreeExpansionEvent event) {
		final Object item = event.getElement();
		BusyIndicator.showWhile(m_treeViewer.getControl().getDisplay(), new Runnable() {

			public void run() {
				if (m_treeViewer.getChecked(item) && !m_treeViewer.getGrayed(item)) {
					Object[] children = m_contentProvider.getChildren(item);
					for (int i = 0; i < children.length; i++) {
						m_treeViewer.setChecked(children[i], true);
					}
				}
			}
		});
	}
	
	/**
	 * Must be called before the page's controls are created, since createOptionsGroupButtons
	 * decides from this flag which widgets to build.
	 */
	public void setLinkBIAsLibrary(boolean linkBIAsLibrary) {
		this.m_linkBIAsLibrary = linkBIAsLibrary;
	}
}
