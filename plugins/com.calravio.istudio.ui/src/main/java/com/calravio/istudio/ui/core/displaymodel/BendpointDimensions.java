/*
 * Holds two Draw2D Dimension objects, the first and second of a bendpoint, and converts them to
 * and from the text form "(w1,h1;w2,h2)". toString writes that form and parseBendpointDimensions
 * reads it back, so parsing a toString result gives the same four numbers. The getters return the
 * stored Dimension objects and the setters store the given references, so changing a returned
 * Dimension changes this instance, including the shared INVALID constant.
 */
package com.calravio.istudio.ui.core.displaymodel;

import java.util.StringTokenizer;

import org.eclipse.draw2d.geometry.Dimension;

/**
 * This class is a simple wrapper around 2 Draw2D dimension objects and a
 * set of utility functions for them
 *
 */
public class BendpointDimensions
{
    //the first and second dimensions. In the context of connections
    //these are the source and target dimension of the bendpoint
    private Dimension dim1;
    private Dimension dim2;

    //constant objects
    public static final BendpointDimensions INVALID =
        new BendpointDimensions(0, 0, 0, 0);

    public BendpointDimensions(Dimension a_firstDimension, Dimension a_secondDimension)
    {
        dim1 = a_firstDimension;
         dim2 = a_secondDimension;
    }

    public BendpointDimensions(int a_firstWidth, int a_firstHeight,
                                 int a_secondWidth, int a_secondHeight)
    {
        dim1 = new Dimension(a_firstWidth, a_firstHeight);
        dim2 = new Dimension(a_secondWidth, a_secondHeight);
    }


    public static BendpointDimensions parseBendpointDimensions(String a_string)
                                         throws IllegalArgumentException
    {
        //parse string in format (int,int;int,int)
        try
        {
            // Each of '(', ',', ';' and ')' is a delimiter and empty tokens are skipped, so
            // separator order is not checked: "(10, 20;30,40)" gives tokens "10", " 20", "30",
            // "40", and "10;20;30;40" parses the same.
            StringTokenizer tokenizer = new StringTokenizer(a_string, "(,;)");
            int width1, height1, width2, height2;
            String intString;
            if (tokenizer.hasMoreTokens())
            {
                intString = tokenizer.nextToken();
                width1 = Integer.parseInt(intString.trim());
                if (tokenizer.hasMoreTokens())
                {
                    intString = tokenizer.nextToken();
                    height1 = Integer.parseInt(intString.trim());
                    if (tokenizer.hasMoreTokens())
                    {
                        intString = tokenizer.nextToken();
                        width2 = Integer.parseInt(intString.trim());
                        if (tokenizer.hasMoreTokens())
                        {
                            intString = tokenizer.nextToken();
                            // Tokens after the fourth are ignored, so "(1,2;3,4;5)" still yields
                            // (1,2;3,4).
                            height2 = Integer.parseInt(intString.trim());
                            return new BendpointDimensions(width1, height1,
                                                            width2, height2);
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            //do nothing here, we will throw the exception at the end
        }
        // Reached when there are fewer than four tokens or an exception was swallowed above, such
        // as NumberFormatException for "(a,2;3,4)" or the NullPointerException StringTokenizer
        // throws for a null string.
        throw new IllegalArgumentException("String \""+a_string+
                                            "\" cannot be parsed as BendPointDimensions");
    }

    public Dimension getFirstDimension()
    {
        return dim1;
    }

    public void setFirstDimension(Dimension a_firstDimension)
    {
        dim1 = a_firstDimension;
    }

    public Dimension getSecondDimension()
    {
        return dim2;
    }

    public void setSecondDimension(Dimension a_secondDimension)
    {
        dim2 = a_secondDimension;
    }

    public String toString()
    {
        // Both dimensions must be non-null here, or the field access throws NullPointerException.
        StringBuffer result = new StringBuffer("(");
        result.append(dim1.width).append(",").append(dim1.height).append(";");
        result.append(dim2.width).append(",").append(dim2.height).append(")");
        return result.toString();
    }
}
