/*
 * Adapts workspace resources to iStudio model objects for the Eclipse adapter framework.
 * getAdapterList advertises the model interfaces plus EModelObject and EObject. getAdapter loads
 * the object through the ModelManager singleton without reloading changed files, and returns null
 * when nothing fitting can be produced.
 */
package com.calravio.istudio.core.adapter;

import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.bi.BusinessInterface;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.core.model.test.TestScenario;
import com.calravio.istudio.core.plugin.ModelType;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.emf.ecore.EObject;

public class IStudioAdapterFactory implements IAdapterFactory
{
	/**
	 * Returned as-is by getAdapterList, and the platform asks this factory only for the types
	 * listed here.
	 */
	private static Class[] SUPPORTED_TYPES =
	new Class[] { Application.class, Datatype.class, BusinessInterface.class, BusinessInterfaceDefinition.class
	      , BusinessInterfaceImplementation.class, Table.class, Module.class, Test.class
	      , TestScenario.class, EModelObject.class, EObject.class};

	/**
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapter(java.lang.Object, java.lang.Class)
	 */
	public Object getAdapter( Object adaptableObject
	                        , Class adapterType ) 
	{
	    // Checked before the EObject branch, so every model-object type lands here. The loaded
	    // object is returned only when it is an instance of the requested type, so asking for
	    // Table on a file whose root is a Module gives null.
	    if( EModelObject.class.isAssignableFrom(adapterType) )
	    {
	        IResource resource = (IResource) adaptableObject;
	        
	        EModelObject studioObject = ModelManager.getModelManager().getEModelObject(resource, false);
	        if (studioObject != null && adapterType.isAssignableFrom(studioObject.getClass())){
	            return studioObject;
	        }
        }
	    else if( EObject.class.isAssignableFrom(adapterType) ){
	        
	        // Reached only for EObject types that are not EModelObject types; an adaptable that is
	        // not a resource falls through to null.
	        IResource resource = null;
	        if( adaptableObject instanceof IResource ){
	            resource = (IResource) adaptableObject;
	        } 
	        
	        if( resource != null ){
	            ModelType type = ModelType.getModelType(resource);
	            // Files without a recognised model type give null, and unlike the branch above the
	            // loaded object is not checked against adapterType.
	            if( type != null ){
	                return ModelManager.getModelManager().getEModelObject(resource, false);
	            }else{
	            	return null;
	            }
	        }
	    }
		return null;
	}

	/**
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapterList()
	 */
	public Class[] getAdapterList()
	{
		return SUPPORTED_TYPES;
	}

}
