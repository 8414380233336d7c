/*
 * Edit part for a Diagram model: an opaque figure with an XYLayout holds the figures of the
 * diagram's contents, which serve as the model children. Layout and drop requests go to the two
 * installed policies, and dragging on the background starts a marquee selection. A notification
 * whose notifier is a Diagram refreshes this part and each child before the base handling runs.
 */
package com.calravio.istudio.ui.core.editparts;

import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.editpolicies.XYLayoutEditPolicyImpl;
import com.calravio.istudio.ui.core.model.Diagram;

import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.tools.MarqueeDragTracker;

public class DiagramEditPart extends BaseEditPart
{
   public DiagramEditPart(final EObject a_model)
   {
      super( a_model );
   }

   protected IFigure createFigure()
   {
      Figure fig = new Figure( );
      fig.setOpaque( true );
      fig.setLayoutManager( new XYLayout( ) );
      return fig;
   }

   protected void createEditPolicies()
   {
      this.installEditPolicy( EditPolicy.LAYOUT_ROLE, new XYLayoutEditPolicyImpl( ) );
      // Installed under its own role key so that it sits next to the layout policy instead of
      // replacing the one under LAYOUT_ROLE.
      this.installEditPolicy( "GenericDropLayoutEditPolicy", new GenericDropLayoutEditPolicy( ) );
   }

   protected List getModelChildren()
   {
      return ( (Diagram) getModel( ) ).getContents( );
   }

   /* for marquee selection */
   public DragTracker getDragTracker(Request a_request)
   {
      return new MarqueeDragTracker( );
   }

   /**
    * Handles further refinement of how to process {@code Notification}s within subclasses.
    * 
    * @param a_notification the core <code>Notification</code> received from the core model artifacts being observed.
    */
   public void handleCoreNotification( final Notification a_notification )
   {
      //If the notification comes from a Diagram then refresh this EditPart and its children.
      if( a_notification.getNotifier( ) instanceof com.calravio.istudio.ui.core.model.Diagram )
      {
         refreshAll( );
      }
      // The base handling runs after the refresh for every notification, whether or not it came
      // from a Diagram.
      super.handleCoreNotification( a_notification );
   }

   private void refreshAll()
   {
      // This part is refreshed first so its children match the diagram contents; then every child
      // is refreshed, including the ones that already existed.
      this.refresh( );
      for( Iterator it = getChildren( ).iterator( ); it.hasNext( ); )
      {
         EditPart child = (EditPart) it.next( );
         child.refresh( );
      }
   }

   /**
    * 
    * 
    * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#isSelected()
    */
   final protected boolean isSelected()
   {
      // The diagram counts as selected only when no edit part in the viewer is selected.
      return getViewer( ).getSelectedEditParts( ).isEmpty( );
   }
}
