/*
 * Builds, at runtime, the EMF metamodel for datatype definitions: four classes (Datatype,
 * DatatypeRefDT, DatatypeRelationship, Facet) with their attributes, references and XML mapping
 * annotations. init() is the entry point; it gets or creates the single instance and touches every
 * sibling repository package. It then runs createPackageContents on all of them before any
 * initializePackageContents, because initialization reads classifiers that other packages own. The
 * feature getters find each feature by its position in its class's feature list, so the order of
 * the create calls fixes the indices the getters rely on.
 */
package com.calravio.istudio.core.model.datatype.impl;

import com.calravio.istudio.core.model.application.ApplicationPackage;
import com.calravio.istudio.core.model.application.impl.ApplicationPackageImpl;
import com.calravio.istudio.core.model.bi.BiPackage;
import com.calravio.istudio.core.model.bi.impl.BiPackageImpl;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.bid.impl.BusinessinterfacedefinitionPackageImpl;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage;
import com.calravio.istudio.core.model.bii.impl.BusinessinterfaceimplementationPackageImpl;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeFactory;
import com.calravio.istudio.core.model.datatype.DatatypePackage;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.datatype.DatatypeRelationship;
import com.calravio.istudio.core.model.datatype.Facet;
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
 * Package implementation holding the four EClass handles. The handles stay null until
 * createPackageContents runs, and most getters dereference them, so callers should go through
 * init() or eINSTANCE rather than using a bare instance.
 */
public class DatatypePackageImpl extends EPackageImpl implements DatatypePackage {
	
