/*
 * Extends the shared studio contributor with one module-specific toolbar action. buildActions
 * registers a ToggleDescriptionsAction tied to the current workbench page. contributeToToolBar
 * later fetches that action from the same registry by ID and appends it after a separator.
 */
package com.calravio.istudio.ui.module.editor;

import com.calravio.istudio.ui.core.editor.StudioActionBarContributor;
import com.calravio.istudio.ui.module.actions.ToggleDescriptionsAction;

import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IWorkbenchPage;

/**
 * Defines an object that adds actions to a toolbar.
 */
public class ModuleActionBarContributor extends StudioActionBarContributor 
{
	protected void buildActions()
	{
		super.buildActions();

		ActionRegistry a_actionRegistry = getActionRegistry();
		IWorkbenchPage a_page = getPage();

		IAction a_action = new ToggleDescriptionsAction(a_page);
		a_actionRegistry.registerAction(a_action);
	}
	
	public void contributeToToolBar(IToolBarManager a_toolBarManager) 
	{
		super.contributeToToolBar(a_toolBarManager);

		ActionRegistry a_actionRegistry = getActionRegistry();

		// This lookup relies on the action registered in buildActions, and this ID must be the one
		// that action is registered under.
		IAction a_action = a_actionRegistry.getAction("module.toggleTableDescriptions");
		a_toolBarManager.add(new Separator());
		a_toolBarManager.add(a_action);		
	}
}
