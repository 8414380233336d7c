package com.calravio.istudio.core.plugin;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.ApplicationFactory;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.application.impl.ApplicationPackageImpl;
import com.calravio.istudio.core.model.bi.impl.BiPackageImpl;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.EventRefDT;
import com.calravio.istudio.core.model.bid.MethodArgumentRefDT;
import com.calravio.istudio.core.model.bid.MethodRefDT;
import com.calravio.istudio.core.model.bid.RelationshipRefDT;
import com.calravio.istudio.core.model.bid.impl.BusinessinterfacedefinitionPackageImpl;
import com.calravio.istudio.core.model.bii.AttributeImplementationRefDT;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementationRefDT;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
import com.calravio.istudio.core.model.bii.ComponentImplementationRefDT;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableRefDT;
import com.calravio.istudio.core.model.bii.RelationshipImplementationRefDT;
import com.calravio.istudio.core.model.bii.impl.BusinessinterfaceimplementationPackageImpl;
import com.calravio.istudio.core.model.datatype.DatatypeFactory;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.datatype.impl.DatatypePackageImpl;
import com.calravio.istudio.core.model.module.ModuleFactory;
import com.calravio.istudio.core.model.module.ModuleRefDT;
import com.calravio.istudio.core.model.module.ProcedureArgumentRefDT;
import com.calravio.istudio.core.model.module.ProcedureRefDT;
import com.calravio.istudio.core.model.module.SourceRefDT;
import com.calravio.istudio.core.model.module.impl.ModulePackageImpl;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.InteractionPointRefDT;
import com.calravio.istudio.core.model.table.TableFactory;
import com.calravio.istudio.core.model.table.TableRefDT;
import com.calravio.istudio.core.model.table.impl.TablePackageImpl;
import com.calravio.istudio.core.model.types.impl.TypesPackageImpl;
import com.calravio.istudio.core.model.version.LabelRefDT;
import com.calravio.istudio.core.model.version.ReleaseRefDT;
import com.calravio.istudio.core.model.version.VersionFactory;
import com.calravio.istudio.core.model.version.VersionRefDT;
import com.calravio.istudio.core.util.EModelUtil;
import com.calravio.istudio.core.util.StudioURIConverter;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * This class manages saving, loading and processing of EMF models.
 */
public class EMFManager
{
  private static EMFManager mEMFManager = null;

  /**
   * The HashMap keeps an entry for every accessed project.
   * For each project one ResourceSetImpl.
   * The ResourceSetImpl can contain many resources which correspond
   * to each model file in the project.
   * Thus, each resource is the bridge between a file and its
   * corresponding model objects.
   */
  private HashMap mResourseSets = new HashMap();

  /**
   * Getter for the static EMFManager.
   * @return mEMFManager
   */
  public static EMFManager getEMFManager()
  {
    // Created on first call; the instance and its per-project resource sets then live as long as
    // the class stays loaded.
    if (mEMFManager == null)
    {
      mEMFManager = new EMFManager();
    }
    return mEMFManager;
  }

  /**
   * Private constructor; use getEMFManager() to obtain the instance.
   */
  private EMFManager() {}

  /**
   * Initialize a ResourceSetImpl. (Register ResourceFactories,
   * initialize packages and set the URI converter.)
   * @param a_resourceSet a ResourceSetImpl
   * @param a_project - current project
   */
  public void init(ResourceSetImpl a_resourceSet, IProject a_project)
  {
    // record unknown features while loading
    a_resourceSet.getLoadOptions().put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE , Boolean.TRUE);
    // tell EMF on which file extensions it should look for in its
    // default resource factorys
    Map extToFactoryMap = a_resourceSet.getResourceFactoryRegistry().
                          getExtensionToFactoryMap();


    // Every model type's extension is bound to its own factory in this resource set only; if two
    // types share an extension, the one later in getValues() wins.
    ModelType[] modelTypes = ModelType.getValues();
    for(int i = 0; i < modelTypes.length; i++)
    {
      ModelType mType = modelTypes[i];
      // use own ResourceFactories for each model type
      extToFactoryMap.put(mType.getExtension(), mType.getResourceFactory());
    }

    // Each call registers its package in the global EPackage registry so documents in those
    // namespaces resolve on load; later calls return the registered instance, so repeating this
    // for every project only costs a lookup.
    BusinessinterfacedefinitionPackageImpl.init();
    BusinessinterfaceimplementationPackageImpl.init();
    BiPackageImpl.init();
    DatatypePackageImpl.init();
    ApplicationPackageImpl.init();
    ModulePackageImpl.init();
    TablePackageImpl.init();
    TypesPackageImpl.init();

