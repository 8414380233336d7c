/*
 * Shows the workspace projects and their test models in a tree view, with a context menu to create
 * tests, test scenarios and business interface links, run tests and open, copy or delete items.
 * createPartControl builds the viewer, reads the linking flag and the working set name from the
 * memento, creates the actions and menus, and registers the part, selection and working-set
 * listeners; dispose removes those listeners. Selection changes in the tree update the actions and
 * can bring a matching open editor to the front. Activating an editor, or selecting a marker in
 * another part, selects the matching model object in the tree. saveState writes the expanded and
 * selected elements as path and URI entries, and restoreState resolves them back through the
 * shared model manager.
 */
package com.calravio.istudio.test.explorer;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.model.bi.impl.BusinessInterfaceImpl;
import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.core.model.test.TestScenario;
import com.calravio.istudio.core.model.test.impl.TestImpl;
import com.calravio.istudio.core.model.test.impl.TestScenarioImpl;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.StudioProjectSettings;
import com.calravio.istudio.test.TestPlugin;
import com.calravio.istudio.test.scenario.NewTestScenarioWizard;
import com.calravio.istudio.test.test.NewTestWizard;
import com.calravio.istudio.test.test.TestEditor;
import com.calravio.istudio.test.util.TestUtil;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.editor.BaseFormEditor;
import com.calravio.istudio.ui.core.editparts.HelpIdHelper;
import com.calravio.istudio.ui.core.editparts.HelpIdsFactory;
import com.calravio.istudio.ui.core.editparts.IHelpId;
import com.calravio.istudio.ui.core.editparts.IStudioHelpContextProvider;
import com.calravio.istudio.ui.core.editparts.StudioHelpListener;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.core.wizard.StudioNewResourceWizard;
import com.calravio.istudio.ui.explorer.IStudioContentProviderOptions;
import com.calravio.istudio.ui.explorer.ModelTypeNode;
import com.calravio.istudio.ui.explorer.StudioExplorer;
import com.calravio.istudio.ui.explorer.StudioLabelProvider;
import com.calravio.istudio.ui.explorer.actions.CopyAction;
import com.calravio.istudio.ui.explorer.actions.DeleteAction;
import com.calravio.istudio.ui.explorer.actions.OpenAction;
import com.calravio.istudio.ui.explorer.actions.WhereUsedAction;
import com.calravio.istudio.ui.project.NewProjectWizard;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkingSet;
import org.eclipse.ui.IWorkingSetManager;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ResourceWorkingSetFilter;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.CloseResourceAction;
import org.eclipse.ui.actions.NewWizardMenu;
import org.eclipse.ui.actions.OpenResourceAction;
import org.eclipse.ui.actions.OpenWithMenu;
import org.eclipse.ui.actions.RefreshAction;
import org.eclipse.ui.actions.WorkingSetFilterActionGroup;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.eclipse.ui.ide.IDEActionFactory;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.part.IShowInTarget;
import org.eclipse.ui.part.ShowInContext;
import org.eclipse.ui.part.ViewPart;

/**
 * Besides being the view part, this class supplies the content provider's grouping and root-only
 * options, the help context ids for the current selection, and the editing domain, which it takes
 * from the shared model manager.
 */
public class TestExplorer extends ViewPart implements IShowInTarget, IPropertyChangeListener, IStudioContentProviderOptions, IStudioHelpContextProvider, IEditingDomainProvider
{
	/**
	 * Topic id that is added to every non-null help id array returned by getHelpContextIds.
	 */
	private final static String EXPLORERTOPIC = TestExplorer.class.getName() + "_topic";

	/**
	 * Help listener built with this view as its provider; createPartControl attaches it to the
	 * tree control.
	 */
	private StudioHelpListener m_helpListener = new StudioHelpListener(this);

	// workingset filtering
	private ResourceWorkingSetFilter workingSetFilter = new ResourceWorkingSetFilter();

    /**
     * Shared model manager, set once in the static initializer; it turns files and URIs into model
     * objects for restore, editor linking and the editing domain.
     */
    private static ModelManager s_modelManager;
    /**
     * Icons folder of the UI plugin bundle; the refresh, linking and collapse actions build their
     * image URLs relative to it.
     */
    private static URL s_iconBaseURL;

	/**
	 * the following Strings are used for Storing and restoring expanded elements and/or selection
	 */
	// memento tags
	private final static String TAG_SELECTION = "selection";
	/**
	 * Child memento that holds one element entry per visible expanded tree element.
	 */
	private final static String TAG_EXPANDED = "expanded";
	/**
	 * Tag for each saved element; every element entry carries a path and may also carry a URI and
	 * the extension marker.
	 */
	private final static String TAG_ELEMENT = "element";
	/**
	 * Full workspace path of the element's resource, or of the project for a result group.
	 */
	private final static String TAG_PATH = "path";
	/**
	 * EMF URI of a model object; on restore it is resolved inside the project of the saved path.
	 */
	private final static String TAG_URI = "uri";
	/**
	 * Marks an entry as a scenario result group rather than the scenario itself; restoreElements
	 * checks only that the key is present, not its value.
	 */
	private final static String TAG_EXTENSION = "extension";

	/**
	 * Id of the Open With submenu added to the context menu for a single selected file.
	 */
	private final static String OPEN_WITH_ID = "org.eclipse.ui.OpenWithSubMenu";

	/**
	 * Created in createPartControl; saveState treats a null value as a view whose control was
	 * never created.
	 */
	private TreeViewer m_viewer;
	private IViewSite m_viewSite;
	/**
	 * Memento handed to init; createPartControl reads it and then sets it to null, so saved state
	 * is applied only once.
	 */
	private IMemento m_memento;

	// global actions
	private OpenResourceAction m_openProjectAction;
	private CloseResourceAction m_closeProjectAction;
	private OpenAction m_openAction;
	private DeleteAction m_deleteAction;
	private CopyAction m_copyAction;
	private RefreshAction m_refreshAction;
	private ToggleLinkingAction m_linkAction;
	private CollapseAllAction m_collapseAllAction;
	private WhereUsedAction m_whereUsedAction;
	private TestExecuteAction m_executeAction;
	/**
	 * Import, export and project properties actions come from workbench action factories bound to
	 * the window.
	 */
	private IAction m_importAction;
	private IAction m_exportAction;
	private IAction m_propertiesAction;

	// settings
	private boolean m_linkingEnabled = true;
	/**
	 * Read by the content provider through isGroupingEnabled; setGroupingEnabled refreshes the
	 * tree after changing it.
	 */
	private boolean m_groupingEnabled = true;

	/* internal*/ static private Map<ModelType, Class> s_typemap = new HashMap<ModelType, Class>();
	
	/**
	 * Maps each model type to the implementation class whose name begins its help id in
	 * getHelpIdOf; a type missing from this map yields no file help id.
	 */
	static 
	{
		s_typemap.put(ModelType.BI, BusinessInterfaceImpl.class);
		s_typemap.put(ModelType.TEST, TestImpl.class);
		s_typemap.put(ModelType.TEST_SCENARIO, TestScenarioImpl.class);
		s_modelManager = ModelManager.getModelManager();
		// Icon folder URL in the UI plugin bundle; actions resolve names such as refresh.gif
		// against it.
		s_iconBaseURL = IStudioUIPlugin.getDefault().getBundle().getEntry("/icons/");
	}

