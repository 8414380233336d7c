/*
 * Adapts a business interface for tree display. Its label and parent both come from the backing
 * workspace resource. Its children are the contained model lists joined in a fixed order.
 */
package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.model.bi.BusinessInterface;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.ArrayList;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.resource.ImageDescriptor;

public class StudioBusinessInterface extends StudioWorkbenchAdapter
{

  public String getLabel(Object object)
  {
    BusinessInterface bi = (BusinessInterface) object;
    IResource resource = bi.getResource();
    String name = resource.getName();

    // A linked resource also shows where it really lives, as "name - rawLocation".
    if(resource.isLinked())
    {
      name += " - " + resource.getRawLocation().toString();
    }
    
    return name;
  }
  
  public Object[] getChildren(Object o)
  {
    BusinessInterface bi = (BusinessInterface) o;

    // The order of these calls sets the tree order: applications, definitions, implementations,
    // datatypes, modules, tables.
    ArrayList children = new ArrayList();
    children.addAll(bi.getApplication());
    children.addAll(bi.getBusinessInterfaceDefinition());
    children.addAll(bi.getBusinessInterfaceImplementation());
    children.addAll(bi.getDatatype());
    children.addAll(bi.getModule());
    children.addAll(bi.getTable());
    return children.toArray();
  }

  public Object getParent(Object object)
  {
    BusinessInterface bi = (BusinessInterface) object;

    return bi.getResource();
  }

  public ImageDescriptor getImageDescriptor(Object object)
  {
    return IStudioUIPlugin.getImageDescriptor("bi.gif");
  }
}
