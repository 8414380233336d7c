package com.calravio.generator.genctl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Template Package Preferences</b></em>': the
 * property values chosen for one template package.
 * <!-- end-user-doc -->
 *
 * @see com.calravio.generator.genctl.GenctlPackage#getTemplatePackagePreferences()
 * @model extendedMetaData="name='TemplatePackagePreferences' kind='elementOnly'"
 * @generated
 */
public interface TemplatePackagePreferences extends EObject
{
  /**
   * @model unique="false" dataType="org.eclipse.emf.ecore.xml.type.String" required="true"
   * @generated
   */
  String getPackageId();

  /**
   * @see #getPackageId()
   * @generated
   */
  void setPackageId(String value);

  /**
   * @model unique="false" dataType="org.eclipse.emf.ecore.xml.type.String" required="true"
   * @generated
   */
  String getName();

  /**
   * @see #getName()
   * @generated
   */
  void setName(String value);

  /**
   * @model type="com.calravio.generator.genctl.GeneratorProperty" containment="true"
   * @generated
   */
  EList getProperty();

} // TemplatePackagePreferences
