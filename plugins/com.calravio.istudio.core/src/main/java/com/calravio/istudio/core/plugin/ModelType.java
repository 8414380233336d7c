package com.calravio.istudio.core.plugin;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationPackage;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.application.util.ApplicationResourceFactoryImpl;
import com.calravio.istudio.core.model.bi.BiPackage;
import com.calravio.istudio.core.model.bi.BusinessInterface;
import com.calravio.istudio.core.model.bi.util.BiResourceFactoryImpl;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.bid.util.BusinessinterfacedefinitionResourceFactoryImpl;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage;
import com.calravio.istudio.core.model.bii.util.BusinessinterfaceimplementationResourceFactoryImpl;
import com.calravio.istudio.core.model.datatype.DatatypePackage;
import com.calravio.istudio.core.model.datatype.util.DatatypeResourceFactoryImpl;
import com.calravio.istudio.core.model.module.ModulePackage;
import com.calravio.istudio.core.model.module.util.ModuleResourceFactoryImpl;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TablePackage;
import com.calravio.istudio.core.model.table.util.TableResourceFactoryImpl;
import com.calravio.istudio.core.model.test.TestPackage;
import com.calravio.istudio.core.model.test.util.TestResourceFactoryImpl;
import com.calravio.istudio.core.model.types.TableTypeDT;
import com.calravio.istudio.core.util.EModelUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;

/**
 * This class represents a model type (eg. 'aps', 'bi', 'amd', etc..).  A static list of model types
 * is maintained so that adding new model types only requires create a new static instance of this 
 * class, and adding it into the constant list of all model types.
 * 
 * NOTE: In reality the 'ModelType' is a wrapper around the actual model type.  The information
 * stored within "ModelType" are 'constants' that is actually form the model type.  Thus there
 * is no need for individual instance of 'ModelType'.
 */
public class ModelType
{
    // List of all model types
    private static final String APPLICATION_EXTENSION = "aps"; //$NON-NLS-1$
    private static final String BI_EXTENSION = "bi"; //$NON-NLS-1$
    private static final String BID_EXTENSION = "bid"; //$NON-NLS-1$
    private static final String BII_EXTENSION = "bii"; //$NON-NLS-1$
    private static final String DATATYPE_EXTENSION = "bdt"; //$NON-NLS-1$
    private static final String MODULE_EXTENSION = "amd"; //$NON-NLS-1$
    private static final String TABLE_EXTENSION = "atb"; //$NON-NLS-1$
    private static final String FORM_EXTENSION =  "afm"; //$NON-NLS-1$
    private static final String TEST_EXTENSION =  "bit"; //$NON-NLS-1$
    private static final String TEST_SCENARIO_EXTENSION =  "bts"; //$NON-NLS-1$
    
    public static final ModelType APPLICATION = new ModelType(APPLICATION_EXTENSION, new ApplicationResourceFactoryImpl(), ApplicationPackage.eINSTANCE);
    public static final ModelType BI = new ModelType(BI_EXTENSION, new BiResourceFactoryImpl(), BiPackage.eINSTANCE);
    public static final ModelType BID = new ModelType(BID_EXTENSION, new BusinessinterfacedefinitionResourceFactoryImpl(), BusinessinterfacedefinitionPackage.eINSTANCE);
    public static final ModelType BII = new ModelType(BII_EXTENSION, new BusinessinterfaceimplementationResourceFactoryImpl(),BusinessinterfaceimplementationPackage.eINSTANCE);
    public static final ModelType DATATYPE = new ModelType(DATATYPE_EXTENSION, new DatatypeResourceFactoryImpl(), DatatypePackage.eINSTANCE);
    public static final ModelType MODULE = new ModelType(MODULE_EXTENSION, new ModuleResourceFactoryImpl(), ModulePackage.eINSTANCE);
    public static final ModelType TABLE = new ModelType(TABLE_EXTENSION, new TableResourceFactoryImpl(), TablePackage.eINSTANCE);
    /**
     * FORM reuses the table resource factory and package. Only the extension and the table type
     * filter in getEModelObjects tell it apart from TABLE. TEST_SCENARIO shares TEST's in the same
     * way.
     */
    public static final ModelType FORM = new ModelType(FORM_EXTENSION, new TableResourceFactoryImpl(), TablePackage.eINSTANCE);
    public static final ModelType TEST = new ModelType(TEST_EXTENSION, new TestResourceFactoryImpl(), TestPackage.eINSTANCE);
    public static final ModelType TEST_SCENARIO = new ModelType(TEST_SCENARIO_EXTENSION, new TestResourceFactoryImpl(), TestPackage.eINSTANCE);

