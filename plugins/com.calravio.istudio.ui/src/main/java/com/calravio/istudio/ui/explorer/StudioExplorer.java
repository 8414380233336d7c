/*
 * Eclipse view that shows workspace projects, their model objects and resources in a JFace tree,
 * and wires up the actions that create, open, copy, delete, specialize, refactor and refresh them.
 * createPartControl builds the viewer and reads linking, grouping and working-set state from the
 * memento before the content provider is set. It then creates the actions, menus and toolbar and
 * registers page, working-set and preference listeners, which dispose removes again. Every
 * selection change is passed to the actions and the status line; a click that is not a drag brings
 * an open editor of the clicked element to the front, and activating a form or diagram editor
 * selects its model object in the tree. Expanded and selected elements are saved as paths, URIs or
 * model-type extensions and rebuilt on restore. Changing the validateBaseSpecDifferences
 * preference starts a job that revalidates the BIDs of each accessible project with the core
 * nature.
 */
package com.calravio.istudio.ui.explorer;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.model.application.impl.ApplicationImpl;
import com.calravio.istudio.core.model.bi.BusinessInterface;
import com.calravio.istudio.core.model.bi.impl.BusinessInterfaceImpl;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionImpl;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.impl.BusinessInterfaceImplementationImpl;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.impl.DatatypeImpl;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.impl.ModuleImpl;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.impl.TableImpl;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.EModelUtil;
import com.calravio.istudio.core.util.StudioProjectSettings;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.application.NewApplicationWizard;
import com.calravio.istudio.ui.bid.wizard.NewBIDWizard;
import com.calravio.istudio.ui.bii.wizard.NewBIIWizard;
import com.calravio.istudio.ui.core.editor.BaseFormEditor;
import com.calravio.istudio.ui.core.editor.BaseGEFEditorWithFlyoutPalette;
import com.calravio.istudio.ui.core.editparts.HelpIdHelper;
import com.calravio.istudio.ui.core.editparts.HelpIdsFactory;
import com.calravio.istudio.ui.core.editparts.IHelpId;
import com.calravio.istudio.ui.core.editparts.IStudioHelpContextProvider;
import com.calravio.istudio.ui.core.editparts.StudioHelpListener;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.core.wizard.BasicNewResourceWizard;
import com.calravio.istudio.ui.datatype.NewDataTypeWizard;
import com.calravio.istudio.ui.explorer.actions.CopyAction;
import com.calravio.istudio.ui.explorer.actions.DeleteAction;
import com.calravio.istudio.ui.explorer.actions.LinkToSpecializedDefinitionAction;
import com.calravio.istudio.ui.explorer.actions.OpenAction;
import com.calravio.istudio.ui.explorer.actions.RefactorDeleteAction;
import com.calravio.istudio.ui.explorer.actions.RefactorRenameAction;
import com.calravio.istudio.ui.explorer.actions.RespecializeAction;
import com.calravio.istudio.ui.explorer.actions.SpecializeAction;
import com.calravio.istudio.ui.explorer.actions.WhereUsedAction;
import com.calravio.istudio.ui.explorer.dnd.StudioTransfer;
import com.calravio.istudio.ui.module.NewModuleWizard;
import com.calravio.istudio.ui.project.NewProjectWizard;
import com.calravio.istudio.ui.table.wizard.NewFormWizard;
import com.calravio.istudio.ui.table.wizard.NewTableWizard;

import java.io.FileInputStream;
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
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.ui.action.UndoAction;
import org.eclipse.gef.EditPart;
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
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DragSourceListener;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Widget;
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
import org.eclipse.ui.ide.IDEActionFactory;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.part.IShowInTarget;
import org.eclipse.ui.part.ShowInContext;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.views.markers.MarkerItem;

/**
 * A view showing the current projects, their models and their resources and allow performing common file/folder
 * operations on them.
 */
