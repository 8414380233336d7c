/*
 * Supplies the children of a component implementation and its icon for the tree.
 */
package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * This class extends StudioWorkbenchAdapter and overrides
 * the method getChildren and the method getImageDescriptor method 
 * to fit the Studio models
 */
public class StudioComponentImplementation extends StudioWorkbenchAdapter
{
  public Object[] getChildren(Object object)
  {
    ComponentImplementation componentImpl = (ComponentImplementation) object;

    List tables = componentImpl.getComponentImplementationTable();
    List attributes = componentImpl.getAttributeImplementation();
    List relations = componentImpl.getRelationshipImplementation();
    List methods = componentImpl.getMethodImplementation();

    // Children are tables, attributes, relationships, then methods. Relationships come before
    // methods here, while StudioBusinessInterfaceImplementation puts methods first.
    ArrayList children = new ArrayList();
    children.addAll(tables);
    children.addAll(attributes);
    children.addAll(relations);
    children.addAll(methods);
    return children.toArray();
  }

  public ImageDescriptor getImageDescriptor(Object object)
  {
    // The icon ignores any hidden state and is the same image file that StudioComponent uses.
    return IStudioUIPlugin.getImageDescriptor("bid_component.gif");
  }
}