    /**
     * Order matters: lookups return the first match. TABLE precedes FORM, so getModelType(EClass)
     * on a table class always yields TABLE, never FORM.
     */
    private static final ModelType[] VALUES = 
    {
        APPLICATION,
        BI,
        BID,
        BII,
        DATATYPE,
        MODULE,
        TABLE,
        FORM,
        TEST,
        TEST_SCENARIO
    };  
    
    // Get singleton instance of model manager
    private static ModelManager s_modelManager = ModelManager.getModelManager();
    
    // Representative fields for ModelType instance
    private String m_extension;
    private EPackage m_epackage;
    private Resource.Factory m_resourceFactory;
    /**
     * Each constant holds one cache, shared by all callers. It holds objects for a single project
     * at a time (m_currentProject), so alternating projects forces a refill.
     */
    private HashMap<String, EModelObject> m_cachedObjects = new HashMap<String, EModelObject>();
    private boolean m_cacheFilled = false;
    private IProject m_currentProject = null;
    
    
    /**
     * Constructor - Simply assign all values to appropriate fields
     * 
     * @param a_extension
     * @param a_resourceFactory
     * @param epackageInstance
     */
    private ModelType(String a_extension, Resource.Factory a_resourceFactory, EPackage epackageInstance)
    {
        m_extension = a_extension;
        m_resourceFactory = a_resourceFactory;
        m_epackage = epackageInstance;
    }
    
    /**
     * Getter - Retrieve extension associated with this ModelType
     */
    public String getExtension()
    {
        return m_extension;
    }
    
    /**
     * Getter - Retrieve the resource factory associated with this ModelType
     */
    public Resource.Factory getResourceFactory()
    {
        return m_resourceFactory;
    }
    
    /**
     * Getter - Retrieve the Ecore factory associated with this ModelType
     */
    public EFactory getEFactory()
    {
        return m_epackage.getEFactoryInstance();
    }
    
    public EPackage getEPackage()
    {
        return m_epackage;
    }
    
    /**
     * Getter - Retrieve list of all model types
     */
    public static ModelType[] getValues()
    {
        return VALUES;
    }
    
    /**
     * Retrieve the ModelType object associated with the specified IResource
     * 
     * @param a_resource
     * @return - ModelType object associated with the specified IResource or null if non exists
     */
    public static ModelType getModelType(IResource a_resource)
    {
    	// For a linked resource the extension comes from its raw file-system location rather than
    	// its workspace name.
    	return getModelType(a_resource.isLinked() ? a_resource.getRawLocation().getFileExtension() : a_resource.getFileExtension());
    }
    
    /**
     * Retrieve the ModelType object associated with the specified extension
     * 
     * @param a_extension
     * @return - ModelType object associated with the specified extension or null if non exists
     */
    public static ModelType getModelType(String a_extension)
    {
        // Matches ignoring case, so "ATB" finds TABLE. A null extension matches nothing and yields
        // null.
        for (int i = 0; i < VALUES.length; i++)
        {
            if (VALUES[i].getExtension().equalsIgnoreCase(a_extension))
            {
                return VALUES[i];
            }
        }
        
        return null;
    }
    
    /**
     * Retrieve the ModelType object for the given eclass
     * 
     * @param a_clazz
     * @return - ModelType object whose package contains the given class or null if non exists
     */
    public static ModelType getModelType(EClass a_clazz)
    {
        for (int i = 0; i < VALUES.length; i++)
        {
            // Matches on the classifier name only, so the first type whose package has a
            // classifier of that name wins.
            EClassifier classifier = VALUES[i].getEFactory().getEPackage().getEClassifier(a_clazz.getName());
            if (classifier != null)
            {
                return VALUES[i];
            }
        }
        
        return null;
    }
    
