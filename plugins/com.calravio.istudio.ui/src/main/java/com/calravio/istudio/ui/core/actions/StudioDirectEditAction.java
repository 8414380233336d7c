/*
 * A direct-edit action that stays disabled while the editor's file is read-only and otherwise
 * follows GEF's own enablement; the part must be a BaseGEFEditorWithFlyoutPalette because
 * calculateEnabled casts it.
 */
package com.calravio.istudio.ui.core.actions;

import com.calravio.istudio.ui.core.editor.BaseGEFEditorWithFlyoutPalette;

import org.eclipse.gef.ui.actions.DirectEditAction;
import org.eclipse.ui.IWorkbenchPart;

public class StudioDirectEditAction extends DirectEditAction
{
   	
    public StudioDirectEditAction(IWorkbenchPart a_part) {
        super(a_part);
        m_part = a_part;
    }
    
    protected boolean calculateEnabled()
    {
      BaseGEFEditorWithFlyoutPalette editor = (BaseGEFEditorWithFlyoutPalette)m_part;
          if( editor.isReadOnlyFile() ){
          	return false;
          }
          
      // default to GEF behavior
      return super.calculateEnabled();
    }
    
    private final IWorkbenchPart m_part;
}
