/*
 * Builds, at run time, the EMF metamodel for modules. It holds nine classes: module, module
 * relationship, procedure, procedure argument and source, plus four reference types that pair a
 * name value with an idref link to one of those. Each class gets its features, multiplicities,
 * defaults and XML mapping. The static init method prepares this package together with nine
 * packages it depends on. It first registers each one under its namespace URI, then creates every
 * package's classes and features, and only then initializes them, because features here take their
 * types from classes in those other packages. Three flags make each phase run once: isInited for
 * init, isCreated for createPackageContents and isInitialized for initializePackageContents.
 * Accessors fetch features by position in each class's feature list, so those positions must
 * follow the creation order.
 */
package com.calravio.istudio.core.model.module.impl;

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
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.ModuleFactory;
import com.calravio.istudio.core.model.module.ModulePackage;
import com.calravio.istudio.core.model.module.ModuleRefDT;
import com.calravio.istudio.core.model.module.ModuleRelationship;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.module.ProcedureArgument;
import com.calravio.istudio.core.model.module.ProcedureArgumentRefDT;
import com.calravio.istudio.core.model.module.ProcedureRefDT;
import com.calravio.istudio.core.model.module.Source;
import com.calravio.istudio.core.model.module.SourceRefDT;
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
 * An implementation of the model <b>Package</b>.
 */
public class ModulePackageImpl extends EPackageImpl implements ModulePackage {
	/**
	 * Each of the nine EClass fields stays null until createPackageContents assigns it through
	 * createEClass. The accessors below, and initializePackageContents, therefore need that phase
	 * to have run first.
	 */
	private EClass moduleEClass = null;

	private EClass moduleRefDTEClass = null;

	private EClass moduleRelationshipEClass = null;

	private EClass procedureEClass = null;

	private EClass procedureArgumentEClass = null;

	private EClass procedureArgumentRefDTEClass = null;

	private EClass procedureRefDTEClass = null;

	private EClass sourceEClass = null;

