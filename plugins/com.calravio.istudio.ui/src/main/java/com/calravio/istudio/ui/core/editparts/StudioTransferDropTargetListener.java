package com.calravio.istudio.ui.core.editparts;

import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplayInfo;
import com.calravio.istudio.ui.explorer.dnd.StudioTransfer;

import java.util.Collections;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.dnd.AbstractTransferDropTargetListener;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.jface.util.TransferDropTargetListener;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.Transfer;

/**
 * This class requests a drop on the edit part and executes the command
 * delegating to the edit part the determination of being dropable on the part.
 * 
 * @see org.eclipse.gef.dnd.AbstractTransferDropTargetListener#createTargetRequest
 * 
 */
public class StudioTransferDropTargetListener extends AbstractTransferDropTargetListener
      implements TransferDropTargetListener
{

   public StudioTransferDropTargetListener(EditPartViewer a_viewer)
   {
      super(a_viewer, StudioTransfer.getInstance());
   }

   public StudioTransferDropTargetListener(EditPartViewer a_viewer, Transfer a_xfer)
   {
      super(a_viewer, a_xfer);
   }

   /**
    * Updates the location parameter of the request.
    * 
    * @see org.eclipse.gef.dnd.AbstractTransferDropTargetListener#updateTargetRequest()
    */
   protected void updateTargetRequest()
   {
      ((CreateRequest)getTargetRequest()).setLocation(getDropLocation());
   }

   /**
    * Creates an empty CreateRequest and sets the factory on it.
    * 
    * @see org.eclipse.gef.dnd.AbstractTransferDropTargetListener#createTargetRequest()
    */
   protected Request createTargetRequest()
   {
      CreateRequest request = new CreateRequest();
      // singletonMap is immutable, so edit parts can read this extended data but cannot add to it.
      request.setExtendedData(Collections.singletonMap(
      // This key marks this transfer drop target listener as the source of
      // the create request
            "source", this));
      // All requests share the one factory. Drag-over and drop set its signature before the
      // request is used.
      request.setFactory(m_factory);
      return request;
   }

   // ----------------------------------------------------------------------------------------------------------------

   /**
    * @see org.eclipse.gef.dnd.AbstractTransferDropTargetListener#handleDrop()
    */
   @Override
   protected void handleDrop()
   {
      // Only the first dragged signature is used, so dragging several objects creates one.
      StudioTransfer.EModelObjectSignature[] signatures = (StudioTransfer.EModelObjectSignature[])getCurrentEvent().data;

      // The signature must be set before super.handleDrop, which gets the command that uses the
      // factory.
      m_factory.setSignature(signatures[0]);
      super.handleDrop();
   }

   @Override
   protected void handleDragOver()
   {

      // The event carries no data before the drop, so the signatures are decoded through the
      // transfer from the current data type. If this gives null, only the default handling runs.
      StudioTransfer.EModelObjectSignature[] signatures = (StudioTransfer.EModelObjectSignature[])StudioTransfer.getInstance().nativeToJava(
            getCurrentEvent().currentDataType);

      if(signatures != null)
      {
         m_factory.setSignature(signatures[0]);
         // The factory is updated first so the command query in isDropTarget sees the dragged
         // object. A move is offered only when the target returns an executable command.
         getCurrentEvent().detail = isDropTarget(getTargetEditPart()) ? DND.DROP_MOVE : DND.DROP_NONE;

         getCurrentEvent().feedback = DND.FEEDBACK_SCROLL | DND.FEEDBACK_EXPAND;
      }
      super.handleDragOver();
   }

   /**
    * Expands a collapsed target edit part while hovering over it.
    * 
    * @see org.eclipse.gef.dnd.AbstractTransferDropTargetListener#handleHover()
    */
   @Override
   protected void handleHover()
   {
      super.handleHover();

      // Only a BaseEditPart target is handled. A collapsed part is expanded while the drag hovers
      // over it.
      EditPart target = getTargetEditPart();
      if(!(target instanceof BaseEditPart))
      {
         return;
      }
      BaseEditPart targetEditPart = (BaseEditPart)target;
      DisplayInfo displayInfo = targetEditPart.getDisplayInfo();
      if(displayInfo != null)
      {
         if(displayInfo instanceof CollapseInfo && ((CollapseInfo)displayInfo).isCollapsed())
         {
            boolean collapsed = ((CollapseInfo)displayInfo).isCollapsed();
            if(collapsed)
            {
               ((CollapseInfo)displayInfo).setCollapsed(false);
            }
         }
      }
   }

   private boolean isDropTarget(EditPart a_targetEditPart)
   {
      if(a_targetEditPart != null)
      {
         Command command = a_targetEditPart.getCommand(getTargetRequest());
         // A null command or one that cannot execute means the drop is refused.
         return (command != null) && command.canExecute();
      }
      else
      {
         return false;
      }
   }

   private StudioCreationFactory m_factory = new StudioCreationFactory();

}
