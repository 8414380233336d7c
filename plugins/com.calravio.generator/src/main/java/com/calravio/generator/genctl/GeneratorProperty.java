package com.calravio.generator.genctl;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Generator Property</b></em>': a name/value pair
 * handed to the templates.
 * <!-- end-user-doc -->
 *
 * @see com.calravio.generator.genctl.GenctlPackage#getGeneratorProperty()
 * @model extendedMetaData="name='GeneratorProperty' kind='elementOnly'"
 * @generated
 */
public interface GeneratorProperty extends EObject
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
   * @model unique="false" dataType="com.calravio.generator.genctl.ValueDT" required="true"
   * @generated
   */
  String getValue();

  /**
   * @see #getValue()
   * @generated
   */
  void setValue(String value);

} // GeneratorProperty
