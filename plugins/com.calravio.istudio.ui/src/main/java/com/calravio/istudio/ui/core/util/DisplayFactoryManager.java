package com.calravio.istudio.ui.core.util;

import com.calravio.istudio.core.plugin.EMFManager;
import com.calravio.istudio.ui.core.displaymodel.util.DisplaymodelResourceFactoryImpl;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * This is the singleton manager to manage the resource set for display model
 */
public class DisplayFactoryManager 
{
	/**
	 * Created on the first call to getDisplayFactoryManager.
	 */
	private static DisplayFactoryManager mDisplayFactoryManager = null;
	
	/**
	 * Holds one resource set per project, so init runs only once for each project.
	 */
	private HashMap mResourseSets=new HashMap();
	
	/**
	 * static method to get singleton.
	 * @return
	 */
	public static DisplayFactoryManager getDisplayFactoryManager()
	{
		if (mDisplayFactoryManager==null) 
			mDisplayFactoryManager = new DisplayFactoryManager();
		return mDisplayFactoryManager;
	}
	
	/**
	 * init resource set for display model.
	 * @param resourceSet
	 */
	public void init(ResourceSet resourceSet)
	{
		// Registers the display model resource factory for each of these file extensions, so
		// resources with them load through it in this set.
		Map extensionMap = resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap();
		DisplaymodelResourceFactoryImpl impl = new DisplaymodelResourceFactoryImpl();
		extensionMap.put("gbii", impl);
		extensionMap.put("gbid", impl);
		extensionMap.put("gbdt", impl);
		extensionMap.put("gbgn", impl);
		extensionMap.put("gbms", impl);
		extensionMap.put("gahk", impl);
		extensionMap.put("gamd", impl);
		extensionMap.put("gatb", impl);
		extensionMap.put("gafm", impl);
		extensionMap.put("gcta", impl);
		extensionMap.put("gaps", impl);
	}
	
	/**
	 * get resource set for display model
	 * @param project
	 * @return
	 */
	public ResourceSet getResourceSet(IProject project)
	{
		ResourceSet resourceSet = (ResourceSet) mResourseSets.get(project);
		
		if (resourceSet==null) 
		{
			// The set is obtained from EMFManager and then extended with the display model
			// factories.
			resourceSet = EMFManager.getEMFManager().getResourceSet(project);
			init(resourceSet);

			mResourseSets.put(project, resourceSet);
		}
		return resourceSet;
	}
}
