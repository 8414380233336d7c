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

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import org.eclipse.emf.ecore.xml.type.impl.XMLTypePackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!--
 * end-user-doc -->
 * @generated
 */
public class GenctlPackageImpl extends EPackageImpl implements GenctlPackage {
	private EClass appliesToEClass = null;

	private EClass generatorControlAreaEClass = null;

	private EClass generatorPreferencesEClass = null;

	private EClass generatorPropertyEClass = null;

	private EClass modelResourceFactoryEClass = null;

	private EClass templateEClass = null;

	private EClass templateConditionEClass = null;

	private EClass templateHelperEClass = null;

	private EClass templatePackagePreferencesEClass = null;

	private EEnum templateEngineTypeEEnum = null;

	private EEnum templateWriterTypeEEnum = null;

	private EDataType classNameDTEDataType = null;

	private EDataType fileTypeDTEDataType = null;

	private EDataType nameDTEDataType = null;

	private EDataType pathDTEDataType = null;

	private EDataType templateEngineTypeObjectEDataType = null;

	private EDataType templateWriterTypeObjectEDataType = null;

	private EDataType valueDTEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package package URI value. <p>Note: the correct way to create the
	 * package is via the static factory method {@link #init init()}, which also
	 * performs initialization of the package, or returns the registered
	 * package, if one already exists. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.calravio.generator.genctl.GenctlPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private GenctlPackageImpl() {
		super(eNS_URI, GenctlFactory.eINSTANCE);
	}

	/**
	 * Whether {@link #init()} has already run.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model,
	 * and for any others upon which it depends. Simple dependencies are
	 * satisfied by calling this method on all dependent packages before doing
	 * anything else. This method drives initialization for interdependent
	 * packages directly, in parallel with this package, itself. <p>Of this
	 * package and its interdependencies, all packages which have not yet been
	 * registered by their URI values are first created and registered. The
	 * packages are then initialized in two steps: meta-model objects for all of
	 * the packages are created before any are initialized, since one package's
	 * meta-model objects may refer to those of another. <p>Invocation of this
	 * method will not affect any packages that have already been initialized.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static GenctlPackage init() {
		if (isInited)
			return (GenctlPackage)EPackage.Registry.INSTANCE
					.getEPackage(GenctlPackage.eNS_URI);

		// Obtain or create and register package
		GenctlPackageImpl theGenctlPackage = (GenctlPackageImpl)(EPackage.Registry.INSTANCE
				.getEPackage(GenctlPackage.eNS_URI) instanceof GenctlPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage(GenctlPackage.eNS_URI)
				: new GenctlPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		XMLTypePackageImpl.init();

		// Create package meta-data objects
		theGenctlPackage.createPackageContents();

		// Initialize created meta-data
		theGenctlPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theGenctlPackage.freeze();

		return theGenctlPackage;
	}

	public EClass getAppliesTo() {
		return appliesToEClass;
	}

	public EAttribute getAppliesTo_ClassName() {
		return (EAttribute)appliesToEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAppliesTo_AppliesToSubclasses() {
		return (EAttribute)appliesToEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGeneratorControlArea() {
		return generatorControlAreaEClass;
	}

	public EAttribute getGeneratorControlArea_TemplateRoot() {
		return (EAttribute)generatorControlAreaEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getGeneratorControlArea_OutputRoot() {
		return (EAttribute)generatorControlAreaEClass.getEStructuralFeatures()
				.get(1);
	}

	public EReference getGeneratorControlArea_Property() {
		return (EReference)generatorControlAreaEClass.getEStructuralFeatures()
				.get(2);
	}

	public EReference getGeneratorControlArea_Template() {
		return (EReference)generatorControlAreaEClass.getEStructuralFeatures()
				.get(3);
	}

	public EReference getGeneratorControlArea_Helper() {
		return (EReference)generatorControlAreaEClass.getEStructuralFeatures()
				.get(4);
	}

	public EReference getGeneratorControlArea_ResourceFactory() {
		return (EReference)generatorControlAreaEClass.getEStructuralFeatures()
				.get(5);
	}

	public EClass getGeneratorPreferences() {
		return generatorPreferencesEClass;
	}

	public EReference getGeneratorPreferences_TemplatePackagePreferences() {
		return (EReference)generatorPreferencesEClass.getEStructuralFeatures()
				.get(0);
	}

	public EClass getGeneratorProperty() {
		return generatorPropertyEClass;
	}

	public EAttribute getGeneratorProperty_Name() {
		return (EAttribute)generatorPropertyEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getGeneratorProperty_Value() {
		return (EAttribute)generatorPropertyEClass.getEStructuralFeatures()
				.get(1);
	}

	public EClass getModelResourceFactory() {
		return modelResourceFactoryEClass;
	}

	public EAttribute getModelResourceFactory_ClassName() {
		return (EAttribute)modelResourceFactoryEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getModelResourceFactory_FileType() {
		return (EAttribute)modelResourceFactoryEClass.getEStructuralFeatures()
				.get(1);
	}

	public EClass getTemplate() {
		return templateEClass;
	}

	public EReference getTemplate_AppliesTo() {
		return (EReference)templateEClass.getEStructuralFeatures().get(6);
	}

	public EClass getTemplateCondition() {
		return templateConditionEClass;
	}

	public EAttribute getTemplateCondition_PropertyName() {
		return (EAttribute)templateConditionEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getTemplateCondition_PropertyValue() {
		return (EAttribute)templateConditionEClass.getEStructuralFeatures()
				.get(1);
	}

	public EAttribute getTemplateCondition_HelperName() {
		return (EAttribute)templateConditionEClass.getEStructuralFeatures()
				.get(2);
	}

	public EAttribute getTemplate_TemplatePath() {
		return (EAttribute)templateEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTemplate_NameTemplatePath() {
		return (EAttribute)templateEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTemplate_Engine() {
		return (EAttribute)templateEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTemplate_Writer() {
		return (EAttribute)templateEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTemplate_MergeClassName() {
		return (EAttribute)templateEClass.getEStructuralFeatures().get(4);
	}

	public EReference getTemplate_Condition() {
		return (EReference)templateEClass.getEStructuralFeatures().get(5);
	}

	public EClass getTemplateHelper() {
		return templateHelperEClass;
	}

	public EAttribute getTemplateHelper_Name() {
		return (EAttribute)templateHelperEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTemplateHelper_HelperClassName() {
		return (EAttribute)templateHelperEClass.getEStructuralFeatures().get(1);
	}

	public EReference getTemplateHelper_AppliesTo() {
		return (EReference)templateHelperEClass.getEStructuralFeatures().get(2);
	}

	public EClass getTemplatePackagePreferences() {
		return templatePackagePreferencesEClass;
	}

	public EAttribute getTemplatePackagePreferences_PackageId() {
		return (EAttribute)templatePackagePreferencesEClass
				.getEStructuralFeatures().get(0);
	}

	public EAttribute getTemplatePackagePreferences_Name() {
		return (EAttribute)templatePackagePreferencesEClass
				.getEStructuralFeatures().get(1);
	}

	public EReference getTemplatePackagePreferences_Property() {
		return (EReference)templatePackagePreferencesEClass
				.getEStructuralFeatures().get(2);
	}

	public EEnum getTemplateEngineType() {
		return templateEngineTypeEEnum;
	}

	public EEnum getTemplateWriterType() {
		return templateWriterTypeEEnum;
	}

	public EDataType getClassNameDT() {
		return classNameDTEDataType;
	}

	public EDataType getFileTypeDT() {
		return fileTypeDTEDataType;
	}

	public EDataType getNameDT() {
		return nameDTEDataType;
	}

	public EDataType getPathDT() {
		return pathDTEDataType;
	}

	public EDataType getTemplateEngineTypeObject() {
		return templateEngineTypeObjectEDataType;
	}

	public EDataType getTemplateWriterTypeObject() {
		return templateWriterTypeObjectEDataType;
	}

	public EDataType getValueDT() {
		return valueDTEDataType;
	}

	public GenctlFactory getGenctlFactory() {
		return (GenctlFactory)getEFactoryInstance();
	}

	/**
	 * Whether the meta-model objects have already been created.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded
	 * to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		appliesToEClass = createEClass(0);
		createEAttribute(appliesToEClass, 0);
		createEAttribute(appliesToEClass, 1);

		generatorControlAreaEClass = createEClass(1);
		createEAttribute(generatorControlAreaEClass, 0);
		createEAttribute(generatorControlAreaEClass, 1);
		createEReference(generatorControlAreaEClass, 2);
		createEReference(generatorControlAreaEClass, 3);
		createEReference(generatorControlAreaEClass, 4);
		createEReference(generatorControlAreaEClass, 5);

		generatorPreferencesEClass = createEClass(2);
		createEReference(generatorPreferencesEClass, 0);

		generatorPropertyEClass = createEClass(3);
		createEAttribute(generatorPropertyEClass, 0);
		createEAttribute(generatorPropertyEClass, 1);

		modelResourceFactoryEClass = createEClass(4);
		createEAttribute(modelResourceFactoryEClass, 0);
		createEAttribute(modelResourceFactoryEClass, 1);

		templateEClass = createEClass(5);
		createEAttribute(templateEClass, 0);
		createEAttribute(templateEClass, 1);
		createEAttribute(templateEClass, 2);
		createEAttribute(templateEClass, 3);
		createEAttribute(templateEClass, 4);
		createEReference(templateEClass, 5);
		createEReference(templateEClass, 6);

		templateConditionEClass = createEClass(6);
		createEAttribute(templateConditionEClass, 0);
		createEAttribute(templateConditionEClass, 1);
		createEAttribute(templateConditionEClass, 2);

		templateHelperEClass = createEClass(7);
		createEAttribute(templateHelperEClass, 0);
		createEAttribute(templateHelperEClass, 1);
		createEReference(templateHelperEClass, 2);

		templatePackagePreferencesEClass = createEClass(8);
		createEAttribute(templatePackagePreferencesEClass, 0);
		createEAttribute(templatePackagePreferencesEClass, 1);
		createEReference(templatePackagePreferencesEClass, 2);

		// Create enums
		templateEngineTypeEEnum = createEEnum(9);
		templateWriterTypeEEnum = createEEnum(10);

		// Create data types
		classNameDTEDataType = createEDataType(11);
		fileTypeDTEDataType = createEDataType(12);
		nameDTEDataType = createEDataType(13);
		pathDTEDataType = createEDataType(14);
		templateEngineTypeObjectEDataType = createEDataType(15);
		templateWriterTypeObjectEDataType = createEDataType(16);
		valueDTEDataType = createEDataType(17);
	}

	/**
	 * <p>The meta instances have not been initialized yet.</p>
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("genctl");
		setNsPrefix("genctl");
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		XMLTypePackageImpl theXMLTypePackage = (XMLTypePackageImpl)EPackage.Registry.INSTANCE
				.getEPackage(XMLTypePackage.eNS_URI);

		// Initialize classes and features; add operations and parameters
		initEClass(appliesToEClass, AppliesTo.class, "AppliesTo", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAppliesTo_ClassName(), this.getClassNameDT(),
				"className", null, 1, 1, AppliesTo.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAppliesTo_AppliesToSubclasses(), theXMLTypePackage
				.getBoolean(), "appliesToSubclasses", null, 1, 1,
				AppliesTo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(generatorControlAreaEClass, GeneratorControlArea.class,
				"GeneratorControlArea", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getGeneratorControlArea_TemplateRoot(), this
				.getPathDT(), "templateRoot", null, 1, 1,
				GeneratorControlArea.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getGeneratorControlArea_OutputRoot(), this.getPathDT(),
				"outputRoot", null, 1, 1, GeneratorControlArea.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGeneratorControlArea_Property(),
				this.getGeneratorProperty(), null, "property", null, 0, -1,
				GeneratorControlArea.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGeneratorControlArea_Template(), this.getTemplate(),
				null, "template", null, 1, -1, GeneratorControlArea.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getGeneratorControlArea_Helper(), this
				.getTemplateHelper(), null, "helper", null, 0, -1,
				GeneratorControlArea.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGeneratorControlArea_ResourceFactory(), this
				.getModelResourceFactory(), null, "resourceFactory", null, 1,
				-1, GeneratorControlArea.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(generatorPreferencesEClass, GeneratorPreferences.class,
				"GeneratorPreferences", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGeneratorPreferences_TemplatePackagePreferences(),
				this.getTemplatePackagePreferences(), null,
				"templatePackagePreferences", null, 0, -1,
				GeneratorPreferences.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(generatorPropertyEClass, GeneratorProperty.class,
				"GeneratorProperty", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getGeneratorProperty_Name(), this.getNameDT(), "name",
				null, 1, 1, GeneratorProperty.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGeneratorProperty_Value(), this.getValueDT(),
				"value", null, 1, 1, GeneratorProperty.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(modelResourceFactoryEClass, ModelResourceFactory.class,
				"ModelResourceFactory", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getModelResourceFactory_ClassName(), this
				.getClassNameDT(), "className", null, 1, 1,
				ModelResourceFactory.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getModelResourceFactory_FileType(), this
				.getFileTypeDT(), "fileType", null, 1, 1,
				ModelResourceFactory.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(templateEClass, Template.class, "Template", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTemplate_TemplatePath(), this.getPathDT(),
				"templatePath", null, 1, 1, Template.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTemplate_NameTemplatePath(), this.getPathDT(),
				"nameTemplatePath", null, 1, 1, Template.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTemplate_Engine(), this.getTemplateEngineType(),
				"engine", "Jamon", 1, 1, Template.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE,
				 !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTemplate_Writer(), this.getTemplateWriterType(),
				"writer", "none", 0, 1, Template.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE,
				 !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTemplate_MergeClassName(), this.getClassNameDT(),
				"mergeClassName", null, 1, 1, Template.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTemplate_Condition(), this.getTemplateCondition(),
				null, "condition", null, 0, 1, Template.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTemplate_AppliesTo(), this.getAppliesTo(), null,
				"appliesTo", null, 1, -1, Template.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(templateConditionEClass, TemplateCondition.class,
				"TemplateCondition", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTemplateCondition_PropertyName(), theXMLTypePackage
				.getString(), "propertyName", null, 1, 1,
				TemplateCondition.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getTemplateCondition_PropertyValue(), theXMLTypePackage
				.getString(), "propertyValue", null, 1, 1,
				TemplateCondition.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getTemplateCondition_HelperName(), theXMLTypePackage
				.getString(), "helperName", null, 1, 1, TemplateCondition.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(templateHelperEClass, TemplateHelper.class,
				"TemplateHelper", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTemplateHelper_Name(), this.getNameDT(), "name",
				null, 1, 1, TemplateHelper.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getTemplateHelper_HelperClassName(), this
				.getClassNameDT(), "helperClassName", null, 1, 1,
				TemplateHelper.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getTemplateHelper_AppliesTo(), this.getAppliesTo(),
				null, "appliesTo", null, 1, -1, TemplateHelper.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(templatePackagePreferencesEClass,
				TemplatePackagePreferences.class, "TemplatePackagePreferences",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTemplatePackagePreferences_PackageId(),
				theXMLTypePackage.getString(), "packageId", null, 1, 1,
				TemplatePackagePreferences.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getTemplatePackagePreferences_Name(), theXMLTypePackage
				.getString(), "name", null, 1, 1,
				TemplatePackagePreferences.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getTemplatePackagePreferences_Property(), this
				.getGeneratorProperty(), null, "property", null, 0, -1,
				TemplatePackagePreferences.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(templateEngineTypeEEnum, TemplateEngineType.class,
				"TemplateEngineType");
		addEEnumLiteral(templateEngineTypeEEnum,
				TemplateEngineType.JAMON_LITERAL);
		addEEnumLiteral(templateEngineTypeEEnum,
				TemplateEngineType.FREE_MARKER_LITERAL);
		addEEnumLiteral(templateEngineTypeEEnum,
				TemplateEngineType.STRING_TEMPLATE_LITERAL);

		initEEnum(templateWriterTypeEEnum, TemplateWriterType.class,
				"TemplateWriterType");
		addEEnumLiteral(templateWriterTypeEEnum,
				TemplateWriterType.NONE_LITERAL);
		addEEnumLiteral(templateWriterTypeEEnum, TemplateWriterType.PDF_LITERAL);

		// Initialize data types
		initEDataType(classNameDTEDataType, String.class, "ClassNameDT",
				IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(fileTypeDTEDataType, String.class, "FileTypeDT",
				IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(nameDTEDataType, String.class, "NameDT",
				IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(pathDTEDataType, String.class, "PathDT",
				IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(templateEngineTypeObjectEDataType,
				TemplateEngineType.class, "TemplateEngineTypeObject",
				IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(templateWriterTypeObjectEDataType,
				TemplateWriterType.class, "TemplateWriterTypeObject",
				IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(valueDTEDataType, String.class, "ValueDT",
				IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation(appliesToEClass, source, new String[] {"name",
				"AppliesTo", "kind", "elementOnly"});
		addAnnotation(getAppliesTo_ClassName(), source, new String[] {"kind",
				"element", "name", "className"});
		addAnnotation(getAppliesTo_AppliesToSubclasses(), source, new String[] {
				"kind", "element", "name", "appliesToSubclasses"});
		addAnnotation(classNameDTEDataType, source, new String[] {"name",
				"ClassNameDT", "baseType",
				"http://www.eclipse.org/emf/2003/XMLType#string"});
		addAnnotation(fileTypeDTEDataType, source, new String[] {"name",
				"FileTypeDT", "baseType",
				"http://www.eclipse.org/emf/2003/XMLType#string"});
		addAnnotation(generatorControlAreaEClass, source, new String[] {"name",
				"GeneratorControlArea", "kind", "elementOnly"});
		addAnnotation(getGeneratorControlArea_TemplateRoot(), source,
				new String[] {"kind", "element", "name", "templateRoot"});
		addAnnotation(getGeneratorControlArea_OutputRoot(), source, new String[] {
				"kind", "element", "name", "outputRoot"});
		addAnnotation(getGeneratorControlArea_Property(), source, new String[] {
				"kind", "element", "name", "property"});
		addAnnotation(getGeneratorControlArea_Template(), source, new String[] {
				"kind", "element", "name", "Template"});
		addAnnotation(getGeneratorControlArea_Helper(), source, new String[] {
				"kind", "element", "name", "Helper"});
		addAnnotation(getGeneratorControlArea_ResourceFactory(), source,
				new String[] {"kind", "element", "name", "ResourceFactory"});
		addAnnotation(generatorPreferencesEClass, source, new String[] {
				"name", "GeneratorPreferences", "kind", "elementOnly"});
		addAnnotation(getGeneratorPreferences_TemplatePackagePreferences(), source,
				new String[] {"kind", "element", "name",
						"TemplatePackagePreferences"});
		addAnnotation(generatorPropertyEClass, source, new String[] {"name",
				"GeneratorProperty", "kind", "elementOnly"});
		addAnnotation(getGeneratorProperty_Name(), source, new String[] {"kind",
				"element", "name", "name"});
		addAnnotation(getGeneratorProperty_Value(), source, new String[] {"kind",
				"element", "name", "value"});
		addAnnotation(modelResourceFactoryEClass, source, new String[] {"name",
				"ModelResourceFactory", "kind", "elementOnly"});
		addAnnotation(getModelResourceFactory_ClassName(), source, new String[] {
				"kind", "element", "name", "className"});
		addAnnotation(getModelResourceFactory_FileType(), source, new String[] {
				"kind", "element", "name", "fileType"});
		addAnnotation(nameDTEDataType, source, new String[] {"name", "NameDT",
				"baseType", "http://www.eclipse.org/emf/2003/XMLType#string"});
		addAnnotation(pathDTEDataType, source, new String[] {"name", "PathDT",
				"baseType", "http://www.eclipse.org/emf/2003/XMLType#string"});
		addAnnotation(templateEClass, source, new String[] {"name", "Template",
				"kind", "elementOnly"});
		addAnnotation(getTemplate_TemplatePath(), source, new String[] {"kind",
				"element", "name", "templatePath"});
		addAnnotation(getTemplate_NameTemplatePath(), source, new String[] {
				"kind", "element", "name", "nameTemplatePath"});
		addAnnotation(getTemplate_Engine(), source, new String[] {"kind",
				"element", "name", "engine"});
		addAnnotation(getTemplate_Writer(), source, new String[] {"kind",
				"element", "name", "writer"});
		addAnnotation(getTemplate_MergeClassName(), source, new String[] {"kind",
				"element", "name", "mergeClassName"});
		addAnnotation(getTemplate_Condition(), source, new String[] {"kind",
				"element", "name", "condition"});
		addAnnotation(getTemplate_AppliesTo(), source, new String[] {"kind",
				"element", "name", "AppliesTo"});
		addAnnotation(templateConditionEClass, source, new String[] {"name",
				"TemplateCondition", "kind", "elementOnly"});
		addAnnotation(getTemplateCondition_PropertyName(), source, new String[] {
				"kind", "element", "name", "propertyName"});
		addAnnotation(getTemplateCondition_PropertyValue(), source,
				new String[] {"kind", "element", "name", "propertyValue"});
		addAnnotation(getTemplateCondition_HelperName(), source, new String[] {
				"kind", "element", "name", "helperName"});
		addAnnotation(templateEngineTypeEEnum, source, new String[] {"name",
				"TemplateEngineType"});
		addAnnotation(templateEngineTypeObjectEDataType, source, new String[] {
				"name", "TemplateEngineType:Object", "baseType",
				"TemplateEngineType"});
		addAnnotation(templateHelperEClass, source, new String[] {"name",
				"TemplateHelper", "kind", "elementOnly"});
		addAnnotation(getTemplateHelper_Name(), source, new String[] {"kind",
				"element", "name", "name"});
		addAnnotation(getTemplateHelper_HelperClassName(), source, new String[] {
				"kind", "element", "name", "helperClassName"});
		addAnnotation(getTemplateHelper_AppliesTo(), source, new String[] {
				"kind", "element", "name", "AppliesTo"});
		addAnnotation(templatePackagePreferencesEClass, source, new String[] {
				"name", "TemplatePackagePreferences", "kind", "elementOnly"});
		addAnnotation(getTemplatePackagePreferences_PackageId(), source,
				new String[] {"kind", "element", "name", "packageId"});
		addAnnotation(getTemplatePackagePreferences_Name(), source, new String[] {
				"kind", "element", "name", "name"});
		addAnnotation(getTemplatePackagePreferences_Property(), source,
				new String[] {"kind", "element", "name", "Property"});
		addAnnotation(templateWriterTypeEEnum, source, new String[] {"name",
				"TemplateWriterType"});
		addAnnotation(templateWriterTypeObjectEDataType, source, new String[] {
				"name", "TemplateWriterType:Object", "baseType",
				"TemplateWriterType"});
		addAnnotation(valueDTEDataType, source, new String[] {"name", "ValueDT",
				"baseType", "http://www.eclipse.org/emf/2003/XMLType#string"});
	}

} // GenctlPackageImpl
