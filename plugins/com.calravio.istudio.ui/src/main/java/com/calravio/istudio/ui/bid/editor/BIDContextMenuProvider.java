package com.calravio.istudio.ui.bid.editor;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.types.BusinessInterfaceDefinitionTypeDT;
import com.calravio.istudio.ui.bid.editparts.ArgumentComponentEditPart;
import com.calravio.istudio.ui.bid.editparts.ArgumentEditPart;
import com.calravio.istudio.ui.bid.editparts.AttributeGroupEditPart;
import com.calravio.istudio.ui.bid.editparts.AttributeListEditPart;
import com.calravio.istudio.ui.bid.editparts.BIDEditPart;
import com.calravio.istudio.ui.bid.editparts.ComponentEditPart;
import com.calravio.istudio.ui.bid.editparts.EventEditPart;
import com.calravio.istudio.ui.bid.editparts.EventListEditPart;
import com.calravio.istudio.ui.bid.editparts.MethodEditPart;
import com.calravio.istudio.ui.bid.editparts.MethodListEditPart;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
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
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;

/**
 * The editor's context menu provider.
 * Builds the actions that are available for the first selected edit part.
 */
public class BIDContextMenuProvider extends ContextMenuProvider {

   // These are the contribution areas, and  indicate where actions (in
   // the action map) get added in the ActionsManager (when the menu is
   // auto-built)
   private static final String MENU_PART1 = "com.calravio.istudio.ui.bid.part1"; //$NON-NLS-1$
   private static final String MENU_PART2 = "com.calravio.istudio.ui.bid.part2"; //$NON-NLS-1$
   private static final String MENU_PART3 = "com.calravio.istudio.ui.bid.part3"; //$NON-NLS-1$

   /**
    * The static lists are shared by every provider instance and put directly into the returned
    * maps, so changing one changes every menu that uses it.
    */
   private static List<String> s_componentAddActions = new ArrayList<String>();
   static {
      s_componentAddActions.add("com.calravio.istudio.ui.bid.CreateComponent"); //$NON-NLS-1$
      s_componentAddActions.add("com.calravio.istudio.ui.bid.CreateAssociation"); //$NON-NLS-1$
      s_componentAddActions.add("com.calravio.istudio.ui.bid.AbsorbBID"); //$NON-NLS-1$
      s_componentAddActions.add("com.calravio.istudio.ui.bid.ConvertComponentToGroup"); //$NON-NLS-1$
   }

   private static List<String> s_attributeAddActions = new ArrayList<String>();
   static {
      s_attributeAddActions.add("com.calravio.istudio.ui.bid.CreateAttribute"); //$NON-NLS-1$
      s_attributeAddActions.add("com.calravio.istudio.ui.bid.CreateQualifier"); //$NON-NLS-1$
      s_attributeAddActions.add("com.calravio.istudio.ui.bid.CreateAttributeGroup"); //$NON-NLS-1$
      s_attributeAddActions.add("com.calravio.istudio.ui.bid.HideModelObject"); //$NON-NLS-1$
      s_attributeAddActions.add("com.calravio.istudio.ui.bid.UnhideModelObject"); //$NON-NLS-1$
   }

   private static List<String> s_methodAddActions = new ArrayList<String>();
   static {
      s_methodAddActions.add("com.calravio.istudio.ui.bid.CreateDefaultMethods"); //$NON-NLS-1$
      s_methodAddActions.add("com.calravio.istudio.ui.bid.CreateMethod"); //$NON-NLS-1$
   }

   private static List<String> s_methodArgumentAddActions = new ArrayList<String>();
   static {
      s_methodArgumentAddActions.add("com.calravio.istudio.ui.bid.CreateArgument"); //$NON-NLS-1$
   }

   private static List<String> s_eventActions = new ArrayList<String>();
   static {
      s_eventActions.add("com.calravio.istudio.ui.bid.ModifyEvents"); //$NON-NLS-1$
   }

   private static List<String> s_linkActions = new ArrayList<String>();
   static {
      s_linkActions.add("com.calravio.istudio.ui.datatype.LinkDatatype"); //$NON-NLS-1$
   }

