package com.calravio.istudio.ui.table.editparts;

import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editparts.DiagramEditPart;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPart;

public class TableDiagramEditPart extends DiagramEditPart
{
    public TableDiagramEditPart(Diagram a_model)
    {
        super(a_model);
    }
    
    public void handleDisplayNotification(Notification a_notification)
    {
        if (a_notification.getNotifier() instanceof HideInfo)
        {
            switch (a_notification.getFeatureID( HideInfo.class ) )
            {
                case 3:
                    // refreshChildren re-runs getModelChildren, whose result depends on this
                    // HideInfo.
                    refreshChildren(); // notify the diagram that the contents can
                                     // possibly change.
                    break;
                  case 4:
   		          // Column and index lists are notified for this feature only when the editor
   		          // sorts alphabetically; tables are always notified.
   		          if (UICoreUtil.isEditorDataSortedAlphabetic(this))
                    {
    					notifyChildLists(a_notification);
                    }                      
                    notifyTables(a_notification);
                    break;
            	  case 6:
	    	    	  notifyChildLists(a_notification);
                    break;
            }
        }
        super.handleDisplayNotification(a_notification);
    }

    /**
     * When associations are hidden, the children are only the first diagram content, cast to
     * Table, plus its aggregation tree. An empty diagram gives no children. Otherwise the
     * superclass decides.
     */
    protected List getModelChildren()
    {
        HideInfo hideInfo = (HideInfo)getDisplayInfo();
        if (hideInfo.isAssociationsHidden()) 
        {
            List result = new ArrayList();
            List diagramContents = ((Diagram)getModel()).getContents();
            if(diagramContents.size() > 0) {
                Table mainTable = (Table)diagramContents.get(0);
                result.add(mainTable);
                addAggregatedTables(mainTable, result);
            }
            
            return result;
        }
        
        return super.getModelChildren();
    }

    /**
     * Appends each aggregation (type value 1) relationship before the table it refers to, then
     * recurses into that table. The list therefore reads table, relationship, table, depth first.
     * A relationship whose referred-to table is null is skipped along with its subtree.
     */
    private void addAggregatedTables(Table a_table, List a_list) {
    	Iterator it = a_table.getTableRelationship().iterator();
        
    	while(it.hasNext()) {
        TableRelationship rel = (TableRelationship)it.next();
            if (rel.getType().getValue() == RelationshipTypeDT.AGGREGATION) {
                // The half of the relationship we want to traverse is "to table"
                Table aggregatedTable = rel.getReferredToTable();
                if(aggregatedTable != null) {
                    a_list.add(rel);
                    a_list.add(aggregatedTable);
                    // Try and find aggregations for this aggregated table
                    addAggregatedTables(aggregatedTable, a_list);
                }
            }
        }
    }
    
    /** 
     * This method calls the handleDisplayNotification on the TableEditParts,
     * TableAssociationEditParts, TableAggregationEditParts and FormEditParts
     * with the specified notification
     * @param a_notification the notification to send to those edit parts.
     */
	private void notifyTables( Notification a_notification )
	{
        //iterate through the children and send for the appropriate ones
        //the note that we are changing to/from Alphabetical order
        Iterator it = getChildren().iterator();
        while (it.hasNext())
        {
            EditPart child = (EditPart)it.next();
            // Other child kinds do not receive the notification.
            if (child instanceof TableEditPart || child instanceof TableAssociationEditPart
        		|| child instanceof TableAggregationEditPart || child instanceof FormEditPart)
            {
                   ((BaseEditPart)child).handleDisplayNotification(a_notification);
            }
        }
	}
    
	/** This method calls the handleDisplayNotification on all grandchildren of
	 * the diagram and on the children of the IndexListEditParts among them
	 * @param a_notification the notification to send
	 * 
	 */
	private void notifyChildLists( Notification a_notification )
	{
            // Every grandchild is notified, but great-grandchildren are notified only under an
            // IndexListEditPart. All of them are cast to BaseEditPart.
            Iterator it = getChildren().iterator();
            while (it.hasNext())
            {
                EditPart child = (EditPart)it.next();
                
                //find the children of the table that are indexlists or column lists
                Iterator it2 = child.getChildren().iterator();
                while (it2.hasNext())
                {
                    EditPart grandchild = (EditPart)it2.next();
                    //tell the columns/indexlists to update plus their children
                    ((BaseEditPart)grandchild).handleDisplayNotification(a_notification);
                	if (grandchild instanceof IndexListEditPart)
                    {
                        Iterator it3 = grandchild.getChildren().iterator();
                        while (it3.hasNext())
                        {
                            EditPart grandgrandchild = (EditPart)it3.next();
                            ((BaseEditPart)grandgrandchild).handleDisplayNotification(a_notification);
                        }
                    }
                }
            }        
	}
}