    // Register StudioURIConverter to resolve URIs for the project
    a_resourceSet.setURIConverter(new StudioURIConverter(a_project));
    // A fresh URI-to-resource cache for this set; ResourceSetImpl consults it before scanning its
    // resources, so URIs that are already loaded are found directly.
    a_resourceSet.setURIResourceMap(new Hashtable());
  }

  /**
   * This method hides the complexity of retrieving the right
   * ResourceFactory from EMFManager.
   * @param a_modelObject - A model object which should be saved in a file.
   * @return the right ResourceFactory to save a_modelObject in a file.
   */
  public static Resource.Factory getResourceFactory(EModelObject a_modelObject)
  {
    // The factory depends only on the model type, the same one init binds to that type's file
    // extension.
    ModelType modelType = a_modelObject.getModelType();
    return modelType.getResourceFactory();
  }

  /**
   * This method hides the complexity of retrieving the right
   * ResourceSet for a project from EMFManager.
   * @param a_project - current project
   * @return the ResourceSet which corresponds to a_project
   */
  public ResourceSet getResourceSet(IProject a_project)
  {
    // One resource set per project, keyed by the IProject; it is built and initialized only on
    // first request, so every later caller shares the same loaded resources.
    ResourceSetImpl resourceSet = (ResourceSetImpl) mResourseSets.get(a_project);
    if (resourceSet == null)
    {
      resourceSet = new ResourceSetImpl();
      init(resourceSet, a_project);
      mResourseSets.put(a_project, resourceSet);
    }
    return resourceSet;
  }

  /**
   * Returns the EFactory instance for the given EClass a_refType
   * @param a_refType the given EClass instance
   * @return the EFactory instance of the EClass's package
   */
  public static EFactory getEFactory(EClass a_refType)
  {
    // An EClass not contained in a package has no EPackage here, and the next line then throws
    // NullPointerException.
    EPackage ePackage = a_refType.getEPackage();
    return ePackage.getEFactoryInstance();
  }

  /**
   * Creates a new EObject instance for the given EClass instance
   * @param a_refType the EClass instance
   * @return a valid EObject instance for the EClass instance
   */
  public static EObject createEObject(EClass a_refType)
  {
    EFactory eFactory = getEFactory(a_refType);
    // Generated factories reject abstract classes and interfaces with IllegalArgumentException, so
    // a_refType must be concrete.
    return eFactory.create(a_refType);
  }

  /**
   * Create a RefDT EObject for the given EClass a_refType.
   * The known RefDT classes are checked one by one.
   * @param a_refType - the reference type which is a RefDT class.
   * @return the EObject created according to the RefDT which can
   * be any of the list below, or null if the type is unknown.
   */
  public static EObject createRefDTObject(EClass a_refType)
  {
    // The Java instance class decides the kind, and a dynamic EClass without one makes
    // isAssignableFrom throw NullPointerException. The checks run in order and the first match
    // wins, so a type extending two listed interfaces gets the earlier one's object. Matching is
    // by subtype only: a supertype of these interfaces matches nothing and ends in null.
    Class refTypeClass = a_refType.getInstanceClass();
    if(ApplicationRefDT.class.isAssignableFrom(refTypeClass))
    {
      return ApplicationFactory.eINSTANCE.createApplicationRefDT();
    }
    else if(AttributeImplementationRefDT.class.isAssignableFrom(refTypeClass))
    {
      return BusinessinterfaceimplementationFactory.eINSTANCE.createAttributeImplementationRefDT();
    }
    else if(AttributeRefDT.class.isAssignableFrom(refTypeClass))
    {
      return BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
    }
    else if(BusinessInterfaceDefinitionRefDT.class.isAssignableFrom(refTypeClass))
    {
      return BusinessinterfacedefinitionFactory.eINSTANCE.createBusinessInterfaceDefinitionRefDT();
    }
    else if(EventRefDT.class.isAssignableFrom(refTypeClass))
    {
      return BusinessinterfacedefinitionFactory.eINSTANCE.createEventRefDT();
    }
    else if(BusinessInterfaceImplementationRefDT.class.isAssignableFrom(refTypeClass))
    {
      return BusinessinterfaceimplementationFactory.eINSTANCE.createBusinessInterfaceImplementationRefDT();
    }
    else if(ColumnRefDT.class.isAssignableFrom(refTypeClass))
    {
      return TableFactory.eINSTANCE.createColumnRefDT();
    }
    else if(ComponentImplementationRefDT.class.isAssignableFrom(refTypeClass))
    {
      return BusinessinterfaceimplementationFactory.eINSTANCE.createComponentImplementationRefDT();
    }
    else if(ComponentImplementationTableRefDT.class.isAssignableFrom(refTypeClass))
    {
      return BusinessinterfaceimplementationFactory.eINSTANCE.createComponentImplementationTableRefDT();
    }
    else if(ComponentRefDT.class.isAssignableFrom(refTypeClass))
    {
      return BusinessinterfacedefinitionFactory.eINSTANCE.createComponentRefDT();
    }
    else if(DatatypeRefDT.class.isAssignableFrom(refTypeClass))
    {
      return DatatypeFactory.eINSTANCE.createDatatypeRefDT();
    }
    else if(InteractionPointRefDT.class.isAssignableFrom(refTypeClass))
    {
      return TableFactory.eINSTANCE.createInteractionPointRefDT();
    }
    else if(LabelRefDT.class.isAssignableFrom(refTypeClass))
    {
      return VersionFactory.eINSTANCE.createLabelRefDT();
    }
    else if(MethodRefDT.class.isAssignableFrom(refTypeClass))
    {
      return BusinessinterfacedefinitionFactory.eINSTANCE.createMethodRefDT();
    }
    else if(MethodArgumentRefDT.class.isAssignableFrom(refTypeClass))
    {
      return BusinessinterfacedefinitionFactory.eINSTANCE.createMethodArgumentRefDT();
    }
    else if(ModuleRefDT.class.isAssignableFrom(refTypeClass))
    {
      return ModuleFactory.eINSTANCE.createModuleRefDT();
    }
    else if(ProcedureArgumentRefDT.class.isAssignableFrom(refTypeClass))
    {
      return ModuleFactory.eINSTANCE.createProcedureArgumentRefDT();
    }
    else if(ProcedureRefDT.class.isAssignableFrom(refTypeClass))
    {
      return ModuleFactory.eINSTANCE.createProcedureRefDT();
    }
    else if(RelationshipImplementationRefDT.class.isAssignableFrom(refTypeClass))
    {
      return BusinessinterfaceimplementationFactory.eINSTANCE.createRelationshipImplementationRefDT();
    }
    else if(RelationshipRefDT.class.isAssignableFrom(refTypeClass))
    {
      return BusinessinterfacedefinitionFactory.eINSTANCE.createRelationshipRefDT();
    }
    else if(SourceRefDT.class.isAssignableFrom(refTypeClass))
    {
      return ModuleFactory.eINSTANCE.createSourceRefDT();
    }
    else if(TableRefDT.class.isAssignableFrom(refTypeClass))
    {
      return TableFactory.eINSTANCE.createTableRefDT();
    }
    else if ( ReleaseRefDT.class.isAssignableFrom( refTypeClass ) )
      {
    	return VersionFactory.eINSTANCE.createReleaseRefDT();
      }
    else if ( VersionRefDT.class.isAssignableFrom( refTypeClass ) )
    {
    	return VersionFactory.eINSTANCE.createVersionRefDT();
    }
    
    else
    {
      // if none of the above is the case, then we know nothing...
      return null;
    }
  }

  /**
   * Create a new RefDT object for an EReference a_reference and
   * fill it with the EModelObject a_modelToReferTo.
   * @param a_reference - the EReference for which the RefDT should be retrieved
   * @param a_modelToReferTo - the model for which the RefDT should be retrieved
   * @return the new RefDT EObject
   */
  public static EObject createRefDTForReference(EReference a_reference, EModelObject a_modelToReferTo)
  {
    // find out which kind of RefDT 'a_reference' is
    EClass refType = a_reference.getEReferenceType();
    // retrieve the right RefDT by the list of special cases
    EModelObject refDTobject = (EModelObject) createRefDTObject(refType);
    // createRefDTObject yields null for an unknown type; the cast passes null through and
    // fillRefDTObject then returns false, so the caller gets null rather than an exception.
    if(fillRefDTObject(refDTobject, a_modelToReferTo))
    {
      return refDTobject;
    }
    else
    {
      // If something went wrong, then return null
  	  return null;
    }
  }

  /**
   * Simply fill the EModelObject refDTObject with a_modelToReferTo.
   * @param a_refDTobject - a RefDTobject which needs to set its IDREF and VALUE to
   * a_modelToReferTo
   * @param a_modelToReferTo - the model with which the RefDT object should be filled
   * @return true if no error occurred
   */
  public static boolean fillRefDTObject(EModelObject a_refDTobject, EModelObject a_modelToReferTo)
  {
    // A null RefDT object, as produced for unknown reference types, yields false.
    if(a_refDTobject != null)
    {
      // get the ID_REF feature from the refDTobject
      EStructuralFeature idrefFeature = EModelUtil.getIdRefFeature(a_refDTobject);
      if(idrefFeature != null)
      {
        // set refDTobject's idref to the model for which we want the refDTobject
        a_refDTobject.eSet(idrefFeature, a_modelToReferTo);
        // get the name feature from the model
        EStructuralFeature nameFeature = EModelUtil.getNameFeature(a_modelToReferTo);
        // The idref is already written at this point, so if this or the next check fails, false is
        // returned while a_refDTobject keeps pointing at a_modelToReferTo.
        if(nameFeature != null)
        {
          // read out the name from the model
          Object name =  a_modelToReferTo.eGet(nameFeature);
          // get the value feature from refDTobject
          EStructuralFeature valueFeature = EModelUtil.getValueFeature(a_refDTobject);
          if(valueFeature != null)
          {
            // insert name into refDTobject's value
            a_refDTobject.eSet(valueFeature, name);
            // true only when both idref and value were written; the name is copied as read, so an
            // unset name leaves the name feature's default in the value.
            return true;
          }
        }
      }
    }
    // if one of the if failed, then we know nothing
    return false;
  }
}