   private static List<String> s_convertGroupActions = new ArrayList<String>();
   static {
      s_convertGroupActions.add("com.calravio.istudio.ui.bid.ConvertGroupToComponent"); //$NON-NLS-1$
   }

   private final ContextMenuHelper m_contextMenuHelper;
   private ActionRegistry m_registry;

   /**
    * Constructs a new context menu provider for the given viewer using the
    * action registry
    */
   public BIDContextMenuProvider(EditPartViewer a_viewer, ActionRegistry a_registry) {
      super( a_viewer );
      m_registry = a_registry;
      // The helper and updateActionEnablement both read from this same registry.
      m_contextMenuHelper = new ContextMenuHelper(a_registry);

   }

   /**
    * @see ContextMenuProvider#buildContextMenu(org.eclipse.jface.action.IMenuManager)
    */
   public void buildContextMenu( IMenuManager a_menu ) {
      // Add standard action groups to the menu
      a_menu.add(new Separator("org.eclipse.gef.group.undo")); //$NON-NLS-1$
      a_menu.add(new Separator("org.eclipse.gef.group.copy")); //$NON-NLS-1$
      a_menu.add(new Separator("org.eclipse.gef.group.print")); //$NON-NLS-1$
      a_menu.add(new Separator("org.eclipse.gef.group.edit")); //$NON-NLS-1$
      a_menu.add(new Separator("org.eclipse.gef.group.view")); //$NON-NLS-1$
      a_menu.add(new Separator("org.eclipse.gef.group.find")); //$NON-NLS-1$
      
      // The three part groups sit after "group.add" and before the rest, additions and save
      // groups, so selection actions appear in the order part 1, part 2, part 3.
      a_menu.add(new Separator("group.add")); //$NON-NLS-1$

      //	Add separator groups for the context menu parts
      a_menu.add(new Separator(MENU_PART1));
      a_menu.add(new Separator(MENU_PART2));
      a_menu.add(new Separator(MENU_PART3));

      a_menu.add(new Separator("org.eclipse.gef.group.rest")); //$NON-NLS-1$
      a_menu.add(new Separator("additions")); //$NON-NLS-1$
      a_menu.add(new Separator("org.eclipse.gef.group.save")); //$NON-NLS-1$

      // All groups are added above first, so actions can be placed into them by group id.
      m_contextMenuHelper.appendGeneralActions(a_menu);
      m_contextMenuHelper.appendActions(getActionMap(), a_menu);

      // Runs after the menu has been filled.
      updateActionEnablement();
   }

   /**
    * Both ids must be registered: getAction returns null for an unknown id, and the next call
    * would then throw.
    */
   private void updateActionEnablement() {
      IAction action= m_registry.getAction("com.calravio.istudio.ui.bid.HideModelObject"); //$NON-NLS-1$
      action.setEnabled(action.isEnabled());

      action= m_registry.getAction("com.calravio.istudio.ui.bid.UnhideModelObject"); //$NON-NLS-1$
      action.setEnabled(action.isEnabled());
   }

