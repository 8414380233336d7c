/*
 * Shows one Index as a collapsible ListFigure headed by the index name, whose children are the
 * index's columns, copied and sorted alphabetically when the editor asks for it. Clicks on the
 * header reach m_listener, which only flips the CollapseInfo flag. getModelChildren and
 * refreshVisuals read that flag back. Core notifications on the Index refresh the label or
 * children, or are passed on to the table's column edit parts and to every
 * TableAggregationEditPart on the diagram. A false-to-true change of feature 3 also clears the
 * flag on the table's other primary indices and rebuilds relationship columns in one
 * CompoundCommand. The property sheet is built lazily from m_propertySet and m_dependentFeatures.
 */
package com.calravio.istudio.ui.table.editparts;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.TablePackage;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.editparts.DiagramEditPart;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.editpolicies.StudioDirectEditPolicy;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.util.PropertySet;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.table.action.CreateIndexAction;
import com.calravio.istudio.ui.table.action.CreateIndexColumnAction;
import com.calravio.istudio.ui.table.action.CreateTableRelationAction;
import com.calravio.istudio.ui.table.command.AddColumnAsFromColumnToRelation;
import com.calravio.istudio.ui.table.command.ClearRelationshipColumnsCommand;
import com.calravio.istudio.ui.table.editpolicy.TableAddEditPolicy;
import com.calravio.istudio.ui.table.editpolicy.TableDeleteEditPolicy;
import com.calravio.istudio.ui.table.util.Util;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * This is the graphical view of an Index model object
 * Its children are the IndexColumns of the index
 */
public class IndexEditPart extends BaseTableModelerEditPart implements IConstrained 
{
	/**
	 * Added to the header figure in activate and removed in deactivate. Only the "collapse" and
	 * "expand" property names change the CollapseInfo. Any other property name is ignored.
	 */
	private PropertyChangeListener m_listener = new PropertyChangeListener()
	{
		public void propertyChange(PropertyChangeEvent a_event)
		{			
			String property = a_event.getPropertyName();
			CollapseInfo collapseInfo = ( CollapseInfo ) getDisplayInfo();
			
			// change display info
			if ( "collapse".equals( property) )
				collapseInfo.setCollapsed( true );
			else if ( "expand".equals( property) )
				collapseInfo.setCollapsed( false );
		}
	};
	
	/**
	 * Feature names looked up on the Index EClass: UNIQUE_ID keys m_dependentFeatures, and
	 * PRIMARYKEY_ID becomes the constrained attribute ID handed to the property source.
	 */
	private static final String UNIQUE_ID = "isUnique";
	private static final String PRIMARYKEY_ID = "isPrimaryKey";
	/**
	 * Holds a single entry, the isUnique feature mapped to TRUE, passed unchanged to
	 * ConstrainedEditPartPropertySource.
	 */
	private final Map m_dependentFeatures;
	
	// the helper objects for the property sheet
	private ConstrainedEditPartPropertySource m_propertySource;
	/**
	 * Decides which Index features the property sheet shows as editable or read-only; the
	 * getEditable/getReadOnly methods below delegate to it, and resetPrimaryKeyOn on another part
	 * updates it.
	 */
	private PropertySet m_propertySet;
	
	public IndexEditPart ( EObject a_object )
	{
		super( a_object );
		m_dependentFeatures = new HashMap();
		m_propertySet = new PropertySet();
		m_propertySet.putProperty( TablePackage.eINSTANCE.getIndex_Description(), true );
		m_propertySet.putProperty( TablePackage.eINSTANCE.getIndex_Documentation(), true );
		m_propertySet.putProperty( TablePackage.eINSTANCE.getIndex_Name(), true );
		m_propertySet.putProperty( TablePackage.eINSTANCE.getIndex_IsPrimaryKey(), true );
		// The isUnique flag is the negation of isIsPrimaryKey as it stands when the part is built;
		// later changes reach it only through resetPrimaryKeyOn.
		m_propertySet.putProperty( TablePackage.eINSTANCE.getIndex_IsUnique(), !( ( Index ) getModel() ).isIsPrimaryKey() );
		m_dependentFeatures.put( TablePackage.eINSTANCE.getIndex().getEStructuralFeature( UNIQUE_ID ), Boolean.TRUE );

	}
	
