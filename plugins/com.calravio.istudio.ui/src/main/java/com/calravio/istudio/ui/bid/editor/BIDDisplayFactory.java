/*
 * Chooses a fresh display-info object to hold the diagram state of each kind of model object shown
 * in the BID editor. BIDs and components get position and collapse info, and relationships get
 * bendpoints or association info. Methods, argument components, attributes and named list
 * placeholders get collapse flags, and the diagram gets hide info. The checks run in a fixed
 * instanceof order, so a more specific type must be tested before a type it extends. Objects of no
 * listed kind get null.
 */
package com.calravio.istudio.ui.bid.editor;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.RelationshipAttribute;
import com.calravio.istudio.core.model.dummy.MethodArgumentComponent;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.bid.editparts.AssociationEditPart;
import com.calravio.istudio.ui.bid.editparts.RelationshipAttrEditPart;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplayInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelFactory;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.core.util.DisplayFactory;

import org.eclipse.emf.ecore.EObject;

/**
 * Creates display information for the model objects shown in the BID editor.
 */
public class BIDDisplayFactory extends DisplayFactory {

   /**
    * Each call builds a new object and nothing is cached, so two calls for the same model object
    * return separate display infos.
    */
   public DisplayInfo createDisplayInfo(EObject a_coreObject) {
      if(a_coreObject instanceof BusinessInterfaceDefinition){
         return DisplaymodelFactory.eINSTANCE.createPositionCollapseInfo();
      } else if (a_coreObject instanceof Component){
         return DisplaymodelFactory.eINSTANCE.createPositionCollapseInfo();
      } else if(a_coreObject instanceof Relationship){
         // Relationship type value 0 is an association
         if(((Relationship) a_coreObject).getType().getValue() == RelationshipTypeDT.ASSOCIATION){
            // Associations get a display info bound to the relationship itself; every other
            // relationship type only stores bendpoints.
            return new AssociationEditPart.AssociationDisplayInfo((Relationship) a_coreObject);
         } else {
            return DisplaymodelFactory.eINSTANCE.createBendpointsInfo();
         }
      } else if (a_coreObject instanceof Method){
         // Methods, argument components and the four list placeholders below start collapsed,
         // while attributes start expanded.
         CollapseInfo method= DisplaymodelFactory.eINSTANCE.createCollapseInfo();
         method.setCollapsed(true);
         return method;
      } else if (a_coreObject instanceof MethodArgumentComponent){
         CollapseInfo arg= DisplaymodelFactory.eINSTANCE.createCollapseInfo();
         arg.setCollapsed(true);
         return arg;
      } else if (a_coreObject instanceof DummyObject){
         String name = ((DummyObject) a_coreObject).getName();
         // Placeholder objects are told apart only by name; a name matching none of the listed
         // strings falls through to bendpoints info.
         if(name.equals("AttributeList") || name.equals("StandardMethodList") || name.equals("SpecificMethodList") || name.equals("EventList")){ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            CollapseInfo list= DisplaymodelFactory.eINSTANCE.createCollapseInfo();
            list.setCollapsed(true);
            return list;
         } else if (name.equals("AssociationAttributeList")){ //$NON-NLS-1$
            return DisplaymodelFactory.eINSTANCE.createCollapseInfo();
         } else {
            return DisplaymodelFactory.eINSTANCE.createBendpointsInfo();
         }
      } else if (a_coreObject instanceof RelationshipAttribute){
         // Relationship attributes are tested before the Attribute branch, so a relationship
         // attribute never reaches that branch.
         return new RelationshipAttrEditPart.RelationshipAttrDisplayInfo((RelationshipAttribute) a_coreObject);
      } else if (a_coreObject instanceof Attribute){
         CollapseInfo attr= DisplaymodelFactory.eINSTANCE.createCollapseInfo();
         attr.setCollapsed(false);
         return attr;
      } else if (a_coreObject instanceof Diagram){
         return DisplaymodelFactory.eINSTANCE.createHideInfo();
      }
      return null;
   }
}