    /**
     * Find the first file in the provided container with the provided file name.  No EMF instantiation 
     * is used here.
     * 
     * @param a_container
     * @param a_fileName
     * @return - Resource associated with the proper file
     */
    public IResource getFile(IContainer a_container, String a_fileName)
    {
        try
        {
            IResource resource;
            IResource allMembers[] = a_container.members();
            
            for (int i = 0; i < allMembers.length; i++)
            {
                resource = allMembers[i];
                if (resource.getType() == IResource.FILE)
                {
                    // The extension is compared ignoring case, but the full file name must match
                    // exactly. For example, with a_fileName "orders" on TABLE only "orders.atb"
                    // matches, not "Orders.atb" or "orders.ATB".
                    if (m_extension.equalsIgnoreCase(resource.getFileExtension()) && resource.getFullPath().lastSegment().toString().equals(a_fileName+"."+m_extension) ) //$NON-NLS-1$
                    {
                        return resource;
                    }
                    
                    continue;
                }
                
                if (resource.getType() == IResource.FOLDER)
                {
                    resource = getFile((IContainer) resource, a_fileName);
                    if (resource != null)
                    {
                        return resource;
                    }
                }
            }
            
            return null;
        }
        catch (Exception ex)
        {
            return null;
        }
    }
    
    /**
     * Find the first file in the provided container with the provided EModelObject contents.
     * 
     * @param a_container
     * @param a_modelObject
     * @return - Resource associated with the proper file
     */
    public IResource getFile(IContainer a_container, EModelObject a_modelObject)
    {
        try
        {
            EStructuralFeature nameFeature = EModelUtil.getNameFeature(a_modelObject);
            EStructuralFeature applicationFeature = EModelUtil.getFeature(a_modelObject, "application"); //$NON-NLS-1$
            Object name = null;
            Application application = null;
            Object applicationRefDT = null;
            
            if (nameFeature != null)
            {
                name = a_modelObject.eGet(nameFeature);
            }
            
            if (applicationFeature != null)
            {
                applicationRefDT = a_modelObject.eGet(applicationFeature);
                application = ((ApplicationRefDT)applicationRefDT).getIdref();
            }
            
            IResource resource;
            IResource[] allMembers = a_container.members();
            
            for (int i = 0; i < allMembers.length; i++)
            {
                resource = allMembers[i];
                if (resource.getType() == IResource.FILE)
                {
                    if (m_extension.equalsIgnoreCase(resource.getFileExtension()))
                    {
                        EModelObject modelObject = s_modelManager.getEModelObject(resource, false);
                        
                        // Without a name value nothing can match, and the search returns null.
                        if (name != null && modelObject != null && name.equals(modelObject.eGet(nameFeature)))
                        {
                            // When the object carries no application reference, the name alone
                            // decides the match.
                            if (application == null)
                            {
                                return resource;
                            }
                            
                            applicationRefDT = modelObject.eGet(applicationFeature);
                            if (applicationRefDT != null && application.equals(((ApplicationRefDT)applicationRefDT).getIdref()))
                            {
                                return resource;
                            }
                        }
                    }
                    
                    continue;
                }
                
                if (resource.getType() == IResource.FOLDER)
                {
                    resource = getFile((IContainer) resource, a_modelObject);
                    if (resource != null)
                    {
                        return resource;
                    }
                }
            }
            
            return null;
        }
        catch (Exception ex)
        {
            return null;
        }
    }
    
    /**
     * Retrieve all files within the given container with the proper extension.  No parsing
     * is done.  For access to the EMF objects representing the content of these files
     * use getEModelObjects(IProject) instead.
     * 
     * @param a_container
     * @return - Array of IFile objects that are contained within the given container
     */
    public IResource[] getFiles(IContainer a_container)
    {
        return ModelManager.getModelManager().getFiles(a_container, m_extension);
    }
    
    /**
     * Retrieve all EModelObjects (extended EObject) representing the model type for all
     * files in the provided project that contain the proper model type.  File's that cannot be parsed
     * for any reason will throw an exception and will not be loaded.  Check log for errors.
     * 
     * If the "includeReferencedProjects" value is true, then all objects in this project in addition
     * to all *directly* referenced projects will be returned. NOTE: We do not return references to objects
     * that are "indirectly" referenced by other project's.  Only takes into account projects directly referenced by the specified project.
     * 
     * @param a_project
     * @param a_includeReferencedProjects
     * @return - Array of EMF objects that represent the contents within the given files
     */
    public EModelObject[] getEModelObjects(IProject a_project, boolean a_includeReferencedProjects)
    {
        if (!a_includeReferencedProjects)
        {
            return getEModelObjects(a_project);
        }
        
        List<EModelObject> list = new ArrayList<EModelObject>();
        list.addAll(Arrays.asList(getEModelObjects(a_project)));
        
        try
        {
            IProject[] referencedProjects = a_project.getReferencedProjects();
            IProject project;
            
            for (int i = 0; i < referencedProjects.length; i++)
            {
                project = referencedProjects[i];
                
                list.addAll(Arrays.asList(getEModelObjects(project)));
            }
        }
        catch (CoreException ex)
        {
            // For some reason (possibly project not open, etc..), just ignore exception and return objects for this project
        }
        
        return list.toArray(new EModelObject[list.size()]);
    }
    