	/**
	 * Name of the working set used to filter the tree; null or empty if there is none.
	 */
	private String m_workingSetName = null;

	// selects the model object of an editor when it gets activated
	private IPartListener partListener = new IPartListener()
	{
		// Only editor activations are passed on; editorActivated itself does nothing while linking
		// is off.
		public void partActivated(IWorkbenchPart part)
		{
			if (part instanceof IEditorPart)
				editorActivated((IEditorPart)part);
		}

		public void partBroughtToTop(IWorkbenchPart part)
		{
		}

		public void partClosed(IWorkbenchPart part)
		{
		}

		public void partDeactivated(IWorkbenchPart part)
		{
		}

		public void partOpened(IWorkbenchPart part)
		{
		}
	};

	// selects the model object referenced by a marker selected in another part
	private ISelectionListener selListener = new ISelectionListener()
	{
		// Ignores selections made in StudioExplorer parts. For a marker, reads its "uri" attribute
		// and resolves it in the marker's project; if that throws, the marker's resource is
		// selected instead. Any other selection, or a marker without a URI, leaves the tree
		// unchanged.
		public void selectionChanged(IWorkbenchPart part, ISelection sel)
		{
			if (sel instanceof IStructuredSelection && m_viewer != null && !(part instanceof StudioExplorer))
			{
				IStructuredSelection ss = (IStructuredSelection)sel;
				ISelection newSelection = null;
				Object obj = ss.getFirstElement();
				if (obj instanceof IMarker)
				{
					IMarker marker = (IMarker)obj;
					try
					{
						String uri = (String)marker.getAttribute("uri");
						if (uri != null)
						{
							EModelObject eObject = ModelManager.getModelManager().getEModelObject(marker.getResource().getProject(), uri, false);
							newSelection = new StructuredSelection(eObject);
						}
					}
					catch (Exception e)
					{
						newSelection = new StructuredSelection(marker.getResource());
					}
				}
				if (newSelection != null)
				{
					// If the tree already holds exactly this selection, it is only scrolled into
					// view instead of being set again.
					if (m_viewer.getSelection().equals(newSelection))
					{
						// same selection - force reveal
						m_viewer.getTree().showSelection();
					}
					else
					{
						m_viewer.setSelection(newSelection, true);
					}
				}
			}
		}
	};

	public TreeViewer getTreeViewer()
	{
		return m_viewer;
	}

	/**
	 * @see IViewPart#init(IViewSite, IMemento)
	 */
	public void init(IViewSite site, IMemento memento) throws PartInitException
	{		
		// Site and memento are kept for makeActions and createPartControl, which run after init.
		m_viewSite = site;
		m_memento = memento;
		super.init(site, memento);
	}

	/**
	 * Looks up the working set by its stored name and puts it into the filter. A null or empty
	 * name, or a name with no matching working set, leaves the filter as it was.
	 */
	void initWorkingSetFilter()
	{
		IWorkingSet workingSet = null; 
		IWorkingSetManager workingSetManager = TestPlugin.getDefault().getWorkbench().getWorkingSetManager();

		// (re)set the current working set by name
		if (m_workingSetName != null && !m_workingSetName.equals( "" ) )
		{			
			workingSet = workingSetManager.getWorkingSet( m_workingSetName );
			if( workingSet != null )
			{
				workingSetFilter.setWorkingSet( workingSet );
			}
		}
	}

    /**
     * Set to true only while StudioRefreshAction.run refreshes the viewer, and reset to false
     * right after.
     */
    private boolean m_reloadEModelObjectsIfChanged = false;
    
    /**
     * @return true if there is a refesh action on the workspace (e.g., by hitting F5) and this explorer
     * wants this event caught to pass down to EModelObjects showing in this explorer, otherwise false.
     */
    public boolean isReloadEModelObjectsIfChanged()
    {
        return m_reloadEModelObjectsIfChanged;
    }
    
    protected void setReloadEModelObjectsIfChanged(boolean anModelObjectsIfChanged)
    {
        m_reloadEModelObjectsIfChanged = anModelObjectsIfChanged;
    }
    
	/**
	 * @see IWorkbenchPart#createPartControl(Composite)
	 */
	public void createPartControl(Composite parent)
	{
		// Multi-selection tree with both scroll bars; several selected items feed the delete and
		// New actions.
		m_viewer = new TreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);		
		m_viewer.getControl().addHelpListener(m_helpListener);

		IWorkbench wb = getSite().getWorkbenchWindow().getWorkbench();
		try
		{
			// The linking flag and working set name must be restored before initWorkingSetFilter,
			// which reads the name. Any exception is logged as a warning, and then the filter is
			// added only if the steps before it finished.
			if (m_memento != null)
			{
				restoreLinkingEnabled();
				restoreWorkingSet();
			}
			initWorkingSetFilter();
			m_viewer.addFilter( workingSetFilter );

		}
		catch (Exception ex)
		{
			IStatus error = new Status(IStatus.WARNING, "com.calravio.istudio.test", 1, TestPlugin.getResourceString("StudioExplorer.RestoreMementoFailed"), ex);
			TestPlugin.getDefault().getLog().log(error);
		}

		// Hash lookup speeds up finding tree items for elements in a large model tree.
		m_viewer.setUseHashlookup(true);
		// The content provider gets this view so that it can read the grouping, root-only and
		// reload options.
		m_viewer.setContentProvider(new TestContentProvider(this));
		m_viewer.setLabelProvider(new DecoratingLabelProvider(new StudioLabelProvider(), wb.getDecoratorManager().getLabelDecorator()));
		m_viewer.addSelectionChangedListener(new ISelectionChangedListener() { public void selectionChanged(SelectionChangedEvent event) { handleSelectionChanged(event); } });
		m_viewer.addDoubleClickListener(new IDoubleClickListener() { public void doubleClick(DoubleClickEvent event) { handleDoubleClick(event); } });
		m_viewer.addOpenListener(new IOpenListener() { public void open(OpenEvent event) { handleOpen(event); } });
		// The whole workspace root is the tree input; the content provider and the working set
		// filter decide what appears.
		m_viewer.setInput(ResourcesPlugin.getWorkspace().getRoot());

		// Actions must exist before the global handlers, context menu, toolbar and view menu refer
		// to them.
		makeActions();
		setGlobalActions();
		createContextMenu();
		createToolbarButtons();
		createActionBarMenu();

		// The viewer is the site's selection provider; NewAction, TestExecuteAction and other
		// parts read the selection through it.
		getSite().setSelectionProvider(getViewer());
		getSite().getPage().addPartListener(partListener);
		getSite().getPage().addSelectionListener(selListener);
		PlatformUI.getWorkbench().getWorkingSetManager().addPropertyChangeListener(propertyChangeListener);

