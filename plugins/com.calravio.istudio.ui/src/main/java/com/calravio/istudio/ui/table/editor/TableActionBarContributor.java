/*
 * Adds the two table toggle actions to the editor's action bars. buildActions registers them in
 * the shared action registry, and contributeToToolBar later fetches them by id and places them
 * after a separator on the toolbar.
 */
package com.calravio.istudio.ui.table.editor;

import com.calravio.istudio.ui.core.editor.StudioActionBarContributor;
import com.calravio.istudio.ui.table.action.ToggleDescriptionsAction;
import com.calravio.istudio.ui.table.action.ToggleHideAssociationsAction;

import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IWorkbenchPage;

public class TableActionBarContributor extends StudioActionBarContributor
{
   protected void buildActions()
   {
      super.buildActions();
      ActionRegistry actionRegistry = getActionRegistry();
      IWorkbenchPage workbenchPage = getPage();
      IAction action = new ToggleHideAssociationsAction(workbenchPage);
      actionRegistry.registerAction(action);
      action = new ToggleDescriptionsAction(workbenchPage);
      actionRegistry.registerAction(action);
   }

   public void contributeToToolBar(IToolBarManager a_toolBarManager)
   {
      super.contributeToToolBar(a_toolBarManager);
      ActionRegistry actionRegistry = getActionRegistry(); 
      // These ids must match the ids the toggle actions are registered under in buildActions;
      // getAction gives null for an id that is not in the registry.
      IAction action = actionRegistry.getAction("toggleHideTableAssociations");
      IAction action2 = actionRegistry.getAction("table.toggleTableDescriptions");
      a_toolBarManager.add(new Separator());
      a_toolBarManager.add(action);
      a_toolBarManager.add(action2);
   }
}
