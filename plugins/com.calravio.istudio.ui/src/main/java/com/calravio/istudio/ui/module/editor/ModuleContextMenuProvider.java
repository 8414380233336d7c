package com.calravio.istudio.ui.module.editor;

import com.calravio.istudio.ui.core.util.ContextMenuHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;

/**
 * Module context menu provider.
 */
public class ModuleContextMenuProvider extends ContextMenuProvider 
{
    /**
     * These are the menu group IDs that getActionMap uses as keys, so they mark where the module
     * actions and the link actions go.
     */
    private static final String MENU_PART1 		= "com.calravio.istudio.ui.module.part1";
    private static final String MENU_PART2 		= "com.calravio.istudio.ui.module.part2";

    /** Helper appending the registered actions to this context menu. */
    private final ContextMenuHelper m_contextMenuHelper;
    
    /**
     * Listing of the menu actions for a module
     */
    private static List s_actions 		= new ArrayList();
    /**
     * The lists are static and shared by every provider. Their order is the order of the items
     * within each group.
     */
    private static List	s_linkActions	= new ArrayList();
    static
    {
    	s_actions.add("com.calravio.istudio.ui.module.CreateProcedure");
    	s_actions.add("com.calravio.istudio.ui.module.CreateModuleRelationship");
    	s_actions.add("com.calravio.istudio.ui.module.CreateProcedureArgument");
     	s_linkActions.add("com.calravio.istudio.ui.datatype.LinkDatatype");
    }
    
    /**
     * Creates a ContextMenuProvider associated with the specified EditPartViewer. 
     * 
     * @param a_viewer the EditPartViewer
     * @param a_registry the action registry
     */
    public ModuleContextMenuProvider(EditPartViewer a_viewer, ActionRegistry a_registry)
    {
        super(a_viewer);
        m_contextMenuHelper = new ContextMenuHelper(a_registry);
    }

    /* (non-Javadoc)
     * @see org.eclipse.gef.ContextMenuProvider#buildContextMenu(org.eclipse.jface.action.IMenuManager)
     */
    public void buildContextMenu(IMenuManager a_menu)
    {
        // Add the standard separator groups
        a_menu.add(new Separator("org.eclipse.gef.group.undo"));
        a_menu.add(new Separator("org.eclipse.gef.group.copy"));
        a_menu.add(new Separator("org.eclipse.gef.group.print"));
        a_menu.add(new Separator("org.eclipse.gef.group.edit"));
        a_menu.add(new Separator("org.eclipse.gef.group.view"));
        a_menu.add(new Separator("org.eclipse.gef.group.find"));
        a_menu.add(new Separator("group.add"));
        
        // Add separator groups for module and link menu items
        a_menu.add(new Separator(MENU_PART1));
        // Groups are added in menu order. The module and link groups come after group.add and
        // before the rest, additions and save groups.
        a_menu.add(new Separator(MENU_PART2));

        
        a_menu.add(new Separator("org.eclipse.gef.group.rest"));
        a_menu.add(new Separator("additions"));
        
        a_menu.add(new Separator("org.eclipse.gef.group.save"));
        
        // General actions are added whatever the selection is. Selection-based entries follow.
        m_contextMenuHelper.appendGeneralActions(a_menu);
        
        // Add menu items appropriate to the current selection
        m_contextMenuHelper.appendActions(getActionMap(), a_menu);
    }
    
    /**
     * Returns the map of Actions IDs by menu group ID. The result may vary according to the current 
     * selection of the editPart. The list of ActionIds is assumed to be ordered. 
     * 
     * @return a map of List by menu group ID.
     */
    private Map getActionMap()
    {
        Map a_actionMap = null;
                
        List a_selection = this.getViewer().getSelectedEditParts();
        // With nothing selected the map is empty, so only the general actions appear. EMPTY_MAP is
        // immutable, so callers must not write to it.
        if (a_selection.size() == 0)
        {
            a_actionMap = Collections.EMPTY_MAP;
        }
        else
        {
        	a_actionMap = new HashMap();           	
        	// Any non-empty selection gives the same two groups, whichever edit parts are
        	// selected.
        	a_actionMap.put(MENU_PART1, s_actions);
        	a_actionMap.put(MENU_PART2, s_linkActions);
        }        
        return a_actionMap;
    }
}
