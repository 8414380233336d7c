package com.calravio.istudio.ui.core.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.commands.SetValueCommand;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplayInfo;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.displaymodel.PositionInfo;
import com.calravio.istudio.ui.core.editor.BaseGEFEditorWithFlyoutPalette;
import com.calravio.istudio.ui.core.editor.IStudioGEFEditor;
import com.calravio.istudio.ui.core.figures.LayoutUtil;
import com.calravio.istudio.ui.core.util.DisplayRegistry;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.LayoutManager;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartListener;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.editparts.AbstractEditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * BaseEditPart provides default behaviour for editparts and is not meant to be
 * instantiated. During activation and deactivation, notification listeners
 * are registered on both the core and display models. If a change to the core
 * model is detected, handleCoreNotification(Notification) is invoked. This method may
 * be overridden by subclasses. If a change to the display model is detected,
 * handleDisplayNotification(Notification) is invoked. This method handles
 * notifications to PositionInfo, CollapseInfo and HideInfo objects. It may
 * require extending for other objects as required.
 *<p>
 * This EditPart is the central EditPart and provides default help context ID
 * behaviour.  The help context ID provider implementation handles the most
 * common case of one help topic for each selected editpart.
 *<p>
 * @see #handleDisplayNotification(Notification)
 * @see #handleCoreNotification(Notification)
 */
