/*
 * Edit part for a module drawn as a collapsible, bordered list figure. Its children are two
 * placeholder objects, one for procedures and one for related modules, which are only exposed
 * while the module is expanded. Core notifications about the module refresh its visuals or
 * children and are forwarded to the matching list edit part. Hide notifications are relayed to the
 * lists. A property set decides which attributes are reported as editable or read-only.
 */
package com.calravio.istudio.ui.module.editparts;

import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.ModulePackage;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelFactory;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.displaymodel.PositionInfo;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editparts.CollapsibleEditPart;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.figures.AnchoredListFigure;
import com.calravio.istudio.ui.core.figures.ICollapsibleFigure;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.util.PropertySet;
import com.calravio.istudio.ui.core.util.RangeSelectDragEditPartsTracker;
import com.calravio.istudio.ui.module.editpolicies.ModuleAddEditPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.tools.DragEditPartsTracker;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;

/**
 * An object in a Modules 
 */
public class ModuleEditPart extends CollapsibleEditPart 
{
	/**
	 * The constructor flags seven module features, five true and two false, and the four getters
	 * at the end derive their editable and read-only lists from these flags.
	 */
	private final PropertySet m_propertySet = new PropertySet();
 	
	/**
	 * These are placeholder models for the two child lists. The edit part factory and
	 * ModuleDisplayFactory both recognise them by the names set in the constructor.
	 */
	private DummyObject m_procsList = DisplaymodelFactory.eINSTANCE.createDummyObject();
	private DummyObject m_modrelsList = DisplaymodelFactory.eINSTANCE.createDummyObject();
	
	/** The current Cursor allocated for this edit part */
	private Cursor m_cursor;

	/**
	 * Overriding constructor.
	 * @param a_model
	 */
	public ModuleEditPart(EObject a_model)
	{
		super(a_model);
		// Names must be set before children are created, because both factories dispatch on them;
		// the parent link ties each placeholder to this module.
		m_procsList.setName(DummyObjectType.PROCEDURELIST);
		m_procsList.setParent(a_model);
		m_modrelsList.setName(DummyObjectType.OTHERMODULESLIST);
		m_modrelsList.setParent(a_model);
		m_propertySet.putProperty(ModulePackage.eINSTANCE.getModule_Description(), true);
		m_propertySet.putProperty(ModulePackage.eINSTANCE.getModule_Documentation(), true);
		m_propertySet.putProperty(ModulePackage.eINSTANCE.getModule_Name(), true);
		m_propertySet.putProperty(ModulePackage.eINSTANCE.getModule_Type(), true);
		m_propertySet.putProperty(ModulePackage.eINSTANCE.getModule_VersionID(), true);
		m_propertySet.putProperty(ModulePackage.eINSTANCE.getModule_Application(), false);
		m_propertySet.putProperty(ModulePackage.eINSTANCE.getModule_Base(), false);
	}

	/* (non-Javadoc)
	 * @see com.calravio.istudio.ui.core.editparts.CollapsibleEditPart#createCollapsibleFigure()
	 */
	protected ICollapsibleFigure createCollapsibleFigure() 
	{
		String a_name = getModuleModel().getName();
		// The figure starts out with the module name, and refreshVisuals later replaces it with
		// the display text.
		ListFigure a_child = new AnchoredListFigure(a_name, false);
		a_child.setBorder(new LineBorder());
		a_child.setEditableColors("Module");

		return a_child;
	}

	/**
	 * Installs the layout and generic drop edit policies on this EditPart.
	 */
	protected void createEditPolicies() 
	{
		//install a custom add feedback policy
		installEditPolicy(EditPolicy.LAYOUT_ROLE,new ModuleAddEditPolicy());
		installEditPolicy("GenericDropLayoutEditPolicy", new GenericDropLayoutEditPolicy());

	}

	/**
	 * Returns a list of model elements as children.
	 * @return a list of model elements
	 */
	protected List getModelChildren() 
	{
	    List a_children = new ArrayList();
	    // When collapsed the list is empty, so refreshing children removes both list edit parts.
	    // When expanded, they are added back with procedures first.
	    CollapseInfo a_collapse = (CollapseInfo)getDisplayInfo();
	    
	    if (!a_collapse.isCollapsed())
	    {
	    	a_children.add(m_procsList);
	    	a_children.add(m_modrelsList);
	    }
	    	    
		return a_children;
	}

