/*
 * Builds the right-click menu for the BII diagram and picks which registered actions appear, based
 * on the first selected edit part. Fixed id lists, shared by all instances, are grouped into four
 * named menu sections. getActionMap maps those section ids to lists, and ContextMenuHelper
 * resolves the ids against the action registry and fills the menu. Some choices also depend on the
 * type of the referred interface definition, which is read once per provider and cached.
 */
package com.calravio.istudio.ui.bii.editor;

import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.types.BusinessInterfaceDefinitionTypeDT;
import com.calravio.istudio.ui.bii.commands.BIIUtil;
import com.calravio.istudio.ui.bii.editparts.AggregationImplEditPart;
import com.calravio.istudio.ui.bii.editparts.AssocCompImplEditPart;
import com.calravio.istudio.ui.bii.editparts.AttrImplListEditPart;
import com.calravio.istudio.ui.bii.editparts.BIIEditPart;
import com.calravio.istudio.ui.bii.editparts.CompImplEditPart;
import com.calravio.istudio.ui.bii.editparts.CompImplTableEditPart;
import com.calravio.istudio.ui.bii.editparts.MethImplEditPart;
import com.calravio.istudio.ui.bii.editparts.MethImplListEditPart;
import com.calravio.istudio.ui.core.util.ContextMenuHelper;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IWorkbenchActionConstants;

public class BIIContextMenuProvider extends ContextMenuProvider
{
    /**
     * These ids name menu separators. getActionMap uses the same ids as map keys, so the helper
     * knows which section each list of action ids goes into.
     */
    private static final String MENU_PART1 = "com.calravio.istudio.ui.bii.part1";
    private static final String MENU_PART2 = "com.calravio.istudio.ui.bii.part2";
    private static final String MENU_PART3 = "com.calravio.istudio.ui.bii.part3";
    private static final String MENU_PART4 = "com.calravio.istudio.ui.bii.part4";

    /**
     * Each list holds action id strings, not action objects. The ids are resolved through the
     * registry at menu-build time. One id can appear in several lists, as the hook link does in
     * lists 2 and 3.
     */
    private static List s_linkActions1 = new ArrayList();
    private static List s_linkActions2;
    private static List s_linkActions3;
    private static List s_compActions;
    private static List s_attrImplActions;
    private static List s_attrImplLinkActions;
    private static List s_BDEmethodActions;
    private static List s_BODmethodActions;
    private static List s_methodConvertActions;
    private static List s_BDEmethArgActions;
    private static List s_BODmethArgActions;
	private static List s_relationActions;
	private static List s_compImplTableActions;
	private static List s_associationRelationActions;