	protected IFigure createFigure()
	{
		return new ListFigure( ( ( Index ) getModel() ).getName(), 2, false );
	}

	protected void createEditPolicies()
	{
		this.installEditPolicy( EditPolicy.DIRECT_EDIT_ROLE,	new StudioDirectEditPolicy() );
		this.installEditPolicy( EditPolicy.CONTAINER_ROLE, new TableAddEditPolicy() );
		this.installEditPolicy( EditPolicy.LAYOUT_ROLE, new TableDeleteEditPolicy() );		
	    this.installEditPolicy( "GenericDropLayoutEditPolicy", new GenericDropLayoutEditPolicy());
	}
	
	/**
	 * Returns a copy of the model's index columns, so sorting never reorders the model list
	 * itself. A collapsed index returns an empty list, so no child edit parts exist while
	 * collapsed.
	 */
	protected List getModelChildren()
	{
		CollapseInfo collapseInfo = ( CollapseInfo ) getDisplayInfo();
		
		if ( collapseInfo.isCollapsed() == false)
		{
			List columns = new ArrayList();
			columns.addAll( ( ( Index ) getModel() ).getIndexColumn() );
			
			// The last sort argument is 1 when descriptions are shown instead of names, otherwise
			// 0.
			if ( UICoreUtil.isEditorDataSortedAlphabetic( this ) )
				UICoreUtil.sortModelObjectAlpabetic( columns, 1, 1, 
						showDescriptionsInsteadOfNames() ? 1 : 0 );

			return columns;
		}
		else
			return Collections.EMPTY_LIST;
	}
	
	/**
	 * Child figures go into the list's content area, below the header that carries the name.
	 */
	public IFigure getContentPane()
	{
		return ( ( ListFigure ) getFigure() ).getListContentFigure();
	}
	
	/**
	 * Called after name or description changes; the header text, tooltip and collapsed state are
	 * all re-read from current values.
	 */
	protected void refreshVisuals()
	{		
		// set to the model text
		ListFigure listFigure = ( ListFigure ) getFigure();        
		listFigure.setName( getDisplayText() );
        listFigure.setToolTip( new Label( getTooltipText() ) );
                
		// collapsed or expanded?
		CollapseInfo collapseInfo = ( CollapseInfo ) getDisplayInfo();
		listFigure.setCollapsed( collapseInfo.isCollapsed() );
	}
	
	/**
	 * Falls back to the name when the description is null or empty, e.g. description "" and name
	 * "IX1" gives "IX1".
	 */
	protected String getDescription()
	{
		String desc = ( ( Index ) getModel() ).getDescription();
		return ( ( desc == null || desc.equals("") ) ? getName() : desc );
	}
	
