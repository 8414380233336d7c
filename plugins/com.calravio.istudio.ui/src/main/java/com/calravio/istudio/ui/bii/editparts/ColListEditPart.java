/*
 * Builds the list of table columns shown inside a component implementation table figure, and picks
 * which columns appear and in what order from the editor's display settings. getModelChildren
 * reads the parent edit part's ComponentImplementationTable. It then either lists every column of
 * the referred table, or collects the mapped columns and optionally adds the unmapped ones after
 * them. Mapped columns come from attribute implementations, this table's details and incoming "to"
 * references anywhere in the diagram. Core and display notifications call refreshChildren so that
 * this list is rebuilt, and some display changes are also passed on to the child ColEditPart
 * instances.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableDetail;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.BIIUtil;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.editparts.CollapsibleEditPart;
import com.calravio.istudio.ui.core.editpolicies.ListSelectionEditPolicy;
import com.calravio.istudio.ui.core.figures.ICollapsibleFigure;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;

/**
 * This class is the edit part for the column list.
 *
 */
public class ColListEditPart extends CollapsibleEditPart
	{
	/**
	 * Constructor
	 * @param a_model model
	 */
	public ColListEditPart(EObject a_model)
		{
		super(a_model);
		}
		
	/**
	 * Only selection feedback is installed, so the column list itself offers no delete, drop or
	 * connection handling.
	 */
	protected void createEditPolicies()
		{
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new ListSelectionEditPolicy());
		}
	
	protected ICollapsibleFigure createCollapsibleFigure()
		{
		// The list title is read from the plugin's resource strings, and the colors are set under
		// the "Table" key with the read-only setter.
		ListFigure fig = new ListFigure(IStudioUIPlugin.getString("ColumnListEditPart.ColumnList"), 0, true);
		fig.setReadOnlyColors("Table");
		return fig;
		}
		
	public IFigure getContentPane()
		{
		// Child column figures go into the list's inner content figure rather than into the outer
		// ListFigure.
		return getListFigure().getListContentFigure();
		}
		
	protected List getModelChildren()
		{
		List result = new ArrayList();
		
		// While the list is collapsed the result stays empty, so all column children are removed.
		CollapseInfo coll = (CollapseInfo) getDisplayInfo();
		if( !coll.isCollapsed() )
			{
			// The parent edit part's model must be a ComponentImplementationTable; any other model
			// fails this cast.
			ComponentImplementationTable compImplTable = (ComponentImplementationTable) getParent().getModel();
			Table table = compImplTable.getReferredTable();
			if( table != null )
				{
				// The three settings are read from this edit part's context on every rebuild, so a
				// refresh picks up changed preferences.
				boolean hideUnusedColumns = UICoreUtil.hideUnusedColumns(this);
				boolean sortMappings = UICoreUtil.sortMapping(this);
				boolean sortAlphabetic = UICoreUtil.isEditorDataSortedAlphabetic(this);
				// With both hiding and mapping sort off, every column is shown in table order, or
				// sorted by description or name when alphabetic sorting is on.
				if( !hideUnusedColumns && !sortMappings )
					{
					result.addAll(table.getColumn());
					if( sortAlphabetic )
						{
						// 1 sorts on description, 0 on name
						UICoreUtil.sortStringAlpabetic(result, showDescriptionsInsteadOfNames() ? 1 : 0);
						}
					}
				else
					{
					List columns = new ArrayList();
					
					ComponentImplementation compImpl = (ComponentImplementation) compImplTable.eContainer();	
					List attributeImplementationList = new ArrayList();	
					// The attribute implementations are copied so that sorting reorders only this
					// local list and never the model's list.
					attributeImplementationList.addAll(compImpl.getAttributeImplementation());
					if(sortAlphabetic)
					{
						UICoreUtil.sortStringAlpabetic(attributeImplementationList, 0);
					}
					Iterator attrIterator = attributeImplementationList.iterator();
				    while(attrIterator.hasNext())
				    {
				    	AttributeImplementation attrImpl = (AttributeImplementation)attrIterator.next();
				    	Column col = attrImpl.getReferredColumn();
				    	ComponentImplementationTable mappedCompImpTable = attrImpl.getReferredComponentImplementationTable();
				    	// A column counts only when it is mapped through this very table, and the
				    	// contains check keeps it unique. For example, two attributes mapping
				    	// column A through this table add A once.
				    	if(col != null && !columns.contains(col) && compImplTable.equals(mappedCompImpTable))
				    	{
				    		columns.add(col);
				    	}
				    }				    
					// columns for mapped methods
					Iterator iter = compImplTable.getComponentImplementationTableDetail().iterator();
					while(iter.hasNext())
					{
						ComponentImplementationTableDetail tableDetail = (ComponentImplementationTableDetail) iter.next();
						// getColumn() is a reference whose getIdref() is the column itself; a
						// detail without a reference or without a target adds nothing.
						if(tableDetail.getColumn() != null && tableDetail.getColumn().getIdref() != null && !columns.contains(tableDetail.getColumn().getIdref()))
						{
							columns.add(tableDetail.getColumn().getIdref());
						}
					}

					//columns assigned to 'To value' of incoming relationship implementation
					Iterator iter1 = (BIIUtil.getDiagram(this)).getContents().iterator();
					while(iter1.hasNext())
				    {
				    	// Every diagram element is scanned, because details pointing at this table
				    	// can belong to any table on the diagram.
				    	EModelObject modelObject = (EModelObject)iter1.next();
				    	if(modelObject instanceof ComponentImplementationTable)
				    	{				    		
				    		ComponentImplementationTable implTable = (ComponentImplementationTable)modelObject;
				    		Iterator iterator =implTable.getComponentImplementationTableDetail().iterator();
				    		while(iterator.hasNext())
				    		{
				    			ComponentImplementationTableDetail tableDetail = (ComponentImplementationTableDetail) iterator.next();
				    			if(tableDetail.getReferredToColumn() != null && 
				    					tableDetail.getToComponentImplementationTable().getIdref().equals(compImplTable) &&
				    					!columns.contains(tableDetail.getReferredToColumn()))
				    			{
				    				columns.add(tableDetail.getReferredToColumn());
				    			}	
				    		}
				    	}
				    	
				    }			   									
					// With mapping sort on, the result keeps collection order: attribute mappings
					// first, then method details, then incoming "to" columns.
					if( sortMappings )
						{
						// add all columns that have mappings ...
						result.addAll(columns);
						}
					else
						{
						// add all mapped columns in the table order
						Iterator iter2 = table.getColumn().iterator();
						while( iter2.hasNext() )
							{
							Column column = (Column) iter2.next();
							if( columns.contains(column) )
								{
								result.add(column);
								}
							}
						}
					// Example: table columns A, B, C, D with C and A mapped under mapping sort
					// gives C, A, then B, D, sorted among themselves if alphabetic sorting is on.
					if( !hideUnusedColumns )
						{
						// add all unmapped columns ...
						List unusedList = new ArrayList();
						Iterator iter2 = table.getColumn().iterator();
						while( iter2.hasNext() )
							{
							Column column = (Column) iter2.next();
							// Checking against result rather than the mapped set keeps columns
							// already listed from appearing twice.
							if( !result.contains(column) )
								{
								unusedList.add(column);
								}
							}
						if( sortAlphabetic )
							{ 
							UICoreUtil.sortStringAlpabetic(unusedList, showDescriptionsInsteadOfNames() ? 1 : 0);
							}
						result.addAll(unusedList);
						}
					}
				}
			}
			
		return result;
		}
		
	public void handleCoreNotification(Notification a_notification)
		{
		int eventType = a_notification.getEventType();
		// reference added / removed events
		if( eventType == 10 ||
            eventType == 11 )
			{
			refreshChildren();
			}
		// Only changes whose notifier is a Table are filtered by feature id here; all
		// notifications still reach super afterwards.
		if ( a_notification.getNotifier() instanceof Table )
			{
			// A table column has been added/removed
			switch ( a_notification.getFeatureID(Table.class) )
				{
				case 8:
					refreshChildren();
					break;

				default:
					break;
				}
			}
		super.handleCoreNotification(a_notification);
		}
		
	public void handleDisplayNotification(Notification a_notification)
		{
		// Only HideInfo display changes are inspected; other notifiers go straight to super.
		if( a_notification.getNotifier() instanceof HideInfo )
			{
			switch( a_notification.getFeatureID(HideInfo.class) )
				{
				case 1:
				case 5:
					refreshChildren();
					break;
				// Feature 4 rebuilds the list only when alphabetic sorting is on, and is forwarded
				// to the column children in either case.
				case 4:
					if( UICoreUtil.isEditorDataSortedAlphabetic(this))
						{
						refreshChildren();
						}
					notifyColumns(a_notification);
					break;
				default:	
					break;
				}
			}
		super.handleDisplayNotification(a_notification);
		}
		
	/**
	 * Inform all children column edit parts about the notification
	 * @param a_notification	the display notification
	 */
	private void notifyColumns(Notification a_notification)
		{
		// Only ColEditPart children receive the notification; any other child is skipped.
		Iterator it = getChildren().iterator();
		while (it.hasNext())
			{
			EditPart child = (EditPart) it.next();
			if( child instanceof ColEditPart )
				{
				((ColEditPart) child).handleDisplayNotification(a_notification);
				}
			}			
		}
		
	public List getReadOnlyEAttributes()
		{
		// No read-only attributes are reported for the list.
		return Collections.EMPTY_LIST;
		}
		
	private ListFigure getListFigure()
		{
		return (ListFigure) getFigure();
		}
	}
