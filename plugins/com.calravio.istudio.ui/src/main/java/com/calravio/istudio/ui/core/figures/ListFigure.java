/*
 * Builds a vertically stacked list figure: a header row with a collapse icon, an optional second
 * header row, and a content figure that callers fill with child figures. Setters for the name,
 * icons and collapse state forward to the header, and collapse listeners are registered on the
 * header, which fires the property changes when its icon is clicked. The three color setters load
 * colors from the preference store and apply them as the figure's background and foreground. Each
 * color is kept in a field so it can be disposed when it is replaced or when the figure is
 * finalized.
 */
package com.calravio.istudio.ui.core.figures;

import com.calravio.istudio.ui.preferences.IStudioColorPreferencePage;
import com.calravio.istudio.ui.preferences.IStudioPreferenceStore;

import java.beans.PropertyChangeListener;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.ToolbarLayout;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class ListFigure extends Figure implements ICollapsibleFigure
{
    /**
     * Assigned only in the constructor, so getListContentFigure returns the same container for the
     * list's children for the figure's whole life.
     */
    private ListContentFigure listContentFigure = null;
    /**
     * Always created, even when no name is given; in that case it is not added as a child, so
     * setName, setCollapsed and the listener methods still work but nothing is shown.
     */
    private ListHeaderFigure listHeaderFigure = null;
    /**
     * Null until addAdditionalHeaderFigure runs and again after removeAdditionalHeaderFigure;
     * setAdditionalHeaderText needs it to be non-null.
     */
    private ListHeaderFigure additionalHeaderFigure = null;
    /**
     * Indent level of the name header; the additional header is indented one level deeper.
     */
    private int m_nrIndents;
    /**
     * Attaches connections to the figure's left or right edge, depending on which side of its
     * center the other end lies.
     */
    private ConnectionAnchor m_anchor = new TwoEdgeConnectionAnchor(this);

    /**
     * This figure owns each of these colors: it creates each one from a preference RGB, disposes
     * it before replacing it, and disposes it again in finalize.
     */
    private Color m_EditableBgColor;
    private Color m_EditableFgColor;
    private Color m_ReadOnlyBgColor;
    private Color m_ReadOnlyFgColor;
    private Color m_HiddenFgColor;
    private Color m_HiddenBgColor;

    /**
     * Constructor for ListFigure
     */

    public ListFigure(String listName, boolean useListBorder)
    {
        // An unindented list with no additional header row.
        this(listName, 0, useListBorder, null);
    }

    /**
     * Constructor for ListFigure
     */

    public ListFigure(String listName, int nrIndents, boolean useListBorder)
    {
        this(listName, nrIndents, useListBorder, null);

    }

    public ListFigure(String listName, int nrIndents, boolean useListBorder, String additionalHeaderInfo)
    {

        m_nrIndents = nrIndents;

        // Vertical layout; stretching the minor axis gives the header, the additional header and
        // the content the full width of the list.
        ToolbarLayout listLayout = new ToolbarLayout(false);
        listLayout.setStretchMinorAxis(true);
        setLayoutManager(listLayout);
        if (useListBorder)
        {
            setBorder(new ListFigureBorder());
        }

        //      add the list header
        if (listName == null)
        {
            listHeaderFigure = new ListHeaderFigure("", nrIndents);
        }
        else
        {
            listHeaderFigure = new ListHeaderFigure(listName, nrIndents);
            add(listHeaderFigure);
        }

        // This runs before the content figure exists, so the additional header is appended right
        // after the name header.
        if (additionalHeaderInfo != null)
        {
            addAdditionalHeaderFigure(additionalHeaderInfo);
        }

        //      add the list content figure
        listContentFigure = new ListContentFigure();
        // Added last so that it sits below every header row; addAdditionalHeaderFigure uses its
        // index to insert later headers above it.
        add(listContentFigure);


        // The figure is opaque so that the background color set by the color setters is painted.
        setOpaque(true);
    }

    /**
     * Disposes each SWT color still held, because these are operating-system resources that
     * garbage collection does not free by itself; super.finalize runs even if a dispose call
     * throws.
     */
    protected void finalize() throws Throwable
    {
        try
        {
            if (m_EditableBgColor != null)
            {
                m_EditableBgColor.dispose();
                m_EditableBgColor = null;
            }
            if (m_EditableFgColor != null)
            {
                m_EditableFgColor.dispose();
                m_EditableFgColor = null;
            }
            if (m_ReadOnlyBgColor != null)
            {
                m_ReadOnlyBgColor.dispose();
                m_ReadOnlyBgColor = null;
            }
            if (m_ReadOnlyFgColor != null)
            {
                m_ReadOnlyFgColor.dispose();
                m_ReadOnlyFgColor = null;
            }
            if (m_HiddenBgColor != null)
            {
                m_HiddenBgColor.dispose();
                m_HiddenBgColor = null;
            }
            if (m_HiddenFgColor != null)
            {
                m_HiddenFgColor.dispose();
                m_HiddenFgColor = null;
            }
        }
        finally
        {
            super.finalize();
        }
    }

    /**
     * 
     * @return The list content figure.
     */

    public ListContentFigure getListContentFigure()
    {
        return listContentFigure;
    }

    /**
     * 
     * @return The list header figure;
     */

    public ListHeaderFigure getListHeaderFigure()
    {
        return listHeaderFigure;
    }
    /**
     * Add an additional header figure with the given additional information.
     * @param additionalHeaderInfo The header information.
     */

    public void addAdditionalHeaderFigure(String additionalHeaderInfo)
    {
        // The extra row is indented one level deeper than the name header. Its mousePressed
        // override replaces the collapse handling that ListHeaderFigure registers on its label, so
        // a left click here never fires COLLAPSE or EXPAND and is consumed instead.
        additionalHeaderFigure = new ListHeaderFigure(additionalHeaderInfo, m_nrIndents + 1)
        {
            // swallow left clicks on the additional header
            public void mousePressed(MouseEvent a_event)
            {
                if (a_event.button == 1)
                {
                    a_event.consume();
                }
            }
        };
        // Without an icon the row shows only its text.
        additionalHeaderFigure.setIcon(null);
        // Once the content figure exists, the new header goes directly before it, after the header
        // if that is visible.
        if (getChildren().contains(listContentFigure))
        {
            // Inserting at the content's index pushes the content one place down, so repeated
            // calls stack the rows in call order above it.
            add(additionalHeaderFigure, getChildren().indexOf(listContentFigure));
        }
        else
        {
            // Reached only when the content figure is not yet a child, as during construction.
            add(additionalHeaderFigure);
        }
    }

    /**
     * Remove the additional list header figure.
     */

    public void removeAdditionalHeaderFigure()
    {
        // Only the most recent additional header is removed; clearing the field makes
        // getAdditionalHeaderFigure return null afterwards.
        remove(additionalHeaderFigure);
        additionalHeaderFigure = null;
    }

    /**
     * 
     * @return The additional header figure.
     */

    public ListHeaderFigure getAdditionalHeaderFigure()
    {
        return additionalHeaderFigure;
    }

    /**
     * Set the name of the list.
     * @param a_name The name of the list.
     */

    public void setName(String a_name)
    {
        listHeaderFigure.setName(a_name);
    }

    /**
     * Set the text to be shown in the additional header figure.
     * @param a_text
     */

    public void setAdditionalHeaderText(String a_text)
    {
        additionalHeaderFigure.setName(a_text);
    }

    /**
     * Only switches the header between its plus and minus icons; the content figure is not changed
     * here.
     */
    public void setCollapsed(boolean a_collapsed)
    {
        listHeaderFigure.setCollapsed(a_collapsed);
    }

    /**
     * Set the icon to be shown as the list's icon.
     * @param a_image The icon of the list.
     */

    public void setIcon(Image a_image)
    {
        listHeaderFigure.setIcon(a_image);
    }

    /**
     * Set the minus icon for this object.
     * @param a_minus
     */
    public void setMinusIcon(Image a_minus)
    {
        listHeaderFigure.setMinusIcon(a_minus);
    }

    /**
     * Set the plus icon for this object.
     * @param a_plus
     */
    public void setPlusIcon(Image a_plus)
    {
        listHeaderFigure.setPlusIcon(a_plus);
    }


    /**
     * Reads keys made from the given name plus a suffix, e.g. "Class" gives ClassBgEditable and
     * ClassFgEditable, and falls back to the enabled defaults from the color preference page. Each
     * old color is disposed before its replacement is created, so repeated calls do not pile up
     * colors. A null device makes SWT use the current display.
     */
    public void setEditableColors(String a_name)
    {
        IStudioPreferenceStore store = new IStudioPreferenceStore();
        if (m_EditableBgColor != null)
            m_EditableBgColor.dispose();
        m_EditableBgColor = new Color(null, store.getRGB(a_name + "BgEditable", IStudioColorPreferencePage.s_enabledBg));
        setBackgroundColor(m_EditableBgColor);
        if (m_EditableFgColor != null)
            m_EditableFgColor.dispose();
        m_EditableFgColor = new Color(null, store.getRGB(a_name + "FgEditable", IStudioColorPreferencePage.s_enabledFg));
        setForegroundColor(m_EditableFgColor);
    }

    /**
     * Same steps as setEditableColors, using the read-only keys and the disabled defaults.
     */
    public void setReadOnlyColors(String a_name)
    {
        IStudioPreferenceStore store = new IStudioPreferenceStore();
        if (m_ReadOnlyBgColor != null)
            m_ReadOnlyBgColor.dispose();
        m_ReadOnlyBgColor = new Color(null, store.getRGB(a_name + "BgReadOnly", IStudioColorPreferencePage.s_disabledBg));
        setBackgroundColor(m_ReadOnlyBgColor);
        if (m_ReadOnlyFgColor != null)
            m_ReadOnlyFgColor.dispose();
        m_ReadOnlyFgColor = new Color(null, store.getRGB(a_name + "FgReadOnly", IStudioColorPreferencePage.s_disabledFg));
        setForegroundColor(m_ReadOnlyFgColor);
    }

    /**
     * Same steps, using its own two fields; the background is read from the editable key and the
     * foreground from the read-only key.
     */
    public void setHiddenColors(String a_name)
    {
        IStudioPreferenceStore store = new IStudioPreferenceStore();
        if (m_HiddenBgColor != null)
            m_HiddenBgColor.dispose();
        m_HiddenBgColor = new Color(null, store.getRGB(a_name + "BgEditable", IStudioColorPreferencePage.s_enabledBg));
        setBackgroundColor(m_HiddenBgColor);
        if (m_HiddenFgColor != null)
            m_HiddenFgColor.dispose();
        m_HiddenFgColor = new Color(null, store.getRGB(a_name + "FgReadOnly", IStudioColorPreferencePage.s_disabledFg));
        setForegroundColor(m_HiddenFgColor);
    }

    /**
     * Listeners receive property-change events named COLLAPSE or EXPAND from the header when its
     * minus or plus icon is clicked.
     */
    public void addCollapseListener(PropertyChangeListener a_listener)
    {
        listHeaderFigure.addPropertyChangeListener(a_listener);
    }

    public void removeCollapseListener(PropertyChangeListener a_listener)
    {
        listHeaderFigure.removePropertyChangeListener(a_listener);
    }

    /**
     * The indent level given at construction; the additional header uses this value plus one.
     */
    public int getNrIndents()
    {
        return m_nrIndents;
    }

    public ConnectionAnchor getAnchor()
    {
        return m_anchor;
    }
}
