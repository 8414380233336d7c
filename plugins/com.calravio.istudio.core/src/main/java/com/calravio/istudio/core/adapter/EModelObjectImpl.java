package com.calravio.istudio.core.adapter;

import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.bi.BusinessInterface;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.core.model.test.TestScenario;
import com.calravio.istudio.core.model.types.TableTypeDT;
import com.calravio.istudio.core.plugin.EMFManager;
import com.calravio.istudio.core.plugin.IStudioCorePlugin;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.StudioDiagnostician;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.BasicEObjectImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.impl.EReferenceImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class EModelObjectImpl extends EObjectImpl implements IAdaptable, EModelObject, IVisitable {
	
	/**
	 * Separator between an object key and its application name
	 */
	public static String ID_SEPARATOR = "-"; //$NON-NLS-1$

	/**
	 * The timestamp of the model
	 */
	private long m_modificationTimeStamp = -1;
	
	/**
	 * Indicates that we should ignore all changes on this object.
	 */
	private boolean m_ignoreChange = false;

	public boolean ignoreChange() {
		return m_ignoreChange;
	}

	public void setIgnoreChange(boolean b){
		m_ignoreChange = b;
	}
	
	/**
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	public Object getAdapter(Class adapter) {
		// Only a root object maps to its file; contained objects, and all other adapter types, go
		// to the platform adapter manager.
		if (adapter != null && eContainer() == null) {
		    if (adapter.equals(IResource.class)) {
		        return getResource();
		    } else if (adapter.equals(IFile.class)) {
		        IResource resource = getResource();
		        if (resource instanceof IFile) {
		            return (IFile) resource;
		        }
		    }
		}
		return Platform.getAdapterManager().getAdapter(this, adapter);
	}

	/**
	 * Saves this object to the given file and returns the model object loaded from it.
	 */
	public EModelObject saveAs(IFile file) throws IOException {
		URI fileURI = URI.createPlatformResourceURI(file.getFullPath().toString(),false);	
		
		// Now we save at iStudio level	
		// get the ResourceSet object for the project.  The save will actually be performed
		// at the project level and not the workspace level.
		ResourceSet resourceSet = EMFManager.getEMFManager().getResourceSet(file.getProject());
		
		// now save the file  
		// get Resource because we don't want to create a new resource if it is already found
		// the most important thing is not to have two resources with the same URI in the ResourceSet
		Resource resource = null;
		resource = resourceSet.getResource(fileURI, false);
		
		if (resource == null){
			resource = resourceSet.createResource(fileURI);
			//add the resource to the project level resource set
			resourceSet.getResources().add(resource);
		}
		else {
			// The intrinsic ID map is cleared before unload so no ID lookup can return objects
			// from the previous contents.
			if(((ResourceImpl)resource).getIntrinsicIDToEObjectMap() != null)
			   ((ResourceImpl)resource).getIntrinsicIDToEObjectMap().clear();
			
			//clear the content
			resource.unload();
		}
		
		// add the EModelObject object to the resource
		resource.getContents().add(this);
		
		// Runs after the object is attached, so subclass hooks already see the target resource,
		// and before anything is written.
		beforeSave();
		
		// save the resource to a file
		resource.save(Collections.EMPTY_MAP);
		
		// The stamp is taken after the write so that this save itself is not reported as a change
		// by isChanged.
		updateModificationTimeStamp();

		// The returned object comes from the model manager's lookup for the file, which need not
		// be this instance.
		return ModelManager.getModelManager().getEModelObject(file, true);
	}

	/**
	 * @see com.calravio.istudio.core.adapter.EModelObject#save(java.io.OutputStream, org.eclipse.emf.common.util.URI)
	 */
	public void save(OutputStream out, URI initialURI) throws IOException {
		Resource.Factory factory = EMFManager.getResourceFactory(this);
		// A fresh resource is created rather than reused, and adding this object moves it out of
		// its current resource.
		Resource resource = factory.createResource(initialURI);
		resource.getContents().add(this);
		
		beforeSave();
		
		// No modification stamp is recorded here because no workspace file is written, so
		// isChanged is unaffected by this save.
		resource.save(out, Collections.EMPTY_MAP);
	}
	
	/**
	 * @see com.calravio.istudio.core.adapter.EModelObject#save()
	 */
	public void save() throws IOException {
		// The hook runs even when there is no resource; in that case nothing is written and the
		// stamp is not updated.
		beforeSave();
		Resource resource = eResource();
		if (resource != null){
			resource.save(Collections.EMPTY_MAP);
			
			updateModificationTimeStamp();
		}
		else {
        	IStatus error = new Status(Status.ERROR,
        			"com.calravio.istudio.core", 
        			1,
        			IStudioCorePlugin.getString("EModelObjectImpl.ResourceIsNull", toString()), 
        			null);
			IStudioCorePlugin.getPlugin().getLog().log(error);			
		}
	}

	/**
	 * Performs the diagnostic
	 * @param ignoreMissingReferences
	 * @param validateResource
	 * @return Plugin specific diagnostic information
	 */
	public Diagnostic validate(boolean ignoreMissingReferences, boolean validateResource) {
		Diagnostician diag = new StudioDiagnostician();
		Diagnostic diagnostic = null;
		try {
			// If the Diagnostician throws, null is returned. If only validateLocal throws, the
			// Diagnostician's result is returned without local checks.
			diagnostic = diag.validate(this);
			// The cast relies on the returned diagnostic also being a chain. Otherwise the
			// exception is logged as a warning.
			validateLocal((DiagnosticChain)diagnostic, ignoreMissingReferences, validateResource);
		}
	    catch(Exception e){
	        IStatus error = new Status(IStatus.WARNING,
	    			"com.calravio.istudio.core", 
	    			1,
	    			IStudioCorePlugin.getString("UnExpectedError", e.getMessage()), 
	    			e);
				IStudioCorePlugin.getPlugin().getLog().log(error);
	    }
	   
		return diagnostic;
	}

	/**
	 * Performs the diagnostic
	 * @param ignoreMissingReferences
	 * @return Plugin specific diagnostic information
	 */
	public Diagnostic validate(boolean ignoreMissingReferences) {
		return validate(ignoreMissingReferences, false);
	}

	/**
	 * @param ignoreMissingReferences
	 */
	protected void validateLocal(DiagnosticChain diag, boolean ignoreMissingReferences, boolean validateResource) {
	}
	
	
	/**
	 * Subclass hook called by every save path just before the resource is written. The default
	 * does nothing.
	 */
	protected void beforeSave() {
		
	}

	/**
	 * Get the associated IResource.  Note: that if this IModelObject has not been loaded as part of a resource then this return will be null. 
	 * Also even if it was loaded as part of a resource the IResource could be non-local as a normal IResource. 
	 * @return IResource The Associated resource if any. 
	 */
	public IResource getResource() {	
		IResource result = null;
		Resource resource = eResource();	
		if (resource != null && resource.getURI() != null){

			URI uri = resource.getURI();
			URI converted = null;
			
			// Normalizing through the resource set's converter applies any URI mappings before the
			// scheme is inspected. A resource without a set is used as is.
			if (resource.getResourceSet() != null){
				URIConverter converter = resource.getResourceSet().getURIConverter();
				converted = converter.normalize(uri);
			}
			else {
				converted = uri;
			}
			
			// Note, that the converted URI can be a local uri,
			// i.e. <ProjectName>/<FileName> (see URIConverter.URIMap.toPlatformResource)
			// therefore we need to check to see if we are dealing with a local URI.
			if(converted.isFile()) {
				result = EcorePlugin.getWorkspaceRoot().getFile(new Path(converted.toString()));	
			} else if("platform".equals(converted.scheme()) && converted.segmentCount() > 1 && "resource".equals(converted.segment(0))) {  //$NON-NLS-1$  //$NON-NLS-2$
				// Builds a workspace path from the segments after "resource", decoding each one,
				// e.g. platform:/resource/Proj/a%20b.xml becomes /Proj/a b.xml.
				StringBuffer platformResourcePath = new StringBuffer();
				for (int i = 1, size = converted.segmentCount(); i < size; ++i) {
					platformResourcePath.append('/');
					platformResourcePath.append(URI.decode(converted.segment(i)));
				}
				result = EcorePlugin.getWorkspaceRoot().getFile(new Path(platformResourcePath.toString()));
			} else {
				// Due to legacy approach we assume that we are dealing with
				// iResource	
				result = EcorePlugin.getWorkspaceRoot().getFile(new Path(converted.toString()));
			}
		}
		return result;
	}
	
	/**
	 * @return The conceptual type of this object
	 */
	public ModelType getModelType() {
		// The object's own type wins; the file-based type is used only when the object matches
		// none of the known model types. Null if neither applies.
		ModelType type = getObjectBasedModelType();
		if( type == null ){
			IResource resource = getResource();
			if( resource != null ){
				type = ModelType.getModelType(resource);
			}
		}
		return type;
	}
	
	
	/**
	 * @return The conceptual type of on the type of object only
	 */
	public ModelType getObjectBasedModelType() {
		ModelType result = null;
		// The first matching type wins, so the order of these checks decides the result for an
		// object matching several.
		if( this instanceof BusinessInterface ){
			result = ModelType.BI;
		} else if( this instanceof BusinessInterfaceDefinition ){
			result = ModelType.BID;
		} else if( this instanceof BusinessInterfaceImplementation  ){
			result = ModelType.BII;
		} else if( this instanceof Datatype  ){
			result = ModelType.DATATYPE;
		} else if( this instanceof Application  ){
			result = ModelType.APPLICATION;
		} else if( this instanceof Module  ){
			result = ModelType.MODULE;
		} else if( this instanceof Test  ){
			result = ModelType.TEST;
		} else if ( this instanceof TestScenario ){
			result = ModelType.TEST_SCENARIO;
		} else if( this instanceof Table ){
			// A Table whose type is the form literal counts as FORM; any other table type counts
			// as TABLE.
			if (((Table)this).getType().equals(TableTypeDT.FORM_LITERAL))
				result = ModelType.FORM;
			else
				result = ModelType.TABLE;
		}
		return result;
	}

	
	/**
	 * set the modification timestamp of the local model. 
	 */
	protected void updateModificationTimeStamp() {
		long timeStamp = getModificationTimeStamp();
		// A stamp of -1 (no workspace file) leaves both the stored stamp and the ignore flag as
		// they were.
		if (timeStamp >= 0) {
			m_modificationTimeStamp = timeStamp;
			// Recording a fresh stamp also ends any period of ignored changes.
			m_ignoreChange = false;
		}
	}
	
	/**
	 * @return The timestamp of the local model. 
	 */
	protected long getModificationTimeStamp() {
		long timeStamp = -1;
		// IResource returns -1 as its stamp for a file that does not exist, so -1 covers both a
		// missing file and no resource.
		IResource eclipseResource = getResource();
		if (eclipseResource != null) {
				timeStamp = eclipseResource.getModificationStamp(); 
		}
		return timeStamp;
	}

	
	/**
	 * @see com.calravio.istudio.core.adapter.EModelObject#isChanged(boolean)
	 */
	public boolean isChanged(boolean checkLocalFile) {
		// Nothing is reported as changed until a stamp has been recorded by a save. A missing
		// workspace file (stamp -1) is also reported as unchanged, never as deleted.
		if (m_modificationTimeStamp < 0) {
				return false;
		}
		long timeStamp = getModificationTimeStamp();
		if (timeStamp < 0) {
				return false;
		}
		if (timeStamp != m_modificationTimeStamp) {
				return true;
		}
		IResource eclipseResource = getResource();
		if (eclipseResource == null) {
				return true;
		}
		long modificationTimeStamp = eclipseResource.getModificationStamp(); 
		if (modificationTimeStamp != m_modificationTimeStamp) {
				return true;
		}
		// A file edited on disk outside the workspace keeps its old stamp until refreshed, so only
		// this check detects it, and only when checkLocalFile is set.
		if (checkLocalFile && !eclipseResource.isSynchronized(IResource.DEPTH_ZERO)) {
				return true;
		}
		
		return false;
	}

    /**
     * @see com.calravio.istudio.core.adapter.EModelObject#getReferencedObject(org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EStructuralFeature)
     */
    public EModelObject getReferencedObject(final EObject eObject, final EStructuralFeature feature) {    	 
    	EModelObject referencedObject = null;
        if (this.getResource() == null){
            IStatus error = new Status(IStatus.ERROR,
        			"com.calravio.istudio.core", 
        			5,
        			IStudioCorePlugin.getString("EModelObjectImpl.ResourceIsNullDuringFixReference", toString()), //$NON-NLS-1$
        			null);
        	IStudioCorePlugin.getPlugin().getLog().log(error);
        }
        else {
            // The feature value is expected to be a reference holder with "value" and "idref"
            // features; a null value here would fail on eClass().
            EObject eValue = (EObject)eObject.eGet(feature);
            // there must be only one reference in EModel EObject.
            EReferenceImpl ref = (EReferenceImpl)eValue.eClass().getEAllReferences().get(0);		
            EClass referredEClass = ref.getEReferenceType();
            String referredClassName = referredEClass.getName();
			Object valueObject = eValue.eGet(getValueFeature(eValue.eClass()));

			// For these three types the lookup key is the text value qualified by the application
			// of the outermost container, so a value "Orders" under application "Sales" is looked
			// up as "Orders-Sales". Without an application reference the bare value is used.
			if( referredClassName.equals("BusinessInterfaceImplementation") ||
					referredClassName.equals("Table") ||
					referredClassName.equals("Module")) {
				
				String key = valueObject.toString();
				
				// check if the root object has an application reference. If so, append it
				// to the key used to find the referenced object
				EObject rootobject = eObject;
				while (rootobject.eContainer() != null) {
					rootobject = rootobject.eContainer();
				}
				EStructuralFeature appFeature = rootobject.eClass().getEStructuralFeature("application");
				if (appFeature != null && rootobject.eGet(appFeature) != null) {
					String application = ((ApplicationRefDT) rootobject.eGet(appFeature)).getValue();
					key = key + ID_SEPARATOR + application;
				}
				
				// Don't do anything if the idref is non-local as we
				// want the import function to create a local copy. 
				// we need to get the actual idref first. 
				Object idRefFeatureValue = eValue.eGet(getIdRefFeature(eValue.eClass()));
				// If the idref is a model object that is not in any resource, no lookup is done in
				// this branch and the result stays null, whether or not it has a proxy URI.
				if( idRefFeatureValue instanceof EModelObject &&
						((EModelObject)idRefFeatureValue).getResource() == null){

					// We have to detect if we are resolving this for the purpose of import
					// or validation.
					URI proxyURI = ((BasicEObjectImpl)idRefFeatureValue).eProxyURI();
					if( proxyURI != null ){
						if( !proxyURI.isFile() ){
							referencedObject = null;
						}
					}
				}
				else {

				referencedObject = ModelType.getEModelObject(this.getResource(), key, referredEClass);
			}
			}
			else if( referredClassName.equals("Datatype") ||
					   referredClassName.equals("BusinessInterfaceDefinition") ||
					   referredClassName.equals("Application") ||
					   referredClassName.equals("Hook")){
				
        
                // Don't do anything if the idref is non-local as the external 
                // type is resolved via the model map. We need to get the actual idref first.  
				Object idRefFeatureValue = eValue.eGet(getIdRefFeature(eValue.eClass()));
				// Unlike the branch above, a detached idref with no proxy URI is still resolved
				// here by its unqualified text value. Only a non-file proxy leaves the result
				// null.
				if( idRefFeatureValue instanceof EModelObject &&
						((EModelObject)idRefFeatureValue).getResource() == null){

					// We have to detect if we are resolving this for the purpose of import
					// or validation.
					URI proxyURI = ((BasicEObjectImpl)idRefFeatureValue).eProxyURI();
					if( proxyURI != null ){
						if( !proxyURI.isFile() ){
						 	referencedObject = null;
						}
					}
					else {
						String key = valueObject.toString();
						referencedObject = ModelType.getEModelObject(this.getResource(), key, referredEClass); 
					}
        		}
				else {

					String key = valueObject.toString();

					referencedObject = ModelType.getEModelObject(this.getResource(), key, referredEClass); 
            	}
            }            
        }

        // Drop references to objects that belong to another project.
        if( !hasValidProject(referencedObject) ){
        	// Applied to every lookup result above, dropping objects found in another project.
        	referencedObject = null;
        }
        
        return referencedObject;
    }
    
    /**
     * @param type
     * @return EStructuralFeature
     */
    private static EStructuralFeature getValueFeature(EClass type){
        return type.getEStructuralFeature("value"); //$NON-NLS-1$
    }

    
    /**
     * @return IStatus[] of errors upon last load. If there is no resource, will return null
     */
    public IStatus[] getLoadErrors(){
    	// Null when there is no resource, an empty array when the resource reports no errors.
    	IStatus[] statusArray = null;
        Resource resource = eResource();
        if (resource != null){
			Object[] errors = resource.getErrors().toArray();
			statusArray = new IStatus[errors.length];
			for (int i = 0; i < errors.length; i++){
				Resource.Diagnostic eDiag = (Resource.Diagnostic) errors[i];
	            IStatus error = new Status(IStatus.ERROR,
	        			"com.calravio.istudio.core", //$NON-NLS-1$
	        			1,
	        			eDiag.getMessage(), 
	        			null);
				statusArray[i] = error;
			}
        }
        return statusArray;
    }
    
    
    /**
     * Reset any load errors on the resource associated with this object
     */
    public void clearLoadErrors(){
        Resource resource = eResource();
        if (resource != null){
			resource.getErrors().clear();
    }
    }
    
    
	/** 
	 * @see com.calravio.istudio.core.adapter.EModelObject#getDisplayName()
	 */
	public String getDisplayName() {
		EStructuralFeature nameFeature = eClass().getEStructuralFeature("name");
		if( nameFeature != null ){
			Object name = eGet(nameFeature);
			if( name != null && name instanceof String ){
				return (String)name;
			}
			// When a "name" feature exists but holds no String, the result is "" and the "id"
			// fallback below is not tried.
			return "";
		} else 	if( eClass().getInstanceClassName().endsWith( "RefDT" ) ) {
			EStructuralFeature idrefFeature = eClass().getEStructuralFeature("idref");
			if( idrefFeature != null ){
				Object name = eGet(idrefFeature);
				if( name != null && name instanceof EModelObject ){
					return ((EModelObject)name).getDisplayName();
				}
			}
			EStructuralFeature valueFeature = eClass().getEStructuralFeature("value");
			if( valueFeature != null ){
				Object name = eGet(valueFeature);
				if( name != null && name instanceof String ){
					return (String)name;
				}
			}
		}
		
		EStructuralFeature idFeature = eClass().getEStructuralFeature("id");
		if( idFeature != null ){
			Object id = eGet(idFeature);
			if( id != null && id instanceof String ){
				return (String)id;
			}
		}
		
		return "";
	}


    public String getRealName()
    {
        return this.getDisplayName();
    }
    
	public String getLongDisplayName() {
		String longDisplayName = getDisplayName();
		EObject parent = eContainer(); 
		if( parent != null && parent instanceof EModelObject){
			// Only the direct parent is prefixed, giving "Parent.Child", not the full containment
			// path.
			longDisplayName = ((EModelObject)parent).getDisplayName() + "." + longDisplayName;
		}
		return longDisplayName;
	}


	/** 
	 * @see com.calravio.istudio.core.adapter.EModelObject#getId()
	 */
	public String getId() {
		// The base class has no id. Subclasses with ids override both getId and setId.
		return null;
	}
	
	public void setId(String id){
		throw new RuntimeException("Id not available. not able to set id "+id );
	}
	
	public boolean hasReferences(IStatus status, boolean validateAllReferences ){
		return hasReferences(status, validateAllReferences,  new IResource[0] );
	}
	
	/**
	 * @param list - The list to add referencing objects to. 
	 * @return boolean - True if any references are found.  Note, that this may not find all references, but should be quick.
	 */
	public boolean hasReferences(List list, boolean validateAllReferences ){
		return hasReferences(list, validateAllReferences , new IResource[0] );
	}

	/**
	 * @param list - The list to add referencing objects to. 
	 * @return boolean - True if any references are found.  Note, that this may not find all references, but should be quick.
	 */
	public boolean hasReferences(List list, boolean validateAllReferences, IResource[] ignoredResourceSource){
		return hasReferences(list, null, validateAllReferences, ignoredResourceSource );
	}

	/**
	 * @param status - The status to add messages to.  Pass null if no additional information is required. 
	 * @return boolean - True if any references are found.  Note, that this may not find all references, but should be quick.
	 */
	public boolean hasReferences(IStatus status, boolean validateAllReferences,IResource[] ignoredResourceSource ){
		return hasReferences(null, status, validateAllReferences, ignoredResourceSource );
	}

	protected boolean hasReferences(List list, IStatus status, boolean validateAllReferences, IResource[] ignoredResourceSource){
		// Requires this object to be stored in a workspace file; getResource() must not be null
		// here.
		IProject project = getResource().getProject();
		// With neither a list nor a status to fill, nothing needs all matches, so the scan stops
		// at the first reference.
		if( status == null && list == null ){
			// Just optimizing a little. 
			validateAllReferences = false;
		}
		
		// Only objects of this object's own project are scanned, so references from other projects
		// are never found.
		EModelObject[] studioObjects = ModelManager.getModelManager().getEModelObjects(project, null);
		return hasReferences(studioObjects, list, status, validateAllReferences, ignoredResourceSource);
	}


	/**
	 * @param studioObjects - Must be in the same project
	 * @param status - The status to add messages to.  Pass null if no additional information is required. 
	 * @return boolean - True if any references are found.  Note, that this may not find all references, but should be quick.
	 */
	protected boolean hasReferences(EModelObject[] studioObjects, List list, IStatus status, boolean validateAllReferences, IResource[] ignoredResourceSource){
           boolean referenceFound = false;

               // A scratch list stands in when the caller passes none, so the per-object check can
               // always record matches.
               List refObjects;
               if (list == null)
                   refObjects = new ArrayList();
               else
                   refObjects = list;

		// test each of the studio objects for existence of references
		for (int i = 0; i < studioObjects.length; i++){
			// Skip objects whose resource is one of the ignored resources.
		    boolean isIgnoredResource = false;
            // Failing to get an object's resource is swallowed, and that object is then scanned as
            // not ignored.
            if (ignoredResourceSource != null && ignoredResourceSource.length > 0)
            {
    			try
    			{
    				IResource resource = studioObjects[i].getResource();
    				if (ignoredResourceSource != null && resource != null)
    				{
    					for(int j = 0; j < ignoredResourceSource.length; j++)
    					{
    						IResource ignoredResource = ignoredResourceSource[j];
    						if( resource.equals(ignoredResource))
    							isIgnoredResource = true;
    					}
    				}
    			}
    			catch(Exception ex)
    			{
    				
    			}
            }
			
            if (!isIgnoredResource)
            {
			
			boolean newReferenceFound = hasReferences(studioObjects[i], status, validateAllReferences, refObjects);
				referenceFound = (referenceFound || newReferenceFound);
            }
			// Without validateAllReferences the scan ends at the first object found to hold a
			// reference.
			if (referenceFound && ! validateAllReferences )
				return referenceFound;
		}

		return  referenceFound;
	} 

	
	/**
	 * @return List<EObject> - The referenced EObjects, usually an EModelObject value or id
	 */
	public List<EObject> getReferences(EClass refDTClass ){

		// 1) Walk all features of this object that are references of type refDTClass and get the
		// "idref" sub feature.
		// 2) Walk the children of this object and do the same

		List<EObject> referedObjects = new ArrayList<EObject>();
		
		try{
			// Collects idref targets from this object's own references, then from every child
			// recursively. Duplicates are kept.
			EClass eMetaObject = eClass(); 
			if( eMetaObject != null ){
				
				// Main loop to find quick and dirty disconnected references 
				Collection refs = eMetaObject.getEAllReferences();
				if( refs != null ){
					Iterator iRef = refs.iterator();
					while(iRef.hasNext()){
						EReference ref = (EReference)iRef.next();
						List<EObject> childReferredObjects = getReferences(this, ref, refDTClass );
						if( childReferredObjects.size() > 0 ){
							referedObjects.addAll(childReferredObjects);
						}
					}
				}
			}
			
			// Now we do the recursion by walking each child and add to the result 
			List eContents = eContents();
			if( !eContents.isEmpty() ){
				Iterator i = eContents.iterator();
				while(i.hasNext()){
					// Every contained object must be an EModelObject. A failure here is logged and
					// the references gathered so far are returned.
					EModelObject child = (EModelObject)i.next();
					referedObjects.addAll(child.getReferences(refDTClass));
				}
			}

		}
		catch(Exception ex){
			IStatus error = new Status(IStatus.ERROR,
					"com.calravio.istudio.core", 
	    			5,
	    			IStudioCorePlugin.getString("UnExpectedError", ex.getMessage()), //$NON-NLS-1$, 
	    			ex);
			IStudioCorePlugin.getPlugin().getLog().log(error);
		}

		return referedObjects;
	}
	
	
	/**
	 * @return List<EObject> - The referenced EObjects, usually an EModelObject value or id
	 */
	private List<EObject> getReferences(EObject eObject, EReference ref, EClass	 refDTClass)
	{
		List<EObject> referedObjects = new ArrayList<EObject>();
		// Only references whose type is exactly refDTClass are followed; references typed with a
		// subclass do not match.
		if (ref.getEReferenceType().equals(refDTClass))
		{
			Object value = eObject.eGet(ref);
			if (value != null)
			{
				try
				{
					// Volatile references are skipped, so derived values are never collected.
					if (!ref.isVolatile())
					{ 
						// if many
						if (ref.isMany())
						{
							Iterator vals = ((Collection) value).iterator();
							while (vals.hasNext())
							{
								EObject eValue = (EObject) vals
										.next();
								// Unset idrefs are skipped. The default eGet resolves proxies, as
								// the explicit true argument does in the single-valued case.
								EObject referredObject = (EObject) eValue.eGet(getIdRefFeature(refDTClass));
								if( referredObject != null ){
									referedObjects.add(referredObject);
								}
							}
						}
						else
						{
							// get the EObject from the feature. As a side
							// effect, all proxies which are unresolvable at
							// this point will be resolved
							EObject childReferredObject = (EObject) ((EObject) value).eGet(getIdRefFeature(refDTClass), true);

							if (childReferredObject != null)
							{
								referedObjects.add(childReferredObject);
							}
						}
					}
				}
				catch (Exception e)
				{
					IStatus error = new Status(IStatus.ERROR,
			    			"com.calravio.istudio.core", 
			    			1,
			    			IStudioCorePlugin.getString("EReferenceValidator.ValidatorFailed", e.getMessage()), 
			    			e);
						IStudioCorePlugin.getPlugin().getLog().log(error);
				}
			}
			
		}
		
		return referedObjects;
	}


	/**
	 * @param eObject
	 * @param status
	 * @return
	 */
	public boolean hasReferences(EModelObject eObject, IStatus status, boolean validateAllReferences, List /*EObject*/ refObjects){
		
		boolean objectFound = false;
		if( eObject != null ){

		// traverse all of the content model objects
		try{
			// eAllContents excludes eObject itself, so only its descendants are tested as
			// referencing objects.
			TreeIterator iRef = eObject.eAllContents();
			while(iRef.hasNext()){
				EObject obj = (EObject)iRef.next();
				if( doHasReference(obj, status) ){
					
	                // refObjects must not be null once a match is found; a null list throws and is
	                // caught and logged below, returning false.
	                refObjects.add(obj);
					
					if( !validateAllReferences)
						return true;
					
					// OK keep going to find other references. 
					objectFound = true;
				}
			}
		}
		catch(Exception ex){
			IStatus error = new Status(IStatus.ERROR,
					"com.calravio.istudio.core", 
	    			5,
	    			IStudioCorePlugin.getString("UnExpectedError", ex.getMessage()), //$NON-NLS-1$, 
	    			ex);
			IStudioCorePlugin.getPlugin().getLog().log(error);
		}
		}
		return objectFound;
	}

	/**
	 * This is a wacky method to enable a best attempt try to determine if the specified EObject references
	 * this IModel Object.  It will not enumerate all recursive references.  Perhaps we need to use 
	 * EMF validation for that.
	 * @param eValue
	 * @return boolean - True if referenced found, false otherwise
	 */
	protected boolean doHasReference(EObject eValue, IStatus status){
		try {
			// Only objects with an "idref" feature can count as references, and a match means the
			// idref equals this object.
			EStructuralFeature idRefFeature = getIdRefFeature(eValue.eClass());
			Object idRefFeatureValue = null;
			if( idRefFeature == null ){
				return false;
			}
			idRefFeatureValue = eValue.eGet(idRefFeature);
			if(idRefFeatureValue != null && idRefFeatureValue.equals(this) )
			{
				// Messages are added only to a MultiStatus. Any other status object is left
				// untouched.
				if( status != null && status.isMultiStatus() ){
					String objectName = null;
					if( eValue.eContainer() instanceof EModelObject ){
						EModelObject modelObject = ((EModelObject)eValue.eContainer());
						// The label is "file - Parent.Child"; the container must be in a workspace
						// resource or this throws and is logged as a validator failure.
						objectName = modelObject.getResource().getName() + " - "+ modelObject.getLongDisplayName(); 
					}
					else {
						objectName = EcoreUtil.getURI(eValue).toString();
					}
					((MultiStatus)status).add(
						new Status(IStatus.ERROR,
							"com.calravio.istudio.core", 
			    			IStatus.OK,
							IStudioCorePlugin.getString("EReferenceValidator.HasReference", //$NON-NLS-1$
							new Object[] {  getDisplayName(),
											objectName }), 
									null));
				}
				return true;
			}
		}
 	    catch(Exception e){
 	        IStatus error = new Status(IStatus.ERROR,
 	        		"com.calravio.istudio.core", 
 	    			1,
 	    			IStudioCorePlugin.getString("EReferenceValidator.ValidatorFailed", e.getMessage()), 
 	    			e);
 	        IStudioCorePlugin.getPlugin().getLog().log(error);
 	    }
		return false;
	}
	
	
	/**
	 * @param refType
	 * @return EStructuralFeature - The idref feature of the given type
	 */
	protected static EStructuralFeature getIdRefFeature(EClass refType){
		return refType.getEStructuralFeature("idref");
	}
	
	public boolean hasValidProject(EModelObject anEModelObject){
		// Check to see if the object is not from another project
		boolean validProject = true;  
		// Returns true for null, or when either object lacks a workspace resource. It is false
		// only when both are in files of different projects.
		if( anEModelObject != null ){
			if( anEModelObject.getResource() != null &&
				this.getResource() != null ){
				IProject project = this.getResource().getProject();
				if( project != null  && !project.equals(anEModelObject.getResource().getProject())){
					// Ouch we've detected an object from another project
					validProject = false;
				}
			}
		}
		return validProject;
	}
	
	
	/**
	 * Obtain a list of all the declared ids. This is used when adding objects
	 * to set unique ids.
	 */
	public HashSet getKnownIds() {

	    // Walk all of the children and gather the id's.
	    TreeIterator iterator = this.eAllContents();

	    // Create a HashSet of all of the current ids
	    HashSet ids = new HashSet();

	    while (iterator.hasNext()) {
	        // Every descendant must be an EModelObject. The root's own id is not included, and
	        // null ids from objects without ids are skipped.
	        EModelObject modelObject = (EModelObject) iterator.next();
	        String  id = modelObject.getId();
	        if (id != null) {
	            if (!ids.contains(id)) {
	                ids.add(id);
                }
            }
        }
	    return ids;
 	}
	
	public String setUniqueID(String id, HashSet knownIDs, List listObjects)
	{
		// Candidates are tried as the plain id, then id0, id1 and so on. With id "col" and known
		// ids {"col", "col0"} the result is "col1".
		String calculatedID = id;
		int counter = 0;
		Iterator iteratorDetail;
		if (knownIDs == null)
			knownIDs = new HashSet();
		// The known set is seeded from listObjects only when it starts empty. A non-null set
		// passed in is updated in place with the chosen id.
		if (knownIDs.isEmpty() && listObjects != null)
		{
			for (iteratorDetail = listObjects.iterator(); iteratorDetail.hasNext(); )
		    {
		        Object object = iteratorDetail.next();
		        if (object instanceof EModelObject)
		        {
		        	EModelObject modelObject = (EModelObject)object;
		        	String foundId = modelObject.getId();
		        	if  (foundId != null)
		        		knownIDs.add(foundId);
		        }
		    }
		}
		
		while (knownIDs.contains(calculatedID))
		{
			calculatedID = id + (counter++);
		}
		// The chosen id is reserved in the set before setId is called, so it stays reserved even
		// if setId throws, as the base implementation does.
		knownIDs.add(calculatedID);
		setId(calculatedID);
		return calculatedID;
	}

	public int getVisitorScope()
	{
		return 2;
	}
	
	/**
	 * @see com.calravio.istudio.core.adapter.EModelObject#accept(com.calravio.istudio.core.adapter.IVisitor, com.calravio.istudio.core.adapter.EModelObject, java.lang.Object)
	 */
	public EModelObject accept(IVisitor visitor, EModelObject relatedObject, Object extraObject)
	{
		return visitor.visitEModelObject(this, relatedObject, extraObject);
	}

    public boolean canDelete()
    {
       // Stops at the first referencing object, without collecting any details.
       return !hasReferences(null, null, false, new IResource[0]);
    }

    public boolean canDelete(MultiStatus multiStatus)
    {
        // Scans all objects so that every reference is reported into the status.
        return !hasReferences(multiStatus, true);
    }

    public boolean canDelete(List list)
    {
        // Scans all objects so that every referencing object is added to the list.
        return !hasReferences(list, true);
    }

    public boolean compatible(Object object)
	{
		return this.equals(object);
    }

    public EObject getParent()
    {
        return eContainer();
    }
}
