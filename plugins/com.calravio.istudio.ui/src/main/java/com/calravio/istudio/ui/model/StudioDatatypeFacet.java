package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.model.datatype.Facet;
import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * This class extends StudioWorkbenchAdapter and overrides
 * the method getLabel method and the method 
 * getImageDescriptor method to 
 * fit the Studio models
 */
public class StudioDatatypeFacet extends StudioWorkbenchAdapter
{
  public String getLabel(Object object)
  {
    Facet facet = (Facet) object;
    // For example, a facet of type "maxLength" with value 10 is shown as "maxLength: 10".
    return facet.getType().getName() + ": " + facet.getValue();
  }
  
  public ImageDescriptor getImageDescriptor(Object object)
  {
	    return IStudioUIPlugin.getImageDescriptor("datatype_facet.ico");
  }
}
