package com.calravio.istudio.ui.core.figures;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

/**
 * This class is a custom figure composed of a draw2d Label.
 * This class uses the exisiting Label for the 
 * legacy icon and text, then it adds an additional image after that.
 * This might be used when an object is overloading another object, or 
 * when various indicator icons are needed.
 */
public class DualIconLabel extends Figure
{
	private Label m_label; // existing icon and text figure
	private ImageFigure m_imageFigure; // optional icon to the right of the text

	/**
	 * Used only in the size calculations. setBounds leaves no gap, so any slack falls between the
	 * text and the additional icon.
	 */
	static private final int MIN_SPACING = 3; //leave a space between icon and text

	/**
	 * Class constructor. Creates a label with the given text.
	 */
	public DualIconLabel( final String a_value)
	{
		m_label = new Label(a_value);
		m_label.setIconAlignment(PositionConstants.LEFT);
		m_label.setTextAlignment(PositionConstants.LEFT);
		this.add(m_label);

		m_imageFigure = new ImageFigure();
		m_imageFigure.setAlignment(PositionConstants.CENTER);
		this.add(m_imageFigure);
	}

	/**
	 * set the main icon shown to the left of the label text
	 */
	public void setIcon( final Image a_icon )
	{
		m_label.setIcon(a_icon);
	}

	/**
	 * get the main icon shown to the left of the label text
	 */
	public Image getIcon()
	{
		return m_label.getIcon();
	}

	/**
	 * get the main icon bounds (this is delegated to the label)
	 */
	public Rectangle getIconBounds()
	{
		return m_label.getIconBounds();
	}

	/**
	 * set the second icon shown to the right of the label text.
	 * This icon is optional
	 */
	public void setAdditionalIcon( final Image a_icon )
	{
		m_imageFigure.setImage(a_icon);
	}

	/**
	 * get the second icon shown to the right of the label text.
	 * This icon is optional.
	 */
	public Image getAdditionalIcon()
	{
		return m_imageFigure.getImage();
	}

	/**
	 * get the second icon bounds.
	 * This icon is optional.
	 */
	public Rectangle getAdditionalIconBounds()
	{
		return m_imageFigure.getBounds();
	}

	/**
	 * get the second icon as a figure so the caller can add listeners.<br>
	 * This icon is optional.
	 */
	public ImageFigure getAdditionalImageFigure()
	{
		return m_imageFigure;
	}
	
	/**
	 * set the text used 
	 */
	public void setText( final String a_text )
	{
		m_label.setText(a_text);
	}

	/**
	 * get the text used 
	 */
	public String getText()
	{
		return m_label.getText();
	}

	public void setBounds( final Rectangle a_rect )
	{
		// This figure has no layout manager, so both children are placed by hand here.
		super.setBounds(a_rect);

		Image additionalIcon = getAdditionalIcon();

		// The icon width plus 2 pixels for a border, or 0 without an icon. For example, a 16-pixel
		// icon in a figure 100 wide leaves 82 for the label.
		int additionalWidth = additionalIcon == null ? 0 : (additionalIcon.getBounds().width + 2); // + 2 for border

		// The label never grows past its preferred width, and the additional icon is pinned to the
		// right edge.
		int availableLabelWidth = a_rect.width - (additionalWidth );

		// grab the preferred width for Label (icon + text + spacing)
		int prefLabelWidth = m_label.getPreferredSize().width;

		/* Set the bounds of the label on the far left of the figure */
		m_label.setBounds(new Rectangle(a_rect.x, a_rect.y, Math.min( availableLabelWidth, prefLabelWidth), a_rect.height ) );

		/* Set the figure to extend to the far right edge of the figure */
		m_imageFigure.setBounds(new Rectangle(a_rect.x + a_rect.width - additionalWidth, a_rect.y, additionalWidth, a_rect.height));

	}


	public Dimension getMinimumSize(int a_widthHint, int a_heightHint )
	{
		Image additionalIcon = getAdditionalIcon();
		
		// Copied so that adding the icon width below does not change the dimension the label
		// returned.
		Dimension dim = new Dimension(m_label.getMinimumSize(a_widthHint, a_heightHint));

		/* get the minimum width of the entire figure */
		if ( additionalIcon != null )
		{
			// Adds spacing, icon and border, so a 16-pixel icon adds 21. The height becomes the
			// taller of the label and the icon.
			dim.width += (MIN_SPACING + additionalIcon.getBounds().width + 2); // add 2 for the border
			dim.height = Math.max(dim.height, additionalIcon.getBounds().height);
		}

		return dim;
	}

	public Dimension getPreferredSize(int a_widthHint, int a_heightHint )
	{
		Image additionalIcon = getAdditionalIcon();
		
		Dimension dim = new Dimension(m_label.getPreferredSize(a_widthHint, a_heightHint));

		/* get the preferred width of the entire figure */
		if ( additionalIcon != null )
		{
			// Same arithmetic as getMinimumSize, so both sizes grow by the same amount.
			dim.width += (MIN_SPACING + additionalIcon.getBounds().width + 2); // add 2 for the border
			dim.height = Math.max(dim.height, additionalIcon.getBounds().height);
		}

		return dim;
	}

}
