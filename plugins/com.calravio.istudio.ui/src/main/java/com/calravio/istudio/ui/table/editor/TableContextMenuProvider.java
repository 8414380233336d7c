/*
 * Supplies the context-menu actions for the table editor: column, index, aggregation and
 * association creation under the first custom group, and the datatype link under the second. They
 * are offered only when the first selected part leads to a table that is not a linked table.
 */
package com.calravio.istudio.ui.table.editor;

import com.calravio.istudio.ui.table.editparts.LinkedTableEditPart;
import com.calravio.istudio.ui.table.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.ui.actions.ActionRegistry;

public class TableContextMenuProvider extends AbstractContextMenuProvider
{
   private static List s_tableActions = new ArrayList();
   private static List s_linkActions;
   private static Map s_actionMap;
   
   static
   {
      s_tableActions.add("com.calravio.istudio.ui.table.CreateColumn");
      s_tableActions.add("com.calravio.istudio.ui.table.CreateIndex");
      s_tableActions.add("com.calravio.istudio.ui.table.CreateAggregation");
      s_tableActions.add("com.calravio.istudio.ui.table.CreateAssociation");
      
      s_linkActions = new ArrayList();
      s_linkActions.add("com.calravio.istudio.ui.datatype.LinkDatatype");
      
      s_actionMap = new HashMap();
      s_actionMap.put(MENU_PART1, s_tableActions);
      s_actionMap.put(MENU_PART2, s_linkActions);
   }
   
   public TableContextMenuProvider(EditPartViewer a_viewer, ActionRegistry a_registry)
   {
      super(a_viewer, a_registry);
   }

   final Map getActionMap()
   {
      final List selectedEditParts = getViewer().getSelectedEditParts();
      if (selectedEditParts.size() > 0)
      {
         final EditPart table = Util.getMyTableEditPart((EditPart)selectedEditParts.get(0));
         
         // A LinkedTableEditPart gets the empty map, as do an empty selection and a part that Util
         // maps to no table, so creation actions appear only on other table parts. Only the first
         // selected part counts.
         if (table != null && !(table instanceof LinkedTableEditPart)) return s_actionMap;
      }
      
      return Collections.EMPTY_MAP;
   }

}
