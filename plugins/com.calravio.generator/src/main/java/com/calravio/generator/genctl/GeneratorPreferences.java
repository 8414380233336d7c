package com.calravio.generator.genctl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Generator Preferences</b></em>': the root of a
 * project's .genctl file, one entry per template package.
 * <!-- end-user-doc -->
 *
 * @see com.calravio.generator.genctl.GenctlPackage#getGeneratorPreferences()
 * @model extendedMetaData="name='GeneratorPreferences' kind='elementOnly'"
 * @generated
 */
public interface GeneratorPreferences extends EObject
{
  /**
   * @model type="com.calravio.generator.genctl.TemplatePackagePreferences" containment="true"
   * @generated
   */
  EList getTemplatePackagePreferences();

} // GeneratorPreferences
