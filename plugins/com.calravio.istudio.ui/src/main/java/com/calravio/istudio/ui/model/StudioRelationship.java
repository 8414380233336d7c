/*
 * Builds the children and icon for a relationship node. An aggregation lists only its contained
 * component. Any other relationship lists its target, either a component or a business interface
 * definition, followed by its relationship attributes. Unresolved targets appear as
 * StudioMissingReference placeholders.
 */
package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;

public class StudioRelationship extends StudioWorkbenchAdapter
{

  public Object[] getChildren(Object object)
  {
    Relationship relation = (Relationship) object;
    ArrayList children = new ArrayList();
    if (relation.getType() == RelationshipTypeDT.AGGREGATION_LITERAL)
    {
      children.add( relation.getComponent() );
    }
    else
    {
      // A target component takes precedence. The business interface definition is consulted only
      // when there is no component reference, and with neither reference no target child is added.
      ComponentRefDT compRef = relation.getToComponent();
      if (compRef != null)
      {
		if (compRef.getIdref() != null)
		{
		  children.add( compRef.getIdref() );
		}
		else // Component is missing
		{
		  // The placeholder label is the stored reference value plus a marker, e.g. "Customer
		  // <Object Missing>".
		  children.add(new StudioMissingReference(compRef.getValue() + " <Object Missing>"));
		}
      }
      else
      {
        BusinessInterfaceDefinitionRefDT bidRef = relation.getToBusinessInterface();
		if (bidRef != null)
		{
		  if (bidRef.getIdref() != null)
		  {
			children.add( bidRef.getIdref() );
		  }
		  else // BID is missing
		  {
			children.add(new StudioMissingReference(bidRef.getValue() + " <Object Missing>"));
		  }
		}
      }

      List relationAttributes = relation.getRelationshipAttribute();
      children.addAll(relationAttributes);
    }

    return children.toArray();
  }

  public ImageDescriptor getImageDescriptor(Object object)
  {
    Relationship relation = (Relationship)object;
    // The icon follows the same aggregation test as getChildren.
    if (relation.getType() == RelationshipTypeDT.AGGREGATION_LITERAL)
    {
      return IStudioUIPlugin.getImageDescriptor("relationship_aggregation.gif");
    }
    return IStudioUIPlugin.getImageDescriptor("relationship_association.gif");
  }

}
