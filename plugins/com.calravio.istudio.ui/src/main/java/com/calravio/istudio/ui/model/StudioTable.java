/*
 * Adapts tables for a workbench tree. Children are columns, interaction points, indices and table
 * relationships, in that order. The label adds the owning application's name, the parent is the
 * table's resource, and the icon depends on the table type.
 */
package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;

public class StudioTable extends StudioWorkbenchAdapter
{
	public Object[] getChildren(Object object)
	{
		Table table = (Table) object;
		List columns = table.getColumn();
		List interactionpoints = table.getInteractionPoint();
		List indices = table.getIndex();
		List relations = table.getTableRelationship();
		ArrayList children = new ArrayList();
		children.addAll(columns);
		children.addAll(interactionpoints);
		children.addAll(indices);
		children.addAll(relations);
		return children.toArray();		
	}
	
	public String getLabel(Object object)
	{
		Table table = (Table) object;
		String name = table.getDisplayName();
		// The reference is checked before its idref is followed. A table without one keeps its
		// bare display name; otherwise table "Orders" with application "Sales" shows as "Orders
		// (Sales)".
		Application referredApplication = table.getApplication() != null ? table.getApplication().getIdref() : null;
		if (referredApplication != null)
			name = name + " (" + referredApplication.getDisplayName() + ")";
		return name;
	}
	
	public Object getParent(Object object)
	{
		Table table = (Table) object;
		return table.getResource();
	}			
	
	public ImageDescriptor getImageDescriptor(Object object)
	{
		Table table = (Table) object;
		// Only type values 0 and 2 have their own icons; any other value falls back to the
		// inherited descriptor.
		switch (table.getType().getValue())
		{
			case 0:
				return IStudioUIPlugin.getImageDescriptor("table.gif");
			case 2:
				return IStudioUIPlugin.getImageDescriptor("form.gif");
		}
		return super.getImageDescriptor(object);		 
	}
}
