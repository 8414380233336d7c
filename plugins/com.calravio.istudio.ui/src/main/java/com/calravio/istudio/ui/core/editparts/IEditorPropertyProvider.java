package com.calravio.istudio.ui.core.editparts;

import com.calravio.istudio.ui.core.editor.BaseGEFEditorWithFlyoutPalette;

/**
 * This Interface forces the implementors to provide the BaseGEFEditorWithFlyoutPalette of the editor they are associated with.
 */
interface IEditorPropertyProvider
{
   /**
    * 
    * @return the <code>BaseGEFEditorWithFlyoutPalette</code> for the editor where this <code>EditPart</code> resides
    */
   BaseGEFEditorWithFlyoutPalette getStudioGEFEditor();
}
