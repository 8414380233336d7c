package com.calravio.istudio.ui.core.editparts;

import com.calravio.istudio.ui.core.editor.BaseGEFEditorWithFlyoutPalette;

import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;

/**
 * <code>LocalBaseEditPartHelper</code> acts as an helper class to be shared by the EditParts of this package.
 */
class LocalBaseEditPartHelper
{
   /**
    * Obtaining the <code>BaseGEFEditorWithFlyoutPalette</code>based on the <code>EditPartViewer</code>
    * 
    * @param a_editPart
    *           the EditPart whose editor is requested
    *           
    * @return the <code>BaseGEFEditorWithFlyoutPalette</code> for the editor 
    */
   static BaseGEFEditorWithFlyoutPalette getStudioGEFEditor( final EditPart a_editPart )
   {
      // Call only while the part is in a viewer; the casts require a DefaultEditDomain whose
      // editor part is a BaseGEFEditorWithFlyoutPalette, otherwise ClassCastException is thrown.
      EditPartViewer viewer = a_editPart.getViewer( );
      DefaultEditDomain editDomain = (DefaultEditDomain) viewer.getEditDomain( );
      return (BaseGEFEditorWithFlyoutPalette) editDomain.getEditorPart( );
   }
}
