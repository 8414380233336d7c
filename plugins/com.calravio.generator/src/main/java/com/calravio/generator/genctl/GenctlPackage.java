package com.calravio.generator.genctl;

import com.calravio.generator.genctl.impl.GenctlPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the generator control model ("genctl"): control areas, templates,
 * helpers, properties and the project preferences of template packages.
 * Classifier and feature ids are the numbers used in the implementation classes.
 * <!-- end-user-doc -->
 * @see com.calravio.generator.genctl.GenctlFactory
 * @model kind="package"
 * @generated
 */
public interface GenctlPackage extends EPackage
{
	/**
	 * The package name.
	 * @generated
	 */
	String eNAME = "genctl";

	/**
	 * The package namespace URI.
	 * @generated
	 */
	String eNS_URI = "http://www.calravio.com/generator/genctl";

	/**
	 * The package namespace name.
	 * @generated
	 */
	String eNS_PREFIX = "genctl";

	/**
	 * The singleton instance of the package.
	 * @generated
	 */
	GenctlPackage eINSTANCE = GenctlPackageImpl.init();

	/**
	 * Returns the meta object AppliesTo.
	 * @generated
	 */
	EClass getAppliesTo();

	/**
	 * Returns the meta object AppliesTo_ClassName.
	 * @generated
	 */
	EAttribute getAppliesTo_ClassName();

	/**
	 * Returns the meta object AppliesTo_AppliesToSubclasses.
	 * @generated
	 */
	EAttribute getAppliesTo_AppliesToSubclasses();

	/**
	 * Returns the meta object GeneratorControlArea.
	 * @generated
	 */
	EClass getGeneratorControlArea();

	/**
	 * Returns the meta object GeneratorControlArea_TemplateRoot.
	 * @generated
	 */
	EAttribute getGeneratorControlArea_TemplateRoot();

	/**
	 * Returns the meta object GeneratorControlArea_OutputRoot.
	 * @generated
	 */
	EAttribute getGeneratorControlArea_OutputRoot();

	/**
	 * Returns the meta object GeneratorControlArea_Property.
	 * @generated
	 */
	EReference getGeneratorControlArea_Property();

	/**
	 * Returns the meta object GeneratorControlArea_Template.
	 * @generated
	 */
	EReference getGeneratorControlArea_Template();

	/**
	 * Returns the meta object GeneratorControlArea_Helper.
	 * @generated
	 */
	EReference getGeneratorControlArea_Helper();

	/**
	 * Returns the meta object GeneratorControlArea_ResourceFactory.
	 * @generated
	 */
	EReference getGeneratorControlArea_ResourceFactory();

	/**
	 * Returns the meta object GeneratorPreferences.
	 * @generated
	 */
	EClass getGeneratorPreferences();

	/**
	 * Returns the meta object GeneratorPreferences_TemplatePackagePreferences.
	 * @generated
	 */
	EReference getGeneratorPreferences_TemplatePackagePreferences();

	/**
	 * Returns the meta object GeneratorProperty.
	 * @generated
	 */
	EClass getGeneratorProperty();

	/**
	 * Returns the meta object GeneratorProperty_Name.
	 * @generated
	 */
	EAttribute getGeneratorProperty_Name();

	/**
	 * Returns the meta object GeneratorProperty_Value.
	 * @generated
	 */
	EAttribute getGeneratorProperty_Value();

	/**
	 * Returns the meta object ModelResourceFactory.
	 * @generated
	 */
	EClass getModelResourceFactory();

	/**
	 * Returns the meta object ModelResourceFactory_ClassName.
	 * @generated
	 */
	EAttribute getModelResourceFactory_ClassName();

	/**
	 * Returns the meta object ModelResourceFactory_FileType.
	 * @generated
	 */
	EAttribute getModelResourceFactory_FileType();

	/**
	 * Returns the meta object Template.
	 * @generated
	 */
	EClass getTemplate();

