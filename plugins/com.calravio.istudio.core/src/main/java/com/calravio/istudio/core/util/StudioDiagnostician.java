/*
 * Labels objects in diagnostics by an EModelObject's long display name, falling back to the
 * object's full URI or its toString().
 */
package com.calravio.istudio.core.util;

import com.calravio.istudio.core.adapter.EModelObject;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Subclass of the diagnostician which returns the
 * long display names for EModelObjects.
 */
public class StudioDiagnostician extends Diagnostician {
	/* (non-Javadoc)
	 * @see org.eclipse.emf.ecore.util.Diagnostician#getObjectLabel(org.eclipse.emf.ecore.EObject)
	 */
	public String getObjectLabel(EObject eObject) {
		
		String displayName=null;
		if ( eObject instanceof EModelObject ) {
			displayName = ((EModelObject)eObject).getLongDisplayName();
		}
		
		// A blank or missing display name falls back: an object in a resource that has a URI gets
		// its full EMF URI, and any other object gets toString().
		if ( displayName == null || displayName.trim().equals("")) {
		 	
			Resource resource = eObject.eResource();

			if (resource != null)
			{
				URI uri = resource.getURI();

				if (uri == null)
				{
					displayName = eObject.toString();
				}
				else
				{
					displayName = EcoreUtil.getURI(eObject).toString();
				}
			}
			else
			{
				displayName = eObject.toString();
			}
		}
		
		return displayName;
	}
}
