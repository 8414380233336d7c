package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * This class extends StudioWorkbenchAdapter and overrides
 * the method getChildren and the method getImageDescriptor method 
 * to fit the Studio models
 */
public class StudioComponent extends StudioWorkbenchAdapter
{
  /**
   * Same layout as a definition, but without methods and events: anchors before the component,
   * each root attribute between its own anchors, then anchors after.
   */
  public Object[] getChildren(Object o)
  {
    Component component = (Component) o;

    List attrChildrenList = component.getAttribute();
    // get all the components anchored to this component.
    List<Relationship> beforeAnchored = new ArrayList<Relationship>();
    List<Relationship> afterAnchored = new ArrayList<Relationship>();
    // BIDUtil fills the two empty lists passed in.
    BIDUtil.getAnchoredComponentsToComponent(component, beforeAnchored, afterAnchored);
    
    //add all the anchored component to the children.
    ArrayList children = new ArrayList();
    children.addAll(beforeAnchored);
    for (Iterator ai = attrChildrenList.iterator(); ai.hasNext();)
    {
      Attribute attr = (Attribute) ai.next();
      // Nested attributes are left out, since the parent attribute lists them.
      if (!attr.isChild())
      {
        // get all the components anchored to this attribute root.
	    List<Relationship> beforeAttrAnchored = new ArrayList<Relationship>();
	    List<Relationship> afterAttrAnchored = new ArrayList<Relationship>();
	    BIDUtil.getAnchoredComponentsToAttribute(attr, beforeAttrAnchored, afterAttrAnchored);
	    //add all the anchored component to the children.
	    children.addAll(beforeAttrAnchored);
	    children.add(attr);
	    children.addAll(afterAttrAnchored);
      }
    }
    children.addAll(afterAnchored);

    return children.toArray();
  }

  public ImageDescriptor getImageDescriptor(Object object)
  {
    Component component = (Component) object;
    // Hidden components get the disabled variant of the icon.
    boolean disabled = component.isIsHidden();
    return IStudioUIPlugin.getImageDescriptor("bid_component.gif", disabled);
  }
}