	/**
	 * Returns the meta object Template_AppliesTo.
	 * @generated
	 */
	EReference getTemplate_AppliesTo();

	/**
	 * Returns the meta object TemplateCondition.
	 * @generated
	 */
	EClass getTemplateCondition();

	/**
	 * Returns the meta object TemplateCondition_PropertyName.
	 * @generated
	 */
	EAttribute getTemplateCondition_PropertyName();

	/**
	 * Returns the meta object TemplateCondition_PropertyValue.
	 * @generated
	 */
	EAttribute getTemplateCondition_PropertyValue();

	/**
	 * Returns the meta object TemplateCondition_HelperName.
	 * @generated
	 */
	EAttribute getTemplateCondition_HelperName();

	/**
	 * Returns the meta object Template_TemplatePath.
	 * @generated
	 */
	EAttribute getTemplate_TemplatePath();

	/**
	 * Returns the meta object Template_NameTemplatePath.
	 * @generated
	 */
	EAttribute getTemplate_NameTemplatePath();

	/**
	 * Returns the meta object Template_Engine.
	 * @generated
	 */
	EAttribute getTemplate_Engine();

	/**
	 * Returns the meta object Template_Writer.
	 * @generated
	 */
	EAttribute getTemplate_Writer();

	/**
	 * Returns the meta object Template_MergeClassName.
	 * @generated
	 */
	EAttribute getTemplate_MergeClassName();

	/**
	 * Returns the meta object Template_Condition.
	 * @generated
	 */
	EReference getTemplate_Condition();

	/**
	 * Returns the meta object TemplateHelper.
	 * @generated
	 */
	EClass getTemplateHelper();

	/**
	 * Returns the meta object TemplateHelper_Name.
	 * @generated
	 */
	EAttribute getTemplateHelper_Name();

	/**
	 * Returns the meta object TemplateHelper_HelperClassName.
	 * @generated
	 */
	EAttribute getTemplateHelper_HelperClassName();

	/**
	 * Returns the meta object TemplateHelper_AppliesTo.
	 * @generated
	 */
	EReference getTemplateHelper_AppliesTo();

	/**
	 * Returns the meta object TemplatePackagePreferences.
	 * @generated
	 */
	EClass getTemplatePackagePreferences();

	/**
	 * Returns the meta object TemplatePackagePreferences_PackageId.
	 * @generated
	 */
	EAttribute getTemplatePackagePreferences_PackageId();

	/**
	 * Returns the meta object TemplatePackagePreferences_Name.
	 * @generated
	 */
	EAttribute getTemplatePackagePreferences_Name();

	/**
	 * Returns the meta object TemplatePackagePreferences_Property.
	 * @generated
	 */
	EReference getTemplatePackagePreferences_Property();

	/**
	 * Returns the meta object TemplateEngineType.
	 * @generated
	 */
	EEnum getTemplateEngineType();

	/**
	 * Returns the meta object TemplateWriterType.
	 * @generated
	 */
	EEnum getTemplateWriterType();

	/**
	 * Returns the meta object ClassNameDT.
	 * @generated
	 */
	EDataType getClassNameDT();

	/**
	 * Returns the meta object FileTypeDT.
	 * @generated
	 */
	EDataType getFileTypeDT();

	/**
	 * Returns the meta object NameDT.
	 * @generated
	 */
	EDataType getNameDT();

	/**
	 * Returns the meta object PathDT.
	 * @generated
	 */
	EDataType getPathDT();

	/**
	 * Returns the meta object TemplateEngineTypeObject.
	 * @generated
	 */
	EDataType getTemplateEngineTypeObject();

	/**
	 * Returns the meta object TemplateWriterTypeObject.
	 * @generated
	 */
	EDataType getTemplateWriterTypeObject();

	/**
	 * Returns the meta object ValueDT.
	 * @generated
	 */
	EDataType getValueDT();

	/**
	 * Returns the meta object GenctlFactory.
	 * @generated
	 */
	GenctlFactory getGenctlFactory();

} //GenctlPackage
