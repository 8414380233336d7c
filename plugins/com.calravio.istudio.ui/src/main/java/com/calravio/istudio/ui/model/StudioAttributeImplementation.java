/*
 * Builds the tree label and icon for an attribute implementation, adding detail to its name
 * according to its type value.
 */
package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.jface.resource.ImageDescriptor;

public class StudioAttributeImplementation extends StudioWorkbenchAdapter
{
  public String getLabel(Object object)
  {
    AttributeImplementation attributeImpl = (AttributeImplementation) object;    
    String attributeImplName = attributeImpl.getName();
    
    // Values 0 and 1 append the referred table and column. Values 2 and 3 wrap the name in a
    // localized message. Any other value leaves the plain name.
    switch(attributeImpl.getType().getValue()){
		case 0:
		case 1:
		    ComponentImplementationTable compImplTable = attributeImpl.getReferredComponentImplementationTable();
		    String compImpleTableName = compImplTable == null ? "" : compImplTable.getDisplayName();
		    // For example, name "id", table "CUST" and column "ID" give "id - CUST.ID". With no
		    // column this gives "id - CUST". A missing table, or one whose display name is empty,
		    // leaves just "id".
		    if("".equals(compImpleTableName))
		      break;
		    Column column = attributeImpl.getReferredColumn();
		    String columnName = column == null ? "": "." + column.getDisplayName();
		    attributeImplName += " - " + compImpleTableName + columnName;
		    break;
		case 2:
		    attributeImplName =IStudioUIPlugin.getString("StudioAttributeImplementation.Calculated", attributeImplName);
			break;
		case 3:
		    attributeImplName =IStudioUIPlugin.getString("StudioAttributeImplementation.Association", attributeImplName);			
	    	break;
		default:
			break;
	}	
    return attributeImplName;
  }
  
  public ImageDescriptor getImageDescriptor(Object object)
  {
    return IStudioUIPlugin.getImageDescriptor("attribute.gif");
  }
}
