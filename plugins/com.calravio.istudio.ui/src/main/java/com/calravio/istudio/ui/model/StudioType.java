/*
 * Adapts model type nodes in the explorer tree. Children, label and parent come from the node
 * itself. The BI model type is the exception: it shows as "Libraries" with its own folder icon.
 */
package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.explorer.ModelTypeNode;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.WorkbenchAdapter;

public class StudioType extends WorkbenchAdapter
{
	public Object[] getChildren(Object object)
	{
		ModelTypeNode type = (ModelTypeNode) object;
		return type.getChildren();
	}

	public String getLabel(Object object)
	{
		ModelTypeNode type = (ModelTypeNode) object;		
		// Only the BI type is renamed; every other type uses the node's own label.
		if (type.getModelType().equals(ModelType.BI))
			return "Libraries";
		return type.getLabel();
	}

	public Object getParent(Object object)
	{
		// The project is the parent, so type nodes sit directly under it in the tree.
		ModelTypeNode modelTypeNode = (ModelTypeNode) object;
		return modelTypeNode.getProject();
	}
	
	public ImageDescriptor getImageDescriptor(Object object)
	{
		ModelTypeNode type = (ModelTypeNode) object;		
		if (type.getModelType().equals(ModelType.BI))
			return IStudioUIPlugin.getImageDescriptor("bi_folder.gif");
		else
			return super.getImageDescriptor(object);
	}
}
