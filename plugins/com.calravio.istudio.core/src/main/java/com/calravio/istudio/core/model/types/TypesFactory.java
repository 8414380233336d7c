/*
 * Publishes one shared factory, built by TypesFactoryImpl.init() on first interface use, and its
 * package accessor.
 */
package com.calravio.istudio.core.model.types;

import com.calravio.istudio.core.model.types.impl.TypesFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface TypesFactory extends EFactory {
    TypesFactory eINSTANCE = TypesFactoryImpl.init();

    TypesPackage getTypesPackage();

}
