/*
 * Fills a GEF editor's context menu with actions looked up by ID in an ActionRegistry. Static
 * tables map three GEF menu group IDs to lists of action IDs. appendGeneralActions walks those
 * tables through appendActions and then adds a refactor submenu to the edit group. Every insertion
 * goes through appendTo, which skips any ID the registry has no action for, so the menu only shows
 * actions the editor has registered.
 */
package com.calravio.istudio.ui.core.util;

import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.ui.actions.ActionFactory;

/**
 * Helper class to ensure that the right context menu appears
 */
public class ContextMenuHelper 
{
	private final static List s_generalUndo = new ArrayList();
	static 
	{
		s_generalUndo.add(ActionFactory.UNDO.getId());
		s_generalUndo.add(ActionFactory.REDO.getId());
	}

	private final static List s_generalEdit = new ArrayList();
	static 
	{
		s_generalEdit.add(ActionFactory.DELETE.getId());
		s_generalEdit.add("org.eclipse.gef.direct_edit");
	}

	private final static List s_generalRest = new ArrayList();
	static
	{
		s_generalRest.add("com.calravio.istudio.ui.core.Documentation");
		s_generalRest.add("com.calravio.istudio.ui.core.StudioProperties");
	}
	
	/**
	 * Keys are group IDs and values are the lists above. Because this is a HashMap, the order in
	 * which groups are visited is not fixed, but the order inside each list is kept.
	 */
	private final static Map s_generalActions = new HashMap();
	static
	{
		s_generalActions.put(GEFActionConstants.GROUP_UNDO, s_generalUndo);
		s_generalActions.put(GEFActionConstants.GROUP_EDIT, s_generalEdit);
		s_generalActions.put(GEFActionConstants.GROUP_REST, s_generalRest);
	}
	
	private ActionRegistry m_registry;

	public ContextMenuHelper(ActionRegistry a_registry)
	{
		m_registry = a_registry;
	}

	public void appendGeneralActions(IMenuManager a_menu) 
	{
		appendActions(s_generalActions, a_menu);
		appendRefactorMenu(a_menu);
	}
	
	/**
	 * Each key must name a group already present in a_menu, because every action is appended into
	 * that group by its ID.
	 */
	public void appendActions(Map a_actionMap, IMenuManager a_menu)
	{
		for (Iterator iter = a_actionMap.entrySet().iterator(); iter.hasNext();) 
		{
			Map.Entry entry = (Map.Entry)iter.next();
			List actionList = (List)entry.getValue();
			for (Iterator iterator = actionList.iterator(); iterator.hasNext();)
			{
				String actionId = (String)iterator.next();
				appendTo(actionId, (String)entry.getKey(), a_menu);
			}
		}
	}

	private void appendRefactorMenu(IMenuManager a_menu) 
	{
		// The anonymous subclass reports itself enabled only while at least one action item in the
		// submenu is enabled. Other contribution kinds are ignored, and an empty submenu is
		// disabled.
		IMenuManager refactorMenu = new MenuManager(IStudioUIPlugin.getString("Editor.RefactorContextMenuName"))
		{
			/*
			 * (non-Javadoc)
			 * @see org.eclipse.jface.action.MenuManager#isEnabled()
			 */
			public boolean isEnabled()
			{
				IContributionItem[] items = getItems();
				for (int i = 0; i < items.length; i++) 
				{
					IContributionItem item = items[i];
					if (item instanceof ActionContributionItem) 
					{
						ActionContributionItem actionItem = (ActionContributionItem)item;
						if (actionItem.getAction().isEnabled()) 
							return true;
					}
				}
				return false;
			}
		};
		
		a_menu.appendToGroup(GEFActionConstants.GROUP_EDIT, refactorMenu);
		// A null group makes appendTo add the action to the end of the submenu, which has no
		// groups of its own.
		appendTo("com.calravio.istudio.ui.core.RefactorDelete", null, refactorMenu);
		appendTo("com.calravio.istudio.ui.core.RefactorDeleteUnusedAttributes", null, refactorMenu);
	}
	
	/**
	 * Returns the looked-up action, or null when the ID is unknown and nothing was added.
	 */
	private IAction appendTo(String a_actionId, String a_group, IMenuManager a_menu) 
	{
		IAction action = m_registry.getAction(a_actionId);
		if (action != null) 
		{
			if (a_group != null)
				a_menu.appendToGroup(a_group, action);
			else
				a_menu.add(action);
			
		}
		return action;
	}
}
