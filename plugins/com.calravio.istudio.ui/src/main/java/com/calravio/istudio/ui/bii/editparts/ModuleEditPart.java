/*
 * Shows a module as a collapsible diagram node and places it when it has no position yet. Two
 * placeholder objects are created once per edit part and returned as model children only while the
 * node is expanded, so the child list edit parts exist only then. Model notifications either
 * refresh this node's label or re-sort its parent, or rebuild the children and pass the
 * notification on to the matching child list. Display notifications from a hide setting are passed
 * down to the same child lists.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.ModulePackage;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.ui.bii.editpolicies.DeleteEditPolicy;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelFactory;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.displaymodel.PositionInfo;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editparts.CollapsibleEditPart;
import com.calravio.istudio.ui.core.figures.BIDFigure;
import com.calravio.istudio.ui.core.figures.ICollapsibleFigure;
import com.calravio.istudio.ui.core.figures.LayoutUtil;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;

public class ModuleEditPart extends CollapsibleEditPart
{
	/**
	 * Placeholder model for the procedure list child; it stays the same object for the life of
	 * this edit part, so GEF can match it to its existing child edit part when children are
	 * refreshed.
	 */
	private DummyObject m_procList = DisplaymodelFactory.eINSTANCE.createDummyObject();
	private DummyObject m_relList = DisplaymodelFactory.eINSTANCE.createDummyObject();
	
    public ModuleEditPart(EObject a_model)
    {
        super(a_model);
        // Both placeholders are tied back to this module and given a fixed name here, once, before
        // any children are built.
        m_procList.setParent(a_model);
        m_procList.setName("ProcedureList");
        m_relList.setParent(a_model);
        m_relList.setName("ModuleRelationsList");
    }

    protected boolean hasOpenCommand()
    {
        return true;
    }

    protected ICollapsibleFigure createCollapsibleFigure()
    {
        BIDFigure fig = new BIDFigure(getModuleModel().getName());
        fig.setReadOnlyColors("Module");
        return fig;
    }
    
    public IFigure getContentPane()
    {
        return getBIDFigure().getListContentFigure();
    }

    protected void createEditPolicies()
    {
        installEditPolicy("ComponentEditPolicy", new DeleteEditPolicy());
    }
    
    protected void refreshVisuals()
    {
        super.refreshVisuals();
        
        BIDFigure bidFigure = getBIDFigure();
        bidFigure.setName(getDisplayText());
        bidFigure.setToolTip(new Label(getTooltipText()));
                
        PositionInfo pos = (PositionInfo)getDisplayInfo();
        // A position of exactly (0,0) is taken to mean the module is not yet placed, so a module
        // dragged to the origin is moved again on the next refresh.
        if( pos.getXPos() == 0 && pos.getYPos() == 0 )
        {
	        Point newPosition = calculateFreePosition();
	        pos.setXPos(newPosition.x);
	        pos.setYPos(newPosition.y);
        }

        // A size of -1,-1 lets the layout use the figure's preferred size; the resulting width and
        // height are written back so that modules placed later can stack below this one.
        bidFigure.getParent().setConstraint(bidFigure, new Rectangle(pos.getXPos(), pos.getYPos(), -1, -1));
        pos.setWidth(bidFigure.getBounds().width);
        pos.setHeight(bidFigure.getBounds().height);
    }

    protected String getDescription()
    {
		// A null or empty description falls back to the name.
		String desc = getModuleModel().getDescription();
		if(desc == null || desc.equals(""))
			return getName();
		else
			return desc;
    }

    // Places the figure below the last positioned module or table in the diagram.
    private Point calculateFreePosition()
    {
        LayoutUtil.layoutParents(getFigure());
        // Position used when no module or table in the diagram has been placed yet.
        Point result = new Point(350,1);
       	Diagram diag = (Diagram)getRoot().getContents().getModel();
    	Object[] contents = diag.getContents().toArray();    	
    	boolean found = false;	
    	// Walks the diagram contents from the last entry backwards and stops at the first Module
    	// or Table that has a non-origin position. This module itself still sits at (0,0) at this
    	// point, so it is skipped. Example: a table at (200,50) with height 80 gives (200,230).
    	for(int i = contents.length; !found && i > 0; i--)
    	{  	
    		Object diagramPart = contents[i-1];
			if (diagramPart instanceof Module || diagramPart instanceof Table)
			{
	        	PositionInfo pos = (PositionInfo)getDisplayInfoForModel((EObject)diagramPart);
	        	if( pos.getXPos() != 0 || pos.getYPos() != 0 )
	        	{
					found = true;
		            result.x = pos.getXPos();
		            result.y =  pos.getYPos() + pos.getHeight() + 100;
	     		}
	     }
  	}
  	return result;
    }

    /**
     * While collapsed, the list is empty, so refreshChildren removes both list edit parts;
     * expanding adds the two placeholders back.
     */
    protected List getModelChildren()
    {
        List result = new ArrayList();
        CollapseInfo coll = (CollapseInfo)getDisplayInfo();
        if (!coll.isCollapsed())
        {
        	result.add(m_procList);
        	result.add(m_relList);
        }        	
            
        return result;
    }
    
    /**
     * The module's application reference is reported as read-only.
     */
    public List getReadOnlyEReferences()
    {       
        List result = new ArrayList(1);
        result.add(ModulePackage.eINSTANCE.getModule_Application());        
        return result;
    }
    
    private Module getModuleModel()
    {
        return (Module)getModel();
    }

    private BIDFigure getBIDFigure()
    {
        return (BIDFigure)getFigure();
    }

    public void handleCoreNotification(Notification a_notification)
    {
        // Each case refreshes only what the changed feature affects; every notification still
        // reaches the base class at the end.
        switch(a_notification.getFeatureID(Module.class))
        {
            case 1 :
            {
            	// This feature matters only while names, not descriptions, are shown. With
            	// alphabetic sorting, the parent is refreshed so that the siblings are re-ordered;
            	// otherwise only this label is redrawn.
            	if( !showDescriptionsInsteadOfNames() )	
            	{
	                if (UICoreUtil.isEditorDataSortedAlphabetic(this))
	                    getParent().refresh();
	                else
	                    refreshVisuals();
            	}
            	break;
            }
            case 2 :
            {
            	// The mirror of the previous case, acting only while descriptions are shown.
            	if( showDescriptionsInsteadOfNames() )	
            	{
	                if (UICoreUtil.isEditorDataSortedAlphabetic(this))
	                    getParent().refresh();
	                else
	                    refreshVisuals();
            	}
            	break;
            }
            case 6:
            {
            	// Children are rebuilt before forwarding so the list edit part is looked up among
            	// current children; it is null while the node is collapsed, hence the check.
            	refreshChildren();
            	deCollapseIfNeeded(a_notification);
            	ModuleRelListEditPart moduleRelationshipListEditPart = getModuleRelationshipListEditPart();
            	if (moduleRelationshipListEditPart != null)
            		moduleRelationshipListEditPart.handleCoreNotification(a_notification);
            }
            break;
            
            case 8:
            {
            	refreshChildren();
            	deCollapseIfNeeded(a_notification);
            	ProcListEditPart procedureListEditPart = getProcedureListEditPart();
            	if (procedureListEditPart != null)
            		procedureListEditPart.handleCoreNotification(a_notification);
            }
            break;
        }

        super.handleCoreNotification(a_notification);
    }
    
    /**
     * Returns the first child of this type, or null when there is none, for example while
     * collapsed.
     */
    private ProcListEditPart getProcedureListEditPart()
    {
        Iterator it = getChildren().iterator();
        while(it.hasNext())
        {
            EditPart part = (EditPart)it.next();
            if (part instanceof ProcListEditPart)
                return (ProcListEditPart)part;
        }
        return null;
    }
    
    private ModuleRelListEditPart getModuleRelationshipListEditPart()
    {
        Iterator it = getChildren().iterator();
        while(it.hasNext())
        {
            EditPart part = (EditPart)it.next();
            if (part instanceof ModuleRelListEditPart)
                return (ModuleRelListEditPart)part;
        }
        return null;
    }
    
	public void handleDisplayNotification(Notification a_notification)
	{
		// The base class handles the notification first; only feature 4 of a HideInfo is passed
		// down to the child lists.
		super.handleDisplayNotification(a_notification);
		
		if( a_notification.getNotifier() instanceof HideInfo )
		{
			if( a_notification.getFeatureID(HideInfo.class) == 4 )
			{
				notifyChildLists(a_notification);
			}
		}
	}
	
	private void notifyChildLists(Notification a_notification)
	{
		Iterator it = getChildren().iterator();
		while(it.hasNext())
		{
			EditPart child = (EditPart)it.next();
			if( ( child instanceof ProcListEditPart ) || ( child instanceof ModuleRelListEditPart ) )
				((BaseEditPart)child).handleDisplayNotification(a_notification);
		}
	}
}
