/*
 * Draws a relationship implementation as an association connection and decides which of its
 * features may be edited, and which candidate objects may be chosen for them. Besides the
 * implementation itself, the part listens to the relationship it refers to. The listener is
 * attached in activate and removed in deactivate, so changes on that relationship reach
 * handleNotification and redraw the figure. showObject filters candidates by comparing
 * applications and interface definitions against the main BII found from this part.
 * handleNotification keeps the target BII reference in step when a component implementation target
 * is set.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementationRefDT;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationRefDT;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.bii.commands.BIIUtil;
import com.calravio.istudio.ui.core.editparts.BaseRelationEditPart;
import com.calravio.istudio.ui.core.figures.AssociationRelationFigure;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;

public class RelImplEditPart extends BaseRelationEditPart {

  public RelImplEditPart( RelationshipImplementation a_model ) {
    super( a_model );
  }

  @Override
public void activate() {
    super.activate();
    RelationshipImplementation relationImpl = (RelationshipImplementation)getModel();
    // Listening to the referred relationship as well as the model lets its changes trigger a
    // redraw; without a referred relationship nothing is attached.
    Relationship relation = relationImpl.getReferredRelationship();
    if(relation != null)
      relation.eAdapters().add( getModelListener() );
  }

  @Override
public void deactivate() {
    RelationshipImplementation relationImpl = (RelationshipImplementation)getModel();
    Relationship relation = relationImpl.getReferredRelationship();
    // Detaches the listener added in activate; without this the relationship would keep notifying
    // a deactivated part.
    if(relation != null)
      relation.eAdapters().remove( getModelListener() );
    super.deactivate();
  }

  @Override
protected IFigure createFigure() {
    AssociationRelationFigure fig = new AssociationRelationFigure(true);
    fig.setReadOnlyColors("AssoImpl");
    return fig;
  }

  @Override
protected void refreshVisuals() {
    RelationshipImplementation relationImpl = (RelationshipImplementation)getModel();
    // Multiplicity is chosen in three ways: a protected relationship gets -1, a referred
    // relationship with a multiplicity gets that multiplicity's value, and any other case gets 0.
    // super.refreshVisuals runs after the value is set.
    if(relationImpl.isProtectedRelationship()){
      ((AssociationRelationFigure)getFigure()).setMultiplicity(-1);      
    } else {      
      Relationship relation = relationImpl.getReferredRelationship();
      if(relation != null && relation.getMultiplicity() != null){
        ((AssociationRelationFigure)getFigure()).setMultiplicity(relation.getMultiplicity().getValue());
      }else{
        ((AssociationRelationFigure)getFigure()).setMultiplicity(0);
      }
    }
    super.refreshVisuals();
  }
  
  @Override
public List getEditableEAttributes(){
		    List result = new ArrayList();
		    result.add( BusinessinterfaceimplementationPackage.eINSTANCE.getRelationshipImplementation_Documentation() );
		    RelationshipImplementation relImpl = (RelationshipImplementation)getModel();
		    // The name becomes editable only for protected relationships; otherwise the list holds
		    // just the documentation attribute.
		    if(relImpl.isProtectedRelationship()){
		      result.add( BusinessinterfaceimplementationPackage.eINSTANCE.getRelationshipImplementation_Name() );      
		    }
		    return result;      
  }

  @Override
public List getEditableEReferences() {
    List result = new ArrayList(2);
    RelationshipImplementation relImpl = (RelationshipImplementation)getModel();
    Relationship rel = relImpl.getReferredRelationship();
    // The two target references are offered for editing only when a referred relationship exists
    // and its type equals the association literal; otherwise the list stays empty. Because equals
    // is called on getType(), a referred relationship must have a non-null type.
    if (rel != null && rel.getType().equals(RelationshipTypeDT.ASSOCIATION_LITERAL)){ // editable only for associations
      result.add( BusinessinterfaceimplementationPackage.eINSTANCE.getRelationshipImplementation_ToBusinessInterfaceImplementation() );
      result.add( BusinessinterfaceimplementationPackage.eINSTANCE.getRelationshipImplementation_ToComponentImplementation() );
    }
        
    return result;
  }
  @Override
public List getReadOnlyEReferences() {
    // All four references are listed as read-only whatever the state; the two target references
    // also appear in getEditableEReferences when the relationship is an association.
    List result = new ArrayList(4);
    result.add( BusinessinterfaceimplementationPackage.eINSTANCE.getRelationshipImplementation_ComponentImplementation() );
    result.add( BusinessinterfaceimplementationPackage.eINSTANCE.getRelationshipImplementation_ToBusinessInterfaceImplementation() );
    result.add( BusinessinterfaceimplementationPackage.eINSTANCE.getRelationshipImplementation_ToComponentImplementation() );
    result.add( BusinessinterfaceimplementationPackage.eINSTANCE.getRelationshipImplementation_Relationship() );
    
    return result;
  }
  
  @Override
  public boolean showObject(int a_featureID, EModelObject a_object) {
    // Returns false to hide candidate a_object for feature a_featureID and true otherwise; only
    // IDs 4 and 5 are filtered. The main BII's referred application is the reference point for
    // every application check below.
    BusinessInterfaceImplementation mainBII = BIIUtil.findMainBII(this);
    Relationship association = null; 
    BusinessInterfaceDefinition associatedBID = null;

    association = ((RelationshipImplementation )getModel()).getReferredRelationship();
    
    // associatedBID stays null without a referred relationship, and then the interface-definition
    // compatibility checks below are skipped.
    if (association != null) associatedBID = association.getToBusinessInterface().getIdref();

    switch (a_featureID) {
    case 4:
      // For feature 4 the candidate itself is a BII. It is rejected when either application is
      // missing, when the applications are incompatible, when it has no interface definition, or
      // when its referred definition is incompatible with associatedBID.
      BusinessInterfaceImplementation bii = (BusinessInterfaceImplementation)a_object;
      if (mainBII.getReferredApplication() != null && bii.getReferredApplication() != null) {
        if (!mainBII.getReferredApplication().compatible(bii.getReferredApplication())) return false;  // both referenced apps must be compatible
        if (bii.getBusinessInterfaceDefinition() == null) return false;  // to be able to apply a derived BID
        if (associatedBID != null) {
          if (!associatedBID.compatible(bii.getReferredBusinessInterfaceDefinition())) return false;  // both referenced BIDs must be compatible
        }
      } else {
        return false;  // both implementations must implement an Application w/ a BII
      }
      break;
    case 5:
      bii = null;
      // For feature 5 the candidate is resolved to its owning BII by walking containers, and that
      // BII goes through the same checks.
      bii = this.getParentBIIofCompImpl(a_object);
      if (mainBII.getReferredApplication() != null && bii.getReferredApplication() != null) {
        if (!mainBII.getReferredApplication().compatible(bii.getReferredApplication())) return false;  // both referenced apps must be compatible
        if (bii.getReferredBusinessInterfaceDefinition() == null) return false;  // to be able to apply a derived BID
        if (associatedBID != null) {
          if (!associatedBID.compatible(bii.getReferredBusinessInterfaceDefinition())) return false;  // both referenced BIDs must be compatible
        }
      } else {
        return false;  // both implementations must implement an Application w/ a BII
      }
      // A candidate that passed the checks is accepted only if no target BII is set yet or the set
      // target is the very same object as its owning BII (identity comparison). This keeps a
      // component target inside the BII already chosen as target.
      BusinessInterfaceImplementation relBusImpl = ((RelationshipImplementation)getModel()).getReferredToBusinessInterfaceImplementation();
      if (relBusImpl == null) return true;  // no requirement of matching parents - ok
      else if (bii == relBusImpl) return true; // parent matches
      else return false;  // parents are not the same
      
    }
    return true;    
  }

  /**
   * Returns the parent BII which owns a_object.
   */
  private BusinessInterfaceImplementation getParentBIIofCompImpl(EModelObject a_object) {
    // A BII passed in directly is returned at once. container starts null, so the loop runs at
    // least once and each pass moves one level up through eContainer. The loop only ends on
    // reaching a BII, so a_object must lie inside one.
    EObject container = null;
    EObject currentObject = a_object;
    if (a_object instanceof BusinessInterfaceImplementation) return (BusinessInterfaceImplementation)a_object;
    while (!(container instanceof BusinessInterfaceImplementation)) {
      container = currentObject.eContainer();
      currentObject = container;
    }

    return (BusinessInterfaceImplementation)currentObject;
  }
  
  @Override