    /**
     * Retrieve all EModelObjects (extended EObject) representing the model type for all
     * files in the provided project that contain the proper model type.  File's that cannot be parsed
     * for any reason will throw an exception and will not be loaded.  Check log for errors.
     * 
     * @param a_project
     * @return - Array of EMF objects that represent the contents within the given files
     */
    public EModelObject[] getEModelObjects(IProject a_project)
    {
        // First grab any files stored with the same extension as the model type
        List<EModelObject> list = new ArrayList<EModelObject>();
        list.addAll(Arrays.asList(ModelManager.getModelManager().getEModelObjects(a_project, m_extension)));
        
        // Now add any BI grouping elements associated with the model type
        List<EModelObject> biList = new ArrayList<EModelObject>();
        biList.addAll(Arrays.asList(ModelManager.getModelManager().getEModelObjects(a_project, BI_EXTENSION)));
        
        Iterator iter = biList.iterator();
        while (iter.hasNext())
        {
            BusinessInterface bi = (BusinessInterface) iter.next();
            
            if (this.equals(APPLICATION))
            {
                list.addAll(bi.getApplication());
                continue;
            }
            
            if (this.equals(BID))
            {
                list.addAll(bi.getBusinessInterfaceDefinition());
                continue;
            }
            
            if (this.equals(BII))
            {
                list.addAll(bi.getBusinessInterfaceImplementation());
                continue;
            }
            
            if (this.equals(DATATYPE))
            {
                list.addAll(bi.getDatatype());
                continue;
            }
            
            if (this.equals(MODULE))
            {
                list.addAll(bi.getModule());
                continue;
            }
            
            // Note: We need to filter out the 'forms' for the table extension here
            if (this.equals(TABLE))
            {
                Iterator iterator = bi.getTable().iterator();
                while (iterator.hasNext())
                {
                    Table table = (Table) iterator.next();
                    if (table.getType().getValue() == TableTypeDT.TABLE) 
                	{
                		list.add(table);
                	}
                }
            }
            
            if (this.equals(FORM))
            {
                Iterator iterator = bi.getTable().iterator();
                while (iterator.hasNext())
                {
                    Table table = (Table) iterator.next();
                    if (table.getType().getValue() == TableTypeDT.FORM) 
                	{
                		list.add(table);
                	}
                }
            }
        }
        
        // Return collection back to iterable array
        return list.toArray(new EModelObject[list.size()]);
    }
    
    /**
     * All cross-references within a model must resolve based on their name.  Essentially
     * this means that they only need to contain unqiue names within the same ModelType.  The only
     * exceptions to this rule is force to be table's with the extension 'atb' and 'afm', which 
     * are tied together as ModelType.TABLE and ModelType.FORM respectively.
     * 
     * Any object returned by this method only requires a 'id' reference (or 'name' attribute in 
     * the new model) to be resolved.  All model-set objects should be unqiue with regards to this usage.
     * 
     * @param a_resource
     * @param key
     * @param a_clazz
     * @return - EModelObject corresponding to this request or null if no match is found
     */
    public static EModelObject getEModelObject(IResource a_resource, String key, EClass a_clazz)
    {
        IProject project = a_resource.getProject();
        return getEModelObject(project, key, a_clazz);
    }       
    public static EModelObject getEModelObject(IProject a_project, String key, EClass a_clazz)
    {
        ModelType modelType = null;
        EModelObject foundObject = null;
        
        // Here we figure out a model type for the given class
        modelType = getModelType(a_clazz);
        
        if (modelType != null)
        {
            foundObject = findObject(a_project, modelType, key);
            
            // Here we manually try to check for the 'afm' (form) file as well if we must (see above)
            if (modelType == TABLE && foundObject == null)
            {
                modelType = FORM;
                foundObject = findObject(a_project, modelType, key);
            }
        }
        
        return foundObject;
    }
    
