/*
 * Stands in the tree for a model object whose reference could not be resolved, showing only the
 * label given at construction.
 */
package com.calravio.istudio.ui.model;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.model.WorkbenchAdapter;

public class StudioMissingReference extends WorkbenchAdapter implements IAdaptable 
{
  String m_label = "";
  public StudioMissingReference(String label)
  {
    m_label = label;
  }
  public String getLabel(Object o)
  {
    return m_label;
  }
  
  public Object getAdapter(Class adapter)
  {
    // Other adapter types are looked up through the platform's adapter manager.
    return Platform.getAdapterManager().getAdapter(this, adapter);
  }

}
