package com.calravio.istudio.ui.core.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.ui.core.commands.SetValueCommand;
import com.calravio.istudio.ui.core.displaymodel.BendpointDimensions;
import com.calravio.istudio.ui.core.displaymodel.BendpointsInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplayInfo;
import com.calravio.istudio.ui.core.editor.BaseGEFEditorWithFlyoutPalette;
import com.calravio.istudio.ui.core.editor.IStudioGEFEditor;
import com.calravio.istudio.ui.core.editpolicies.BendpointEditPolicyImpl;
import com.calravio.istudio.ui.core.util.DisplayRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.BendpointConnectionRouter;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editparts.AbstractConnectionEditPart;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * A <code>BaseRelationEditPart</code> acts as the base class for all types of Connections.
 * 
 * @see DisplayInfo
 * @see DisplayRegistry
 * 
 */

public class BaseRelationEditPart extends AbstractConnectionEditPart implements IEditPartProperties, IStudioHelpContextProvider, IEditorPropertyProvider
{
	/**
	 * One adapter instance is attached to both the display info and the core model object, so
	 * notifyChanged tells the sources apart by notifier type.
	 */
	private Adapter			m_modelListener = new AdapterImpl()
												{
													public final void notifyChanged( Notification a_notification )
													{
														if( a_notification.getNotifier() instanceof BendpointsInfo )
														{
															// Only feature ID 1 of a BendpointsInfo triggers a
															// redraw; any other change on it is dropped here and
															// never reaches handleNotification.
															if( a_notification.getFeatureID( BendpointsInfo.class ) == 1 )
															{
																refreshVisuals( );
															}
														} else
														{
															// Every notification not coming from a
															// BendpointsInfo, including core model changes, goes
															// to the subclass hook.
															handleNotification( a_notification );
														}
													}
												};
	private IPropertySource	m_propertySource;

	private String[]		m_helpContextIds;
	private StudioHelpListener	m_helpListener	= new StudioHelpListener( this );

	/**
	 * @param a_model the model object represented by this EditPart
	 */
	public BaseRelationEditPart(final EObject a_model)
	{
		super( );
		this.setModel( a_model );
	}

	/**
	 * Activates the editpart listener
	 */
	public void activate()
	{
		// The guard makes repeated activate calls harmless, so the adapter and help listener are
		// added only once.
		if( !isActive( ) )
		{
			// Super is activated first, which is the order the viewer and root must already be in
			// place for getDisplayInfo to walk through them.
			super.activate( );

			DisplayInfo displayModelObject = getDisplayInfo( );
			if( displayModelObject != null )
			{
				displayModelObject.eAdapters( ).add( m_modelListener );
			}
			EditPartViewer viewer = this.getViewer( );
			if( viewer != null )
			{
				viewer.getControl( ).addHelpListener( m_helpListener );
			}
			EObject coreModelObject = (EObject) getModel( );
			coreModelObject.eAdapters( ).add( m_modelListener );
		}
	}