public abstract class BaseEditPart extends AbstractGraphicalEditPart
	implements IEditPartProperties, IStudioHelpContextProvider,
	IEditorPropertyProvider
{
	//==============================================================================
	// Instance Data Members
	//==============================================================================

	private Adapter m_modelListener = new AdapterImpl()
	{
		/**
		 * @see org.eclipse.emf.common.notify.impl.AdapterImpl#notifyChanged(org.eclipse.emf.common.notify.Notification)
		 */
		public final void notifyChanged(Notification a_notification)
		{
			// event type 20 requests a direct edit of the model object
			if (a_notification.getEventType() == StudioDirectEditManager.DIRECT_EDIT_EVENTTYPE)
			{
				// Only a newly created manager is switched to no-refactoring mode. A manager made
				// earlier by performDirectEdit keeps the mode of the last request it handled.
				if (m_directEditManager == null)
				{
					m_directEditManager = new StudioDirectEditManager(
						BaseEditPart.this, TextCellEditor.class,
						new StudioCellEditorLocator(getFigure()));
					m_directEditManager.setDirectEditWithoutRefactoring(true);
				}
				DirectEditRequest request =	m_directEditManager.createDirectEditRequest();
				// For any other request type, changed text must first pass the automatic save. If
				// that save fails, the user is warned and the edit is dropped. Unchanged text goes
				// straight to performRequest.
				if (request.getType() != "direct edit without refactoring")
				{
					String text = (String)request.getCellEditor().getValue();
					if (!text.equals(a_notification.getOldStringValue()))
					{
						if(!UICoreUtil.handleAutomaticSaveBeforeAction())
						{
							MessageDialog.openWarning (getStudioGEFEditor().getEditorSite().getShell(), IStudioUIPlugin.getString("RefactorEditorDirtyWarning.Title"), IStudioUIPlugin.getString("RefactorEditorDirtyWarning.Message"));
							return;
						}
					}
				}
				// A part added just now has no bounds before the next layout. A cell editor placed
				// at that empty size is hidden by SWT, and moving it in the layout takes its focus,
				// which commits and closes it. Laying out first places it over the new row.
				getViewer().flush();
				performRequest(request);
			}
			else if (a_notification.getNotifier() instanceof DisplayInfo)
			{
				// Layout is saved before the display handler runs and rearranged in finally, so a
				// handler that throws still leaves the layout rearranged.
				LayoutUtil.save (BaseEditPart.this);
				
				try
				{
					handleDisplayNotification(a_notification);
				}
				finally
				{
					LayoutUtil.rearrange (BaseEditPart.this);
				}
			}
			else
			{
				// Everything that is neither event 20 nor sent by a DisplayInfo is treated as a
				// core model change.
				handleCoreNotification(a_notification);
			}
		}
	};

	private IPropertySource m_propertySource;

	private EditPartListener.Stub m_editPartListener = new EditPartListener.Stub()
	{
		public void childAdded(EditPart child, int index)
		{
			EditPart editPart = null;
			editPart = child.getParent();
			// The listener sits on this part, so the check asks whether this part is the diagram.
			// Its children are assumed to be BaseEditParts and fail the cast otherwise.
			if (editPart instanceof DiagramEditPart)
			{
			    setWidthAndHeight((BaseEditPart) child, true);
			}
		}
		
		public void removingChild(EditPart child, int index)
		{
			EditPart editPart = null;
			editPart = child.getParent();
			// Fired before the child is detached, so the child still has this part as parent.
			if (editPart instanceof DiagramEditPart)
			{
			    setWidthAndHeight((BaseEditPart) child, false);
			}
		}
	};
	
	private StudioDirectEditManager m_directEditManager;
	private StudioHelpListener m_helpListener;
	private String [] m_helpContextIds;

	/**
	 * Standard constructor; sets model and registers an edit part listener
	 * to update the preferred width and height of the child being added/removed. 
	 * @param a_model
	 */
	public BaseEditPart(EObject a_model)
	{
		m_helpListener = new StudioHelpListener(this);
		setModel(a_model);
		addEditPartListener(m_editPartListener);
	}
	
	/**
	 * Sets the preferred width and height of the child based on the values-either
	 * with or without the newly added / removed child.
	 * @param a_editPart
	 * @param a_childAdded
	 */
	protected void setWidthAndHeight(BaseEditPart a_editPart, boolean a_childAdded)
	{
		DisplayInfo displayInfo = a_editPart.getDisplayInfo();
	    
		if(displayInfo instanceof PositionInfo)
		{
		    PositionInfo pos = (PositionInfo) displayInfo;
			int curWidth = pos.getWidth();
			int curHeight = pos.getHeight();
			LayoutManager layoutManager = a_editPart.getFigure().getLayoutManager();
			if(layoutManager != null)
			{
				// Invalidating drops the layout's cached preferred size, so the values read below
				// reflect the current children.
				layoutManager.invalidate();
			}
			int prefWidth = a_editPart.getFigure().getPreferredSize().width;
			int prefHeight = a_editPart.getFigure().getPreferredSize().height;
			// Adding only grows the stored size and removing only shrinks it. With a stored
			// 200x100 and a preferred 180x120, an add gives 200x120 and a removal gives 180x100.
			if (a_childAdded)
			{
			  	if(prefWidth > curWidth)
			  		pos.setWidth(prefWidth);
			  	if(prefHeight > curHeight)
			  		pos.setHeight(prefHeight);
			}
			else
			{
				if(prefWidth < curWidth)
			  		pos.setWidth(prefWidth);
			  	if(prefHeight < curHeight)
			  		pos.setHeight(prefHeight);
			}
		}
	}

	/**
	 * Registers core and display model listeners.
	 * @see org.eclipse.gef.EditPart#activate()
	 * @see #deactivate()
	 */
	public void activate()
	{
		// The guard keeps repeated calls from registering the listener twice.
		if (!isActive())
		{
			super.activate();

			// Register on the core object
			EObject coreModelObject = (EObject)getModel();
			// One adapter serves both the core and the display object; notifyChanged tells them
			// apart by notifier type.
			coreModelObject.eAdapters().add(m_modelListener);

			// Register on the display object
			DisplayInfo displayModelObject = getDisplayInfo();
			if (displayModelObject != null)
			{
				displayModelObject.eAdapters().add(m_modelListener);				
			}
			
			EditPartViewer viewer = getViewer();
			if (viewer != null)
			{				
				viewer.getControl().addHelpListener(m_helpListener);
			}

			// Check to see if source and target connections are in sync.
			checkConnections();
		}
	}

	/**
	 * Check the connections to see if the source and target are correct.
	 */
	protected final void checkConnections ()
	{
		// Any connection whose source or target is not this part is repointed to it; connections
		// already attached are left alone. This runs on every activation.
		List<?> connections = getSourceConnections();

		// If there are any source connections, check their source
		Iterator it = connections.iterator();
		while (it.hasNext())
		{
			ConnectionEditPart conn = (ConnectionEditPart) it.next();
			if (conn.getSource() != this)
			{
				conn.setSource(this);
			}
		}

		// If there are any target connections, check their target
		connections = getTargetConnections();
		it = connections.iterator();
		while (it.hasNext())
		{
			ConnectionEditPart conn = (ConnectionEditPart) it.next();
			if (conn.getTarget() != this)
			{
				conn.setTarget(this);
			}
		}
	}

	/**
	 * Deregisters core and display model listeners.
	 * @see org.eclipse.gef.EditPart#deactivate()
	 * @see #activate()
	 */
	public void deactivate()
	{
		if (isActive())
		{
			EObject coreModelObject = (EObject)getModel();
			coreModelObject.eAdapters().remove(m_modelListener);

			DisplayInfo displayModelObject = getDisplayInfo();
			if (displayModelObject != null)
			{
				displayModelObject.eAdapters().remove(m_modelListener);				
			}
			
			EditPartViewer viewer = getViewer();
			if (viewer != null)
			{			
				viewer.getControl().removeHelpListener(m_helpListener);
			}

			// Teardown mirrors activate: listeners are removed before super.deactivate.
			super.deactivate();
		}
	}

	/**
	 * Gets DisplayInfo object for model.
	 * @return The display info object of the EObject returned by getModel()
	 */
	public DisplayInfo getDisplayInfo()
	{
		EObject coreObject = (EObject)getModel();
		return getDisplayInfoForModel(coreObject);
	}

	/**
	 * For a given Core model object it returns the coresponding display model object
	 * from display registry.
	 * @param a_modelObject
	 * @return DisplayInfo, or null if it cannot be found
	 */
	public DisplayInfo getDisplayInfoForModel(EObject a_modelObject)
	{
		// Any failure on the way yields null: no viewer, a domain that is not a DefaultEditDomain,
		// an editor that is not an IStudioGEFEditor, or a missing registry. Callers must allow for
		// null.
		try
		{
			EditDomain ed = getRoot().getViewer().getEditDomain();
			IEditorPart ep = ((DefaultEditDomain)ed).getEditorPart();
			DisplayRegistry reg = ((IStudioGEFEditor)ep).getDisplayRegistry();
			return reg.getDisplayObject(a_modelObject);
		}
		catch(Exception ex)
		{
			return null;
		}
	}

	/**
	 * Handles notifications of changes to the diagram model.  Refreshes
	 * the visual state of this edit part if a position feature changes.
	 *<p>
	 * When the collapse flag changes, refreshes the visual state and the
	 * children of this edit part.
	 *<p>
	 * When the hidden flag changes, refreshes the visual state (and the children
	 * if the editor data is sorted alphabetically); for the other handled hide
	 * feature only the children are refreshed.
	 * @param a_notification
	 */
	public void handleDisplayNotification(Notification a_notification)
	{
		if (a_notification.getNotifier() instanceof PositionInfo)
		{
			// Only features 1 and 2 refresh the visuals; other position features are ignored.
			switch (a_notification.getFeatureID(PositionInfo.class))
			{
				case 1:
				case 2:
					refreshVisuals();
			}
		}

		if (a_notification.getNotifier() instanceof CollapseInfo)
		{
			switch (a_notification.getFeatureID(CollapseInfo.class))
			{
				case 1:
					refreshVisuals();
					refreshChildren();
					break;
			}
		}

		if (a_notification.getNotifier() instanceof HideInfo)
		{
			switch (a_notification.getFeatureID(HideInfo.class))
			{
				case 4:
					// When the data is sorted alphabetically, children are refreshed before the
					// visuals; otherwise only the visuals are refreshed.
					if (UICoreUtil.isEditorDataSortedAlphabetic(this))
					{
						refreshChildren();
					}
					refreshVisuals();
					break;
				case 6:
					refreshChildren();
					break;
			}
		}
	}

	/**
	 * Override this method to handle changes to the core model.  Default implementation
	 * is empty.
	 * @param a_notification
	 */
	public void handleCoreNotification(Notification a_notification)
	{
	}

	/**
	 * The specified notification propogated from core or display model.  If any of the
	 *  elements being edited are set to collpased then we need to de-collapse.
	 *  @param a_notification
	 */
	public void deCollapseIfNeeded (Notification a_notification)
	{
		// Only additions expand a collapsed part. The display info must be a CollapseInfo or null
		// here, or the cast throws.
		if (a_notification.getEventType() == Notification.ADD || 
			a_notification.getEventType() == Notification.ADD_MANY)
		{
			CollapseInfo displayInfo = (CollapseInfo)getDisplayInfo();

			if (displayInfo != null)
			{
				if (displayInfo.isCollapsed())
				{
					displayInfo.setCollapsed(false);
				}
			}
		}

		// This runs for every notification, not only additions. The nearest ancestor with
		// PositionInfo is given its own current height again; ancestors above it are not touched.
		for (EditPart parent = getParent (); parent != null; parent = parent.getParent ())
		{
			if (parent instanceof BaseEditPart)
			{
				DisplayInfo di = ((BaseEditPart)parent).getDisplayInfo();
				if (di instanceof PositionInfo)
				{
					PositionInfo pi = (PositionInfo)di;
					pi.setHeight (pi.getHeight ());
					break;
				}
			}
		}
	}

	/**
	 * Override the default adapter behavior to handle special cases.
	 * Currently it adds <code>IPropertySource.class</code> adapter.
	 * @param a_key
	 * @return Object
	 */
	public Object getAdapter(Class a_key)
	{
		if(a_key == IPropertySource.class)
			return getPropertySource();

		// for a supported EModelObject provide the
		// underlying resource as an adapter.
		if (a_key == IResource.class && getModel() instanceof EModelObject)
		{ 
			EModelObject modelObject = (EModelObject)getModel();
			if ( modelObject != null)
			{
				// A model object without a resource falls back to the default adapter lookup.
				IResource resource = modelObject.getResource();
				if ( resource != null )
				{
					return resource;
				}
			}
		}

		return super.getAdapter(a_key);
	}

	/**
	 * add a new child to the contents of this edit part.
	 * @param a_child
	 */
	public void addChild(EditPart a_child)
	{
		// Index -1 appends the child after the existing ones.
		super.addChild(a_child, -1);
	}

	/* (non-Javadoc)
	 * @see IEditPartProperties#getEditableEAttributes()
	 */
	public List getEditableEAttributes()
	{
		return Collections.EMPTY_LIST;
	}

	/* (non-Javadoc)
	 * @see IEditPartProperties#getReadOnlyEAttributes()
	 */
	public List getReadOnlyEAttributes()
	{
		EObject modelObj = (EObject)getModel();
		// By default every attribute, inherited ones included, is shown read-only; nothing is
		// editable.
		return modelObj.eClass().getEAllAttributes();
	}

	/* (non-Javadoc)
	 * @see IEditPartProperties#getEditableEReferences()
	 */
	public List getEditableEReferences()
	{
		return Collections.EMPTY_LIST;
	}

	/* (non-Javadoc)
	 * @see IEditPartProperties#getReadOnlyEReferences()
	 */
	public List getReadOnlyEReferences()
	{
		return Collections.EMPTY_LIST;
	}

	/* (non-Javadoc)
	 * @see IEditPartProperties#getEnumLiterals(int, EEnum)
	 */
	public List getEnumLiterals(int featureId, EEnum anEnum)
	{
		return anEnum.getELiterals();
	}

	/* (non-Javadoc)
	 * @see IEditPartProperties#getAdditionalPropertyDescriptors()
	 */
	public List getAdditionalPropertyDescriptors()
	{
		return Collections.EMPTY_LIST;
	}

	/* (non-Javadoc)
	 * @see IEditPartProperties#showObject(int, EModelObject)
	 */
	public boolean showObject(int featureID, EModelObject object)
	{
		return true;
	}

	/* (non-Javadoc)
	 * @see IEditPartProperties#getSetValueCommand(String, int)
	 */
	public SetValueCommand getSetValueCommand(String propertyDescription, int featureID)
	{
		return new SetValueCommand(propertyDescription);
	}

	/**
	 * Gets the property source for this edit part.
	 * @return Returns an instance of EditPartPropertySource.
	 */
	protected IPropertySource getPropertySource()
	{
		// Created on first request and reused for the life of this part.
		if(m_propertySource == null)
			m_propertySource = new EditPartPropertySource(this);
		return m_propertySource;
	}

	/**
	 * Handles open and direct edit request.  For open request, sub classes 
	 * override hasOpenCommand() to open an editor instead of the property view.
	 * @see #hasOpenCommand()
	 * @param a_req
	 */
	public void performRequest(Request a_req)
	{
		// Direct edit needs a direct-edit policy and a writable file. Both the direct edit and the
		// open branches still fall through to super.performRequest.
		if ((a_req.getType() == RequestConstants.REQ_DIRECT_EDIT || a_req.getType() == "direct edit without refactoring") && getEditPolicy(EditPolicy.DIRECT_EDIT_ROLE) != null && getStudioGEFEditor().isReadOnlyFile() == false)
		{
			performDirectEdit(a_req);
		}

		if (a_req.getType() == RequestConstants.REQ_OPEN)
		{
			if (hasOpenCommand())
			{
				performOpenEditor();
			}
			else
			{	
		        // Without an open command, the Properties view is shown instead. A failure to open
		        // it is only logged.
		        IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
				try
				{
					//display property view.
					page.showView(IPageLayout.ID_PROP_SHEET);
				}
				catch (PartInitException ex)
				{
					IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 5, IStudioUIPlugin.getString ("UnExpectedError", ex.getMessage()), ex);
					IStudioUIPlugin.getDefault().getLog().log(error);
				}
			}
		}
		super.performRequest(a_req);
	}

	private void performDirectEdit(Request a_req)
	{
		if (m_directEditManager == null)
		{
			m_directEditManager = new	StudioDirectEditManager(this,
				TextCellEditor.class, new StudioCellEditorLocator(getFigure()));
		}
		// The mode is reset on every request because one manager is shared by all direct edits of
		// this part.
		if (a_req.getType() == "direct edit without refactoring")
		{
			m_directEditManager.setDirectEditWithoutRefactoring(true);
		}
		else
		{
			m_directEditManager.setDirectEditWithoutRefactoring(false);
		}
		m_directEditManager.show();
	}

	/**
	 * Determines if a open command may be performed on the edit part.
	 * 
	 * @return boolean
	 */
	protected boolean hasOpenCommand()
	{
		// Subclasses override to determine if an open command may be performed.
		return false;
	}
	
	protected EModelObject getModelObjectForOpenCommand()
	{
		return ((EModelObject)getModel());
	}

	/*
	 * Opens the editor for the underlying file of the model object
	 * returned by getModelObjectForOpenCommand().
	 */
	private void performOpenEditor()
	{
		UICoreUtil.openEditor((IFile)getModelObjectForOpenCommand().getResource());
	}

	/**
	* Returns model listener for this editpart.
	* 
	 * @return org.eclipse.emf.common.notify.Adapter
	 */
	public Adapter getModelListener()
	{
		return m_modelListener;
	}


	/**
	 * True if this editpart is the primary selection.
	 * @return true if selected
	 */
	protected boolean isSelected()
	{
		return getSelected() == SELECTED_PRIMARY;
	}

	/* (non-Javadoc)
	 * @see IStudioHelpContextProvider#getHelpContextIds()
	 */
	public String[] getHelpContextIds()
	{
		// Help ids are offered only while this part is the primary selection; otherwise null is
		// returned.
		return isSelected() ? m_helpContextIds : null;
	}

	/* (non-Javadoc)
	 * @see IStudioHelpContextProvider#setHelpContextIds(java.lang.String[])
	 */
	public void setHelpContextIds(String[] a_helpContextIds)
	{
		// Null or empty arrays are ignored, and the earlier ids stay.
		if (a_helpContextIds != null && a_helpContextIds.length > 0)
		{
			m_helpContextIds = a_helpContextIds;
		}
	}

	/**
	 * Gets the studio editor that contains this edit part
	 * via the parent hierarchy.
	 * @return BaseGEFEditorWithFlyoutPalette
	 */
	public BaseGEFEditorWithFlyoutPalette getStudioGEFEditor ()
	{
		return LocalBaseEditPartHelper.getStudioGEFEditor(this);
	}

	public Object getDirectEditObject()
	{
		return getModel();
	}

	/**
	 * Returns true if descriptions should be shown insteand of names.
	 * Looks at the show description flag of the DiagramEditPart.
	 * If at any point this method can't find the DiagramEditPart
	 * or the appropriate HideInfo, then this method returns false.
	 * @return False, if any exception is thrown.
	 */
	protected boolean showDescriptionsInsteadOfNames()
	{
		// Any failure reaching the diagram's HideInfo, including a wrong type, means names are
		// shown.
		try
		{
			DiagramEditPart diagramEditPart = (DiagramEditPart)getRoot().getContents();

			HideInfo info = (HideInfo)diagramEditPart.getDisplayInfo();

			return info.isShowDescription();
		}
		catch(Exception ex)
		{
			return false;
		}
	}

	/**
	 * Retrieves the display name of the model object.
	 * @return The display name of the model object.
	 */
	protected String getName()
	{
		return ((EModelObject)getModel()).getDisplayName();
	}

	/**
	 * Use the description at this level.
	 * Subclasses should implement if they need a more specific description.
	 * @return The description. Defaults to getName();
	 */
	protected String getDescription()
	{
		//if this method in not overridden at the subclass then use
		//getName()
		return getName();		
	}

	/**
	 * Retrieves the display name of the EObject.  Considers the current show description
	 * flag to determine whether or not the description should be returned instead of the
	 * actual name.
	 * @return The display text of the EObject.
	 */
	protected String getDisplayText()
	{
		return showDescriptionsInsteadOfNames() ? getDescription() : getName();
	}

	protected String getTooltipText()
	{
		// The tooltip shows the opposite of the label, so names and descriptions are both visible.
		// With the default getDescription, both are the name.
		return showDescriptionsInsteadOfNames() ? getName() : getDescription();
	}

	/**
	 * Returns a list containing the edit policies installed on this edit part.
	 * @return List
	 */
	public List getEditPolicies()
	{
		// This is a fresh list; changing it does not add or remove installed policies.
		final List policies = new ArrayList();
		AbstractEditPart.EditPolicyIterator iterator = getEditPolicyIterator();

		while(iterator.hasNext())
		{
			policies.add(iterator.next());
		}

		return policies;
	}
	
	/** 
	 * Returns a collection of all the model children of this object.
	 */
	public List<?> getAllModelChildren()
	{
		return getModelChildren();
	}
}
