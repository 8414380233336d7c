/*
 * Edit part whose figure can be collapsed and expanded, with the collapsed state kept in sync
 * between the CollapseInfo display model and the figure in both directions. While the part is
 * active, a listener on the figure turns its "collapse" and "expand" events into setCollapsed
 * calls on the display info. In the other direction, refreshVisuals pushes the stored state back
 * into the figure. Subclasses supply only the figure, through createCollapsibleFigure.
 */
package com.calravio.istudio.ui.core.editparts;

import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplayInfo;
import com.calravio.istudio.ui.core.figures.ICollapsibleFigure;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.ecore.EObject;

public abstract class CollapsibleEditPart extends BaseEditPart
{
   private PropertyChangeListener m_listener = new PropertyChangeListener()
   {
      public void propertyChange( PropertyChangeEvent a_event )
      {
         String property = a_event.getPropertyName( );
         CollapseInfo collapseInfo = (CollapseInfo) getDisplayInfo( );
         // Events with any other property name leave the stored collapsed state unchanged.
         if( "collapse".equals( property ) )
         {
            collapseInfo.setCollapsed( true );
         } else if( "expand".equals( property ) )
         {
            collapseInfo.setCollapsed( false );
         }
      }
   };

   public CollapsibleEditPart( EObject a_model )
   {
      super( a_model );
   }

   /**
    * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#activate()
    */
   public void activate()
   {
      // The listener is added after super.activate and, in deactivate, removed before
      // super.deactivate, so it is attached only while the part is active; the isActive guards
      // keep it from being added or removed twice.
      if( !isActive( ) )
      {
         super.activate( );
         if( getFigure( ) != null )
         {
            getCollapsibleFigure( ).addCollapseListener( m_listener );
         }
      }
   }

   /**
    * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#deactivate()
    */
   public void deactivate()
   {
      if( isActive( ) )
      {
         if( getFigure( ) != null )
         {
            getCollapsibleFigure( ).removeCollapseListener( m_listener );
         }
         super.deactivate( );
      }
   }

   /**
    * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#refreshVisuals()
    */
   protected void refreshVisuals()
   {
      DisplayInfo info = getDisplayInfo( );
      // Display info of any other type leaves the figure's collapsed state as it is.
      if( info instanceof CollapseInfo )
      {
         boolean state = ( (CollapseInfo) info ).isCollapsed( );
         getCollapsibleFigure( ).setCollapsed( state );
      }
   }

   /**
    * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#createFigure()
    */
   final protected IFigure createFigure()
   {
      // Final so the figure always comes from createCollapsibleFigure, which is what lets
      // getCollapsibleFigure cast getFigure.
      return createCollapsibleFigure( );
   }

   /**
    * Creates a new CollapsibleFigure for this editpart representation.
    * 
    * @return the new created CollapsibleFigure
    */
   protected abstract ICollapsibleFigure createCollapsibleFigure();

   /**
    * @return the CollapsibleFigure associated to this EditPart
    */
   protected ICollapsibleFigure getCollapsibleFigure()
   {
      return (ICollapsibleFigure) getFigure( );
   }

   /**
    * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#getAllModelChildren()
    */
   public List<?> getAllModelChildren()
   {
      List<?> result = new ArrayList<Object>( );
      DisplayInfo displayInfo = getDisplayInfo( );
      if( displayInfo instanceof CollapseInfo )
      {
         CollapseInfo collapseInfo = (CollapseInfo) displayInfo;
         // Children are gathered as if the part were expanded: with delivery off, the state is set
         // to expanded, getModelChildren is read, and the saved state is restored, so no
         // notifications reach listeners. For example, a collapsed info goes to false, the
         // children are collected, and it returns to true.
         boolean wasCollapsed = collapseInfo.isCollapsed( );
         collapseInfo.eSetDeliver( false );
         collapseInfo.setCollapsed( false );
         result.addAll( getModelChildren( ) );
         collapseInfo.setCollapsed( wasCollapsed );
         collapseInfo.eSetDeliver( true );
         return result;
      } else
      {
         // Without a CollapseInfo, the base class result is returned unchanged.
         return super.getAllModelChildren( );
      }
   }
}
