package com.calravio.istudio.ui.core.editor;

import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.actions.ToggleAlphabeticSortAction;

import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.ui.actions.ActionBarContributor;
import org.eclipse.gef.ui.actions.DeleteRetargetAction;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.gef.ui.actions.RedoRetargetAction;
import org.eclipse.gef.ui.actions.UndoRetargetAction;
import org.eclipse.gef.ui.actions.ZoomComboContributionItem;
import org.eclipse.gef.ui.actions.ZoomInRetargetAction;
import org.eclipse.gef.ui.actions.ZoomOutRetargetAction;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IWorkbenchActionConstants;

/**
 * Base class for all action bar contributors that define studio specific
 * actions.
 */
public class StudioActionBarContributor extends ActionBarContributor
{
	/**
	 * Creates retarget actions for the global actions that
	 * JFace's Action minipulates.
	 */
	protected void buildActions ()
	{
		addRetargetAction(new UndoRetargetAction());
		addRetargetAction(new RedoRetargetAction());
		addRetargetAction(new DeleteRetargetAction());
		addRetargetAction(new ZoomInRetargetAction());
		addRetargetAction(new ZoomOutRetargetAction());

		//Add the custom ToggleAlphabeticSortAction to the ActionRegistry
		//to make it globally available.
		IAction toggleAlphabeticSort = 
			new ToggleAlphabeticSortAction(getPage());
		// Registered so contributeToToolBar can fetch it by the id "toggleAlphabeticSort". The
		// action's id must equal that string, or the toolbar lookup finds nothing.
		getActionRegistry().registerAction(toggleAlphabeticSort);
	}

	/**
	 * Declares to the super class the global actions retargeted by JFace's Actions
	 */
	protected void declareGlobalActionKeys()
	{
		// do nothing
	}

	/**
	 * Contributes View menu items.
	 */
	public void contributeToMenu(IMenuManager a_menuManager)
	{
		//Add view menu
		MenuManager viewMenu = new MenuManager (IStudioUIPlugin.getString("BaseGEFEditorWithFlyoutPalette.ViewMenuLabel"));	//$NON-NLS-1$
		// These lookups resolve only because buildActions added the zoom retarget actions.
		// Removing those leaves no action to place here.
		viewMenu.add(getAction(GEFActionConstants.ZOOM_IN));
		viewMenu.add(getAction(GEFActionConstants.ZOOM_OUT));

		// The View menu goes right after the workbench Edit menu, so a menu manager without the
		// Edit entry cannot place it.
		a_menuManager.insertAfter(IWorkbenchActionConstants.M_EDIT, viewMenu);
	}

	/**
	 * Contributes items to the globle toolbar.
	 */
	public void contributeToToolBar (IToolBarManager a_toolBarManager)
	{
		//Add zoom dropdown
		String[] zoomStrings = new String[]
		{
			ZoomManager.FIT_ALL,
			ZoomManager.FIT_HEIGHT,
			ZoomManager.FIT_WIDTH
		};
		a_toolBarManager.add(new ZoomComboContributionItem(getPage(), zoomStrings));
		a_toolBarManager.update(false);

		//Add sort alphabetically.
		IAction toggleAlphabeticSort = getActionRegistry().getAction("toggleAlphabeticSort");

		a_toolBarManager.add(new Separator());
		a_toolBarManager.add(toggleAlphabeticSort);

		// Called last so that subclass sort actions follow the separator and the alphabetic toggle
		// on the toolbar.
		contributeToToolBarSortActions(a_toolBarManager);
	}

	/**
	 * Contributes the sort actions to the the toolbar.
	 * Subclasses overide this method to separate the actions from the other tool
	 * items.
	 */
	protected void contributeToToolBarSortActions(IToolBarManager barManager)
	{
		// do nothing.
	}
}
