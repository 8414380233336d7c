/*
 * Draws a relation as a polyline connection whose foreground color comes from the preference store
 * and which can carry a multiplicity label placed by a MultiplicityLocator. Colors are kept in
 * fields and disposed before they are replaced and again in finalize.
 */
package com.calravio.istudio.ui.core.figures;

import com.calravio.istudio.ui.preferences.IStudioColorPreferencePage;
import com.calravio.istudio.ui.preferences.IStudioPreferenceStore;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.swt.graphics.Color;

public class RelationFigure extends PolylineConnection
{
	
    /**
     * Values accepted by setMultiplicity; each one maps to a single label text.
     */
    public static final int ZERO_TO_ONE = 0;
    public static final int ONE_TO_ONE = 1;
    public static final int ZERO_TO_MANY = 2;
    public static final int ONE_TO_MANY = 3;

    private int m_multiplicity;

    private MultiplicityLocator m_locator = new MultiplicityLocator(this);

    private Label m_multLabel = null;

    private Color m_EditableFgColor;
    private Color m_ReadOnlyFgColor;

    /**
     * A connection line is drawn in its foreground color, so only the foreground key is read; e.g.
     * the name "Relation" reads RelationFgEditable.
     */
    public void setEditableColors(String a_name)
    {
        IStudioPreferenceStore store = new IStudioPreferenceStore();
        if( m_EditableFgColor != null )
        	m_EditableFgColor.dispose();
        m_EditableFgColor = new Color(null, store.getRGB(a_name + "FgEditable", IStudioColorPreferencePage.s_enabledFg) ); //$NON-NLS-1$
        setForegroundColor(m_EditableFgColor);
    }

    public void setReadOnlyColors(String a_name)
    {
        IStudioPreferenceStore store = new IStudioPreferenceStore();
        if( m_ReadOnlyFgColor != null )
        	m_ReadOnlyFgColor.dispose();
        m_ReadOnlyFgColor = new Color(null, store.getRGB(a_name + "FgReadOnly", IStudioColorPreferencePage.s_disabledFg) ); //$NON-NLS-1$
        setForegroundColor(m_ReadOnlyFgColor);
    }

    protected void finalize() throws Throwable
	{
		try
		{
			if(m_EditableFgColor!=null)
			{
				m_EditableFgColor.dispose();
				m_EditableFgColor=null;
			}
			if(m_ReadOnlyFgColor!=null)
			{
				m_ReadOnlyFgColor.dispose();
				m_ReadOnlyFgColor=null;
			}
		}
		finally
		{
			super.finalize();
		}
	}

    /**
     * Removes the previous label before choosing a new one. For a value outside the four constants
     * no new label is made: an earlier label is removed and added again with the same text, and if
     * there was none, no label appears.
     */
    public void setMultiplicity(int a_multiplicity)
    {
        m_multiplicity = a_multiplicity;
        if (m_multLabel != null)
        {
            remove(m_multLabel);
        }
        if(m_multiplicity == ONE_TO_MANY) {
        	m_multLabel = new Label("1 .. *"); //$NON-NLS-1$
        } else if (m_multiplicity == ONE_TO_ONE) {
        	m_multLabel = new Label("1 .. 1"); //$NON-NLS-1$
        } else if (m_multiplicity == ZERO_TO_MANY) {
        	m_multLabel = new Label("0 .. *"); //$NON-NLS-1$
        } else if (m_multiplicity == ZERO_TO_ONE) {
        	m_multLabel = new Label("0 .. 1"); //$NON-NLS-1$
        }

        if (m_multLabel != null)
        {
            // The locator reads the label's size, so it receives the label before the label is
            // added with the locator as its constraint.
            m_locator.setMultiplicityLabel(m_multLabel);
            add(m_multLabel, m_locator);
        }
    }

}