public class StudioExplorer extends ViewPart implements IShowInTarget, IPropertyChangeListener, 
														IStudioContentProviderOptions, IStudioHelpContextProvider,
														IEditingDomainProvider, DragSourceListener, MouseListener, IEclipsePreferences.IPreferenceChangeListener
{
	// Help topics
	private static final String EXPLORERTOPIC = StudioExplorer.class.getName() + "_topic";
	/**
	 * Extra help context for BI files and objects; getHelpContextIds puts it in front of the
	 * general explorer topic, giving {LIBRARYTOPIC, EXPLORERTOPIC} for those elements and only
	 * {EXPLORERTOPIC} for the others.
	 */
	private static final String LIBRARYTOPIC = StudioExplorer.class.getName() + "_library_topic";
	
	protected static final String TABLETYPE = "table";
    protected static final String FORMTYPE = "form";
    
	//  typemap: used to map a given model type to its corresponding help id.
    private static Map<ModelType, Class<?>> s_typemap = new HashMap<ModelType, Class<?>>();
	static {
		// FORM and TABLE both map to TableImpl, so the class name alone cannot tell them apart;
		// getHelpIdOf adds "_form" or "_table" before the extension to keep their help ids
		// distinct.
		s_typemap.put(ModelType.APPLICATION, ApplicationImpl.class);
		s_typemap.put(ModelType.BI, BusinessInterfaceImpl.class);
		s_typemap.put(ModelType.BID, BusinessInterfaceDefinitionImpl.class);
		s_typemap.put(ModelType.BII, BusinessInterfaceImplementationImpl.class);
		s_typemap.put(ModelType.DATATYPE, DatatypeImpl.class);
		s_typemap.put(ModelType.FORM, TableImpl.class);
		s_typemap.put(ModelType.MODULE, ModuleImpl.class);
		s_typemap.put(ModelType.TABLE, TableImpl.class);
	}
	/**
	 * The listener gets this view as its context provider, so a help request on the tree asks
	 * getHelpContextIds for ids based on the current selection.
	 */
	private StudioHelpListener m_helpListener = new StudioHelpListener(this);
	/**
	 * Added to the viewer in createPartControl. It holds the active working set object, while
	 * m_workingSetName keeps only its name, which is what the memento and the working-set menu
	 * store.
	 */
	private ResourceWorkingSetFilter workingSetFilter= new ResourceWorkingSetFilter();

	/**
	 * Static, so every explorer instance uses the same manager; it supplies the editing domain for
	 * undo and getEditingDomain and resolves model objects from a project plus URI or from a file.
	 */
	private static ModelManager s_modelManager = ModelManager.getModelManager();
	/**
	 * Base for the toolbar icons; each action builds a URL relative to it, and a failed lookup
	 * leaves that action without an image instead of failing construction.
	 */
	private static URL s_iconBaseURL = IStudioUIPlugin.getDefault().getBundle().getEntry("/icons/");
	
    /**
     * Memento layout: an expanded child and a selection child each hold element children, and each
     * element carries a path plus either a uri (model object), an extension (model-type node) or
     * neither (plain resource).
     */
    private static final String TAG_SELECTION = "selection";
    private static final String TAG_EXPANDED = "expanded";
    private static final String TAG_ELEMENT = "element";
    private static final String TAG_PATH = "path";
    private static final String TAG_URI = "uri";
    private static final String TAG_EXTENSION = "extension";
    private static final String TAG_GROUPING = "grouping";
	private TreeViewer m_viewer;
	private IViewSite m_viewSite;
	/**
	 * Kept from init only until createPartControl has restored from it and is then set to null;
	 * saveState forwards it unchanged when the viewer was never created, so the stored state is
	 * not lost.
	 */
	private IMemento m_memento;
	private OpenResourceAction m_openProjectAction;
	private CloseResourceAction m_closeProjectAction;
	private OpenAction m_openAction;
	private DeleteAction m_deleteAction;
	private CopyAction m_copyAction;
	private LinkToSpecializedDefinitionAction m_linkToSpecializedDefinitionAction;
	private SpecializeAction m_specializeAction;
	private RespecializeAction m_respecializeAction;
	private RefreshAction m_refreshAction;
	private ToggleLinkingAction m_linkAction;
	private ToggleGroupingAction m_groupAction;
	private CollapseAllAction m_collapseAllAction;
	private RefactorRenameAction m_refRenameAction;
	private RefactorDeleteAction m_refDeleteAction;
	private IAction m_importAction;
	private IAction m_exportAction;
	private IAction m_propertiesAction;
	/**
	 * Both flags default to true and are overwritten from the memento before makeActions, so the
	 * toggle actions start checked according to the restored values.
	 */
	private boolean m_linkingEnabled = true;
	private boolean m_groupingEnabled = true;
	/**
	 * Null or empty means no working set is applied; when set, initWorkingSetFilter and
	 * createActionBarMenu look the set up again by this name.
	 */
	private String m_workingSetName = null;
    /**
     * True only while StudioRefreshAction refreshes the viewer; the content provider reads it
     * through isReloadEModelObjectsIfChanged.
     */
    private boolean m_reloadEModelObjectsIfChanged = false;
    
	public TreeViewer getTreeViewer() {
		return m_viewer;
	}
	
	public void init(IViewSite site, IMemento memento) throws PartInitException {
		m_viewSite = site;
		m_memento = memento;
		
		//Get the current set of preferences and add this class as a listener
		InstanceScope root = new InstanceScope();
		// Listening on the core plug-in's instance-scope node lets preferenceChange react to
		// validateBaseSpecDifferences; dispose removes the listener again from a freshly fetched
		// node with the same name.
		IEclipsePreferences istudioPrefs = root.getNode("com.calravio.istudio.core");
		istudioPrefs.addPreferenceChangeListener(this);
		
		super.init(site, memento);
	}
	
	/**
	 * Applies a working set only when a non-empty name was restored and the workbench manager
	 * still knows a set by that name; otherwise the filter keeps no set and shows everything.
	 */
	void initWorkingSetFilter() {
		IWorkingSet workingSet = null;
		IWorkingSetManager workingSetManager = IStudioUIPlugin.getDefault().getWorkbench().getWorkingSetManager();
		// If the default working set is saved it is saved by name so we need to restore it from the manager
		if (m_workingSetName != null && !m_workingSetName.equals("")) {
			workingSet = workingSetManager.getWorkingSet(m_workingSetName);
			if (workingSet != null)
				workingSetFilter.setWorkingSet(workingSet);
		} 				
	}
    /* (non-Javadoc)
     * @see com.calravio.istudio.ui.explorer.IStudioContentProviderOptions#isReloadEModelObjectsIfChanged()
     */ 
    public boolean isReloadEModelObjectsIfChanged() {
        return m_reloadEModelObjectsIfChanged;
    }

    /**
     * @param anModelObjectsIfChanged true to reload EModelObjects if they
     *            have changed on the disk, false otherwise.
     */
    protected void setReloadEModelObjectsIfChanged(boolean anModelObjectsIfChanged) {
        this.m_reloadEModelObjectsIfChanged = anModelObjectsIfChanged;
    }
    
	/**
	 * Creates the viewer
	 */
	public void createPartControl(Composite parent) {
		// SWT.MULTI allows several elements to be selected, which fillContextMenu,
		// handleSelectionChanged and saveState all handle.
		m_viewer = new TreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL); 
		m_viewer.getControl().addHelpListener(m_helpListener);
		m_viewer.getControl().addMouseListener(this);
		// Only move drags with StudioTransfer data are offered; this view is the drag source
		// listener, and dragStart decides whether a drag may actually begin.
		m_viewer.addDragSupport(DND.DROP_MOVE, new Transfer[] {StudioTransfer.getInstance()}, this);
		IWorkbench wb = getSite().getWorkbenchWindow().getWorkbench();
		
		// restore state before setting content/label providers
		try {
			// Grouping must be known before the content provider is set, and the filter must be in
			// place before the first content is shown. Any exception here is logged as a warning
			// and the view carries on.
			if (m_memento!=null) {
				restoreLinkingEnabled();
				restoreGroupingEnabled();
				restoreWorkingSet();
				
			}
			initWorkingSetFilter();
			m_viewer.addFilter(workingSetFilter);
		} catch (Exception ex ) {
			IStatus error = new Status(Status.WARNING, "com.calravio.istudio.ui", 1, IStudioUIPlugin.getString("StudioExplorer.RestoreMementoFailed"), ex);
			IStudioUIPlugin.getDefault().getLog().log(error);
		}
		
		// Hash lookup lets the viewer map elements to tree items quickly, which testFindItem and
		// setSelection rely on when linking and restoring.
		m_viewer.setUseHashlookup(true);
		m_viewer.setContentProvider(new StudioContentProvider(this));
		m_viewer.setLabelProvider(new DecoratingLabelProvider(new StudioLabelProvider(), wb.getDecoratorManager().getLabelDecorator()));

		m_viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				handleSelectionChanged(event);
			}
		});
		
		m_viewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				handleDoubleClick(event);
			}
		});
		
		m_viewer.addOpenListener(new IOpenListener() {
			public void open(OpenEvent event) {
				handleOpen(event);
			}
		});
		
		// The workspace root is the input; the content provider builds projects, type nodes and
		// model objects below it.
		m_viewer.setInput(ResourcesPlugin.getWorkspace().getRoot());
		// The actions have to exist before the global handlers, menus and toolbar are filled,
		// since those add the action fields directly.
		makeActions();
		setGlobalActions();
		createContextMenu();
		createToolbarButtons();
		createActionBarMenu();
		// Makes this viewer the site's selection provider, which NewAction.run reads through
		// getSite() and other parts receive through the workbench selection service.
		getSite().setSelectionProvider(getViewer());
		//Listen for editor changes to support link with editor behavior.
		getSite().getPage().addPartListener(partListener);
		//Listen for selection changes in the problems view for resolving markers.
		getSite().getPage().addSelectionListener(selListener);

		PlatformUI.getWorkbench().getWorkingSetManager().addPropertyChangeListener(propertyChangeListener);
		// Restoring after setInput lets the viewer find the saved elements; m_memento is then
		// cleared so saveState writes the live state.
		if (m_memento!=null)
			restoreState();
		m_memento = null;
	}
	public TreeViewer getViewer() {
		return m_viewer;
	}
	
	/**
	 * Removes the listeners added in init and createPartControl.
	 */
	public void dispose() {
		getSite().getPage().removePartListener(partListener);
		getSite().getPage().removeSelectionListener(selListener);
		PlatformUI.getWorkbench().getWorkingSetManager().removePropertyChangeListener(propertyChangeListener);
		new InstanceScope().getNode("com.calravio.istudio.core").removePreferenceChangeListener(this);
		super.dispose();
	}
	
	/**
	 * Activating an editor drives link-with-editor; closing an editor can delete its temporary
	 * text file.
	 */
	private IPartListener partListener = new IPartListener() {
		public void partActivated(IWorkbenchPart part) {
			if (part instanceof IEditorPart)
				editorActivated((IEditorPart) part);
		}
		public void partBroughtToTop(IWorkbenchPart part) {
		}
		public void partClosed(IWorkbenchPart part) {
			if (part instanceof IEditorPart){
				IEditorInput editorInput = ((IEditorPart) part).getEditorInput();
				if (editorInput instanceof FileEditorInput) {
					IFile file = ((FileEditorInput) editorInput).getFile();
					// Closing an editor on a .txt file whose parent folder name equals the
					// WhereUsedAction.folder string deletes that file. For /P/folder/r.txt there
					// are 3 segments, so segment(1) is checked. A failed delete leaves the file in
					// place without any message.
					if("txt".equals(file.getFileExtension())){
						IPath path = file.getFullPath();
						String foldername =IStudioUIPlugin.getString("WhereUsedAction.folder");
						if(foldername.equals(path.segment(path.segmentCount()-2))){
							try {
								file.delete(true, null);
							} catch (CoreException e) {
							}
						}
					}
				}
			}

		}
		public void partDeactivated(IWorkbenchPart part) {
		}
		public void partOpened(IWorkbenchPart part) {
		}
	};
	
	/**
	 * Follows selections in other parts, mainly the problems view, and selects the matching
	 * element here. Selections from this view are skipped so that it does not react to itself.
	 */
	private ISelectionListener selListener = new ISelectionListener() {
		public void selectionChanged(IWorkbenchPart part, ISelection sel) {
			if (sel instanceof IStructuredSelection && m_viewer!=null) {
				if (part instanceof StudioExplorer) {
					// no need to respond to itself
					return;
				}
				IStructuredSelection ss = (IStructuredSelection) sel;
				ISelection newSelection = null;
				
				// Handle selection from problems view.
				Object obj = ss.getFirstElement();
				// A marker's "uri" attribute is resolved to the model object in the marker's
				// project; any exception falls back to selecting the marker's resource instead.
				if (obj instanceof MarkerItem) {
					IMarker marker = ((MarkerItem)obj).getMarker();
					try {
						String uri = (String) marker.getAttribute("uri");
						if (uri!=null) {
							EModelObject eObject = ModelManager.getModelManager().getEModelObject(marker.getResource().getProject(), uri, false);
							newSelection = new StructuredSelection(eObject);
						}
					}
					catch (Exception e) {
						if (marker!=null && marker.getResource()!=null) {
							newSelection = new StructuredSelection(marker.getResource());
						}
					}
				}
				
				if (newSelection!=null) {
					// When the selection is already equal, the tree is only scrolled to it, so no
					// selection change is fired again.
					if (m_viewer.getSelection().equals(newSelection)) {
						m_viewer.getTree().showSelection();
					}
					else {
						m_viewer.setSelection(newSelection, true);
					}
				}
			}
		}
	};
	
	/**
	 * Uses m_viewSite from init, so it must run after init; createPartControl calls it after
	 * restoring the linking and grouping flags, which the toggle actions read.
	 */
	private void makeActions() {
		IWorkbenchWindow window = m_viewSite.getWorkbenchWindow();
		Shell shell = window.getShell();
		
		m_deleteAction = new DeleteAction(shell);
		ISharedImages images = PlatformUI.getWorkbench().getSharedImages();
		m_deleteAction.setDisabledImageDescriptor(images.getImageDescriptor(ISharedImages.IMG_TOOL_DELETE_DISABLED));
		m_deleteAction.setImageDescriptor(images.getImageDescriptor(ISharedImages.IMG_TOOL_DELETE));
		m_deleteAction.setText(IStudioUIPlugin.getString("StudioExplorer.Delete"));
		
		m_copyAction = new CopyAction(shell);
		m_linkToSpecializedDefinitionAction = new LinkToSpecializedDefinitionAction(shell);
		m_specializeAction = new SpecializeAction(shell);
		m_respecializeAction = new RespecializeAction(shell);
		
		m_openProjectAction = new OpenResourceAction(getSite());
		m_openProjectAction.setText(IStudioUIPlugin.getString("StudioExplorer.OpenProject"));
		m_closeProjectAction = new CloseResourceAction(getSite());
		m_closeProjectAction.setText(IStudioUIPlugin.getString("StudioExplorer.CloseProject"));
		
		m_refreshAction = new StudioRefreshAction(shell);
		m_refreshAction.setText(IStudioUIPlugin.getString("StudioExplorer.Refresh"));
		
		m_openAction = new OpenAction(getSite());
		
		m_linkAction = new ToggleLinkingAction();
		m_groupAction = new ToggleGroupingAction();
		m_collapseAllAction = new CollapseAllAction();

		m_importAction = ActionFactory.IMPORT.create(window);
		m_exportAction = ActionFactory.EXPORT.create(window);
		
	    // Undo works on the model manager's shared editing domain; update() sets its enabled state
	    // and label from that domain's command stack.
	    m_undoAction = new UndoAction();
	    m_undoAction.setEditingDomain(s_modelManager.getEditingDomain());
	    m_undoAction.update();
				
		m_propertiesAction = IDEActionFactory.OPEN_PROJECT_PROPERTIES.create(window);
		
		// The refactor and where-used actions get the view itself rather than the shell, so they
		// can work with its viewer.
		m_refRenameAction = new RefactorRenameAction(this);
		m_refDeleteAction = new RefactorDeleteAction(this);
		
		m_whereUsedAction = new WhereUsedAction(this);
		
	}

	/**
	 * Toolbar order is grouping and refresh, then collapse-all and linking, separated by
	 * separators.
	 */
	private void createToolbarButtons() {
		IActionBars actionBars = getViewSite().getActionBars();
		IToolBarManager toolBar = actionBars.getToolBarManager();
		toolBar.add(new Separator());
		toolBar.add(m_groupAction);
		toolBar.add(m_refreshAction);
        toolBar.add(new Separator());
		toolBar.add(m_collapseAllAction);
		toolBar.add(m_linkAction);
	}
	
	/**
	 * The working-set group reports its changes to the same propertyChangeListener, so picking a
	 * set from the view menu arrives as a "changeWorkingSet" event.
	 */
	private void createActionBarMenu() {
	    IActionBars actionBars = getViewSite().getActionBars();
	    IMenuManager manager = actionBars.getMenuManager();
		WorkingSetFilterActionGroup workingSetActionGroup= null;
	    IWorkingSet workingSet = null;				

	    workingSetActionGroup= new WorkingSetFilterActionGroup(getViewSite().getShell(), propertyChangeListener);
	    workingSetActionGroup.fillActionBars(actionBars);
	    // The group's initial set is looked up by the restored name; when the name is empty or
	    // unknown, null is passed and no set is shown as active.
	    if (m_workingSetName != null && !m_workingSetName.equals("")) {
	    	IWorkingSetManager workingSetManager = IStudioUIPlugin.getDefault().getWorkbench().getWorkingSetManager();
	    	workingSet = workingSetManager.getWorkingSet(m_workingSetName);
	    }
	  
	    workingSetActionGroup.setWorkingSet(workingSet);	    					    
	    manager.add(new Separator());
	    manager.add(m_groupAction);
	    manager.add(m_linkAction);
	    manager.add(m_refreshAction);
	}
    
    /**
     * While this view is active, the workbench Refresh, Open Project, Close Project and Undo
     * commands run these actions.
     */
    private void setGlobalActions() {
        IActionBars bars = getViewSite().getActionBars();
        bars.setGlobalActionHandler(ActionFactory.REFRESH.getId(), m_refreshAction);
		bars.setGlobalActionHandler(IDEActionFactory.OPEN_PROJECT.getId(), m_openProjectAction);
		bars.setGlobalActionHandler(IDEActionFactory.CLOSE_PROJECT.getId(), m_closeProjectAction);
		bars.setGlobalActionHandler(ActionFactory.UNDO.getId(), m_undoAction);
    }
	private void createContextMenu() {
		// Create menu
		MenuManager menuMgr = new MenuManager("#PopupMenu");
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager mgr) {
				fillContextMenu(mgr);
			}
		});
		Menu menu = menuMgr.createContextMenu(m_viewer.getControl());
		m_viewer.getControl().setMenu(menu);
		// Registering the menu allows other plug-ins to contribute into the "additions" and
		// "new.group" slots that fillContextMenu adds.
		getSite().registerContextMenu(menuMgr, m_viewer);
	}
	
	/**
	 * One NewAction per model type, created on first use by getNewAction and reused on later menu
	 * openings.
	 */
	private Map<ModelType, IAction> actions = new HashMap<ModelType, IAction>(9);

	protected void fillContextMenu(IMenuManager mgr) {
		IStructuredSelection selection = (IStructuredSelection) getViewer()
				.getSelection();
		// Each time the menu opens, the global "edit" handler is pointed at the open action.
		m_viewSite.getActionBars().setGlobalActionHandler("edit", m_openAction);
		

		// Collects the distinct model types of the selected model objects and type nodes in the
		// order first seen; for example two tables and a module give [TABLE, MODULE] and so two
		// New entries.
		Iterator objects = selection.iterator();
		List<ModelType> modelTypes = new ArrayList<ModelType>();
		while (objects.hasNext()) {
			Object modelObject = objects.next();
			ModelType modelType = null;
			if (modelObject instanceof EModelObject)
				modelType = ((EModelObject) modelObject).getModelType();
			else if (modelObject instanceof ModelTypeNode) {
				modelType = ((ModelTypeNode) modelObject).getModelType();
			}
				if (modelType != null && !modelTypes.contains(modelType))
					modelTypes.add(modelType);
		}

		// When nothing typed is selected (projects, files or an empty selection), the generic New
		// wizard submenu is offered instead.
		if (modelTypes.size() == 0) {
			MenuManager newMenu = new MenuManager(IStudioUIPlugin
					.getString("StudioExplorer.NewText"));
			mgr.add(newMenu);
			new NewWizardMenu(newMenu, getSite().getWorkbenchWindow(), false);
		} else {
			Iterator i = modelTypes.iterator();
			while (i.hasNext()) {
				ModelType modeltype = (ModelType) i.next();
				IAction action = getNewAction(modeltype);
				if (action != null)
					mgr.add(action);
			}
		}

		mgr.add(new Separator());
			
		if (selection.size() == 1) {
			Object element = selection.getFirstElement();
			if (element instanceof EModelObject) {
				EModelObject obj = (EModelObject) element;
				// BI objects and objects stored in BI files get no Open entry.
				if (!isBIOrPartOfBi(obj))
					mgr.add(m_openAction);
				// Specialize and respecialize apply only to BID, BII, datatype, module and table
				// objects; a BII also gets the link-to-specialized-definition action.
				if(obj instanceof BusinessInterfaceDefinition ||
						obj instanceof BusinessInterfaceImplementation ||
						obj instanceof Datatype ||
						obj instanceof Module ||
						obj instanceof Table){
					mgr.add(new Separator());
					mgr.add(m_specializeAction);
					mgr.add(m_respecializeAction);
				}
				if (obj instanceof BusinessInterfaceImplementation) {
					
					mgr.add(m_linkToSpecializedDefinitionAction);	
				}
			} else if (element instanceof IFile)
				mgr.add(m_openAction);
			
			mgr.add(new Separator());
			
			mgr.add(m_copyAction);
			
			mgr.add(m_whereUsedAction);
			
			if (element instanceof IFile) {
				MenuManager submenu = new MenuManager(IStudioUIPlugin.getString("StudioExplorer.OpenWith"), OPEN_WITH_ID);
				submenu.add(new OpenWithMenu(getSite().getPage(), (IFile) element));
				mgr.add(submenu);
			}
		}
		
		// Delete is shown only when every selected element is a resource or a root model object
		// (no container). For example, a project plus a root table shows it, while a table plus
		// one of its contained objects, or a type node, hides it.
		if (selection.size() >= 1) {
			boolean onlyMainObjectsAndProjects = true;
			Iterator modelObjects = selection.iterator();
			while (modelObjects.hasNext()) {
				Object modelObject =  modelObjects.next();
				if (modelObject instanceof IResource) {
					continue;
				}
				if (!(modelObject instanceof EModelObject)) {
					onlyMainObjectsAndProjects = false;
					continue;
				}
				
				EModelObject emodelObject = (EModelObject) modelObject;
				if (emodelObject.eContainer() != null) {
					onlyMainObjectsAndProjects = false;
				} else {
					continue;
				}
			}

			if (onlyMainObjectsAndProjects) {
				mgr.add(m_deleteAction);
			}
		}
		
		if (selection.size() == 1) {
			Object element = selection.getFirstElement();
			if (element instanceof EModelObject) {
				EModelObject emodelObject = (EModelObject) element;
				// Refactoring is offered only for a single root model object that does not belong
				// to a BI.
				if (emodelObject.eContainer() == null && !isBIOrPartOfBi(element)) {
					IMenuManager refactorMenu = new MenuManager(IStudioUIPlugin.getString("Editor.RefactorContextMenuName")); //$NON-NLS-1$
					refactorMenu.add(m_refRenameAction);
					refactorMenu.add(m_refDeleteAction);
					mgr.add(refactorMenu);
				}
			}
		}
		
		mgr.add(new Separator());
		
		if (selection.size() == 1) {
			Object element = selection.getFirstElement();
			if (element instanceof IProject) {
				IProject project = (IProject) element;
				if (project.isOpen()) {
					mgr.add(m_closeProjectAction);
					// A project action that is still disabled is given the current selection so
					// that it can recompute its enabled state before the menu is shown.
					if (!m_closeProjectAction.isEnabled())
						m_closeProjectAction.selectionChanged(selection);
				}
				else {
					mgr.add(m_openProjectAction);
					if (!m_openProjectAction.isEnabled())
						m_openProjectAction.selectionChanged(selection);
				}
				mgr.add(new Separator());
				mgr.add(m_importAction);
				mgr.add(m_exportAction);
				mgr.add(new Separator());
			}
		}

		mgr.add(m_refreshAction);
		// Named slots where contributions registered in createContextMenu are placed; the
		// properties entry always comes last.
		mgr.add(new GroupMarker("new.group")); //$NON-NLS-1$
		
		mgr.add(new Separator("additions")); //$NON-NLS-1$
		mgr.add(new Separator("additions-end")); //$NON-NLS-1$
		mgr.add(m_propertiesAction);
	}
	
	/**
	 * Returns true for a BusinessInterface and for any model object whose resource has the BI
	 * extension, so parts of a BI file count as well.
	 */
	private boolean isBIOrPartOfBi(Object element) {
		// if element is an BI or BIRoot, this would return true in this method.
		if (element instanceof BusinessInterface) {
			return true;
		} else if (element instanceof EModelObject) {
			EModelObject obj = (EModelObject) element;
			if (ModelType.BI.getExtension().equals(obj.getResource().getFileExtension()))
				return true;
		}
		return false;
	}
	
	/**
	 * Lazily creates the NewAction for a type and caches it in actions, so the menu reuses the
	 * same instance.
	 */
	private IAction getNewAction(ModelType a_modelType){
		IAction action = actions.get(a_modelType);
		if (action == null) {
			action = new NewAction(a_modelType);
			actions.put(a_modelType, action);
		}
		return action;
	}
	
	/**
	 * Label and icon depend on the model type; BI links or copies an existing file, while every
	 * other type listed in run opens its creation wizard.
	 */
	private class NewAction extends Action{
		ModelType m_modeltype;
		
		public NewAction(ModelType a_modeltype){
			m_modeltype = a_modeltype;
			// The BI check stands apart from the else-if chain; BI matches none of the later
			// branches, so only its own label and image are set.
			if(a_modeltype == ModelType.BI){
				setText(IStudioUIPlugin.getString("LinkBI.action"));
				setImageDescriptor(IStudioUIPlugin.getImageDescriptor("bi.gif"));
			}
			if(a_modeltype == ModelType.APPLICATION){
				setText(IStudioUIPlugin.getString("ApplicationWizard.action"));
				setImageDescriptor(IStudioUIPlugin.getImageDescriptor("application.gif"));
			} else if( a_modeltype == ModelType.BID){
				setText(IStudioUIPlugin.getString("BIDWizard.action"));
				setImageDescriptor(IStudioUIPlugin.getImageDescriptor("bid.gif"));
			} else if( a_modeltype == ModelType.BII){
				setText(IStudioUIPlugin.getString("BIIWizard.action"));
				setImageDescriptor(IStudioUIPlugin.getImageDescriptor("bi_implementation.gif"));	
			} else if( a_modeltype == ModelType.DATATYPE){
				setText(IStudioUIPlugin.getString("DataTypeWizard.action"));
				setImageDescriptor(IStudioUIPlugin.getImageDescriptor("datatype.gif"));
			}else if( a_modeltype == ModelType.FORM){
				setText(IStudioUIPlugin.getString("FormWizard.action"));
				setImageDescriptor(IStudioUIPlugin.getImageDescriptor("form.gif"));
			}else if( a_modeltype == ModelType.MODULE){
				setText(IStudioUIPlugin.getString("ModuleWizard.action"));
				setImageDescriptor(IStudioUIPlugin.getImageDescriptor("module.gif"));
			}else if( a_modeltype == ModelType.TABLE){
				setText(IStudioUIPlugin.getString("TableWizard.action"));
				setImageDescriptor(IStudioUIPlugin.getImageDescriptor("table.gif"));
			}
		}
		
		public void run(){
			BasicNewResourceWizard m_resourseWizard =null;
			if (m_modeltype == ModelType.BI) {
		
				// The target project is taken from the current site selection; without a project
				// nothing happens.
				IProject project = UICoreUtil.findProject(getSite().getSelectionProvider().getSelection());		
				if (project != null) {
					String biExt = ModelType.BI.getExtension();
					FileDialog selectionDialog = new FileDialog(getSite().getShell());
					selectionDialog.setText(IStudioUIPlugin.getString("LinkBI.link"));
					selectionDialog.setFilterExtensions(new String[] { "*." + biExt });
					String fileName = selectionDialog.open();
					// open() returns null when the dialog is cancelled; the name must also end
					// with the BI extension before anything is done.
					if (fileName != null && fileName.endsWith("." + biExt)) {
						MessageDialog dialog = new MessageDialog(getSite().getShell(), IStudioUIPlugin.getString("LinkBI.message.header"), null, 
								IStudioUIPlugin.getString("LinkBI.message", fileName), MessageDialog.QUESTION,
								new String[] { IStudioUIPlugin.getString("LinkBI.message.link"), IStudioUIPlugin.getString("LinkBI.message.copy"), IDialogConstants.CANCEL_LABEL }, 1);
								// Button index 0 links, 1 copies (the default), and 2 or a closed
								// dialog (-1) returns without changes.
								int dialogReturnValue = dialog.open();
								if (dialogReturnValue != 0 && dialogReturnValue != 1)
									return;
								try {
									Path filePath = new Path(fileName);
									// The new file goes into the project's model folder under the
									// chosen file's name; an existing file there is deleted only
									// after the user confirms.
									IPath newPath = StudioProjectSettings.getModelFolder(project).getFullPath().append(filePath.lastSegment());
									IFile newfile = ResourcesPlugin.getWorkspace().getRoot().getFile(newPath);
									if (newfile.exists()) {
										if (!MessageDialog.openQuestion(getSite().getShell(), IStudioUIPlugin.getString("LinkBI.file.exists.header"), IStudioUIPlugin.getString("LinkBI.file.exists.message")))
											return;
										newfile.delete(true, null);
									}
									if (dialogReturnValue == 0) {
										// Link keeps the external file in place and tolerates it
										// being missing, while copy creates a workspace file from
										// its bytes; any error is shown in an error dialog with
										// the exception text.
										newfile.createLink(filePath, IResource.ALLOW_MISSING_LOCAL | IResource.REPLACE, new NullProgressMonitor());
									} else {
										newfile.create(new FileInputStream(filePath.toFile()), true, new NullProgressMonitor());
									}
								} catch (Exception e) {
									MessageDialog.openError(getSite().getShell(), IStudioUIPlugin.getString("LinkBI.message.header"), e.toString());
								}
						}
					}
			} else if (m_modeltype == ModelType.APPLICATION) {
				m_resourseWizard = new NewApplicationWizard();
			} else if (m_modeltype == ModelType.BID) {
				m_resourseWizard = new NewBIDWizard();
			} else if (m_modeltype == ModelType.BII) {
				m_resourseWizard = new NewBIIWizard();
			} else if (m_modeltype == ModelType.DATATYPE) {
				m_resourseWizard = new NewDataTypeWizard();
			} else if (m_modeltype == ModelType.FORM) {
				m_resourseWizard = new NewFormWizard();
			} else if (m_modeltype == ModelType.MODULE) {
				m_resourseWizard = new NewModuleWizard();
			} else if (m_modeltype == ModelType.TABLE) {
				m_resourseWizard = new NewTableWizard();
			}
			// Wizards are initialised with the current selection and opened only when that
			// selection is a StructuredSelection.
			if (m_resourseWizard != null) {
				ISelection sel = getSite().getSelectionProvider().getSelection();
				if (sel instanceof StructuredSelection) {
				    StructuredSelection selStruct = (StructuredSelection) sel;				    
				    m_resourseWizard.init(IStudioUIPlugin.getDefault().getWorkbench(), selStruct);				    
				    WizardDialog dialog = new WizardDialog(getSite().getShell(),
							m_resourseWizard);
					dialog.open();
				}
			}
		}
	}

	/**
	 * Delegates to the refresh action, so it does nothing before makeActions has run.
	 */
	public void refresh() {
		if (m_refreshAction!=null)
			m_refreshAction.run();
	}
	
	public void setFocus() {
		m_viewer.getTree().setFocus();
	}
	
	/**
	 * Always returns false, so Show In requests are never handled by this view.
	 */
	public boolean show(ShowInContext anContext) {
		return false;
	}

	public void propertyChange(PropertyChangeEvent anEvent) {
	}

	private class StudioRefreshAction extends RefreshAction {

		public StudioRefreshAction(Shell shell) {
			super(StudioExplorer.this.getSite()); 
			setToolTipText(IStudioUIPlugin.getString("RefreshAction.toolTip"));
			try {
				setImageDescriptor(ImageDescriptor.createFromURL(new URL(s_iconBaseURL, "refresh.gif")));
			} catch (Exception ex) {
				// unable to find image
			}
		}
		
		/**
		 * Saves all dirty editors first, with a prompt, and stops if the user cancels. The reload
		 * flag is true only during m_viewer.refresh so that the content provider reloads changed
		 * models in that pass alone.
		 */
		public void run() {
			boolean okToContinue = PlatformUI.getWorkbench().saveAllEditors(true);
			if (okToContinue) {
				super.run();
				setReloadEModelObjectsIfChanged(true);
				m_viewer.refresh();
				setReloadEModelObjectsIfChanged(false);
			}
		}
	}
	
	private class ToggleLinkingAction extends Action {
		public ToggleLinkingAction() {
			super(IStudioUIPlugin.getString("ToggleLinkingAction.text"));
			// The initial checked state comes from the flag restored from the memento.
			setChecked(m_linkingEnabled);
			setToolTipText(IStudioUIPlugin.getString("ToggleLinkingAction.toolTip"));
			try {
				setImageDescriptor(ImageDescriptor.createFromURL(new URL(s_iconBaseURL, "synced.gif")));
			} catch (Exception ex) {
				// unable to find image
			}

		}
		public void run() {
			// Applies the action's current checked state, which the menu or toolbar item has
			// already toggled.
			setLinkingEnabled(isChecked());
	    }
	}
	
	private class ToggleGroupingAction extends Action {
		public ToggleGroupingAction() {
			super(IStudioUIPlugin.getString("ToggleGroupingAction.text"));
			setChecked(m_groupingEnabled);
			setToolTipText(IStudioUIPlugin.getString("ToggleGroupingAction.toolTip"));
			try {
				setImageDescriptor(ImageDescriptor.createFromURL(new URL(s_iconBaseURL, "group_bi.gif")));
			} catch (Exception ex) {
				// unable to find image
			}
		}
		public void run() {
			// Applies the checked state to grouping; setGroupingEnabled refreshes the tree so the
			// content provider regroups.
			setGroupingEnabled(isChecked());
		}
	}

	private class CollapseAllAction extends Action {
		CollapseAllAction() {
			super(IStudioUIPlugin.getString("CollapseAllAction.text"));
			setToolTipText(IStudioUIPlugin.getString("CollapseAllAction.toolTip"));
			try {
				setImageDescriptor(ImageDescriptor.createFromURL(new URL(s_iconBaseURL, "collapseall.gif")));
			} catch (Exception ex) {
				// unable to find image
			}

		}
		public void run() {
			// Same as calling collapseAll directly.
			collapseAll();
		}
	}
	
	/**
	 * Returns the ids of the help context(s) under which the <code>IHelpContextProvider</code>
	 * implementor is registered.  The first string returned is the primary id, with any additional
	 * strings being secondary contexts for the viewer.
	 * 
	 * @return String[] the help ids.
	 */
	
	public String[] getHelpContextIds() {
		// Only the first selected element decides the ids. A file, model object or type node goes
		// through HelpIdsFactory with a lazily computed primary id; a project with the core nature
		// gets the new-project wizard ids; anything else returns null.
		StructuredSelection selection = (StructuredSelection) m_viewer.getSelection();
		final Object o = selection.getFirstElement();
    	if (o instanceof IFile) {
			final ModelType modelType = ModelType.getModelType((IFile) o);
			String[] addedTopics;
			// BI files also get the library topic ahead of the explorer topic.
			if (ModelType.BI.equals(modelType)) {
				addedTopics = new String[] {LIBRARYTOPIC, EXPLORERTOPIC};
			} else {
				addedTopics = new String[] {EXPLORERTOPIC};
			}
			return HelpIdsFactory.get(new IHelpId() {
			
				public String getHelpId() {
					if (modelType != null) {
						return getHelpIdOf(modelType);
					} 
					return null;
				}
			}, addedTopics);
    	} else if (o instanceof EModelObject) {
    		final EModelObject eObj = (EModelObject) o;
    		String[] addedTopics;
			if (eObj.getModelType().equals(ModelType.BI)) {
				addedTopics = new String[] {LIBRARYTOPIC, EXPLORERTOPIC};
			} else {
				addedTopics = new String[] {EXPLORERTOPIC};
			}
    		return HelpIdsFactory.get(new IHelpId() {
				
					public String getHelpId() {
						// The primary id for a model object is HelpIdHelper's id plus '_' plus its
						// model-type extension, or null when the helper has no id.
						String id = HelpIdHelper.getHelpId(eObj);
						if (id != null) {
							id += '_';
							id += HelpIdHelper.getModelTypeExtension(eObj);
							return id;
						}
						return null;
					}
				}, addedTopics);
    	} else if (o instanceof ModelTypeNode) {
    		final ModelTypeNode node = (ModelTypeNode) o;
    		return HelpIdsFactory.get(new IHelpId() {
				
					public String getHelpId() {
						ModelType modelType = node.getModelType();
						if (modelType != null) {
							return getHelpIdOf(modelType);
						}
						return null;
					}
				}, new String[] {EXPLORERTOPIC} );
    	} else if (o instanceof IProject) {
    		try {
				// For a core-nature project the ids are the wizard class name, that name plus
				// "_topic", and the explorer topic; a CoreException from hasNature falls through
				// to return null.
				if (((IProject) o).hasNature("com.calravio.istudio.core.nature")) {
					return new String[] {NewProjectWizard.class.getName(), NewProjectWizard.class.getName() + "_topic", EXPLORERTOPIC};
				}
			} catch (CoreException e) {
			}
    	}
		return null;
	}

	/**
	 * Ignored, because the ids are always computed from the selection in getHelpContextIds.
	 */
	public void setHelpContextIds(String[] a_contextIds) {
	}

	private IPropertyChangeListener propertyChangeListener = new IPropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent event) {
			// Check to see if any filter changes affect the receiver.
			String property = event.getProperty();
			Object newValue = event.getNewValue();
			Object oldValue = event.getOldValue();
			
			IWorkingSet filterWorkingSet = workingSetFilter.getWorkingSet();
			// A removed working set that was the active filter clears the filter. A rename only
			// updates the stored name because the filter holds the set itself, and a content change
			// only needs a refresh.
			if ("workingSetRemove".equals(property) && oldValue == filterWorkingSet) { //$NON-NLS-1$
				setWorkingSet(null);
			}
			else if ("workingSetNameChange".equals(property) && newValue == filterWorkingSet) { //$NON-NLS-1$
				m_workingSetName = filterWorkingSet.getName();
			}
			else if ("workingSetContentChange".equals(property) && newValue == filterWorkingSet) { //$NON-NLS-1$
				getViewer().refresh();
			}
			else if ("changeWorkingSet".equals(property)) { //$NON-NLS-1$
				if (newValue == null)
					setWorkingSet(null);
				else if (newValue instanceof IWorkingSet) {
					setWorkingSet((IWorkingSet) newValue);
				}
			}
		}		
	};
	/**
	 * The filter change and refresh may collapse the tree, so the expanded elements are put back
	 * and the first selected element is revealed. The name is kept in step for saveState.
	 */
	public void setWorkingSet(IWorkingSet workingSet) {
		TreeViewer treeViewer = getTreeViewer();
		Object[] expanded= treeViewer.getExpandedElements();
		ISelection selection= treeViewer.getSelection();
		
		workingSetFilter.setWorkingSet(workingSet);
		if(workingSet!=null){
			m_workingSetName =workingSet.getName();
		}else{
			m_workingSetName =null;
		}
		treeViewer.refresh();
		treeViewer.setExpandedElements(expanded);
		if (!selection.isEmpty() && selection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			treeViewer.reveal(structuredSelection.getFirstElement());
		}
	}
	public IWorkingSet getWorkingSet() {
		return workingSetFilter.getWorkingSet();
	}
	
	/**
	 * Given the ModelType, return the help id of the class associated with the ModelType.
	 * @param modelType  the model type
	 * @return  String   Help Id of the class associated with the ModelType.
	 */
    private String getHelpIdOf(ModelType modelType) {
        // Builds class name + optional type suffix + '_' + extension; TABLE gives "<TableImpl
        // name>_table_<table extension>". Returns null for types missing from s_typemap.
        String id = null;
        Class iStudioClass = (Class) s_typemap.get(modelType);
        if (iStudioClass != null) {
        	id = iStudioClass.getName();
        	if(modelType.equals(ModelType.TABLE))
        		id += "_table";
        	else if(modelType.equals(ModelType.FORM)) 
        		id += "_form";
        	id += '_' + modelType.getExtension();
        	return id;
        } else {
        	return null;
        }
    }

    /* (non-Javadoc)
     * @see org.eclipse.emf.edit.domain.IEditingDomainProvider#getEditingDomain()
     */
    public EditingDomain getEditingDomain() {
        // The same editing domain the undo action was bound to in makeActions.
        return s_modelManager.getEditingDomain();
    }
    private UndoAction m_undoAction;
    private WhereUsedAction m_whereUsedAction;
	private static final String OPEN_WITH_ID = "org.eclipse.ui.OpenWithSubMenu";
	/**
	 * Set by dragStart and cleared on mouseDown and at the end of mouseUp, so that the mouse-up
	 * ending a drag does not trigger linking.
	 */
	private boolean m_inDrag;
    
    /* (non-Javadoc)
     * @see org.eclipse.swt.dnd.DragSourceListener#dragStart(org.eclipse.swt.dnd.DragSourceEvent)
     */
    public void dragStart(DragSourceEvent a_event) {
        // Marks a drag as started so the following mouseUp does not link to an editor. Dragging is
        // refused on an empty selection and allowed only for exactly one model element.
        m_inDrag = true;
        a_event.doit = false;
        ISelection selection = m_viewer.getSelection();
        if (!selection.isEmpty() && selection instanceof IStructuredSelection) {
            IStructuredSelection structuredSelection = (IStructuredSelection) selection;
            a_event.doit = structuredSelection.size() == 1 && structuredSelection.getFirstElement() instanceof EModelObject;
        }
    }
    
    /* (non-Javadoc)
     * @see org.eclipse.swt.dnd.DragSourceListener#dragSetData(org.eclipse.swt.dnd.DragSourceEvent)
     */
    public void dragSetData(DragSourceEvent a_event) {
        // dragStart allows a drag only for exactly one model object, so each element here is cast
        // to EModelObject and wrapped in a signature; the array is sized to the selection.
        if (StudioTransfer.getInstance().isSupportedType(a_event.dataType)) {
            ISelection selection = m_viewer.getSelection();
            if (!selection.isEmpty() && selection instanceof IStructuredSelection) {
                IStructuredSelection structuredSelection = (IStructuredSelection) selection;
                List signatureList = new ArrayList();
                Iterator iter = structuredSelection.toList().iterator();
                while (iter.hasNext()) {
                    EModelObject modelObject = (EModelObject) iter.next();
                    signatureList.add(new StudioTransfer.EModelObjectSignature(modelObject));
                }
                a_event.data = signatureList.toArray(new StudioTransfer.EModelObjectSignature[structuredSelection.size()]);
            }
        }
    }
    
    /* (non-Javadoc)
     * @see org.eclipse.swt.dnd.DragSourceListener#dragFinished(org.eclipse.swt.dnd.DragSourceEvent)
     */
    public void dragFinished(DragSourceEvent a_event) {}

    /* (non-Javadoc)
     * @see org.eclipse.swt.events.MouseListener#mouseDoubleClick(org.eclipse.swt.events.MouseEvent)
     */
    public void mouseDoubleClick(MouseEvent a_e) {}
    
    /* (non-Javadoc)
     * @see org.eclipse.swt.events.MouseListener#mouseDown(org.eclipse.swt.events.MouseEvent)
     */
    public void mouseDown(MouseEvent a_e) {
        // Each new click begins with no drag in progress.
        m_inDrag = false;
    }

    /* (non-Javadoc)
     * @see org.eclipse.swt.events.MouseListener#mouseUp(org.eclipse.swt.events.MouseEvent)
     */
    public void mouseUp(MouseEvent a_e) {
        // link to editor
        if (m_linkingEnabled && !m_inDrag) {
            // Runs synchronously on the display thread and reads the selection as it is after the
            // click.
            getViewSite().getShell().getDisplay().syncExec(new Runnable() {
                public void run() {
                    linkToEditor((IStructuredSelection) getViewer().getSelection());
                }
            });
        }
        // Cleared so that the next click is judged on its own.
        m_inDrag = false;
    }
	
	/**
	 * Refreshing makes the content provider read isGroupingEnabled again and rebuild the tree.
	 */
	public void setGroupingEnabled(boolean enabled) {
		m_groupingEnabled = enabled;
		m_viewer.refresh();
	}

	/* (non-Javadoc)
	 * @see com.calravio.istudio.ui.explorer.IStudioContentProviderOptions#isGroupingEnabled()
	 */
	public boolean isGroupingEnabled() {
		return m_groupingEnabled;
	}
    
	/* (non-Javadoc)
	 * @see com.calravio.istudio.ui.explorer.IStudioContentProviderOptions#isShowOnlyRootObjects()
	 */
	public boolean isShowOnlyRootObjects() {
		// Always false, so the content provider is never asked to limit the tree to root objects.
		return false;
	}
	
	public void saveState(IMemento memento) {
		
		TreeViewer viewer = getViewer();
		// Before the part control exists there is no live tree, so the memento received in init is
		// copied through.
		if (viewer==null) {
			if (m_memento!=null)
				memento.putMemento(m_memento);
			return;
		}
				
		// save expanded elements
		Object[] expandedElements = viewer.getVisibleExpandedElements();
		if (expandedElements.length>0) {
			IMemento expandedMem = memento.createChild(TAG_EXPANDED);
			saveElements(expandedMem, expandedElements);
		}
			
		// save selection
		Object[] selectedElements = ((IStructuredSelection)viewer.getSelection()).toArray();
		if (selectedElements.length>0) {
			IMemento selectionMem = memento.createChild(TAG_SELECTION);
			saveElements(selectionMem, selectedElements);
		}
		
		// save misc
	    saveLinkingEnabled(memento);
	    saveGroupingEnabled(memento);
	    saveWorkingSet(memento);
	    
	    super.saveState(memento);
	}
	
	/**
	 * Model objects store the resource path (when there is one) and the EMF URI, plain resources
	 * only the path, and type nodes the project path plus the type extension; other elements are
	 * skipped.
	 */
	private static void saveElements(IMemento memento, Object[] elements) {
		for (int i=0; i<elements.length; i++) {
			Object element = elements[i];
			if (element instanceof EModelObject) {
				IMemento elementMem = memento.createChild(TAG_ELEMENT);
				EModelObject modelObject = (EModelObject)element;
				IResource resource = modelObject.getResource();
				if (resource!=null)
					elementMem.putString(TAG_PATH, resource.getFullPath().toString());
				elementMem.putString(TAG_URI, EcoreUtil.getURI(modelObject).toString());
			}
			else if (element instanceof IResource) {
				IMemento elementMem = memento.createChild(TAG_ELEMENT);
				elementMem.putString(TAG_PATH, ((IResource)element).getFullPath().toString());
			}
			else if (element instanceof ModelTypeNode) {
				IMemento elementMem = memento.createChild(TAG_ELEMENT);
				ModelTypeNode node = (ModelTypeNode) element;
				elementMem.putString(TAG_PATH, node.getProject().getFullPath().toString());
				elementMem.putString(TAG_EXTENSION, node.getModelType().getExtension());
			}
			else {
				// Other elements cannot be persisted.
			}
		}
	}
	
	/**
	 * Restores expanded elements first and then the selection; any failure is logged as a warning
	 * and the tree stays as it is.
	 */
	protected void restoreState() {
		try {
			TreeViewer viewer = getViewer();
			// restore expanded elements
			IMemento childMem = m_memento.getChild(TAG_EXPANDED);
			if (childMem!=null) {
				ArrayList expandedElements = new ArrayList();
				restoreElements(childMem, expandedElements);
				viewer.setExpandedElements(expandedElements.toArray());
			}
			
			// restore selected elements
			childMem = m_memento.getChild(TAG_SELECTION);
			if (childMem!=null) {
				ArrayList selectedElements = new ArrayList();
				restoreElements(childMem, selectedElements);
				for(int i=0;i<selectedElements.size();i++)
				{
				// Expanding to level 0 creates the ancestors' tree items without expanding the
				// element itself, so setSelection can then find each restored element.
				viewer.expandToLevel(selectedElements.get(i),0);
				}
				viewer.setSelection(new StructuredSelection(selectedElements));
				
			}
			
		}
		catch (Exception e) {
			IStatus warning = new Status(Status.WARNING, "com.calravio.istudio.ui", 1, IStudioUIPlugin.getString("StudioExplorer.CannotRestore"), e);
			IStudioUIPlugin.getDefault().getLog().log(warning);
		}
		
	}
	
	/**
	 * Entries whose path no longer resolves are dropped. A uri is resolved through the model
	 * manager (a null result is dropped), an extension becomes a type node for the project at that
	 * path, and otherwise the resource itself is added.
	 */
	private void restoreElements(IMemento memento, ArrayList elements) {
    	IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		IMemento[] elementMem = memento.getChildren(TAG_ELEMENT);
		for (int i=0; i<elementMem.length; i++) {
			String path = elementMem[i].getString(TAG_PATH);
			if (path!=null) {
				IResource resource = root.findMember(path);
				if (resource!=null) {
					String uri = elementMem[i].getString(TAG_URI);
					if (uri!=null) {
						EObject modelObject = null;
						modelObject = s_modelManager.getEModelObject(resource.getProject(), uri, false);
						if (modelObject!=null)
							elements.add(modelObject);
					}
					else {
						String extension = elementMem[i].getString(TAG_EXTENSION);
						if (extension!=null) {
							// Only type nodes store an extension, and saveElements writes the
							// project path for them, so this resource is the project.
							IProject project = (IProject) resource;
							ModelType type = ModelType.getModelType(extension);
							ModelTypeNode node = ModelTypeNode.getNode(project, type);
							elements.add(node);
						}
						else {
							elements.add(resource);
						}
					}
				}
			}
		}
	}
	
	private void saveGroupingEnabled(IMemento memento) {
		// Stored as 1 or 0; restoreGroupingEnabled reads any non-zero value as true.
		memento.putInteger(TAG_GROUPING, m_groupingEnabled ? 1 : 0);
	}
	
	public void collapseAll() {
		try {
			// Drawing is switched off during the collapse, and the finally block switches it back
			// on even if the collapse throws.
			getViewer().getControl().setRedraw(false);
			getViewer().collapseToLevel(getViewer().getInput(), TreeViewer.ALL_LEVELS);
		}
		finally {
			getViewer().getControl().setRedraw(true);
		}
	}

    
	private void restoreGroupingEnabled() {
		Integer val = m_memento.getInteger(TAG_GROUPING);
		// A missing key leaves the current default unchanged.
		if (val!=null)
			m_groupingEnabled = val.intValue()!=0;
	}
	
	/**
	 * The delete action receives resources instead of model objects; for example a table object
	 * plus a folder give the table's file plus the folder. Every other action gets the raw
	 * selection, and the null checks allow this to run before makeActions has created the actions.
	 */
	protected void handleSelectionChanged(SelectionChangedEvent event) {
		IStructuredSelection sel = (IStructuredSelection) event.getSelection();
		
		if (m_deleteAction!=null) {
			ArrayList<IResource> list = new ArrayList<IResource>();
			
			Iterator selectedObjects = sel.iterator();
			while (selectedObjects.hasNext()) {
				Object selectedObject = selectedObjects.next();
				if (selectedObject instanceof EModelObject) {
					list.add(((EModelObject) selectedObject).getResource());
				}
				else if (selectedObject instanceof IResource) {
					list.add((IResource) selectedObject);
				}
			}
			
			// do this to refresh the selection
			StructuredSelection sel2 = new StructuredSelection(list.toArray());
			
			m_deleteAction.selectionChanged(sel2);
		}
		
		if (m_copyAction!=null) {
			m_copyAction.selectionChanged(sel);
		}
		if (m_linkToSpecializedDefinitionAction!=null) {
		 m_linkToSpecializedDefinitionAction.selectionChanged(sel);
		}
		if (m_specializeAction!=null) {
			m_specializeAction.selectionChanged(sel);
		}
		if (m_respecializeAction!=null) {
			m_respecializeAction.selectionChanged(sel);
		}
		if (m_refDeleteAction!=null) {
            m_refDeleteAction.selectionChanged(sel);
        }
        if (m_refRenameAction!=null) {
			m_refRenameAction.selectionChanged(sel);
		}
		if (m_openProjectAction!=null) {
			m_openProjectAction.selectionChanged(sel);
		}
		if (m_closeProjectAction!=null) {
			m_closeProjectAction.selectionChanged(sel);
		}		
		if (m_whereUsedAction!=null){
			m_whereUsedAction.selectionChanged(sel);
		}
		updateStatusLine(sel);
	}
	
	protected void handleOpen(OpenEvent event) {
		// Opening is left to the open action; double-clicks on non-openable nodes are handled
		// separately in handleDoubleClick.
		m_openAction.run();
		
	}	
	
	protected void handleDoubleClick(DoubleClickEvent event) {
		IStructuredSelection selection = (IStructuredSelection) event.getSelection();
		Object element = selection.getFirstElement();
		// Model objects and files are opened through the open event instead, so a double-click
		// only expands or collapses other nodes such as projects and folders.
		if (element instanceof EModelObject || element instanceof IFile) {
			return;
		}
		if (m_viewer.isExpandable(element)) {
			m_viewer.setExpandedState(element, !m_viewer.getExpandedState(element));
		}
	}

	//**************** link to editor stuff *****************
    
    public void setLinkingEnabled(boolean enabled) {
    	// Turning linking on immediately selects the element of the active editor, if there is
    	// one.
    	m_linkingEnabled = enabled;
    	if (enabled) {
    		IEditorPart editor = getSite().getPage().getActiveEditor();
    		if (editor!=null) {
    			editorActivated(editor);
    		}
    	}
    }
    
    private void saveLinkingEnabled(IMemento memento) {
    	// Stored as 1 or 0 under this key; restoreLinkingEnabled reads any non-zero value as true.
    	memento.putInteger("LINK_NAVIGATOR_TO_EDITOR", m_linkingEnabled ? 1 : 0);
    }
    
    private void restoreLinkingEnabled() {
		Integer val = m_memento.getInteger("LINK_NAVIGATOR_TO_EDITOR");
		if (val!=null)
			m_linkingEnabled = val.intValue()!=0;
    }
    
    private void saveWorkingSet(IMemento memento) {
    	// Stores the active working set's name, or null when no set is applied.
    	memento.putString("ResourceWorkingSetFilter.STORE_WORKING_SET", m_workingSetName);
    }
    
    private void restoreWorkingSet() {
    	m_workingSetName = m_memento.getString("ResourceWorkingSetFilter.STORE_WORKING_SET");
    }

    /**
     * Works only for form or GEF editors with file input. When the editor's first selected element
     * is an EditPart, its model is selected here, and if the tree has no item for it the file's
     * model object is used instead. With no editor selection, the file's model object is selected.
     */
    protected void editorActivated(IEditorPart editor) {
    	if (m_linkingEnabled) {
    		IEditorInput input = editor.getEditorInput();
	    	if (input instanceof IFileEditorInput && 
	    		(editor instanceof BaseFormEditor || editor instanceof BaseGEFEditorWithFlyoutPalette) ) {
	    		ISelection newSelection = null;
	    		// get model object from editor
	    		ISelection currentEditorSelection = editor.getSite().getSelectionProvider().getSelection();
	    		if (!currentEditorSelection.isEmpty() && currentEditorSelection instanceof StructuredSelection) {
	    			StructuredSelection selection = (StructuredSelection) currentEditorSelection;
	    			Object o = selection.getFirstElement();
	    			if (o instanceof EditPart) {
	    				EditPart item = (EditPart) o;
	    				EModelObject obj = (EModelObject) item.getModel();
	    				Widget treeItem = m_viewer.testFindItem(obj);
	    				if (treeItem==null) {
		    				IFileEditorInput fileInput = (IFileEditorInput)input;
		    				obj = s_modelManager.getEModelObject(fileInput.getFile(), false);
	    				}
	    				if (obj!=null)
	    					newSelection = new StructuredSelection(obj);
	    			}
	    		}
	    		else {
			    	IFileEditorInput fileInput = (IFileEditorInput)input;
		    		EModelObject obj = s_modelManager.getEModelObject(fileInput.getFile(), false);
		    		if (obj!=null)
		    			newSelection = new StructuredSelection(obj);
	    		}
	    		if (newSelection!=null) {
	    			if (m_viewer.getSelection().equals(newSelection)) {
	    				m_viewer.getTree().showSelection();
	    			}
	    			else {
			    		m_viewer.setSelection(newSelection, true);
	    			}
		    	}
	    	}
    	}
    }

	/**
	 * A model object is mapped to its resource; an editor already open on that file is brought to
	 * the front, and no new editor is ever opened.
	 */
	protected void linkToEditor(IStructuredSelection selection) {
    	if (selection.size()==1) {
    		Object obj = selection.getFirstElement();
    		if (obj instanceof EModelObject) {
        		EModelObject modelObject = (EModelObject) obj;
        		obj = modelObject.getResource();
    		}
    		if (obj instanceof IFile) {
    			IFile file = (IFile) obj;
    			IWorkbenchPage page = getSite().getPage();
    			IEditorPart editor = page.findEditor(new FileEditorInput(file));
    			if (editor!=null) {
    				page.bringToTop(editor);
    			}
    		}
    	}
    }

    /**
     * For one model object with instance class x.y.Customer in /P/m/f the message is "P/m/f -
     * Customer"; a plain resource gives "path - " with an empty type. Several elements give the
     * count message, and an empty selection gives "".
     */
    protected String getStatusLineMessage(IStructuredSelection selection) {
    	if (selection.size() == 1) {
    		String typeName = ""; 
    		Object o = selection.getFirstElement();
    		if (o instanceof EModelObject) {
	    		EModelObject modelObject = (EModelObject) o;
	    		typeName = modelObject.eClass().getInstanceClass().getName();
	    		int index = typeName.lastIndexOf('.');
	    		if (index > 0)
	    			typeName = typeName.substring(index + 1);
	    		IResource resource = modelObject.getResource();
	    		if (resource!=null)
	    			o = resource;
    		}
    		if (o instanceof IResource) {
	    		return ((IResource)o ).getFullPath().makeRelative().toString() + " - " + typeName;
    		}
			return IStudioUIPlugin.getString("StudioExplorer.OneItemSelected");
		}
    	else if (selection.size() > 1) {
			return IStudioUIPlugin.getString("StudioExplorer.StatusLine", new Integer(selection.size()));
		}
		return "";
	}

	protected void updateStatusLine(IStructuredSelection selection) {
		String msg = getStatusLineMessage(selection);
		getViewSite().getActionBars().getStatusLineManager().setMessage(msg);
	}
	
	/**
	 * Id under which this view is registered, for callers that open or find it.
	 */
	public static String ID_STUDIO_EXPLORER = "com.calravio.istudio.ui.explorer.StudioExplorer";

    /* (non-Javadoc)
     * @see org.eclipse.core.runtime.preferences.IEclipsePreferences$IPreferenceChangeListener#preferenceChange(org.eclipse.core.runtime.preferences.IEclipsePreferences$PreferenceChangeEvent)
     */
    public void preferenceChange(IEclipsePreferences.PreferenceChangeEvent prefEvent) {
        String key = prefEvent.getKey();
        // Only this key triggers revalidation; other preference changes on the node are ignored.
        if (key.equals("validateBaseSpecDifferences")) {
            Job validateJob = new Job(IStudioUIPlugin.getString("StudioExplorer.RevalidateBidsTask")) {
                protected IStatus run(IProgressMonitor monitor) {
                    IStatus status = Status.OK_STATUS;
                    monitor.setTaskName(IStudioUIPlugin.getString("StudioExplorer.RevalidateBids"));
                    // find all projects
                    IProject[] projects = ResourcesPlugin.getWorkspace().getRoot().getProjects();
                    // Progress is split evenly: 4 projects give 25 units each, and a project with
                    // 3 BIDs reports (int)(25/3) = 8 per BID, while a project that is closed or
                    // lacks the nature reports its whole 25 at once.
                    long nrProjectsTotal = projects.length;
                    double workPerProject = 100d / nrProjectsTotal;
                    for (int i = 0; i < projects.length; i++) {
                    	IProject project = projects[i];
						// canceled?
                        if (monitor.isCanceled()) {
                            status = Status.CANCEL_STATUS;
                            break;
                        }
                        
                        try {
                            if (project.isAccessible() && project.hasNature("com.calravio.istudio.core.nature")) {
                                // revalidate all BIDs of the project
                                EModelObject[] bids = s_modelManager.getEModelObjects(project, ModelType.BID.getExtension());
                                long nrBidsTotal = bids.length;
                                long nrBidsDone = 0;
                                for (int j = 0; j < bids.length; j++) {
                                    // canceled?
                                    if (monitor.isCanceled()) {
                                        status = Status.CANCEL_STATUS;
                                        break;
                                    }

	                                BusinessInterfaceDefinition bid = (BusinessInterfaceDefinition)bids[j];
                                    monitor.subTask(IStudioUIPlugin.getString("StudioExplorer.RevalidateBid", new Object[] { bid.getName(), project.getName() }));
	                                Diagnostic diagnose = bid.validate(true);
    			                    // Old model markers on the BID's resource and everything below
    			                    // it are removed before new ones are created from the fresh
    			                    // diagnostic, so stale problems do not remain.
    			                    bid.getResource().deleteMarkers("com.calravio.istudio.core.modelMarker", true, IResource.DEPTH_INFINITE);
	                                EModelUtil.createMarkers(bid.getResource(), diagnose, null, "com.calravio.istudio.core.modelMarker");
                                    nrBidsDone++;
                                    double workPerBid = workPerProject / nrBidsTotal;
                                    monitor.worked((int)(workPerBid)); 
                                }
                            } else {
                                monitor.worked((int)(workPerProject)); 
                            }
                        }
                        catch (CoreException e) {
                        }
                        catch (Exception e) {
                            // do nothing
                        }
                        
                    }
                    return status;
                }
            };
            // show progress dialog
            validateJob.setUser(true);
            // setUser(true) shows the job in a progress dialog rather than only in the background.
            validateJob.schedule();
        }
    }
}
