/*
 * Static helpers for model object names and property labels. getNewName and checkName both read
 * the String name feature of each sibling through getNamesFrom. getPropertyName looks up a display
 * label in a resource bundle that is loaded lazily.
 */
package com.calravio.istudio.ui.core.util;

import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.PlatformUI;

/**
 * Utility class that generates unique names
 */
public class NameUtil 
{
	private NameUtil() 
	{}
	
	/**
	 * Returns the key itself if no sibling uses it; otherwise it appends the lowest free counter,
	 * starting from 0. With siblings Node and Node0, the key Node gives Node1.
	 */
	public static String getNewName(String a_nameKey, List a_siblingList)
	{
		List existingNames = getNamesFrom(a_siblingList);
		
		String newName = null;
		if(!existingNames.contains(a_nameKey))
		{
			newName=a_nameKey;
			return newName;
		}
		
		int i=0;
		while(newName==null)
		{
			String tempName = a_nameKey + i; 
			if(!existingNames.contains(tempName))
				newName = tempName;
			i++;
		}
		
		return newName;
	}
	
	private static List getNamesFrom(List a_listOfExistingObjects)
	{
		// The shared immutable empty list is swapped for an ArrayList before the first add, so a
		// list with no names costs no allocation.
		List nameList = Collections.EMPTY_LIST;
		for(Iterator iter=a_listOfExistingObjects.iterator();iter.hasNext();)
		{
			EObject eObject = (EObject)iter.next();
			Object name = eObject.eGet(eObject.eClass().getEStructuralFeature("name"));
			if(name!=null && name instanceof String)
			{
				if(nameList.isEmpty())
					nameList = new ArrayList();
				nameList.add(name);
			}
		}
		return nameList;
	}
	
	private static boolean isUnique(String a_name, List a_listOfExistingObjects)
	{
		List existingNames = getNamesFrom(a_listOfExistingObjects);
		return !existingNames.contains(a_name);
	}
	
	/**
	 * On a clash, shows an error dialog and puts the old name back with notification delivery
	 * turned off, so adapters on the object are not told of the revert.
	 */
	public static void checkName(String a_newName, String a_oldName, EObject a_eObject, List a_siblingList) {
		if(!isUnique(a_newName,a_siblingList))
		{
			MessageDialog.openError(PlatformUI.getWorkbench().getDisplay().getActiveShell(), IStudioUIPlugin.getString("NameUtil.DuplicateNameTitle"), 
					IStudioUIPlugin.getString("NameUtil.DuplicateNameDescription"));
			a_eObject.eSetDeliver(false);
			EStructuralFeature structuralFeature = a_eObject.eClass().getEStructuralFeature("name");
			a_eObject.eSet(structuralFeature, a_oldName);
			a_eObject.eSetDeliver(true);
		}
	}
	
    /**
     * Utility function for creating property name for descriptors.
     */
    public static String getPropertyName(EStructuralFeature a_property)
    {
    	String result = null;
    	
    	try
    	{
    		// The key is the container class's full name, an underscore and the feature name. Any
    		// exception, such as a missing bundle or key, falls back to the bare feature name.
    		String key = a_property.getContainerClass().getName() + "_" + a_property.getName();
    		result = getDescriptionResourceBundle().getString(key);
    	}
    	catch(Exception ex)
    	{
    		result = a_property.getName();
    	}
    	
    	return result;
    }

	private static ResourceBundle s_descriptionResourceBundle;
	private static ResourceBundle getDescriptionResourceBundle()
	{
		// Loaded once on first use and kept in the static field.
		if (s_descriptionResourceBundle == null)
		{
			s_descriptionResourceBundle = PropertyResourceBundle.getBundle("com.calravio.istudio.ui.propertyDescriptions");
		}
		return s_descriptionResourceBundle;
	}
}