   /**
    * This method is responsible to figure out the list of actions that
    * must be added as part of the context menu. This method uses the current
    * selection, and the edit part type, to find out the actions
    *
    * @return The list of action ids that should be included in the context menu
    */
   private Map<String, List<String>> getActionMap() {
      // Create/map to hold the contribution area for each action
      // in the context menu
      Map<String, List<String>> bidActions = null;

      // Nothing is selected then blank menu
      if(getViewer().getSelectedEditParts().size() == 0){
         // With no selection, only the general actions are appended.
         return Collections.emptyMap();
      }

      // Grab edit part that is selected
      EditPart selected = (EditPart) getViewer().getSelectedEditParts().get(0);
      // Grab business object
      EModelObject modelObject = (EModelObject) selected.getModel();
      // A DummyObject is replaced by its parent, so the BID is resolved from that parent. The cast
      // assumes the parent is an EModelObject, and the cast above assumes the same of the selected
      // part's model.
      if(modelObject instanceof DummyObject){
         modelObject = (EModelObject) ((DummyObject) modelObject).getParent();
      }
      // Grab bid
      BusinessInterfaceDefinition bid = BIDUtil.getBID(modelObject);

      // Method Argument
      if ((UICoreUtil.descendsFrom(selected, ArgumentComponentEditPart.class) != null) ||
            (UICoreUtil.descendsFrom(selected, ArgumentEditPart.class) != null)){
         // Order matters: a part that passes several descendsFrom tests gets the menu of the first
         // test it passes. This test comes first, so argument parts get these three parts whatever
         // the BID type.
         bidActions = new HashMap<String, List<String>> ();
         bidActions.put(MENU_PART1, s_methodAddActions);
         bidActions.put(MENU_PART2, s_methodArgumentAddActions);
         bidActions.put(MENU_PART3, s_linkActions);
         return bidActions;

         // Method
      } else {
         // The BID must not be null here. When no method or event test matches, BDE and BOD types
         // fall through to the attribute, BID and component checks, and other types go straight to
         // them.
         if(bid.getType().equals(BusinessInterfaceDefinitionTypeDT.BDE_LITERAL)){
            if(UICoreUtil.descendsFrom(selected, MethodEditPart.class) != null){
               // Add all method actions
               bidActions = new HashMap<String, List<String>> ();
               bidActions.put(MENU_PART1, s_methodAddActions);
               bidActions.put(MENU_PART2, s_methodArgumentAddActions);
               return bidActions;
            } else if(UICoreUtil.descendsFrom(selected, MethodListEditPart.class) != null){
               bidActions = new HashMap<String, List<String>> ();
               bidActions.put(MENU_PART1, s_methodAddActions);
               return bidActions;
            }
         } else if(bid.getType().equals(BusinessInterfaceDefinitionTypeDT.BOD_LITERAL)){
            // Event
            if( (UICoreUtil.descendsFrom(selected, EventEditPart.class) != null) ||
                  (UICoreUtil.descendsFrom(selected, EventListEditPart.class) != null)){
               bidActions = new HashMap<String, List<String>> ();
               bidActions.put(MENU_PART1, s_eventActions);
               return bidActions;
            }
         }

         // If attribute list, add attribute and qualifier actions and link action
         if((UICoreUtil.descendsFrom(selected, AttributeListEditPart.class) != null)){
            bidActions = new HashMap<String, List<String>> ();
            bidActions.put(MENU_PART1, s_attributeAddActions);
            // The link action is left out when the selected part is itself an
            // AttributeListEditPart or a subclass of it.
            if(!AttributeListEditPart.class.isAssignableFrom(selected.getClass())){
               bidActions.put(MENU_PART2, s_linkActions);
            }
            // Attribute groups also get the convert-to-component action in part 3.
            if(AttributeGroupEditPart.class.isAssignableFrom(selected.getClass())){
               bidActions.put(MENU_PART3, s_convertGroupActions);

            }
            return bidActions;
         }

         // If BID, add component, relationship, and attribute actions
         if(UICoreUtil.descendsFrom(selected, BIDEditPart.class) != null){
            bidActions = new HashMap<String, List<String>> ();
            bidActions.put(MENU_PART1, s_componentAddActions);
            bidActions.put(MENU_PART2, s_attributeAddActions);
            // Part 3 is filled only for BDE and BOD types; for other types it stays empty.
            if(bid.getType().equals(BusinessInterfaceDefinitionTypeDT.BDE_LITERAL)){
               bidActions.put(MENU_PART3, s_methodAddActions);
            } else if(bid.getType().equals(BusinessInterfaceDefinitionTypeDT.BOD_LITERAL)){
               bidActions.put(MENU_PART3, s_eventActions);
            }
            return bidActions;
         }

         // If component, add component, relationship and attribute actions
         if(UICoreUtil.descendsFrom(selected, ComponentEditPart.class) != null){
            bidActions = new HashMap<String, List<String>> ();
            bidActions.put(MENU_PART1, s_componentAddActions);
            bidActions.put(MENU_PART2, s_attributeAddActions);
            return bidActions;
         }

         // Parts that match no test get no selection-specific actions.
         return Collections.emptyMap();
      }
   }
}
