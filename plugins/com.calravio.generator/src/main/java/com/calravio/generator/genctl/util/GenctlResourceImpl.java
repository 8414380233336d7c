package com.calravio.generator.genctl.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * The <b>Resource </b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.calravio.generator.genctl.util.GenctlResourceFactoryImpl
 * @generated
 */
public class GenctlResourceImpl extends XMLResourceImpl
{
  /**
   * Creates an instance of the resource.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated and modified
   */
  public GenctlResourceImpl(URI uri) {
	super(uri);
  }
}
