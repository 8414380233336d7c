/*
 * Builds the context menu for the table and form editors: a fixed sequence of named separator
 * groups, then general actions, then a per-editor set of extra actions placed through a
 * ContextMenuHelper built from the editor's action registry. Subclasses choose the extra actions
 * by returning, from getActionMap, a map keyed by the MENU_PART1 and MENU_PART2 group ids.
 */
package com.calravio.istudio.ui.table.editor;

import com.calravio.istudio.ui.core.util.ContextMenuHelper;

import java.util.Map;

import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;

abstract public class AbstractContextMenuProvider extends ContextMenuProvider
{
   private final ContextMenuHelper m_contextMenuHelper;

   // menu groups
   protected static final String MENU_PART1 = "com.calravio.istudio.ui.table.part1";
   protected static final String MENU_PART2 = "com.calravio.istudio.ui.table.part2";
   
   public AbstractContextMenuProvider(EditPartViewer a_viewer, ActionRegistry a_registry)
   {
      super(a_viewer);
      m_contextMenuHelper = new ContextMenuHelper(a_registry);
   }

   /**
    * Package-private, so only subclasses in this package can supply it; it is called on every menu
    * build, so its result may follow the current selection.
    */
   abstract Map getActionMap();
   
   public void buildContextMenu(IMenuManager a_menu)
   {
      // All groups are added before any action, so each named group already exists when the
      // helper's calls run.
      a_menu.add(new Separator(GEFActionConstants.GROUP_UNDO));
      a_menu.add(new Separator(GEFActionConstants.GROUP_COPY));
      a_menu.add(new Separator(GEFActionConstants.GROUP_PRINT));
      a_menu.add(new Separator(GEFActionConstants.GROUP_EDIT));
      a_menu.add(new Separator(GEFActionConstants.GROUP_VIEW));
      a_menu.add(new Separator(GEFActionConstants.GROUP_FIND));
      a_menu.add(new Separator("group.add"));
      a_menu.add(new Separator(MENU_PART1));
      a_menu.add(new Separator(MENU_PART2));
      a_menu.add(new Separator(GEFActionConstants.GROUP_REST));
      a_menu.add(new Separator("additions"));
      a_menu.add(new Separator(GEFActionConstants.GROUP_SAVE));
      
      m_contextMenuHelper.appendGeneralActions(a_menu);
      m_contextMenuHelper.appendActions(getActionMap(), a_menu);
   }
}
