/*
 * Loads a studio model file into a graphical editor with a flyout palette, and keeps it in step
 * with the workspace. The input file's core model comes from ModelManager and fills a Diagram that
 * the GEF viewer and the outline page both use as contents. A separate layout resource next to the
 * file holds display infos; they are merged into a DisplayRegistry on load and written back on
 * save, on reload and when the editor closes. Part and shell activation run handleActivate, which
 * checks the file for outside changes, offers a reload and, on first activation only, checks the
 * schema version. A resource listener closes the editor when the file or its project goes away and
 * refreshes the read-only state otherwise; read-only mode hides palette groups and drops the undo
 * history.
 */
package com.calravio.istudio.ui.core.editor;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.util.StudioValidator;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.actions.DocumentationAction;
import com.calravio.istudio.ui.core.actions.RefactorDeleteAction;
import com.calravio.istudio.ui.core.actions.StudioDeleteAction;
import com.calravio.istudio.ui.core.actions.StudioDirectEditAction;
import com.calravio.istudio.ui.core.actions.StudioPropertiesAction;
import com.calravio.istudio.ui.core.commands.StudioCommandStack;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplayInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplayInfoList;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelFactory;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelPackage;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editparts.DiagramEditPart;
import com.calravio.istudio.ui.core.editparts.StudioPropertySheetEntry;
import com.calravio.istudio.ui.core.editparts.StudioTransferDropTargetListener;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.core.util.DisplayFactory;
import com.calravio.istudio.ui.core.util.DisplayFactoryManager;
import com.calravio.istudio.ui.core.util.DisplayRegistry;
import com.calravio.istudio.ui.core.util.ISelectionConverter;
import com.calravio.istudio.ui.helper.VersionResolution;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.eclipse.core.internal.resources.ResourceInfo;
import org.eclipse.core.internal.resources.Workspace;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.parts.ScrollableThumbnail;
import org.eclipse.draw2d.parts.Thumbnail;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.AutoexposeHelper;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.KeyHandler;
import org.eclipse.gef.KeyStroke;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.RootEditPart;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.editparts.RootTreeEditPart;
import org.eclipse.gef.editparts.ScalableRootEditPart;
import org.eclipse.gef.editparts.ViewportAutoexposeHelper;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.palette.PaletteEntry;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.gef.ui.actions.ZoomInAction;
import org.eclipse.gef.ui.actions.ZoomOutAction;
import org.eclipse.gef.ui.palette.FlyoutPaletteComposite;
import org.eclipse.gef.ui.palette.PaletteViewer;
import org.eclipse.gef.ui.palette.PaletteViewerProvider;
import org.eclipse.gef.ui.parts.ContentOutlinePage;
import org.eclipse.gef.ui.parts.GraphicalEditorWithFlyoutPalette;
import org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler;
import org.eclipse.gef.ui.parts.TreeViewer;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.commands.ActionHandler;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.util.TransferDropTargetListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartConstants;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;
import org.eclipse.ui.views.markers.MarkerItem;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.PropertySheetPage;

/**
 * Base class for all studio editors.  Editors such as the
 * BID, Table, etc. editors should extend this class to 
 * provide common behavior.
 * 
 * Derived classes are responsible for filling the palette, 
 * for any listener registrations that are related
 * to the client area, and for what models to compare for 
 * changes.  All other functionality should be implemented in 
 * this class.  By doing so, shared functionality can then be
 * maintained and modified in the same location.
 * 
 * This base class implements per instance model
 * and displayInfo storage.
 */
