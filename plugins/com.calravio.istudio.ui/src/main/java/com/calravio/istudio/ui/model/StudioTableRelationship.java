/*
 * Adapts table relationships for a workbench tree. The target table is listed first, followed by
 * the relationship's columns. The icon is aggregation or association according to the relationship
 * type.
 */
package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableRefDT;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;

public class StudioTableRelationship extends StudioWorkbenchAdapter
{
	public Object[] getChildren(Object object)
	{
		TableRelationship relation = (TableRelationship) object;
		List columns = relation.getTableRelationshipColumn();
		Table table = null;
		// A missing target reference or an unresolved idref leaves table null, so only the columns
		// are returned.
		if (relation.getToTable() != null)
		{
			TableRefDT tableRef = relation.getToTable();
			table = tableRef.getIdref();
		}		
		ArrayList children = new ArrayList();
		if (table != null)
			children.add(table);		
		children.addAll(columns);
		return children.toArray();
	}
	
	public ImageDescriptor getImageDescriptor(Object object)
	{
		TableRelationship relation = (TableRelationship) object;
		// Every type other than aggregation gets the association icon.
		if (relation.getType() == RelationshipTypeDT.AGGREGATION_LITERAL)
			return IStudioUIPlugin.getImageDescriptor("relationship_aggregation.gif");
		return IStudioUIPlugin.getImageDescriptor("relationship_association.gif");
	}
}
