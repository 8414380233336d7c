/*
 * Edit part for a single Column shown as a list entry, labelled with either its name or its
 * description. Changes to the shown text re-sort the parent list when alphabetic sorting is on,
 * then refresh the label and tooltip. Index notifications keep the column's primary-key flag in
 * step with the indexes that reference it, writing it through the property source. A PropertySet
 * built in the constructor decides which Column attributes the properties view offers as editable
 * and which as read-only.
 */
package com.calravio.istudio.ui.table.editparts;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.TablePackage;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.editpolicies.LinkPropertyReferenceEditPolicy;
import com.calravio.istudio.ui.core.editpolicies.StudioDirectEditPolicy;
import com.calravio.istudio.ui.core.figures.ListEntryFigure;
import com.calravio.istudio.ui.core.util.PropertySet;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.table.action.CreateColumnAction;
import com.calravio.istudio.ui.table.action.CreateInteractionPointAction;
import com.calravio.istudio.ui.table.editpolicy.TableDeleteEditPolicy;

import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.views.properties.IPropertySource;

public class FormColumnEditPart extends BaseTableModelerEditPart
{	
	/**
	 * Feature name looked up on the Column EClass by getAttributeId.
	 */
	private static final String PRIMARYKEY_ID = "isPrimaryKey";
	
	/**
	 * Maps each Column feature to whether it is editable; the four getters at the end read their
	 * lists from it.
	 */
	private PropertySet m_propertySet = new PropertySet();

	public FormColumnEditPart(EObject a_object)
	{
		super(a_object);
		m_propertySet.putProperty(TablePackage.eINSTANCE.getColumn_Description(), true);
		m_propertySet.putProperty(TablePackage.eINSTANCE.getColumn_Name(), true);
		m_propertySet.putProperty(TablePackage.eINSTANCE.getColumn_Documentation(), true);
		m_propertySet.putProperty(TablePackage.eINSTANCE.getColumn_Datatype(), true);
		m_propertySet.putProperty(TablePackage.eINSTANCE.getColumn_DefaultValue(), true);
		m_propertySet.putProperty(TablePackage.eINSTANCE.getColumn_IsMandatory(), true);
		// Position and IsPrimaryKey are registered as false, so they appear read-only. The
		// primary-key flag changes only through setPrimaryKey.
		m_propertySet.putProperty(TablePackage.eINSTANCE.getColumn_Position(), false);
		m_propertySet.putProperty(TablePackage.eINSTANCE.getColumn_IsPrimaryKey(), false);
	}

	protected void createEditPolicies()
	{
		 // Handles direct editing feature on the diagram
	    installEditPolicy("DirectEditPolicy", new StudioDirectEditPolicy());
	    
	    installEditPolicy("ComponentEditPolicy", new TableDeleteEditPolicy());  
		
		installEditPolicy("GenericDropLayoutEditPolicy", new GenericDropLayoutEditPolicy());
		
		//Handles link property reference changes
		installEditPolicy("LinkPropertyReferenceEditPolicy", new LinkPropertyReferenceEditPolicy());

	}

	protected IFigure createFigure()
	{
		// The initial label is the raw name; refreshVisuals replaces it with getDisplayText.
		return new ListEntryFigure(((Column)getModel()).getName(), 2);
	}
	

