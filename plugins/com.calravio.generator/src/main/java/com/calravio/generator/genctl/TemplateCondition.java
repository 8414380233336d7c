package com.calravio.generator.genctl;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Template Condition</b></em>': the template runs
 * only when the named property of the object (or of the named helper) has the given value.
 * <!-- end-user-doc -->
 *
 * @see com.calravio.generator.genctl.GenctlPackage#getTemplateCondition()
 * @model extendedMetaData="name='TemplateCondition' kind='elementOnly'"
 * @generated
 */
public interface TemplateCondition extends EObject
{
  /**
   * @model unique="false" dataType="org.eclipse.emf.ecore.xml.type.String" required="true"
   * @generated
   */
  String getPropertyName();

  /**
   * @see #getPropertyName()
   * @generated
   */
  void setPropertyName(String value);

  /**
   * @model unique="false" dataType="org.eclipse.emf.ecore.xml.type.String" required="true"
   * @generated
   */
  String getPropertyValue();

  /**
   * @see #getPropertyValue()
   * @generated
   */
  void setPropertyValue(String value);

  /**
   * @model unique="false" dataType="org.eclipse.emf.ecore.xml.type.String" required="true"
   * @generated
   */
  String getHelperName();

  /**
   * @see #getHelperName()
   * @generated
   */
  void setHelperName(String value);

} // TemplateCondition
