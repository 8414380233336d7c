package com.calravio.istudio.ui.core.figures;

import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.swt.graphics.Image;

/**
 * Image figure to be used to indicate that a value
 * should be assigned to a paramter or an attribute.
 * 
 */
public class ValueIndicatorFigure extends ImageFigure
{
    /**
     * Loaded once when the class loads and shared by every instance.
     */
    private static final Image VALUE_IMAGE = IStudioUIPlugin.getImage("calculator.jpg");  //$NON-NLS-1$

    /**
     * Constructor that returns a simple image, containing a 
     * small icon of a calculator.
     */
    public ValueIndicatorFigure()
    {
        super(VALUE_IMAGE);
        // Frames the image with a 2 px line border.
        setBorder(new LineBorder(2));
    }
}