	/**
	 * Deactivates the editpart listener
	 */
	public void deactivate()
	{
		if( isActive( ) )
		{
			// Listeners are removed while the part is still active, mirroring activate, and only
			// then is super deactivated.
			DisplayInfo displayModelObject = getDisplayInfo( );
			if( displayModelObject != null )
			{
				displayModelObject.eAdapters( ).remove( m_modelListener );
			}
			EditPartViewer viewer = this.getViewer( );
			if( viewer != null )
			{
				viewer.getControl( ).removeHelpListener( m_helpListener );
			}
			EObject coreModelObject = (EObject) getModel( );
			coreModelObject.eAdapters( ).remove( m_modelListener );
			super.deactivate( );
		}
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractConnectionEditPart#createEditPolicies()
	 */
	protected void createEditPolicies()
	{
		this.installEditPolicy( EditPolicy.CONNECTION_BENDPOINTS_ROLE, new BendpointEditPolicyImpl( ) );
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractConnectionEditPart#createFigure()
	 */
	protected IFigure createFigure()
	{
		PolylineConnection fig = new PolylineConnection( );
		fig.setLineWidth( 1 );
		// The bendpoint router reads the routing constraint set in refreshVisuals; with another
		// router the stored bendpoints would not shape the line.
		fig.setConnectionRouter( new BendpointConnectionRouter( ) );
		return fig;
	}

	/**
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	public Object getAdapter( Class a_key )
	{
		if( a_key == IPropertySource.class )
		{
			return getPropertySource( );
		} else
		{
			return super.getAdapter( a_key );
		}
	}

	/**
	 * 
	 * @return the <code>IPropertySource</code> associated to this EditPart
	 */
	protected IPropertySource getPropertySource()
	{
		if( m_propertySource == null )
		{
			m_propertySource = new EditPartPropertySource( this );
		}
		return m_propertySource;
	}

	/**
	 * @return a <code>List</code> of all of the editable attributes for this EditPart
	 */
	public List getEditableEAttributes()
	{
		// By default a connection shows all its attributes read-only and nothing editable;
		// subclasses override these lists to allow edits.
		return Collections.EMPTY_LIST;
	}

	/**
	 * @return a <code>List</code> of all of the read-only attributes for this EditPart
	 */
	public List getReadOnlyEAttributes()
	{
		return ( (EObject) getModel( ) ).eClass( ).getEAllAttributes( );
	}

	/**
	 * @return a <code>List</code> of all of the editable references for this EditPart
	 */
	public List getEditableEReferences()
	{
		return Collections.EMPTY_LIST;
	}

	/**
	 * @return a <code>List</code> of all of the read-only references for this EditPart
	 */
	public List getReadOnlyEReferences()
	{
		return Collections.EMPTY_LIST;
	}

	/**
	 * @return a <code>List</code> of all of the enumeration literals for the given feature ID of this editpart
	 */
	public List getEnumLiterals( int featureID, EEnum anEnum )
	{
		return anEnum.getELiterals( );
	}

	/**
	 * @return a <code>List</code> of all custom property descriptors
	 */
	public List getAdditionalPropertyDescriptors()
	{
		return Collections.EMPTY_LIST;
	}

	/**
	 * Handles model notifications not concerning the bendpoints; does nothing by default.
	 */
	protected void handleNotification( final Notification a_notification )
	{
	}

	/**
	 * gets the <code>DisplayInfo</code> object which stores the display information for this EditPart
	 * 
	 * @return the associated DisplayInfo
	 */
	private DisplayInfo getDisplayInfo()
	{
		// Requires the part to be attached to a viewer whose edit domain is a DefaultEditDomain
		// and whose editor implements IStudioGEFEditor; otherwise the casts throw
		// ClassCastException.
		EditDomain ed = getRoot( ).getViewer( ).getEditDomain( );
		IEditorPart ep = ( (DefaultEditDomain) ed ).getEditorPart( );
		DisplayRegistry reg = ( (IStudioGEFEditor) ep ).getDisplayRegistry( );
		return reg.getDisplayObject( (EObject) getModel( ) );
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#refreshVisuals()
	 */
	protected void refreshVisuals()
	{
		DisplayInfo info = getDisplayInfo( );

		// A display info of another type, or null, leaves the current routing untouched.
		if( info instanceof BendpointsInfo )
		{
			try
			{
				PolylineConnection connection = (PolylineConnection) getFigure( );
				List constraint = ( (BendpointsInfo) info ).getRoutingConstraint( connection );
				connection.setRoutingConstraint( constraint );
			} catch( ClassCastException ex )
			{
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean showObject( int featureID, EModelObject object )
	{
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public SetValueCommand getSetValueCommand( String propertyDescription, int featureID )
	{
		return new SetValueCommand( propertyDescription );
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractConnectionEditPart#setSource(org.eclipse.gef.EditPart)
	 */
	public void setSource( final EditPart a_editPart )
	{
		super.setSource( a_editPart );
		adjustVisibilityAndSelection( );
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractConnectionEditPart#setTarget(org.eclipse.gef.EditPart)
	 */
	public void setTarget( final EditPart a_editPart )
	{
		super.setTarget( a_editPart );
		adjustVisibilityAndSelection( );
	}

	/**
	 * Makes sure that the EditPart is visible if both source and target are available and invisible otherwise. When the EditPart becomes invisible as the result of a source or target unavailability it will be deselected.
	 * 
	 */
	private void adjustVisibilityAndSelection()
	{
		// The connection is drawn only while both ends have edit parts, since the setters can run
		// with one end still unset.
		if( getSource( ) != null && getTarget( ) != null )
		{
			getFigure( ).setVisible( true );
		} else
		{
			getFigure( ).setVisible( false );
			if( getSelected( ) != SELECTED_NONE )
			{
				// The viewer's selection is copied so this part can be dropped from it without
				// altering the viewer's own list; all other selected parts stay selected.
				List selection = new ArrayList( );
				selection.addAll( getViewer( ).getSelectedEditParts( ) );
				selection.remove( this );
				getViewer( ).setSelection( new StructuredSelection( selection ) );
			}
		}
	}

	/**
	 * @return true if the current EditPart is selected, false otherwise
	 */
	private boolean isSelected()
	{
		// Only the primary selection counts; a part that is selected but not primary reports
		// false.
		return getSelected( ) == SELECTED_PRIMARY;
	}

	/**
	 * @see com.calravio.istudio.ui.core.editparts.IStudioHelpContextProvider#getHelpContextIds()
	 */
	public String[] getHelpContextIds()
	{
		// Help ids are offered only while this part is the primary selection; otherwise null is
		// returned.
		if( this.isSelected( ) )
			return this.m_helpContextIds;
		return null;
	}

	/**
	 * @see com.calravio.istudio.ui.core.editparts.IStudioHelpContextProvider#setHelpContextIds(java.lang.String[])
	 */
	public void setHelpContextIds( String[] a_helpContextIds )
	{
		// Null or empty input is ignored, so previously set ids stay in effect.
		if( ( a_helpContextIds != null ) && ( a_helpContextIds.length > 0 ) )
		{
			this.m_helpContextIds = a_helpContextIds;
		}
	}

	/**
	 * @see com.calravio.istudio.ui.core.editparts.IEditorPropertyProvider#getStudioGEFEditor()
	 */
	public BaseGEFEditorWithFlyoutPalette getStudioGEFEditor()
	{
		return LocalBaseEditPartHelper.getStudioGEFEditor( this );
	}

	/**
	 * @return Returns the modelListener.
	 */
	public Adapter getModelListener()
	{
		return m_modelListener;
	}

	/**
	 * Calculates the offsets of the provided location from the source and target reference points
	 * 
	 * @param a_location
	 *            the location of the new bendpoint
	 * @return the offsets from the source and the target reference points
	 */
	public BendpointDimensions calculateDims( Point a_location )
	{
		// Example: location (50,40), source reference (10,10) and target reference (100,70) give
		// offsets (40,30) and (-50,-30).
		Point ref1 = getSourceConnectionAnchor( ).getReferencePoint( );
		Point ref2 = getTargetConnectionAnchor( ).getReferencePoint( );
		Dimension dim1 = a_location.getDifference( ref1 );
		Dimension dim2 = a_location.getDifference( ref2 );
		return new BendpointDimensions( dim1, dim2 );
	}

}
