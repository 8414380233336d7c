package com.calravio.istudio.ui.core.figures;

import com.calravio.istudio.ui.preferences.IStudioColorPreferencePage;
import com.calravio.istudio.ui.preferences.IStudioPreferenceStore;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * This class is used for display of a single List entry
 */
public class ListEntryFigure extends Figure implements MouseListener
{

	private DualIconLabel labelFigure;
	
	private IndentationFigure indentationFigure;

	private ConnectionAnchor m_anchor;
	
	//store the colors
	private Color m_EditableBgColor;	
	private Color m_EditableFgColor;
	private Color m_ReadOnlyBgColor;
	private Color m_ReadOnlyFgColor;
	private Color m_HiddenFgColor;
	private Color m_HiddenBgColor;

	
	/**
	 * Constructor for a ListFigure item.
	 * An indentation figure is added whose width
	 * is based on nrIndents, if nrIndents is positive.
	 */
	public ListEntryFigure(String value, int nrIndents) 
	{
		super();

		labelFigure = null;
		indentationFigure = null;
		// Entries use a two-edge anchor, not the four-edge anchor of anchored lists.
		m_anchor = new TwoEdgeConnectionAnchor(this);

		// No indentation child is added for zero or negative nrIndents, and getIndentationWidth
		// then returns 0.
		if (nrIndents>0)
		{
			indentationFigure = new IndentationFigure(nrIndents);
			add(indentationFigure);
		}
		
		labelFigure	= new DualIconLabel(value);

		add(labelFigure);
		// Opaque so the background colors from the preference setters are painted.
		setOpaque(true);

		// Registered on the additional icon only. The listener methods below do nothing.
		labelFigure.getAdditionalImageFigure().addMouseListener(this);
	}

	/**
	 * Constructor
	 * @param value
	 */
	public ListEntryFigure(String value) 
	{
		this(value, 0);
	}
	