	private EClass sourceRefDTEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory
	 * method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.calravio.istudio.core.model.module.ModulePackage#eNS_URI
	 * @see #init()
	 */
	private ModulePackageImpl() {
		super("http://www.calravio.com/businessinterface/repository/module", ModuleFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by the whole class rather than held per package object. The only
	 * assignment in this class sets it to true inside init, and from then on init returns the
	 * registry entry instead of building anything.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model,
	 * and for any others upon which it depends. Simple dependencies are
	 * satisfied by calling this method on all dependent packages before doing
	 * anything else. This method drives initialization for interdependent
	 * packages directly, in parallel with this package, itself.
	 * <p>
	 * Of this package and its interdependencies, all packages which have not
	 * yet been registered by their URI values are first created and registered.
	 * The packages are then initialized in two steps: meta-model objects for
	 * all of the packages are created before any are initialized, since one
	 * package's meta-model objects may refer to those of another.
	 * <p>
	 * Invocation of this method will not affect any packages that have already
	 * been initialized.
	 * @return Returns the {@link com.calravio.istudio.core.model.module.ModulePackage ModulePackage} instance for the package.
	 * @see com.calravio.istudio.core.model.module.Module
	 * @see com.calravio.istudio.core.model.module.ModuleRefDT
	 * @see com.calravio.istudio.core.model.module.ModuleRelationship
	 * @see com.calravio.istudio.core.model.module.Procedure
	 * @see com.calravio.istudio.core.model.module.ProcedureArgument
	 * @see com.calravio.istudio.core.model.module.ProcedureArgumentRefDT
	 * @see com.calravio.istudio.core.model.module.ProcedureRefDT
	 * @see com.calravio.istudio.core.model.module.Source
	 * @see com.calravio.istudio.core.model.module.SourceRefDT
	 */
	public static ModulePackage init() {
		// On a repeat call nothing is rebuilt. The object registered under the module namespace
		// URI is fetched and cast, so the result is whatever that registry key holds.
		if (isInited) return (ModulePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/module");

		// Obtain or create and register package
		ModulePackageImpl theModulePackage = (ModulePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/module") instanceof ModulePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/module") : new ModulePackageImpl());

		// Raised before any dependent package is touched. If a call back into init happens while
		// those packages load, it takes the early return above instead of starting a second build.
		// The package object was already created and registered by its constructor, so that early
		// return finds it.
		isInited = true;

		// Initialize simple dependencies
		XMLTypePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		BusinessinterfaceimplementationPackageImpl theBusinessinterfaceimplementationPackage = (BusinessinterfaceimplementationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfaceimplementation") instanceof BusinessinterfaceimplementationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfaceimplementation") : BusinessinterfaceimplementationPackage.eINSTANCE);
		// Every dependency follows the same rule. Reuse the registry entry when it is already that
		// package's implementation class, otherwise fall back to the interface's eINSTANCE
		// constant. The result is cast to the Impl class because both build phases are called on
		// it directly below.
		DatatypePackageImpl theDatatypePackage = (DatatypePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/datatype") instanceof DatatypePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/datatype") : DatatypePackage.eINSTANCE);
		BiPackageImpl theBiPackage = (BiPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterface") instanceof BiPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterface") : BiPackage.eINSTANCE);
		TablePackageImpl theTablePackage = (TablePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/table") instanceof TablePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/table") : TablePackage.eINSTANCE);
		BusinessinterfacedefinitionPackageImpl theBusinessinterfacedefinitionPackage = (BusinessinterfacedefinitionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfacedefinition") instanceof BusinessinterfacedefinitionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfacedefinition") : BusinessinterfacedefinitionPackage.eINSTANCE);
		// This namespace URI spells businessInterface with a capital I, unlike the others.
		// Registry keys are compared as exact strings, so it must stay identical to the lookup in
		// initializePackageContents and to the URI the version package is registered under.
		VersionPackageImpl theVersionPackage = (VersionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessInterface/repository/version") instanceof VersionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessInterface/repository/version") : VersionPackage.eINSTANCE);
		ApplicationPackageImpl theApplicationPackage = (ApplicationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/application") instanceof ApplicationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/application") : ApplicationPackage.eINSTANCE);
		TestPackageImpl theTestPackage = (TestPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/testscenario") instanceof TestPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/testscenario") : TestPackage.eINSTANCE);
		TypesPackageImpl theTypesPackage = (TypesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types") instanceof TypesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types") : TypesPackage.eINSTANCE);

		// Create package meta-data objects
		theModulePackage.createPackageContents();
		// All ten packages create their classes before any of them initializes.
		// initializePackageContents gives module features types from other packages, for example
		// ApplicationRefDT for Module.application and DatatypeRefDT for
		// ProcedureArgument.datatype. Those class objects must already exist when the types are
		// assigned.
		theBusinessinterfaceimplementationPackage.createPackageContents();
		theDatatypePackage.createPackageContents();
		theBiPackage.createPackageContents();
		theTablePackage.createPackageContents();
		theBusinessinterfacedefinitionPackage.createPackageContents();
		theVersionPackage.createPackageContents();
		theApplicationPackage.createPackageContents();
		theTestPackage.createPackageContents();
		theTypesPackage.createPackageContents();

		// Initialize created meta-data
		theModulePackage.initializePackageContents();
		// Initialization follows the same order as creation and starts only once every package has
		// its contents. Cross-package types looked up during this phase therefore refer to objects
		// created in the loop above, whichever package is initialized first.
		theBusinessinterfaceimplementationPackage.initializePackageContents();
		theDatatypePackage.initializePackageContents();
		theBiPackage.initializePackageContents();
		theTablePackage.initializePackageContents();
		theBusinessinterfacedefinitionPackage.initializePackageContents();
		theVersionPackage.initializePackageContents();
		theApplicationPackage.initializePackageContents();
		theTestPackage.initializePackageContents();
		theTypesPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theModulePackage.freeze();

		// The returned object is the same instance held in the registry under the module URI.
		// Later calls to init hand that instance back through the early return.
		return theModulePackage;
	}

	/**
	 * Returns the Module class created with classifier ID 0 in createPackageContents, or null if
	 * that phase has not run.
	 */
	public EClass getModule() {
		return moduleEClass;
	}

	/**
	 * Feature accessors index into the class's feature list instead of looking features up by
	 * name. Index 0 holds the application reference because createPackageContents adds it first.
	 * Feature calls append in call order, so a list position equals the feature ID passed there
	 * only while those calls stay in ascending ID order.
	 */
	public EReference getModule_Application() {
		return (EReference)moduleEClass.getEStructuralFeatures().get(0);
	}


	/**
	 * Index 1 is the name attribute. The cast to EAttribute holds because the second feature call
	 * for Module is createEAttribute. Turning that call into createEReference would make this cast
	 * throw ClassCastException.
	 */
	public EAttribute getModule_Name() {
		return (EAttribute)moduleEClass.getEStructuralFeatures().get(1);
	}


	public EAttribute getModule_Description() {
		return (EAttribute)moduleEClass.getEStructuralFeatures().get(2);
	}


	public EAttribute getModule_Type() {
		return (EAttribute)moduleEClass.getEStructuralFeatures().get(3);
	}


	public EReference getModule_Base() {
		return (EReference)moduleEClass.getEStructuralFeatures().get(4);
	}


	public EAttribute getModule_Documentation() {
		return (EAttribute)moduleEClass.getEStructuralFeatures().get(5);
	}


	/**
	 * The Module accessors are not in index order. versionID is at 9 and version at 10, after
	 * moduleRelationship (6), source (7) and procedure (8). This matches the creation sequence,
	 * where the three list references are created before versionID.
	 */
	public EAttribute getModule_VersionID() {
		return (EAttribute)moduleEClass.getEStructuralFeatures().get(9);
	}


	public EReference getModule_Version() {
		return (EReference)moduleEClass.getEStructuralFeatures().get(10);
	}


	/**
	 * Index 6 is the contained list of relationships. Its position sits between documentation (5)
	 * and source (7) in createPackageContents.
	 */
	public EReference getModule_ModuleRelationship() {
		return (EReference)moduleEClass.getEStructuralFeatures().get(6);
	}


	public EReference getModule_Source() {
		return (EReference)moduleEClass.getEStructuralFeatures().get(7);
	}


	public EReference getModule_Procedure() {
		return (EReference)moduleEClass.getEStructuralFeatures().get(8);
	}


	/**
	 * id at 11 and schemaVersion at 12 are the last two Module features. The annotations below map
	 * both to XML attributes rather than child elements.
	 */
	public EAttribute getModule_Id() {
		return (EAttribute)moduleEClass.getEStructuralFeatures().get(11);
	}


	public EAttribute getModule_SchemaVersion() {
		return (EAttribute)moduleEClass.getEStructuralFeatures().get(12);
	}


	/**
	 * ModuleRefDT has two features: value at index 0 and idref at index 1, created in that order
	 * as attribute then reference.
	 */
	public EClass getModuleRefDT() {
		return moduleRefDTEClass;
	}

	public EAttribute getModuleRefDT_Value() {
		return (EAttribute)moduleRefDTEClass.getEStructuralFeatures().get(0);
	}


	public EReference getModuleRefDT_Idref() {
		return (EReference)moduleRefDTEClass.getEStructuralFeatures().get(1);
	}


	public EClass getModuleRelationship() {
		return moduleRelationshipEClass;
	}

	/**
	 * Index 0 of ModuleRelationship is a contained ModuleRefDT naming the related module. Its 1..1
	 * bounds make it required.
	 */
	public EReference getModuleRelationship_Module() {
		return (EReference)moduleRelationshipEClass.getEStructuralFeatures().get(0);
	}


	/**
	 * Index 1, position. It is the only unsettable feature of this class, so an explicitly stored
	 * value can be told apart from one never set.
	 */
	public EAttribute getModuleRelationship_Position() {
		return (EAttribute)moduleRelationshipEClass.getEStructuralFeatures().get(1);
	}


	public EAttribute getModuleRelationship_Documentation() {
		return (EAttribute)moduleRelationshipEClass.getEStructuralFeatures().get(2);
	}


	public EAttribute getModuleRelationship_VersionID() {
		return (EAttribute)moduleRelationshipEClass.getEStructuralFeatures().get(3);
	}


	public EReference getModuleRelationship_Version() {
		return (EReference)moduleRelationshipEClass.getEStructuralFeatures().get(4);
	}


	public EAttribute getModuleRelationship_Id() {
		return (EAttribute)moduleRelationshipEClass.getEStructuralFeatures().get(5);
	}


	/**
	 * Returns the Procedure class, classifier ID 3.
	 */
	public EClass getProcedure() {
		return procedureEClass;
	}

	public EAttribute getProcedure_Name() {
		return (EAttribute)procedureEClass.getEStructuralFeatures().get(0);
	}


	public EAttribute getProcedure_Description() {
		return (EAttribute)procedureEClass.getEStructuralFeatures().get(1);
	}


	public EAttribute getProcedure_Visibility() {
		return (EAttribute)procedureEClass.getEStructuralFeatures().get(2);
	}


	public EAttribute getProcedure_Documentation() {
		return (EAttribute)procedureEClass.getEStructuralFeatures().get(3);
	}


	public EAttribute getProcedure_VersionID() {
		return (EAttribute)procedureEClass.getEStructuralFeatures().get(5);
	}


	public EReference getProcedure_Version() {
		return (EReference)procedureEClass.getEStructuralFeatures().get(6);
	}


	/**
	 * procedureArgument sits at index 4, between documentation (3) and versionID (5). The getters
	 * are listed out of index order, as with Module, but each index matches createPackageContents.
	 */
	public EReference getProcedure_ProcedureArgument() {
		return (EReference)procedureEClass.getEStructuralFeatures().get(4);
	}


	public EAttribute getProcedure_Id() {
		return (EAttribute)procedureEClass.getEStructuralFeatures().get(7);
	}


	/**
	 * ProcedureArgument has eleven features, IDs 0 to 10. Only datatype at 2 and version at 9 are
	 * references, so those two accessors cast to EReference and the rest to EAttribute.
	 */
	public EClass getProcedureArgument() {
		return procedureArgumentEClass;
	}

	public EAttribute getProcedureArgument_Name() {
		return (EAttribute)procedureArgumentEClass.getEStructuralFeatures().get(0);
	}


	public EAttribute getProcedureArgument_Description() {
		return (EAttribute)procedureArgumentEClass.getEStructuralFeatures().get(1);
	}


	public EReference getProcedureArgument_Datatype() {
		return (EReference)procedureArgumentEClass.getEStructuralFeatures().get(2);
	}


	public EAttribute getProcedureArgument_Position() {
		return (EAttribute)procedureArgumentEClass.getEStructuralFeatures().get(3);
	}


	public EAttribute getProcedureArgument_Scope() {
		return (EAttribute)procedureArgumentEClass.getEStructuralFeatures().get(4);
	}


	public EAttribute getProcedureArgument_DefaultValue() {
		return (EAttribute)procedureArgumentEClass.getEStructuralFeatures().get(5);
	}


	public EAttribute getProcedureArgument_IsMandatory() {
		return (EAttribute)procedureArgumentEClass.getEStructuralFeatures().get(6);
	}


	public EAttribute getProcedureArgument_Documentation() {
		return (EAttribute)procedureArgumentEClass.getEStructuralFeatures().get(7);
	}


	public EAttribute getProcedureArgument_VersionID() {
		return (EAttribute)procedureArgumentEClass.getEStructuralFeatures().get(8);
	}


	public EReference getProcedureArgument_Version() {
		return (EReference)procedureArgumentEClass.getEStructuralFeatures().get(9);
	}


	public EAttribute getProcedureArgument_Id() {
		return (EAttribute)procedureArgumentEClass.getEStructuralFeatures().get(10);
	}


	/**
	 * The three reference types for procedure arguments, procedures and sources share one layout:
	 * a value attribute at 0 and an idref reference at 1.
	 */
	public EClass getProcedureArgumentRefDT() {
		return procedureArgumentRefDTEClass;
	}

	public EAttribute getProcedureArgumentRefDT_Value() {
		return (EAttribute)procedureArgumentRefDTEClass.getEStructuralFeatures().get(0);
	}


	public EReference getProcedureArgumentRefDT_Idref() {
		return (EReference)procedureArgumentRefDTEClass.getEStructuralFeatures().get(1);
	}


	public EClass getProcedureRefDT() {
		return procedureRefDTEClass;
	}

	public EAttribute getProcedureRefDT_Value() {
		return (EAttribute)procedureRefDTEClass.getEStructuralFeatures().get(0);
	}


	public EReference getProcedureRefDT_Idref() {
		return (EReference)procedureRefDTEClass.getEStructuralFeatures().get(1);
	}


	/**
	 * Source has nine features, IDs 0 to 8. version at 7 is its only reference.
	 */
	public EClass getSource() {
		return sourceEClass;
	}

	public EAttribute getSource_Name() {
		return (EAttribute)sourceEClass.getEStructuralFeatures().get(0);
	}


	public EAttribute getSource_Description() {
		return (EAttribute)sourceEClass.getEStructuralFeatures().get(1);
	}


	public EAttribute getSource_Type() {
		return (EAttribute)sourceEClass.getEStructuralFeatures().get(2);
	}


	public EAttribute getSource_ExpressionLanguageType() {
		return (EAttribute)sourceEClass.getEStructuralFeatures().get(3);
	}


	public EAttribute getSource_Expression() {
		return (EAttribute)sourceEClass.getEStructuralFeatures().get(4);
	}


	public EAttribute getSource_Documentation() {
		return (EAttribute)sourceEClass.getEStructuralFeatures().get(5);
	}


	public EAttribute getSource_VersionID() {
		return (EAttribute)sourceEClass.getEStructuralFeatures().get(6);
	}


	public EReference getSource_Version() {
		return (EReference)sourceEClass.getEStructuralFeatures().get(7);
	}


	public EAttribute getSource_Id() {
		return (EAttribute)sourceEClass.getEStructuralFeatures().get(8);
	}


	public EClass getSourceRefDT() {
		return sourceRefDTEClass;
	}

	public EAttribute getSourceRefDT_Value() {
		return (EAttribute)sourceRefDTEClass.getEStructuralFeatures().get(0);
	}


	public EReference getSourceRefDT_Idref() {
		return (EReference)sourceRefDTEClass.getEStructuralFeatures().get(1);
	}


	/**
	 * Casts the factory given to the constructor, ModuleFactory.eINSTANCE, back to its
	 * module-specific interface.
	 */
	public ModuleFactory getModuleFactory() {
		return (ModuleFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard, unlike the static isInited. It stops only a second content build on this
	 * same package object.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Checked and set before any class is created. A repeat call, such as from init after the
		// package was built elsewhere, then returns at once instead of adding duplicate classes
		// and overwriting the fields.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		moduleEClass = createEClass(0);
		// The integer given to createEClass is the classifier ID, 0 through 8 in declaration
		// order. The integer given to each feature call is the feature ID within its class. Module
		// has thirteen features, IDs 0 to 12. The sequence of createEReference and
		// createEAttribute calls fixes which accessor casts to which type.
		createEReference(moduleEClass, 0);
		createEAttribute(moduleEClass, 1);
		createEAttribute(moduleEClass, 2);
		createEAttribute(moduleEClass, 3);
		createEReference(moduleEClass, 4);
		createEAttribute(moduleEClass, 5);
		createEReference(moduleEClass, 6);
		createEReference(moduleEClass, 7);
		createEReference(moduleEClass, 8);
		createEAttribute(moduleEClass, 9);
		createEReference(moduleEClass, 10);
		createEAttribute(moduleEClass, 11);
		createEAttribute(moduleEClass, 12);

		// ModuleRefDT is classifier 1, with an attribute then a reference.
		moduleRefDTEClass = createEClass(1);
		createEAttribute(moduleRefDTEClass, 0);
		createEReference(moduleRefDTEClass, 1);

		// ModuleRelationship is classifier 2 with six features. References are at 0 (module) and 4
		// (version); the rest are attributes.
		moduleRelationshipEClass = createEClass(2);
		createEReference(moduleRelationshipEClass, 0);
		createEAttribute(moduleRelationshipEClass, 1);
		createEAttribute(moduleRelationshipEClass, 2);
		createEAttribute(moduleRelationshipEClass, 3);
		createEReference(moduleRelationshipEClass, 4);
		createEAttribute(moduleRelationshipEClass, 5);

		// Procedure is classifier 3 with eight features. References are at 4 (procedureArgument)
		// and 6 (version).
		procedureEClass = createEClass(3);
		createEAttribute(procedureEClass, 0);
		createEAttribute(procedureEClass, 1);
		createEAttribute(procedureEClass, 2);
		createEAttribute(procedureEClass, 3);
		createEReference(procedureEClass, 4);
		createEAttribute(procedureEClass, 5);
		createEReference(procedureEClass, 6);
		createEAttribute(procedureEClass, 7);

		// ProcedureArgument is classifier 4. Its eleven calls must keep this exact sequence,
		// because the accessors and initializePackageContents read features back by list position.
		procedureArgumentEClass = createEClass(4);
		createEAttribute(procedureArgumentEClass, 0);
		createEAttribute(procedureArgumentEClass, 1);
		createEReference(procedureArgumentEClass, 2);
		createEAttribute(procedureArgumentEClass, 3);
		createEAttribute(procedureArgumentEClass, 4);
		createEAttribute(procedureArgumentEClass, 5);
		createEAttribute(procedureArgumentEClass, 6);
		createEAttribute(procedureArgumentEClass, 7);
		createEAttribute(procedureArgumentEClass, 8);
		createEReference(procedureArgumentEClass, 9);
		createEAttribute(procedureArgumentEClass, 10);

		// Classifiers 5, 6 and 8 are the three remaining reference types, each built as attribute
		// 0 then reference 1, the same shape as ModuleRefDT.
		procedureArgumentRefDTEClass = createEClass(5);
		createEAttribute(procedureArgumentRefDTEClass, 0);
		createEReference(procedureArgumentRefDTEClass, 1);

		procedureRefDTEClass = createEClass(6);
		createEAttribute(procedureRefDTEClass, 0);
		createEReference(procedureRefDTEClass, 1);

		// Source is classifier 7. Seven attributes come first, then the version reference at 7 and
		// the id attribute at 8.
		sourceEClass = createEClass(7);
		createEAttribute(sourceEClass, 0);
		createEAttribute(sourceEClass, 1);
		createEAttribute(sourceEClass, 2);
		createEAttribute(sourceEClass, 3);
		createEAttribute(sourceEClass, 4);
		createEAttribute(sourceEClass, 5);
		createEAttribute(sourceEClass, 6);
		createEReference(sourceEClass, 7);
		createEAttribute(sourceEClass, 8);

		sourceRefDTEClass = createEClass(8);
		createEAttribute(sourceRefDTEClass, 0);
		createEReference(sourceRefDTEClass, 1);
	}

	/**
	 * Per-instance guard for the second phase, independent of isCreated. A package can therefore
	 * have its contents created but not yet initialized, which is the state init relies on between
	 * its two loops.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Set before any work, so a repeat call returns without redefining features or adding the
		// annotations a second time.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("module");
		setNsPrefix("");
		// Same string as the one passed to the constructor and used as the registry key in init.
		// Keeping all three identical is what lets init and the other packages find this package
		// by URI.
		setNsURI("http://www.calravio.com/businessinterface/repository/module");

		// Obtain other dependent packages
		ApplicationPackage theApplicationPackage = (ApplicationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/application");
		// These lookups cast whatever the registry holds under each URI to the package interface.
		// They depend on init having registered the packages first. Of the nine packages init
		// prepares, only application, types, version and datatype supply feature types here, plus
		// the XML type package.
		TypesPackage theTypesPackage = (TypesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types");
		VersionPackage theVersionPackage = (VersionPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessInterface/repository/version");
		// Looked up by XMLTypePackage.eNS_URI. init loaded this package earlier through
		// XMLTypePackage.eINSTANCE.eClass(), and its ID type is used for every class's id
		// attribute.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
		DatatypePackage theDatatypePackage = (DatatypePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/datatype");

		// Initialize classes and features; add operations and parameters
		initEClass(moduleEClass, Module.class, "Module", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// After the feature, the arguments are: its type, the opposite reference (null for every
		// reference here), name, default literal, lower and upper bound, owning Java interface,
		// then the flags. application is a required (1..1) contained ApplicationRefDT. Being
		// contained, the reference object belongs to the module and is saved inside it.
		initEReference(getModule_Application(), theApplicationPackage.getApplicationRefDT(), null, "application", null, 1, 1, Module.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Attribute arguments follow the same pattern, with IS_ID in place of the containment and
		// proxy flags. name is required (lower bound 1) and typed by NameDT from the types
		// package. description below has lower bound 0, so it may be absent.
		initEAttribute(getModule_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, Module.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getModule_Description(), theTypesPackage.getDescriptionDT(), "description", null, 0, 1, Module.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getModule_Type(), theTypesPackage.getModuleTypeDT(), "type", null, 1, 1, Module.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// base is an optional (0..1) contained ModuleRefDT from this same package. Through it, a
		// module can name another module.
		initEReference(getModule_Base(), this.getModuleRefDT(), null, "base", null, 0, 1, Module.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getModule_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, Module.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 means unbounded. moduleRelationship, source and procedure are
		// therefore contained lists; IS_ORDERED keeps their element order, and containment gives
		// each child one owning module.
		initEReference(getModule_ModuleRelationship(), this.getModuleRelationship(), null, "moduleRelationship", null, 0, -1, Module.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getModule_Source(), this.getSource(), null, "source", null, 0, -1, Module.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getModule_Procedure(), this.getProcedure(), null, "procedure", null, 0, -1, Module.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getModule_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, Module.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// version is an optional contained Version object from the version package. It is kept
		// alongside the plain versionID attribute above.
		initEReference(getModule_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, Module.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// id uses the XML type package's ID type and is the only Module feature flagged IS_ID. EMF
		// treats it as the object's identifier, for example when an XML resource looks objects up
		// by ID.
		initEAttribute(getModule_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, Module.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getModule_SchemaVersion(), theTypesPackage.getSchemaVersionDT(), "schemaVersion", null, 0, 1, Module.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// ModuleRefDT pairs a name value with a link to a Module.
		initEClass(moduleRefDTEClass, ModuleRefDT.class, "ModuleRefDT", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getModuleRefDT_Value(), theTypesPackage.getNameDT(), "value", null, 0, 1, ModuleRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unlike the contained references, idref is not composite and resolves proxies. The Module
		// it points to is owned elsewhere, possibly in another resource, and is resolved when
		// first accessed.
		initEReference(getModuleRefDT_Idref(), this.getModule(), null, "idref", null, 0, 1, ModuleRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(moduleRelationshipEClass, ModuleRelationship.class, "ModuleRelationship", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// module is required (1..1) and contained, so each relationship owns the ModuleRefDT that
		// names its target.
		initEReference(getModuleRelationship_Module(), this.getModuleRefDT(), null, "module", null, 1, 1, ModuleRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// position has no default literal but is unsettable. Callers can check whether it was ever
		// set, not just read its value.
		initEAttribute(getModuleRelationship_Position(), theTypesPackage.getPositionDT(), "position", null, 0, 1, ModuleRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getModuleRelationship_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, ModuleRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getModuleRelationship_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, ModuleRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getModuleRelationship_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, ModuleRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getModuleRelationship_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, ModuleRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Procedure has the same trailing layout as the other element classes: versionID, a
		// contained version, then an ID-typed id.
		initEClass(procedureEClass, Procedure.class, "Procedure", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProcedure_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, Procedure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProcedure_Description(), theTypesPackage.getDescriptionDT(), "description", null, 0, 1, Procedure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// visibility defaults to the literal "public", converted through VisibilityDT. Because it
		// is unsettable, reading it while unset yields that default while its set state still
		// reports unset.
		initEAttribute(getProcedure_Visibility(), theTypesPackage.getVisibilityDT(), "visibility", "public", 1, 1, Procedure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProcedure_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, Procedure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A procedure's arguments are a contained, ordered, unbounded list of ProcedureArgument
		// objects.
		initEReference(getProcedure_ProcedureArgument(), this.getProcedureArgument(), null, "procedureArgument", null, 0, -1, Procedure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProcedure_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, Procedure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProcedure_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, Procedure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProcedure_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, Procedure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// ProcedureArgument carries the argument's type, position, scope, default value and
		// mandatory flag.
		initEClass(procedureArgumentEClass, ProcedureArgument.class, "ProcedureArgument", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProcedureArgument_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, ProcedureArgument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProcedureArgument_Description(), theTypesPackage.getDescriptionDT(), "description", null, 0, 1, ProcedureArgument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// datatype is a required contained DatatypeRefDT from the datatype package. Each argument
		// owns the reference object that names its type.
		initEReference(getProcedureArgument_Datatype(), theDatatypePackage.getDatatypeRefDT(), null, "datatype", null, 1, 1, ProcedureArgument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProcedureArgument_Position(), theTypesPackage.getPositionDT(), "position", null, 0, 1, ProcedureArgument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// scope defaults to "inout" and isMandatory below to "false". Both are required,
		// unsettable and converted through their own data types.
		initEAttribute(getProcedureArgument_Scope(), theTypesPackage.getScopeDT(), "scope", "inout", 1, 1, ProcedureArgument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// defaultValue is optional and has no default literal of its own, so an argument without
		// one leaves it unset.
		initEAttribute(getProcedureArgument_DefaultValue(), theTypesPackage.getValueDT(), "defaultValue", null, 0, 1, ProcedureArgument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProcedureArgument_IsMandatory(), theTypesPackage.getIsMandatoryDT(), "isMandatory", "false", 1, 1, ProcedureArgument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProcedureArgument_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, ProcedureArgument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProcedureArgument_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, ProcedureArgument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProcedureArgument_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, ProcedureArgument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProcedureArgument_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, ProcedureArgument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Same pattern as ModuleRefDT. The idref is a non-contained, proxy-resolving link to a
		// ProcedureArgument.
		initEClass(procedureArgumentRefDTEClass, ProcedureArgumentRefDT.class, "ProcedureArgumentRefDT", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProcedureArgumentRefDT_Value(), theTypesPackage.getNameDT(), "value", null, 0, 1, ProcedureArgumentRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProcedureArgumentRefDT_Idref(), this.getProcedureArgument(), null, "idref", null, 0, 1, ProcedureArgumentRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Same pattern again, linking to a Procedure.
		initEClass(procedureRefDTEClass, ProcedureRefDT.class, "ProcedureRefDT", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProcedureRefDT_Value(), theTypesPackage.getNameDT(), "value", null, 0, 1, ProcedureRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProcedureRefDT_Idref(), this.getProcedure(), null, "idref", null, 0, 1, ProcedureRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Source holds a typed expression owned by the module.
		initEClass(sourceEClass, Source.class, "Source", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSource_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, Source.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSource_Description(), theTypesPackage.getDescriptionDT(), "description", null, 0, 1, Source.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// type defaults to "programSource" and expressionLanguageType below to "JAVA". Both are
		// required and unsettable, so an omitted value reads as its default.
		initEAttribute(getSource_Type(), theTypesPackage.getSourceTypeDT(), "type", "programSource", 1, 1, Source.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSource_ExpressionLanguageType(), theTypesPackage.getExpressionLanguageTypeDT(), "expressionLanguageType", "JAVA", 1, 1, Source.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// expression is required (1..1) and has no default literal.
		initEAttribute(getSource_Expression(), theTypesPackage.getExpressionDT(), "expression", null, 1, 1, Source.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSource_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, Source.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSource_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, Source.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSource_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, Source.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSource_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, Source.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// SourceRefDT links to a Source with the same value-plus-idref layout.
		initEClass(sourceRefDTEClass, SourceRefDT.class, "SourceRefDT", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSourceRefDT_Value(), theTypesPackage.getNameDT(), "value", null, 0, 1, SourceRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This is the last feature definition. Next, the package is placed in a resource named by
		// its namespace URI. Then the annotations are added; they fetch features through the
		// accessors, so every feature must already exist and be initialized.
		initEReference(getSourceRefDT_Idref(), this.getSource(), null, "idref", null, 0, 1, SourceRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://www.calravio.com/businessinterface/repository/module");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Every annotation below uses this source key, which EMF's ExtendedMetaData reads when
		// mapping the model to XML. Each entry is a flat array of key and value pairs.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";		
		// On a class, name gives the XML type name, and kind elementOnly says its content is child
		// elements only, with no text.
		addAnnotation
		  (moduleEClass, 
		   source, 
		   new String[] {
			 "name", "Module",
			 "kind", "elementOnly"
		   });		
		// On a feature, kind element makes it a child element and name gives its tag. Here the tag
		// equals the feature name.
		addAnnotation
		  (getModule_Application(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "application"
		   });		
		addAnnotation
		  (getModule_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "name"
		   });		
		addAnnotation
		  (getModule_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "description"
		   });		
		addAnnotation
		  (getModule_Type(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "type"
		   });		
		addAnnotation
		  (getModule_Base(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "base"
		   });		
		addAnnotation
		  (getModule_Documentation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "documentation"
		   });		
		// This tag differs from the feature name in case: the moduleRelationship list is written
		// as ModuleRelationship elements, and source and procedure below as Source and Procedure.
		// Changing a tag here changes the XML format but not the Java API.
		addAnnotation
		  (getModule_ModuleRelationship(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ModuleRelationship"
		   });		
		addAnnotation
		  (getModule_Source(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Source"
		   });		
		addAnnotation
		  (getModule_Procedure(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Procedure"
		   });		
		addAnnotation
		  (getModule_VersionID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "versionID"
		   });		
		// Each class's version feature is written as a Version element.
		addAnnotation
		  (getModule_Version(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Version"
		   });		
		// kind attribute writes id as an XML attribute of the Module element instead of as a child
		// element.
		addAnnotation
		  (getModule_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });		
		addAnnotation
		  (getModule_SchemaVersion(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "schemaVersion"
		   });		
		// The reference types have kind simple: text content plus attributes and no child
		// elements. Their type names start in lower case, such as moduleRefDT, unlike the
		// element-only classes.
		addAnnotation
		  (moduleRefDTEClass, 
		   source, 
		   new String[] {
			 "name", "moduleRefDT",
			 "kind", "simple"
		   });		
		// In extended metadata, the name :0 with kind simple marks the feature that holds the
		// element's text content. Here that is value, the text between the tags.
		addAnnotation
		  (getModuleRefDT_Value(), 
		   source, 
		   new String[] {
			 "name", ":0",
			 "kind", "simple"
		   });		
		// idref is read from an XML attribute. It holds the link to the Module, while value
		// carries the text.
		addAnnotation
		  (getModuleRefDT_Idref(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "idref"
		   });		
		// ModuleRelationship is element-only. Its features below map to child elements, except id,
		// which maps to an attribute.
		addAnnotation
		  (moduleRelationshipEClass, 
		   source, 
		   new String[] {
			 "name", "ModuleRelationship",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getModuleRelationship_Module(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "module"
		   });		
		addAnnotation
		  (getModuleRelationship_Position(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "position"
		   });		
		addAnnotation
		  (getModuleRelationship_Documentation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "documentation"
		   });		
		addAnnotation
		  (getModuleRelationship_VersionID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "versionID"
		   });		
		addAnnotation
		  (getModuleRelationship_Version(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Version"
		   });		
		addAnnotation
		  (getModuleRelationship_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });		
		// Procedure follows the same scheme: element children, an id attribute and capitalized
		// tags for its ProcedureArgument and Version children.
		addAnnotation
		  (procedureEClass, 
		   source, 
		   new String[] {
			 "name", "Procedure",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getProcedure_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "name"
		   });		
		addAnnotation
		  (getProcedure_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "description"
		   });		
		addAnnotation
		  (getProcedure_Visibility(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "visibility"
		   });		
		addAnnotation
		  (getProcedure_Documentation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "documentation"
		   });		
		// Arguments are written as ProcedureArgument elements, capitalized like the module's list
		// tags.
		addAnnotation
		  (getProcedure_ProcedureArgument(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ProcedureArgument"
		   });		
		addAnnotation
		  (getProcedure_VersionID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "versionID"
		   });		
		addAnnotation
		  (getProcedure_Version(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Version"
		   });		
		addAnnotation
		  (getProcedure_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });		
		// ProcedureArgument is element-only. Each of its features except id becomes a child
		// element named after the feature.
		addAnnotation
		  (procedureArgumentEClass, 
		   source, 
		   new String[] {
			 "name", "ProcedureArgument",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getProcedureArgument_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "name"
		   });		
		addAnnotation
		  (getProcedureArgument_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "description"
		   });		
		addAnnotation
		  (getProcedureArgument_Datatype(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "datatype"
		   });		
		addAnnotation
		  (getProcedureArgument_Position(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "position"
		   });		
		addAnnotation
		  (getProcedureArgument_Scope(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "scope"
		   });		
		addAnnotation
		  (getProcedureArgument_DefaultValue(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "defaultValue"
		   });		
		addAnnotation
		  (getProcedureArgument_IsMandatory(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "isMandatory"
		   });		
		addAnnotation
		  (getProcedureArgument_Documentation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "documentation"
		   });		
		addAnnotation
		  (getProcedureArgument_VersionID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "versionID"
		   });		
		addAnnotation
		  (getProcedureArgument_Version(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Version"
		   });		
		addAnnotation
		  (getProcedureArgument_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });		
		// Same simple-content mapping as moduleRefDT: text value plus an idref attribute.
		addAnnotation
		  (procedureArgumentRefDTEClass, 
		   source, 
		   new String[] {
			 "name", "procedureArgumentRefDT",
			 "kind", "simple"
		   });		
		addAnnotation
		  (getProcedureArgumentRefDT_Value(), 
		   source, 
		   new String[] {
			 "name", ":0",
			 "kind", "simple"
		   });		
		addAnnotation
		  (getProcedureArgumentRefDT_Idref(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "idref"
		   });		
		// Same simple-content mapping for procedureRefDT.
		addAnnotation
		  (procedureRefDTEClass, 
		   source, 
		   new String[] {
			 "name", "procedureRefDT",
			 "kind", "simple"
		   });		
		addAnnotation
		  (getProcedureRefDT_Value(), 
		   source, 
		   new String[] {
			 "name", ":0",
			 "kind", "simple"
		   });		
		addAnnotation
		  (getProcedureRefDT_Idref(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "idref"
		   });		
		// Source is element-only. Its expression and the two defaulted attributes are written as
		// child elements.
		addAnnotation
		  (sourceEClass, 
		   source, 
		   new String[] {
			 "name", "Source",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getSource_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "name"
		   });		
		addAnnotation
		  (getSource_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "description"
		   });		
		addAnnotation
		  (getSource_Type(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "type"
		   });		
		addAnnotation
		  (getSource_ExpressionLanguageType(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "expressionLanguageType"
		   });		
		addAnnotation
		  (getSource_Expression(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "expression"
		   });		
		addAnnotation
		  (getSource_Documentation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "documentation"
		   });		
		addAnnotation
		  (getSource_VersionID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "versionID"
		   });		
		addAnnotation
		  (getSource_Version(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Version"
		   });		
		addAnnotation
		  (getSource_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });		
		// Same simple-content mapping for sourceRefDT.
		addAnnotation
		  (sourceRefDTEClass, 
		   source, 
		   new String[] {
			 "name", "sourceRefDT",
			 "kind", "simple"
		   });		
		// As with the other reference types, :0 binds value to the element's text content.
		addAnnotation
		  (getSourceRefDT_Value(), 
		   source, 
		   new String[] {
			 "name", ":0",
			 "kind", "simple"
		   });		
		// Last annotation. A feature added to createPackageContents and initializePackageContents
		// needs a matching entry here, or it has no XML name or kind declared.
		addAnnotation
		  (getSourceRefDT_Idref(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "idref"
		   });
		}

} //ModulePackageImpl