    /**
     * Cache lookup order: fill the cache for a project not yet cached, try it, then refill once
     * and retry if the file count differs from the cache size. A change that keeps those counts
     * equal is not picked up here.
     */
    private static EModelObject findObject(IProject a_project, ModelType modelType, String key)
    {
        EModelObject foundObject = null;
        
        // Check if we even filled up the objects for this project yet (using this ModelType)
        if (!modelType.isCacheFilled(a_project))
        {
            modelType.fillCache(a_project);
        }
        
        // Try the cache first
        foundObject = modelType.getCachedObject(a_project, key);
        if (foundObject != null)
        {
            return foundObject;
        }
        
        // Check if the models in this project have changed recently by comparing the count of model types with the cached types
        if (modelType.getFiles(a_project).length != modelType.m_cachedObjects.size())
        {
            modelType.fillCache(a_project);
            foundObject = modelType.getCachedObject(a_project, key);
            if (foundObject != null)
            {
                return foundObject;
            }
        }
        
        // Object not found
        return null;
    }
    
    /**
     * Returns false for a null project or for any project other than the one currently cached.
     */
    public boolean isCacheFilled(IProject project)
    {
        if (project != null && project.equals(m_currentProject))
        {
            return m_cacheFilled;
        }
        return false;
    }
    
    /**
     * Expects the cache to have been filled at least once: m_currentProject is null until then.
     */
    public EModelObject getCachedObject(IProject project, String key)
    {
        if (m_currentProject.equals(project))
        {
            return m_cachedObjects.get(key);
        }
        return null;
    }
    
    /**
     * A key seen twice is stored as null and stays null for later repeats. An ambiguous name
     * therefore resolves to nothing rather than to an arbitrary object.
     */
    private void putCachedObject(IProject project, String key, EModelObject object)
    {
        if (m_currentProject == null)
        {
            m_currentProject = project;
        }
        else if (m_currentProject != project)
        {
            // log errors when the cache was not emptied properly
            IStatus warning = new Status(IStatus.WARNING, IStudioCorePlugin.ID, 1,  
            		IStudioCorePlugin.getString("ModelType.UnexpectedCleaning", new Object[] {getEPackage().getName(), m_currentProject.getName()}), null); //$NON-NLS-1$
            IStudioCorePlugin.getPlugin().getLog().log(warning);
            cleanCache(false);
            
            // mark the current project before adding objects
            m_currentProject = project;
        }

        if (m_cachedObjects.containsKey(key))
        {
            m_cachedObjects.put(key, null);
        }
        else
        {
            m_cachedObjects.put(key, object);
        }
    }
    
    /**
     * With unload, the intrinsic ID map of each cached object's resource is cleared before
     * unloading that whole resource, which also unloads other objects in it. Either way a new map
     * replaces the old one, so anyone holding the old map keeps its contents.
     */
    public void cleanCache(boolean unload)
    {
        if (unload)
        {
            Collection c = m_cachedObjects.values();
            EObject object;
            Iterator iter = c.iterator();
            while (iter.hasNext())
            {
                object = (EObject)iter.next();
                if (object != null && object.eResource() != null)
                {
                    if (((ResourceImpl)object.eResource()).getIntrinsicIDToEObjectMap() != null)
                    {
                        ((ResourceImpl)object.eResource()).getIntrinsicIDToEObjectMap().clear();                        
                    }
                    object.eResource().unload();
                }
            }
        }
        m_cachedObjects = new HashMap();
        m_cacheFilled = false;
    }
    
    /**
     * Always rebuilds from scratch without unloading. m_currentProject is set before adding, so
     * putCachedObject sees a matching project and logs no warning.
     */
    private void fillCache(IProject project)
    {
        cleanCache(false);
        
        // mark the current project before adding objects
        m_currentProject = project;
        
        EModelObject object = null;
        EModelObject [] modelObjects = getEModelObjects(project);
        for (int i = 0; i < modelObjects.length; i++)
        {
            object = modelObjects[i];
            if (object != null)
            {
                // The key is the object's name. When the class has an application feature, the
                // application reference's value is appended after ID_SEPARATOR, so equal names
                // under different applications stay distinct.
                String name = (String)object.eGet(object.eClass().getEStructuralFeature("name"));
                EStructuralFeature appFeature = object.eClass().getEStructuralFeature("application");
                if (appFeature != null)
                {
                    String application = ((ApplicationRefDT)object.eGet(appFeature)).getValue();
                    name += EModelObjectImpl.ID_SEPARATOR+application;
                }
                putCachedObject(project, name, object);
            }
        }
        // Marked filled only after every object is added. A failure partway leaves the cache
        // reported as unfilled.
        m_cacheFilled = true;
    }
}
