package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRelationship;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.types.AttributeTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * This class extends StudioWorkbenchAdapter and overrides 
 * the getLabel, getChildren and getImageDescriptor methods to fit the 
 * Studio models
 */
public class StudioAttribute extends StudioWorkbenchAdapter
{
  /**
   * An attribute that sits inside a relationship is labelled with the relationship's name, not its
   * own display name.
   */
  public String getLabel(Object obj)
  {
    Attribute attribute = (Attribute) obj;

    // Check if this is contained within a Relationship
    AttributeRelationship relation = attribute.getParentAttributeRelationship();
    if (relation != null)
    {
      return relation.getName();
    }
    else
    {
      return attribute.getDisplayName();
    }

  }

  /**
   * Only attribute groups get anchored components mixed in. For every other type the model's
   * children are returned as they are.
   */
  public Object[] getChildren(Object o)
  {
    Attribute attribute = (Attribute) o;
    // xxx should return relationships, not their target attribute.
    List children = attribute.getChildren();
    if (attribute.getType().equals(AttributeTypeDT.GROUP_LITERAL))
    {
      List attrChildrenList = new ArrayList();
      List<Relationship> beforeAnchored = new ArrayList<Relationship>();
      List<Relationship> afterAnchored = new ArrayList<Relationship>();
      // get all the components anchored to this attribbute group.
      BIDUtil.getAnchoredComponentsInAttributeGroup(attribute, beforeAnchored, afterAnchored);
      // add all the anchored component to the children.
      attrChildrenList.addAll(beforeAnchored);
      // The order is: components anchored before the group, then each child between its own
      // anchors, then components anchored after the group.
      attrChildrenList.addAll(addComponentAnchors(children));
      attrChildrenList.addAll(afterAnchored);
      children = attrChildrenList;
    }
    return children.toArray();
  }

  /**
   * Returns the given attributes, each surrounded by the components
   * anchored before and after it.
   */
  private List addComponentAnchors(List attrChildrenList)
  {
    List list = new ArrayList();
    Iterator ai = attrChildrenList.iterator();
    while (ai.hasNext())
    {
      // Every element must be an Attribute, or this cast throws ClassCastException.
      Attribute attr = (Attribute) ai.next();
      // get all the components anchored to this attribute child.
      List<Relationship> beforeAttrAnchored = new ArrayList<Relationship>();
      List<Relationship> afterAttrAnchored = new ArrayList<Relationship>();
      BIDUtil.getAnchoredComponentsToAttribute(attr, beforeAttrAnchored, afterAttrAnchored);
      // add all the anchored component to the children.
      list.addAll(beforeAttrAnchored);
      // For example, children [a, b] with x anchored before b give [a, x, b].
      list.add(attr);
      list.addAll(afterAttrAnchored);
    }
    return list;
  }

  public ImageDescriptor getImageDescriptor(Object object)
  {
    Attribute attribute = (Attribute) object;
    // Hidden attributes get the disabled variant of their icon.
    boolean disabled = ((Attribute) object).isIsHidden();
    // Type values outside 0 to 3 fall back to the base adapter's icon.
    switch (attribute.getType().getValue())
    {
      case 0:
        return IStudioUIPlugin.getImageDescriptor("attribute.gif", disabled);
      case 1:
        return IStudioUIPlugin.getImageDescriptor("attribute_complex.gif", disabled);
      case 2:
        return IStudioUIPlugin.getImageDescriptor("attribute_group.gif", disabled);
      case 3:
        return IStudioUIPlugin.getImageDescriptor("attribute_qualifier.gif", disabled);
      default:
        return super.getImageDescriptor(object);
    }
  }
}
