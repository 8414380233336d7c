/*
 * Orders datatype nodes for the tree by resolving each child resource to its datatype model object
 * and grouping the results by type value.
 */
package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.ui.explorer.ModelTypeNode;

import org.eclipse.core.resources.IResource;

public class StudioTypeDatatype extends StudioType
{
	public Object[] getChildren(Object object)
	{
		ModelTypeNode modelType = (ModelTypeNode) object;
		Object[] children = modelType.getChildren();
		Object[] sortedChildren = new Object[children.length];
		
		// datatypes of type 0 come first, then those of type 1
		int counter = 0;
		// Two passes keep the original order within each group. For example, types [1,0,1,0]
		// become the two type-0 datatypes followed by the two type-1 ones. The result holds model
		// objects, not resources.
		for (int j = 0; j < 2; j++)
		{
			for (int i = 0; i < children.length; i++)
			{
				Datatype datatype = (Datatype) ModelManager.getModelManager().getEModelObject(
						(IResource) children[i], false);
				if (datatype.getType().getValue() == j)
				{
					sortedChildren[counter] = datatype;
					counter++;
				}
			}
		}
		return sortedChildren;		
	}
}
