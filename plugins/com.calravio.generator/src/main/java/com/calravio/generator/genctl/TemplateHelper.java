package com.calravio.generator.genctl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Template Helper</b></em>': a class whose instance
 * is handed to the templates under its name. The loaded class is not part of the model.
 * <!-- end-user-doc -->
 *
 * @see com.calravio.generator.genctl.GenctlPackage#getTemplateHelper()
 * @model extendedMetaData="name='TemplateHelper' kind='elementOnly'"
 * @generated
 */
public interface TemplateHelper extends EObject
{
  /**
   * @model unique="false" dataType="com.calravio.generator.genctl.NameDT" required="true"
   * @generated
   */
  String getName();

  /**
   * @see #getName()
   * @generated
   */
  void setName(String value);

  /**
   * @model unique="false" dataType="com.calravio.generator.genctl.ClassNameDT" required="true"
   * @generated
   */
  String getHelperClassName();

  /**
   * @see #getHelperClassName()
   * @generated
   */
  void setHelperClassName(String value);

  /**
   * @model type="com.calravio.generator.genctl.AppliesTo" containment="true" required="true"
   * @generated
   */
  EList getAppliesTo();

  /**
   * The class named by helperClassName, when it was loaded by the caller; null otherwise.
   */
  Class getHelperClass();

  void setHelperClass(Class helperClass);

} // TemplateHelper
