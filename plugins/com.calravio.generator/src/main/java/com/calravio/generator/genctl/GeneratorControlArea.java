package com.calravio.generator.genctl;

import org.eclipse.core.runtime.Plugin;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Generator Control Area</b></em>': what one
 * generator run uses (template root, output root, properties, templates, helpers and the
 * resource factories of the model files). The plug-ins are not part of the model; they are set
 * when the control area comes from a template package.
 * <!-- end-user-doc -->
 *
 * @see com.calravio.generator.genctl.GenctlPackage#getGeneratorControlArea()
 * @model extendedMetaData="name='GeneratorControlArea' kind='elementOnly'"
 * @generated
 */
public interface GeneratorControlArea extends EObject
{
  /**
   * @model unique="false" dataType="com.calravio.generator.genctl.PathDT" required="true"
   * @generated
   */
  String getTemplateRoot();

  /**
   * @see #getTemplateRoot()
   * @generated
   */
  void setTemplateRoot(String value);

  /**
   * @model unique="false" dataType="com.calravio.generator.genctl.PathDT" required="true"
   * @generated
   */
  String getOutputRoot();

  /**
   * @see #getOutputRoot()
   * @generated
   */
  void setOutputRoot(String value);

  /**
   * @model type="com.calravio.generator.genctl.GeneratorProperty" containment="true"
   * @generated
   */
  EList getProperty();

  /**
   * @model type="com.calravio.generator.genctl.Template" containment="true" required="true"
   * @generated
   */
  EList getTemplate();

  /**
   * @model type="com.calravio.generator.genctl.TemplateHelper" containment="true"
   * @generated
   */
  EList getHelper();

  /**
   * @model type="com.calravio.generator.genctl.ModelResourceFactory" containment="true" required="true"
   * @generated
   */
  EList getResourceFactory();

  /** The template package plug-in the control area was built from, or null. */
  Plugin getPlugin();

  void setPlugin(Plugin plugin);

  /** Bundle-Version of the template package plug-in, "" without one. */
  String getTemplateVersion();

  /** Bundle-Name of the template package plug-in, "" without one. */
  String getTemplateName();

  /** Symbolic name of the template package plug-in, "" without one. */
  String getTemplateID();

  /** The generator plug-in, or null outside Eclipse. */
  Plugin getGeneratorPlugin();

  void setGeneratorPlugin(Plugin plugin);

  String getGeneratorVersion();

  String getGeneratorID();

  String getGeneratorName();

} // GeneratorControlArea
