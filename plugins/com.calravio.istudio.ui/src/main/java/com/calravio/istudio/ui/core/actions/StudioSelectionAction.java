/*
 * Abstract base for selection actions that are disabled while the editor's file is read-only. Its
 * helpers read the selection and fall back to the site's selection provider when GEF's selection
 * list is empty.
 */
package com.calravio.istudio.ui.core.actions;

import com.calravio.istudio.ui.core.editor.BaseGEFEditorWithFlyoutPalette;

import java.util.Collections;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

public abstract class StudioSelectionAction extends SelectionAction
{
  public StudioSelectionAction(IWorkbenchPart a_part)
  {
    super(a_part);
        m_part = a_part;
  }

    protected org.eclipse.gef.EditPart getSelectedEditPart()
    {
        List<?> parts = getMultipleSelectedEditParts();
        // Returns null unless exactly one object is selected and that object is an EditPart.
        if (parts.size() == 1 && parts.get(0) instanceof EditPart)
            return (EditPart) parts.get(0);
        
        return null;
    }
    
    protected List<?> getMultipleSelectedEditParts()
    {
      List<?> parts = getSelectedObjects();

      // the selection provider may not forward selection
      // appropriately. Make sure we get actual selection from the
      // source instead
      if (parts.isEmpty() && getWorkbenchPart().getSite().getSelectionProvider() != null) {
        // The provider's selection is cast to IStructuredSelection, so another selection type
        // would fail here.
        parts = ((IStructuredSelection)getWorkbenchPart().getSite().getSelectionProvider().getSelection())
          .toList();
      }
        
      // Callers get a read-only view and cannot change the selection list.
      return Collections.unmodifiableList( parts );
    }
    
    protected boolean calculateEnabled()
    {
        BaseGEFEditorWithFlyoutPalette editor = (BaseGEFEditorWithFlyoutPalette) m_part;
        return !editor.isReadOnlyFile();
      
    }
    
  private IWorkbenchPart m_part;
}