public abstract class BaseGEFEditorWithFlyoutPalette
	extends GraphicalEditorWithFlyoutPalette
	implements IStudioGEFEditor, ISelectionConverter
{
    /**
     * ActivationListener activates one of these context ids while this editor is the active part,
     * choosing it by the type of the loaded model instance.
     */
    protected static final String BID_CONTEXTID = "com.calravio.istudio.ui.integration.bid";
    protected static final String BII_CONTEXTID = "com.calravio.istudio.ui.integration.bii";
    protected static final String TABLE_CONTEXTID = "com.calravio.istudio.ui.integration.table";
    protected static final String MODULE_CONTEXTID = "com.calravio.istudio.ui.integration.module";

    /**
     * getControl returns the overview canvas, so the outline view shows a thumbnail of the main
     * viewer. The tree viewer is still given the edit domain, a factory and the diagram, and is
     * added to the selection synchronizer while the page lives.
     */
    class OutlinePage extends
		ContentOutlinePage implements IAdaptable 
	{
		private Canvas m_overview; 
		private Thumbnail m_thumbnail;
		private DisposeListener m_disposeListener;

		public OutlinePage(EditPartViewer a_viewer)
		{
			super(a_viewer);
		}

		public void createControl(Composite a_parent)
		{
			// The canvas must exist before configureOutlineViewer runs, because initializeOverview
			// binds a LightweightSystem to it.
			m_overview = new Canvas(a_parent, SWT.NONE);
			configureOutlineViewer();
			hookOutlineViewer();
			initializeOutlineViewer();
		}

		protected void configureOutlineViewer()
		{
			getViewer().setEditDomain(getEditDomain());
			// The factory ignores the context and makes a fresh RootTreeEditPart for each model
			// object, bound to the given model and to this viewer.
			getViewer().setEditPartFactory(new EditPartFactory()
				{
					public EditPart createEditPart(EditPart a_context, Object a_model)
					{
						RootEditPart ep = new RootTreeEditPart();
						ep.setModel(a_model);
						ep.setViewer(getViewer());
						return (EditPart) ep;
					}
				});

			// The thumbnail is built only once per page; a second configure reuses the existing
			// one and just makes it visible again.
			if (m_thumbnail == null)
				initializeOverview();
			m_thumbnail.setVisible(true);
		}

		protected void hookOutlineViewer()
		{
			getSelectionSynchronizer().addViewer(getViewer());
		}

		protected void initializeOutlineViewer()
		{
			setContents(getDiagram());
		}

		protected void initializeOverview()
		{
			// Draw2d figures are painted on an SWT control only through a LightweightSystem bound
			// to that control.
			LightweightSystem lws = new LightweightSystem(m_overview);
			RootEditPart rep = getGraphicalViewer().getRootEditPart();
			// The thumbnail needs the viewport figure and the printable layers, which the
			// ScalableRootEditPart installed by configureGraphicalViewer provides.
			if (rep instanceof ScalableRootEditPart) {
				ScalableRootEditPart root = (ScalableRootEditPart)rep;
				m_thumbnail = new ScrollableThumbnail((Viewport)root.getFigure());
				m_thumbnail.setBorder(new MarginBorder(3));
				// The source is the printable layers, so the thumbnail shows diagram content
				// without selection handles or drag feedback.
				m_thumbnail.setSource(root.getLayer(LayerConstants.PRINTABLE_LAYERS));
				lws.setContents(m_thumbnail);
				// If the editor canvas is disposed first, the thumbnail stops tracking the
				// viewport and is dropped, so dispose below does not deactivate it a second time.
				m_disposeListener = new DisposeListener() {
					public void widgetDisposed(DisposeEvent a_event) {
						if (m_thumbnail != null) {
							m_thumbnail.deactivate();
							m_thumbnail = null;
						}
					}
				};
				getEditorControl().addDisposeListener(m_disposeListener);
			}
		}

		public void setContents(Object a_contents)
		{
			getViewer().setContents(a_contents);
		}

		public void dispose()
		{
			// Unhooking comes first so the selection synchronizer stops pushing selections to this
			// viewer before the page is torn down.
			unhookOutlineViewer();
			if (m_thumbnail != null) {
				m_thumbnail.deactivate();
				m_thumbnail = null;
			}
			super.dispose();
			// Clearing the editor's reference stops setInput from pushing new contents into a
			// disposed page.
			m_outlinePage = null;
		}

		protected void unhookOutlineViewer()
		{
			getSelectionSynchronizer().removeViewer(getViewer());
			FigureCanvas editorControl = getEditorControl();
			// SWT widgets throw when a listener is removed after disposal, so removal is skipped
			// once the editor canvas is gone.
			if (m_disposeListener != null && editorControl != null && !editorControl.isDisposed()) {
				editorControl.removeDisposeListener(m_disposeListener);
			}
		}

		public Object getAdapter(Class a_type)
		{
			// Gives the outline view the same ZoomManager the main viewer stores as a property
			// under the class's toString key.
			if (a_type == ZoomManager.class) {
				return getGraphicalViewer().getProperty(ZoomManager.class.toString());
			}
			return null;
		}

		public Control getControl()
		{
			return m_overview;
		}
	}

    /**
     * The editor's own dirty flag; it changes only through setDirty, which fires PROP_DIRTY on
     * each flip.
     */
    private boolean m_stackDirty = false;

	
    /**
     * One Diagram instance is the contents object of both viewers for the editor's whole life;
     * reloads change its elements, not the object.
     */
    private Diagram m_diagram;
	
	private OutlinePage m_outlinePage;
    
	/**
	 * Maps model objects to display infos, merged from and written back to m_displayInfoResource.
	 */
	private DisplayRegistry m_displayRegistry;
	
    private Resource m_displayInfoResource;
    
    /**
     * Stays null until setInput finds a core model for a file input.
     */
    private EModelObject m_modelInstance = null;
    
    /**
     * The input file's modification stamp as last loaded or saved; -1 means none recorded yet,
     * which makes handleActivate rebuild the diagram.
     */
    private long m_modificationStamp = -1;
    
    private boolean m_readOnlyFile = false;
    
    /**
     * Makes the schema-version check in handleActivate run on the first activation only.
     */
    private boolean isActivatedBefore = false;
    

    /**
     * Each editor gets its own edit domain and StudioCommandStack, so undo history is per editor;
     * the diagram and registry exist before setInput fills them.
     */
    public BaseGEFEditorWithFlyoutPalette(DisplayFactory a_displayFactory)
    {
        setEditDomain(new DefaultEditDomain(this));
        getEditDomain().setCommandStack(new StudioCommandStack());
        m_displayRegistry = new DisplayRegistry(a_displayFactory);
        m_diagram = new Diagram();
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.gef.ui.parts.GraphicalEditor#initializeGraphicalViewer()
     */
    protected void initializeGraphicalViewer()
    {
        super.initializeGraphicalViewer();
        // The viewer keeps this diagram as contents; updateValues changes its elements and
        // refreshes its edit part instead of resetting contents.
        getGraphicalViewer().setContents(m_diagram);
        IWorkbenchWindow window = getSite().getWorkbenchWindow();
        
        // The same listener goes on the part service and on the window shell, so activation is
        // seen both when switching parts and when the window regains focus; dispose removes both.
        window.getPartService().addPartListener(fActivationListener);
        window.getShell().addShellListener(fActivationListener);
        
        // Page-wide listener that turns selections in other parts, such as marker items, into edit
        // part selections here.
        getSite().getPage().addSelectionListener(selListener);
        
        TransferDropTargetListener dropListener =
        	new StudioTransferDropTargetListener(getGraphicalViewer());
        getGraphicalViewer().addDropTargetListener(dropListener);
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.gef.ui.parts.GraphicalEditorWithFlyoutPalette#configureGraphicalViewer()
     */
    protected void configureGraphicalViewer()
    {
        super.configureGraphicalViewer();
        
        // Dragging near the viewport edge scrolls it, because the root hands out a
        // ViewportAutoexposeHelper when asked for an AutoexposeHelper.
        ScalableRootEditPart root = new ScalableRootEditPart()
        {
            public Object getAdapter(Class key)
            {
                if (key == AutoexposeHelper.class)
                    return new ViewportAutoexposeHelper(this);
                return super.getAdapter(key);
            }
        };
        // Adds the fit-all, fit-width and fit-height entries to the zoom manager's level choices.
        List zoomLevels = new ArrayList(3);
        zoomLevels.add(ZoomManager.FIT_ALL);
        zoomLevels.add(ZoomManager.FIT_WIDTH);
        zoomLevels.add(ZoomManager.FIT_HEIGHT);
        root.getZoomManager().setZoomLevelContributions(zoomLevels);

        IAction zoomIn = new ZoomInAction(root.getZoomManager());
        IAction zoomOut = new ZoomOutAction(root.getZoomManager());
        getActionRegistry().registerAction(zoomIn);
        getActionRegistry().registerAction(zoomOut);

        // activate the actions by adding a handler for each action
        IHandlerService service = getSite().getService(IHandlerService.class);
        // Activating handlers under the action ids lets key bindings for those command ids reach
        // these actions.
        service.activateHandler(zoomIn.getId(), new ActionHandler(zoomIn));
        service.activateHandler(zoomOut.getId(), new ActionHandler(zoomOut));
        
        GraphicalViewer viewer = getGraphicalViewer();
        viewer.setRootEditPart(root);
        KeyHandler keyHandler = new GraphicalViewerKeyHandler(viewer);
        // F2 maps to whatever action is registered under DIRECT_EDIT at configure time; getAction
        // returns null if none is registered.
        keyHandler.put(KeyStroke.getPressed(SWT.F2, 0), 
        				getActionRegistry().getAction(GEFActionConstants.DIRECT_EDIT));

        viewer.setKeyHandler(keyHandler);
    }
    

    /*
     * (non-Javadoc)
     * @see org.eclipse.gef.ui.parts.GraphicalEditor#getAdapter(java.lang.Class)
     */
    public Object getAdapter(Class a_type)
    {
        // The zoom manager is read from the viewer property that ScalableRootEditPart sets. Each
        // outline request builds a new OutlinePage and replaces m_outlinePage, and each property
        // sheet request builds a page whose root entry gets this editor's command stack.
        if (a_type == ZoomManager.class)
            return getGraphicalViewer().getProperty(ZoomManager.class.toString());
        if (a_type == IContentOutlinePage.class) {
        	m_outlinePage = new OutlinePage(new TreeViewer());
            return m_outlinePage;
        }
        if (a_type == IPropertySheetPage.class) {
        	PropertySheetPage page = new PropertySheetPage();
        	page.setRootEntry(new StudioPropertySheetEntry(getCommandStack()));
            return page;
        }

        return super.getAdapter(a_type);
    }

    /**
     * Returns the control of the graphical viewer as a FigureCanvas.
     */
    protected FigureCanvas getEditorControl()
    {
        return (FigureCanvas)(Object)getGraphicalViewer().getControl();
    }

    /* (non-Javadoc)
     * @see org.eclipse.gef.ui.parts.GraphicalEditor#commandStackChanged(java.util.EventObject)
     */
    public void commandStackChanged(EventObject a_event)
    {
    	super.commandStackChanged(a_event);
        // The dirty state mirrors the command stack, so undoing back to the save location makes
        // the editor clean again.
        setDirty(getCommandStack().isDirty());
    }
    
    
    /*
     * Allows us to notify anyone that cares about the dirty state.
     * 
     * TODO: Should be also check to run a validation cycle?
     */
    public void setDirty(boolean a_dirty)
    {
    	// When a read-only file is about to become dirty, the workspace's validateEdit is asked,
    	// with this shell for any prompt, to make it writable; on an OK status the flag is reread
    	// from the file.
    	if (m_readOnlyFile && a_dirty)
    	{
            IFile inputFile = getInputFile();
    		IStatus status = inputFile.getWorkspace().validateEdit(new IFile[] {inputFile}, getSite().getShell());
    		if (status.isOK())
    			setReadOnlyFile(inputFile.isReadOnly());
    	}

    	// Listeners are told only when the value actually changes.
    	if (a_dirty != m_stackDirty)
    	{
    		m_stackDirty = a_dirty;
    		firePropertyChange(IWorkbenchPartConstants.PROP_DIRTY);
    	}
    }
    
    public boolean isDirty() { return m_stackDirty; }

    protected FlyoutPaletteComposite.FlyoutPreferences getPalettePreferences()
    {
        return new StudioPalettePreferences();
    }

    /**
     * Returns a new palette viewer provider.
     * 
     * @return the palette viewer provider
     */
    protected PaletteViewerProvider createPaletteViewerProvider()
    {
        return new PaletteViewerProvider(getEditDomain());
    }

    protected void setInput(IEditorInput a_input)
	{		
	    // Only file inputs are loaded; if the model manager returns no model, the diagram and
	    // registry keep what they had and only the tab name is refreshed.
	    super.setInput(a_input);
	
	    if (a_input instanceof IFileEditorInput)
	    {
	        IFile file = ((IFileEditorInput) a_input).getFile();
	        EObject coreModel = ModelManager.getModelManager().getEModelObject(file, true);
	        if (coreModel != null) {
	        	m_modelInstance = (EModelObject)coreModel;
	        	// The stamp and read-only state are recorded before the diagram is filled;
	        	// loadDisplayInfo then registers m_modelInstance, so the field must already be
	        	// set.
	        	m_modificationStamp = file.getModificationStamp();
	        	setReadOnlyFile(file.isReadOnly());
	        	
	            // Clearing first makes a second setInput replace the elements rather than append
	            // to them.
	            getDiagram().clear();
	            getDiagram().addAll(getDiagramElements(coreModel));
	            loadDisplayInfo();
		        if (m_outlinePage != null) {
		            // An outline page that already exists is pointed at the refreshed diagram.
		            m_outlinePage.setContents(getDiagram());
		        }
	        }
	    }
	    setTabName();
	}

    /**
     * The tab shows getName, plus a localized read-only suffix while the file is read-only;
     * setReadOnlyFile calls this on each change.
     */
    private void setTabName()
    {
		// Add the ReadOnly to the end of the tab name
		StringBuffer name = new StringBuffer();
		name.append(getName());
		
		if (m_readOnlyFile) {
			name.append(" ").append(IStudioUIPlugin.getString("TabPage.ReadOnly"));
		}
		setPartName(name.toString());
    }
    
    /**
	 * Override this value to provide a more informative name.  On failure, the file name is used. 
	 * 
     * @return String
     * 
     */
    protected String getName()
    {
        // Falls back from the model's display name to the input's name, and to an empty string
        // when there is no input.
        if (m_modelInstance != null) {
            return m_modelInstance.getDisplayName();
        }
        
        if (getEditorInput() != null) {
            return getEditorInput().getName();
        }
        return "";
    }

    /* (non-Javadoc)
     * @see org.eclipse.ui.part.EditorPart#getTitleToolTip()
     */
    public String getTitleToolTip() {
		String toolTip = super.getTitleToolTip();
		
		if (m_readOnlyFile) {
			// Add the ReadOnly to the end of the tool tip
			toolTip = toolTip + " " + IStudioUIPlugin.getString("TabPage.ReadOnly");
		}
		return toolTip;
	}


	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.EditorPart#init(org.eclipse.ui.IEditorSite, org.eclipse.ui.IEditorInput)
	 */
	public void init(IEditorSite a_site, IEditorInput a_input) throws PartInitException
    {
        // The input file is available only after super.init stores the input; dispose removes the
        // listener again.
        super.init(a_site, a_input);
        IFile file = getInputFile();
        if (file != null)
            file.getWorkspace().addResourceChangeListener(m_resourceListener);
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.part.EditorPart#doSave(org.eclipse.core.runtime.IProgressMonitor)
     */
    public void doSave(IProgressMonitor a_monitor)
    {
        try {
			// The resource is taken before the save so its new modification stamp can be recorded
			// afterwards.
			IResource resource = m_modelInstance.getResource();			
            List contents = getDiagram().getContents();
            // Only the first diagram element is saved, and only if it is an EModelObject.
            if (!contents.isEmpty() && contents.get(0) instanceof EModelObject)
                ((EModelObject)contents.get(0)).save();
            // Marking the save location makes the command stack report clean, which
            // commandStackChanged turns into a clean editor.
            getCommandStack().markSaveLocation();
            saveDisplayInfo();
            // Recording the stamp of our own write keeps handleActivate from treating it as an
            // outside change.
            if (resource != null)
            	m_modificationStamp = resource.getModificationStamp();
        }
        catch (IOException ex) {
            // An IOException skips the save-location mark and the layout write, and is only
            // logged, with code 5 and the localized message.
            IStatus error = new Status(IStatus.ERROR,
            						   "com.calravio.istudio.ui",
            						   5,
            						   IStudioUIPlugin.getString("BaseGEFEditorWithFlyoutPalette.SaveFailed", ex.getMessage()),
            						   ex);
            IStudioUIPlugin.getDefault().getLog().log(error);
        }
    }

    /**
     * Fills the display registry with the model and merges the display infos
     * stored in the display info resource next to the input file. If that
     * resource can't be loaded, an empty one is created and saved.
     */
    private void loadDisplayInfo()
    {
    	// Clearing before registering removes entries left by an earlier load; mergeDisplayInfos
    	// then overlays the saved layout.
    	m_displayRegistry.clear();
        m_displayRegistry.register(m_modelInstance);
    
        // Load the display info list from the display info resource
        IFile modelDataFile = getInputFile();
        if (modelDataFile != null)
        {
	         IPath modelDataPath = modelDataFile.getFullPath();
	         String ext = modelDataFile.getFileExtension();
	         // The layout file sits next to the model file with a "g" in front of the extension,
	         // for example Orders.bid becomes Orders.gbid.
	         IPath displayInfoPath = modelDataPath.removeFileExtension().addFileExtension("g" + ext);
	         URI displayInfoURI = URI.createPlatformResourceURI(displayInfoPath.toString(), false);
	
	        try {
	        	// The display package registers itself when first used; it must be registered
	        	// before the load, or a good layout file fails to load and is replaced below.
	        	DisplaymodelPackage.eINSTANCE.getNsURI();
	        	// Resource sets are per project, so getResource with loading on returns a layout
	        	// resource already loaded in that set instead of reading it again.
	        	m_displayInfoResource = DisplayFactoryManager.getDisplayFactoryManager().getResourceSet(modelDataFile.getProject()).getResource(displayInfoURI, true);
	            // The first root must be a DisplayInfoList; empty contents or a different root
	            // type throw and reach the catch below.
	            DisplayInfoList displayInfoList = (DisplayInfoList)m_displayInfoResource.getContents().get(0);            
	            m_displayRegistry.mergeDisplayInfos(displayInfoList);
	        }
	        catch (Exception ex) {
	            // Any failure, whether a missing file, a parse error or a wrong root, leaves the
	            // registry without saved layout and writes an empty list in place of the file's
	            // contents.
	            DisplayInfoList emptyList = DisplaymodelFactory.eINSTANCE.createDisplayInfoList();
	            // The resource the load left in the project's set takes the list; the next open finds it there.
	            m_displayInfoResource = DisplayFactoryManager.getDisplayFactoryManager().getResourceSet(modelDataFile.getProject()).getResource(displayInfoURI, false);
	            m_displayInfoResource.getContents().clear();
	            m_displayInfoResource.getContents().add(emptyList);
	   			try {
					// A failed write is only logged; m_displayInfoResource stays set, so
					// saveDisplayInfo can write to it later.
					m_displayInfoResource.save(Collections.EMPTY_MAP);
				} catch (IOException ioex) {
		            IStatus error = new Status(IStatus.ERROR,
		            						   "com.calravio.istudio.ui",
		            						   5,
		            						   IStudioUIPlugin.getString("UnExpectedError", ioex.getMessage()),
		            						   ioex);
		            IStudioUIPlugin.getDefault().getLog().log(error);
				}
	        }
        }
    }

    /**
     * Writes the current display infos to the display info resource.
     * 
     * @throws IOException
     */
    private void saveDisplayInfo() throws IOException
    {
        // The registry refreshes its infos before the list is taken, so the written list reflects
        // its current state.
        getDisplayRegistry().updateDisplayInfos();
        DisplayInfoList newDisplayInfoList = getDisplayRegistry()
                .getDisplayInfoList();
        
        // The resource is null when loadDisplayInfo never ran, for example for a non-file input;
        // then nothing is written.
        if (m_displayInfoResource != null)
        {
	        // The old root is replaced, so the resource always holds exactly one list after a
	        // save.
	        m_displayInfoResource.getContents().clear();
	        m_displayInfoResource.getContents().add(newDisplayInfoList);
	        m_displayInfoResource.save(Collections.EMPTY_MAP);
        }
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.part.EditorPart#doSaveAs()
     */
    public void doSaveAs()
    {
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.part.EditorPart#isSaveAsAllowed()
     */
    public boolean isSaveAsAllowed()
    {
        // Save As is not offered; doSaveAs does nothing.
        return false;
    }

    public DisplayRegistry getDisplayRegistry() {
        return m_displayRegistry;
    }

    public Diagram getDiagram() {
        return m_diagram;
    }

    public DiagramEditPart getDiagramEditPart() {
    	// Returns null when the registry holds no DiagramEditPart for the diagram or the lookup
    	// throws, for example before the viewer exists; callers must allow for null.
    	DiagramEditPart editpart = null;
    	try {
    		editpart = (DiagramEditPart)getGraphicalViewer().getEditPartRegistry().get(m_diagram);
    	}
    	catch(Exception ex) {
    	}
    	return editpart;
    }

    /**
     * @param a_coreModel
     * @return List of the diagram elements
     */
    protected List getDiagramElements(EObject a_coreModel) {
        // By default the core model alone is the single diagram element; subclasses override this
        // to show other elements.
        List result = new ArrayList();
        result.add(a_coreModel);
        return result;
    }
    
    /**
     * Reloads the diagram contents and the display infos from the given model instance.
     */
    protected void updateValues(EModelObject newInstance)
    {
	        // Repeats the loading steps of setInput for the given instance; loadDisplayInfo still
	        // registers the m_modelInstance field, so callers set it first, as handleActivate
	        // does.
	        getDiagram().clear();
            // TODO: this means in derived classes you may need to override this function to also keep a local EModelObject instance.
	        getDiagram().addAll(getDiagramElements(newInstance));
            
	        loadDisplayInfo();

			// Maybe the best way, but paints extra times....
	        try {
				// Cycling the diagram edit part makes it pick up the new elements; any exception,
				// including one from a null edit part, is swallowed.
				getDiagramEditPart().deactivate();
				getDiagramEditPart().activate();
	        } catch (Exception ex) { }
    }
    
    private IFile getInputFile()
    {
    	// Returns null for inputs that are not file inputs; callers check for that.
    	IEditorInput input = getEditorInput();
		
    	if (input instanceof IFileEditorInput)
		{
			return ((IFileEditorInput)input).getFile();
		}
		return null;
    }
    
    /**
     * Runs on each activation of this editor. It may skip everything for a model flagged to ignore
     * changes, asks before reloading, rebuilds the diagram when the file's stamp moved, and checks
     * the schema version once.
     */
    protected void handleActivate() {
        ModelManager manager = ModelManager.getModelManager();
        IResource resource = null;
        if (m_modelInstance != null) {
        	if (m_modelInstance.ignoreChange())
        		return;

        	resource = m_modelInstance.getResource();
	        // If the model has no resource and the editor holds unsaved work, declining the reload
	        // sets ignoreChange so later activations return early.
	        if (resource == null && isDirty() && !MessageDialog.openQuestion(getSite().getShell(), 
	        		IStudioUIPlugin.getString("BaseGEFEditorWithFlyoutPalette.FileChangedTitle"),
	        		IStudioUIPlugin.getString("BaseGEFEditorWithFlyoutPalette.QuestionFileChangedReload")))
	        {
	        	m_modelInstance.setIgnoreChange(true);
        		return;
        	}
        	
	        resource = getInputFile();            
        }        

        // Fetches the manager's model object for the input file again, which may differ from the
        // one held so far.
        m_modelInstance = manager.getEModelObject(resource, false);
        // When the model reports a change for true but not for false, the file's stored stamp is
        // refreshed through internal workspace classes; any failure there is ignored.
        if (m_modelInstance.isChanged(true) && !m_modelInstance.isChanged(false))
        {
        	try {
        		ResourceInfo info = ((org.eclipse.core.internal.resources.Resource)resource).getResourceInfo(false, false);
                Workspace workspace = (Workspace) ResourcesPlugin.getWorkspace();
        		workspace.updateModificationStamp(info);	        		
        	}
        	catch (Exception ex) {
        	}
        }

        if (m_modelInstance.isChanged(false))
        {
	        if (MessageDialog.openQuestion(getSite().getShell(), IStudioUIPlugin.getString("BaseGEFEditorWithFlyoutPalette.FileChangedTitle"), IStudioUIPlugin.getString("BaseGEFEditorWithFlyoutPalette.QuestionFileChangedReload")))
	        {
	           	// Layout is saved before the new model is loaded, so current positions survive;
	           	// resetting the stamp to -1 forces the diagram rebuild below.
	           	try { saveDisplayInfo(); } catch (IOException ex) { }
	        	
	        	// Load the new instance.
	            m_modelInstance = manager.getEModelObject(resource, true);
	            m_modificationStamp = -1;
	        }
	        else {
	        	// Declining keeps the current diagram and flags the model so the question is not
	        	// repeated while the flag stays set.
	        	m_modelInstance.setIgnoreChange(true);
	        }
        }

        IFile inputFile = getInputFile();
        // Read-only state is refreshed on every activation, which also shows or hides palette
        // groups.
        setReadOnlyFile(inputFile == null ? false : inputFile.isReadOnly());
        
		// This could be a consequence of creation or content update.
		// Resources when first created, remember the modificationStamp
		// of the file they wrap, so we do not want to make comparisons
		// with an uninitialized -1 value.
		if (m_modelInstance != null && m_modificationStamp == -1
			 || m_modificationStamp != resource.getModificationStamp())
		{
            // The dirty state from before the rebuild is put back, and the new stamp is recorded
            // so the next activation does not rebuild again.
            boolean dirty = isDirty();
            updateValues(m_modelInstance);
            setDirty(dirty);
            m_modificationStamp = resource.getModificationStamp();
		}
		
		// Check for the validation of the schema
		if(!isActivatedBefore) {
			isActivatedBefore = true;
			//TODO: Check for the LockedMode and schema version issues.
			try {
				StudioValidator validator = new StudioValidator();
				// "1.3.019" is used when the model is none of the four known types, and also
				// appears in the error messages.
				String schemaVersion = "1.3.019";
				
				if(m_modelInstance instanceof BusinessInterfaceDefinition)
					schemaVersion = ((BusinessInterfaceDefinition)m_modelInstance).getSchemaVersion();
				else if(m_modelInstance instanceof BusinessInterfaceImplementation)
					schemaVersion = ((BusinessInterfaceImplementation)m_modelInstance).getSchemaVersion();
				else if(m_modelInstance instanceof Table) 
					schemaVersion = ((Table)m_modelInstance).getSchemaVersion();
				else if(m_modelInstance instanceof Module)
					schemaVersion = ((Module)m_modelInstance).getSchemaVersion();
				
				switch (validator.validSchemaVersion(schemaVersion)) {
				case StudioValidator.LOWER_SCHEMA_VERSION:
					// lower schema version: offer to convert the project
					IProject project = resource.getProject();
					if (!VersionResolution.isRejectedProjectConversion(project)) {
						if (MessageDialog.openQuestion(getSite().getShell(), IStudioUIPlugin.getString("BaseGEFEditorWithFlyoutPalette.LowerVersionTitle"),
								IStudioUIPlugin.getString("BaseGEFEditorWithFlyoutPalette.LowerVersionQuestion", new Object[] {resource.getName(), project.getName()}))) {
							VersionResolution.convertAllObjectsOfProjectToCurrentSchema(project);
						} else
							VersionResolution.addRejectedProjectConversion(project);
					}
					break;
				case StudioValidator.MISSING_SCHEMA_VERSION:
					MessageDialog.openError(getSite().getShell(),
							IStudioUIPlugin.getString("BaseGEFEditorWithFlyoutPalette.WrongVersionTitle"),
							IStudioUIPlugin.getString("BaseGEFEditorWithFlyoutPalette.SchemaVersionMissing"));
					break;
				case 78:
					MessageDialog.openError(getSite().getShell(),
							IStudioUIPlugin.getString("BaseGEFEditorWithFlyoutPalette.WrongVersionTitle"),
							IStudioUIPlugin.getString("BaseGEFEditorWithFlyoutPalette.HigherSchemaVersion", new Object[] {schemaVersion, resource.getName(), "1.3.019"}));
					break;
				case StudioValidator.INVALID_SCHEMA_VERSION:
					MessageDialog.openError(getSite().getShell(),
							IStudioUIPlugin.getString("BaseGEFEditorWithFlyoutPalette.WrongVersionTitle"),
							IStudioUIPlugin.getString("BaseGEFEditorWithFlyoutPalette.InvalidSchemaVersion", new Object[] {schemaVersion, resource.getName(), "1.3.019"}));
					break;
				default:
					break;
				}
			} catch (Exception e) {
				// Any exception from the check or the conversion is shown to the user with its
				// message.
				MessageDialog.openError(getSite().getShell(),
					IStudioUIPlugin.getString("VersionResolution.ConversionFailed"),
					e.getMessage());
			}
		}
    }    
    
    /**
     * Workspace changes that touch the input file are turned into UI work posted with asyncExec,
     * because this listener need not run on the display thread.
     */
    private IResourceChangeListener m_resourceListener = new IResourceChangeListener()
	{
        public void resourceChanged(IResourceChangeEvent event)
        {
            IResourceDelta mainDelta = event.getDelta();
            final IFile inputFile = getInputFile();
            if (inputFile != null)
            {	
	            if (mainDelta != null)
	            {
		            // findMember returns null when this change did not touch the input file, so
		            // other changes are ignored.
		            IResourceDelta affectedElement = mainDelta.findMember(inputFile.getFullPath());
		            if (affectedElement != null) {
		            	processDelta(affectedElement, inputFile);
		            }
	            }
	            else
	            // Without a delta on PRE_CLOSE, the input file's project is being closed.
	            // Close this editor instance.
	            if (event.getType() == IResourceChangeEvent.PRE_CLOSE &&
	            	event.getResource().equals(inputFile.getProject()))
	            {
	                Runnable r = new Runnable() {
	                	@Override
	                    public void run() {
	                    getSite().getPage().closeEditor(BaseGEFEditorWithFlyoutPalette.this, true);
	                	}
	                };
	                getSite().getShell().getDisplay().asyncExec(r);
	            }
            }
        }
    	
        // A removed file closes the editor without saving; any other kind of change, such as
        // content or attribute changes, only rereads the read-only flag.
        private boolean processDelta(IResourceDelta delta, final IFile inputFile)
        {
			Runnable changeRunnable = null;
			switch (delta.getKind())
			{
				case IResourceDelta.REMOVED:
		                changeRunnable = new Runnable() {
		                	@Override
		                    public void run() {
		                    getSite().getPage().closeEditor(BaseGEFEditorWithFlyoutPalette.this, false);
		                	}
		                };
		                break;
		                
	          default:
				changeRunnable = new Runnable() {
					@Override
					public void run() {
					setReadOnlyFile(inputFile.isReadOnly());
					}
				};
				break;
			}
			if (changeRunnable != null) {
				getSite().getShell().getDisplay().asyncExec(changeRunnable);
			}
			return true;
		}
    };

	/**
	 * Part activation and shell activation both lead to handleActivation, which acts only while
	 * this editor is the active part.
	 */
	class ActivationListener extends ShellAdapter implements IPartListener
	{
	    private IWorkbenchPart fActivePart;
	    /**
	     * Guards against nested runs, since dialogs opened by handleActivate can reactivate the
	     * shell and trigger this listener again.
	     */
	    private boolean fIsHandlingActivation = false;
	    private IContextService m_contextService = PlatformUI.getWorkbench().getAdapter(IContextService.class);
	    private IContextActivation contextActivation = null;
	    
		public ActivationListener() {
	    }
		
	    public void partActivated(IWorkbenchPart part)
	    {
	        fActivePart = part;
	        handleActivation();
	    }
	
	    public void partBroughtToTop(IWorkbenchPart part)
	    {
	    }
	
	    /**
	     * Layout is saved when this editor closes even if the model is not; an IOException is
	     * ignored.
	     */
	    public void partClosed(IWorkbenchPart part)
	    {
	    	if (part == BaseGEFEditorWithFlyoutPalette.this) {
	           	try { saveDisplayInfo(); } catch (IOException ex) { }
	    	}
	    }
	
	    public void partDeactivated(IWorkbenchPart part)
	    {
	    	// Any part deactivation ends the editor's context, and clearing fActivePart keeps a
	    	// later shell activation from doing anything until this part is activated again.
	    	if (contextActivation != null) {
	    		m_contextService.deactivateContext(contextActivation);
	    		contextActivation = null;
	    	}
	    	
	    	fActivePart = null;
	    }
	
	    public void partOpened(IWorkbenchPart part) {
	    }
	
	    public void shellActivated(ShellEvent e)
	    {
	        // Deferred so it runs after the shell activation event has been handled.
	        e.widget.getDisplay().asyncExec(new Runnable() {
	        	@Override
	            public void run() {
	        		handleActivation();
	        	}
	        });
	    }
	    
	    private void handleActivation()
	    {
	        if (fIsHandlingActivation)
	            return;
	        
	        if (fActivePart == BaseGEFEditorWithFlyoutPalette.this) {
    	    	fIsHandlingActivation = true;
		        try {
		        	// The context is activated only once between deactivations, though
		        	// handleActivate runs on every activation.
		        	if(contextActivation == null) {
			        	String contextId = null;
				        if (m_modelInstance instanceof BusinessInterfaceDefinition) {
				        	contextId = BID_CONTEXTID;	
				        }
				        else
				        if (m_modelInstance instanceof BusinessInterfaceImplementation) {
				        	contextId = BII_CONTEXTID;
				        }
				        else
				        if (m_modelInstance instanceof Table) {
				        	contextId = TABLE_CONTEXTID;
				        }
				        else
				        if (m_modelInstance instanceof Module) {
				        	contextId = MODULE_CONTEXTID;
				        }
				        contextActivation = m_contextService.activateContext(contextId);
		        	}
		            handleActivate();
		        }
		        finally {
		            fIsHandlingActivation = false;
		        }
	        }
	    }
	}
	
	private ActivationListener fActivationListener = new ActivationListener();

	//Selection listener, on this part. This will help to convert MarkerItem to correct selection.
	private ISelectionListener selListener = new ISelectionListener() {
		
		// Uses only the first element; adapts it to an EModelObject, or resolves a marker item
		// through its "uri" attribute in the marker's project, then selects and reveals the
		// matching edit part.
		public void selectionChanged(IWorkbenchPart part, ISelection sel) 
		{
			// ignore selections coming from studio editors
			if(sel instanceof IStructuredSelection && part instanceof BaseGEFEditorWithFlyoutPalette)
				return;
			
			if (sel instanceof IStructuredSelection) 
			{
				IStructuredSelection ss = (IStructuredSelection) sel;
				ISelection newSelection = null;
				Object obj = ss.getFirstElement();
				
				// Use the adapted model object if there is one
				if (obj instanceof IAdaptable) {
					Object relatedObj = ((IAdaptable)obj).getAdapter(EModelObject.class);
					if (relatedObj != null)
						obj = relatedObj;
				}
				if (obj instanceof MarkerItem) {
					IMarker marker = ((MarkerItem) obj).getMarker();
					try {
						String uri = (String) marker.getAttribute("uri");
						if (uri != null) {
							obj = ModelManager.getModelManager().getEModelObject(
									marker.getResource().getProject(), uri, false);
						}
					} catch (Exception e) {
						// do nothing
					}
				}
				
				// select graphical selections
				EditPart editPart = null;
				if (obj instanceof EModelObject)
				{
					Object editpartObject = getGraphicalViewer().getEditPartRegistry().get(obj);
					if (editpartObject == null)
					{
						// Collapsed parents are expanded only when this editor is visible and the
						// object's root model is shown here, after which the registry is asked
						// again.
						if (isVisible() && containsModelObject((EModelObject) obj)) {
							expandParentHierarchy((EModelObject) obj);
							editpartObject = getGraphicalViewer().getEditPartRegistry().get(obj);
						}
					}

					if(editpartObject != null && editpartObject instanceof EditPart)
					{
						editPart = (EditPart)editpartObject;
						newSelection = new StructuredSelection(editPart);
					}
				}
				if (newSelection != null)
				{
					// Selecting alone would not scroll; reveal brings the part into view.
					getGraphicalViewer().select(editPart);
					getGraphicalViewer().reveal(editPart);
				}
			}
		}
	};
	
	/* (non-Javadoc)
	 * @see org.eclipse.gef.ui.parts.GraphicalEditorWithFlyoutPalette#selectionChanged(org.eclipse.ui.IWorkbenchPart, org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IWorkbenchPart a_part, ISelection a_selection) 
	{
	    // Selections are ignored while the source part's window has no active page.
	    if (a_part.getSite().getWorkbenchWindow().getActivePage() == null)
	        return;
		super.selectionChanged(a_part, a_selection);
	}

    /**
     * Registers the studio editor actions in addition to the default ones.
     */
    protected void createActions()
	{
        super.createActions();
        ActionRegistry registry = getActionRegistry();
        List selectionActions = getSelectionActions();
        
		// Selection actions get updated on selection changes; registerAction adds the other ids to
		// the same list.
		selectionActions.add(GEFActionConstants.DIRECT_EDIT);
        
        IHandlerService service = getSite().getService(IHandlerService.class);
		registerAction(registry, service, new StudioDirectEditAction(this));
        registerAction(registry, service, new StudioDeleteAction(this));
		registerAction(registry, service, new StudioPropertiesAction(this));
		registerAction(registry, service, new DocumentationAction(this));
		registerAction(registry, service, new RefactorDeleteAction(this));
    }
     

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.IWorkbenchPart#dispose()
     */
    public void dispose()
    {
        // Undo unsaved changes before the editor goes away.
        if (m_modelInstance != null) {
            // Undoes until the stack is clean or nothing is left to undo, so model objects from
            // ModelManager lose the unsaved edits.
            CommandStack commandStack = getCommandStack();
            while (isDirty() && commandStack.canUndo())
                commandStack.undo();
        }
        
        IFile file = getInputFile();
        if (file != null)
            file.getWorkspace().removeResourceChangeListener(m_resourceListener);
		getSite().getPage().removeSelectionListener(selListener);
        IWorkbenchWindow window = getSite().getWorkbenchWindow();
        window.getPartService().removePartListener(fActivationListener);
        Shell shell = window.getShell();
        // The shell listener is removed only while the shell is alive.
        if (shell != null && !shell.isDisposed())
            shell.removeShellListener(fActivationListener);
        fActivationListener = null;
        super.dispose();
    }

    protected final EModelObject getModelInstance() { return m_modelInstance; }

   
    public CommandStack findCommandStack()
    {
        return getCommandStack();
    }
    
    
    /**
	 * Registers a workbench <code>Action</code> and activates a handler
	 * for the associated action id.
	 * @param registry
	 * @param service
	 * @param action
	 */
	protected void registerAction(ActionRegistry registry, IHandlerService service, IAction action)
	{
		// Setting the definition id to the action id lets key bindings for that command id trigger
		// the action, and adding the id to the selection actions keeps its enablement updated.
		action.setActionDefinitionId(action.getId());
    	service.activateHandler(action.getId(), new ActionHandler(action));
		registry.registerAction(action);
		getSelectionActions().add(action.getId());
	}

    

	public final boolean isReadOnlyFile() {
		return m_readOnlyFile;
	}

	public final void setReadOnlyFile(boolean a_readOnlyFile) {
		// Read-only hides the hidable palette groups and disposes the command stack, which drops
		// its undo and redo history; turning read-only off shows the groups again.
		m_readOnlyFile = a_readOnlyFile;
		
        // Keep us in sync.
        setPaletteGroupsVisible(!m_readOnlyFile);
        
		if (m_readOnlyFile)
			getCommandStack().dispose();

		setTabName();        
	}


	/**
	 * Sets PaletteGroup visibility by traversing the editDomain's PaletteRoot child elements.
	 * Passed-in List contains PaletteEntry items which should be visible only for certain editors.
	 * For example you might want to remove a PaletteEntry group from showing up for ordinary tables.
	 * 
	 * @param a_visible
	 */
	private void setPaletteGroupsVisible(boolean a_visible) {
		// Does nothing before the palette viewer exists or when the subclass returns null. Only
		// top-level children of the palette root are matched, by the list's contains; flush
		// commits pending palette changes first.
		List hidablePaletteGroups = getHidablePaletteGroups();
		PaletteViewer paletteViewer = getEditDomain().getPaletteViewer();
		if (paletteViewer != null && hidablePaletteGroups != null) {
			paletteViewer.flush();
			List children = paletteViewer.getPaletteRoot().getChildren();
			
			Iterator iter = children.iterator();
			while(iter.hasNext()) {
				PaletteEntry entry = (PaletteEntry) iter.next();
				if (hidablePaletteGroups.contains(entry)) {
					entry.setVisible(a_visible);
				}
			}
		}
	}

	/**
	 * Override this method to selectively hide certain items in the palette 
	 * by setting visible = false on the PaletteEntry.
	 * 
	 * @return List or null
	 */
	public abstract List getHidablePaletteGroups();

	/**
	 * Returns the action registry of this editor.
	 */
	public ActionRegistry findActionRegistry() 
	{
		return getActionRegistry();
	}

    /**
     * Converts an object to an editpart if it is a valid object
     * for this editor.  This is to provide for Marker elements,
     * or properties page objects that are obtainable from the
     * editor.
     */
    public Object convert(Object a_object) {
    	// Edit parts pass through; model objects map to their edit part, or null when not shown;
    	// anything else gives null.
    	if (a_object instanceof EditPart) {
        	return a_object;
    	}
    	else
        if (a_object instanceof EModelObject)
        {
        	return getGraphicalViewer().getEditPartRegistry().get(a_object);
        }
    	return null;
    }

    /**
	 * Tests if the editor is visible.
	 * @return
	 */
	protected boolean isVisible()
	{
		// False before the graphical control exists.
		Control graphicalControl = getGraphicalControl();
		return (graphicalControl != null && graphicalControl.isVisible());
	}

	/**
	 * Checks if the model element is contained within this editor.
	 * @param modelObject
	 * @return
	 */
	private boolean containsModelObject(EModelObject modelObject)
	{
		// Climbs eContainer to the topmost container; the object counts as contained only when
		// that root has an edit part in this viewer.
		EObject root = modelObject;
		while (root.eContainer() != null)
			root = root.eContainer();
		Object rootEditPart = getGraphicalViewer().getEditPartRegistry().get(root);
		return (rootEditPart != null);
	}

	/**
	 * Expands ownership hierarchy of the model object in the graphical editor.
	 * @param modelObject
	 */
	protected void expandParentHierarchy(EModelObject modelObject)
	{
		// Walks up by getParent until some parent's edit part claims the object, stacking each
		// object passed, then expands from the top down. For C in collapsed B in A: C is stacked,
		// B's lookup expands A and stops, then popping C expands B if B's edit part exists by
		// then.
		Stack<EModelObject> objectsToBeRevealed = new Stack<EModelObject>();
		while (modelObject != null && expandParentEditPart(modelObject) == null)
		{
			objectsToBeRevealed.push(modelObject);
			modelObject = (EModelObject)modelObject.getParent();
		}
		while (!objectsToBeRevealed.isEmpty())
		{
			expandParentEditPart(objectsToBeRevealed.pop());
		}
	}
	
	/**
	 * Expands the edit part that shows the model object as a child and returns it,
	 * or returns null if there is none.
	 * @param modelObject
	 * @return
	 */
	private BaseEditPart expandParentEditPart(EModelObject modelObject)
	{
		// Expands the parent's edit part and returns it when the object is a direct model child.
		// Otherwise it searches the parent's DummyObject children for an edit part listing the
		// object, and expands and returns that one.
		Map<?, ?> editPartRegistry = getGraphicalViewer().getEditPartRegistry();
		EObject parentModel = modelObject.getParent();
		if (parentModel != null)
		{
			Object parentEditPart = editPartRegistry.get(parentModel);
			if (parentEditPart instanceof BaseEditPart)
			{
				BaseEditPart baseEditPart = (BaseEditPart)parentEditPart;
				expandEditPart(baseEditPart);
				List<?> modelChildren = baseEditPart.getAllModelChildren();
				if (modelChildren.contains(modelObject))
				{
					return baseEditPart;
				}
				else
				{
					for (Object modelChild : modelChildren)
					{
						if (modelChild instanceof DummyObject)
						{
							Object dummyEditPart = editPartRegistry.get(modelChild);
							if (dummyEditPart instanceof BaseEditPart)
							{
								BaseEditPart listEditPart = (BaseEditPart)dummyEditPart;
								if (listEditPart.getAllModelChildren().contains(modelObject))
								{
									expandEditPart(listEditPart);
									return listEditPart;
								}
							}
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Expands a list (if applicable) with the given edit part
	 * @param editPart
	 */
	private void expandEditPart(BaseEditPart editPart)
	{
		// Only a CollapseInfo is changed, by clearing its collapsed flag; other display infos are
		// left alone.
		DisplayInfo displayInfo = editPart.getDisplayInfo();
		if (displayInfo instanceof CollapseInfo)
		{
			((CollapseInfo)displayInfo).setCollapsed(false);
		}
	}		
}