	/**
	 * Metaclass for Datatype, created with classifier id 0; it owns the seventeen features indexed
	 * 0 to 16 below.
	 */
	private EClass datatypeEClass = null;

	
	/**
	 * Metaclass for DatatypeRefDT (classifier id 1): a text value plus an idref cross reference to
	 * a Datatype.
	 */
	private EClass datatypeRefDTEClass = null;

	
	/**
	 * Metaclass for DatatypeRelationship (classifier id 2), holding nine features.
	 */
	private EClass datatypeRelationshipEClass = null;

	
	/**
	 * Metaclass for Facet (classifier id 3), holding four attributes.
	 */
	private EClass facetEClass = null;

	
	/**
	 * Private so that only init() creates instances. The superclass constructor taking a URI also
	 * puts the new package into the global EPackage registry under that URI, which is what the
	 * lookups in init() and the early return depend on.
	 */
	private DatatypePackageImpl() {
		super("http://www.calravio.com/businessinterface/repository/datatype", DatatypeFactory.eINSTANCE);
	}

	
	/**
	 * Static guard shared by all calls to init(). Once it is true, init() no longer builds
	 * anything and only returns the registry entry for this URI.
	 */
	private static boolean isInited = false;

	
	/**
	 * Returns the fully built package. A repeat call returns the registry entry, so the metamodel
	 * is built at most once per class loader.
	 */
	public static DatatypePackage init() {
		// The early return also covers a nested call made while the sibling packages are being
		// touched below, because the flag is already set by then.
		if (isInited) return (DatatypePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/datatype");

		
		// Reuses an instance already registered under this URI if it has this implementation
		// class; any other entry, or none, leads to a fresh instance, which registers itself.
		DatatypePackageImpl theDatatypePackage = (DatatypePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/datatype") instanceof DatatypePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/datatype") : new DatatypePackageImpl());

		// Set before any sibling package is touched, so that a sibling's own setup calling back
		// into init() stops at the early return instead of recursing.
		isInited = true;

		
		// Forces the XML type package to load, because initializePackageContents fetches its ID
		// data type from the registry by URI and would get null otherwise.
		XMLTypePackage.eINSTANCE.eClass();

		
		// Each sibling line follows one pattern: use the registered implementation if it is
		// present, otherwise read the interface's eINSTANCE, which makes that package load and
		// register. The URI strings must match the ones each package registers under, character
		// for character.
		BusinessinterfaceimplementationPackageImpl theBusinessinterfaceimplementationPackage = (BusinessinterfaceimplementationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfaceimplementation") instanceof BusinessinterfaceimplementationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfaceimplementation") : BusinessinterfaceimplementationPackage.eINSTANCE);
		ModulePackageImpl theModulePackage = (ModulePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/module") instanceof ModulePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/module") : ModulePackage.eINSTANCE);
		BiPackageImpl theBiPackage = (BiPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterface") instanceof BiPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterface") : BiPackage.eINSTANCE);
		TablePackageImpl theTablePackage = (TablePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/table") instanceof TablePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/table") : TablePackage.eINSTANCE);
		BusinessinterfacedefinitionPackageImpl theBusinessinterfacedefinitionPackage = (BusinessinterfacedefinitionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfacedefinition") instanceof BusinessinterfacedefinitionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfacedefinition") : BusinessinterfacedefinitionPackage.eINSTANCE);
		// This URI spells businessInterface with a capital I, unlike the others; the same spelling
		// appears in initializePackageContents, and the two must stay identical or the lookup
		// there returns null.
		VersionPackageImpl theVersionPackage = (VersionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessInterface/repository/version") instanceof VersionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessInterface/repository/version") : VersionPackage.eINSTANCE);
		ApplicationPackageImpl theApplicationPackage = (ApplicationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/application") instanceof ApplicationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/application") : ApplicationPackage.eINSTANCE);
		TestPackageImpl theTestPackage = (TestPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/testscenario") instanceof TestPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/testscenario") : TestPackage.eINSTANCE);
		TypesPackageImpl theTypesPackage = (TypesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types") instanceof TypesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types") : TypesPackage.eINSTANCE);

		
		
		// Phase one creates the bare classes and features of every package. It must finish for all
		// of them before phase two, because initialization here wires in types such as
		// TypesPackage.getNameDT() and VersionPackage.getVersion(), which must already exist.
		theDatatypePackage.createPackageContents();
		theBusinessinterfaceimplementationPackage.createPackageContents();
		theModulePackage.createPackageContents();
		theBiPackage.createPackageContents();
		theTablePackage.createPackageContents();
		theBusinessinterfacedefinitionPackage.createPackageContents();
		theVersionPackage.createPackageContents();
		theApplicationPackage.createPackageContents();
		theTestPackage.createPackageContents();
		theTypesPackage.createPackageContents();

		
		// Phase two sets names, types, bounds and flags. The isInitialized guard in each package
		// makes a second call a no-op, so calling this from several packages' init is harmless.
		theDatatypePackage.initializePackageContents();
		theBusinessinterfaceimplementationPackage.initializePackageContents();
		theModulePackage.initializePackageContents();
		theBiPackage.initializePackageContents();
		theTablePackage.initializePackageContents();
		theBusinessinterfacedefinitionPackage.initializePackageContents();
		theVersionPackage.initializePackageContents();
		theApplicationPackage.initializePackageContents();
		theTestPackage.initializePackageContents();
		theTypesPackage.initializePackageContents();

		
		// Only this package is frozen here; each sibling is left to freeze through its own init.
		// After this point the metamodel is treated as complete.
		theDatatypePackage.freeze();

		
		return theDatatypePackage;
	}

	
	/**
	 * Returns null if createPackageContents has not run yet.
	 */
	public EClass getDatatype() {
		return datatypeEClass;
	}

	
	/**
	 * Each getter casts the entry at a fixed index of the class's feature list. The index equals
	 * the feature id passed to createEAttribute or createEReference, so reordering those calls
	 * without updating the getters returns the wrong feature or throws ClassCastException.
	 */
	public EAttribute getDatatype_Name() {
		return (EAttribute)datatypeEClass.getEStructuralFeatures().get(0);
	}

	
	public EAttribute getDatatype_Description() {
		return (EAttribute)datatypeEClass.getEStructuralFeatures().get(1);
	}

	
	public EAttribute getDatatype_Type() {
		return (EAttribute)datatypeEClass.getEStructuralFeatures().get(2);
	}

	
	public EAttribute getDatatype_PrimitiveDatatype() {
		return (EAttribute)datatypeEClass.getEStructuralFeatures().get(3);
	}

	
	public EAttribute getDatatype_NativeDatatype() {
		return (EAttribute)datatypeEClass.getEStructuralFeatures().get(4);
	}

	
	public EAttribute getDatatype_DbDatatype() {
		return (EAttribute)datatypeEClass.getEStructuralFeatures().get(5);
	}

	
	public EAttribute getDatatype_Schema() {
		return (EAttribute)datatypeEClass.getEStructuralFeatures().get(6);
	}

	
	public EAttribute getDatatype_Dimensions() {
		return (EAttribute)datatypeEClass.getEStructuralFeatures().get(7);
	}

	
	public EAttribute getDatatype_IsTranslatable() {
		return (EAttribute)datatypeEClass.getEStructuralFeatures().get(8);
	}

	
	/**
	 * Index 9 is the first reference of Datatype, matching the createEReference call with id 9;
	 * casting it as an EAttribute would fail.
	 */
	public EReference getDatatype_Base() {
		return (EReference)datatypeEClass.getEStructuralFeatures().get(9);
	}

	
	public EAttribute getDatatype_Documentation() {
		return (EAttribute)datatypeEClass.getEStructuralFeatures().get(10);
	}

	
	/**
	 * The getters are not in index order. versionID is 13 and version is 14, because in
	 * createPackageContents facet (11) and datatypeRelationship (12) are created before them.
	 */
	public EAttribute getDatatype_VersionID() {
		return (EAttribute)datatypeEClass.getEStructuralFeatures().get(13);
	}

	
	public EReference getDatatype_Version() {
		return (EReference)datatypeEClass.getEStructuralFeatures().get(14);
	}

	
	/**
	 * Facet and datatypeRelationship take indices 11 and 12, between documentation (10) and
	 * versionID (13).
	 */
	public EReference getDatatype_Facet() {
		return (EReference)datatypeEClass.getEStructuralFeatures().get(11);
	}

	
	public EReference getDatatype_DatatypeRelationship() {
		return (EReference)datatypeEClass.getEStructuralFeatures().get(12);
	}

	
	/**
	 * The last two Datatype features, id (15) and schemaVersion (16), are the ones mapped to XML
	 * attributes in createExtendedMetaDataAnnotations.
	 */
	public EAttribute getDatatype_Id() {
		return (EAttribute)datatypeEClass.getEStructuralFeatures().get(15);
	}

	
	public EAttribute getDatatype_SchemaVersion() {
		return (EAttribute)datatypeEClass.getEStructuralFeatures().get(16);
	}

	
	public EClass getDatatypeRefDT() {
		return datatypeRefDTEClass;
	}

	
	/**
	 * DatatypeRefDT has only two features: the text value at 0 and the idref reference at 1.
	 */
	public EAttribute getDatatypeRefDT_Value() {
		return (EAttribute)datatypeRefDTEClass.getEStructuralFeatures().get(0);
	}

	
	public EReference getDatatypeRefDT_Idref() {
		return (EReference)datatypeRefDTEClass.getEStructuralFeatures().get(1);
	}

	
	public EClass getDatatypeRelationship() {
		return datatypeRelationshipEClass;
	}

	
	/**
	 * DatatypeRelationship interleaves attributes and references: datatype at 4 and version at 7
	 * are references, and all others are attributes.
	 */
	public EAttribute getDatatypeRelationship_Name() {
		return (EAttribute)datatypeRelationshipEClass.getEStructuralFeatures().get(0);
	}

	
	public EAttribute getDatatypeRelationship_Description() {
		return (EAttribute)datatypeRelationshipEClass.getEStructuralFeatures().get(1);
	}

	
	public EAttribute getDatatypeRelationship_IsQualifier() {
		return (EAttribute)datatypeRelationshipEClass.getEStructuralFeatures().get(2);
	}

	
	public EAttribute getDatatypeRelationship_Position() {
		return (EAttribute)datatypeRelationshipEClass.getEStructuralFeatures().get(3);
	}

	
	/**
	 * Index 4 is a reference whose type is DatatypeRefDT, not Datatype; the actual target is
	 * reached through that object's idref.
	 */
	public EReference getDatatypeRelationship_Datatype() {
		return (EReference)datatypeRelationshipEClass.getEStructuralFeatures().get(4);
	}

	
	public EAttribute getDatatypeRelationship_Documentation() {
		return (EAttribute)datatypeRelationshipEClass.getEStructuralFeatures().get(5);
	}

	
	public EAttribute getDatatypeRelationship_VersionID() {
		return (EAttribute)datatypeRelationshipEClass.getEStructuralFeatures().get(6);
	}

	
	public EReference getDatatypeRelationship_Version() {
		return (EReference)datatypeRelationshipEClass.getEStructuralFeatures().get(7);
	}

	
	public EAttribute getDatatypeRelationship_Id() {
		return (EAttribute)datatypeRelationshipEClass.getEStructuralFeatures().get(8);
	}

	
	public EClass getFacet() {
		return facetEClass;
	}

	
	/**
	 * Facet has four attributes, indexed 0 to 3 in creation order.
	 */
	public EAttribute getFacet_Type() {
		return (EAttribute)facetEClass.getEStructuralFeatures().get(0);
	}

	
	public EAttribute getFacet_Description() {
		return (EAttribute)facetEClass.getEStructuralFeatures().get(1);
	}

	
	public EAttribute getFacet_Value() {
		return (EAttribute)facetEClass.getEStructuralFeatures().get(2);
	}

	
	public EAttribute getFacet_Documentation() {
		return (EAttribute)facetEClass.getEStructuralFeatures().get(3);
	}

	
	/**
	 * Returns the factory passed to the constructor, cast back to the datatype factory interface.
	 */
	public DatatypeFactory getDatatypeFactory() {
		return (DatatypeFactory)getEFactoryInstance();
	}

	
	/**
	 * Per-instance guard so that createPackageContents runs its body only once, even though init()
	 * and sibling packages may all call it.
	 */
	private boolean isCreated = false;

	
	/**
	 * Creates empty class and feature objects with their numeric ids only. Names, types and bounds
	 * come later in initializePackageContents, which calls the getters and so depends on this
	 * order.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		
		// createEClass(0) appends the class to the package's classifier list. The ids 0 to 16 that
		// follow give the feature positions the getters read: 9, 11, 12 and 14 are references, and
		// the rest are attributes.
		datatypeEClass = createEClass(0);
		createEAttribute(datatypeEClass, 0);
		createEAttribute(datatypeEClass, 1);
		createEAttribute(datatypeEClass, 2);
		createEAttribute(datatypeEClass, 3);
		createEAttribute(datatypeEClass, 4);
		createEAttribute(datatypeEClass, 5);
		createEAttribute(datatypeEClass, 6);
		createEAttribute(datatypeEClass, 7);
		createEAttribute(datatypeEClass, 8);
		createEReference(datatypeEClass, 9);
		createEAttribute(datatypeEClass, 10);
		createEReference(datatypeEClass, 11);
		createEReference(datatypeEClass, 12);
		createEAttribute(datatypeEClass, 13);
		createEReference(datatypeEClass, 14);
		createEAttribute(datatypeEClass, 15);
		createEAttribute(datatypeEClass, 16);

		// The ids restart at 0 for each class, because feature ids are local to their owning
		// class.
		datatypeRefDTEClass = createEClass(1);
		createEAttribute(datatypeRefDTEClass, 0);
		createEReference(datatypeRefDTEClass, 1);

		datatypeRelationshipEClass = createEClass(2);
		createEAttribute(datatypeRelationshipEClass, 0);
		createEAttribute(datatypeRelationshipEClass, 1);
		createEAttribute(datatypeRelationshipEClass, 2);
		createEAttribute(datatypeRelationshipEClass, 3);
		createEReference(datatypeRelationshipEClass, 4);
		createEAttribute(datatypeRelationshipEClass, 5);
		createEAttribute(datatypeRelationshipEClass, 6);
		createEReference(datatypeRelationshipEClass, 7);
		createEAttribute(datatypeRelationshipEClass, 8);

		// Facet gets classifier id 3 and four attribute ids, 0 to 3.
		facetEClass = createEClass(3);
		createEAttribute(facetEClass, 0);
		createEAttribute(facetEClass, 1);
		createEAttribute(facetEClass, 2);
		createEAttribute(facetEClass, 3);
	}

	
	/**
	 * Per-instance guard that makes initializePackageContents run its body once.
	 */
	private boolean isInitialized = false;

	
	/**
	 * Fills in the shells made by createPackageContents; calling it first would dereference null
	 * EClass fields in the getters. It ends by attaching a resource and the XML annotations.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		
		setName("datatype");
		setNsPrefix("");
		setNsURI("http://www.calravio.com/businessinterface/repository/datatype");

		
		// These lookups cast registry entries by URI and need the packages to exist already.
		// init() ensures this by touching every sibling and the XML type package beforehand.
		TypesPackage theTypesPackage = (TypesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types");
		VersionPackage theVersionPackage = (VersionPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessInterface/repository/version");
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2003/XMLType");

		
		// The three flags are abstract = false, interface = false and generated instance class =
		// true, so Datatype objects come from the factory as concrete Datatype instances.
		initEClass(datatypeEClass, Datatype.class, "Datatype", false, false, true);
		// The argument order after the container class is transient, volatile, changeable,
		// unsettable, ID, unique, derived, ordered. name has bounds 1..1, so it is required, and
		// it is not unsettable.
		initEAttribute(getDatatype_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, Datatype.class, false, false, true, false, false, false, false, true);
		initEAttribute(getDatatype_Description(), theTypesPackage.getDescriptionDT(), "description", null, 0, 1, Datatype.class, false, false, true, false, false, false, false, true);
		// type and primitiveDatatype are unsettable with defaults "simple" and "string". An unset
		// value reads as the default, and eIsSet can still tell it apart from an explicit value.
		initEAttribute(getDatatype_Type(), theTypesPackage.getDatatypeTypeDT(), "type", "simple", 0, 1, Datatype.class, false, false, true, true, false, false, false, true);
		initEAttribute(getDatatype_PrimitiveDatatype(), theTypesPackage.getPrimitiveDatatypeDT(), "primitiveDatatype", "string", 0, 1, Datatype.class, false, false, true, true, false, false, false, true);
		initEAttribute(getDatatype_NativeDatatype(), theTypesPackage.getNativeDatatypeDT(), "nativeDatatype", null, 0, 1, Datatype.class, false, false, true, false, false, false, false, true);
		initEAttribute(getDatatype_DbDatatype(), theTypesPackage.getDbDatatypeDT(), "dbDatatype", null, 0, 1, Datatype.class, false, false, true, false, false, false, false, true);
		initEAttribute(getDatatype_Schema(), theTypesPackage.getSchemaDT(), "schema", null, 0, 1, Datatype.class, false, false, true, false, false, false, false, true);
		initEAttribute(getDatatype_Dimensions(), theTypesPackage.getDimensionsDT(), "dimensions", null, 0, 1, Datatype.class, false, false, true, false, false, false, false, true);
		initEAttribute(getDatatype_IsTranslatable(), theTypesPackage.getIsTranslatableDT(), "isTranslatable", "false", 0, 1, Datatype.class, false, false, true, true, false, false, false, true);
		// For references the flags after changeable are containment, resolveProxies, unsettable,
		// unique, derived, ordered. base is a contained 0..1 DatatypeRefDT, not a direct link to
		// another Datatype.
		initEReference(getDatatype_Base(), this.getDatatypeRefDT(), null, "base", null, 0, 1, Datatype.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getDatatype_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, Datatype.class, false, false, true, false, false, false, false, true);
		// An upper bound of -1 means unbounded, so facet and datatypeRelationship are contained
		// lists with zero or more entries.
		initEReference(getDatatype_Facet(), this.getFacet(), null, "facet", null, 0, -1, Datatype.class, false, false, true, true, false, false, true, false, true);
		initEReference(getDatatype_DatatypeRelationship(), this.getDatatypeRelationship(), null, "datatypeRelationship", null, 0, -1, Datatype.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getDatatype_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, Datatype.class, false, false, true, false, false, false, false, true);
		// version is a contained 0..1 object whose type comes from VersionPackage, which is why
		// that package must already be created.
		initEReference(getDatatype_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, Datatype.class, false, false, true, true, false, false, true, false, true);
		// id uses the XML ID type and is the only Datatype attribute with the ID flag set (true),
		// so it serves as the object's identity when idref values are resolved.
		initEAttribute(getDatatype_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, Datatype.class, false, false, true, false, true, false, false, true);
		initEAttribute(getDatatype_SchemaVersion(), theTypesPackage.getSchemaVersionDT(), "schemaVersion", null, 0, 1, Datatype.class, false, false, true, false, false, false, false, true);

		initEClass(datatypeRefDTEClass, DatatypeRefDT.class, "DatatypeRefDT", false, false, true);
		initEAttribute(getDatatypeRefDT_Value(), theTypesPackage.getNameDT(), "value", null, 0, 1, DatatypeRefDT.class, false, false, true, false, false, false, false, true);
		// idref is the one reference here with containment false and proxy resolution true: it
		// points to a Datatype held elsewhere, possibly in another resource, rather than owning
		// it.
		initEReference(getDatatypeRefDT_Idref(), this.getDatatype(), null, "idref", null, 0, 1, DatatypeRefDT.class, false, false, true, false, true, false, true, false, true);

		initEClass(datatypeRelationshipEClass, DatatypeRelationship.class, "DatatypeRelationship", false, false, true);
		initEAttribute(getDatatypeRelationship_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, DatatypeRelationship.class, false, false, true, false, false, false, false, true);
		initEAttribute(getDatatypeRelationship_Description(), theTypesPackage.getDescriptionDT(), "description", null, 0, 1, DatatypeRelationship.class, false, false, true, false, false, false, false, true);
		initEAttribute(getDatatypeRelationship_IsQualifier(), theTypesPackage.getIsQualifierDT(), "isQualifier", "false", 0, 1, DatatypeRelationship.class, false, false, true, true, false, false, false, true);
		// position is required (1..1) and unsettable with no default, so an unset position stays
		// distinguishable from a set one.
		initEAttribute(getDatatypeRelationship_Position(), theTypesPackage.getPositionDT(), "position", null, 1, 1, DatatypeRelationship.class, false, false, true, true, false, false, false, true);
		// datatype is required (1..1) and contained, so each relationship owns exactly one
		// DatatypeRefDT naming its target.
		initEReference(getDatatypeRelationship_Datatype(), this.getDatatypeRefDT(), null, "datatype", null, 1, 1, DatatypeRelationship.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getDatatypeRelationship_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, DatatypeRelationship.class, false, false, true, false, false, false, false, true);
		initEAttribute(getDatatypeRelationship_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, DatatypeRelationship.class, false, false, true, false, false, false, false, true);
		initEReference(getDatatypeRelationship_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, DatatypeRelationship.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getDatatypeRelationship_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, DatatypeRelationship.class, false, false, true, false, true, false, false, true);

		initEClass(facetEClass, Facet.class, "Facet", false, false, true);
		// A facet's type is required and defaults to "minInclusive"; value is also required, while
		// description and documentation are optional.
		initEAttribute(getFacet_Type(), theTypesPackage.getFacetTypeDT(), "type", "minInclusive", 1, 1, Facet.class, false, false, true, true, false, false, false, true);
		initEAttribute(getFacet_Description(), theTypesPackage.getDescriptionDT(), "description", null, 0, 1, Facet.class, false, false, true, false, false, false, false, true);
		initEAttribute(getFacet_Value(), theTypesPackage.getValueDT(), "value", null, 1, 1, Facet.class, false, false, true, false, false, false, false, true);
		initEAttribute(getFacet_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, Facet.class, false, false, true, false, false, false, false, true);

		
		// Places the package in a resource with its own URI, so references to these classifiers
		// can be serialized and resolved by that URI.
		createResource("http://www.calravio.com/businessinterface/repository/datatype");

		
		// Runs last because the annotations are attached to features reached through the getters,
		// which need the initialized classes.
		createExtendedMetaDataAnnotations();
	}

	
	/**
	 * Attaches ExtendedMetaData annotations that tell EMF's XML handling how each class and
	 * feature maps to XML. Classes marked "elementOnly" hold only child elements, features marked
	 * "element" or "attribute" become child elements or XML attributes, and "name" gives the XML
	 * name, which can differ from the feature name.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// The annotation source key that EMF's ExtendedMetaData support looks up; annotations
		// under any other key would be ignored for XML mapping.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";		
		addAnnotation
		  (datatypeEClass, 
		   source, 
		   new String[] {
			 "name", "Datatype",
			 "kind", "elementOnly"
		   });			
		addAnnotation
		  (getDatatype_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "name"
		   });			
		addAnnotation
		  (getDatatype_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "description"
		   });			
		addAnnotation
		  (getDatatype_Type(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "type"
		   });			
		addAnnotation
		  (getDatatype_PrimitiveDatatype(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "primitiveDatatype"
		   });			
		addAnnotation
		  (getDatatype_NativeDatatype(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "nativeDatatype"
		   });			
		addAnnotation
		  (getDatatype_DbDatatype(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "dbDatatype"
		   });			
		addAnnotation
		  (getDatatype_Schema(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "schema"
		   });			
		addAnnotation
		  (getDatatype_Dimensions(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "dimensions"
		   });			
		addAnnotation
		  (getDatatype_IsTranslatable(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "isTranslatable"
		   });			
		addAnnotation
		  (getDatatype_Base(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "base"
		   });			
		addAnnotation
		  (getDatatype_Documentation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "documentation"
		   });			
		// The XML element name is "Facet" while the feature is "facet"; documents must use the
		// capitalized form. DatatypeRelationship and Version follow the same pattern.
		addAnnotation
		  (getDatatype_Facet(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Facet"
		   });			
		addAnnotation
		  (getDatatype_DatatypeRelationship(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DatatypeRelationship"
		   });			
		addAnnotation
		  (getDatatype_VersionID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "versionID"
		   });			
		addAnnotation
		  (getDatatype_Version(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Version"
		   });			
		// id and schemaVersion are written as XML attributes of the Datatype element rather than
		// as child elements.
		addAnnotation
		  (getDatatype_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });			
		addAnnotation
		  (getDatatype_SchemaVersion(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "schemaVersion"
		   });			
		// Marks DatatypeRefDT as simple content, so it is written as an element whose text is the
		// value, with idref as an XML attribute.
		addAnnotation
		  (datatypeRefDTEClass, 
		   source, 
		   new String[] {
			 "name", "datatypeRefDT",
			 "kind", "simple"
		   });			
		// Together with kind "simple", this maps value to the element's text content instead of a
		// named child.
		addAnnotation
		  (getDatatypeRefDT_Value(), 
		   source, 
		   new String[] {
			 "name", ":0",
			 "kind", "simple"
		   });			
		// idref is written as an attribute; on load it is resolved to the Datatype whose XML ID
		// matches.
		addAnnotation
		  (getDatatypeRefDT_Idref(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "idref"
		   });			
		// DatatypeRelationship maps like Datatype: element-only content, with id as its only XML
		// attribute.
		addAnnotation
		  (datatypeRelationshipEClass, 
		   source, 
		   new String[] {
			 "name", "DatatypeRelationship",
			 "kind", "elementOnly"
		   });			
		addAnnotation
		  (getDatatypeRelationship_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "name"
		   });			
		addAnnotation
		  (getDatatypeRelationship_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "description"
		   });			
		addAnnotation
		  (getDatatypeRelationship_IsQualifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "isQualifier"
		   });			
		addAnnotation
		  (getDatatypeRelationship_Position(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "position"
		   });			
		addAnnotation
		  (getDatatypeRelationship_Datatype(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "datatype"
		   });			
		addAnnotation
		  (getDatatypeRelationship_Documentation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "documentation"
		   });			
		addAnnotation
		  (getDatatypeRelationship_VersionID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "versionID"
		   });			
		// As in Datatype, the version reference uses the capitalized element name "Version".
		addAnnotation
		  (getDatatypeRelationship_Version(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Version"
		   });			
		addAnnotation
		  (getDatatypeRelationship_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });			
		// Facet is element-only, and all four of its features are child elements; it has no XML
		// attributes.
		addAnnotation
		  (facetEClass, 
		   source, 
		   new String[] {
			 "name", "Facet",
			 "kind", "elementOnly"
		   });			
		addAnnotation
		  (getFacet_Type(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "type"
		   });			
		addAnnotation
		  (getFacet_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "description"
		   });			
		// value is a required child element, per the 1..1 bounds set in initializePackageContents.
		addAnnotation
		  (getFacet_Value(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "value"
		   });			
		addAnnotation
		  (getFacet_Documentation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "documentation"
		   });			
	}

}
