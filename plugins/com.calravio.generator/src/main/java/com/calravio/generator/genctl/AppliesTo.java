package com.calravio.generator.genctl;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Applies To</b></em>': the model class a template
 * or helper is used for. The loaded class is kept beside the name and is not part of the model.
 * <!-- end-user-doc -->
 *
 * @see com.calravio.generator.genctl.GenctlPackage#getAppliesTo()
 * @model extendedMetaData="name='AppliesTo' kind='elementOnly'"
 * @generated
 */
public interface AppliesTo extends EObject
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
   * @model unique="false" unsettable="true" dataType="org.eclipse.emf.ecore.xml.type.Boolean" required="true"
   * @generated
   */
  boolean isAppliesToSubclasses();

  /**
   * @see #isAppliesToSubclasses()
   * @generated
   */
  void setAppliesToSubclasses(boolean value);

  /**
   * @generated
   */
  void unsetAppliesToSubclasses();

  /**
   * @generated
   */
  boolean isSetAppliesToSubclasses();

  /**
   * The class named by className, when it was loaded by the caller; null otherwise.
   */
  Class getAppliesToClass();

  void setAppliesToClass(Class appliesToClass);

} // AppliesTo
