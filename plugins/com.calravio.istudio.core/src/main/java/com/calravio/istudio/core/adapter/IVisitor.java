/*
 * Callback run for each visited model element, given the visit's start element and extra object.
 */
package com.calravio.istudio.core.adapter;

public interface IVisitor
{
    public EModelObject visitEModelObject( EModelObject a_modelElement, EModelObject a_startElement, Object a_object );
}
