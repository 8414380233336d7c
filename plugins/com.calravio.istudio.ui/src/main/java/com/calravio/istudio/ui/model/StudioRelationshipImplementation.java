/*
 * Supplies tree children and icons for relationship implementations. A protected relationship
 * lists its attribute mappings as children. Otherwise the single child is a component
 * implementation chosen by the referred relationship's type. The icon follows the same
 * aggregation-versus-other split.
 */
package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.jface.resource.ImageDescriptor;

public class StudioRelationshipImplementation extends StudioWorkbenchAdapter
{
	public Object[] getChildren(Object object)
	{
		ComponentImplementation componentImpl = null;
		RelationshipImplementation relationImpl = (RelationshipImplementation) object;
		
		// Protected relationships return here, so their children are attributes and never a
		// component, even when a referred relationship exists.
		if (relationImpl.isProtectedRelationship())
		{
			return relationImpl.getRelationshipImplementationAttribute().toArray();
		}

		Relationship relation = relationImpl.getReferredRelationship();

		if (relation != null)
		{
			RelationshipTypeDT type = relation.getType();
			// Aggregation takes the implementation's own component; any other type follows the
			// target reference's idref, which may be absent.
			if (type == RelationshipTypeDT.AGGREGATION_LITERAL)
			{
				componentImpl = relationImpl.getComponentImplementation();
			}
			else
			{
				if (relationImpl.getToComponentImplementation() != null)
					componentImpl = relationImpl.getToComponentImplementation().getIdref();
			}
		}
		
		// With no referred relationship or no target, the view gets an empty array instead of a
		// single null child.
		if (componentImpl == null) {
			return new Object[0];
		}
		
		return new Object[] { componentImpl };
	}
	
	public ImageDescriptor getImageDescriptor(Object object)
	{
		RelationshipImplementation relationImpl = (RelationshipImplementation) object;
		Relationship relation = relationImpl.getReferredRelationship();
		if (relation != null)
		{
			if (relation.getType() == RelationshipTypeDT.AGGREGATION_LITERAL)
				return IStudioUIPlugin.getImageDescriptor("relationship_aggregation.gif");
		}
		return IStudioUIPlugin.getImageDescriptor("relationship_association.gif");
	}
}
