/*
 * Chooses the kind of display info object to create for each model object shown in the table
 * modeler, based on its type and, for dummy objects, on its name. Tables, indexes and diagrams get
 * position-collapse, collapse and hide info. Named dummy lists get collapse info and dummy arrows
 * get bendpoint info. Relationships and relationship columns get their own display info classes,
 * and anything else gets null.
 */
package com.calravio.istudio.ui.table.editor;

import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;
import com.calravio.istudio.ui.core.displaymodel.DisplayInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelFactory;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.core.util.DisplayFactory;
import com.calravio.istudio.ui.table.editparts.RelationshipColumnEditPart;
import com.calravio.istudio.ui.table.editparts.TableRelationDisplayInfo;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * This factory class creates DisplayInfo objects for Tables and its child features in the 
 * Table Modeler.
 * 
 */
public class TableModelerDisplayFactory extends DisplayFactory
{
   // names for dummy object lists
   private static List s_listNames = new ArrayList();
   // names for dummy object arrows
   private static List s_arrowNames = new ArrayList();
   
   /**
    * Filled once when the class loads; the names are compared by equals against the value of
    * DummyObject.getName.
    */
   static
   {
      s_listNames.add("ColumnList");
      s_listNames.add("LinkedColumnList");
      s_listNames.add("IndexList");
      s_listNames.add("LinkedIndexList");
      s_listNames.add("InteractionPointList");
      s_listNames.add("LinkedInteractionPointList");
      
      s_arrowNames.add("InArrow");
      s_arrowNames.add("OutArrow");
      s_arrowNames.add("MappingInArrow");
      s_arrowNames.add("MappingOutArrow");
   }
       
   /**
    * @see com.calravio.istudio.ui.core.util.DisplayFactory#createDisplayInfo(EObject)
    */
   public DisplayInfo createDisplayInfo(EObject a_coreObject)
   {
      if (a_coreObject instanceof Table)
         return DisplaymodelFactory.eINSTANCE.createPositionCollapseInfo();
      else if (a_coreObject instanceof Index)
         return DisplaymodelFactory.eINSTANCE.createCollapseInfo();
      else if (a_coreObject instanceof Diagram)
         return DisplaymodelFactory.eINSTANCE.createHideInfo();
      else if (a_coreObject instanceof DummyObject)
      {
         String dummyName = ((DummyObject)a_coreObject).getName();
         // Example: a dummy named InArrow is not among the list names but is among the arrow
         // names, so it gets bendpoints info.
         if (s_listNames.contains(dummyName))
            return DisplaymodelFactory.eINSTANCE.createCollapseInfo();
         else if (s_arrowNames.contains(dummyName))
            return DisplaymodelFactory.eINSTANCE.createBendpointsInfo();
      }
      
      // A dummy whose name is in neither list falls through to here, fails both checks and gets
      // null. A null argument also gets null, since instanceof is false for null.
      if (a_coreObject instanceof TableRelationship)
         return new TableRelationDisplayInfo((TableRelationship)a_coreObject);
      else if (a_coreObject instanceof TableRelationshipColumn)
         return new RelationshipColumnEditPart.RelationshipColumnDisplayInfo((TableRelationshipColumn)a_coreObject);
      
      return null;
   }
}
