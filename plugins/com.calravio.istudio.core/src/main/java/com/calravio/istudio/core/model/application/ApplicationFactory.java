/*
 * Exposes the singleton factory, built once by ApplicationFactoryImpl.init(). It creates
 * Application and ApplicationRefDT instances and gives access to their package.
 */
package com.calravio.istudio.core.model.application;

import com.calravio.istudio.core.model.application.impl.ApplicationFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ApplicationFactory extends EFactory {
    ApplicationFactory eINSTANCE = ApplicationFactoryImpl.init();

    Application createApplication();

    ApplicationRefDT createApplicationRefDT();

    ApplicationPackage getApplicationPackage();
}
