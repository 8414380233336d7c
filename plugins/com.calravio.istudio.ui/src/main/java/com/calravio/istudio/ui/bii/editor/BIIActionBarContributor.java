/*
 * Adds the BII editor's own toggle and sort actions to the shared action registry and places some
 * of them on the editor toolbar. buildActions registers the actions first, and the toolbar methods
 * then look them up by id string. Each id must match the id of an action already in the registry.
 */
package com.calravio.istudio.ui.bii.editor;

import com.calravio.istudio.ui.bii.actions.SortMappingsAction;
import com.calravio.istudio.ui.bii.actions.ToggleDescriptionsAction;
import com.calravio.istudio.ui.bii.actions.ToggleHideAssociationsAction;
import com.calravio.istudio.ui.bii.actions.ToggleHideUnusedColumnsAction;
import com.calravio.istudio.ui.bii.actions.ToggleHideUnusedProceduresAction;
import com.calravio.istudio.ui.core.editor.StudioActionBarContributor;

import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IWorkbenchPage;

public class BIIActionBarContributor extends StudioActionBarContributor
{
    protected void buildActions() 
    {
        // The base actions and the registry must exist before the editor-specific actions are
        // added to it.
        super.buildActions();
        
        ActionRegistry actionRegistry = getActionRegistry();
        IWorkbenchPage workbenchPage = getPage();
        
        // Every action gets the current workbench page, and each instance is kept only through the
        // registry.
        IAction action = new ToggleHideUnusedColumnsAction(workbenchPage);
        actionRegistry.registerAction(action);
        
        action = new ToggleHideUnusedProceduresAction(workbenchPage);
        actionRegistry.registerAction(action);
        
        action = new ToggleHideAssociationsAction(workbenchPage);
        actionRegistry.registerAction(action);
        
        action = new ToggleDescriptionsAction(workbenchPage);
        actionRegistry.registerAction(action);
        
        action = new SortMappingsAction(workbenchPage);
        actionRegistry.registerAction(action);
    }
    
    public void contributeToToolBar(IToolBarManager a_toolBarManager) 
    {
        super.contributeToToolBar(a_toolBarManager);
        
        ActionRegistry actionRegistry = getActionRegistry();
        // These lookups depend on buildActions having run first. Each id must equal the id of a
        // registered action.
        IAction showHideTableElementAction = actionRegistry.getAction("toggleHideUnusedColumns");
        IAction showHideProcedureAction = actionRegistry.getAction("toggleHideUnusedProcedures");
        IAction hidePropertyLinksAction = actionRegistry.getAction("toggleHideAssociations");
        IAction toggleTableDescrAction = actionRegistry.getAction("bii.toggleTableDescriptions");
        
        // The separators split the toolbar into a hide/show group of three toggles and a separate
        // descriptions toggle, placed after whatever the base contributor added.
        a_toolBarManager.add(new Separator());
        a_toolBarManager.add(hidePropertyLinksAction);
        a_toolBarManager.add(showHideTableElementAction);
        a_toolBarManager.add(showHideProcedureAction);
        a_toolBarManager.add(new Separator());
        a_toolBarManager.add(toggleTableDescrAction);
    }
    
    /**
     * Adds only the action registered under "sortMapping" to the given toolbar. The separators and
     * toggles from contributeToToolBar are not repeated here.
     */
    protected void contributeToToolBarSortActions(IToolBarManager a_toolBarManager) 
    {
        ActionRegistry actionRegistry = getActionRegistry();
        
        IAction sort = actionRegistry.getAction("sortMapping");
        a_toolBarManager.add(sort);
    }
}
