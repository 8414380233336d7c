/*
 * Defines the Ecore metadata for the test model with EMF: four classes (RegressionTest,
 * ScenarioResult, Test, TestScenario), the ResultDT enum and a data type wrapping it. Callers get
 * the singleton through the static init(), which reuses a registered instance or builds one. It
 * then brings up nine dependent model packages in two passes: every createPackageContents, then
 * every initializePackageContents. Creation fills the fields with empty classifiers and positional
 * features, and initialization names and types them, so the list positions read by the feature
 * accessors must match the creation order exactly. Finally, extended metadata annotations map each
 * class and feature to an XML element or attribute name.
 */
package com.calravio.istudio.core.model.test.impl;

import com.calravio.istudio.core.model.application.ApplicationPackage;
import com.calravio.istudio.core.model.application.impl.ApplicationPackageImpl;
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
import com.calravio.istudio.core.model.test.RegressionTest;
import com.calravio.istudio.core.model.test.ResultDT;
import com.calravio.istudio.core.model.test.ScenarioResult;
import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.core.model.test.TestFactory;
import com.calravio.istudio.core.model.test.TestPackage;
import com.calravio.istudio.core.model.test.TestScenario;
import com.calravio.istudio.core.model.types.TypesPackage;
import com.calravio.istudio.core.model.types.impl.TypesPackageImpl;
import com.calravio.istudio.core.model.version.VersionPackage;
import com.calravio.istudio.core.model.version.impl.VersionPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Serves as the runtime description of the test model and as the way to reach its factory; the
 * private constructor means instances come only from init().
 */
public class TestPackageImpl extends EPackageImpl implements TestPackage {

	/**
	 * Each classifier field stays null until createPackageContents runs, so the get methods return
	 * null if called on a package that init() has not populated.
	 */
	private EClass regressionTestEClass = null;
	/**
	 * Owns four features: executionDate, result, content and id, at positions 0 to 3.
	 */
	private EClass scenarioResultEClass = null;

	/**
	 * Mirrors RegressionTest except that it has no stopIfError and adds schemaVersion at the end,
	 * so its feature positions after timeout differ by one.
	 */
	private EClass testEClass = null;

	/**
	 * Holds many-valued containment lists of RegressionTest and ScenarioResult objects, so both of
	 * those classes must exist before this one is initialized.
	 */
	private EClass testScenarioEClass = null;

	/**
	 * Receives the success and failure literals in initializePackageContents, in that order.
	 */
	private EEnum resultDTEEnum = null;

	/**
	 * Wraps the same ResultDT Java class as the enum; its annotation names it as an object variant
	 * whose base type is resultDT.
	 */
	private EDataType resultDTObjectEDataType = null;

	/**
	 * Passes the namespace URI and the factory singleton to EPackageImpl, whose constructor
	 * registers the new instance under that URI in the global package registry; this is what lets
	 * the early return in init() find it again.
	 */
	private TestPackageImpl() {
		super("http://www.calravio.com/businessinterface/repository/testscenario", TestFactory.eINSTANCE);
	}

	/**
	 * Set before any dependent package is touched, so a re-entrant call to init() from another
	 * package's initialization returns the registered instance instead of building a second one.
	 */
	private static boolean isInited = false;

	/**
	 * Callers should reach this package through init() rather than by construction; the result is
	 * the same instance on every call after the first. A dependent package may call back into
	 * init() while it is being set up, and the flag handles that.
	 */
	public static TestPackage init() {
		// The cast assumes the registry still holds a TestPackage under this URI; if an entry of
		// another type had replaced it, this would throw ClassCastException.
		if (isInited) return (TestPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/testscenario");

		// Reuses an already registered TestPackageImpl if one exists; otherwise the constructor
		// creates and registers a new one. The URI is looked up twice, once for the instanceof
		// test and once for the value.
		TestPackageImpl theTestPackage = (TestPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/testscenario") instanceof TestPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/testscenario") : new TestPackageImpl());

		// Must be set before the dependent packages below are resolved, because resolving them can
		// re-enter init().
		isInited = true;

		// Forces the XML type package to initialize, because initializePackageContents later
		// fetches it from the registry by URI and uses its boolean and ID types; without this the
		// lookup could return null.
		XMLTypePackage.eINSTANCE.eClass();



		// Each dependent package is taken from the registry when it is already the implementation
		// class; otherwise reading its eINSTANCE triggers that package's own initialization. The
		// cast requires eINSTANCE to be the implementation class, which holds only while each
		// package keeps this same pattern.
		BusinessinterfaceimplementationPackageImpl theBusinessinterfaceimplementationPackage = (BusinessinterfaceimplementationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfaceimplementation") instanceof BusinessinterfaceimplementationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfaceimplementation") : BusinessinterfaceimplementationPackage.eINSTANCE);


