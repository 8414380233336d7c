package com.calravio.generator.genctl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Template</b></em>': a body template and a file
 * name template, both relative to the control area's template root, with the engine that renders
 * them and the writer that stores the result. The loaded merge class is not part of the model.
 * <!-- end-user-doc -->
 *
 * @see com.calravio.generator.genctl.GenctlPackage#getTemplate()
 * @model extendedMetaData="name='Template' kind='elementOnly'"
 * @generated
 */
public interface Template extends EObject
{
  /**
   * @model unique="false" dataType="com.calravio.generator.genctl.PathDT" required="true"
   * @generated
   */
  String getTemplatePath();

  /**
   * @see #getTemplatePath()
   * @generated
   */
  void setTemplatePath(String value);

  /**
   * @model unique="false" dataType="com.calravio.generator.genctl.PathDT" required="true"
   * @generated
   */
  String getNameTemplatePath();

  /**
   * @see #getNameTemplatePath()
   * @generated
   */
  void setNameTemplatePath(String value);

  /**
   * @model default="Jamon" unique="false" unsettable="true" required="true"
   * @generated
   */
  TemplateEngineType getEngine();

  /**
   * @see #getEngine()
   * @generated
   */
  void setEngine(TemplateEngineType value);

  /**
   * @generated
   */
  void unsetEngine();

  /**
   * @generated
   */
  boolean isSetEngine();

  /**
   * @model default="none" unique="false" unsettable="true"
   * @generated
   */
  TemplateWriterType getWriter();

  /**
   * @see #getWriter()
   * @generated
   */
  void setWriter(TemplateWriterType value);

  /**
   * @generated
   */
  void unsetWriter();

  /**
   * @generated
   */
  boolean isSetWriter();

  /**
   * @model unique="false" dataType="com.calravio.generator.genctl.ClassNameDT" required="true"
   * @generated
   */
  String getMergeClassName();

  /**
   * @see #getMergeClassName()
   * @generated
   */
  void setMergeClassName(String value);

  /**
   * @model containment="true"
   * @generated
   */
  TemplateCondition getCondition();

  /**
   * @see #getCondition()
   * @generated
   */
  void setCondition(TemplateCondition value);

  /**
   * @model type="com.calravio.generator.genctl.AppliesTo" containment="true" required="true"
   * @generated
   */
  EList getAppliesTo();

  /**
   * The class named by mergeClassName, when it was loaded by the caller; null otherwise.
   */
  Class getMergeClass();

  void setMergeClass(Class mergeClass);

} // Template
