/*
 * Shows a module's relationships as a collapsible list, with one child entry per relationship
 * while it is expanded. The module is taken from the parent edit part's model, so this part only
 * works under a parent whose model is a Module. Relationship changes on the module expand the list
 * if needed and rebuild it, and hide notifications are passed on to each entry.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.editparts.CollapsibleEditPart;
import com.calravio.istudio.ui.core.editpolicies.ListSelectionEditPolicy;
import com.calravio.istudio.ui.core.figures.ICollapsibleFigure;
import com.calravio.istudio.ui.core.figures.ListFigure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPart;

public class ModuleRelListEditPart extends CollapsibleEditPart
{
    public ModuleRelListEditPart(DummyObject a_model)
    {
        super(a_model);
    }
    
    protected ICollapsibleFigure createCollapsibleFigure()
    {
        // The list title comes from the plugin's string resources.
        return new ListFigure(IStudioUIPlugin.getString("ModuleEditor.relationshipGroup"), true);
    }
    
    public IFigure getContentPane()
    {
        return getListFigure().getListContentFigure();
    }
    
    protected List getModelChildren()
    {
        List modelChildren = new ArrayList();
        CollapseInfo coll = (CollapseInfo)getDisplayInfo();
        // Collapsed lists have no children; otherwise every relationship of the module becomes a
        // child, in the module's own order.
        if ( !coll.isCollapsed())
        {
            List relationships = getModuleModel().getModuleRelationship();
            modelChildren.addAll(relationships);
        }
        
        return modelChildren;
    }
    
    protected void createEditPolicies()
    {
        installEditPolicy("Selection Feedback", new ListSelectionEditPolicy());
    }
    
    public List getReadOnlyEAttributes()
    {
        // No attributes are read-only here.
        return Collections.EMPTY_LIST;
    }

    private ListFigure getListFigure()
    {
        return (ListFigure)getFigure();
    }

    private Module getModuleModel()
    {
        // Casts the parent edit part's model, not this placeholder; this fails unless the parent's
        // model is a Module.
        return (Module)getParent().getModel();
    }
    public void handleCoreNotification(Notification a_notification)
	{
		// Only notifications sent by the module itself are handled here; all others go straight to
		// the base class.
		if( a_notification.getNotifier() instanceof Module )
		{
			switch(a_notification.getFeatureID(Module.class))
			{
				case 6:
				{
					// Expanding comes before the refresh, so getModelChildren sees the list as
					// open and returns the relationships.
					deCollapseIfNeeded(a_notification);
					refreshChildren();
					break;
				}
			}
		}

		super.handleCoreNotification(a_notification);
	}

    public void handleDisplayNotification(Notification a_notification)
	{
		super.handleDisplayNotification(a_notification);
		
		if( a_notification.getNotifier() instanceof HideInfo )
		{
			// Only feature 4 of a HideInfo is passed on to the relationship entries.
			if( a_notification.getFeatureID(HideInfo.class) == 4 )
				notifyRelations(a_notification);
		}
	}
    
    private void notifyRelations(Notification a_notification)
	{
		Iterator it = getChildren().iterator();
		while(it.hasNext())
		{
			EditPart child = (EditPart)it.next();
			if( child instanceof ModuleRelEditPart )
				((ModuleRelEditPart)child).handleDisplayNotification(a_notification);
		}
    }
}
