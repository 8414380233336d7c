/*
 * Hook by which a model element dispatches an IVisitor with start element and extra object.
 */
package com.calravio.istudio.core.adapter;

public interface IVisitable
{
    /**
     * @supplierHasDefaultRole
     */
    public EModelObject accept( IVisitor a_visitor, EModelObject a_startElement, Object a_object );
}
