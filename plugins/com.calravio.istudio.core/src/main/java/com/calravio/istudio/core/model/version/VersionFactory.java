/*
 * Creates the six model object types of the version package and exposes the package they belong
 * to.
 */
package com.calravio.istudio.core.model.version;

import com.calravio.istudio.core.model.version.impl.VersionFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface VersionFactory extends EFactory {

	/**
	 * Built by VersionFactoryImpl.init() when the interface is first initialised.
	 */
	VersionFactory eINSTANCE = VersionFactoryImpl.init();
	
	Label createLabel();

	LabelRefDT createLabelRefDT();

	Release createRelease();

	ReleaseRefDT createReleaseRefDT();

	Version createVersion();

	VersionRefDT createVersionRefDT();

	VersionPackage getVersionPackage();

}
