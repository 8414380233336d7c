package com.calravio.istudio.ui.core.figures;

import org.eclipse.draw2d.Figure;

/**
 * For indentation of nested lists, we need a seperate figure to allow
 * you to click in the indented area as apposed to have an indent on a
 * label, where you have to click on the label itself. <br>
 * For long List entries. The indented area is as large as possible, this
 * allows you to collapse a nested list without it automatically expanding
 * after colpasing. Having a large slit, instead of just an icon, makes
 * it impossible.
 */
public class IndentationFigure extends Figure
{
  /**
    * single indentation figure width.
    */
  public static final int SINGLE_INDENT = 16;

  /**
   * The width in pixels, always kept equal to the size and preferred width set in setWidth.
   */
  private int indentationWidth = SINGLE_INDENT;

  /**
    * Creates a new Indentation Figure with SINGLE_INDENT width and height
    * 0.
    * An IndentationFigure is usually not visible.
    * Used width and height only serve to keep an IndentationFigure at
    * the same index.
    */
  public IndentationFigure()
  {
    // One indent, 16 pixels.
    this(1);
  }

  /**
    * Creates a new Indentation Figure for nrIndents. Not visible.
    * @param nrIndents the number of indentation widths requested.
    */
  public IndentationFigure(int nrIndents)
  {
    // Hidden. The figure only reserves horizontal space and has zero height.
    setVisible(false);
    // The width is nrIndents times 16, so 3 indents give 48 pixels.
    setWidth(nrIndents * SINGLE_INDENT);
  }

  /**
    * Set the width and preferredWidth to the specified indentation width.
    * @param a_indentationWidth the width of the indentation in pixels.
    */
  public void setWidth( int a_indentationWidth )
  {
    indentationWidth = a_indentationWidth;
    setSize(indentationWidth, 0);
    setPreferredSize(indentationWidth, 0);
  }

  /**
    * Returns the number of pixels for this indentationfigure
    * @return the width of this figure in pixels. This always equals the
    * preferred width for this figure.
    */
  public int getWidth()
  {
    return indentationWidth;
  }
}
