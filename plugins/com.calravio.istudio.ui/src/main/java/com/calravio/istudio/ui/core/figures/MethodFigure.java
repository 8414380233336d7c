/*
 * Shows a method as a list indented one level whose content holds two nested lists, input
 * arguments above output arguments, each indented two levels and drawn without a border.
 */
package com.calravio.istudio.ui.core.figures;

public class MethodFigure extends ListFigure
{
    private ListFigure inputListFigure = null;
    private ListFigure outputListFigure = null;

    /**
     * Constructor for MethodFigure
     */
    public MethodFigure( String name )
    {
        super( name, 1, false );
        inputListFigure = new ListFigure("input arguments", 2, false); //$NON-NLS-1$
        getListContentFigure().add(inputListFigure);
        outputListFigure = new ListFigure("output arguments", 2, false); //$NON-NLS-1$
        getListContentFigure().add(outputListFigure);
    }

    public ListFigure getInputListFigure()
    {
        return inputListFigure;
    }

    public ListFigure getOutputListFigure()
    {
        return outputListFigure;
    }

}