	/**
	 * Returns the model objects of the connections targeting this EditPart.
	 * @return a list of connection model objects
	 */
	protected List getModelTargetConnections()
	{
		return super.getModelTargetConnections();
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.gef.GraphicalEditPart#getContentPane()
	 */
	public IFigure getContentPane() 
	{
		// Children go into the list area inside the module figure, not into the figure itself, so
		// getFigure must return a ListFigure.
		ListFigure a_child = (ListFigure)getFigure();		
		return a_child.getListContentFigure();
	}
	
	/**
	 * Get the Drag Tracker for setting up multiselection when this object is dragged over
	 * by the mouse pointer
	 * @return DragEditPartsTracker the object that handles track multiselection
	 */
	public DragTracker getDragTracker(Request request) 
	{
		// A new tracker is built on every drag. The hand cursor is created once and reused until
		// deactivate disposes it.
		DragEditPartsTracker a_tracker = new RangeSelectDragEditPartsTracker(this);
		
		// Create the Cursor if necessery
		if (m_cursor == null)
			m_cursor = new Cursor(null, SWT.CURSOR_HAND);
			
		// Set the cursor on the tracker
		a_tracker.setDefaultCursor(m_cursor);
		return a_tracker;
	}
	
	/**
	 * Get Rid Of The Cursor When The EditPart goes away
	 */
	public void deactivate() {
		// Dispose the SWT Cursor
		if (m_cursor != null) {
			// The SWT cursor holds an OS resource, so it is disposed here. The field is also
			// cleared, so a drag after reactivation creates a fresh cursor.
			m_cursor.dispose();
			m_cursor = null;
		}
		super.deactivate();
	}
	
	/* (non-Javadoc)
	 * @see com.calravio.istudio.ui.core.editparts.AbstractEditPart#refreshVisuals()
	 */
	protected void refreshVisuals() 
	{
		ListFigure a_child = (ListFigure)getFigure();		
		a_child.setName(getDisplayText());
		a_child.setToolTip(new Label(getTooltipText()));

		PositionInfo a_pos = getPositionInfo();
		// Only the stored x and y are used; a width and height of -1 let the layout size the
		// figure to its preferred size.
		a_child.getParent().setConstraint(a_child, new Rectangle(a_pos.getXPos(), a_pos.getYPos(), 
																 -1, -1));
		CollapseInfo a_collapseInfo = (CollapseInfo)getDisplayInfo();
		// The collapsed state is applied to the figure here, while getModelChildren separately
		// drops the child lists.
		a_child.setCollapsed(a_collapseInfo.isCollapsed());
	}

	protected String getDescription()
	{
		String a_desc = getModuleModel().getDescription();
		// A null or empty description falls back to the edit part's name.
		if (a_desc == null || a_desc.equals(""))
			return this.getName();

		return a_desc;
	}
	
	private Module getModuleModel()
	{
		return (Module)this.getModel();
	}
	
	private PositionInfo getPositionInfo()
	{
		return (PositionInfo)getDisplayInfo();
	}

	/* (non-Javadoc)
	 * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#handleCoreNotification(org.eclipse.emf.common.notify.Notification)
	 */
	public void handleCoreNotification(Notification a_notification) 
	{
        ModuleRelationshipListEditPart a_listModRel;
        ProcedureListEditPart a_listProc;
		// Case 1 only redraws the label and tooltip. Cases 6 and 8 refresh children and call
		// deCollapseIfNeeded before looking up the matching list. That lookup is null when no such
		// child exists, for instance while collapsed, and then the forward is skipped. Every
		// notification also reaches the superclass.
		switch (a_notification.getFeatureID(Module.class)) 
		{
			case 1:
				refreshVisuals();
				break;
			case 6:
				// Module relationship list changed
				refreshChildren();
				deCollapseIfNeeded(a_notification);
				a_listModRel = getModuleRelationshipListEditPart();
				if (a_listModRel != null) a_listModRel.handleCoreNotification(a_notification);
				break;
			case 8:
				// Procedure list changed
				refreshChildren();
				deCollapseIfNeeded(a_notification);
				a_listProc = getProcedureListEditPart();
				if (a_listProc != null) a_listProc.handleCoreNotification(a_notification);
				break;
			default :
				break;
		}
		super.handleCoreNotification(a_notification);
	}
	
	public void handleDisplayNotification(Notification a_notification)
	{
		// The superclass runs first, then hide feature 4 goes to the lists. A feature-4
		// notification on the diagram thus travels from the diagram to each module to its
		// procedure and relationship lists.
		super.handleDisplayNotification(a_notification);
		if (a_notification.getNotifier() instanceof HideInfo)
		{
			switch (a_notification.getFeatureID(HideInfo.class))
			{
				case 4 : 
					// Notify the procedure and module relationship lists
					notifyProcList(a_notification);
					break;
			}
		}
	}
	
	private void notifyProcList(Notification a_notification)
	{
		Iterator i = this.getChildren().iterator();
		while (i.hasNext())
		{
			EditPart a_ep = (EditPart)i.next();
			if (a_ep instanceof ProcedureListEditPart 
			||  a_ep instanceof ModuleRelationshipListEditPart)
			{
				((BaseEditPart)a_ep).handleDisplayNotification(a_notification);
			}
		}
	}
	
	private ProcedureListEditPart getProcedureListEditPart()
	{
		// This scans the current child edit parts and returns the first match or null, so it only
		// finds a list while the module is expanded.
		Iterator i = getChildren().iterator();
		
		while (i.hasNext())
		{
			EditPart a_part = (EditPart)i.next();
			if (a_part instanceof ProcedureListEditPart)
			{
				return (ProcedureListEditPart)a_part;
			}
		}
		return null;
	}
	
	private ModuleRelationshipListEditPart getModuleRelationshipListEditPart()
	{
		Iterator i = getChildren().iterator();
		
		while (i.hasNext())
		{
			EditPart a_part = (EditPart)i.next();
			if (a_part instanceof ModuleRelationshipListEditPart)
			{
				return (ModuleRelationshipListEditPart)a_part;
			}
		}
		return null;
	}
	
	public List getEditableEAttributes()
	{
		return m_propertySet.getEditableAttributes();
	}

	public List getReadOnlyEAttributes()
	{
		return m_propertySet.getReadOnlyAttributes();
	}

	public List getEditableEReferences() 
	{
		return m_propertySet.getEditableReferences();
	}

	public List getReadOnlyEReferences() 
	{
		return m_propertySet.getReadOnlyReferences();
	}
}
