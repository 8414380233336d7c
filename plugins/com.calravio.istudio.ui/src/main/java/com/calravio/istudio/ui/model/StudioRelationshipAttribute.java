/*
 * Gives relationship attributes, which are listed under non-aggregation relationships, their own
 * icon; labels and children come from the base adapter.
 */
package com.calravio.istudio.ui.model;

import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.jface.resource.ImageDescriptor;

public class StudioRelationshipAttribute extends StudioWorkbenchAdapter
{
  public ImageDescriptor getImageDescriptor(Object object)
  {
    return IStudioUIPlugin.getImageDescriptor("relationship_attribute.gif");
  }


}
