package com.calravio.istudio.core.model.bi.impl;

import com.calravio.istudio.core.model.application.ApplicationPackage;
import com.calravio.istudio.core.model.application.impl.ApplicationPackageImpl;
import com.calravio.istudio.core.model.bi.BiFactory;
import com.calravio.istudio.core.model.bi.BiPackage;
import com.calravio.istudio.core.model.bi.BusinessInterface;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.bid.impl.BusinessinterfacedefinitionPackageImpl;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage;
import com.calravio.istudio.core.model.bii.impl.BusinessinterfaceimplementationPackageImpl;
import com.calravio.istudio.core.model.datatype.DatatypePackage;
import com.calravio.istudio.core.model.datatype.impl.DatatypePackageImpl;
import com.calravio.istudio.core.model.module.ModulePackage;
import com.calravio.istudio.core.model.module.impl.ModulePackageImpl;
import com.calravio.istudio.core.model.table.TablePackage;
import com.calravio.istudio.core.model.table.impl.TablePackageImpl;
import com.calravio.istudio.core.model.test.TestPackage;
import com.calravio.istudio.core.model.test.impl.TestPackageImpl;
import com.calravio.istudio.core.model.types.TypesPackage;
import com.calravio.istudio.core.model.types.impl.TypesPackageImpl;
import com.calravio.istudio.core.model.version.VersionPackage;
import com.calravio.istudio.core.model.version.impl.VersionPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @generated
 */
