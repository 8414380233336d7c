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
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!-- end-user-doc -->
 * @generated
 */
public class BiPackageImpl extends EPackageImpl implements BiPackage
{
    /**
     * Creates an instance of the model <b>Package</b> with the
     * package namespace URI.
     * <p>Note: the correct way to create the package is via the static
     * factory method {@link #init init()}, which also performs
     * initialization of the package, or returns the registered package,
     * if one already exists.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see org.eclipse.emf.ecore.EPackage.Registry
     * @see #init()
     * @generated
     */
    private BiPackageImpl()
    {
        super("http://www.calravio.com/businessinterface/repository/businessinterface", BiFactory.eINSTANCE);
    }

    /**
     * <!-- begin-user-doc --> This EClass has the Ecore representation <b><em>BusinessInterface</em></b>. <!--
     * end-user-doc -->
     * @see #getBusinessInterface()
     * @generated
     */
    private EClass businessInterfaceEClass = null;

    /**
     * Guards {@link #init()} so that the package contents are built only once.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private static boolean isInited = false;

    /**
     * Creates, and initializes the package and its dependent packages,
     * or returns the registered package if it has already been initialized.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static BiPackage init()
    {
        if (isInited) return (BiPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterface");

        // Obtain or create package
        BiPackageImpl theBiPackage = (BiPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterface") instanceof BiPackageImpl
            ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterface")
            : new BiPackageImpl());

        isInited = true;

        // Obtain dependent packages
        TablePackageImpl theTablePackage = (TablePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/table") instanceof TablePackageImpl
            ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/table")
            : TablePackage.eINSTANCE);
        VersionPackageImpl theVersionPackage = (VersionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessInterface/repository/version") instanceof VersionPackageImpl
            ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessInterface/repository/version")
            : VersionPackage.eINSTANCE);
        ModulePackageImpl theModulePackage = (ModulePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/module") instanceof ModulePackageImpl
            ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/module")
            : ModulePackage.eINSTANCE);
        TestPackageImpl theTestPackage = (TestPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/testscenario") instanceof TestPackageImpl
            ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/testscenario")
            : TestPackage.eINSTANCE);
        ApplicationPackageImpl theApplicationPackage = (ApplicationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/application") instanceof ApplicationPackageImpl
            ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/application")
            : ApplicationPackage.eINSTANCE);
        BusinessinterfaceimplementationPackageImpl theBusinessinterfaceimplementationPackage = (BusinessinterfaceimplementationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfaceimplementation") instanceof BusinessinterfaceimplementationPackageImpl
            ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfaceimplementation")
            : BusinessinterfaceimplementationPackage.eINSTANCE);
        DatatypePackageImpl theDatatypePackage = (DatatypePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/datatype") instanceof DatatypePackageImpl
            ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/datatype")
            : DatatypePackage.eINSTANCE);
        BusinessinterfacedefinitionPackageImpl theBusinessinterfacedefinitionPackage = (BusinessinterfacedefinitionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfacedefinition") instanceof BusinessinterfacedefinitionPackageImpl
            ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfacedefinition")
            : BusinessinterfacedefinitionPackage.eINSTANCE);
        TypesPackageImpl theTypesPackage = (TypesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types") instanceof TypesPackageImpl
            ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types")
            : TypesPackage.eINSTANCE);

        // Create package meta-data objects
        theBiPackage.createPackageContents();
        theTablePackage.createPackageContents();
        theVersionPackage.createPackageContents();
        theModulePackage.createPackageContents();
        theTestPackage.createPackageContents();
        theApplicationPackage.createPackageContents();
        theBusinessinterfaceimplementationPackage.createPackageContents();
        theDatatypePackage.createPackageContents();
        theBusinessinterfacedefinitionPackage.createPackageContents();
        theTypesPackage.createPackageContents();

        // Initialize created meta-data
        theBiPackage.initializePackageContents();
        theTablePackage.initializePackageContents();
        theVersionPackage.initializePackageContents();
        theModulePackage.initializePackageContents();
        theTestPackage.initializePackageContents();
        theApplicationPackage.initializePackageContents();
        theBusinessinterfaceimplementationPackage.initializePackageContents();
        theDatatypePackage.initializePackageContents();
        theBusinessinterfacedefinitionPackage.initializePackageContents();
        theTypesPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theBiPackage.freeze();

        return theBiPackage;
    }

    /**
     * Guards {@link #createPackageContents()} so that it has no effect on any invocation but its first.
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

        // Create classes and their features (class id 0, feature ids 0 to 5)
        businessInterfaceEClass = createEClass(0);
        createEReference(businessInterfaceEClass, 0);
        createEReference(businessInterfaceEClass, 1);
		createEReference(businessInterfaceEClass, 2);
		createEReference(businessInterfaceEClass, 3);
		createEReference(businessInterfaceEClass, 4);
		createEReference(businessInterfaceEClass, 5);
    }
    
	/**
     * Guards {@link #initializePackageContents()} so that it has no effect on any invocation but its first.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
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
        setName("bi"); //$NON-NLS-1$
        setNsPrefix("");
        setNsURI("http://www.calravio.com/businessinterface/repository/businessinterface");

        // Obtain other dependent packages
        BusinessinterfaceimplementationPackage theBusinessinterfaceimplementationPackage = (BusinessinterfaceimplementationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfaceimplementation");
        BusinessinterfacedefinitionPackage theBusinessinterfacedefinitionPackage = (BusinessinterfacedefinitionPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfacedefinition");
		ApplicationPackage theApplicationPackage = (ApplicationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/application");
		ModulePackage theModulePackage = (ModulePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/module");
		TablePackage theTablePackage = (TablePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/table");
		DatatypePackage theDatatypePackage = (DatatypePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/datatype");

        // Initialize classes and features; add operations and parameters
        initEClass(businessInterfaceEClass, BusinessInterface.class, "BusinessInterface", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(
            getBusinessInterface_BusinessInterfaceImplementation(), 
            theBusinessinterfaceimplementationPackage.getBusinessInterfaceImplementation(), 
            null, 
            "businessInterfaceImplementation", 
            null, 
            0, 
            -1, 
            BusinessInterface.class, 
            !IS_TRANSIENT, 
            !IS_VOLATILE, 
            IS_CHANGEABLE, 
            IS_COMPOSITE, 
            !IS_RESOLVE_PROXIES, 
            !IS_UNSETTABLE,
            IS_UNIQUE, 
            !IS_DERIVED,
            IS_ORDERED);
        initEReference(
            getBusinessInterface_BusinessInterfaceDefinition(), 
            theBusinessinterfacedefinitionPackage.getBusinessInterfaceDefinition(), 
            null, 
            "businessInterfaceDefinition", 
            null, 
            0, 
            -1, 
            BusinessInterface.class, 
            !IS_TRANSIENT, 
            !IS_VOLATILE, 
            IS_CHANGEABLE, 
            IS_COMPOSITE, 
            !IS_RESOLVE_PROXIES, 
            !IS_UNSETTABLE, 
            IS_UNIQUE, 
            !IS_DERIVED,
            IS_ORDERED);       
		initEReference(getBusinessInterface_Application(),
				theApplicationPackage.getApplication(),
				null,
				"application", null, 0, -1, BusinessInterface.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessInterface_Module(),
				theModulePackage.getModule(),
				null,
				"module", null, 0, -1, BusinessInterface.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessInterface_Table(),
				theTablePackage.getTable(),
				null,
				"table", null, 0, -1, BusinessInterface.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessInterface_Datatype(),
				theDatatypePackage.getDatatype(),
				null,
				"datatype", null, 0, -1, BusinessInterface.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Create resource
        createResource("http://www.calravio.com/businessinterface/repository/businessinterface");

        // Create annotations
        // http:///org/eclipse/emf/ecore/util/ExtendedMetaData
        createExtendedMetaDataAnnotations();
    }

    /**
     * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void createExtendedMetaDataAnnotations()
    {
        String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
        addAnnotation
          (businessInterfaceEClass, 
           source, 
           new String[] 
           {
            "name", "BusinessInterface",
            "kind", "elementOnly"
           });
        addAnnotation
          (getBusinessInterface_BusinessInterfaceImplementation(), 
           source, 
           new String[] 
           {
            "kind", "element",
            "name", "BusinessInterfaceImplementation"
           });
        addAnnotation
          (getBusinessInterface_BusinessInterfaceDefinition(), 
           source, 
           new String[] 
           {
            "kind", "element",
            "name", "BusinessInterfaceDefinition"
           });
		addAnnotation(getBusinessInterface_Application(), source, new String[] {
				"kind", "element", "name", "Application"});
		addAnnotation(getBusinessInterface_Module(), source, new String[] {
				"kind", "element",
				"name", "Module"});
		addAnnotation(getBusinessInterface_Table(), source, new String[] {
				"kind", "element",
				"name", "Table"});
		addAnnotation(getBusinessInterface_Datatype(), source, new String[] {
				"kind", "element", "name", "Datatype"});		
    }
    
    /**
     * Returns the meta object for class '{@link com.calravio.istudio.core.model.bi.BusinessInterface
     * <em>Business Interface</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Business Interface</em>'.
     * @see com.calravio.istudio.core.model.bi.BusinessInterface
     * @generated
     */
    public EClass getBusinessInterface()
    {
        return businessInterfaceEClass;
    }

