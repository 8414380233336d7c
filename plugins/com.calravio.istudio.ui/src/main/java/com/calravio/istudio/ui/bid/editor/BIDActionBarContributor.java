/*
 * Registers three toggle actions, for hiding associations, unused attributes and component
 * anchors, in the editor's action registry. It then places them on the toolbar behind a separator,
 * after whatever the superclass contributes. Because the toolbar step fetches the actions back by
 * id, buildActions must have run first.
 */
package com.calravio.istudio.ui.bid.editor;

import com.calravio.istudio.ui.bid.actions.ToggleHideAssociationsAction;
import com.calravio.istudio.ui.bid.actions.ToggleHideComponentAnchorsAction;
import com.calravio.istudio.ui.bid.actions.ToggleHideUnusedAttributesAction;
import com.calravio.istudio.ui.core.editor.StudioActionBarContributor;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;

public class BIDActionBarContributor extends StudioActionBarContributor {
  protected void buildActions() {
	  // Superclass actions are registered first, so the three toggles join them in the same
	  // registry.
	  super.buildActions();
   
      IAction action = new ToggleHideAssociationsAction(getPage());
      getActionRegistry().registerAction(action);
   
      action = new ToggleHideUnusedAttributesAction(getPage());
      getActionRegistry().registerAction(action);
   
      action = new ToggleHideComponentAnchorsAction(getPage());
      getActionRegistry().registerAction(action);
  }
  
  public void contributeToToolBar(IToolBarManager a_toolBarManager) {
      super.contributeToToolBar(a_toolBarManager);
      // These id strings must equal the ids the toggle actions register under, or the registry
      // lookups return no action to put on the toolbar.
      IAction toggleAssociations = getActionRegistry().getAction("toggleHideBIDAssociations"); //$NON-NLS-1$
      IAction toggleAttributes = getActionRegistry().getAction("toggleHideUnusedAttributes"); //$NON-NLS-1$
      IAction toggleAnchors = getActionRegistry().getAction("toggleHideComponentAnchors"); //$NON-NLS-1$
   
      a_toolBarManager.add(new Separator());
      a_toolBarManager.add(toggleAssociations);
      a_toolBarManager.add(toggleAttributes);
      a_toolBarManager.add(toggleAnchors);
  }

}