		// Restore runs after the content provider and input are set, so saved elements can be
		// found, expanded and selected.
		if (m_memento != null)
			restoreState();

		m_memento = null;
	}

	public TreeViewer getViewer()
	{
		return m_viewer;
	}

	/**
	 * @see IWorkbenchPart#dispose()
	 */
	public void dispose()
	{
		// Removes the three listeners added in createPartControl, so closed views no longer get
		// page or working-set events.
		getSite().getPage().removePartListener(partListener);
		getSite().getPage().removeSelectionListener(selListener);
		PlatformUI.getWorkbench().getWorkingSetManager().removePropertyChangeListener(propertyChangeListener);
		super.dispose();
	}

	private void makeActions()
	{
		// Builds every action once per view; the window shell is the parent for their dialogs.
		IWorkbenchWindow window = m_viewSite.getWorkbenchWindow();
		Shell shell = window.getShell();

		// delete
		m_deleteAction = new DeleteAction(shell);
		ISharedImages images = PlatformUI.getWorkbench().getSharedImages();
		m_deleteAction.setDisabledImageDescriptor(images.getImageDescriptor(ISharedImages.IMG_TOOL_DELETE_DISABLED));
		m_deleteAction.setImageDescriptor(images.getImageDescriptor(ISharedImages.IMG_TOOL_DELETE));
		m_deleteAction.setText(IStudioUIPlugin.getString("StudioExplorer.Delete"));

		// open project
		m_openProjectAction = new OpenResourceAction(getSite());
		m_openProjectAction.setText(IStudioUIPlugin.getString("StudioExplorer.OpenProject"));

		// close project
		m_closeProjectAction = new CloseResourceAction(getSite());
		m_closeProjectAction.setText(IStudioUIPlugin.getString("StudioExplorer.CloseProject"));

		// refresh
		m_refreshAction = new StudioRefreshAction(shell);
		m_refreshAction.setText(IStudioUIPlugin.getString("StudioExplorer.Refresh"));

		m_copyAction = new CopyAction(shell);
		m_openAction = new OpenAction(getSite());
		m_linkAction = new ToggleLinkingAction();
		m_collapseAllAction = new CollapseAllAction();

		m_importAction = ActionFactory.IMPORT.create(window);
		m_exportAction = ActionFactory.EXPORT.create(window);
		m_whereUsedAction = new WhereUsedAction(this);
		m_propertiesAction = IDEActionFactory.OPEN_PROJECT_PROPERTIES.create(window);
		m_executeAction = new TestExecuteAction();
	}

	private void createToolbarButtons()
	{
		// Toolbar holds refresh, collapse all and the linking toggle, separated into two groups.
		IActionBars actionBars = getViewSite().getActionBars();
		IToolBarManager toolBar = actionBars.getToolBarManager();
		toolBar.add(new Separator());
		toolBar.add(m_refreshAction);
		toolBar.add(new Separator());
		toolBar.add(m_collapseAllAction);
		toolBar.add(m_linkAction);
	}

	/**
	 * create actions for the actionbar menu
	 */
	private void createActionBarMenu()
	{
		// Adds the working-set filter items to the view menu and shows the working set named by
		// the stored name, or none when the name is null, empty or unknown. The group reports
		// choices to propertyChangeListener.
		IActionBars actionBars = getViewSite().getActionBars();
		IMenuManager manager = actionBars.getMenuManager();
		IWorkingSet workingSet = null;

		// add workingset filter menu item 
		WorkingSetFilterActionGroup workingSetActionGroup = new WorkingSetFilterActionGroup( getViewSite().getShell(), propertyChangeListener );
		workingSetActionGroup.fillActionBars( actionBars );
		if (m_workingSetName != null && !m_workingSetName.equals( "" ) )
		{			
			IWorkingSetManager workingSetManager = TestPlugin.getDefault().getWorkbench().getWorkingSetManager();
			workingSet = workingSetManager.getWorkingSet( m_workingSetName );
		}

		workingSetActionGroup.setWorkingSet(workingSet);

		manager.add(new Separator());
		manager.add(m_linkAction);
		manager.add(m_refreshAction);		
	}


	private void setGlobalActions()
	{
		// While this view is active, the workbench Refresh, Open Project and Close Project
		// commands run this view's actions.
		IActionBars bars = getViewSite().getActionBars();
		bars.setGlobalActionHandler(ActionFactory.REFRESH.getId(), m_refreshAction);
		bars.setGlobalActionHandler(IDEActionFactory.OPEN_PROJECT.getId(), m_openProjectAction);
		bars.setGlobalActionHandler(IDEActionFactory.CLOSE_PROJECT.getId(), m_closeProjectAction);
	}

	private void createContextMenu()
	{
		// The menu is emptied before each showing and rebuilt by fillContextMenu, so its entries
		// always match the current selection. Registering it lets other plugins add entries at the
		// additions separators.
		MenuManager menuMgr = new MenuManager("#PopupMenu");
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener()
			{
				public void menuAboutToShow(IMenuManager mgr)
				{
					fillContextMenu(mgr);
				}
			});
		Menu menu = menuMgr.createContextMenu(m_viewer.getControl());
		m_viewer.getControl().setMenu(menu);
		getSite().registerContextMenu(menuMgr, m_viewer);
	}

	/**
	 * Cache of NewAction instances keyed by model type, filled lazily by getNewAction.
	 */
	private Map actions = new HashMap(3);

	/**
	 * Collects the distinct model types of the selected model objects and ModelTypeNodes, and adds
	 * one New entry per type in order of first appearance. For example, two tests and one scenario
	 * give TEST and TEST_SCENARIO, so two entries.
	 */
	protected void fillContextMenu(IMenuManager mgr)
	{
		IStructuredSelection selection = (IStructuredSelection)getViewer().getSelection();
		// Re-registers the open action as the global "edit" handler each time the menu is built.
		m_viewSite.getActionBars().setGlobalActionHandler("edit", m_openAction);
		Iterator Objects = selection.iterator();
		List<ModelType> modelTypes = new ArrayList<ModelType>();
		while (Objects.hasNext())
		{
			Object modelObject = Objects.next();
			ModelType modelType = null;
			if (modelObject instanceof EModelObject)
				modelType = ((EModelObject)modelObject).getModelType();
			else if (modelObject instanceof ModelTypeNode)
				modelType = ((ModelTypeNode)modelObject).getModelType();
			if (modelType != null && !modelTypes.contains(modelType))
				modelTypes.add(modelType);
		}

		// When nothing selected carries a model type, such as projects or folders alone, the
		// generic workbench New submenu is shown instead; the NewWizardMenu constructor fills and
		// attaches itself to newMenu.
		if (modelTypes.size() == 0)
		{
			MenuManager newMenu = new MenuManager(IStudioUIPlugin.getString("StudioExplorer.NewText"));
			mgr.add(newMenu);
			@SuppressWarnings("unused")
			NewWizardMenu dummy = new NewWizardMenu(newMenu, getSite().getWorkbenchWindow(), false);
		} else
		{
			Iterator i = modelTypes.iterator();
			while (i.hasNext())
			{
				ModelType modeltype = (ModelType)i.next();
				IAction action = getNewAction(modeltype);
				if (action != null)
					mgr.add(action);
			}
		}
		mgr.add(new Separator());
		// Open and execute are offered only for one selected model object or file; execute then
		// acts only on a Test or TestScenario.
		if (selection.size() == 1)
		{
			Object element = selection.getFirstElement();
			if (element instanceof EModelObject || element instanceof IFile)
			{
				mgr.add(m_openAction);
				mgr.add(m_executeAction);
			}
			if (element instanceof IFile)
			{
				MenuManager submenu = new MenuManager(IStudioUIPlugin.getString("StudioExplorer.OpenWith"), OPEN_WITH_ID);
				submenu.add(new OpenWithMenu(getSite().getPage(), (IFile)element));
				mgr.add(submenu);
			}
		}
		// Delete appears only when every selected item is a resource or a top-level model object
		// with no container. A project plus a test shows Delete; any nested model element hides
		// it.
		if (selection.size() >= 1)
		{
			boolean onlyMainObjectsAndProjects = true;
			Iterator modelObjects = selection.iterator();
			while (modelObjects.hasNext())
			{
				Object modelObject = modelObjects.next();
				if ( !(modelObject instanceof IResource)) {
					if ( !(modelObject instanceof EModelObject) )
					{
						onlyMainObjectsAndProjects = false;
					} else if (((EModelObject)modelObject).eContainer() != null)
					{
						onlyMainObjectsAndProjects = false;
					}
				}
			}
			if (onlyMainObjectsAndProjects)
			{
				mgr.add(new Separator());
				mgr.add(m_deleteAction);
			}
		}

		mgr.add(new Separator());
		if (selection.size() == 1)
		{
			Object element = selection.getFirstElement();
			// A single project gets Close or Open depending on its state; calling selectionChanged
			// enables the action if it has not yet seen this selection.
			if (element instanceof IProject)
			{
				IProject project = (IProject)element;
				if (project.isOpen())
				{
					mgr.add(m_closeProjectAction);
					if (!m_closeProjectAction.isEnabled())
						m_closeProjectAction.selectionChanged(selection);
				} else
				{
					mgr.add(m_openProjectAction);
					if (!m_openProjectAction.isEnabled())
						m_openProjectAction.selectionChanged(selection);
				}
				mgr.add(new Separator());
				mgr.add(m_importAction); 
				mgr.add(m_exportAction);
				mgr.add(new Separator());
			} else if (element instanceof EModelObject)
			{
				mgr.add(m_copyAction); 
				mgr.add(m_whereUsedAction);
			}
		}
		// These trailing entries appear for every selection; the additions separators are where
		// registered contributions are placed.
		mgr.add(m_refreshAction);
		mgr.add(new GroupMarker("new.group")); //$NON-NLS-1$
		mgr.add(new Separator("additions")); //$NON-NLS-1$
		mgr.add(new Separator("additions-end")); //$NON-NLS-1$
		mgr.add(m_propertiesAction);
	}

	/**
	 * Returns the cached NewAction for the type, creating and caching it on first use. The
	 * constructor sets text and icon only for BI, TEST and TEST_SCENARIO.
	 */
	private IAction getNewAction(ModelType a_modelType)
	{
		IAction action = (IAction)actions.get(a_modelType);
		if (action == null)
		{
			action = new NewAction(a_modelType);
			actions.put(a_modelType, action);
		}
		return action;
	}

	/**
	 * Does nothing before makeActions has run; otherwise it follows StudioRefreshAction.run,
	 * including its prompt to save editors.
	 */
	public void refresh()
	{
		if (m_refreshAction != null)
			m_refreshAction.run();
	}

	/**
	 * @see IWorkbenchPart#setFocus()
	 */
	public void setFocus()
	{
		m_viewer.getTree().setFocus();
	}

	/**
	 * @see IShowInTarget#show(ShowInContext)
	 */
	public boolean show(ShowInContext anContext)
	{
		// Returns false, so Show In requests aimed at this view are never handled.
		return false;
	}

	/**
	 * @see IPropertyChangeListener#propertyChange(PropertyChangeEvent)
	 */
	public void propertyChange(PropertyChangeEvent anEvent)
	{
	}
	/**
	 * @see org.eclipse.ui.IViewPart#saveState(IMemento)
	 */
	public void saveState(IMemento memento)
	{
		// Before the control exists, the memento from init is saved again unchanged so earlier
		// state is not lost.
		TreeViewer viewer = getViewer();
		if (viewer == null)
		{
			// part has not been created
			if (m_memento != null) //Keep the old state;
				memento.putMemento(m_memento);
			return;
		}

		//save expanded elements
		Object[] expandedElements = viewer.getVisibleExpandedElements();
		if (expandedElements.length > 0)
		{
			IMemento expandedMem = memento.createChild(TAG_EXPANDED);
			saveElements(expandedMem, expandedElements);
		}
		// save selection
		Object[] selectedElements = ((IStructuredSelection)viewer.getSelection()).toArray();
		if (selectedElements.length > 0)
		{
			IMemento selectionMem = memento.createChild(TAG_SELECTION);
			saveElements(selectionMem, selectedElements);
		}

		saveLinkingEnabled(memento);
		saveWorkingSet(memento);

		super.saveState(memento);
	}

	/**
	 * Writes one element entry for each model object, resource or scenario result group; other
	 * tree nodes are not saved. A model object without a resource gets only a URI, and
	 * restoreElements skips entries with no path.
	 */
	private static void saveElements(IMemento memento, Object[] elements)
	{
		for (int i = 0; i < elements.length; i++)
		{
			Object element = elements[i];
			if (element instanceof EModelObject)
			{
				IMemento elementMem = memento.createChild(TAG_ELEMENT);
				EModelObject modelObject = (EModelObject)element;
				IResource resource = modelObject.getResource();
				if (resource != null)
					 
					elementMem.putString(TAG_PATH, resource.getFullPath().toString());
				elementMem.putString(TAG_URI, EcoreUtil.getURI(modelObject).toString());
			} else if (element instanceof IResource)
			{
				IMemento elementMem = memento.createChild(TAG_ELEMENT);
				elementMem.putString(TAG_PATH, ((IResource)element).getFullPath().toString());
			}
		    else if(element instanceof TestScenarioResultGroup )
		    {
				IMemento elementMem = memento.createChild(TAG_ELEMENT);
				TestScenarioResultGroup node = (TestScenarioResultGroup) element;
				// The project path is enough, because restore resolves the scenario URI within
				// that project.
				elementMem.putString(TAG_PATH, node.getTestScenario().getResource().getProject().getFullPath().toString());
				elementMem.putString(TAG_EXTENSION,"result" );
				elementMem.putString(TAG_URI, EcoreUtil.getURI(node.getTestScenario()).toString());

		    }
		}
	}

	/**
	 * Expands the saved expanded elements, then for each selected element expands its parents so
	 * that it is visible, and selects them all. Any failure is logged as a warning and the view
	 * stays usable.
	 */
	protected void restoreState()
	{
		try
		{
			TreeViewer viewer = getViewer();
			IMemento childMem = m_memento.getChild(TAG_EXPANDED);
			if (childMem != null)
			{
				ArrayList expandedElements = new ArrayList();
				restoreElements(childMem, expandedElements);
				viewer.setExpandedElements(expandedElements.toArray());
			}

			childMem = m_memento.getChild(TAG_SELECTION);
			if (childMem != null)
			{
				ArrayList selectedElements = new ArrayList();
				restoreElements(childMem, selectedElements);
				for (int i = 0; i < selectedElements.size(); i++)
				{
					// Level 0 makes the element visible by expanding its parents without expanding
					// the element itself.
					viewer.expandToLevel(selectedElements.get(i), 0);
				}
				viewer.setSelection(new StructuredSelection(selectedElements));
			}
		} catch (Exception e)
		{

			IStatus warning = new Status(IStatus.WARNING, "com.calravio.istudio.test", 1, TestPlugin.getResourceString("StudioExplorer.CannotRestore"), e);
			TestPlugin.getDefault().getLog().log(warning);

		}
	}

	/**
	 * Turns saved entries back into tree elements. The path must name an existing workspace
	 * member; with a URI the model object is looked up in that member's project and, if the
	 * extension key is present, wrapped as a scenario result group. Without a URI the resource
	 * itself is used, and entries that no longer resolve are dropped.
	 */
	private void restoreElements(IMemento memento, ArrayList elements)
	{
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		IMemento[] elementMem = memento.getChildren(TAG_ELEMENT);
		for (int i = 0; i < elementMem.length; i++)
		{
			String path = elementMem[i].getString(TAG_PATH);
			if (path != null)
			{
				IResource resource = root.findMember(path);
				if (resource != null)
				{
					String uri = elementMem[i].getString(TAG_URI);
					if (uri != null)
					{
						EObject modelObject = s_modelManager.getEModelObject(resource.getProject(), uri, false);
						if (modelObject != null)
						{
							String extension = elementMem[i].getString(TAG_EXTENSION);
							if(extension != null)
							{
							    elements.add(new TestScenarioResultGroup((TestScenario)modelObject));
							}
							else
							{
							    elements.add(modelObject);
							}
						}
					} else
					{
						elements.add(resource);
					}
				}
			}
		}
	}

	/**
	 * The refresh makes the content provider read the new grouping flag at once.
	 */
	public void setGroupingEnabled(boolean enabled)
	{
		m_groupingEnabled = enabled;
		m_viewer.refresh();
	}

	//IStudioContentProviderOptions
	public boolean isGroupingEnabled()
	{
		return m_groupingEnabled;
	}

	//IStudioContentProviderOptions
	public boolean isShowOnlyRootObjects()
	{
		// Always false, so this explorer never limits the content provider to root objects.
		return false;
	}

	/**
	 * Collapses every level below the input with redraw off; the finally block turns redraw back
	 * on even if collapsing throws.
	 */
	public void collapseAll()
	{
		try
		{
			getViewer().getControl().setRedraw(false);
			getViewer().collapseToLevel(getViewer().getInput(), -1);
		} finally
		{
			getViewer().getControl().setRedraw(true);
		}
	}

	public boolean isLinkingEnabled()
	{
		return m_linkingEnabled;
	}

	/**
	 * Turning linking on selects the model object of the active editor right away, if there is
	 * one.
	 */
	public void setLinkingEnabled(boolean enabled)
	{
		m_linkingEnabled = enabled;
		if (enabled)
		{
			IEditorPart editor = getSite().getPage().getActiveEditor();
			if (editor != null)
				editorActivated(editor);
		}
	}

	private void saveLinkingEnabled(IMemento memento)
	{
		// Stored as 1 or 0; restoreLinkingEnabled reads any non-zero value as enabled and keeps
		// the default when the key is absent.
		memento.putInteger("LINK_NAVIGATOR_TO_EDITOR", m_linkingEnabled ? 1 : 0);
	}

	private void restoreLinkingEnabled()
	{
		Integer val = m_memento.getInteger("LINK_NAVIGATOR_TO_EDITOR");
		if (val != null)
		{
			m_linkingEnabled = val.intValue() != 0;
		}
	}

	// Save the working set name
	private void saveWorkingSet( IMemento memento )
	{
		// The name may be null when no working set is active; restoreWorkingSet then reads back
		// null.
		memento.putString( "ResourceWorkingSetFilter.STORE_WORKING_SET", m_workingSetName );
	}

	private void restoreWorkingSet()
	{
		m_workingSetName = m_memento.getString( "ResourceWorkingSetFilter.STORE_WORKING_SET");
	}

	/**
	 * Synchronizes the explorer with the given editor.
	 *
	 * @param editor		editor to synchronize with
	 */
	protected void editorActivated(IEditorPart editor)
	{
		// Only BaseFormEditor instances with a file input are linked; the model object for the
		// file is looked up without loading it, judging by the false argument, and nothing changes
		// when none is found.
		if ( m_linkingEnabled )
		{
			IEditorInput input = editor.getEditorInput();
			if ( input instanceof IFileEditorInput && (editor instanceof BaseFormEditor ))
			{
				IFileEditorInput fileInput = (IFileEditorInput)input;
				EModelObject obj = s_modelManager.getEModelObject(fileInput.getFile(), false);
				if ( obj != null )
				{
					ISelection newSelection = new StructuredSelection(obj);
					if ( m_viewer.getSelection().equals(newSelection) )
					{
						// same selection - force reveal
						m_viewer.getTree().showSelection();
					}
					else
					{
						m_viewer.setSelection(newSelection, true);
					}
				}
			}
		}
	}

	/**
	 * Synchronizes the active editor with the given selection in the explorer
	 * @param selection
	 */
	protected void linkToEditor(IStructuredSelection selection)
	{
		// Only a single selection is linked. A model object is mapped to its resource, and an
		// editor already open on that file is brought to the front; no editor is ever opened here.
		if ( selection.size() == 1 )
		{
			Object obj = selection.getFirstElement();

			if ( obj instanceof EModelObject)
			{
				EModelObject modelObject = (EModelObject)obj;
				obj = modelObject.getResource();
			}

			if ( obj instanceof IFile )
			{
				IFile file = (IFile)obj;
				IWorkbenchPage page = getSite().getPage();
				IEditorPart editor = page.findEditor(new FileEditorInput(file));
				if ( editor != null )
				{
					page.bringToTop(editor);
				}
			}
		}
	}

	protected void handleSelectionChanged(SelectionChangedEvent event)
	{		
		// The delete action gets the selection turned into resources: model objects become their
		// resources and other nodes are dropped. For example, a test plus a ModelTypeNode gives
		// the test's file only. The other actions get the raw selection.
		final IStructuredSelection sel = (IStructuredSelection)event.getSelection();
		if ( m_deleteAction != null )
		{
			ArrayList list = new ArrayList();						
			Iterator selectedObjects = sel.iterator();
			while( selectedObjects.hasNext() )
			{
				Object selectedObject = selectedObjects.next();
				if ( selectedObject instanceof EModelObject )
				{
					list.add(((EModelObject)selectedObject).getResource());
				}
				else if ( selectedObject instanceof IResource )
				{
					list.add(selectedObject);
				}
			}
			
			m_deleteAction.selectionChanged(new StructuredSelection(list.toArray()));
		}
		
		if ( m_openProjectAction != null )
		{
			m_openProjectAction.selectionChanged(sel);
		}
		if ( m_closeProjectAction != null )
		{
			m_closeProjectAction.selectionChanged(sel);
		}
		// Linking to the editor runs through syncExec on the view's display, so it finishes before
		// the status line is updated.
		if (m_linkingEnabled)
		{
			getViewSite().getShell().getDisplay().syncExec(new Runnable()
			{
				public void run()
				{
					linkToEditor(sel);
				}
			});
		}
		if ( m_copyAction != null )
		{
			m_copyAction.selectionChanged(sel);
		}
		if ( m_whereUsedAction != null )
		{
			m_whereUsedAction.selectionChanged(sel);
		}
		updateStatusLine(sel);
	}

	protected void handleOpen(OpenEvent event)
	{
		// Open events from the tree run the open action, which works on the current selection.
		m_openAction.run();
	}

	protected void handleDoubleClick(DoubleClickEvent event)
	{
		IStructuredSelection selection = (IStructuredSelection)event.getSelection();
		Object element = selection.getFirstElement();
		// Only elements that are not model objects or files toggle their expansion; those two
		// kinds are opened through handleOpen instead.
		if ( !(element instanceof EModelObject) && !(element instanceof IFile) )
		{
			// Double clicking should expand/collapse folders etc.
			if ( m_viewer.isExpandable(element) )
			{
				m_viewer.setExpandedState(element, !m_viewer.getExpandedState(element));
			}
		}
	}

	protected String getStatusLineMessage(IStructuredSelection selection)
	{
		// For one item this gives the relative path and the short type name. A model object whose
		// class is ...test.Test stored in /P/t/a.test gives "P/t/a.test - Test"; a plain resource
		// gives the path, a dash and an empty type. Anything else gives "".
		if ( selection.size() == 1 )
		{
			String typeName = "";
			Object o = selection.getFirstElement();
			if ( o instanceof EModelObject )
			{
				EModelObject modelObject = (EModelObject)o;
				typeName = modelObject.eClass().getInstanceClass().getName();
				int index = typeName.lastIndexOf('.');

				// An index above 0 means a package prefix is present; a name without dots is used
				// as it is.
				if ( index > 0 )
				{
					// remove package prefix if one is present.
					typeName = typeName.substring(index+1);
				}

				IResource resource = modelObject.getResource();
				if ( resource != null )
				{
					o = resource;
				}
			}

			if ( o instanceof IResource )
			{
				return ((IResource)o).getFullPath().makeRelative().toString() + " - " + typeName;
			}
			else
			{
				return "";
			}
		}
		else if  ( selection.size() > 1 )
		{
			return "";
		}
		else
			return "";
	}

	//Update the message on the status line.
	protected void updateStatusLine(IStructuredSelection selection)
	{
		// Updates the view's status line each time the tree selection changes.
		String msg = getStatusLineMessage(selection);
		getViewSite().getActionBars().getStatusLineManager().setMessage(msg);
	}

	/**
	 * The new action for the context menu
	 */
	private class NewAction extends Action
	{
		/**
		 * Model type this action creates or links; the constructor sets text and icon only for BI,
		 * TEST and TEST_SCENARIO.
		 */
		ModelType m_modeltype;
		public NewAction(ModelType a_modeltype)
		{
			m_modeltype = a_modeltype;
			if ( a_modeltype == ModelType.BI)
			{
				setText(IStudioUIPlugin.getString("LinkBI.action"));
				setImageDescriptor(IStudioUIPlugin.getImageDescriptor("bi.gif"));
			}else if(a_modeltype == ModelType.TEST)
			{
				setText(TestPlugin.getResourceString("TestWizard.action"));
				setImageDescriptor(TestPlugin.getImageDescriptor("test.ico"));
			}else if(a_modeltype == ModelType.TEST_SCENARIO)
			{
				setText(TestPlugin.getResourceString("TestScenarioWizard.action"));
				setImageDescriptor(TestPlugin.getImageDescriptor("testScenario.ico"));
			}
		}
		public void run()
		{
			// For BI, a file chosen from disk is linked or copied into the model folder of the
			// selected project; for TEST and TEST_SCENARIO the matching wizard opens. Without a
			// project, BI does nothing.
			StudioNewResourceWizard resourceWizard = null;
			if ( m_modeltype == ModelType.BI )
			{
				IProject project = UICoreUtil.findProject(getSite().getSelectionProvider().getSelection());
				if(project != null)
				{
				    String biExt = ModelType.BI.getExtension();
	
				    FileDialog selectionDialog = new FileDialog(getSite().getShell());
				    selectionDialog.setText(IStudioUIPlugin.getString("LinkBI.link"));
				    selectionDialog.setFilterExtensions(new String[] { "*." + biExt });
	
				    String fileName = selectionDialog.open();
				    // A chosen name that does not end with the BI extension is ignored without any
				    // message.
				    if(fileName != null && fileName.endsWith("." + biExt))
				    {
						MessageDialog dialog = new MessageDialog(getSite().getShell(), IStudioUIPlugin.getString("LinkBI.message.header"), null,
						        IStudioUIPlugin.getString("LinkBI.message", fileName), MessageDialog.QUESTION , new String[]{IStudioUIPlugin.getString("LinkBI.message.link"), IStudioUIPlugin.getString("LinkBI.message.copy"), IDialogConstants.CANCEL_LABEL}, 1);
						int dialogReturnValue = dialog.open();
						if(dialogReturnValue == 2)
						    //cancel
						    return;
					    Path filePath = new Path(fileName);
	
						try
						{
							// Target is the model folder plus the chosen file's last segment;
							// C:/in/orders.bi becomes <model folder>/orders.bi.
							IPath newPath = StudioProjectSettings.getModelFolder(project).getFullPath().append(filePath.lastSegment());
							IFile newfile = ResourcesPlugin.getWorkspace().getRoot().getFile(newPath);
							// Return value 0 links the external file in place; ALLOW_MISSING_LOCAL
							// lets the link be made even if that file is absent. Any other value
							// copies it.
							if(dialogReturnValue == 0)
							    //link
							    newfile.createLink(filePath, IResource.ALLOW_MISSING_LOCAL, new NullProgressMonitor());
							else
							{
							    // An existing target is overwritten only after the user confirms,
							    // and then the view is refreshed; a new file is created outright.
							    if(newfile.exists())
							    {
							        if(MessageDialog.openQuestion(getSite().getShell(), IStudioUIPlugin.getString("LinkBI.file.exists.header"), 
	                                        IStudioUIPlugin.getString("LinkBI.file.exists.message")))
							        {
							            newfile.setContents(new FileInputStream(filePath.toFile()), true, false, new NullProgressMonitor());
							            refresh();
							        }
							    }
							    else
							        newfile.create(new FileInputStream(filePath.toFile()), true, new NullProgressMonitor());
							}
						}
						catch(Exception e)
						{
							// Any failure while linking or copying is shown as an error dialog
							// with the exception text.
							MessageDialog.openError(getSite().getShell(), IStudioUIPlugin.getString("LinkBI.message.header"), e.toString());
						}
				    }
				}
			}else if(m_modeltype == ModelType.TEST)
			{
				resourceWizard = new NewTestWizard();
			}else if(m_modeltype == ModelType.TEST_SCENARIO)
			{
				resourceWizard = new NewTestScenarioWizard();
			}
			if(resourceWizard != null)
			{	
				// Wizards are started only for a structured selection, which they receive as their
				// initial context, and are opened modally.
				ISelection sel = getSite().getSelectionProvider().getSelection();
				if(sel instanceof StructuredSelection)
				{				
					StructuredSelection selStruct = (StructuredSelection) sel;
					resourceWizard.init(TestPlugin.getDefault().getWorkbench(),selStruct);
					WizardDialog dialog = new WizardDialog(getSite().getShell(), resourceWizard);						
					dialog.open();
				}
			}
		}

	}

	/**
	 * The refresh action for the context menu
	 */
	private class StudioRefreshAction extends RefreshAction
	{
		public StudioRefreshAction(Shell shell)
		{
			// Icon loading errors are ignored so the action still works without an image.
			super(getSite());
			setToolTipText(IStudioUIPlugin.getString("RefreshAction.toolTip"));
			try {
				setImageDescriptor(ImageDescriptor.createFromURL(new URL(s_iconBaseURL, "refresh.gif")));
			} catch(Exception ex) {}
		}

		public void run()
		{
			// Dirty editors are saved with a prompt first; if the user cancels, nothing is
			// refreshed.
			boolean okToContinue = PlatformUI.getWorkbench().saveAllEditors(true);
			if ( okToContinue )
			{
				// super.run refreshes the workspace resources; the viewer refresh that follows
				// runs with the reload flag raised and then lowered.
				super.run();
                setReloadEModelObjectsIfChanged(true);
				m_viewer.refresh();
                setReloadEModelObjectsIfChanged(false);
			}
		}
	}

	/**
	 * The Execute action for the context menu
	 */
	private class TestExecuteAction extends Action
	{

		public TestExecuteAction()
		{
			super(TestPlugin.getResourceString("TestEditor.execute"));
			setToolTipText(TestPlugin.getResourceString("TestExecuteAction.tooltip"));

		}

		public void run()
		{
			// Acts on the first selected element only. A model object with a dirty editor on its
			// resource is refused with a warning, so a test is never run from unsaved content.
			ISelection sel = getSite().getSelectionProvider().getSelection();
			if(sel instanceof StructuredSelection)
			{				
				StructuredSelection selStruct = (StructuredSelection) sel;
				if(selStruct.getFirstElement() instanceof EModelObject)
				{
					EModelObject modelObject = (EModelObject)selStruct.getFirstElement();
					if ( UICoreUtil.workbenchHasDirtyIntegrationStudioEditor(modelObject.getResource()) )
					{
				        MessageDialog.openWarning(getSite().getShell(), TestPlugin.getResourceString("ExecuteAction.title"), TestPlugin.getResourceString("ExecuteAction.dirtyEditorMessage", modelObject.getDisplayName()) );
				        return;
					}									
				}
				if(selStruct.getFirstElement() instanceof Test)
				{
					final Test test = (Test)selStruct.getFirstElement();
					// The run happens in a workspace operation inside a forked, cancelable
					// progress dialog. After the test is saved, its editor is reopened through
					// asyncExec on the display, since execute runs off the UI thread.
					WorkspaceModifyOperation op = new WorkspaceModifyOperation()
					{
						protected void execute(IProgressMonitor monitor)
								throws CoreException, InvocationTargetException, InterruptedException
						{
							TestUtil.executeTest(test, null, null, true, monitor);
							try
							{
								test.save();
								Runnable r = new Runnable()
								{
									public void run()
									{
										openEditor(test);
										
									}									
								};
								getSite().getShell().getDisplay().asyncExec(r);
								
								
							}
							catch (IOException e)
							{
								// A save failure is wrapped so the progress dialog rethrows it,
								// and the error dialog below shows its cause.
								throw new InvocationTargetException(e);
							}
							
							
						}					
					};
					try
					{
						new ProgressMonitorDialog(getSite().getShell()).run(true, true, op);
					}
					catch (InvocationTargetException e)
					{
						MessageDialog.openError(getSite().getShell(), TestPlugin.getResourceString("ExecuteAction.title"), String.valueOf(e.getTargetException()));
					}
					catch (InterruptedException e)
					{}	
				}
				else if(selStruct.getFirstElement() instanceof TestScenario)
				{
					final TestScenario testScenario = (TestScenario)selStruct.getFirstElement();
					// Same flow as for a test: run the scenario, save it, reopen its editor on the
					// UI thread, and report failures in an error dialog.
					WorkspaceModifyOperation op = new WorkspaceModifyOperation()
					{
						protected void execute(IProgressMonitor monitor)
								throws CoreException, InvocationTargetException, InterruptedException
						{
							TestUtil.executeTestScenario(testScenario, monitor,getSite().getShell());
							try
							{
								testScenario.save();
								Runnable r = new Runnable()
								{
									public void run()
									{
										openEditor(testScenario);
										
									}									
								};
								getSite().getShell().getDisplay().asyncExec(r);
								
								
							}
							catch (IOException e)
							{
								throw new InvocationTargetException(e);
							}							
							
						}					
					};
					try
					{
						new ProgressMonitorDialog(getSite().getShell()).run(true, true, op);
					}
					catch (InvocationTargetException e)
					{
						MessageDialog.openError(getSite().getShell(), TestPlugin.getResourceString("ExecuteAction.title"), String.valueOf(e.getTargetException()));
					}
					catch (InterruptedException e)
					{}	
				}
			}
		}




	}
	/**
	 * Closes any editor on the object's file and opens it again so the saved results show. If the
	 * newly active editor is a TestEditor, it switches to the received message tab. The resource
	 * is cast to IFile.
	 */
	private void openEditor(EModelObject modelObject)
	{
		UICoreUtil.closeEditor(modelObject.getResource());
		
		UICoreUtil.openEditor((IFile)modelObject.getResource());
		IEditorPart editor = getSite().getPage().getActiveEditor();
		if(editor != null && editor instanceof TestEditor)
		{
			TestEditor testEditor = (TestEditor)editor;
			testEditor.selectReceivedMessageTab();
		}
	}

	/**
	 * Action class for toggling the Link checkbox
	 */
	private class ToggleLinkingAction extends Action
	{
		public ToggleLinkingAction()
		{
			super(IStudioUIPlugin.getString("ToggleLinkingAction.text"));
			// Checked state is taken from the flag at construction, which happens after
			// restoreLinkingEnabled has applied the memento.
			setChecked(m_linkingEnabled);
			setToolTipText(IStudioUIPlugin.getString("ToggleLinkingAction.toolTip"));
			try {
				setImageDescriptor(ImageDescriptor.createFromURL(new URL(s_iconBaseURL, "synced.gif")));
			} catch(Exception ex) {}
		}

		public void run()
		{
			// isChecked already holds the toggled state when the action runs, so the flag follows
			// the user's click.
			setLinkingEnabled(isChecked());
		}
	}

	/**
	 * Action that collapses the whole tree
	 */
	private class CollapseAllAction extends Action
	{
		CollapseAllAction()
		{
			super(IStudioUIPlugin.getString("CollapseAllAction.text"));
			setToolTipText(IStudioUIPlugin.getString("CollapseAllAction.toolTip"));
			try {
				setImageDescriptor(ImageDescriptor.createFromURL(new URL(s_iconBaseURL, "collapseall.gif")));
			} catch(Exception ex) {}
		}

		public void run()
		{
			collapseAll();
		}
	}

	/*
	 *@see IStudioHelpContextProvider
	 */
	public String[] getHelpContextIds()
	{
		// Help ids depend on the first selected element: a file uses its model type, a result
		// group only the explorer topic, a model object its help id plus "_" and its type
		// extension, and a project with the core nature the project wizard ids. Anything else
		// gives null.
		StructuredSelection selection = (StructuredSelection)m_viewer.getSelection();
		Object o = selection.getFirstElement();
		if ( o instanceof IFile ) 
		{
			final IFile iFile = (IFile)o;
			IHelpId helpId = new IHelpId()
				{
					public String getHelpId()
					{
						// The id is worked out only when asked for; a file of type TEST gives the
						// TestImpl class name, "_" and the TEST extension.
						ModelType modelType = ModelType.getModelType(iFile);
						if (modelType != null)
						{
							return getHelpIdOf(modelType);
						}
						return null;
					}
				};
			return HelpIdsFactory.get(helpId, new String[]{ EXPLORERTOPIC } );
		}
		else if (o instanceof TestScenarioResultGroup)
		{
			return new String[]{EXPLORERTOPIC};
		}
		else if (o instanceof EModelObject)
		{
			final EModelObject eObj = (EModelObject)o;
			IHelpId helpId = new IHelpId()
				{
					public String getHelpId()
					{
						String id = HelpIdHelper.getHelpId(eObj);
						if (id != null)
						{
							id += '_';
							id += HelpIdHelper.getModelTypeExtension(eObj);
							return id;
						}
						return null;
					}
				};
			return HelpIdsFactory.get(helpId, new String[]{ EXPLORERTOPIC } );
		} 
		else if (o instanceof IProject)
		{
			try
			{
				IProject project = (IProject)o;
				if (project.hasNature("com.calravio.istudio.core.nature"))
					return new String[]{ NewProjectWizard.class.getName(), NewProjectWizard.class.getName() + "_topic", EXPLORERTOPIC } ;
			}
			catch (CoreException e)
			{
			}
			return null;
		}
		return null;
	}

	/**
	 * Ignored; help ids are always computed from the current selection in getHelpContextIds.
	 */
	public void setHelpContextIds(String[] a_contextIds) 
	{
	}
	  // working set filter implementation 
    private IPropertyChangeListener propertyChangeListener = new IPropertyChangeListener() {
        // Receives events from the working set manager and from the view menu's working set group.
        // Manager events count only when they concern the working set currently in the filter,
        // compared by identity.
        public void propertyChange(PropertyChangeEvent event) {
            String property= event.getProperty();
            Object newValue= event.getNewValue();
            Object oldValue= event.getOldValue();
            
            IWorkingSet filterWorkingSet= workingSetFilter.getWorkingSet();
            
            if (IWorkingSetManager.CHANGE_WORKING_SET_REMOVE.equals(property) && oldValue == filterWorkingSet) {
                // the filtering working set was removed, so drop the filter
                setWorkingSet(null);
            } 
            else if (IWorkingSetManager.CHANGE_WORKING_SET_NAME_CHANGE.equals(property) && newValue == filterWorkingSet) {
                // a rename does not change the filtered content, only the stored name
                m_workingSetName = filterWorkingSet.getName();
            } 
            else if (IWorkingSetManager.CHANGE_WORKING_SET_CONTENT_CHANGE.equals(property) && newValue == filterWorkingSet) {
                // Content changes of the active working set only need the tree to be filtered
                // again.
                getViewer().refresh();
            }
            //handle IWorkbenchPage working set change
            else if (WorkingSetFilterActionGroup.CHANGE_WORKING_SET.equals(property)) {
                // A null new value from the menu group clears the filter; an IWorkingSet becomes
                // the new filter.
                if (newValue == null) {
                    setWorkingSet(null);
                }
                else if (newValue instanceof IWorkingSet) {
                	setWorkingSet((IWorkingSet)newValue);
                }                                
            }        
        }
    };
    
    /**
     * Set the filtering working set. This will filter the contents of this explorer
     * based on the given working set.
     * 
     * @param workingSet an IWorkingSet to use as the filtering working set. <code>null</code> will
     * reset the filter.
     */
    public void setWorkingSet(IWorkingSet workingSet)
    {
        // Expansion and selection are captured before the refresh and restored after it, so
        // changing the filter keeps the user's place; the first selected element is revealed again
        // if still present.
        TreeViewer treeViewer = getTreeViewer();            
        Object[] expanded= treeViewer.getExpandedElements();
        ISelection selection= treeViewer.getSelection();
        
        workingSetFilter.setWorkingSet(workingSet);
        if (workingSet != null) {
            // The stored name follows the filter so that saveState writes the working set now in
            // use.
            m_workingSetName= workingSet.getName();
        }
        else {
            m_workingSetName= null;
        }
        
        treeViewer.refresh();
        treeViewer.setExpandedElements(expanded);
        if (!selection.isEmpty() && selection instanceof IStructuredSelection) {
        	IStructuredSelection structuredSelection = (IStructuredSelection)selection;
            treeViewer.reveal(structuredSelection.getFirstElement());
        }
    }

    /**
     * Retrieves the filtering working set of this explorer.
     * 
     * @return the filtering working set. May return <code>null</code> if there is no working set.
     */
    public IWorkingSet getWorkingSet() {
        // Returns whatever the filter holds, which may be null after a remove or a reset.
        return workingSetFilter.getWorkingSet();
    } 
    
    private String getHelpIdOf(ModelType modelType)
	{
	    // Builds the implementation class name, "_" and the type's extension; types not in
	    // s_typemap give null.
	    Class iStudioClass = s_typemap.get(modelType);
	    if(iStudioClass != null)
	        return iStudioClass.getName() + '_' + modelType.getExtension();
		return null;
	}
	public EditingDomain getEditingDomain()
	{
		// Every explorer uses the same editing domain, owned by the shared model manager.
		return s_modelManager.getEditingDomain();
	}
}