	/**
	 * Handles Index and Column notifications, then always passes the notification to the
	 * superclass as well.
	 */
	public void handleCoreNotification( Notification a_notification )
	{
		if ( a_notification.getNotifier() instanceof Index )
		{
			Index index = ( Index ) a_notification.getNotifier();
			
			switch ( a_notification.getFeatureID( Index.class ) )
			{		            
            	// Features 0 and 1 can change the displayed text; under alphabetic sorting the
            	// parent is refreshed too, because this index's place among its siblings may move.
            	case 0:
				case 1:
					if ( UICoreUtil.isEditorDataSortedAlphabetic( this ) )
						getParent().refresh();	
					refreshVisuals();				
					break;

				// Clear commands are queued first for every aggregation. Only on a false-to-true
				// change are the other primary indices reset and build commands queued after them.
				// For true-to-false, the relationships are only cleared.
				case 3:
					CompoundCommand compoundCommand = new CompoundCommand();
					removeTableAggregationColumns( compoundCommand);
					Boolean oldKeyValue = ( Boolean ) a_notification.getOldValue();		    		
					Boolean newKeyValue = ( Boolean ) a_notification.getNewValue();
					
					if ( Boolean.TRUE.equals( newKeyValue ) && Boolean.FALSE.equals(oldKeyValue) )
					{
						resetPrimaryIndices();		    			
						updateTableAggregationColumns( compoundCommand );
					}
					// Runs the queued commands in order, clears before builds. The reset in
					// resetPrimaryIndices has already set the model directly and is not part of
					// this command.
					compoundCommand.execute();
					
					notifyColumns( a_notification);
					notifyAggregations( a_notification);
				break;

				case 5:
				{
					// Columns and aggregations hear of feature 5 only when this index is the
					// primary key; the children are refreshed either way.
					if ( index.isIsPrimaryKey() )
					{
						notifyColumns( a_notification );	
						notifyAggregations( a_notification );
					}
					refreshChildren();
				}
				break;
				
				default:
				break;
			}

		}
		
		if ( a_notification.getNotifier() instanceof Column )
		{
		    // Only Column features 0 and 1 are passed to the index column children; others fall
		    // through to the superclass alone.
		    switch ( a_notification.getFeatureID( Column.class) )
		    {		    	
		         case 0:
		         case 1:
		             // pass the column change on to the index column edit parts
		             notifyChildren( a_notification );		         
			     break;
			     
			     default:
		    	
		    }
		    
		}
		
		super.handleCoreNotification( a_notification);
	}
	
	/**
	 * The superclass runs first; then HideInfo feature 4 is passed on to each IndexColumnEditPart
	 * child.
	 */
	public void handleDisplayNotification( Notification a_notification)
	{
		super.handleDisplayNotification( a_notification);
		
		if ( a_notification.getNotifier() instanceof HideInfo )
		{
			switch( a_notification.getFeatureID( HideInfo.class))
			{
				case  4:
					notifyIndexColumns( a_notification);
					break;
			}
		}
	}
	
	private void notifyIndexColumns( Notification a_notification) 
	{
		Iterator it = getChildren().iterator();
		
		while( it.hasNext() )
		{
			EditPart child = ( EditPart ) it.next();
			
			if ( child instanceof IndexColumnEditPart )
			{
				IndexColumnEditPart part = ( IndexColumnEditPart) child;
				part.handleDisplayNotification(  a_notification );
			}
		}
	}
	
	/**
	 * This method builds aggregate columns for any changes in the index that have effects on the 
	 * relationships in the diagram.
	 * 						
	 * @param a_compoundCommand a List building up the undoable operations
	 */
	private void updateTableAggregationColumns( CompoundCommand a_compoundCommand )
	{
		// Covers every TableAggregationEditPart among the diagram's direct children, each getting
		// commands built from this index's columns.
		Iterator iter = getTableAggregationEditParts().iterator();
		while ( iter.hasNext() )
		{
			TableAggregationEditPart aggregationEditPart = ( TableAggregationEditPart ) iter.next();

			buildAggregationColumnsFor( ( TableRelationship  ) aggregationEditPart.getModel(), a_compoundCommand );	
		}
	}
	
	/**
	 * This method removes aggregate columns for any changes in the index that have effects on the 
	 * relationships in the diagram.
	 * 						
	 * @param a_compoundCommand a List building up the undoable operations
	 */
	private void removeTableAggregationColumns( CompoundCommand a_compoundCommand )
	{
		// Queues one clear command per aggregation on the diagram, with no filter on which table
		// it joins.
		Iterator iter = getTableAggregationEditParts().iterator();
		while ( iter.hasNext() )
		{
			TableAggregationEditPart aggregationEditPart = ( TableAggregationEditPart ) iter.next();

			removeAggregationColumnsFor( ( TableRelationship  ) aggregationEditPart.getModel(), a_compoundCommand );	
		}
	}
	
