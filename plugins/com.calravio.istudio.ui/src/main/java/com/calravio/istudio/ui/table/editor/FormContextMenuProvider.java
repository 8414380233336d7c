/*
 * Supplies the context-menu actions for the form editor. A static map puts the create-column,
 * create-index and create-interaction-point ids under the first custom group and the datatype link
 * id under the second, and getActionMap hands out that map only when the selection leads to a
 * table edit part.
 */
package com.calravio.istudio.ui.table.editor;

import com.calravio.istudio.ui.table.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.ui.actions.ActionRegistry;

public class FormContextMenuProvider extends AbstractContextMenuProvider
{
   private static List s_formAddActions = new ArrayList();
   private static List s_linkActions;
   private static Map s_formActions;
   
   static
   {
      s_formAddActions.add("com.calravio.istudio.ui.table.CreateColumn");
      s_formAddActions.add("com.calravio.istudio.ui.table.CreateIndex");
      s_formAddActions.add("com.calravio.istudio.ui.table.CreateInteractionPoint");
      
      s_linkActions = new ArrayList();
      s_linkActions.add("com.calravio.istudio.ui.datatype.LinkDatatype");
      
      s_formActions = new HashMap();
      s_formActions.put(MENU_PART1, s_formAddActions);
      s_formActions.put(MENU_PART2, s_linkActions);
   }
   
   public FormContextMenuProvider(EditPartViewer a_viewer, ActionRegistry a_registry)
   {
      super(a_viewer, a_registry);
   }

   /**
    * Only the first selected part is inspected. An empty selection, or a part for which Util finds
    * no table edit part, yields the immutable empty map, so no extra actions are added. The same
    * static map object is returned to every caller.
    */
   final Map getActionMap()
   {
      final List selectedEditParts = getViewer().getSelectedEditParts();
      if (selectedEditParts.size() > 0)
      {
         final EditPart form = Util.getMyTableEditPart((EditPart)selectedEditParts.get(0));
         
         if (form != null) return s_formActions;
      }
      
      return Collections.EMPTY_MAP;
   }

}
