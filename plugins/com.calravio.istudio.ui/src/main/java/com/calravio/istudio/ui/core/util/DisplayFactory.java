/*
 * Base for factories that build display info for core model objects and derive the string key that
 * pairs each object with its stored display info.
 */
package com.calravio.istudio.ui.core.util;

import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.displaymodel.DisplayInfo;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.model.Diagram;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public abstract class DisplayFactory 
{
	public abstract DisplayInfo createDisplayInfo(EObject a_coreObject);

	/**
	 * Returns the unique name used to match a core object with its display info.
	 * @param a_coreObject
	 * @return
	 */
	public String getFullUniqueName(EObject a_coreObject)
	{
		// A dummy's key nests under its parent's key: parent ID A1 and name Label give A1__Label.
		// An empty parent key yields an empty key.
		if (a_coreObject instanceof DummyObject) 
		{
			DummyObject dummy = (DummyObject)a_coreObject;
			String parentUniqueName = getFullUniqueName(dummy.getParent());
			if (parentUniqueName.equals(""))
				return "";
			return parentUniqueName + "__" + dummy.getName();
		}
		
		if (a_coreObject instanceof Diagram) 
			return "maindiagram";
		
		EStructuralFeature idFeature = a_coreObject.eClass().getEStructuralFeature("id");
		if (idFeature!=null)
		{
			// A null ID becomes an empty key.
			String id = (String)a_coreObject.eGet(idFeature);
			if(id==null)
				id="";
			return id;
		}
		else
		{
			// Objects with no id feature are logged as an error and keyed by their toString.
			IStatus error = 
				new Status(IStatus.ERROR, "com.calravio.istudio.ui", 5,IStudioUIPlugin.getString("DisplayFactory.NoIDCreated",a_coreObject.toString()),null);
			IStudioUIPlugin.getDefault().getLog().log(error);
			return a_coreObject.toString();
		}
	}
}
