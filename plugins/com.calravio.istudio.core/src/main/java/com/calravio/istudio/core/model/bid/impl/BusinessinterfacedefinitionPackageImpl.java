/*
 * Builds the Ecore metamodel for business interface definitions and hands it out: seventeen
 * classes, one enum and three data types, each held in a field and returned by a getter. The
 * static init() is the entry point. It registers one instance under the package's namespace URI
 * and makes nine sibling model packages available. It then runs createPackageContents() on all ten
 * packages before any initializePackageContents(), because the second phase types features with
 * classifiers that other packages own. createPackageContents() builds bare classifiers and
 * features in a fixed order, and initializePackageContents() names, types and annotates them. The
 * feature getters read a class's own feature list by position, so they work only after creation.
 */
package com.calravio.istudio.core.model.bid.impl;

import com.calravio.istudio.core.model.application.ApplicationPackage;
import com.calravio.istudio.core.model.application.impl.ApplicationPackageImpl;
import com.calravio.istudio.core.model.bi.BiPackage;
import com.calravio.istudio.core.model.bi.impl.BiPackageImpl;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.AttributeRelationship;
import com.calravio.istudio.core.model.bid.AttributeRelationshipRefDT;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.Event;
import com.calravio.istudio.core.model.bid.EventNameDT;
import com.calravio.istudio.core.model.bid.EventRefDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.MethodArgumentRefDT;
import com.calravio.istudio.core.model.bid.MethodRefDT;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.RelationshipAttribute;
import com.calravio.istudio.core.model.bid.RelationshipRefDT;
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
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class BusinessinterfacedefinitionPackageImpl extends EPackageImpl
		implements BusinessinterfacedefinitionPackage {
	/**
	 * Null until createPackageContents() assigns it. getAttribute() returns it unchanged, so
	 * before that phase callers get null, and every getAttribute_* getter throws
	 * NullPointerException when it dereferences this field.
	 */
	private EClass attributeEClass = null;

	private EClass attributeRefDTEClass = null;

	private EClass attributeRelationshipEClass = null;

	private EClass attributeRelationshipRefDTEClass = null;

	/**
	 * Holds the one class in this package with a supertype: initializePackageContents() adds
	 * Component to it before its own features are initialized, so its instances also carry all of
	 * Component's features.
	 */
	private EClass businessInterfaceDefinitionEClass = null;

	private EClass businessInterfaceDefinitionRefDTEClass = null;

	/**
	 * Set to classifier 6 during creation. It serves both as a class in its own right and as the
	 * supertype of the business interface definition class, and it is the target type of the
	 * ComponentRefDT idref link.
	 */
	private EClass componentEClass = null;

	private EClass componentRefDTEClass = null;

	private EClass eventEClass = null;

	private EClass eventRefDTEClass = null;

	private EClass methodEClass = null;

	private EClass methodArgumentEClass = null;

	private EClass methodArgumentRefDTEClass = null;

	private EClass methodRefDTEClass = null;

	private EClass relationshipEClass = null;

	private EClass relationshipAttributeEClass = null;

	private EClass relationshipRefDTEClass = null;

	/**
	 * Enum classifier 17. It is empty after createPackageContents(); its eight literals are
	 * appended only in initializePackageContents(), so an Event name default resolved before that
	 * phase would find no literal.
	 */
	private EEnum eventNameDTEEnum = null;

	/**
	 * Data type whose instance class is the same EventNameDT enum class. The XML mapping
	 * annotation marks it as the object form of the enum type.
	 */
	private EDataType eventNameDTObjectEDataType = null;

	/**
	 * Data type backed by the primitive boolean. It types the isHidden feature of both Attribute
	 * and Component, in place of any data type from the types package.
	 */
	private EDataType isHiddenDTEDataType = null;

	/**
	 * Boxed Boolean counterpart of isHiddenDTEDataType, declared as its object form in the XML
	 * mapping annotations. No feature in this package is typed by it.
	 */
	private EDataType isHiddenDTObjectEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package namespace URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory
	 * method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists.
	 * 
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private BusinessinterfacedefinitionPackageImpl() {
		// The factory singleton is attached to the package here, and
		// getBusinessinterfacedefinitionFactory() later casts it back. Because the superclass
		// constructor registers the new instance under the URI, a registry lookup made while
		// init() is still running already finds this object.
		super("http://www.calravio.com/businessinterface/repository/businessinterfacedefinition", BusinessinterfacedefinitionFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every caller in the process and never reset. Once it is true,
	 * init() does nothing but a registry lookup.
	 */
	private static boolean isInited = false;

	/**
	 * Creates and initializes this package and the packages it depends on, or
	 * returns the registered package once this has been done.
	 */
	public static BusinessinterfacedefinitionPackage init() {
		// Covers later calls and also re-entrant calls made while the first init() is still
		// working. The constructor has already registered the instance, so a sibling package that
		// calls back in during its own setup gets the partly built package instead of starting a
		// second one.
		if (isInited) return (BusinessinterfacedefinitionPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfacedefinition");

		// Obtain or create and register package
		BusinessinterfacedefinitionPackageImpl theBusinessinterfacedefinitionPackage = (BusinessinterfacedefinitionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfacedefinition") instanceof BusinessinterfacedefinitionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfacedefinition") : new BusinessinterfacedefinitionPackageImpl());

		// The flag is raised before any sibling package is touched. A sibling reached below may
		// call back into init() during its own setup; with the flag already true, that call
		// returns from the first line instead of recursing. On the line above, a registered object
		// of this class is reused; anything else registered under the URI is replaced by the new
		// instance the constructor registers.
		isInited = true;

		// Initialize simple dependencies
		XMLTypePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		BusinessinterfaceimplementationPackageImpl theBusinessinterfaceimplementationPackage = (BusinessinterfaceimplementationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfaceimplementation") instanceof BusinessinterfaceimplementationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfaceimplementation") : BusinessinterfaceimplementationPackage.eINSTANCE);
		// Each sibling is taken from the registry when the registered object already has its
		// implementation class; otherwise the interface's eINSTANCE is used. Either result is cast
		// to the implementation class, because createPackageContents() and
		// initializePackageContents() are called on it below, so eINSTANCE must be of that class.
		DatatypePackageImpl theDatatypePackage = (DatatypePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/datatype") instanceof DatatypePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/datatype") : DatatypePackage.eINSTANCE);
		ModulePackageImpl theModulePackage = (ModulePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/module") instanceof ModulePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/module") : ModulePackage.eINSTANCE);
		// Resolved by the same rule as its neighbours. This package's own initialization reads no
		// classifier from it, yet it still takes part in both phases below.
		BiPackageImpl theBiPackage = (BiPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterface") instanceof BiPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterface") : BiPackage.eINSTANCE);
		TablePackageImpl theTablePackage = (TablePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/table") instanceof TablePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/table") : TablePackage.eINSTANCE);
		// Looked up under a namespace URI whose capitalization differs from its siblings'.
		// Registry keys match exactly, so this string must stay identical to the one
		// initializePackageContents() uses when it fetches the version package for the version
		// references.
		VersionPackageImpl theVersionPackage = (VersionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessInterface/repository/version") instanceof VersionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessInterface/repository/version") : VersionPackage.eINSTANCE);
		ApplicationPackageImpl theApplicationPackage = (ApplicationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/application") instanceof ApplicationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/application") : ApplicationPackage.eINSTANCE);
		TestPackageImpl theTestPackage = (TestPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/testscenario") instanceof TestPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/testscenario") : TestPackage.eINSTANCE);
		// The types package supplies most attribute data types used here, among them the name,
		// description, position, status and documentation types. It therefore has to be created
		// before phase two, even though it is the last sibling listed.
		TypesPackageImpl theTypesPackage = (TypesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types") instanceof TypesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types") : TypesPackage.eINSTANCE);

		// Create package contents
		theBusinessinterfacedefinitionPackage.createPackageContents();
		// Phase one for the siblings: each builds its bare classes and features so that the
		// classifier objects exist. Nothing is linked across packages yet, so the order of these
		// calls among themselves does not matter.
		theBusinessinterfaceimplementationPackage.createPackageContents();
		theDatatypePackage.createPackageContents();
		theModulePackage.createPackageContents();
		theBiPackage.createPackageContents();
		theTablePackage.createPackageContents();
		theVersionPackage.createPackageContents();
		theApplicationPackage.createPackageContents();
		theTestPackage.createPackageContents();
		theTypesPackage.createPackageContents();

		// Initialize created meta-data
		theBusinessinterfacedefinitionPackage.initializePackageContents();
		// Phase two starts only after every package has finished phase one. This package's
		// initializePackageContents() types features with classifiers from the types, datatype and
		// version packages; if those packages had not been created yet, the classifiers they are
		// typed with would not exist.
		theBusinessinterfaceimplementationPackage.initializePackageContents();
		theDatatypePackage.initializePackageContents();
		theModulePackage.initializePackageContents();
		theBiPackage.initializePackageContents();
		theTablePackage.initializePackageContents();
		theVersionPackage.initializePackageContents();
		theApplicationPackage.initializePackageContents();
		theTestPackage.initializePackageContents();
		// After this call every one of the ten packages has been created and initialized, so their
		// classifiers can be looked up from one another.
		theTypesPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theBusinessinterfacedefinitionPackage.freeze();

		// Only this package is frozen by the call above; the siblings are created and initialized
		// but not frozen here. Later calls return the same object through the registry lookup at
		// the top.
		return theBusinessinterfacedefinitionPackage;
	}


	/**
	 * Returns classifier 0 as created by createPackageContents(). The feature getters that follow
	 * all read from this class's own feature list.
	 */
	public EClass getAttribute() {
		return attributeEClass;
	}

	/**
	 * Position 0 of the Attribute class's own feature list. The cast to EAttribute holds only
	 * because the entry made at that position was created by createEAttribute. Reordering creation
	 * calls without moving these indexes makes a getter return the wrong feature or fail its cast.
	 */
	public EAttribute getAttribute_Name() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAttribute_Description() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAttribute_Position() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getAttribute_Type() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4 is the first reference among Attribute's features. It was made by createEReference,
	 * so this getter casts to EReference; a getter whose cast disagrees with the creation kind
	 * throws ClassCastException on first use.
	 */
	public EReference getAttribute_Datatype() {
		return (EReference)attributeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Index 5, right after the datatype reference. Creation interleaves attributes and references,
	 * so the attribute indexes here are not consecutive.
	 */
	public EAttribute getAttribute_DefaultValue() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getAttribute_IsIdentifier() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getAttribute_IsMandatory() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getAttribute_IsReadOnly() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Index 9. The feature at this position is typed with this package's own IsHiddenDT, not a
	 * types-package type.
	 */
	public EAttribute getAttribute_IsHidden() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getAttribute_IsSpecialImplNeeded() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getAttribute_Documentation() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Indexes 12 and 13 are both references: a single parent pointer held as an AttributeRefDT,
	 * and a list of contained AttributeRelationship objects.
	 */
	public EReference getAttribute_ParentAttribute() {
		return (EReference)attributeEClass.getEStructuralFeatures().get(12);
	}

	public EReference getAttribute_AttributeRelationship() {
		return (EReference)attributeEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getAttribute_VersionID() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(14);
	}

	public EReference getAttribute_Version() {
		return (EReference)attributeEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * Index 16 is the last of Attribute's seventeen features, matching the final createEAttribute
	 * call for this class.
	 */
	public EAttribute getAttribute_Id() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(16);
	}

	/**
	 * Classifier 1. It is the shape used wherever an Attribute is pointed at indirectly:
	 * Component's customerDataLocation, Relationship's anchors, RelationshipAttribute's from and
	 * to, and MethodArgument's attribute.
	 */
	public EClass getAttributeRefDT() {
		return attributeRefDTEClass;
	}

	/**
	 * All eight RefDT classes here share the same two-slot layout: a NameDT value at 0 and an
	 * idref reference at 1. Their getters therefore differ only in the class field they read.
	 */
	public EAttribute getAttributeRefDT_Value() {
		return (EAttribute)attributeRefDTEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1, the only reference in AttributeRefDT. It points at the Attribute class without
	 * containing it.
	 */
	public EReference getAttributeRefDT_Idref() {
		return (EReference)attributeRefDTEClass.getEStructuralFeatures().get(1);
	}

	public EClass getAttributeRelationship() {
		return attributeRelationshipEClass;
	}

	/**
	 * AttributeRelationship has eight features, 0 to 7. Its only references are attribute at 3 and
	 * version at 6.
	 */
	public EAttribute getAttributeRelationship_Name() {
		return (EAttribute)attributeRelationshipEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAttributeRelationship_Description() {
		return (EAttribute)attributeRelationshipEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAttributeRelationship_Position() {
		return (EAttribute)attributeRelationshipEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3. It returns the contained AttributeRefDT that names the related attribute; the
	 * relationship does not hold the Attribute itself.
	 */
	public EReference getAttributeRelationship_Attribute() {
		return (EReference)attributeRelationshipEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getAttributeRelationship_Documentation() {
		return (EAttribute)attributeRelationshipEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getAttributeRelationship_VersionID() {
		return (EAttribute)attributeRelationshipEClass.getEStructuralFeatures().get(5);
	}

	public EReference getAttributeRelationship_Version() {
		return (EReference)attributeRelationshipEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getAttributeRelationship_Id() {
		return (EAttribute)attributeRelationshipEClass.getEStructuralFeatures().get(7);
	}

	public EClass getAttributeRelationshipRefDT() {
		return attributeRelationshipRefDTEClass;
	}

	public EAttribute getAttributeRelationshipRefDT_Value() {
		return (EAttribute)attributeRelationshipRefDTEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Same value/idref layout as the other RefDT classes, with AttributeRelationship as the idref
	 * target.
	 */
	public EReference getAttributeRelationshipRefDT_Idref() {
		return (EReference)attributeRelationshipRefDTEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 4. It inherits Component's features through the supertype link added in
	 * initializePackageContents().
	 */
	public EClass getBusinessInterfaceDefinition() {
		return businessInterfaceDefinitionEClass;
	}

	/**
	 * Index 0 although its feature id is 11. getEStructuralFeatures() lists only the features
	 * declared on this class, while the eleven inherited Component features are counted in the ids
	 * but not in this list. Indexing getEAllStructuralFeatures() at 0 would instead return the
	 * inherited name feature.
	 */
	public EReference getBusinessInterfaceDefinition_Base() {
		return (EReference)businessInterfaceDefinitionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getBusinessInterfaceDefinition_Type() {
		return (EAttribute)businessInterfaceDefinitionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getBusinessInterfaceDefinition_Status() {
		return (EAttribute)businessInterfaceDefinitionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getBusinessInterfaceDefinition_IsTransactional() {
		return (EAttribute)businessInterfaceDefinitionEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4, feature id 15: the contained list of Method objects. Index 5 (id 16) holds the
	 * Event list in the same way.
	 */
	public EReference getBusinessInterfaceDefinition_Method() {
		return (EReference)businessInterfaceDefinitionEClass.getEStructuralFeatures().get(4);
	}

	public EReference getBusinessInterfaceDefinition_Event() {
		return (EReference)businessInterfaceDefinitionEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Index 6, feature id 17. It uses the same BusinessInterfaceDefinitionRefDT type as base at
	 * index 0.
	 */
	public EReference getBusinessInterfaceDefinition_Parent() {
		return (EReference)businessInterfaceDefinitionEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getBusinessInterfaceDefinition_BidSchemaVersion() {
		return (EAttribute)businessInterfaceDefinitionEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Index 8, feature id 19, the last of the nine declared features. In XML it is written as an
	 * attribute, while bidSchemaVersion at index 7 is written as a child element.
	 */
	public EAttribute getBusinessInterfaceDefinition_SchemaVersion() {
		return (EAttribute)businessInterfaceDefinitionEClass.getEStructuralFeatures().get(8);
	}

	public EClass getBusinessInterfaceDefinitionRefDT() {
		return businessInterfaceDefinitionRefDTEClass;
	}

	public EAttribute getBusinessInterfaceDefinitionRefDT_Value() {
		return (EAttribute)businessInterfaceDefinitionRefDTEClass.getEStructuralFeatures().get(0);
	}

	public EReference getBusinessInterfaceDefinitionRefDT_Idref() {
		return (EReference)businessInterfaceDefinitionRefDTEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Classifier 6, eleven features with ids and positions 0 to 10. Its subtype's own feature ids
	 * start at 11 because of this count.
	 */
	public EClass getComponent() {
		return componentEClass;
	}

	public EAttribute getComponent_Name() {
		return (EAttribute)componentEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getComponent_Description() {
		return (EAttribute)componentEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getComponent_Documentation() {
		return (EAttribute)componentEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getComponent_PublicName() {
		return (EAttribute)componentEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getComponent_IsHidden() {
		return (EAttribute)componentEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Index 5, the first reference in Component. It holds an AttributeRefDT rather than an
	 * Attribute.
	 */
	public EReference getComponent_CustomerDataLocation() {
		return (EReference)componentEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Index 8, not 6. Creation puts customerDataLocation at 5, then the attribute and relationship
	 * lists at 6 and 7, so versionID comes at 8 and version at 9, even though these getters appear
	 * in a different order.
	 */
	public EAttribute getComponent_VersionID() {
		return (EAttribute)componentEClass.getEStructuralFeatures().get(8);
	}

	public EReference getComponent_Version() {
		return (EReference)componentEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Index 6, created third-last among the references before versionID. The getter must match
	 * creation order, not the order of the getters in the class.
	 */
	public EReference getComponent_Attribute() {
		return (EReference)componentEClass.getEStructuralFeatures().get(6);
	}

	public EReference getComponent_Relationship() {
		return (EReference)componentEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Index 10, the last of Component's eleven features. That count is why the subtype's first own
	 * feature id is 11.
	 */
	public EAttribute getComponent_Id() {
		return (EAttribute)componentEClass.getEStructuralFeatures().get(10);
	}

	public EClass getComponentRefDT() {
		return componentRefDTEClass;
	}

	/**
	 * ComponentRefDT follows the shared RefDT layout; its idref targets Component and so can also
	 * point at a business interface definition, which is a subtype of Component.
	 */
	public EAttribute getComponentRefDT_Value() {
		return (EAttribute)componentRefDTEClass.getEStructuralFeatures().get(0);
	}

	public EReference getComponentRefDT_Idref() {
		return (EReference)componentRefDTEClass.getEStructuralFeatures().get(1);
	}

	public EClass getEvent() {
		return eventEClass;
	}

	/**
	 * Event has eight features, 0 to 7. Index 0 is typed by this package's EventNameDT enum rather
	 * than a string type.
	 */
	public EAttribute getEvent_Name() {
		return (EAttribute)eventEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getEvent_Description() {
		return (EAttribute)eventEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getEvent_Documentation() {
		return (EAttribute)eventEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getEvent_VersionID() {
		return (EAttribute)eventEClass.getEStructuralFeatures().get(3);
	}

	public EReference getEvent_Version() {
		return (EReference)eventEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Indexes 5 and 6 hold the two boolean-style flags, created after the version reference at 4.
	 */
	public EAttribute getEvent_CanBeReceived() {
		return (EAttribute)eventEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getEvent_CanBePublished() {
		return (EAttribute)eventEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getEvent_Id() {
		return (EAttribute)eventEClass.getEStructuralFeatures().get(7);
	}

	public EClass getEventRefDT() {
		return eventRefDTEClass;
	}

	/**
	 * EventRefDT value at 0 and idref at 1, with Event as the target.
	 */
	public EAttribute getEventRefDT_Value() {
		return (EAttribute)eventRefDTEClass.getEStructuralFeatures().get(0);
	}

	public EReference getEventRefDT_Idref() {
		return (EReference)eventRefDTEClass.getEStructuralFeatures().get(1);
	}

	public EClass getMethod() {
		return methodEClass;
	}

	/**
	 * Method has eight features, 0 to 7. The references version and methodArgument sit at 5 and 6.
	 */
	public EAttribute getMethod_Name() {
		return (EAttribute)methodEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMethod_Description() {
		return (EAttribute)methodEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getMethod_Visibility() {
		return (EAttribute)methodEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getMethod_Documentation() {
		return (EAttribute)methodEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getMethod_VersionID() {
		return (EAttribute)methodEClass.getEStructuralFeatures().get(4);
	}

	public EReference getMethod_Version() {
		return (EReference)methodEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Index 6 returns the contained list of MethodArgument objects owned by a Method.
	 */
	public EReference getMethod_MethodArgument() {
		return (EReference)methodEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getMethod_Id() {
		return (EAttribute)methodEClass.getEStructuralFeatures().get(7);
	}

	public EClass getMethodArgument() {
		return methodArgumentEClass;
	}

	/**
	 * MethodArgument has fourteen features, 0 to 13, the largest list after Relationship and
	 * Attribute.
	 */
	public EAttribute getMethodArgument_Name() {
		return (EAttribute)methodArgumentEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMethodArgument_Description() {
		return (EAttribute)methodArgumentEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getMethodArgument_Position() {
		return (EAttribute)methodArgumentEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3 is the first reference, placed between position and type, so the attribute positions
	 * skip 3.
	 */
	public EReference getMethodArgument_Datatype() {
		return (EReference)methodArgumentEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getMethodArgument_Type() {
		return (EAttribute)methodArgumentEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getMethodArgument_Scope() {
		return (EAttribute)methodArgumentEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getMethodArgument_DefaultValue() {
		return (EAttribute)methodArgumentEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getMethodArgument_IsMandatory() {
		return (EAttribute)methodArgumentEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getMethodArgument_Documentation() {
		return (EAttribute)methodArgumentEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Index 11, not 9. The component and attribute references were created at 9 and 10, so
	 * versionID follows at 11, version at 12 and id at 13.
	 */
	public EAttribute getMethodArgument_VersionID() {
		return (EAttribute)methodArgumentEClass.getEStructuralFeatures().get(11);
	}

	public EReference getMethodArgument_Version() {
		return (EReference)methodArgumentEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Index 9 holds a contained ComponentRefDT, and index 10 holds a contained AttributeRefDT, so
	 * an argument names its component and attribute indirectly.
	 */
	public EReference getMethodArgument_Component() {
		return (EReference)methodArgumentEClass.getEStructuralFeatures().get(9);
	}

	public EReference getMethodArgument_Attribute() {
		return (EReference)methodArgumentEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getMethodArgument_Id() {
		return (EAttribute)methodArgumentEClass.getEStructuralFeatures().get(13);
	}

	public EClass getMethodArgumentRefDT() {
		return methodArgumentRefDTEClass;
	}

	/**
	 * MethodArgumentRefDT: value at 0, idref to MethodArgument at 1.
	 */
	public EAttribute getMethodArgumentRefDT_Value() {
		return (EAttribute)methodArgumentRefDTEClass.getEStructuralFeatures().get(0);
	}

	public EReference getMethodArgumentRefDT_Idref() {
		return (EReference)methodArgumentRefDTEClass.getEStructuralFeatures().get(1);
	}

	public EClass getMethodRefDT() {
		return methodRefDTEClass;
	}

	/**
	 * MethodRefDT: value at 0, idref to Method at 1.
	 */
	public EAttribute getMethodRefDT_Value() {
		return (EAttribute)methodRefDTEClass.getEStructuralFeatures().get(0);
	}

	public EReference getMethodRefDT_Idref() {
		return (EReference)methodRefDTEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRelationship() {
		return relationshipEClass;
	}

	/**
	 * Relationship has fifteen features, 0 to 14: five attributes, two anchor references,
	 * anchorLocation, four references, then versionID, version and id.
	 */
	public EAttribute getRelationship_Name() {
		return (EAttribute)relationshipEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getRelationship_Description() {
		return (EAttribute)relationshipEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getRelationship_Type() {
		return (EAttribute)relationshipEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getRelationship_Multiplicity() {
		return (EAttribute)relationshipEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getRelationship_Documentation() {
		return (EAttribute)relationshipEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Indexes 5 and 6 are both AttributeRefDT references, anchorGroup then anchorAttribute;
	 * anchorLocation follows at 7 as an attribute.
	 */
	public EReference getRelationship_AnchorGroup() {
		return (EReference)relationshipEClass.getEStructuralFeatures().get(5);
	}

	public EReference getRelationship_AnchorAttribute() {
		return (EReference)relationshipEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getRelationship_AnchorLocation() {
		return (EAttribute)relationshipEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Index 12. The four references relationshipAttribute, toBusinessInterface, toComponent and
	 * component occupy 8 to 11, so versionID, version and id take 12, 13 and 14.
	 */
	public EAttribute getRelationship_VersionID() {
		return (EAttribute)relationshipEClass.getEStructuralFeatures().get(12);
	}

	public EReference getRelationship_Version() {
		return (EReference)relationshipEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * Index 8, the contained list of RelationshipAttribute pairs.
	 */
	public EReference getRelationship_RelationshipAttribute() {
		return (EReference)relationshipEClass.getEStructuralFeatures().get(8);
	}

	public EReference getRelationship_ToBusinessInterface() {
		return (EReference)relationshipEClass.getEStructuralFeatures().get(9);
	}

	public EReference getRelationship_ToComponent() {
		return (EReference)relationshipEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Index 11. This reference is typed by Component itself, not by ComponentRefDT as toComponent
	 * at 10 is.
	 */
	public EReference getRelationship_Component() {
		return (EReference)relationshipEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getRelationship_Id() {
		return (EAttribute)relationshipEClass.getEStructuralFeatures().get(14);
	}

	public EClass getRelationshipAttribute() {
		return relationshipAttributeEClass;
	}

	/**
	 * RelationshipAttribute starts with two references, from at 0 and to at 1, so its first
	 * attribute is documentation at 2.
	 */
	public EReference getRelationshipAttribute_From() {
		return (EReference)relationshipAttributeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRelationshipAttribute_To() {
		return (EReference)relationshipAttributeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getRelationshipAttribute_Documentation() {
		return (EAttribute)relationshipAttributeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getRelationshipAttribute_VersionID() {
		return (EAttribute)relationshipAttributeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getRelationshipAttribute_Version() {
		return (EReference)relationshipAttributeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getRelationshipAttribute_Id() {
		return (EAttribute)relationshipAttributeEClass.getEStructuralFeatures().get(5);
	}

	public EClass getRelationshipRefDT() {
		return relationshipRefDTEClass;
	}

	/**
	 * RelationshipRefDT: value at 0, idref to Relationship at 1.
	 */
	public EAttribute getRelationshipRefDT_Value() {
		return (EAttribute)relationshipRefDTEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRelationshipRefDT_Idref() {
		return (EReference)relationshipRefDTEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns classifier 17. Its literals exist only after initializePackageContents() has run.
	 */
	public EEnum getEventNameDT() {
		return eventNameDTEEnum;
	}

	/**
	 * Classifier 18, whose instance class is the same EventNameDT enum class as the enum.
	 */
	public EDataType getEventNameDTObject() {
		return eventNameDTObjectEDataType;
	}

	/**
	 * Classifier 19, with Java's primitive boolean as its instance class once initialized.
	 */
	public EDataType getIsHiddenDT() {
		return isHiddenDTEDataType;
	}

	public EDataType getIsHiddenDTObject() {
		return isHiddenDTObjectEDataType;
	}

	/**
	 * Returns the factory attached in the constructor, cast back to this package's own factory
	 * interface.
	 */
	public BusinessinterfacedefinitionFactory getBusinessinterfacedefinitionFactory() {
		return (BusinessinterfacedefinitionFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard, separate from the static isInited. It stops the classifiers from being
	 * created again when this method is reached more than once.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to
	 * have no effect on any invocation but its first.
	 */
	public void createPackageContents() {
		// A second run would append a new set of classifiers to the package and point the fields
		// at them, so objects built with the first set would no longer match what the getters
		// return.
		if (isCreated)
			return;
		// Set before any classifier is built, so a call that reaches this method while it is still
		// running returns early.
		isCreated = true;

		// Create classes and their features
		attributeEClass = createEClass(0);
		// The second argument is the feature id, and the call order fixes each feature's position
		// in the class's own list. For this class the two match, 0 to 16, and the getters above
		// depend on both.
		createEAttribute(attributeEClass, 0);
		createEAttribute(attributeEClass, 1);
		createEAttribute(attributeEClass, 2);
		createEAttribute(attributeEClass, 3);
		// Creation kind matters as much as position: this call makes a reference, which is why
		// getAttribute_Datatype casts to EReference.
		createEReference(attributeEClass, 4);
		createEAttribute(attributeEClass, 5);
		createEAttribute(attributeEClass, 6);
		createEAttribute(attributeEClass, 7);
		createEAttribute(attributeEClass, 8);
		createEAttribute(attributeEClass, 9);
		createEAttribute(attributeEClass, 10);
		createEAttribute(attributeEClass, 11);
		createEReference(attributeEClass, 12);
		createEReference(attributeEClass, 13);
		createEAttribute(attributeEClass, 14);
		createEReference(attributeEClass, 15);
		// Last of Attribute's seventeen features. Any new feature appended after it would take id
		// and position 17.
		createEAttribute(attributeEClass, 16);

		// Each createEClass call records the given classifier id and appends the class to the
		// package's classifier list. Because the ids 0 to 16 are used in call order here, they
		// also match list positions.
		attributeRefDTEClass = createEClass(1);
		// Every RefDT class is created with exactly two features: an attribute at 0 and a
		// reference at 1.
		createEAttribute(attributeRefDTEClass, 0);
		createEReference(attributeRefDTEClass, 1);

		// Classifier 2. It gets eight features, with references at 3 and 6.
		attributeRelationshipEClass = createEClass(2);
		createEAttribute(attributeRelationshipEClass, 0);
		createEAttribute(attributeRelationshipEClass, 1);
		createEAttribute(attributeRelationshipEClass, 2);
		createEReference(attributeRelationshipEClass, 3);
		createEAttribute(attributeRelationshipEClass, 4);
		createEAttribute(attributeRelationshipEClass, 5);
		createEReference(attributeRelationshipEClass, 6);
		createEAttribute(attributeRelationshipEClass, 7);

		attributeRelationshipRefDTEClass = createEClass(3);
		createEAttribute(attributeRelationshipRefDTEClass, 0);
		createEReference(attributeRelationshipRefDTEClass, 1);

		// Feature ids continue after the 11 features inherited from Component
		businessInterfaceDefinitionEClass = createEClass(4);
		// These nine features take ids 11 to 19 but own-list positions 0 to 8; the getters index
		// by position, not by id.
		createEReference(businessInterfaceDefinitionEClass, 11);
		createEAttribute(businessInterfaceDefinitionEClass, 12);
		createEAttribute(businessInterfaceDefinitionEClass, 13);
		createEAttribute(businessInterfaceDefinitionEClass, 14);
		createEReference(businessInterfaceDefinitionEClass, 15);
		createEReference(businessInterfaceDefinitionEClass, 16);
		createEReference(businessInterfaceDefinitionEClass, 17);
		createEAttribute(businessInterfaceDefinitionEClass, 18);
		createEAttribute(businessInterfaceDefinitionEClass, 19);

		businessInterfaceDefinitionRefDTEClass = createEClass(5);
		createEAttribute(businessInterfaceDefinitionRefDTEClass, 0);
		createEReference(businessInterfaceDefinitionRefDTEClass, 1);

		// Created after its subtype. The supertype link is added only in
		// initializePackageContents(), and feature ids are given explicitly, so the order of
		// classes here does not affect the inherited-id offset.
		componentEClass = createEClass(6);
		createEAttribute(componentEClass, 0);
		createEAttribute(componentEClass, 1);
		createEAttribute(componentEClass, 2);
		createEAttribute(componentEClass, 3);
		createEAttribute(componentEClass, 4);
		// References 5 to 7 are customerDataLocation, attribute and relationship; versionID,
		// version and id then close the list at 8 to 10.
		createEReference(componentEClass, 5);
		createEReference(componentEClass, 6);
		createEReference(componentEClass, 7);
		createEAttribute(componentEClass, 8);
		createEReference(componentEClass, 9);
		createEAttribute(componentEClass, 10);

		componentRefDTEClass = createEClass(7);
		createEAttribute(componentRefDTEClass, 0);
		createEReference(componentRefDTEClass, 1);

		// Classifier 8, eight features. The only reference is version at 4.
		eventEClass = createEClass(8);
		createEAttribute(eventEClass, 0);
		createEAttribute(eventEClass, 1);
		createEAttribute(eventEClass, 2);
		createEAttribute(eventEClass, 3);
		createEReference(eventEClass, 4);
		createEAttribute(eventEClass, 5);
		createEAttribute(eventEClass, 6);
		createEAttribute(eventEClass, 7);

		eventRefDTEClass = createEClass(9);
		createEAttribute(eventRefDTEClass, 0);
		createEReference(eventRefDTEClass, 1);

		// Classifier 10, eight features, references at 5 and 6.
		methodEClass = createEClass(10);
		createEAttribute(methodEClass, 0);
		createEAttribute(methodEClass, 1);
		createEAttribute(methodEClass, 2);
		createEAttribute(methodEClass, 3);
		createEAttribute(methodEClass, 4);
		createEReference(methodEClass, 5);
		createEReference(methodEClass, 6);
		createEAttribute(methodEClass, 7);

		// Classifier 11, fourteen features. References are created at 3, 9, 10 and 12.
		methodArgumentEClass = createEClass(11);
		createEAttribute(methodArgumentEClass, 0);
		createEAttribute(methodArgumentEClass, 1);
		createEAttribute(methodArgumentEClass, 2);
		createEReference(methodArgumentEClass, 3);
		createEAttribute(methodArgumentEClass, 4);
		createEAttribute(methodArgumentEClass, 5);
		createEAttribute(methodArgumentEClass, 6);
		createEAttribute(methodArgumentEClass, 7);
		createEAttribute(methodArgumentEClass, 8);
		createEReference(methodArgumentEClass, 9);
		createEReference(methodArgumentEClass, 10);
		createEAttribute(methodArgumentEClass, 11);
		createEReference(methodArgumentEClass, 12);
		createEAttribute(methodArgumentEClass, 13);

		methodArgumentRefDTEClass = createEClass(12);
		createEAttribute(methodArgumentRefDTEClass, 0);
		createEReference(methodArgumentRefDTEClass, 1);

		methodRefDTEClass = createEClass(13);
		createEAttribute(methodRefDTEClass, 0);
		createEReference(methodRefDTEClass, 1);

		// Classifier 14, fifteen features. Its references are at 5, 6, 8, 9, 10, 11 and 13.
		relationshipEClass = createEClass(14);
		createEAttribute(relationshipEClass, 0);
		createEAttribute(relationshipEClass, 1);
		createEAttribute(relationshipEClass, 2);
		createEAttribute(relationshipEClass, 3);
		createEAttribute(relationshipEClass, 4);
		createEReference(relationshipEClass, 5);
		createEReference(relationshipEClass, 6);
		createEAttribute(relationshipEClass, 7);
		createEReference(relationshipEClass, 8);
		createEReference(relationshipEClass, 9);
		createEReference(relationshipEClass, 10);
		createEReference(relationshipEClass, 11);
		createEAttribute(relationshipEClass, 12);
		createEReference(relationshipEClass, 13);
		createEAttribute(relationshipEClass, 14);

		// Classifier 15. It opens with two references instead of an attribute.
		relationshipAttributeEClass = createEClass(15);
		createEReference(relationshipAttributeEClass, 0);
		createEReference(relationshipAttributeEClass, 1);
		createEAttribute(relationshipAttributeEClass, 2);
		createEAttribute(relationshipAttributeEClass, 3);
		createEReference(relationshipAttributeEClass, 4);
		createEAttribute(relationshipAttributeEClass, 5);

		// Classifier 16, the last class; the enum and data types continue the same id sequence.
		relationshipRefDTEClass = createEClass(16);
		createEAttribute(relationshipRefDTEClass, 0);
		createEReference(relationshipRefDTEClass, 1);

		// Create enums
		eventNameDTEEnum = createEEnum(17);

		// Create data types
		eventNameDTObjectEDataType = createEDataType(18);
		// Data types share one classifier id sequence with the classes and the enum, so they take
		// 18 to 20 after the enum's 17.
		isHiddenDTEDataType = createEDataType(19);
		isHiddenDTObjectEDataType = createEDataType(20);
	}

	/**
	 * Per-instance guard for phase two, independent of isCreated.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This
	 * method is guarded to have no effect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// A second pass would repeat initEClass and initEAttribute on the same objects and append
		// the supertype, the enum literals and the annotations again, so all of that must run only
		// once.
		if (isInitialized)
			return;
		// Raised before any work, so a call that arrives during initialization returns at once.
		isInitialized = true;

		// Initialize package
		setName("bid");
		setNsPrefix("");
		// Must equal the URI used in the constructor and in init(); the resource created at the
		// end of this method uses the same string.
		setNsURI("http://www.calravio.com/businessinterface/repository/businessinterfacedefinition");

		// Obtain other dependent packages
		TypesPackage theTypesPackage = (TypesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types");
		// Siblings are read back from the registry by interface type. init() must already have
		// registered them; a missing entry yields null, and the first getter called on it below
		// throws NullPointerException.
		DatatypePackage theDatatypePackage = (DatatypePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/datatype");
		// Uses the same differently capitalized URI as init(); a change in one place only would
		// make this lookup return null.
		VersionPackage theVersionPackage = (VersionPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessInterface/repository/version");
		// Supplies the ID and boolean types. init() touched XMLTypePackage.eINSTANCE beforehand so
		// that it is registered under eNS_URI by the time this runs.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Add supertypes to classes
		businessInterfaceDefinitionEClass.getESuperTypes().add(this.getComponent());

		// Initialize classes and features; add operations and parameters
		initEClass(attributeEClass, Attribute.class, "Attribute", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// After the feature come data type, name, default literal, lower and upper bound and
		// container class, then the flags transient, volatile, changeable, unsettable, id, unique,
		// derived and ordered. Here name has no default and bounds 1..1, so it is a single
		// required value.
		initEAttribute(getAttribute_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, Attribute.class,
				!IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Bounds 0..1 make description optional; a missing value does not fail validation.
		initEAttribute(getAttribute_Description(), theTypesPackage.getDescriptionDT(), "description", null, 0, 1,
				Attribute.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Flagged unsettable, so the model records whether position was ever set, apart from its
		// value. With lower bound 1 it is still required for validation, and it has no default
		// literal.
		initEAttribute(getAttribute_Position(), theTypesPackage.getPositionDT(), "position", null, 1, 1,
				Attribute.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// The default is a literal string, converted through AttributeTypeDT when first needed, so
		// it must be a legal value of that type. Because the attribute is unsettable, reading it
		// before any set yields "simple" while eIsSet reports false.
		initEAttribute(getAttribute_Type(), theTypesPackage.getAttributeTypeDT(), "type", "simple", 1, 1,
				Attribute.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// After the feature come target class, opposite (none here), name, default, bounds and
		// container class, then transient, volatile, changeable, containment, resolveProxies,
		// unsettable, unique, derived and ordered. This datatype reference is a contained 0..1
		// DatatypeRefDT, so the Attribute owns that object.
		initEReference(getAttribute_Datatype(), theDatatypePackage.getDatatypeRefDT(), null, "datatype", null, 0, 1,
				Attribute.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttribute_DefaultValue(), theTypesPackage.getValueDT(), "defaultValue", null, 0, 1,
				Attribute.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Default "false" with bounds 1..1 and unsettable. An Attribute never given a value still
		// reads false, yet it can be told apart from one explicitly set to false.
		initEAttribute(getAttribute_IsIdentifier(), theTypesPackage.getIsIdentifierDT(), "isIdentifier", "false", 1, 1,
				Attribute.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttribute_IsMandatory(), theTypesPackage.getIsMandatoryDT(), "isMandatory", "false", 1, 1,
				Attribute.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttribute_IsReadOnly(), theTypesPackage.getIsReadOnlyDT(), "isReadOnly", "false", 1, 1,
				Attribute.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Typed by this package's IsHiddenDT, with lower bound 0, unlike isMandatory and
		// isReadOnly, which are 1..1.
		initEAttribute(getAttribute_IsHidden(), this.getIsHiddenDT(), "isHidden", "false", 0, 1, Attribute.class,
				!IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Typed by the XML Schema boolean and not unsettable. For such an attribute, holding the
		// default false counts as not set, so an explicit false and an unset value look the same.
		initEAttribute(getAttribute_IsSpecialImplNeeded(), theXMLTypePackage.getBoolean(), "isSpecialImplNeeded", "false", 0, 1,
				Attribute.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttribute_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1,
				Attribute.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// The parent is held as a contained AttributeRefDT, not as a direct Attribute pointer. The
		// actual link goes through that object's idref.
		initEReference(getAttribute_ParentAttribute(), this.getAttributeRefDT(), null, "parentAttribute", null, 0, 1,
				Attribute.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 means an unbounded list. Each AttributeRelationship in it is contained,
		// so adding one to another Attribute moves it out of this one.
		initEReference(getAttribute_AttributeRelationship(), this.getAttributeRelationship(), null,
				"attributeRelationship", null, 0, -1, Attribute.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getAttribute_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1,
				Attribute.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// A contained Version from the version package. The same 0..1 contained version reference
		// appears on each of the eight identifiable classes here.
		initEReference(getAttribute_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1,
				Attribute.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Flagged as ID and typed by XMLType ID. This lets a resource index an Attribute by this
		// value, which the idref links of the RefDT classes can use.
		initEAttribute(getAttribute_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, Attribute.class,
				!IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(attributeRefDTEClass, AttributeRefDT.class, "AttributeRefDT", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAttributeRefDT_Value(), theTypesPackage.getNameDT(), "value", null, 0, 1,
				AttributeRefDT.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// A non-containment link that resolves proxies. The target Attribute is owned elsewhere,
		// possibly in another resource, and may stay a proxy until it is first accessed.
		initEReference(getAttributeRefDT_Idref(), this.getAttribute(), null, "idref", null, 0, 1, AttributeRefDT.class,
				!IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(attributeRelationshipEClass, AttributeRelationship.class, "AttributeRelationship", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// AttributeRelationship repeats Attribute's name, description and position definitions,
		// including the 1..1 unsettable position.
		initEAttribute(getAttributeRelationship_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1,
				AttributeRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttributeRelationship_Description(), theTypesPackage.getDescriptionDT(), "description", null, 0,
				1, AttributeRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getAttributeRelationship_Position(), theTypesPackage.getPositionDT(), "position", null, 1, 1,
				AttributeRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Required 1..1: an AttributeRelationship must name exactly one attribute, held through a
		// contained AttributeRefDT.
		initEReference(getAttributeRelationship_Attribute(), this.getAttributeRefDT(), null, "attribute", null, 1, 1,
				AttributeRelationship.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttributeRelationship_Documentation(), theTypesPackage.getDocumentationDT(), "documentation",
				null, 0, 1, AttributeRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getAttributeRelationship_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1,
				AttributeRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getAttributeRelationship_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1,
				AttributeRelationship.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttributeRelationship_Id(), theXMLTypePackage.getID(), "id", null, 0, 1,
				AttributeRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(attributeRelationshipRefDTEClass, AttributeRelationshipRefDT.class, "AttributeRelationshipRefDT",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAttributeRelationshipRefDT_Value(), theTypesPackage.getNameDT(), "value", null, 0, 1,
				AttributeRelationshipRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Non-containment, proxy-resolving idref to AttributeRelationship, matching the other
		// RefDT classes.
		initEReference(getAttributeRelationshipRefDT_Idref(), this.getAttributeRelationship(), null, "idref", null, 0,
				1, AttributeRelationshipRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
						!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// Component was added as this class's supertype just before the class initializations
		// began. Instances therefore carry Component's eleven features, including its attribute
		// and relationship lists, besides the nine initialized next.
		initEClass(businessInterfaceDefinitionEClass, BusinessInterfaceDefinition.class, "BusinessInterfaceDefinition",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// base and parent both use BusinessInterfaceDefinitionRefDT as contained 0..1 holders.
		// Each points at another definition through its idref instead of containing it.
		initEReference(getBusinessInterfaceDefinition_Base(), this.getBusinessInterfaceDefinitionRefDT(), null, "base",
				null, 0, 1, BusinessInterfaceDefinition.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Optional (lower bound 0) yet unsettable with default "bde". An unset type reads as that
		// literal converted through BusinessInterfaceDefinitionTypeDT.
		initEAttribute(getBusinessInterfaceDefinition_Type(), theTypesPackage.getBusinessInterfaceDefinitionTypeDT(),
				"type", "bde", 0, 1, BusinessInterfaceDefinition.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Required and unsettable, defaulting to "developing" until set.
		initEAttribute(getBusinessInterfaceDefinition_Status(), theTypesPackage.getStatusDT(), "status", "developing", 1,
				1, BusinessInterfaceDefinition.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Required flag defaulting to "false"; being unsettable, an explicit false is
		// distinguishable from never set.
		initEAttribute(getBusinessInterfaceDefinition_IsTransactional(), theTypesPackage.getIsTransactionalDT(),
				"isTransactional", "false", 1, 1, BusinessInterfaceDefinition.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unbounded contained list. Methods and, below, Events are owned directly by the
		// definition.
		initEReference(getBusinessInterfaceDefinition_Method(), this.getMethod(), null, "method", null, 0, -1,
				BusinessInterfaceDefinition.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessInterfaceDefinition_Event(), this.getEvent(), null, "event", null, 0, -1,
				BusinessInterfaceDefinition.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessInterfaceDefinition_Parent(), this.getBusinessInterfaceDefinitionRefDT(), null,
				"parent", null, 0, 1, BusinessInterfaceDefinition.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Optional and not unsettable. The annotations write it as a child element, unlike
		// schemaVersion, which they write as an XML attribute.
		initEAttribute(getBusinessInterfaceDefinition_BidSchemaVersion(), theTypesPackage.getBidSchemaVersionDT(),
				"bidSchemaVersion", null, 0, 1, BusinessInterfaceDefinition.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessInterfaceDefinition_SchemaVersion(), theTypesPackage.getSchemaVersionDT(),
				"schemaVersion", null, 0, 1, BusinessInterfaceDefinition.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(businessInterfaceDefinitionRefDTEClass, BusinessInterfaceDefinitionRefDT.class,
				"BusinessInterfaceDefinitionRefDT", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBusinessInterfaceDefinitionRefDT_Value(), theTypesPackage.getNameDT(), "value", null, 0, 1,
				BusinessInterfaceDefinitionRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// idref target is BusinessInterfaceDefinition, which is what base and parent ultimately
		// resolve to.
		initEReference(getBusinessInterfaceDefinitionRefDT_Idref(), this.getBusinessInterfaceDefinition(), null,
				"idref", null, 0, 1, BusinessInterfaceDefinitionRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
						!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// Not abstract, so a Component can exist on its own as well as through its business
		// interface definition subtype.
		initEClass(componentEClass, Component.class, "Component", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getComponent_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, Component.class,
				!IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getComponent_Description(), theTypesPackage.getDescriptionDT(), "description", null, 0, 1,
				Component.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getComponent_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1,
				Component.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// publicName reuses NameDT but is optional, unlike the required name.
		initEAttribute(getComponent_PublicName(), theTypesPackage.getNameDT(), "publicName", null, 0, 1,
				Component.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getComponent_IsHidden(), this.getIsHiddenDT(), "isHidden", "false", 0, 1, Component.class,
				!IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// A contained AttributeRefDT, so the location is named by idref rather than by owning an
		// Attribute.
		initEReference(getComponent_CustomerDataLocation(), this.getAttributeRefDT(), null, "customerDataLocation",
				null, 0, 1, Component.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Component owns its Attributes directly in this unbounded list. Other places in the model
		// refer to an Attribute through AttributeRefDT instead.
		initEReference(getComponent_Attribute(), this.getAttribute(), null, "attribute", null, 0, -1, Component.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Relationships are likewise contained directly by their Component.
		initEReference(getComponent_Relationship(), this.getRelationship(), null, "relationship", null, 0, -1,
				Component.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getComponent_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1,
				Component.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getComponent_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1,
				Component.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// ID attribute inherited by business interface definitions, which declare no id of their
		// own.
		initEAttribute(getComponent_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, Component.class, !IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(componentRefDTEClass, ComponentRefDT.class, "ComponentRefDT", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getComponentRefDT_Value(), theTypesPackage.getNameDT(), "value", null, 0, 1,
				ComponentRefDT.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Because BusinessInterfaceDefinition extends Component, this idref can also refer to a
		// business interface definition.
		initEReference(getComponentRefDT_Idref(), this.getComponent(), null, "idref", null, 0, 1, ComponentRefDT.class,
				!IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(eventEClass, Event.class, "Event", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Typed by this package's EventNameDT enum, required and unsettable, with default literal
		// "Sync". That literal is matched against the enum's literals added later in this method.
		initEAttribute(getEvent_Name(), this.getEventNameDT(), "name", "Sync", 1, 1, Event.class,
				!IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getEvent_Description(), theTypesPackage.getDescriptionDT(), "description", null, 0, 1,
				Event.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEvent_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1,
				Event.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEvent_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, Event.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEvent_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, Event.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// canBeReceived and canBePublished are both required, unsettable, and default to "false".
		initEAttribute(getEvent_CanBeReceived(), theTypesPackage.getCanBeReceivedDT(), "canBeReceived", "false", 1, 1,
				Event.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEvent_CanBePublished(), theTypesPackage.getCanBePublishedDT(), "canBePublished", "false", 1,
				1, Event.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEvent_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, Event.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(eventRefDTEClass, EventRefDT.class, "EventRefDT", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEventRefDT_Value(), theTypesPackage.getNameDT(), "value", null, 0, 1, EventRefDT.class,
				!IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Non-containment, proxy-resolving link to an Event.
		initEReference(getEventRefDT_Idref(), this.getEvent(), null, "idref", null, 0, 1, EventRefDT.class,
				!IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(methodEClass, Method.class, "Method", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMethod_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, Method.class, !IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getMethod_Description(), theTypesPackage.getDescriptionDT(), "description", null, 0, 1,
				Method.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required, unsettable, default "public", converted through the types package's
		// VisibilityDT.
		initEAttribute(getMethod_Visibility(), theTypesPackage.getVisibilityDT(), "visibility", "public", 1, 1,
				Method.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMethod_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1,
				Method.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMethod_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, Method.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMethod_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, Method.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Unbounded contained list; arguments belong to exactly one Method.
		initEReference(getMethod_MethodArgument(), this.getMethodArgument(), null, "methodArgument", null, 0, -1,
				Method.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getMethod_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, Method.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(methodArgumentEClass, MethodArgument.class, "MethodArgument", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMethodArgument_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, MethodArgument.class,
				!IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getMethodArgument_Description(), theTypesPackage.getDescriptionDT(), "description", null, 0, 1,
				MethodArgument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Here position has lower bound 0, while Attribute's and AttributeRelationship's positions
		// are 1..1.
		initEAttribute(getMethodArgument_Position(), theTypesPackage.getPositionDT(), "position", null, 0, 1,
				MethodArgument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMethodArgument_Datatype(), theDatatypePackage.getDatatypeRefDT(), null, "datatype", null, 0,
				1, MethodArgument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Default "attribute" for the argument kind, required and unsettable.
		initEAttribute(getMethodArgument_Type(), theTypesPackage.getArgumentTypeDT(), "type", "attribute", 1, 1,
				MethodArgument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Default "inout", required and unsettable, converted through ScopeDT.
		initEAttribute(getMethodArgument_Scope(), theTypesPackage.getScopeDT(), "scope", "inout", 1, 1,
				MethodArgument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMethodArgument_DefaultValue(), theTypesPackage.getValueDT(), "defaultValue", null, 0, 1,
				MethodArgument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMethodArgument_IsMandatory(), theTypesPackage.getIsMandatoryDT(), "isMandatory", "false", 1,
				1, MethodArgument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMethodArgument_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null,
				0, 1, MethodArgument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// The component and attribute an argument refers to are both held as contained RefDT
		// objects, each optional.
		initEReference(getMethodArgument_Component(), this.getComponentRefDT(), null, "component", null, 0, 1,
				MethodArgument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getMethodArgument_Attribute(), this.getAttributeRefDT(), null, "attribute", null, 0, 1,
				MethodArgument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getMethodArgument_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1,
				MethodArgument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMethodArgument_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1,
				MethodArgument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getMethodArgument_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, MethodArgument.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(methodArgumentRefDTEClass, MethodArgumentRefDT.class, "MethodArgumentRefDT", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMethodArgumentRefDT_Value(), theTypesPackage.getNameDT(), "value", null, 0, 1,
				MethodArgumentRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// idref to MethodArgument, non-containment with proxy resolution.
		initEReference(getMethodArgumentRefDT_Idref(), this.getMethodArgument(), null, "idref", null, 0, 1,
				MethodArgumentRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(methodRefDTEClass, MethodRefDT.class, "MethodRefDT", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMethodRefDT_Value(), theTypesPackage.getNameDT(), "value", null, 0, 1, MethodRefDT.class,
				!IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// idref to Method, non-containment with proxy resolution.
		initEReference(getMethodRefDT_Idref(), this.getMethod(), null, "idref", null, 0, 1, MethodRefDT.class,
				!IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(relationshipEClass, Relationship.class, "Relationship", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRelationship_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, Relationship.class,
				!IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelationship_Description(), theTypesPackage.getDescriptionDT(), "description", null, 0, 1,
				Relationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Default "association" for the relationship kind, required and unsettable.
		initEAttribute(getRelationship_Type(), theTypesPackage.getRelationshipTypeDT(), "type", "association", 1, 1,
				Relationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Default "zeroToOne", required and unsettable, converted through MultiplicityDT.
		initEAttribute(getRelationship_Multiplicity(), theTypesPackage.getMultiplicityDT(), "multiplicity", "zeroToOne",
				1, 1, Relationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getRelationship_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0,
				1, Relationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// anchorGroup and anchorAttribute both name attributes through contained AttributeRefDT
		// holders.
		initEReference(getRelationship_AnchorGroup(), this.getAttributeRefDT(), null, "anchorGroup", null, 0, 1,
				Relationship.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRelationship_AnchorAttribute(), this.getAttributeRefDT(), null, "anchorAttribute", null, 0, 1,
				Relationship.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Default "after", required and unsettable.
		initEAttribute(getRelationship_AnchorLocation(), theTypesPackage.getAnchorLocationDT(), "anchorLocation", "after",
				1, 1, Relationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unbounded contained list of from/to attribute pairs.
		initEReference(getRelationship_RelationshipAttribute(), this.getRelationshipAttribute(), null,
				"relationshipAttribute", null, 0, -1, Relationship.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// The target is named either as a business interface definition or as a component, each
		// through its own contained RefDT.
		initEReference(getRelationship_ToBusinessInterface(), this.getBusinessInterfaceDefinitionRefDT(), null,
				"toBusinessInterface", null, 0, 1, Relationship.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRelationship_ToComponent(), this.getComponentRefDT(), null, "toComponent", null, 0, 1,
				Relationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Typed by Component itself and contained, so a Component placed here is owned by the
		// Relationship. toComponent, by contrast, only holds a ComponentRefDT.
		initEReference(getRelationship_Component(), this.getComponent(), null, "component", null, 0, 1,
				Relationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelationship_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1,
				Relationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRelationship_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1,
				Relationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getRelationship_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, Relationship.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(relationshipAttributeEClass, RelationshipAttribute.class, "RelationshipAttribute", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// from and to are both required 1..1 AttributeRefDT holders; a RelationshipAttribute
		// lacking either fails validation.
		initEReference(getRelationshipAttribute_From(), this.getAttributeRefDT(), null, "from", null, 1, 1,
				RelationshipAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getRelationshipAttribute_To(), this.getAttributeRefDT(), null, "to", null, 1, 1,
				RelationshipAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getRelationshipAttribute_Documentation(), theTypesPackage.getDocumentationDT(), "documentation",
				null, 0, 1, RelationshipAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getRelationshipAttribute_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1,
				RelationshipAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getRelationshipAttribute_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1,
				RelationshipAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getRelationshipAttribute_Id(), theXMLTypePackage.getID(), "id", null, 0, 1,
				RelationshipAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(relationshipRefDTEClass, RelationshipRefDT.class, "RelationshipRefDT", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRelationshipRefDT_Value(), theTypesPackage.getNameDT(), "value", null, 0, 1,
				RelationshipRefDT.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// idref to Relationship, non-containment with proxy resolution.
		initEReference(getRelationshipRefDT_Idref(), this.getRelationship(), null, "idref", null, 0, 1,
				RelationshipRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(eventNameDTEEnum, EventNameDT.class, "EventNameDT");
		// Literals are appended in this order, which sets their positions in the enum. The literal
		// objects come from the EventNameDT class, so this list has to agree with the constants
		// that class defines.
		addEEnumLiteral(eventNameDTEEnum, EventNameDT.SYNC_LITERAL);
		addEEnumLiteral(eventNameDTEEnum, EventNameDT.LOAD_LITERAL);
		addEEnumLiteral(eventNameDTEEnum, EventNameDT.PROCESS_LITERAL);
		addEEnumLiteral(eventNameDTEEnum, EventNameDT.GET_LITERAL);
		addEEnumLiteral(eventNameDTEEnum, EventNameDT.SHOW_LITERAL);
		addEEnumLiteral(eventNameDTEEnum, EventNameDT.UPDATE_LITERAL);
		addEEnumLiteral(eventNameDTEEnum, EventNameDT.POST_LITERAL);
		addEEnumLiteral(eventNameDTEEnum, EventNameDT.ACKNOWLEDGE_LITERAL);

		// Initialize data types
		initEDataType(eventNameDTObjectEDataType, EventNameDT.class, "EventNameDTObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		// The instance class is Java's primitive boolean rather than a model class, hence the
		// negated instance-class flag.
		initEDataType(isHiddenDTEDataType, boolean.class, "IsHiddenDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// The boxed Boolean form, which can also hold null.
		initEDataType(isHiddenDTObjectEDataType, Boolean.class, "IsHiddenDTObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.calravio.com/businessinterface/repository/businessinterfacedefinition");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Every annotation below is stored under this source key; the XML mapping reads details
		// only under this exact string.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// elementOnly content: an Attribute is written as an XML element that holds only child
		// elements, without text.
		addAnnotation
		  (attributeEClass, 
		   source, 
		   new String[] {
			 "name", "Attribute",
			 "kind", "elementOnly"
		   });			
		// kind element maps the feature to a child element. The name detail sets the element's
		// tag; here it equals the feature name.
		addAnnotation
		  (getAttribute_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "name"
		   });			
		addAnnotation
		  (getAttribute_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "description"
		   });			
		addAnnotation
		  (getAttribute_Position(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "position"
		   });			
		addAnnotation
		  (getAttribute_Type(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "type"
		   });			
		addAnnotation
		  (getAttribute_Datatype(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "datatype"
		   });			
		addAnnotation
		  (getAttribute_DefaultValue(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "defaultValue"
		   });			
		addAnnotation
		  (getAttribute_IsIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "isIdentifier"
		   });			
		addAnnotation
		  (getAttribute_IsMandatory(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "isMandatory"
		   });			
		addAnnotation
		  (getAttribute_IsReadOnly(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "isReadOnly"
		   });			
		addAnnotation
		  (getAttribute_IsHidden(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "isHidden"
		   });			
		addAnnotation
		  (getAttribute_IsSpecialImplNeeded(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "isSpecialImplNeeded"
		   });			
		addAnnotation
		  (getAttribute_Documentation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "documentation"
		   });			
		addAnnotation
		  (getAttribute_ParentAttribute(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "parentAttribute"
		   });			
		// The XML tag is capitalized while the feature is attributeRelationship; the tag must stay
		// as written to read existing documents.
		addAnnotation
		  (getAttribute_AttributeRelationship(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AttributeRelationship"
		   });			
		addAnnotation
		  (getAttribute_VersionID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "versionID"
		   });			
		// Version references are written as a capitalized Version element on each class that has
		// one.
		addAnnotation
		  (getAttribute_Version(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Version"
		   });			
		// kind attribute writes id as an XML attribute on the element instead of a child element.
		addAnnotation
		  (getAttribute_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });			
		// Simple content: an attributeRefDT element carries text plus XML attributes, with no
		// child elements.
		addAnnotation
		  (attributeRefDTEClass, 
		   source, 
		   new String[] {
			 "name", "attributeRefDT",
			 "kind", "simple"
		   });			
		// The special name :0 maps value to the element's text content rather than to a child
		// element.
		addAnnotation
		  (getAttributeRefDT_Value(), 
		   source, 
		   new String[] {
			 "name", ":0",
			 "kind", "simple"
		   });			
		// idref is written as an XML attribute beside the text value.
		addAnnotation
		  (getAttributeRefDT_Idref(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "idref"
		   });			
		addAnnotation
		  (attributeRelationshipEClass, 
		   source, 
		   new String[] {
			 "name", "AttributeRelationship",
			 "kind", "elementOnly"
		   });			
		addAnnotation
		  (getAttributeRelationship_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "name"
		   });			
		addAnnotation
		  (getAttributeRelationship_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "description"
		   });			
		addAnnotation
		  (getAttributeRelationship_Position(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "position"
		   });			
		addAnnotation
		  (getAttributeRelationship_Attribute(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "attribute"
		   });			
		addAnnotation
		  (getAttributeRelationship_Documentation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "documentation"
		   });			
		addAnnotation
		  (getAttributeRelationship_VersionID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "versionID"
		   });			
		addAnnotation
		  (getAttributeRelationship_Version(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Version"
		   });			
		addAnnotation
		  (getAttributeRelationship_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });			
		addAnnotation
		  (attributeRelationshipRefDTEClass, 
		   source, 
		   new String[] {
			 "name", "attributeRelationshipRefDT",
			 "kind", "simple"
		   });			
		addAnnotation
		  (getAttributeRelationshipRefDT_Value(), 
		   source, 
		   new String[] {
			 "name", ":0",
			 "kind", "simple"
		   });			
		addAnnotation
		  (getAttributeRelationshipRefDT_Idref(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "idref"
		   });			
		// The class keeps elementOnly content like its supertype Component.
		addAnnotation
		  (businessInterfaceDefinitionEClass, 
		   source, 
		   new String[] {
			 "name", "BusinessInterfaceDefinition",
			 "kind", "elementOnly"
		   });			
		addAnnotation
		  (getBusinessInterfaceDefinition_Base(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "base"
		   });			
		addAnnotation
		  (getBusinessInterfaceDefinition_Type(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "type"
		   });			
		addAnnotation
		  (getBusinessInterfaceDefinition_Status(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "status"
		   });			
		addAnnotation
		  (getBusinessInterfaceDefinition_IsTransactional(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "isTransactional"
		   });			
		// Methods and events in the list are written as capitalized Method and Event elements.
		addAnnotation
		  (getBusinessInterfaceDefinition_Method(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Method"
		   });			
		addAnnotation
		  (getBusinessInterfaceDefinition_Event(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Event"
		   });			
		addAnnotation
		  (getBusinessInterfaceDefinition_Parent(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "parent"
		   });			
		addAnnotation
		  (getBusinessInterfaceDefinition_BidSchemaVersion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "bidSchemaVersion"
		   });			
		// schemaVersion is written as an XML attribute, unlike the sibling bidSchemaVersion
		// element.
		addAnnotation
		  (getBusinessInterfaceDefinition_SchemaVersion(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "schemaVersion"
		   });			
		addAnnotation
		  (businessInterfaceDefinitionRefDTEClass, 
		   source, 
		   new String[] {
			 "name", "businessInterfaceDefinitionRefDT",
			 "kind", "simple"
		   });			
		addAnnotation
		  (getBusinessInterfaceDefinitionRefDT_Value(), 
		   source, 
		   new String[] {
			 "name", ":0",
			 "kind", "simple"
		   });			
		addAnnotation
		  (getBusinessInterfaceDefinitionRefDT_Idref(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "idref"
		   });			
		addAnnotation
		  (componentEClass, 
		   source, 
		   new String[] {
			 "name", "Component",
			 "kind", "elementOnly"
		   });			
		addAnnotation
		  (getComponent_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "name"
		   });			
		addAnnotation
		  (getComponent_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "description"
		   });			
		addAnnotation
		  (getComponent_Documentation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "documentation"
		   });			
		addAnnotation
		  (getComponent_PublicName(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "publicName"
		   });			
		addAnnotation
		  (getComponent_IsHidden(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "isHidden"
		   });			
		addAnnotation
		  (getComponent_CustomerDataLocation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "customerDataLocation"
		   });			
		// Component's attribute and relationship lists use capitalized Attribute and Relationship
		// tags.
		addAnnotation
		  (getComponent_Attribute(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Attribute"
		   });			
		addAnnotation
		  (getComponent_Relationship(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Relationship"
		   });			
		addAnnotation
		  (getComponent_VersionID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "versionID"
		   });			
		addAnnotation
		  (getComponent_Version(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Version"
		   });			
		addAnnotation
		  (getComponent_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });			
		addAnnotation
		  (componentRefDTEClass, 
		   source, 
		   new String[] {
			 "name", "componentRefDT",
			 "kind", "simple"
		   });			
		addAnnotation
		  (getComponentRefDT_Value(), 
		   source, 
		   new String[] {
			 "name", ":0",
			 "kind", "simple"
		   });			
		addAnnotation
		  (getComponentRefDT_Idref(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "idref"
		   });			
		addAnnotation
		  (eventEClass, 
		   source, 
		   new String[] {
			 "name", "Event",
			 "kind", "elementOnly"
		   });			
		addAnnotation
		  (getEvent_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "name"
		   });			
		addAnnotation
		  (getEvent_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "description"
		   });			
		addAnnotation
		  (getEvent_Documentation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "documentation"
		   });			
		addAnnotation
		  (getEvent_VersionID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "versionID"
		   });			
		addAnnotation
		  (getEvent_Version(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Version"
		   });			
		addAnnotation
		  (getEvent_CanBeReceived(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "canBeReceived"
		   });			
		addAnnotation
		  (getEvent_CanBePublished(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "canBePublished"
		   });			
		addAnnotation
		  (getEvent_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });			
		// The enum gets only a name detail, no kind, since it types simple values.
		addAnnotation
		  (eventNameDTEEnum, 
		   source, 
		   new String[] {
			 "name", "eventNameDT"
		   });			
		// The object form names the enum type as its base type.
		addAnnotation
		  (eventNameDTObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "eventNameDT:Object",
			 "baseType", "eventNameDT"
		   });			
		addAnnotation
		  (eventRefDTEClass, 
		   source, 
		   new String[] {
			 "name", "eventRefDT",
			 "kind", "simple"
		   });			
		addAnnotation
		  (getEventRefDT_Value(), 
		   source, 
		   new String[] {
			 "name", ":0",
			 "kind", "simple"
		   });			
		addAnnotation
		  (getEventRefDT_Idref(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "idref"
		   });			
		// Based on the XML Schema boolean type from the XMLType namespace.
		addAnnotation
		  (isHiddenDTEDataType, 
		   source, 
		   new String[] {
			 "name", "isHiddenDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });			
		// Object form of isHiddenDT, with that type as its base type.
		addAnnotation
		  (isHiddenDTObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "isHiddenDT:Object",
			 "baseType", "isHiddenDT"
		   });			
		addAnnotation
		  (methodEClass, 
		   source, 
		   new String[] {
			 "name", "Method",
			 "kind", "elementOnly"
		   });			
		addAnnotation
		  (getMethod_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "name"
		   });			
		addAnnotation
		  (getMethod_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "description"
		   });			
		addAnnotation
		  (getMethod_Visibility(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "visibility"
		   });			
		addAnnotation
		  (getMethod_Documentation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "documentation"
		   });			
		addAnnotation
		  (getMethod_VersionID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "versionID"
		   });			
		addAnnotation
		  (getMethod_Version(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Version"
		   });			
		// Arguments are written as capitalized MethodArgument elements.
		addAnnotation
		  (getMethod_MethodArgument(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MethodArgument"
		   });			
		addAnnotation
		  (getMethod_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });			
		addAnnotation
		  (methodArgumentEClass, 
		   source, 
		   new String[] {
			 "name", "MethodArgument",
			 "kind", "elementOnly"
		   });			
		addAnnotation
		  (getMethodArgument_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "name"
		   });			
		addAnnotation
		  (getMethodArgument_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "description"
		   });			
		addAnnotation
		  (getMethodArgument_Position(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "position"
		   });			
		addAnnotation
		  (getMethodArgument_Datatype(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "datatype"
		   });			
		addAnnotation
		  (getMethodArgument_Type(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "type"
		   });			
		addAnnotation
		  (getMethodArgument_Scope(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "scope"
		   });			
		addAnnotation
		  (getMethodArgument_DefaultValue(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "defaultValue"
		   });			
		addAnnotation
		  (getMethodArgument_IsMandatory(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "isMandatory"
		   });			
		addAnnotation
		  (getMethodArgument_Documentation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "documentation"
		   });			
		// Here the tag is lower-case component, while Relationship's component reference uses a
		// capitalized Component tag.
		addAnnotation
		  (getMethodArgument_Component(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "component"
		   });			
		addAnnotation
		  (getMethodArgument_Attribute(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "attribute"
		   });			
		addAnnotation
		  (getMethodArgument_VersionID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "versionID"
		   });			
		addAnnotation
		  (getMethodArgument_Version(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Version"
		   });			
		addAnnotation
		  (getMethodArgument_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });			
		addAnnotation
		  (methodArgumentRefDTEClass, 
		   source, 
		   new String[] {
			 "name", "methodArgumentRefDT",
			 "kind", "simple"
		   });			
		addAnnotation
		  (getMethodArgumentRefDT_Value(), 
		   source, 
		   new String[] {
			 "name", ":0",
			 "kind", "simple"
		   });			
		addAnnotation
		  (getMethodArgumentRefDT_Idref(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "idref"
		   });			
		addAnnotation
		  (methodRefDTEClass, 
		   source, 
		   new String[] {
			 "name", "methodRefDT",
			 "kind", "simple"
		   });			
		addAnnotation
		  (getMethodRefDT_Value(), 
		   source, 
		   new String[] {
			 "name", ":0",
			 "kind", "simple"
		   });			
		addAnnotation
		  (getMethodRefDT_Idref(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "idref"
		   });			
		addAnnotation
		  (relationshipEClass, 
		   source, 
		   new String[] {
			 "name", "Relationship",
			 "kind", "elementOnly"
		   });			
		addAnnotation
		  (getRelationship_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "name"
		   });			
		addAnnotation
		  (getRelationship_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "description"
		   });			
		addAnnotation
		  (getRelationship_Type(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "type"
		   });			
		addAnnotation
		  (getRelationship_Multiplicity(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "multiplicity"
		   });			
		addAnnotation
		  (getRelationship_Documentation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "documentation"
		   });			
		addAnnotation
		  (getRelationship_AnchorGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "anchorGroup"
		   });			
		addAnnotation
		  (getRelationship_AnchorAttribute(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "anchorAttribute"
		   });			
		addAnnotation
		  (getRelationship_AnchorLocation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "anchorLocation"
		   });			
		// Pairs are written as capitalized RelationshipAttribute elements.
		addAnnotation
		  (getRelationship_RelationshipAttribute(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "RelationshipAttribute"
		   });			
		addAnnotation
		  (getRelationship_ToBusinessInterface(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "toBusinessInterface"
		   });			
		addAnnotation
		  (getRelationship_ToComponent(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "toComponent"
		   });			
		// Capitalized Component tag, unlike MethodArgument's lower-case component element.
		addAnnotation
		  (getRelationship_Component(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Component"
		   });			
		addAnnotation
		  (getRelationship_VersionID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "versionID"
		   });			
		addAnnotation
		  (getRelationship_Version(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Version"
		   });			
		addAnnotation
		  (getRelationship_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });			
		addAnnotation
		  (relationshipAttributeEClass, 
		   source, 
		   new String[] {
			 "name", "RelationshipAttribute",
			 "kind", "elementOnly"
		   });			
		addAnnotation
		  (getRelationshipAttribute_From(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "from"
		   });			
		addAnnotation
		  (getRelationshipAttribute_To(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "to"
		   });			
		addAnnotation
		  (getRelationshipAttribute_Documentation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "documentation"
		   });			
		addAnnotation
		  (getRelationshipAttribute_VersionID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "versionID"
		   });			
		addAnnotation
		  (getRelationshipAttribute_Version(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Version"
		   });			
		addAnnotation
		  (getRelationshipAttribute_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });			
		addAnnotation
		  (relationshipRefDTEClass, 
		   source, 
		   new String[] {
			 "name", "relationshipRefDT",
			 "kind", "simple"
		   });			
		addAnnotation
		  (getRelationshipRefDT_Value(), 
		   source, 
		   new String[] {
			 "name", ":0",
			 "kind", "simple"
		   });			
		// Last annotation. All of them refer to features through the positional getters, so they
		// must run after both creation and initialization.
		addAnnotation
		  (getRelationshipRefDT_Idref(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "idref"
		   });
	}

} //BusinessinterfacedefinitionPackageImpl