    static 
    {
        s_linkActions1.add("com.calravio.istudio.ui.bii.LinkTable");
        s_linkActions1.add("com.calravio.istudio.ui.bii.LinkForm");
        
        s_linkActions2 = new ArrayList();
        s_linkActions2.add("com.calravio.istudio.ui.bii.LinkProcedure");
        s_linkActions2.add("com.calravio.istudio.ui.hook.LinkHook");
        s_linkActions2.add("com.calravio.istudio.ui.bii.LinkAlternativeImplementation");

        s_linkActions3 = new ArrayList();
        s_linkActions3.add("com.calravio.istudio.ui.hook.LinkHook");
        s_linkActions3.add("com.calravio.istudio.ui.datatype.LinkDatatype");
        
        s_compActions = new ArrayList();
        s_compActions.add("com.calravio.istudio.ui.bii.AddComponentImplementation");
        s_compActions.add("com.calravio.istudio.ui.bii.AddAssociationImplementation");
        
        s_attrImplActions = new ArrayList();
        s_attrImplActions.add("com.calravio.istudio.ui.bii.AddRelatedAttributeImplementation");
        s_attrImplActions.add("com.calravio.istudio.ui.bii.AddNotRelatedRelatedAttributeImplementation");
        
        s_attrImplLinkActions = new ArrayList();
        s_attrImplLinkActions.add("com.calravio.istudio.ui.bii.AssociateAttributeImplementation");
        s_attrImplLinkActions.add("com.calravio.istudio.ui.bii.LinkColumn");
        s_attrImplLinkActions.add("com.calravio.istudio.ui.bii.AddUsedAttriubute");
        s_attrImplLinkActions.add("com.calravio.istudio.ui.bii.ConvertToProtectedAttribute");

        s_BDEmethodActions = new ArrayList();
        s_BDEmethodActions.add("com.calravio.istudio.ui.bii.AddMethodImplementation");
        s_BDEmethodActions.add("com.calravio.istudio.ui.bii.AddMethodImplementationBatch");
        s_BDEmethodActions.add("com.calravio.istudio.ui.bii.AddProtectedMethod");

        // The BOD lists below are subsets of the matching BDE lists. They are used when the cached
        // definition type is not BDE_LITERAL.
        s_BODmethodActions = new ArrayList();
        s_BODmethodActions.add("com.calravio.istudio.ui.bii.AddProtectedMethod");

        s_methodConvertActions = new ArrayList();
        s_methodConvertActions.add("com.calravio.istudio.ui.bii.ConvertToProtectedMethod");

        s_BDEmethArgActions = new ArrayList();
        s_BDEmethArgActions.add("com.calravio.istudio.ui.bii.AddMethodArgumentImplementation");
        s_BDEmethArgActions.add("com.calravio.istudio.ui.bii.AddAttrImplRelatedMethodArgumentImplementation");

        s_BODmethArgActions = new ArrayList();
        s_BODmethArgActions.add("com.calravio.istudio.ui.bii.AddAttrImplRelatedMethodArgumentImplementation");

        s_relationActions = new ArrayList();
        s_relationActions.add("com.calravio.istudio.ui.bii.AddRelImplAttribute");

        s_compImplTableActions = new ArrayList();
        s_compImplTableActions.add("com.calravio.istudio.ui.bii.ColToValue");

        s_associationRelationActions = new ArrayList();
        s_associationRelationActions.add("com.calravio.istudio.ui.bii.ConvertToProtectedRelationship");       
    }

    private ContextMenuHelper m_contextMenuHelper;
    /**
     * Starts as null and is filled on the first non-empty selection. It is never reset, so later
     * menus reuse the type found then.
     */
    private BusinessInterfaceDefinitionTypeDT typeOfBID = null;

    public BIIContextMenuProvider(EditPartViewer a_viewer, ActionRegistry a_registry)
    {
        super(a_viewer);

        // The helper keeps the editor's registry, so only actions registered there under these ids
        // can appear.
        m_contextMenuHelper = new ContextMenuHelper(a_registry);
    }

    /**
     * The separators are added in a fixed order before any actions are appended. This order sets
     * where each group appears in the menu, and the four MENU_PART groups come between "group.add"
     * and GROUP_REST.
     */
    public void buildContextMenu(IMenuManager a_menu)
    {
        // Add standard action groups to the menu
        a_menu.add(new Separator(GEFActionConstants.GROUP_UNDO));
        a_menu.add(new Separator(GEFActionConstants.GROUP_COPY));
        a_menu.add(new Separator(GEFActionConstants.GROUP_PRINT));
        a_menu.add(new Separator(GEFActionConstants.GROUP_EDIT));
        a_menu.add(new Separator(GEFActionConstants.GROUP_VIEW));
        a_menu.add(new Separator(GEFActionConstants.GROUP_FIND));
        a_menu.add(new Separator("group.add"));
        a_menu.add(new Separator(MENU_PART1));
        a_menu.add(new Separator(MENU_PART2));
        a_menu.add(new Separator(MENU_PART3));
        a_menu.add(new Separator(MENU_PART4));
        a_menu.add(new Separator(GEFActionConstants.GROUP_REST));
        a_menu.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
        a_menu.add(new Separator(GEFActionConstants.GROUP_SAVE));

        // General actions are appended even when getActionMap returns an empty map, for example
        // when nothing is selected.
        m_contextMenuHelper.appendGeneralActions(a_menu);
        m_contextMenuHelper.appendActions(getActionMap(), a_menu);
    }

