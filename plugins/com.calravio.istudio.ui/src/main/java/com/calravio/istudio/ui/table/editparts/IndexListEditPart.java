/*
 * Shows a table's indices as one collapsible ListFigure with a fixed title. The model is a
 * DummyObject whose parent is the Table, and the children are the table's indices, copied and
 * sorted alphabetically when the editor asks. Header collapse and expand events reach m_listener,
 * which sets the CollapseInfo that getModelChildren and refreshVisuals read. Table feature 10
 * refreshes the children, and HideInfo feature 4 is passed on to each IndexEditPart child. The
 * group has no property sheet, cannot be deleted by itself, and allows only index and relationship
 * creation.
 */
package com.calravio.istudio.ui.table.editparts;

import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.table.action.CreateIndexAction;
import com.calravio.istudio.ui.table.action.CreateTableRelationAction;
import com.calravio.istudio.ui.table.editpolicy.TableAddEditPolicy;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * This is the graphical view of a Index list model object
 * Its children are the Indexes of the table
 */
public class IndexListEditPart extends BaseTableModelerEditPart
{
	
	/**
	 * Maps the header's "collapse" and "expand" events to the CollapseInfo flag, ignoring other
	 * names; attached in activate, detached in deactivate.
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
	
	public IndexListEditPart ( EObject a_object )
	{
		super( a_object );
	}
	
	protected IFigure createFigure()
	{
		// The title comes from the plugin's string resources, not from the model.
		return new ListFigure( IStudioUIPlugin.getString( "IndexListEditPart.IndexList" ), 1, true );
	}

	protected void createEditPolicies()
	{
		this.installEditPolicy( EditPolicy.CONTAINER_ROLE, new TableAddEditPolicy() );
	    this.installEditPolicy( "GenericDropLayoutEditPolicy", new GenericDropLayoutEditPolicy());
	}
	
	/**
	 * When collapsed, no index edit parts are created. Otherwise the copy keeps sorting from
	 * reordering the table's own index list.
	 */
	protected List getModelChildren()
	{		
		CollapseInfo collapseInfo = ( CollapseInfo ) getDisplayInfo();

		if ( collapseInfo.isCollapsed() == false)
		{
			DummyObject dummyObject = ( DummyObject ) getModel();
			Table table = ( Table ) dummyObject.getParent();
			
			List indices = new ArrayList();
			indices.addAll( table.getIndex() );

			// return alphabetically sorted list
			if ( UICoreUtil.isEditorDataSortedAlphabetic( this ) )
				UICoreUtil.sortStringAlpabetic( indices, showDescriptionsInsteadOfNames() ? 1 : 0  );
			
			return indices;
		}
		else
			return Collections.EMPTY_LIST;
		
	}
	
	public IFigure getContentPane()
	{
		return ( ( ListFigure ) getFigure() ).getListContentFigure();
	}
	
	/**
	 * The title is fixed, so only the collapsed state needs refreshing.
	 */
	protected void refreshVisuals()
	{		
		// collapsed or expanded?
		ListFigure listFigure = ( ListFigure ) getFigure();
		CollapseInfo collapseInfo = ( CollapseInfo ) getDisplayInfo();
		listFigure.setCollapsed( collapseInfo.isCollapsed() );
	}
	
	public void activate()
	{
		// The guard keeps a repeated activate from adding the header listener twice.
		if ( isActive() == false )
		{
			super.activate();
			
			// add the listener to know about collapse/expand
			if ( getFigure() != null )
			{
				ListFigure indexGroupFigure = ( ListFigure ) getFigure();
				indexGroupFigure.getListHeaderFigure().addPropertyChangeListener( m_listener );				
			}
		} 
	}

	public void deactivate()
	{
		// The listener comes off the header before the superclass deactivates the part.
		if ( isActive() == true )
		{
			// remove the listener
			if ( getFigure() != null )
			{
				ListFigure indexGroupFigure = ( ListFigure ) getFigure();
				indexGroupFigure.getListHeaderFigure().removePropertyChangeListener( m_listener );				
			}
			
			super.deactivate();
		}
	}

	public void handleCoreNotification( Notification a_notification )
	{
		if ( a_notification.getNotifier() instanceof Table )
		{		
		    switch ( a_notification.getFeatureID( Table.class) )
		    {
		        // Table feature 10 rebuilds the index children; other Table features go only to
		        // the superclass.
		        case 10:
		            refreshChildren();
		            break;
		            
		        default:
		    }
		    
		}
		
		super.handleCoreNotification( a_notification);
	}
	
	public void handleDisplayNotification( Notification a_notification)
	{
		// After the superclass handles it, HideInfo feature 4 goes to each IndexEditPart child,
		// which passes it to its own index columns.
		super.handleDisplayNotification( a_notification);
		
		if ( a_notification.getNotifier() instanceof HideInfo )
		{
			switch( a_notification.getFeatureID( HideInfo.class))
			{
				case  4:
					notifyIndices( a_notification);
					break;
			}
		}
	}
	
	private void notifyIndices( Notification a_notification)
	{
		Iterator it = getChildren().iterator();
		
		while( it.hasNext() )
		{
			EditPart child = ( EditPart ) it.next();
			
			if ( child instanceof IndexEditPart )
			{
				IndexEditPart part = ( IndexEditPart) child;
				part.handleDisplayNotification(  a_notification );
			}
		}		
	}
	
	public Object getAdapter( Class a_key )
	{		
		// disable the property sheet for the list because the list represents all the indices of the table
		if ( a_key == IPropertySource.class )
		{
			return null;
		}
		else
			return super.getAdapter( a_key );
	}

	/**
	 * The list goes only with its table, so it cannot be deleted by itself.
	 */
	public boolean deleteAllowed()
	{
		// Can not remove this by itself
		return false;
	}
	
	public boolean actionAllowed( Action a_action)
	{
		// Unlike IndexEditPart, index column creation is not allowed here.
		return ( ( a_action instanceof CreateIndexAction ) || ( a_action instanceof CreateTableRelationAction ) );
	}
}
