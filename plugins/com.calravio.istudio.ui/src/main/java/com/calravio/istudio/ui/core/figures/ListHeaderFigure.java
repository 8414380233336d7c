/*
 * Draws one list header row: an optional indentation figure followed by a label with a plus or
 * minus icon. The row is laid out by hand in setBounds and sized from the label plus the indent
 * width. The header listens to mouse presses on its own label, and a left click on the icon fires
 * a COLLAPSE or EXPAND property change that ListFigure exposes as collapse listeners. setCollapsed
 * swaps the icon, so the icon on screen is also the state that the click handler reads.
 */
package com.calravio.istudio.ui.core.figures;

import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

public class ListHeaderFigure extends Figure implements MouseListener
{
    private DualIconLabel labelFigure = null;
    private IndentationFigure indentationFigure = null;
    private ConnectionAnchor m_anchor = new TwoEdgeConnectionAnchor(this);

    /**
     * Plus marks a collapsed list and minus an expanded one; the click handler compares the icon
     * on screen against these fields.
     */
    private Image m_plus = IStudioUIPlugin.getImage("plus.ico");  //$NON-NLS-1$
    private Image m_minus = IStudioUIPlugin.getImage("minus.ico");   //$NON-NLS-1$

    /**
     * Property names fired with null old and new values, so only the name carries meaning.
     */
    public static final String COLLAPSE = "collapse"; //$NON-NLS-1$
    public static final String EXPAND = "expand";     //$NON-NLS-1$

    /**
     * When false, clicks on the icon are ignored and setCollapsed leaves the icon unchanged.
     */
    private boolean m_collapsable = true;
    /**
     * Constructor for ListHeaderFigure
     */
    public ListHeaderFigure(String name, int nrIndents)
    {
        // With zero or negative indents no indentation figure exists, and the indentation width is
        // 0.
        if (nrIndents > 0)
        {
            indentationFigure = new IndentationFigure(nrIndents);
            add(indentationFigure);
        }
        labelFigure = new DualIconLabel(name);
        // Starts in the expanded state, showing minus.
        labelFigure.setIcon(m_minus);
        // The header is its own mouse listener, so a subclass can override mousePressed to change
        // how clicks are handled.
        labelFigure.addMouseListener(this);
        add(labelFigure);
    }

    public ListHeaderFigure(String name)
    {
        this(name, 0);
    }

    public ConnectionAnchor getAnchor()
    {
        return m_anchor;
    }

    public void mouseDoubleClicked(MouseEvent me)
    {
    }

    public void mousePressed(MouseEvent me)
    {
        // Needs the left button, a collapsible header and a visible icon, and the click must also
        // fall inside the icon's bounds.
        if (me.button == 1 && m_collapsable && labelFigure.getIcon() != null)
        {
            if (labelFigure.getIconBounds().contains(me.x, me.y))
            {
                // A minus icon means expanded, so the click asks to collapse; plus asks to expand.
                // Any other icon, e.g. one set through setIcon, fires nothing, but the press is
                // still consumed.
                if (labelFigure.getIcon().equals(m_minus))
                    firePropertyChange(COLLAPSE, null, null);
                else if (labelFigure.getIcon().equals(m_plus))
                    firePropertyChange(EXPAND, null, null);
                me.consume();
            }
        }
    }

    public void mouseReleased(MouseEvent me)
    {
    }

    public void setName(String a_name)
    {
        labelFigure.setText(a_name);
    }

    public void setCollapsable(boolean a_collapsable)
    {
        m_collapsable = a_collapsable;
    }

    public boolean isCollapsable()
    {
        return m_collapsable;
    }

    public void setCollapsed(boolean a_collapsed)
    {
        // When the header is not collapsible, the icon stays as it was.
        if (m_collapsable)
        {
            if (a_collapsed) {   // plus icon for collapsed list
                labelFigure.setIcon(m_plus);
            }
            else
            {
                labelFigure.setIcon(m_minus);
            }
        }
    }

    /**
     * Set the icon to be shown as the list's icon.
     * @param a_image The icon of the list.
     */

    public void setIcon(Image a_image)
    {
        labelFigure.setIcon(a_image);
    }

    /**
     * Only the field changes; the icon on screen updates at the next setCollapsed call, and until
     * then a click on the old minus image fires nothing.
     */
    public void setMinusIcon(Image a_minus)
    {
        m_minus = a_minus;
    }

    public void setPlusIcon(Image a_plus)
    {
        m_plus = a_plus;
    }

    /**
     * Set the icon to be shown as an additional icon.
     * @param a_image The additional icon.
     */

    public void setAdditionalIcon(Image a_image)
    {
        labelFigure.setAdditionalIcon(a_image);
    }

    /**
     * Add a mouse listener for the additional image.
     * @param a_mouseListener
     */
    public void addAdditionalImageMouseListener(MouseListener a_mouseListener)
    {
        labelFigure.getAdditionalImageFigure().addMouseListener(a_mouseListener);
    }




    public int getIndentationWidth()
    {
        if (indentationFigure != null) {
            return indentationFigure.getWidth();
        }
        return 0;
    }
    /**
     * Places the indentation at the left and gives the label the remaining width, e.g. bounds with
     * x=10 and width=200 and an indent width of 16 put the label at x=26 with width 184.
     */
    public void setBounds(Rectangle a_rect)
    {
        super.setBounds(a_rect);

        int indentWidth = getIndentationWidth();
        if (indentationFigure != null) {
            indentationFigure.setBounds(new Rectangle(a_rect.x, a_rect.y, indentWidth, 0));
        }
        labelFigure.setBounds(new Rectangle(a_rect.x + indentWidth, a_rect.y, a_rect.width - indentWidth, a_rect.height));
    }

    /**
     * The width is the label's minimum width plus the indent; the height comes from the label
     * alone.
     */
    public Dimension getMinimumSize(int a_widthHint, int a_heightHint)
    {
        int indentWidth = getIndentationWidth();
        Dimension labelDim = labelFigure.getMinimumSize(a_widthHint, a_heightHint);
        return new Dimension(labelDim.width + indentWidth, labelDim.height);
    }

    public Dimension getPreferredSize(int a_widthHint, int a_heightHint)
    {
        int indentWidth = getIndentationWidth();
        Dimension labelDim = labelFigure.getPreferredSize(a_widthHint, a_heightHint);
        return new Dimension(labelDim.width + indentWidth, labelDim.height);
    }
}