	/**
	 * Called by GC before the object disappears
	 * @see java.lang.Object#finalize()
	 */
	protected void finalize() throws Throwable 
	{
		// Each color here was created by this figure with new Color, so it is disposed here and
		// the field cleared.
		try
		{
			//release colors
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
	 * set the icon for this list entry
	 */
	public void setIcon(Image icon)
	{
		labelFigure.setIcon(icon);
	}
	
	/**
	 * Sets the foreground and background colors of this figure.
	 * based on the preference for an editable object.
	 * @param a_name  The preference to use
	 * @see org.eclipse.draw2d.Figure#setBackgroundColor(Color)
	 */
	public void setEditableColors(String a_name)
	{
		IStudioPreferenceStore store = new IStudioPreferenceStore();

		// Each setter owns its pair of colors and disposes the previous pair before allocating new
		// ones, so repeated calls do not accumulate colors.
		if (m_EditableBgColor != null)
			m_EditableBgColor.dispose();
		
		// The key is a_name plus a suffix, so a_name "X" reads "XBgEditable".
		m_EditableBgColor = new Color(null, store.getRGB(a_name + "BgEditable", 
										IStudioColorPreferencePage.s_enabledBg));
		super.setBackgroundColor(m_EditableBgColor);
		
		if (m_EditableFgColor != null)
			m_EditableFgColor.dispose();
		
		m_EditableFgColor = new Color(null, store.getRGB(a_name + "FgEditable", 
										IStudioColorPreferencePage.s_enabledFg));
		super.setForegroundColor(m_EditableFgColor);
	}

	/**
	 * Sets the foreground and background colors of this figure based on
	 * the preference for a read-only object.
	 * @param a_name  The preference to use
	 * @see org.eclipse.draw2d.Figure#setBackgroundColor(Color)
	 */
	public void setReadOnlyColors(String a_name)
	{
		IStudioPreferenceStore store = new IStudioPreferenceStore();

		if (m_ReadOnlyBgColor != null)
			m_ReadOnlyBgColor.dispose();
		
		m_ReadOnlyBgColor = new Color(null, store.getRGB(a_name + "BgReadOnly", 
									IStudioColorPreferencePage.s_disabledBg));
		super.setBackgroundColor(m_ReadOnlyBgColor);

		if (m_ReadOnlyFgColor != null)
			m_ReadOnlyFgColor.dispose();
		
		m_ReadOnlyFgColor = new Color(null, store.getRGB(a_name + "FgReadOnly", 
									IStudioColorPreferencePage.s_disabledFg));
		super.setForegroundColor(m_ReadOnlyFgColor);
	}

	/**
	 * Sets the foreground and background colors of this figure based on
	 * the preference for a hidden object.
	 * @param a_name  The preference to use
	 * @see org.eclipse.draw2d.Figure#setBackgroundColor(Color)
	 */
	public void setHiddenColors(String a_name)
	{
		IStudioPreferenceStore store = new IStudioPreferenceStore();

		if (m_HiddenBgColor != null)
			m_HiddenBgColor.dispose();

		// Hidden entries combine the editable background key with the read-only foreground key,
		// but keep their own Color objects.
		m_HiddenBgColor = new Color(null, store.getRGB(a_name + "BgEditable", 
										IStudioColorPreferencePage.s_enabledBg));
		super.setBackgroundColor(m_HiddenBgColor);
		
		if (m_HiddenFgColor != null)
			m_HiddenFgColor.dispose();

		m_HiddenFgColor = new Color(null, store.getRGB(a_name + "FgReadOnly", 
										IStudioColorPreferencePage.s_disabledFg));
		super.setForegroundColor(m_HiddenFgColor);
	}
	
	/**
	 * Get the anchor for this list entry
	 */
	public ConnectionAnchor getAnchor()
	{
		return m_anchor;
	}

	public void setName(String a_name)
	{
		labelFigure.setText(a_name);
	}
	
	/**
	 * set the icon shown to the right of the text
	 * @param a_image
	 */
	public void setAdditionalIcon( Image a_image )
	{
		labelFigure.setAdditionalIcon(a_image);
	}
	
	/**
	 * Returns the number of pixels used for indentation of this list entry.
	 * @return the number of pixels for indenting
	 */
	public int getIndentationWidth() 
	{
		// Zero when the entry was built without indentation.
		if (indentationFigure != null)
			return indentationFigure.getWidth();

		return 0;   
	}

	/************************************************************************************************************************
	 *      MouseListener
	 ************************************************************************************************************************/

	/**
	 * @see org.eclipse.draw2d.MouseListener#mousePressed(MouseEvent)
	 */
	public void mousePressed(MouseEvent a_event)
	{
	}

	/**
	 * @see org.eclipse.draw2d.MouseListener#mouseReleased(MouseEvent)
	 */
	public void mouseReleased(MouseEvent a_me)
	{
	}

	/**
	 * @see org.eclipse.draw2d.MouseListener#mouseDoubleClicked(MouseEvent)
	 */
	public void mouseDoubleClicked(MouseEvent a_me)
	{
	}

	/************************************************************************************************************************
	 *      LayoutFigure Overrides
	 ************************************************************************************************************************/

	/**
	 * @see org.eclipse.draw2d.IFigure#setBounds(Rectangle)
	 */
	public void setBounds(Rectangle a_rect)
	{
		super.setBounds(a_rect);

		int indentWidth = getIndentationWidth();

		// The indentation gets zero height, matching its preferred height.
		if (indentationFigure != null)
			indentationFigure.setBounds(new Rectangle(a_rect.x, a_rect.y, indentWidth, 0));

		// The label takes the rest. For example, a width of 200 with 2 indents leaves 168,
		// starting at x+32.
		labelFigure.setBounds(new Rectangle(a_rect.x + indentWidth, a_rect.y, a_rect.width - indentWidth, a_rect.height));
	}

	/**
	 * @see org.eclipse.draw2d.IFigure#getMinimumSize(int, int)
	 */
	public Dimension getMinimumSize(int a_widthHint, int a_heightHint) 
	{
		int indentWidth = getIndentationWidth();
		Dimension labelDim = labelFigure.getMinimumSize(a_widthHint, a_heightHint);

		// The height comes from the label alone, because the indentation has zero height.
		return new Dimension(labelDim.width + indentWidth, labelDim.height);
	}

	/**
	 * @see org.eclipse.draw2d.IFigure#getPreferredSize(int, int)
	 */
	public Dimension getPreferredSize(int a_widthHint, int a_heightHint)
	{
		int indentWidth = getIndentationWidth();
		Dimension labelDim = labelFigure.getPreferredSize(a_widthHint, a_heightHint);

		return new Dimension(labelDim.width + indentWidth, labelDim.height);
	}
}
