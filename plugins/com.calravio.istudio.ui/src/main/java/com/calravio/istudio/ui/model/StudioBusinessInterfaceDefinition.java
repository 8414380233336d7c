/*
 * Lists the tree children of a business interface definition. Relationships that BIDUtil finds
 * anchored before and after the definition, and before and after each root attribute, are placed
 * around those elements. Methods and events follow them.
 */
package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;

public class StudioBusinessInterfaceDefinition extends StudioWorkbenchAdapter
{
  public Object[] getChildren(Object o)
  {
    BusinessInterfaceDefinition bid = (BusinessInterfaceDefinition) o;

    List attrChildrenList = bid.getAttribute();
    List methodChildrenList = bid.getMethod();
    List eventChildrenList = bid.getEvent();
    
    // get all the components anchored to this component.
    List<Relationship> beforeAnchored = new ArrayList<Relationship>();
    List<Relationship> afterAnchored = new ArrayList<Relationship>();
    // BIDUtil fills both lists as out-parameters, so they must be new, empty lists.
    BIDUtil.getAnchoredComponentsToComponent(bid, beforeAnchored, afterAnchored);
    
    //add all the anchored component to the children.
    ArrayList children = new ArrayList();
    children.addAll(beforeAnchored);
    for (Iterator ai = attrChildrenList.iterator(); ai.hasNext();)
    {
      Attribute attr = (Attribute) ai.next();
      // Attributes for which isChild is true are left out at this level, so each one appears only
      // beneath its parent attribute.
      if (!attr.isChild())
      {
        // get all the components anchored to this attribute root.
	    List<Relationship> beforeAttrAnchored = new ArrayList<Relationship>();
	    List<Relationship> afterAttrAnchored = new ArrayList<Relationship>();
	    BIDUtil.getAnchoredComponentsToAttribute(attr, beforeAttrAnchored, afterAttrAnchored);
	    //add all the anchored component to the children.
	    children.addAll(beforeAttrAnchored);
	    // Each root attribute sits between its own before-anchored and after-anchored
	    // relationships.
	    children.add(attr);
	    children.addAll(afterAttrAnchored);
      }
    }
    // The definition's after-anchors come after all attributes but before methods and events. For
    // example, before [B], attributes [A1 root with anchor R before it, A2 child], after [C],
    // method M and event E give B, R, A1, C, M, E.
    children.addAll(afterAnchored);
    children.addAll(methodChildrenList);
    children.addAll(eventChildrenList);

    return children.toArray();
  }

  public Object getParent(Object object)
  {
    BusinessInterfaceDefinition bid = (BusinessInterfaceDefinition) object;

    return bid.getResource();
  }

  public ImageDescriptor getImageDescriptor(Object object)
  {
    return IStudioUIPlugin.getImageDescriptor("bid.gif");
  }
}