	/**
	 * getPrimaryIndex may return several indices. Each of them except this part's own model has
	 * its flag turned off.
	 */
	private void resetPrimaryIndices() 
	{

		// get the old primary key index if any
		Index[] primaryIndices = getPrimaryIndex();
		int length = primaryIndices.length;
		
		// Since there can only be one primary key, there should in fact
		// only be one primary key, but in case there is more than one
		// primary key, we want to reset them all
		for ( int i = 0; i < length; i++ )
		{
			Index primaryIndex = primaryIndices[ i ];
			
			if ( primaryIndex.equals( this.getModel() ) == false )
			{
				resetPrimaryKeyOn( primaryIndex );	
			}
		}
	}

	/**
	 * Changes the other index's model at once, then finds that index's edit part through the
	 * viewer registry to update its property set.
	 */
	private void resetPrimaryKeyOn( Index index ) 
	{
		// do the actual work to turn off the primary key
		index.setIsPrimaryKey( false );
				
		// update the property sheet
		// Get the edit part for this model object
		IndexEditPart indexEditPart = ( IndexEditPart ) getViewer().getEditPartRegistry().get( index );
				
		PropertySet propertySet = indexEditPart.getPropertySet();
		propertySet.putProperty( TablePackage.eINSTANCE.getIndex_IsUnique(), Boolean.TRUE );
	}

	private void notifyColumns( Notification a_notification )
	{
		// Only TableEditPart and FormEditPart owners pass the notification to their column edit
		// parts; other table edit part kinds get nothing.
		AbstractTableEditPart tableEditPart = Util.getMyTableEditPart( this) ;
		
		if ( tableEditPart instanceof TableEditPart || tableEditPart instanceof FormEditPart)
		{
			Iterator iter = Util.getMyColumnEditParts( tableEditPart).iterator();
			
			while ( iter.hasNext() )
			{
				BaseTableModelerEditPart columnEditPart = ( BaseTableModelerEditPart ) iter.next();
				columnEditPart.handleCoreNotification( a_notification);	
			}				
		}
	}

	private void notifyAggregations( Notification a_notification )
	{
		List tableAggregations = getTableAggregationEditParts();
		Iterator iter = tableAggregations.iterator();
		while ( iter.hasNext() )
		{
			TableAggregationEditPart tableAggregationEditPart =  ( TableAggregationEditPart ) iter.next();
			tableAggregationEditPart.handleCoreNotification( a_notification);
		}
	}

	/**
	 * Starts from the shared empty list and switches to a new ArrayList on the first match, so the
	 * empty result must only be read, as the callers here do.
	 */
	private List getTableAggregationEditParts()
	{
		List tableAggregations = Collections.EMPTY_LIST;
		// Only direct children of the diagram contents are scanned, so aggregations nested deeper
		// are not found.
		DiagramEditPart diagramEditPart =  ( DiagramEditPart ) getRoot().getContents();
		Iterator iter = diagramEditPart.getChildren().iterator();

		while ( iter.hasNext() )
		{

			EditPart editPart = (EditPart) iter.next();

			if ( editPart instanceof TableAggregationEditPart )
			{
				if ( tableAggregations.isEmpty())
					tableAggregations = new ArrayList();
				tableAggregations.add( editPart );
			}
		}
		return tableAggregations;
	}

	private void notifyChildren( Notification a_notification )
	{
		Iterator iter = getChildren().iterator();
		while ( iter.hasNext() )
		{
			// Casts every child without a type check, so all children are assumed to be
			// IndexColumnEditPart.
			IndexColumnEditPart indexColumnEditPart =  ( IndexColumnEditPart ) iter.next();
			indexColumnEditPart.handleCoreNotification( a_notification);
		}
	}

