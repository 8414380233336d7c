package com.calravio.generator.genctl.impl;

import com.calravio.generator.genctl.AppliesTo;
import com.calravio.generator.genctl.GenctlFactory;
import com.calravio.generator.genctl.GenctlPackage;
import com.calravio.generator.genctl.GeneratorControlArea;
import com.calravio.generator.genctl.GeneratorPreferences;
import com.calravio.generator.genctl.GeneratorProperty;
import com.calravio.generator.genctl.ModelResourceFactory;
import com.calravio.generator.genctl.Template;
import com.calravio.generator.genctl.TemplateCondition;
import com.calravio.generator.genctl.TemplateEngineType;
import com.calravio.generator.genctl.TemplateHelper;
import com.calravio.generator.genctl.TemplatePackagePreferences;
import com.calravio.generator.genctl.TemplateWriterType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class GenctlFactoryImpl extends EFactoryImpl implements GenctlFactory {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createAppliesTo();
			case 1: return createGeneratorControlArea();
			case 2: return createGeneratorPreferences();
			case 3: return createGeneratorProperty();
			case 4: return createModelResourceFactory();
			case 5: return createTemplate();
			case 6: return createTemplateCondition();
			case 7: return createTemplateHelper();
			case 8: return createTemplatePackagePreferences();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 9: {
				TemplateEngineType result = TemplateEngineType.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 10: {
				TemplateWriterType result = TemplateWriterType.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 11:
				return createClassNameDTFromString(eDataType, initialValue);
			case 12:
				return createFileTypeDTFromString(eDataType, initialValue);
			case 13:
				return createNameDTFromString(eDataType, initialValue);
			case 14:
				return createPathDTFromString(eDataType, initialValue);
			case 15:
				return createTemplateEngineTypeObjectFromString(eDataType, initialValue);
			case 16:
				return createTemplateWriterTypeObjectFromString(eDataType, initialValue);
			case 17:
				return createValueDTFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 9:
				return instanceValue == null ? null : instanceValue.toString();
			case 10:
				return instanceValue == null ? null : instanceValue.toString();
			case 11:
				return convertClassNameDTToString(eDataType, instanceValue);
			case 12:
				return convertFileTypeDTToString(eDataType, instanceValue);
			case 13:
				return convertNameDTToString(eDataType, instanceValue);
			case 14:
				return convertPathDTToString(eDataType, instanceValue);
			case 15:
				return convertTemplateEngineTypeObjectToString(eDataType, instanceValue);
			case 16:
				return convertTemplateWriterTypeObjectToString(eDataType, instanceValue);
			case 17:
				return convertValueDTToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AppliesTo createAppliesTo() {
		AppliesToImpl appliesTo = new AppliesToImpl();
		return appliesTo;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public GeneratorControlArea createGeneratorControlArea() {
		GeneratorControlAreaImpl generatorControlArea = new GeneratorControlAreaImpl();
		return generatorControlArea;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public GeneratorPreferences createGeneratorPreferences() {
		GeneratorPreferencesImpl generatorPreferences = new GeneratorPreferencesImpl();
		return generatorPreferences;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public GeneratorProperty createGeneratorProperty() {
		GeneratorPropertyImpl generatorProperty = new GeneratorPropertyImpl();
		return generatorProperty;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ModelResourceFactory createModelResourceFactory() {
		ModelResourceFactoryImpl modelResourceFactory = new ModelResourceFactoryImpl();
		return modelResourceFactory;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Template createTemplate() {
		TemplateImpl template = new TemplateImpl();
		return template;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TemplateCondition createTemplateCondition() {
		TemplateConditionImpl templateCondition = new TemplateConditionImpl();
		return templateCondition;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TemplateHelper createTemplateHelper() {
		TemplateHelperImpl templateHelper = new TemplateHelperImpl();
		return templateHelper;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TemplatePackagePreferences createTemplatePackagePreferences() {
		TemplatePackagePreferencesImpl templatePackagePreferences = new TemplatePackagePreferencesImpl();
		return templatePackagePreferences;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createClassNameDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertClassNameDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createFileTypeDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertFileTypeDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createNameDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertNameDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createPathDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertPathDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TemplateEngineType createTemplateEngineTypeObjectFromString(EDataType eDataType, String initialValue) {
		return (TemplateEngineType)GenctlFactory.eINSTANCE.createFromString(GenctlPackage.eINSTANCE.getTemplateEngineType(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertTemplateEngineTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return GenctlFactory.eINSTANCE.convertToString(GenctlPackage.eINSTANCE.getTemplateEngineType(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TemplateWriterType createTemplateWriterTypeObjectFromString(EDataType eDataType, String initialValue) {
		return (TemplateWriterType)GenctlFactory.eINSTANCE.createFromString(GenctlPackage.eINSTANCE.getTemplateWriterType(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertTemplateWriterTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return GenctlFactory.eINSTANCE.convertToString(GenctlPackage.eINSTANCE.getTemplateWriterType(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createValueDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertValueDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public GenctlPackage getGenctlPackage() {
		return (GenctlPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static GenctlPackage getPackage() {
		return GenctlPackage.eINSTANCE;
	}

} //GenctlFactoryImpl
