/*
 * Adapts a business interface implementation for tree display. It supplies the contained tables,
 * attributes, methods and relationships as children, a label that marks visibility and the
 * referred application, and the backing resource as parent.
 */
package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.types.VisibilityDT;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;

public class StudioBusinessInterfaceImplementation extends StudioWorkbenchAdapter
{
  public Object[] getChildren(Object object)
  {
    BusinessInterfaceImplementation bii = (BusinessInterfaceImplementation) object;

    List tables = bii.getComponentImplementationTable();
    List attributes = bii.getAttributeImplementation();
    List methods = bii.getMethodImplementation();
    List relations = bii.getRelationshipImplementation();

    // The order here is tables, attributes, methods, relationships, and it sets the order of the
    // nodes in the tree.
    ArrayList children = new ArrayList();
    children.addAll(tables);
    children.addAll(attributes);
    children.addAll(methods);
    children.addAll(relations);
    return children.toArray();
  }

  public String getLabel(Object object)
  {
    BusinessInterfaceImplementation bii = (BusinessInterfaceImplementation) object;
    
    String name = bii.getDisplayName();
    
    // non-public implementations are shown in brackets.
    if(!bii.getVisibility().equals(VisibilityDT.PUBLIC_LITERAL))
      name = "["+name+"]";
    
    // For example, a non-public "Orders" that refers to application "Sales" is labelled "[Orders]
    // (Sales)". With no referred application it is just "[Orders]".
    Application referredApplication = bii.getReferredApplication();
    if(referredApplication != null)
      name = name + " (" + referredApplication.getDisplayName() + ")";
      
    return name;
  }
  
  public Object getParent(Object object)
  {
    BusinessInterfaceImplementation bii = (BusinessInterfaceImplementation) object;

    // The parent is the workspace resource rather than a model object, so the tree goes up from
    // here straight to the file.
    return bii.getResource();
  }

  public ImageDescriptor getImageDescriptor(Object object)
  {
    return IStudioUIPlugin.getImageDescriptor("bi_implementation.gif");
  }
}
