package com.calravio.istudio.core.model.application.impl;

import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationFactory;
import com.calravio.istudio.core.model.application.ApplicationPackage;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.bi.BiPackage;
import com.calravio.istudio.core.model.bi.impl.BiPackageImpl;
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

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class ApplicationPackageImpl extends EPackageImpl implements ApplicationPackage {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass applicationEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass applicationRefDTEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.calravio.istudio.core.model.application.ApplicationPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private ApplicationPackageImpl() {
		super("http://www.calravio.com/businessinterface/repository/application", ApplicationFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.  Simple
	 * dependencies are satisfied by calling this method on all
	 * dependent packages before doing anything else.  This method drives
	 * initialization for interdependent packages directly, in parallel
	 * with this package, itself.
	 * <p>Of this package and its interdependencies, all packages which
	 * have not yet been registered by their URI values are first created
	 * and registered.  The packages are then initialized in two steps:
	 * meta-model objects for all of the packages are created before any
	 * are initialized, since one package's meta-model objects may refer to
	 * those of another.
	 * <p>Invocation of this method will not affect any packages that have
	 * already been initialized.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */

	public static ApplicationPackage init() {
		if (isInited) return (ApplicationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/application");

		// Obtain or create and register package
		ApplicationPackageImpl theApplicationPackage = (ApplicationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/application") instanceof ApplicationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/application") : new ApplicationPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		XMLTypePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		BusinessinterfaceimplementationPackageImpl theBusinessinterfaceimplementationPackage = (BusinessinterfaceimplementationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfaceimplementation") instanceof BusinessinterfaceimplementationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfaceimplementation") : BusinessinterfaceimplementationPackage.eINSTANCE);
		DatatypePackageImpl theDatatypePackage = (DatatypePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/datatype") instanceof DatatypePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/datatype") : DatatypePackage.eINSTANCE);
		ModulePackageImpl theModulePackage = (ModulePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/module") instanceof ModulePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/module") : ModulePackage.eINSTANCE);
		BiPackageImpl theBiPackage = (BiPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterface") instanceof BiPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterface") : BiPackage.eINSTANCE);
		TablePackageImpl theTablePackage = (TablePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/table") instanceof TablePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/table") : TablePackage.eINSTANCE);
		BusinessinterfacedefinitionPackageImpl theBusinessinterfacedefinitionPackage = (BusinessinterfacedefinitionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfacedefinition") instanceof BusinessinterfacedefinitionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfacedefinition") : BusinessinterfacedefinitionPackage.eINSTANCE);
		VersionPackageImpl theVersionPackage = (VersionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessInterface/repository/version") instanceof VersionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessInterface/repository/version") : VersionPackage.eINSTANCE);
		TestPackageImpl theTestPackage = (TestPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/testscenario") instanceof TestPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/testscenario") : TestPackage.eINSTANCE);
		TypesPackageImpl theTypesPackage = (TypesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types") instanceof TypesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types") : TypesPackage.eINSTANCE);

		// Create package meta-data objects
		theApplicationPackage.createPackageContents();
		theBusinessinterfaceimplementationPackage.createPackageContents();
		theDatatypePackage.createPackageContents();
		theModulePackage.createPackageContents();
		theBiPackage.createPackageContents();
		theTablePackage.createPackageContents();
		theBusinessinterfacedefinitionPackage.createPackageContents();
		theVersionPackage.createPackageContents();
		theTestPackage.createPackageContents();
		theTypesPackage.createPackageContents();

		// Initialize created meta-data
		theApplicationPackage.initializePackageContents();
		theBusinessinterfaceimplementationPackage.initializePackageContents();
		theDatatypePackage.initializePackageContents();
		theModulePackage.initializePackageContents();
		theBiPackage.initializePackageContents();
		theTablePackage.initializePackageContents();
		theBusinessinterfacedefinitionPackage.initializePackageContents();
		theVersionPackage.initializePackageContents();
		theTestPackage.initializePackageContents();
		theTypesPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theApplicationPackage.freeze();

		return theApplicationPackage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getApplication() {
		return applicationEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getApplication_Name() {
		return (EAttribute)applicationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getApplication_Description() {
		return (EAttribute)applicationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getApplication_Release() {
		return (EAttribute)applicationEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getApplication_BackendRelease() {
		return (EAttribute)applicationEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getApplication_Base() {
		return (EReference)applicationEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getApplication_Documentation() {
		return (EAttribute)applicationEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getApplication_VersionID() {
		return (EAttribute)applicationEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getApplication_Version() {
		return (EReference)applicationEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getApplication_Id() {
		return (EAttribute)applicationEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getApplication_SchemaVersion() {
		return (EAttribute)applicationEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getApplicationRefDT() {
		return applicationRefDTEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getApplicationRefDT_Value() {
		return (EAttribute)applicationRefDTEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getApplicationRefDT_Idref() {
		return (EReference)applicationRefDTEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ApplicationFactory getApplicationFactory() {
		return (ApplicationFactory)getEFactoryInstance();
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
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		applicationEClass = createEClass(0);
		createEAttribute(applicationEClass, 0);
		createEAttribute(applicationEClass, 1);
		createEAttribute(applicationEClass, 2);
		createEAttribute(applicationEClass, 3);
		createEReference(applicationEClass, 4);
		createEAttribute(applicationEClass, 5);
		createEAttribute(applicationEClass, 6);
		createEReference(applicationEClass, 7);
		createEAttribute(applicationEClass, 8);
		createEAttribute(applicationEClass, 9);

		applicationRefDTEClass = createEClass(1);
		createEAttribute(applicationRefDTEClass, 0);
		createEReference(applicationRefDTEClass, 1);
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
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("application");
		setNsPrefix("");
		setNsURI("http://www.calravio.com/businessinterface/repository/application");

		// Obtain other dependent packages
		TypesPackage theTypesPackage = (TypesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types");
		VersionPackage theVersionPackage = (VersionPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessInterface/repository/version");
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Initialize classes and features; add operations and parameters
		initEClass(applicationEClass, Application.class, "Application", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getApplication_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getApplication_Description(), theTypesPackage.getDescriptionDT(), "description", null, 0, 1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getApplication_Release(), theTypesPackage.getApplicationReleaseDT(), "release", null, 0, 1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getApplication_BackendRelease(), theTypesPackage.getBackendReleaseDT(), "backendRelease", "ERP LN", 0, 1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getApplication_Base(), this.getApplicationRefDT(), null, "base", null, 0, 1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getApplication_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getApplication_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getApplication_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getApplication_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getApplication_SchemaVersion(), theTypesPackage.getSchemaVersionDT(), "schemaVersion", null, 0, 1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(applicationRefDTEClass, ApplicationRefDT.class, "ApplicationRefDT", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getApplicationRefDT_Value(), theTypesPackage.getNameDT(), "value", null, 0, 1, ApplicationRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getApplicationRefDT_Idref(), this.getApplication(), null, "idref", null, 0, 1, ApplicationRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://www.calravio.com/businessinterface/repository/application");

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
		  (applicationEClass, 
		   source, 
		   new String[] 
		   {
			 "name", "Application",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getApplication_Name(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "name"
		   });	
		addAnnotation
		  (getApplication_Description(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "description"
		   });	
		addAnnotation
		  (getApplication_Release(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "release"
		   });	
		addAnnotation
		  (getApplication_BackendRelease(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "backendRelease"
		   });	
		addAnnotation
		  (getApplication_Base(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "base"
		   });	
		addAnnotation
		  (getApplication_Documentation(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "documentation"
		   });	
		addAnnotation
		  (getApplication_VersionID(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "versionID"
		   });	
		addAnnotation
		  (getApplication_Version(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "Version"
		   });	
		addAnnotation
		  (getApplication_Id(), 
		   source, 
		   new String[] 
		   {
			 "kind", "attribute",
			 "name", "id"
		   });	
		addAnnotation
		  (getApplication_SchemaVersion(), 
		   source, 
		   new String[] 
		   {
			 "kind", "attribute",
			 "name", "schemaVersion"
		   });	
		addAnnotation
		  (applicationRefDTEClass, 
		   source, 
		   new String[] 
		   {
			 "name", "applicationRefDT",
			 "kind", "simple"
		   });	
		addAnnotation
		  (getApplicationRefDT_Value(), 
		   source, 
		   new String[] 
		   {
			 "name", ":0",
			 "kind", "simple"
		   });	
		addAnnotation
		  (getApplicationRefDT_Idref(), 
		   source, 
		   new String[] 
		   {
			 "kind", "attribute",
			 "name", "idref"
		   });
	}

} //ApplicationPackageImpl