protected void handleNotification( Notification a_notification ) {
    // Notifications from the implementation and from the referred relationship are told apart by
    // notifier type and read with the matching class's feature IDs. Both kinds are then passed on
    // to super.handleNotification.
    if( a_notification.getNotifier() instanceof RelationshipImplementation ) {
      switch (a_notification.getFeatureID(RelationshipImplementation.class)) {
        // attribute update
        case 0:
          refreshVisuals();
          break;
          
        // On feature 5 the new value is a ComponentImplementationRefDT, and its component's owning
        // BII is written into the target BII reference. The existing reference object is reused,
        // or a new one is created through the factory when none is set. A null new value leaves
        // the target BII unchanged.
        case 5:
          RelationshipImplementation relImpl = (RelationshipImplementation)getModel(); 
         
          // set the BII refDT automatically
          BusinessInterfaceImplementationRefDT busImplRefDT = null;
          if (relImpl.getToBusinessInterfaceImplementation() == null) {
            busImplRefDT = BusinessinterfaceimplementationFactory.eINSTANCE.createBusinessInterfaceImplementationRefDT();
          } else {
            busImplRefDT = relImpl.getToBusinessInterfaceImplementation();             
          }
          ComponentImplementationRefDT compImplRefDT = (ComponentImplementationRefDT)a_notification.getNewValue();
          
          if (compImplRefDT != null) {
            ComponentImplementation compImpl = compImplRefDT.getIdref();
            BusinessInterfaceImplementation mainBII = this.getParentBIIofCompImpl(compImpl);
            busImplRefDT.setIdref(mainBII);
            busImplRefDT.setValue(mainBII.getName());
            relImpl.setToBusinessInterfaceImplementation(busImplRefDT);
          }
          
          break;
        default:
          //not a supported attribute change
      }
    }
    
    // Feature 3 of Relationship changes the multiplicity shown, so it triggers refreshVisuals. It
    // only arrives here because activate registered the listener on the referred relationship.
    if( a_notification.getNotifier() instanceof Relationship ) {
      switch (a_notification.getFeatureID(Relationship.class)) {
        // multiplicity update
        case 3:
          refreshVisuals();
          break;

        default:
          //not a supported attribute change
      }
    }
    super.handleNotification( a_notification );
  }  
  
}
