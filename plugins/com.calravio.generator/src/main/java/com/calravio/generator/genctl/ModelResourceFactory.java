package com.calravio.generator.genctl;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Model Resource Factory</b></em>': the EMF
 * resource factory class registered for a model file type.
 * <!-- end-user-doc -->
 *
 * @see com.calravio.generator.genctl.GenctlPackage#getModelResourceFactory()
 * @model extendedMetaData="name='ModelResourceFactory' kind='elementOnly'"
 * @generated
 */
public interface ModelResourceFactory extends EObject
{
  /**
   * @model unique="false" dataType="com.calravio.generator.genctl.ClassNameDT" required="true"
   * @generated
   */
  String getClassName();

  /**
   * @see #getClassName()
   * @generated
   */
  void setClassName(String value);

  /**
   * @model unique="false" dataType="com.calravio.generator.genctl.FileTypeDT" required="true"
   * @generated
   */
  String getFileType();

  /**
   * @see #getFileType()
   * @generated
   */
  void setFileType(String value);

} // ModelResourceFactory