	public void activate()
	{
		// Guarding on isActive keeps the listener from being added twice when activate is called
		// again.
		if ( isActive() == false )
		{
			super.activate();
			
			// add the listener to know about collapse/expand
			if ( getFigure() != null )
			{
				ListFigure indexFigure = ( ListFigure ) getFigure();
				indexFigure.getListHeaderFigure().addPropertyChangeListener( m_listener );				
			}
		} 
	}

	public void deactivate()
	{
		// The listener is removed before super.deactivate, matching the order in which activate
		// added it.
		if ( isActive() == true )
		{
			// remove the listener
			if ( getFigure() != null )
			{
				ListFigure indexFigure = ( ListFigure ) getFigure();
				indexFigure.getListHeaderFigure().removePropertyChangeListener( m_listener );				
			}
			
			super.deactivate();
		}
	}
	
	public boolean deleteAllowed()
	{
		// users can always remove this if present
		return true;
	}
	
	protected IPropertySource getPropertySource()
	{
		
		// Built once on first request and reused. The primary key attribute ID is -1 if the
		// feature name is not found on the Index EClass.
		if (m_propertySource == null )
		{
			m_propertySource = new ConstrainedEditPartPropertySource( this, getAttributeId( PRIMARYKEY_ID ), 
					Boolean.TRUE, m_dependentFeatures); 
		}

		// handle the validation of the cells
		return m_propertySource;
	}

	public PropertySet getPropertySet()
	{
		return m_propertySet;
	}
	
	// Only allow index, index column or relationship creation.  No paste allowed
	public boolean actionAllowed( Action a_action)
	{
		// Paste and every other action are refused; only index, relationship and index column
		// creation pass.
		return ( ( a_action instanceof CreateIndexAction ) || ( a_action instanceof CreateTableRelationAction ) || ( a_action instanceof CreateIndexColumnAction ) );
	}
	
	public List getEditableEAttributes()
	{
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
	
	/**
	 * Maps a feature name on the Index EClass to its feature ID, or -1 when no such feature
	 * exists.
	 */
	private Integer getAttributeId( String a_name)
	{
		EStructuralFeature feature = TablePackage.eINSTANCE.getIndex().getEStructuralFeature( a_name);
		
		if ( feature != null )
			return new Integer( feature.getFeatureID());
		else
			return new Integer( -1 );
	}
	
	/**
	 * Builds aggregation columns
	 * 
	 * @param a_tableRelationship
	 * @param a_compoundCommand a List building up the undoable operations
	 */
	private void buildAggregationColumnsFor( TableRelationship a_tableRelationship, CompoundCommand a_compoundCommand )
	{
		// Each index column gives one command with its column's idref and its position; for
		// columns A and B the positions are 0 and 1. Commands that cannot execute are dropped
		// without notice.
		List indexColumnList = ( ( Index ) getModel() ).getIndexColumn();
		
		int size = indexColumnList.size();
		
		for ( int i = 0; i < size; i++ )
		{		
			// get fromColumnId
			IndexColumn indexColumn = ( IndexColumn ) indexColumnList.get( i );
			
			// Create a command to add the fromColum property
			Command command = new AddColumnAsFromColumnToRelation( indexColumn.getColumn().getIdref(), i, a_tableRelationship );
			
			if ( command.canExecute() )
				a_compoundCommand.add( command );		
		}
	}
	
	/**
	 * Remove aggregation columns
	 * 
	 * @param a_tableRelationship
	 * @param a_compoundCommand a List building up the undoable operations
	 */	
	private void removeAggregationColumnsFor( TableRelationship a_tableRelationship, CompoundCommand a_compoundCommand )
	{
		// One clear command per relationship; it is left out of the compound when it cannot
		// execute.
		Command command = new ClearRelationshipColumnsCommand( a_tableRelationship );
	
		if ( command.canExecute() )
			a_compoundCommand.add( command );
	}

}
