/*
 * Checks, and optionally repairs, the cross-references of an EMF business interface model. Each
 * reference value is a small object with a "value" feature holding the expected name and an
 * "idref" feature holding the resolved target. validateReferences walks the containment tree depth
 * first, and validateReference expands each reference into its values. dovalidateReference then
 * compares the two features and reports missing targets, name mismatches, targets whose file is
 * gone and targets in another project. fixReferences runs the same walk in fixing mode without
 * diagnostics and then saves, while fixInternalReferencesWithoutIDRef separately fills in unset
 * idrefs, logging failures rather than throwing them.
 */
package com.calravio.istudio.core.validator;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.model.bi.BusinessInterface;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.RelationshipAttribute;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementationAttribute;
import com.calravio.istudio.core.plugin.IStudioCorePlugin;
import com.calravio.istudio.core.util.EModelUtil;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.BasicEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class EReferenceValidator extends EObjectValidator {
  
  
  /**
   * Source string put on every BasicDiagnostic created here, so consumers can tell these
   * diagnostics apart from others in a shared chain.
   */
  public static final String DIAGNOSTIC_SOURCE = "com.calravio.istudio.core.validator";


  /**
   * Diagnostic Id indicates that reference is missing.
   */
  public static final int MISSING_REFERENCE = 15;

  /**
   * Diagnostic Id indicates that reference and value are not equal.
   */
  public static final int INCONSISTENT_REFERENCE = 16;

  
  /**
   * Diagnostic Id indicates that reference and its value are pointing to different projects.
   */
  public static final int WRONG_PROJECT = 17;
  
  
  /**
   * Diagnostic Id indicates that the xml file which is referenced no longer exists in the project.
   */
  public static final int FILE_DELETED = 18;

  
  /**
   * 
   * This singleton instance provided by this eObjectValidator 
   */
  public static EReferenceValidator INSTANCE = new EReferenceValidator();
  
  /**
   * This keeps a reference to the shared validator instance.
   */
  protected EReferenceValidator emodelObjectValidator;
  
  /**
   * When true, a missing target that is an unresolved proxy with a non-file URI is reported but
   * not repaired, so links into external xml files are left as they are. Set through
   * setSkipFixingNotExistingProxies.
   */
  private boolean m_skipFixingNotExistingProxies = true;
  
  
  /**
   * This is a BusinessInterfaceDefinition package.
   */
  protected EPackage getEPackage() {
    // Overrides the package that the inherited EObjectValidator logic is bound to.
    return BusinessinterfacedefinitionPackage.eINSTANCE;
  }
  
  
  public EReferenceValidator () {
    emodelObjectValidator = INSTANCE;
  }
  
  
  /*
   * Validates and fixes the references of the BI model and then saves it
   */
  public boolean fixReferences (EModelObject eObject) {
    
    // Runs in fixing mode with no diagnostic chain and without the resource-existence check. The
    // argument must be an EModelObjectImpl, or the cast throws before any validation.
    boolean errorFound =
              validateReferences ((EModelObjectImpl) eObject, eObject, null, true, false);
    
    // The model is saved even when errors remain, so every repair that did succeed is kept. A save
    // failure is only logged and does not change the result.
    try {
      eObject.save();
    } catch (IOException e) {
      IStatus error =
        new Status (
          IStatus.ERROR,
          "com.calravio.istudio.core",
          1,
          IStudioCorePlugin.getString(
            "EReferenceValidator.SaveFailed",
            new Object[] { eObject.toString (), e.getMessage ()}),
          e);
      IStudioCorePlugin.getPlugin ().getLog ().log (error);
    }
    
    // True means no error remained unfixed in any visited reference.
    return !errorFound;
  }
  
  
  
  /*
   * Validates the references of the given object and of all its contained
   * objects without fixing them
   */
  public boolean validateReferences (EObject value, DiagnosticChain diagnostics, 
                                            boolean validateResource) {
    
    // The same object serves as main object and traversal root, so the cast requires an
    // EModelObjectImpl.
    return validateReferences ((EModelObjectImpl) value, value, diagnostics, 
                               false, validateResource);
  }
  
  
  /*
   * Traverses the BI model to validate the references from this BI, dependent 
   * BIs and models
   */
  public boolean validateReferences (EModelObjectImpl eMainObject, EObject eObject, 
                                            DiagnosticChain diagnostics, 
                                            boolean fixReferences,
                                            boolean validateResource) {
  
    // errorFound accumulates over every reference of this object and all its descendants, while
    // newErrorFound holds the result for one reference.
    boolean errorFound = false, newErrorFound = false;
    
    try {
      
      // Every EReference of the class is checked, inherited and containment references included.
      EClass eMetaObject = eObject.eClass ();
      
      if (eMetaObject != null) {
    
       
      /*
       * Find all references and validate if the reference is not pointing to a 
       * valid object.
       */
      Collection refs = eMetaObject.getEAllReferences ();
      
      if (refs != null) {
        
        Iterator iRef = refs.iterator ();
        
        while (iRef.hasNext ()) {
          
          newErrorFound = false;
          
          EReference ref = (EReference) iRef.next ();
          
          // This will validate and, if requested, fix the reference
          newErrorFound = 
            validateReference (eMainObject, eObject, ref, diagnostics, fixReferences, validateResource);
          
          // Once true it stays true. validateReference is still called for the remaining
          // references, because in fixing mode each call may repair its reference.
          errorFound = errorFound || newErrorFound;
          
        }
        
      }
      
      }
      
          /*
      * Go into the child objects for that object. This will also search
      * all of the children in a depth first manner (i.e. the callee
      * will go into the grand-children, etc.)
      */
      List eContents = eObject.eContents ();
    
      if (!eContents.isEmpty ()) {
      
        Iterator i = eContents.iterator ();
      
        while (i.hasNext ()) {
        
          EObject child = (EObject) i.next ();
        
          // The recursive call comes first in the OR so that it runs for every child even after an
          // error was found. With errorFound first, short-circuiting would skip the remaining
          // children.
          errorFound = validateReferences
          (eMainObject, child, diagnostics, fixReferences, validateResource) || 
            errorFound;
        
        }
    
      }
        
          
    }
    
    catch (Exception ex) {

      // Any exception stops the walk of this subtree. The error is logged, and errors found before
      // it are still returned.
      IStatus error =
      new Status (
        IStatus.ERROR,
        "com.calravio.istudio.core",
        5,
        IStudioCorePlugin.getString("UnExpectedError", ex.getMessage ()),
        ex);
        
       IStudioCorePlugin.getPlugin ().getLog ().log (error);
             
    }
    
    return errorFound;
    
  }  // end validateReferences
  
  
  /*
   * check to see if the xml file (in which the EModelObject is contained) exists in the project
   */
  public boolean validateFile (EObject value, DiagnosticChain diagnostics) {
    // The value must be an EModelObject, and the diagnostic chain must be non-null when the
    // resource is missing.
    EModelObject model = (EModelObject) value;
    IResource resource = model.getResource();

    // On a missing file one FILE_DELETED error naming the file's full path is added and false is
    // returned; true means the file exists.
    if (!resource.exists()) {
      diagnostics.add(
        new BasicDiagnostic(
          Diagnostic.ERROR,
          DIAGNOSTIC_SOURCE,
          FILE_DELETED,
          IStudioCorePlugin.getString("EReferenceValidator.FileDeleted", resource.getFullPath()),
          new Object[] { value }));
      return false;
    }
    return true;
  }
  
  
  /*
   * Validate this reference from this and other businessInterfaces, if the reference 
   * is not found then it is either the internal reference or 
   * external reference is missing
   */
  private boolean validateReference (EModelObjectImpl eMainObject, EObject eObject, 
                                     EReference ref, DiagnosticChain diagnostics, 
                                     boolean fixReference,
                                     boolean validateResource) {

    // The diagnostic is raised against the container of eObject and checked again for each
    // reference of the same object, so one missing file can produce one diagnostic per reference.
    // It does not stop validation of the reference.
    if (validateResource) {
      IResource resource = ((EModelObject) eObject).getResource();
      if (!resource.exists()) {
        diagnostics.add(
          new BasicDiagnostic(
            Diagnostic.ERROR,
            DIAGNOSTIC_SOURCE,
            FILE_DELETED,
            IStudioCorePlugin.getString("EReferenceValidator.ReferenceDeleted", resource.getFullPath()),
            new Object[] { eObject.eContainer(), ref }));
      }
    }

    // An object with unsaved changes is not validated. A message with its URI asking for a refresh
    // is logged, and the reference counts as having no error.
    if (((EModelObject) eObject).isChanged(false)) {
      IStatus status =
        new Status(IStatus.ERROR,
                   "com.calravio.istudio.core",
                   1,
                   IStudioCorePlugin.getString("EReferenceValidator.RefreshBeforeValidate", 
                                               EcoreUtil.getURI(eObject).toString()),
                   null);
      IStudioCorePlugin.getPlugin().getLog().log(status);
      return false;
    }
                                  
    boolean errorFound = false;
 
    // Get the reference value, if there is no reference or its a volatile 
    // reference then no need to validate
    try {
      
      Object value = eObject.eGet (ref);
    
      // Volatile references are derived rather than stored, so they are skipped, as are unset
      // references.
      if (!ref.isVolatile () && value != null) {
    
        if (ref.isMany ()) {
      
          Iterator vals = ((Collection) value).iterator ();
      
          while (vals.hasNext ()) {
        
            EObject eValue = (EObject) vals.next (); 
        
            // A null element, or an element whose class has no "value" feature, ends the loop at
            // once with no error reported for this reference, so later elements are not checked.
            if (eValue == null) {
              return false;
            }
            
            if (getValueFeature (eValue.eClass ()) == null) {
              return false;
            }
            
            // The call comes first so each element is checked, and in fixing mode repaired, even
            // after an earlier error.
            errorFound =
          	  dovalidateReference (eMainObject, eValue, ref, diagnostics, 
          	                       fixReference) || errorFound;
        
            
          } 
      
        } else {
      
          EObject eValue = (EObject) value;
      
          errorFound =
            dovalidateReference (eMainObject, eValue, ref, diagnostics, 
                                 fixReference) || errorFound;
          
        }
  
    
        }

      
    } // end validate reference element
  
    catch (Exception e) {
      IStatus error =
        new Status (
          IStatus.ERROR,
          "com.calravio.istudio.core",
          1,
          IStudioCorePlugin.getString(
            "EReferenceValidator.ValidatorFailed",
            e.getMessage ()),
          e);
      IStudioCorePlugin.getPlugin ().getLog ().log (error);
    }
    
    return errorFound;
    
  }
  
  /**
   * Checks one reference value in one of two cases. Either the value feature is set but the target
   * is missing (idref null, or a target without a resource), which gives MISSING_REFERENCE, or
   * both are set and the target's display name, file and project are compared. Returns errorFound
   * && !errorFixed: found and fixed gives false, found and unfixed gives true.
   */
  private boolean dovalidateReference (EModelObjectImpl eMainObject, EObject eValue,
                                       EReference ref, DiagnosticChain diagnostics, 
                                       boolean fixReference) {
    
    boolean errorFound = false, errorFixed = false;
    
    try {
      
      EStructuralFeature valueFeature = getValueFeature (eValue.eClass());
      
      EStructuralFeature idRefFeature = getIdRefFeature (eValue.eClass());
      
      Object valueFeatureValue = null;
      
      Object idRefFeatureValue = null;
      
      // Classes lacking either feature are not treated as reference values and yield no error.
      if ((valueFeature != null) && (idRefFeature != null)) {
        
        valueFeatureValue = eValue.eGet (valueFeature);
        idRefFeatureValue = eValue.eGet (idRefFeature);
      
        // A target without a resource counts as missing. An unset value feature means nothing was
        // referenced, so there is no error even when idref is null.
        if (valueFeatureValue != null && 
            (idRefFeatureValue == null ||
            (idRefFeatureValue instanceof EModelObject && ((EModelObject) idRefFeatureValue).getResource() == null))) {
          errorFound = true;
          
          // External xml file may not exist in the proxies 
          // so we dont have to touch the link
          if (m_skipFixingNotExistingProxies && idRefFeatureValue instanceof EModelObject &&
              ((EModelObject) idRefFeatureValue).getResource() == null) {
            // Only an unresolved proxy has a proxy URI. One that is not a file URI turns off
            // fixing for this value only, so it is still reported.
            URI proxyURI = ((BasicEObjectImpl) idRefFeatureValue).eProxyURI();
            if (proxyURI != null && !proxyURI.isFile()){
              fixReference = false;
            }
          }
          
          if (fixReference) {
            if (eValue instanceof EModelObject) {
              EModelObject objectInstance = (EModelObject) eValue;
              // The replacement target is looked up by the main object from the value's container
              // and the reference. If none is found, the value stays broken and errorFixed stays
              // false.
              EModelObject selectedObject = eMainObject.getReferencedObject(eValue.eContainer(), ref);
              if (selectedObject != null) {
                objectInstance.eSet(getIdRefFeature(eValue.eClass()), selectedObject);
                errorFixed = true;
              }
            }
          }
                    
          // In fixing mode from fixReferences the chain is null, so nothing is reported there. A
          // repaired value is never reported.
          if (diagnostics != null) {
          
            if (!errorFixed) {
              int severity = Diagnostic.ERROR;
            
              // Severity drops to WARNING by the referenced class name: always for interface
              // definition or implementation refs, and for attribute refs in a
              // RelationshipAttribute or component refs in a Relationship. It also drops for
              // implementation refs whose RelationshipImplementation has a target business
              // interface implementation. All else stays ERROR; for example, a ComponentRefDT in a
              // Relationship warns, while elsewhere it errors.
              EClass referredEClass = ref.getEReferenceType();
            
              String referredClassName = referredEClass.getName();
            
              if (referredClassName.equals("BusinessIntefaceImplementationRefDT") ||
                  referredClassName.equals("BusinessInterfaceDefinitionRefDT")) {
              
                severity = Diagnostic.WARNING;
              
              } else { 
              
                if (referredClassName.equals("AttributeRefDT")) {
                  
                  if (eValue.eContainer() instanceof RelationshipAttribute) {
                    severity = Diagnostic.WARNING;
                  }
                  
                } else if (referredClassName.equals("AttributeImplementationRefDT")) {
                  if (eValue.eContainer() instanceof RelationshipImplementationAttribute) {
                    RelationshipImplementationAttribute relImplAttr = 
                      (RelationshipImplementationAttribute) eValue.eContainer();
                    // A RelationshipImplementationAttribute is taken to be contained in a
                    // RelationshipImplementation; any other container makes the cast throw, and
                    // the exception is logged.
                    RelationshipImplementation relImpl = (RelationshipImplementation) relImplAttr.eContainer();
                    if (relImpl.getToBusinessInterfaceImplementation() != null) {
                      severity = Diagnostic.WARNING;
                    }
                    
                  }
                
                } else if (referredClassName.equals("ComponentRefDT")) {
                  if (eValue.eContainer() instanceof Relationship) {
                    severity = Diagnostic.WARNING;
                  }
                } else if (referredClassName.equals("ComponentImplementationRefDT")) {
                  if (eValue.eContainer() instanceof RelationshipImplementation) {
                    RelationshipImplementation relImpl = 
                      (RelationshipImplementation) eValue.eContainer();
                    
                    if (relImpl.getToBusinessInterfaceImplementation() != null) {
                      severity = Diagnostic.WARNING;
                    }
                    
                  }
                
                }
              
              }
            
               // The location shown to the user is the long display name of the value's
               // grand-container when that is a model object, and otherwise the URI fragment of
               // the value's container.
               String displayName = "";
              EObject containerObject = eValue.eContainer().eContainer();
              if (containerObject instanceof EModelObject) {
                 displayName = ((EModelObject)containerObject).getLongDisplayName();
              }
              else {
                displayName = EcoreUtil.getURI(eValue.eContainer()).fragment();
              }
              // The message takes the expected name and the location. The diagnostic's data is the
              // container and the reference, so the problem can be located in the model.
              diagnostics.add(
                new BasicDiagnostic(
                  severity,
                  DIAGNOSTIC_SOURCE,
                  MISSING_REFERENCE,
                  IStudioCorePlugin.getString("EReferenceValidator.MissingReference",
                                       new Object[] { valueFeatureValue, 
                                                      displayName }),
                  new Object[] { eValue.eContainer (), ref }));
                  
            }
            
          }
        
        } else if (valueFeatureValue != null && idRefFeatureValue != null) {
          
          // Both features are set here, so idref holds the resolved target and is expected to be
          // an EModelObject.
          EModelObject refferedObject = (EModelObject) idRefFeatureValue;
          
          Object nameValue = refferedObject.getDisplayName();
          
          // The stored name must equal the target's current display name. For example, value
          // "Customer" with a target now shown as "Client" is an error. In fixing mode the value
          // becomes "Client"; otherwise INCONSISTENT_REFERENCE is reported, and errorFixed is not
          // set either way.
          if (!nameValue.equals(valueFeatureValue)) {
            errorFound = true;
            if (fixReference) {              
              eValue.eSet(valueFeature, nameValue);
              
            } else {
            
              String displayName = "";
              EObject containerObject = eValue.eContainer().eContainer();
              if (containerObject instanceof EModelObject) {
                 displayName = ((EModelObject)containerObject).getLongDisplayName();
              }
              else {
                displayName = EcoreUtil.getURI(eValue.eContainer()).fragment();
              }
              diagnostics.add(
                new BasicDiagnostic(
                  Diagnostic.ERROR,
                  DIAGNOSTIC_SOURCE,
                  INCONSISTENT_REFERENCE,
                  IStudioCorePlugin.getString(
                    "EReferenceValidator.ReferenceNotEqualToValue", 
                    new Object[] { nameValue, 
                                   displayName, 
                                   valueFeatureValue }),
                  new Object[] { eValue.eContainer (), ref }));
            
            }
          
          }   

          /*
          * reference may be found always but its resource (xml file in which reference 
          * is contained might no longer exist) mean while
          * 
          */
          if (refferedObject.getResource() != null) {
            // A target whose xml file was deleted counts as an error but produces no diagnostic of
            // its own.
            if (!refferedObject.getResource().exists()) {
              errorFound = true;
            }
          }
          
          /*
           * Check to see if the referenced object lies in another project than this
           * BusinessInterfaceDefinition. Such a reference is reported or, when fixing,
           * replaced with the matching object found from this project
           */
          if (eMainObject != null && refferedObject != null && 
              !(eMainObject instanceof BusinessInterface) &&
              eMainObject.hasValidProject(refferedObject) &&
              eMainObject.getResource() != null && refferedObject.getResource() != null) {
            
              // Reached only when the main object is not a BusinessInterface, hasValidProject
              // accepts the target and both objects have a resource. Projects are compared by
              // identity.
              IProject mainProject = eMainObject.getResource().getProject();
            
              IProject refferedProject = refferedObject.getResource().getProject();
            
                if (mainProject != refferedProject &&
                    mainProject != null && refferedProject != null) {
                
                  errorFound = true;
                
                  // The repair uses the same lookup as for a missing target, replacing the idref
                  // with the object the main object finds. errorFixed then suppresses both the
                  // WRONG_PROJECT diagnostic and the error result.
                  if (fixReference && (eValue instanceof EModelObject)) {
                    EModelObject objectInstance = (EModelObject) eValue;
                    EModelObject selectedObject = eMainObject.getReferencedObject(eValue.eContainer(), ref);
                    if (selectedObject != null) {
                      objectInstance.eSet(getIdRefFeature(eValue.eClass()), selectedObject);
                      errorFixed = true;
                    }
                  }
                
                  if (diagnostics != null) {
                  
                    if (!errorFixed) {
                    
                        diagnostics.add(
                          new BasicDiagnostic(
                            Diagnostic.ERROR,
                            DIAGNOSTIC_SOURCE,
                            WRONG_PROJECT,
                            IStudioCorePlugin.getString(
                              "EReferenceValidator.RefersToOtherProject", 
                              new Object[] { EcoreUtil.getURI(eValue.eContainer()).fragment(), 
                                             refferedProject.getName() }),
                            new Object[] { eValue.eContainer (), ref }));
                      
                    }
                  
                  }
                
                }
              
              }
          
          }
        
        } 
      
    } catch (Exception e) {
       IStatus error =
        new Status (
          IStatus.ERROR,
          "com.calravio.istudio.core",
          1,
          IStudioCorePlugin.getString(
            "EReferenceValidator.ValidatorFailed",
            e.getMessage ()),
          e);
        IStudioCorePlugin.getPlugin ().getLog ().log (error);
    }
    
    // A repair of a missing or cross-project target clears the error; a name repair does not.
    return (errorFound && !errorFixed);
    
  } 
  
  
  
  /**
   * Returns the feature named "idref", which holds the resolved target of a reference value, or
   * null when the class has none.
   */
  private static EStructuralFeature getIdRefFeature (EClass refType) {
    return refType.getEStructuralFeature ("idref");
  }
  
  
  /**
   * Returns the feature named "value", which holds the stored name of a reference value, or null
   * when the class has none.
   */
  private static EStructuralFeature getValueFeature (EClass type) {
    return type.getEStructuralFeature ("value");
  }

  
  /**
   * Walks the tree of eObject depth first and handles each single-valued, non-volatile reference
   * whose value object has an unset idref. For each, it looks up the target through the model
   * object that the ModelManager holds for the same resource, then stores it. Multi-valued
   * references are not touched and nothing is saved.
   */
  public void fixInternalReferencesWithoutIDRef (EModelObject eObject) {

    EModelObject referencedObject = null;

    try {
      EClass eMetaObject = eObject.eClass();
      
      if (eMetaObject != null) {
        /*
         * Find all single references whose idref is missing in the xml and
         * set it to the object looked up through the main model object
         */
        Collection refs = eMetaObject.getEAllReferences();
        
        if (refs != null) {
          ModelManager modelManager = ModelManager.getModelManager();
          // One lookup is made per object that has references. A null result means no idref is
          // filled in for this object, though its children are still visited.
          EModelObject mainObj = modelManager.getEModelObject(eObject.getResource(), false);
          
          Iterator iter = refs.iterator ();
          while (iter.hasNext ()) {
            EReference ref = (EReference) iter.next();
            if (!ref.isMany()) {
              EModelObject refDTObject = (EModelObject) eObject.eGet(ref);
              if (!ref.isVolatile() && refDTObject != null) {
                if (mainObj != null) {
                  EStructuralFeature idrefFeature = EModelUtil.getIdRefFeature(refDTObject);
                  if (idrefFeature != null) {
                    // Passing false asks EMF not to resolve a proxy, so an unresolved proxy counts
                    // as set and is left alone; only a truly unset idref is filled.
                    referencedObject = (EModelObject) refDTObject.eGet(idrefFeature, false);
                    
                    if (referencedObject == null) {
                      referencedObject = mainObj.getReferencedObject(eObject, ref);
                      // The looked-up target is stored even when it is null.
                      refDTObject.eSet(idrefFeature, referencedObject); 
                    }
                  }
                }
              }
            }
          }
        }
  
        List eContents = eObject.eContents();
        
        if (! eContents.isEmpty()) {
          Iterator iter = eContents.iterator();
          
          while (iter.hasNext()) {
            // Children are cast to EModelObject. An exception anywhere ends the walk of this
            // subtree and is logged.
            EModelObject child = (EModelObject) iter.next();
            fixInternalReferencesWithoutIDRef(child);
          }
        }
      }
    } catch (Exception ex) {
      IStatus error =
        new Status(
          IStatus.ERROR,
          "com.calravio.istudio.core",
          5,
          IStudioCorePlugin.getString("UnExpectedError", ex.getMessage()),
          ex);
      IStudioCorePlugin.getPlugin().getLog().log(error);
    }
  }
  
  
  /**
   * The argument is stored in the skip flag as it is: true leaves non-file proxies unrepaired, and
   * false lets fixReferences try to repair them too.
   */
  public void setSkipFixingNotExistingProxies(boolean fixingNotExistingProxies) {
    this.m_skipFixingNotExistingProxies = fixingNotExistingProxies;
  }
}
