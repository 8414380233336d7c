/*
 * Answers workbench action-filter tests on EMF objects: the feature named anName must exist, and
 * its value's toString() must equal anValue; a non-EObject target, an unknown feature, a null
 * value or any exception all yield false.
 */
package com.calravio.istudio.ui.explorer.actions;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.ui.IActionFilter;

public class EObjectActionFilter implements IActionFilter
{
	public boolean testAttribute(Object anTarget, String anName, String anValue) {
		boolean result = false;
		try
		{
			if ( anTarget instanceof EObject )
			{
				EObject modelObject = (EObject)anTarget;
				EStructuralFeature valueFeature = modelObject.eClass().getEStructuralFeature(anName);
				if ( valueFeature != null )
				{
					Object value = modelObject.eGet(valueFeature);
					if ( value != null )
					{
						result = anValue.equals(value.toString());
					}
				}
			}			
		}
		catch (Exception e)
		{
			// no worry if we can't get an attribute...
		}
		return result;
	}
}