public class BiPackageImpl extends EPackageImpl implements BiPackage
{
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass businessInterfaceEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.calravio.istudio.core.model.bi.BiPackage#eNS_URI
	 * @see #init()
	 * @generated NOT
	 */
	private BiPackageImpl()
	{
		
		super("http://www.calravio.com/businessinterface/repository/businessinterface", BiFactory.eINSTANCE);

	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * 
	 * <p>This method is used to initialize {@link BiPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated NOT
	 */
	public static BiPackage init()
	{
		if (isInited) return (BiPackage)EPackage.Registry.INSTANCE.getEPackage(BiPackage.eNS_URI);


		BiPackageImpl theBiPackage = (BiPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(BiPackage.eNS_URI) instanceof BiPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(BiPackage.eNS_URI) : new BiPackageImpl());

		isInited = true;

		BusinessinterfaceimplementationPackageImpl theBusinessinterfaceimplementationPackage = (BusinessinterfaceimplementationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfaceimplementation") instanceof BusinessinterfaceimplementationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfaceimplementation") : BusinessinterfaceimplementationPackage.eINSTANCE);
		DatatypePackageImpl theDatatypePackage = (DatatypePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/datatype") instanceof DatatypePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/datatype") : DatatypePackage.eINSTANCE);
		ModulePackageImpl theModulePackage = (ModulePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/module") instanceof ModulePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/module") : ModulePackage.eINSTANCE);
		TablePackageImpl theTablePackage = (TablePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/table") instanceof TablePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/table") : TablePackage.eINSTANCE);
		BusinessinterfacedefinitionPackageImpl theBusinessinterfacedefinitionPackage = (BusinessinterfacedefinitionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfacedefinition") instanceof BusinessinterfacedefinitionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfacedefinition") : BusinessinterfacedefinitionPackage.eINSTANCE);
		VersionPackageImpl theVersionPackage = (VersionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessInterface/repository/version") instanceof VersionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessInterface/repository/version") : VersionPackage.eINSTANCE);
		ApplicationPackageImpl theApplicationPackage = (ApplicationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/application") instanceof ApplicationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/application") : ApplicationPackage.eINSTANCE);
		TestPackageImpl theTestPackage = (TestPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/testscenario") instanceof TestPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/testscenario") : TestPackage.eINSTANCE);
		TypesPackageImpl theTypesPackage = (TypesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types") instanceof TypesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types") : TypesPackage.eINSTANCE);


		theBiPackage.createPackageContents();

		theBusinessinterfaceimplementationPackage.createPackageContents();
		theDatatypePackage.createPackageContents();
		theModulePackage.createPackageContents();
		theTablePackage.createPackageContents();
		theBusinessinterfacedefinitionPackage.createPackageContents();
		theVersionPackage.createPackageContents();
		theApplicationPackage.createPackageContents();
		theTestPackage.createPackageContents();
		theTypesPackage.createPackageContents();

		theBiPackage.initializePackageContents();

		theBusinessinterfaceimplementationPackage.initializePackageContents();
		theDatatypePackage.initializePackageContents();
		theModulePackage.initializePackageContents();
		theTablePackage.initializePackageContents();
		theBusinessinterfacedefinitionPackage.initializePackageContents();
		theVersionPackage.initializePackageContents();
		theApplicationPackage.initializePackageContents();
		theTestPackage.initializePackageContents();
		theTypesPackage.initializePackageContents();


		theBiPackage.freeze();


		return theBiPackage;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getBusinessInterface()
	{
		return businessInterfaceEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getBusinessInterface_BusinessInterfaceImplementation()
	{
		return (EReference)businessInterfaceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getBusinessInterface_BusinessInterfaceDefinition()
	{
		return (EReference)businessInterfaceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getBusinessInterface_Application()
	{
		return (EReference)businessInterfaceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getBusinessInterface_Module()
	{
		return (EReference)businessInterfaceEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getBusinessInterface_Table()
	{
		return (EReference)businessInterfaceEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getBusinessInterface_Datatype()
	{
		return (EReference)businessInterfaceEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BiFactory getBiFactory()
	{
		return (BiFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents()
	{
		if (isCreated) return;
		isCreated = true;

		businessInterfaceEClass = createEClass(BUSINESS_INTERFACE);
		createEReference(businessInterfaceEClass, BUSINESS_INTERFACE__BUSINESS_INTERFACE_IMPLEMENTATION);
		createEReference(businessInterfaceEClass, BUSINESS_INTERFACE__BUSINESS_INTERFACE_DEFINITION);
		createEReference(businessInterfaceEClass, BUSINESS_INTERFACE__APPLICATION);
		createEReference(businessInterfaceEClass, BUSINESS_INTERFACE__MODULE);
		createEReference(businessInterfaceEClass, BUSINESS_INTERFACE__TABLE);
		createEReference(businessInterfaceEClass, BUSINESS_INTERFACE__DATATYPE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents()
	{
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		BusinessinterfaceimplementationPackage theBusinessinterfaceimplementationPackage = (BusinessinterfaceimplementationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfaceimplementation");
		BusinessinterfacedefinitionPackage theBusinessinterfacedefinitionPackage = (BusinessinterfacedefinitionPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfacedefinition");
		ApplicationPackage theApplicationPackage = (ApplicationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/application");
		ModulePackage theModulePackage = (ModulePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/module");
		TablePackage theTablePackage = (TablePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/table");
		DatatypePackage theDatatypePackage = (DatatypePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/datatype");

		// Initialize classes and features
		initEClass(businessInterfaceEClass, BusinessInterface.class, "BusinessInterface", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getBusinessInterface_BusinessInterfaceImplementation(), theBusinessinterfaceimplementationPackage.getBusinessInterfaceImplementation(), null, "businessInterfaceImplementation", null, 0, -1, BusinessInterface.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessInterface_BusinessInterfaceDefinition(), theBusinessinterfacedefinitionPackage.getBusinessInterfaceDefinition(), null, "businessInterfaceDefinition", null, 0, -1, BusinessInterface.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessInterface_Application(), theApplicationPackage.getApplication(), null, "application", null, 0, -1, BusinessInterface.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessInterface_Module(), theModulePackage.getModule(), null, "module", null, 0, -1, BusinessInterface.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessInterface_Table(), theTablePackage.getTable(), null, "table", null, 0, -1, BusinessInterface.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessInterface_Datatype(), theDatatypePackage.getDatatype(), null, "datatype", null, 0, -1, BusinessInterface.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";			
		addAnnotation
		  (businessInterfaceEClass, 
		   source, 
		   new String[] {
			 "name", "BusinessInterface",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getBusinessInterface_BusinessInterfaceImplementation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "BusinessInterfaceImplementation"
		   });		
		addAnnotation
		  (getBusinessInterface_BusinessInterfaceDefinition(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "BusinessInterfaceDefinition"
		   });		
		addAnnotation
		  (getBusinessInterface_Application(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Application"
		   });		
		addAnnotation
		  (getBusinessInterface_Module(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Module"
		   });		
		addAnnotation
		  (getBusinessInterface_Table(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Table"
		   });		
		addAnnotation
		  (getBusinessInterface_Datatype(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Datatype"
		   });
	}

} //BiPackageImpl
