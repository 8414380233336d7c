/*
 * Adds a new attribute implementation, marked as not related, to a Component Implementation in a
 * GEF editor. calculateEnabled accepts one selected edit part: either an attribute implementation,
 * or an attribute implementation list whose parent is a CompImplEditPart. run climbs from that
 * selection to the component implementation edit part and builds the command. The command runs
 * only when the component implementation's component reference resolves to a Component.
 */
package com.calravio.istudio.ui.bii.actions;

import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.AddAttributeImplementationCommand;
import com.calravio.istudio.ui.bii.editparts.AttrImplEditPart;
import com.calravio.istudio.ui.bii.editparts.AttrImplListEditPart;
import com.calravio.istudio.ui.bii.editparts.CompImplEditPart;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;

import org.eclipse.gef.EditPart;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Adds a not related attribute implementation to the attributeimplementationlist of a Component Implementation.
 */
public class AddNotRelatedAttrImplAction extends StudioSelectionAction
{
  public static final String ADD_NOT_REL_ATTR_IMPL = "com.calravio.istudio.ui.bii.AddNotRelatedRelatedAttributeImplementation"; //$NON-NLS-1$
  public AddNotRelatedAttrImplAction(IWorkbenchPart part)
  {
    super(part);
    setText(IStudioUIPlugin.getString("AddAttrImplAction.AddNotRelatedAttrImpl")); //$NON-NLS-1$
    setId(ADD_NOT_REL_ATTR_IMPL);
  }

  @Override
  protected boolean calculateEnabled()
  {
    if (super.calculateEnabled())
    {
      ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();
      if (selectionProvider != null && selectionProvider.getSelection() instanceof IStructuredSelection)
      {
          IStructuredSelection selection = (IStructuredSelection) selectionProvider.getSelection();
          if (selection.size() == 1)
          {
              Object selectedEditPart = selection.getFirstElement();
              // An attribute implementation is accepted without checking its ancestors. A list is
              // accepted only when it sits directly under a component implementation.
              if (selectedEditPart instanceof AttrImplEditPart
                  || (selectedEditPart instanceof AttrImplListEditPart && ((EditPart) selectedEditPart)
                      .getParent() instanceof CompImplEditPart))
              {
                  return true;
              }
          }
      }
    }
    return false;
  }

  public void run()
  {
    ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();
    IStructuredSelection selection = (IStructuredSelection) selectionProvider.getSelection();
    BaseEditPart selectedEditPart = (BaseEditPart) selection.getFirstElement();
    // The walk starts at the parent. For an attribute implementation the parent is the list, which
    // is lifted one more level. For a list the parent is already the component implementation.
    EditPart compImplEditPart = selectedEditPart.getParent();
    if (compImplEditPart instanceof AttrImplListEditPart)
      compImplEditPart = compImplEditPart.getParent();
    if (compImplEditPart instanceof CompImplEditPart)
    {
      ComponentImplementation compImpl = (ComponentImplementation) ((CompImplEditPart) compImplEditPart).getModel();
      ComponentRefDT compRef = compImpl.getComponent();
      // The command is built only when the component reference exists and its idref resolves;
      // otherwise run ends with no change.
      if (compRef != null)
      {
          Component comp = (Component) compRef.getIdref();
          if (comp != null)
          {
            // No attribute is named; the command gets only the owning component implementation and
            // the not-related flag.
            AddAttributeImplementationCommand cmd = new AddAttributeImplementationCommand();
            cmd.setRelated(false);
            cmd.setCompImpl(compImpl);
            execute(cmd);
          }
      }
    }
  }
}