	public void handleCoreNotification(Notification a_notification)
	{
		if(a_notification.getNotifier() instanceof Column)
		{
			switch(a_notification.getFeatureID(Column.class))
			{
				// Feature 0 is acted on only when names are shown, and feature 1 only when
				// descriptions are shown, so a change to hidden text causes no refresh.
				case 0:
				{
					if(showDescriptionsInsteadOfNames() == false)
					{
						if (UICoreUtil.isEditorDataSortedAlphabetic(this) == true)
						{
							// The parent list sorts in getModelChildren, so refreshing the parent
							// moves this entry to its new sorted place.
							getParent().refresh();
						}
						refreshVisuals();
						
					}
					break;
				}
				case 1:
				{
					if(showDescriptionsInsteadOfNames() == true)
					{
						if (UICoreUtil.isEditorDataSortedAlphabetic(this) == true)
						{
							getParent().refresh();
						}
						refreshVisuals();
						
					}
					break;
				}
			}
		}
		else if (a_notification.getNotifier() instanceof Index)
		{
			Index index = (Index)a_notification.getNotifier();
			Column column = (Column)getModel();
			switch(a_notification.getFeatureID(Index.class))
			{
		      case 3:
		      {
				// Scans the index's columns. The first entry whose referenced column equals this
				// model copies the index's primary-key flag, and the inner break leaves only the
				// loop.
				List indexColumns = index.getIndexColumn();
				for (Iterator iter=indexColumns.iterator(); iter.hasNext();)
				{
					IndexColumn indexColumn = (IndexColumn)iter.next();
					Column refColumn = indexColumn.getColumn().getIdref();
					if (column.equals(refColumn))
					{
						setPrimaryKey(index.isIsPrimaryKey());
						break;
					}
				}
		    	break;
		      }		
		      case 5:
			  {
//				  if a column is added to or removed from a primary key index,
//				  update the IsPrimaryKey value of this column accordingly
				  if (index.isIsPrimaryKey())
				  {
					int eventType = a_notification.getEventType();
					// REMOVE carries the removed IndexColumn as the old value and ADD carries the
					// added one as the new value. Matching is by comparing this column's name with
					// the entry's value string.
					if (eventType == Notification.REMOVE)
					{
						// get notified after a column is remove from an index
						IndexColumn indexColumn = (IndexColumn)a_notification.getOldValue();
						if (column.getName().equals(indexColumn.getColumn().getValue()))
						{
							setPrimaryKey(false);
						}
					}
					else if (eventType == Notification.ADD)
					{
						// get notified after a column is added to an index
						IndexColumn indexColumn = (IndexColumn)a_notification.getNewValue();
						if (column.getName().equals(indexColumn.getColumn().getValue()))
						{
							setPrimaryKey(true);
						}
					}
				  }
				  break;
			  }
			}
		}
		// Every notification reaches super after the local handling.
		super.handleCoreNotification(a_notification);
	}
	
	private void setPrimaryKey(boolean a_isPrimarykey)
	{
		IPropertySource propertySource = getPropertySource();
		// Writes through the property source instead of the model, wrapping the flag as a Boolean.
		propertySource.setPropertyValue (getAttributeId(PRIMARYKEY_ID), a_isPrimarykey ? Boolean.TRUE:Boolean.FALSE);
	}	
	
	private Integer getAttributeId(String a_name)
	{
		// Looks the feature up by name; if no such feature exists, -1 is returned.
		EStructuralFeature feature = TablePackage.eINSTANCE.getColumn().getEStructuralFeature(a_name);
		if(feature != null)
		{
			return new Integer(feature.getFeatureID());
		}
		else
		{
			return new Integer(-1);
		}
	}	

	protected void refreshVisuals()
	{
		ListEntryFigure columnFigure = (ListEntryFigure) getFigure();
		columnFigure.setName(getDisplayText());
		// The tooltip figure is replaced on every refresh.
		columnFigure.setToolTip(new Label(getTooltipText()));
	}
	
	public boolean deleteAllowed()
	{
		return true;
	}
	
	protected String getDescription()
	{
		String desc = ((Column)getModel()).getDescription();
		// A null or empty description falls back to the name. For example, "" gives getName().
		if(desc == null || desc.equals(""))
		{
			return getName();
		}
		else
		{
			return desc;
		}
	}
	
	public boolean actionAllowed(Action a_action)
	{
	  // Only column and interaction-point creation are offered from a column entry.
	  return (a_action instanceof CreateColumnAction || a_action instanceof CreateInteractionPointAction);
	}	
	
	public List getEditableEAttributes()
	{
		// Lists come from m_propertySet as built in the constructor.
		return m_propertySet.getEditableAttributes();
	}

	public List getReadOnlyEAttributes()
	{
		return m_propertySet.getReadOnlyAttributes();
	}

	public List getEditableEReferences()
	{
		return m_propertySet.getEditableReferences();
	}

	public List getReadOnlyEReferences()
	{
		return m_propertySet.getReadOnlyReferences();
	}	
}