    /**
     * Returns a map from MENU_PART id to a list of action ids for the first selected edit part.
     * Any other selected parts are ignored. The tests run in a fixed order and the first match
     * returns, so a part that matches several of the tested types gets the earliest branch.
     */
    private Map getActionMap()
    {
        // With no selection there is no part to inspect, and no per-selection actions are offered.
        if (getViewer().getSelectedEditParts().size() == 0)
        {
            return Collections.EMPTY_MAP;
        }
        
        EditPart selected = (EditPart) getViewer().getSelectedEditParts().get(0);

        // The type is resolved through the main BII reached from the selected part. After that it
        // is cached for the lifetime of this provider.
        if (typeOfBID==null)
        {
            // get type of bii from base bid via parent bii
            BusinessInterfaceImplementation bii = BIIUtil.findMainBII(selected);
            typeOfBID = bii.getReferredBusinessInterfaceDefinition().getType();
        }


        if (UICoreUtil.descendsFrom(selected, AttrImplListEditPart.class) != null)
        {
            Map addActions = new HashMap();

            addActions.put(MENU_PART1, s_attrImplActions);
            // The link actions are added only when the selected part matches through descendsFrom
            // but is not an AttrImplListEditPart itself. Selecting the list part alone offers just
            // the add actions.
            if (!AttrImplListEditPart.class.isAssignableFrom(selected.getClass()))
            {
                addActions.put(MENU_PART2, s_attrImplLinkActions);
                addActions.put(MENU_PART3, s_linkActions3);
            }
            return addActions;
        }
        else
        if (UICoreUtil.descendsFrom(selected, MethImplEditPart.class) != null)
        {
            Map addActions = new HashMap();
            // For example, a MethImplEditPart selected in a BDE definition gets BDE method actions
            // in part 1, BDE argument actions in part 2, convert actions in part 3, and
            // linkActions2 in part 4. A matching part that is not a MethImplEditPart gets
            // linkActions3 in part 3 instead.
            if (typeOfBID == BusinessInterfaceDefinitionTypeDT.BDE_LITERAL)
            {
                addActions.put(MENU_PART1, s_BDEmethodActions);
                addActions.put(MENU_PART2, s_BDEmethArgActions);
                if (MethImplEditPart.class.isAssignableFrom(selected.getClass()))
                {
                    addActions.put(MENU_PART3, s_methodConvertActions);
                }
            }
            else
            {
                addActions.put(MENU_PART1, s_BODmethodActions);
                addActions.put(MENU_PART2, s_BODmethArgActions);
                
            }
            // Part 3 is only ever set once per branch. In the BDE case a MethImplEditPart already
            // got the convert list there, and this branch puts its links in part 4.
            if (MethImplEditPart.class.isAssignableFrom(selected.getClass()))
            {
                addActions.put(MENU_PART4, s_linkActions2);
            }
            else
            {
                addActions.put(MENU_PART3, s_linkActions3);
            }
            return addActions;
        }
        else
		if (UICoreUtil.descendsFrom(selected, MethImplListEditPart.class) != null)
        {
            Map addActions = new HashMap();
            if (typeOfBID == BusinessInterfaceDefinitionTypeDT.BDE_LITERAL)
            {
                addActions.put(MENU_PART1, s_BDEmethodActions);
            }
            else
            {
                addActions.put(MENU_PART1, s_BODmethodActions);
                
            }
            return addActions;
        }

		else
        if (UICoreUtil.descendsFrom(selected, BIIEditPart.class) != null || UICoreUtil.descendsFrom(selected, CompImplEditPart.class) != null)
        {
            Map addActions = new HashMap();
            addActions.put(MENU_PART1, s_linkActions1);
            addActions.put(MENU_PART2, s_compActions);
            addActions.put(MENU_PART3, s_linkActions3);
            return addActions;		
		}
		else
		if (UICoreUtil.descendsFrom(selected, AggregationImplEditPart.class) != null)
		{
		    Map addActions = new HashMap();
		    
		    addActions.put(MENU_PART1, s_relationActions);
		    return addActions;
		}
		else
		if (UICoreUtil.descendsFrom(selected, CompImplTableEditPart.class) != null)
		{
		    Map addActions = new HashMap();
		    
		    addActions.put(MENU_PART1, s_compImplTableActions);
		    return addActions;
		}
		else
		if (UICoreUtil.descendsFrom(selected, AssocCompImplEditPart.class) != null)
		{
		    Map addActions = new HashMap();
		    
		    addActions.put(MENU_PART1, s_associationRelationActions);
		    return addActions;
		}
		// A part that matches none of the tested types gets no per-selection actions.
		return Collections.EMPTY_MAP;
    }
}