		DatatypePackageImpl theDatatypePackage = (DatatypePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/datatype") instanceof DatatypePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/datatype") : DatatypePackage.eINSTANCE);


		ModulePackageImpl theModulePackage = (ModulePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/module") instanceof ModulePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/module") : ModulePackage.eINSTANCE);


		BiPackageImpl theBiPackage = (BiPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterface") instanceof BiPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterface") : BiPackage.eINSTANCE);


		TablePackageImpl theTablePackage = (TablePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/table") instanceof TablePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/table") : TablePackage.eINSTANCE);


		BusinessinterfacedefinitionPackageImpl theBusinessinterfacedefinitionPackage = (BusinessinterfacedefinitionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfacedefinition") instanceof BusinessinterfacedefinitionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfacedefinition") : BusinessinterfacedefinitionPackage.eINSTANCE);


		VersionPackageImpl theVersionPackage = (VersionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessInterface/repository/version") instanceof VersionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessInterface/repository/version") : VersionPackage.eINSTANCE);


		ApplicationPackageImpl theApplicationPackage = (ApplicationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/application") instanceof ApplicationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/application") : ApplicationPackage.eINSTANCE);


		// Supplies the name, description, version ID, test type, timeout, date-time and schema
		// version data types used by this package's attributes.
		TypesPackageImpl theTypesPackage = (TypesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types") instanceof TypesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types") : TypesPackage.eINSTANCE);

		// All packages are created before any is initialized, because initializing this package
		// reads classifiers from the types, version and interface definition packages, and those
		// must already exist. Each call is guarded by its package's own flag, so repeated calls do
		// nothing.
		theTestPackage.createPackageContents();

		theBusinessinterfaceimplementationPackage.createPackageContents();

		theDatatypePackage.createPackageContents();

		theModulePackage.createPackageContents();

		theBiPackage.createPackageContents();

		theTablePackage.createPackageContents();

		theBusinessinterfacedefinitionPackage.createPackageContents();

		theVersionPackage.createPackageContents();

		theApplicationPackage.createPackageContents();

		theTypesPackage.createPackageContents();

		// The second pass names and types the features. Cross-package references work only because
		// every package finished its creation pass above.
		theTestPackage.initializePackageContents();

		theBusinessinterfaceimplementationPackage.initializePackageContents();

		theDatatypePackage.initializePackageContents();

		theModulePackage.initializePackageContents();

		theBiPackage.initializePackageContents();

		theTablePackage.initializePackageContents();

		theBusinessinterfacedefinitionPackage.initializePackageContents();

		theVersionPackage.initializePackageContents();

		theApplicationPackage.initializePackageContents();

		theTypesPackage.initializePackageContents();

		// Only this package is frozen here; the dependent packages are left to their own init
		// methods.
		theTestPackage.freeze();

		return theTestPackage;
	}


	/**
	 * Returns null before createPackageContents; afterwards it returns the same EClass object
	 * every time.
	 */
	public EClass getRegressionTest() {
		return regressionTestEClass;
	}

	public EAttribute getRegressionTest_Name() {
		// Reads the feature by its position in the list that createPackageContents builds.
		// Inserting, removing or reordering a create call there shifts every later index and
		// breaks these accessors.
		return (EAttribute)regressionTestEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getRegressionTest_Description() {
		return (EAttribute)regressionTestEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getRegressionTest_VersionID() {
		return (EAttribute)regressionTestEClass.getEStructuralFeatures().get(2);
	}

	public EReference getRegressionTest_Version() {
		// Position 3 was created with createEReference. If an attribute were created there
		// instead, this cast would throw ClassCastException.
		return (EReference)regressionTestEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getRegressionTest_Type() {
		return (EAttribute)regressionTestEClass.getEStructuralFeatures().get(4);
	}

	public EReference getRegressionTest_BusinessInterfaceDefinition() {
		return (EReference)regressionTestEClass.getEStructuralFeatures().get(5);
	}

	public EReference getRegressionTest_Method() {
		return (EReference)regressionTestEClass.getEStructuralFeatures().get(6);
	}

	public EReference getRegressionTest_Event() {
		return (EReference)regressionTestEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getRegressionTest_Timeout() {
		return (EAttribute)regressionTestEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getRegressionTest_StopIfError() {
		// Position 9 exists only in RegressionTest. In Test the same position holds sendMessage,
		// so equally named features in the two classes cannot share index constants.
		return (EAttribute)regressionTestEClass.getEStructuralFeatures().get(9);
	}

	public EReference getRegressionTest_SendMessage() {
		// Index 10 here matches the create call at position 10. In Test the same feature sits at 9
		// because stopIfError is absent.
		return (EReference)regressionTestEClass.getEStructuralFeatures().get(10);
	}

	public EReference getRegressionTest_ReplyMessage() {
		return (EReference)regressionTestEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getRegressionTest_Id() {
		// The last of the thirteen positions (0 to 12) created for this class.
		return (EAttribute)regressionTestEClass.getEStructuralFeatures().get(12);
	}


	public EClass getScenarioResult() {
		return scenarioResultEClass;
	}

	public EAttribute getScenarioResult_ExecutionDate() {
		// ScenarioResult positions: 0 executionDate, 1 result, 2 content, 3 id, matching the four
		// create calls for this class.
		return (EAttribute)scenarioResultEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getScenarioResult_Result() {
		return (EAttribute)scenarioResultEClass.getEStructuralFeatures().get(1);
	}

	public EReference getScenarioResult_Content() {
		// Position 2 is the only reference in ScenarioResult; it holds any EObject as required
		// content.
		return (EReference)scenarioResultEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getScenarioResult_Id() {
		return (EAttribute)scenarioResultEClass.getEStructuralFeatures().get(3);
	}


	public EClass getTest() {
		return testEClass;
	}

	public EAttribute getTest_Name() {
		return (EAttribute)testEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTest_Description() {
		return (EAttribute)testEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTest_VersionID() {
		return (EAttribute)testEClass.getEStructuralFeatures().get(2);
	}

	public EReference getTest_Version() {
		return (EReference)testEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTest_Type() {
		return (EAttribute)testEClass.getEStructuralFeatures().get(4);
	}

	public EReference getTest_BusinessInterfaceDefinition() {
		return (EReference)testEClass.getEStructuralFeatures().get(5);
	}

	public EReference getTest_Method() {
		return (EReference)testEClass.getEStructuralFeatures().get(6);
	}

	public EReference getTest_Event() {
		return (EReference)testEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getTest_Timeout() {
		return (EAttribute)testEClass.getEStructuralFeatures().get(8);
	}

	public EReference getTest_SendMessage() {
		// The same feature sits at index 10 in RegressionTest. Here it is 9 because Test lacks
		// stopIfError.
		return (EReference)testEClass.getEStructuralFeatures().get(9);
	}

	public EReference getTest_ReplyMessage() {
		return (EReference)testEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getTest_Id() {
		return (EAttribute)testEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getTest_SchemaVersion() {
		// Position 12 belongs to schemaVersion, which RegressionTest does not have. Test therefore
		// also ends at 12 despite dropping stopIfError.
		return (EAttribute)testEClass.getEStructuralFeatures().get(12);
	}


	public EClass getTestScenario() {
		return testScenarioEClass;
	}

	public EAttribute getTestScenario_Name() {
		return (EAttribute)testScenarioEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTestScenario_Description() {
		return (EAttribute)testScenarioEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTestScenario_VersionID() {
		return (EAttribute)testScenarioEClass.getEStructuralFeatures().get(2);
	}

	public EReference getTestScenario_Version() {
		return (EReference)testScenarioEClass.getEStructuralFeatures().get(3);
	}

	public EReference getTestScenario_RegressionTest() {
		// A many-valued containment list of this package's own RegressionTest class.
		return (EReference)testScenarioEClass.getEStructuralFeatures().get(4);
	}

	public EReference getTestScenario_Result() {
		// A many-valued containment list of ScenarioResult objects; in XML each item is written as
		// a Result element.
		return (EReference)testScenarioEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getTestScenario_Id() {
		return (EAttribute)testScenarioEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getTestScenario_SchemaVersion() {
		return (EAttribute)testScenarioEClass.getEStructuralFeatures().get(7);
	}


	public EEnum getResultDT() {
		// The enum is created with classifier ID 4, after the four classes.
		return resultDTEEnum;
	}

	public EDataType getResultDTObject() {
		// The data type is created with classifier ID 5, the last classifier in this package.
		return resultDTObjectEDataType;
	}


	public TestFactory getTestFactory() {
		// Casts the factory that the constructor passed to EPackageImpl, so it returns
		// TestFactory.eINSTANCE unless the factory instance was replaced later.
		return (TestFactory)getEFactoryInstance();
	}

	/**
	 * Guards against repeated creation. init() calls this once directly, and other packages' init
	 * methods may reach this package as well.
	 */
	private boolean isCreated = false;

	/**
	 * Builds empty classifiers and features in a fixed order. The integer passed to createEClass,
	 * createEEnum and createEDataType is the classifier ID (0 to 5). The integer passed for each
	 * feature is its feature ID, which must equal its position in the owner's feature list for the
	 * get methods to work.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		regressionTestEClass = createEClass(0);
		// The attribute or reference choice at each position must agree with the initEAttribute or
		// initEReference call and the cast in the matching accessor.
		createEAttribute(regressionTestEClass, 0);
		createEAttribute(regressionTestEClass, 1);
		createEAttribute(regressionTestEClass, 2);
		createEReference(regressionTestEClass, 3);
		createEAttribute(regressionTestEClass, 4);
		createEReference(regressionTestEClass, 5);
		createEReference(regressionTestEClass, 6);
		createEReference(regressionTestEClass, 7);
		createEAttribute(regressionTestEClass, 8);
		createEAttribute(regressionTestEClass, 9);
		createEReference(regressionTestEClass, 10);
		createEReference(regressionTestEClass, 11);
		createEAttribute(regressionTestEClass, 12);

		// ScenarioResult has four features, with the only reference at position 2.
		scenarioResultEClass = createEClass(1);
		createEAttribute(scenarioResultEClass, 0);
		createEAttribute(scenarioResultEClass, 1);
		createEReference(scenarioResultEClass, 2);
		createEAttribute(scenarioResultEClass, 3);

		// Test's positions 9 and 10 are references and 11 and 12 are attributes. RegressionTest
		// differs here, with attributes at 8 and 9 and references at 10 and 11.
		testEClass = createEClass(2);
		createEAttribute(testEClass, 0);
		createEAttribute(testEClass, 1);
		createEAttribute(testEClass, 2);
		createEReference(testEClass, 3);
		createEAttribute(testEClass, 4);
		createEReference(testEClass, 5);
		createEReference(testEClass, 6);
		createEReference(testEClass, 7);
		createEAttribute(testEClass, 8);
		createEReference(testEClass, 9);
		createEReference(testEClass, 10);
		createEAttribute(testEClass, 11);
		createEAttribute(testEClass, 12);

		// TestScenario's references sit at positions 3 to 5, and its id and schemaVersion
		// attributes close the list.
		testScenarioEClass = createEClass(3);
		createEAttribute(testScenarioEClass, 0);
		createEAttribute(testScenarioEClass, 1);
		createEAttribute(testScenarioEClass, 2);
		createEReference(testScenarioEClass, 3);
		createEReference(testScenarioEClass, 4);
		createEReference(testScenarioEClass, 5);
		createEAttribute(testScenarioEClass, 6);
		createEAttribute(testScenarioEClass, 7);

		// Create enums
		resultDTEEnum = createEEnum(4);

		// Create data types
		resultDTObjectEDataType = createEDataType(5);
	}

	/**
	 * A second call would add duplicate literals and annotations, so the guard matters whenever
	 * several init paths reach this method.
	 */
	private boolean isInitialized = false;

	/**
	 * Requires createPackageContents to have run on this package and on the types, version and
	 * interface definition packages, since it dereferences their classifiers. Registry lookups
	 * return null for an unregistered URI, which would surface here as a NullPointerException.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("test");
		// An empty namespace prefix; elements are qualified by the namespace URI set on the next
		// line.
		setNsPrefix("");
		setNsURI("http://www.calravio.com/businessinterface/repository/testscenario");

		// Obtain other dependent packages
		TypesPackage theTypesPackage = (TypesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types");
		// The version package is looked up under its own URI, which must match the one used for it
		// in init().
		VersionPackage theVersionPackage = (VersionPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessInterface/repository/version");
		BusinessinterfacedefinitionPackage theBusinessinterfacedefinitionPackage = (BusinessinterfacedefinitionPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfacedefinition");
		// Populated in the registry because init() touched XMLTypePackage.eINSTANCE first.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2003/XMLType");

		// Initialize classes and features; add operations and parameters
		initEClass(regressionTestEClass, RegressionTest.class, "RegressionTest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The bounds 1, 1 make name required and single-valued. Passing null as the default
		// literal leaves no declared default.
		initEAttribute(getRegressionTest_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, RegressionTest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegressionTest_Description(), theTypesPackage.getDescriptionDT(), "description", null, 0, 1, RegressionTest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegressionTest_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, RegressionTest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A containment reference without proxy resolution: the Version object is owned by the
		// RegressionTest and saved inside it.
		initEReference(getRegressionTest_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, RegressionTest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal executeMethod applies when the attribute is not set, and
		// IS_UNSETTABLE lets the model tell an explicitly set value apart from that default.
		initEAttribute(getRegressionTest_Type(), theTypesPackage.getTestTypeDT(), "type", "executeMethod", 1, 1, RegressionTest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The only required reference in this class (bounds 1, 1); method and event below are
		// optional (0, 1).
		initEReference(getRegressionTest_BusinessInterfaceDefinition(), theBusinessinterfacedefinitionPackage.getBusinessInterfaceDefinitionRefDT(), null, "businessInterfaceDefinition", null, 1, 1, RegressionTest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRegressionTest_Method(), theBusinessinterfacedefinitionPackage.getMethodRefDT(), null, "method", null, 0, 1, RegressionTest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRegressionTest_Event(), theBusinessinterfacedefinitionPackage.getEventRefDT(), null, "event", null, 0, 1, RegressionTest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unsettable, so an absent timeout is recorded as unset rather than as a zero or empty
		// value.
		initEAttribute(getRegressionTest_Timeout(), theTypesPackage.getTimeoutDT(), "timeout", null, 0, 1, RegressionTest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed with the XML boolean type and unsettable, so an omitted stopIfError element can be
		// told apart from false.
		initEAttribute(getRegressionTest_StopIfError(), theXMLTypePackage.getBoolean(), "stopIfError", null, 0, 1, RegressionTest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed as plain EObject, so any model object can be contained as the sent message;
		// replyMessage on the next line works the same way.
		initEReference(getRegressionTest_SendMessage(), ecorePackage.getEObject(), null, "sendMessage", null, 0, 1, RegressionTest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRegressionTest_ReplyMessage(), ecorePackage.getEObject(), null, "replyMessage", null, 0, 1, RegressionTest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// IS_ID marks this as the ID attribute of the class, typed with the XML ID type, so
		// objects can be found by this value within their resource.
		initEAttribute(getRegressionTest_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, RegressionTest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Unlike the other three classes, ScenarioResult has no name or version features.
		initEClass(scenarioResultEClass, ScenarioResult.class, "ScenarioResult", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getScenarioResult_ExecutionDate(), theTypesPackage.getDateTimeDT(), "executionDate", null, 1, 1, ScenarioResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Uses this package's own ResultDT enum, which must already exist from
		// createPackageContents. Its default literal is success and the attribute is unsettable.
		initEAttribute(getScenarioResult_Result(), getResultDT(), "result", "success", 1, 1, ScenarioResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required (1, 1) containment of an arbitrary EObject.
		initEReference(getScenarioResult_Content(), ecorePackage.getEObject(), null, "content", null, 1, 1, ScenarioResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getScenarioResult_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, ScenarioResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Declared with the same flags as RegressionTest. The differences are the missing
		// stopIfError and the trailing schemaVersion.
		initEClass(testEClass, Test.class, "Test", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTest_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, Test.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTest_Description(), theTypesPackage.getDescriptionDT(), "description", null, 0, 1, Test.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTest_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, Test.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTest_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, Test.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTest_Type(), theTypesPackage.getTestTypeDT(), "type", "executeMethod", 1, 1, Test.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTest_BusinessInterfaceDefinition(), theBusinessinterfacedefinitionPackage.getBusinessInterfaceDefinitionRefDT(), null, "businessInterfaceDefinition", null, 1, 1, Test.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTest_Method(), theBusinessinterfacedefinitionPackage.getMethodRefDT(), null, "method", null, 0, 1, Test.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTest_Event(), theBusinessinterfacedefinitionPackage.getEventRefDT(), null, "event", null, 0, 1, Test.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTest_Timeout(), theTypesPackage.getTimeoutDT(), "timeout", null, 0, 1, Test.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTest_SendMessage(), ecorePackage.getEObject(), null, "sendMessage", null, 0, 1, Test.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTest_ReplyMessage(), ecorePackage.getEObject(), null, "replyMessage", null, 0, 1, Test.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTest_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, Test.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTest_SchemaVersion(), theTypesPackage.getSchemaVersionDT(), "schemaVersion", null, 0, 1, Test.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(testScenarioEClass, TestScenario.class, "TestScenario", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTestScenario_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, TestScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTestScenario_Description(), theTypesPackage.getDescriptionDT(), "description", null, 0, 1, TestScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTestScenario_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, TestScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTestScenario_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, TestScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 means unbounded; both lists on these two lines contain objects of
		// this package's own classes.
		initEReference(getTestScenario_RegressionTest(), this.getRegressionTest(), null, "regressionTest", null, 0, -1, TestScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTestScenario_Result(), this.getScenarioResult(), null, "result", null, 0, -1, TestScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTestScenario_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, TestScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTestScenario_SchemaVersion(), theTypesPackage.getSchemaVersionDT(), "schemaVersion", null, 0, 1, TestScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(resultDTEEnum, ResultDT.class, "ResultDT");
		// Literals are added in this order; their names and values come from the ResultDT class.
		addEEnumLiteral(resultDTEEnum, ResultDT.SUCCESS_LITERAL);
		addEEnumLiteral(resultDTEEnum, ResultDT.FAILURE_LITERAL);

		// Initialize data types
		initEDataType(resultDTObjectEDataType, ResultDT.class, "ResultDTObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.calravio.com/businessinterface/repository/testscenario");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Attaches ExtendedMetaData annotations that drive XML serialization. Each string array is
	 * read as alternating key and value pairs. The kind key chooses element or attribute, and the
	 * name key gives the XML name, which may differ from the feature name. The namespace value
	 * ##targetNamespace qualifies an element with this package's namespace. Where that key is
	 * absent, the element is written without a namespace.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// This source key marks the annotation as extended metadata, so the EMF XML support reads
		// it when mapping features.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// elementOnly means the class's XML content is made of child elements with no mixed text.
		addAnnotation
		  (regressionTestEClass,
		   source,
		   new String[] {
			 "name", "RegressionTest",
			 "kind", "elementOnly"
		   });
		// Written as a child element named name in this package's namespace.
		addAnnotation
		  (getRegressionTest_Name(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "name",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getRegressionTest_Description(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "description",
			 "namespace", "##targetNamespace"
		   });
		// No namespace key, so versionID is written as an unqualified element, unlike name and
		// description.
		addAnnotation
		  (getRegressionTest_VersionID(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "versionID"
		   });
		// The XML element is Version, capitalized, while the feature is version. Changing either
		// side alters how existing documents are read.
		addAnnotation
		  (getRegressionTest_Version(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Version"
		   });
		addAnnotation
		  (getRegressionTest_Type(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "type",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getRegressionTest_BusinessInterfaceDefinition(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "businessInterfaceDefinition",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getRegressionTest_Method(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "method",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getRegressionTest_Event(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "event",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getRegressionTest_Timeout(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "timeout",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getRegressionTest_StopIfError(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "stopIfError",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getRegressionTest_SendMessage(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "sendMessage",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getRegressionTest_ReplyMessage(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "replyMessage",
			 "namespace", "##targetNamespace"
		   });
		// Written as an XML attribute rather than a child element, matching its use as the ID.
		addAnnotation
		  (getRegressionTest_Id(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });
		// Gives the enum the XML type name resultDT.
		addAnnotation
		  (resultDTEEnum,
		   source,
		   new String[] {
			 "name", "resultDT"
		   });
		// Names the data type resultDT:Object with base type resultDT; EMF uses this form for the
		// object wrapper of a simple type.
		addAnnotation
		  (resultDTObjectEDataType,
		   source,
		   new String[] {
			 "name", "resultDT:Object",
			 "baseType", "resultDT"
		   });
		// ScenarioResult is written with element-only content, like the other three classes.
		addAnnotation
		  (scenarioResultEClass,
		   source,
		   new String[] {
			 "name", "ScenarioResult",
			 "kind", "elementOnly"
		   });
		// executionDate, result and content are namespace-qualified child elements.
		addAnnotation
		  (getScenarioResult_ExecutionDate(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "executionDate",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getScenarioResult_Result(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "result",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getScenarioResult_Content(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "content",
			 "namespace", "##targetNamespace"
		   });
		// As in the other classes, id is mapped to an XML attribute.
		addAnnotation
		  (getScenarioResult_Id(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });
		// Test uses the same element mappings as RegressionTest, apart from the missing
		// stopIfError and the added schemaVersion.
		addAnnotation
		  (testEClass,
		   source,
		   new String[] {
			 "name", "Test",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getTest_Name(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "name",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getTest_Description(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "description",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getTest_VersionID(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "versionID"
		   });
		// The element is written as Version, as in RegressionTest, without a namespace.
		addAnnotation
		  (getTest_Version(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Version"
		   });
		addAnnotation
		  (getTest_Type(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "type",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getTest_BusinessInterfaceDefinition(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "businessInterfaceDefinition",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getTest_Method(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "method",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getTest_Event(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "event",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getTest_Timeout(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "timeout",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getTest_SendMessage(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "sendMessage",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getTest_ReplyMessage(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "replyMessage",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getTest_Id(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });
		// schemaVersion is an XML attribute, alongside id.
		addAnnotation
		  (getTest_SchemaVersion(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "schemaVersion"
		   });
		// TestScenario is the class whose content lists hold the RegressionTest and ScenarioResult
		// objects.
		addAnnotation
		  (testScenarioEClass,
		   source,
		   new String[] {
			 "name", "TestScenario",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getTestScenario_Name(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "name",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getTestScenario_Description(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "description",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getTestScenario_VersionID(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "versionID"
		   });
		addAnnotation
		  (getTestScenario_Version(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Version"
		   });
		// Each contained regression test is written as a RegressionTest element, matching the
		// class's own XML name.
		addAnnotation
		  (getTestScenario_RegressionTest(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "RegressionTest",
			 "namespace", "##targetNamespace"
		   });
		// Each contained result is written as a Result element, although the feature is named
		// result.
		addAnnotation
		  (getTestScenario_Result(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Result",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getTestScenario_Id(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });
		// As in Test, schemaVersion is an XML attribute of the scenario element.
		addAnnotation
		  (getTestScenario_SchemaVersion(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "schemaVersion"
		   });
	}

}
