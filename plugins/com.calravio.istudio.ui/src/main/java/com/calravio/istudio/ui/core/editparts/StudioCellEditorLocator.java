package com.calravio.istudio.ui.core.editparts;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.tools.CellEditorLocator;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Text;

/**
 * Specifies the position of the direct editor for text in a view / edit part.
 * 
 */
public class StudioCellEditorLocator implements CellEditorLocator
{

   private IFigure m_figure;

   public StudioCellEditorLocator(IFigure a_figure)
   {
      this.m_figure = a_figure;
   }

   /**
    * Sets the bounds of the celleditor to the bounds of the figure, using the
    * preferred height of the text widget.
    * 
    * @see CellEditorLocator#relocate(CellEditor)
    */
   public void relocate(CellEditor a_celleditor)
   {
      // The cell editor's control must be a Text, or this cast fails.
      Text text = (Text)a_celleditor.getControl();
      // -1 is SWT.DEFAULT and asks for the preferred size. Only its height is used, so the editor
      // is as wide as the figure and one text line tall.
      Point pref = text.computeSize(-1, -1);
      // The bounds are copied so that translating to absolute coordinates leaves the figure's own
      // bounds unchanged.
      Rectangle rect = this.m_figure.getBounds().getCopy();
      this.m_figure.translateToAbsolute(rect);
      text.setBounds(rect.x, rect.y, rect.width, pref.y);
   }

}