    /**
     * Returns the meta object for the reference list
     * '{@link com.calravio.istudio.core.model.bi.BusinessInterface#getBusinessInterfaceImplementation
     * <em>Business Interface Implementation</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference list '<em>Business Interface
     *         Implementation</em>'.
     * @see com.calravio.istudio.core.model.bi.BusinessInterface#getBusinessInterfaceImplementation()
     * @see #getBusinessInterface()
     * @generated
     */
    public EReference getBusinessInterface_BusinessInterfaceImplementation()
    {
        return (EReference)businessInterfaceEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for the reference list
     * '{@link com.calravio.istudio.core.model.bi.BusinessInterface#getBusinessInterfaceDefinition <em>Business Interface Definition</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference list '<em>Business Interface Definition</em>'.
     * @see com.calravio.istudio.core.model.bi.BusinessInterface#getBusinessInterfaceDefinition()
     * @see #getBusinessInterface()
     * @generated
     */    
    public EReference getBusinessInterface_BusinessInterfaceDefinition()
    {
        return (EReference)businessInterfaceEClass.getEStructuralFeatures().get(1);
    }
    
	/**
	 * Returns the meta object for the reference list
	 * '{@link com.calravio.istudio.core.model.bi.BusinessInterface#getApplication <em>Application</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the reference list '<em>Application</em>'.
	 * @see com.calravio.istudio.core.model.bi.BusinessInterface#getApplication()
	 * @see #getBusinessInterface()
	 * @generated
	 */    
    public EReference getBusinessInterface_Application()
    {
        return (EReference)businessInterfaceEClass.getEStructuralFeatures().get(2);
    }
		
	/**
	 * Returns the meta object for the reference list
	 * '{@link com.calravio.istudio.core.model.bi.BusinessInterface#getModule <em>Module</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the reference list '<em>Module</em>'.
	 * @see com.calravio.istudio.core.model.bi.BusinessInterface#getModule()
	 * @see #getBusinessInterface()
	 * @generated
	 */    
    public EReference getBusinessInterface_Module()
    {
        return (EReference)businessInterfaceEClass.getEStructuralFeatures().get(3);
    }
		
	/**
	 * Returns the meta object for the reference list
	 * '{@link com.calravio.istudio.core.model.bi.BusinessInterface#getTable <em>Table</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the reference list '<em>Table</em>'.
	 * @see com.calravio.istudio.core.model.bi.BusinessInterface#getTable()
	 * @see #getBusinessInterface()
	 * @generated
	 */    
    public EReference getBusinessInterface_Table()
    {
        return (EReference)businessInterfaceEClass.getEStructuralFeatures().get(4);
    }
		
	/**
	 * Returns the meta object for the reference list
	 * '{@link com.calravio.istudio.core.model.bi.BusinessInterface#getDatatype <em>Data Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the reference list '<em>Data Type</em>'.
	 * @see com.calravio.istudio.core.model.bi.BusinessInterface#getDatatype()
	 * @see #getBusinessInterface()
	 * @generated
	 */    
    public EReference getBusinessInterface_Datatype()
    {
        return (EReference)businessInterfaceEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Returns the factory that creates the instances of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated
     */
    public BiFactory getBiFactory()
    {
        return (BiFactory)getEFactoryInstance();
    }
}
