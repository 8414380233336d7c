/*
 * Positions a multiplicity label beside a connection by taking the point the base connection
 * locator computes and shifting it by half the label's preferred size plus 5 pixels on each axis.
 */
package com.calravio.istudio.ui.core.figures;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.ConnectionLocator;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;

/**
 * 
 * Locator for multiplicity labels.
 */

public class MultiplicityLocator extends ConnectionLocator
{
    private Label m_multiplicityLabel;

    public MultiplicityLocator(Connection connection)
    {
        super(connection);
    }

    protected Point getLocation(PointList points)
    {
        Point middle = super.getLocation(points);
        Point mult = new Point(middle);
        // For example, point (100, 50) and a 40x14 label give (125, 62); the label must be set
        // before layout, because its size is read here.
        mult.x = (int)(mult.x + m_multiplicityLabel.getPreferredSize().width * 0.5) + 5;
        mult.y = (int)(mult.y + m_multiplicityLabel.getPreferredSize().height * 0.5) + 5;

        return mult;
    }

    public void setMultiplicityLabel(Label a_multLabel)
    {
        m_multiplicityLabel = a_multLabel;
    }

}
