/*
 * Defines the Ecore metadata for the bii model: fifteen EClasses with their attributes and
 * references, one supertype link, and the XML element and attribute names used to read and write
 * instances. init() builds the package once per class loader. It first creates the bare classes of
 * this package and nine dependent packages, and only then initialises any of them, because
 * initializePackageContents types features with classes from those packages. createPackageContents
 * appends features in a fixed order, and every feature getter reads its feature back by list
 * position, so the create calls, the getters, the init calls and the annotations must stay in
 * step.
 */
package com.calravio.istudio.core.model.bii.impl;

import com.calravio.istudio.core.model.application.ApplicationPackage;
import com.calravio.istudio.core.model.application.impl.ApplicationPackageImpl;
import com.calravio.istudio.core.model.bi.BiPackage;
import com.calravio.istudio.core.model.bi.impl.BiPackageImpl;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.bid.impl.BusinessinterfacedefinitionPackageImpl;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRefDT;
import com.calravio.istudio.core.model.bii.AttributeImplementationRelationship;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementationRefDT;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationRefDT;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableDetail;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableRefDT;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementationAttribute;
import com.calravio.istudio.core.model.bii.RelationshipImplementationRefDT;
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
 * Implements the package interface on top of EPackageImpl, which supplies createEClass,
 * createEAttribute, initEClass, initEAttribute, initEReference, addAnnotation and the IS_ flag
 * constants used below. Per-instance state is the fifteen EClass fields plus the isCreated and
 * isInitialized flags. Nothing is recomputed after init() finishes.
 */
public class BusinessinterfaceimplementationPackageImpl extends EPackageImpl implements
		BusinessinterfaceimplementationPackage {

	/**
	 * Null until createPackageContents runs. Until then each class getter returns null, and the
	 * feature getters throw NullPointerException. The same holds for every EClass field below.
	 */
	private EClass attributeImplementationEClass = null;

	

	/**
	 * Class id 1, made by createEClass(1). It is the type of several single-valued containments:
	 * attributeFromAssociation, the attributeImplementation links on
	 * AttributeImplementationRelationship and MethodArgumentImplementation, and from and to on
	 * RelationshipImplementationAttribute.
	 */
	private EClass attributeImplementationRefDTEClass = null;

	

	/**
	 * Class id 2, with seven features. It is the element type of the containment list
	 * AttributeImplementation.attributeImplementationRelationship.
	 */
	private EClass attributeImplementationRelationshipEClass = null;

	

	/**
	 * Class id 3. It declares ten features of its own and gains twelve more from its supertype
	 * ComponentImplementation, which initializePackageContents attaches.
	 */
	private EClass businessInterfaceImplementationEClass = null;

	

	/**
	 * Class id 4, a two-feature RefDT. It is the type of base,
	 * MethodImplementation.alternativeBusinessInterfaceImplementation and
	 * RelationshipImplementation.toBusinessInterfaceImplementation.
	 */
	private EClass businessInterfaceImplementationRefDTEClass = null;

	

	/**
	 * Class id 5, with twelve features. It is the supertype of BusinessInterfaceImplementation,
	 * the contained type of RelationshipImplementation.componentImplementation and the idref
	 * target of ComponentImplementationRefDT.
	 */
	private EClass componentImplementationEClass = null;

	

	/**
	 * Class id 6, a RefDT. It is the type of
	 * AttributeImplementationRelationship.componentImplementation and
	 * RelationshipImplementation.toComponentImplementation.
	 */
	private EClass componentImplementationRefDTEClass = null;

	

	/**
	 * Class id 7, with fourteen features. It is the element type of ComponentImplementation's
	 * componentImplementationTable list.
	 */
	private EClass componentImplementationTableEClass = null;

	

	/**
	 * Class id 8, with eight features. It is held in ComponentImplementationTable's
	 * componentImplementationTableDetail list.
	 */
	private EClass componentImplementationTableDetailEClass = null;

	

	/**
	 * Class id 9, a RefDT. It is the type of AttributeImplementation.componentImplementationTable
	 * and ComponentImplementationTableDetail.toComponentImplementationTable.
	 */
	private EClass componentImplementationTableRefDTEClass = null;

	

	/**
	 * Class id 10, with thirteen features. It is the element type of MethodImplementation's
	 * methodArgumentImplementation list.
	 */
	private EClass methodArgumentImplementationEClass = null;

	

	/**
	 * Class id 11, with seventeen features. It is the element type of ComponentImplementation's
	 * methodImplementation list.
	 */
	private EClass methodImplementationEClass = null;

	

	/**
	 * Class id 12, with ten features. It is held in ComponentImplementation's
	 * relationshipImplementation list and is the idref target of RelationshipImplementationRefDT.
	 */
	private EClass relationshipImplementationEClass = null;

	

	/**
	 * Class id 13, with six features. It is the element type of RelationshipImplementation's
	 * relationshipImplementationAttribute list.
	 */
	private EClass relationshipImplementationAttributeEClass = null;

	

	/**
	 * Class id 14, the last class created. Its only use as a feature type is
	 * AttributeImplementation.association.
	 */
	private EClass relationshipImplementationRefDTEClass = null;

	

	/**
	 * Only init() constructs this class. The factory passed here is what
	 * getBusinessinterfaceimplementationFactory later returns, unless it is replaced.
	 */
	private BusinessinterfaceimplementationPackageImpl() {
		// EPackageImpl's constructor with a URI and a factory puts the new package into
		// EPackage.Registry.INSTANCE under that URI and stores the factory. The registry lookups
		// in init() and initializePackageContents depend on that entry.
		super("http://www.calravio.com/businessinterface/repository/businessinterfaceimplementation", BusinessinterfaceimplementationFactory.eINSTANCE);
	}

	

	/**
	 * Static, so it is shared by every call in this class loader. Once it is true, init() only
	 * reads the registry.
	 */
	private static boolean isInited = false;

	

	/**
	 * Builds and wires this package and the nine packages it depends on, then returns it. Callers
	 * should use this method, or the registry, rather than constructing the package.
	 */
	public static BusinessinterfaceimplementationPackage init() {
		// Every later call returns the registry entry for this namespace URI instead of building a
		// second instance. This URI must therefore equal the one given to the constructor and to
		// setNsURI.
		if (isInited) return (BusinessinterfaceimplementationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfaceimplementation");

		

		// An instance already registered under the URI is reused if it is of this class; otherwise
		// one is constructed. The constructor is private, so this is the only place an instance of
		// this class is made.
		BusinessinterfaceimplementationPackageImpl theBusinessinterfaceimplementationPackage = (BusinessinterfaceimplementationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfaceimplementation") instanceof BusinessinterfaceimplementationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfaceimplementation") : new BusinessinterfaceimplementationPackageImpl());

		// The flag goes up before any dependent package is touched. Those packages refer back to
		// this one, so if one of them calls init() while this call is still running, the call
		// returns from the registry lookup instead of recursing without end. Such a caller gets
		// whatever the registry holds under this URI at that moment, which may not be fully built.
		isInited = true;

		

		// Touching the XML type package makes it load and register. The lookup by
		// XMLTypePackage.eNS_URI in initializePackageContents then finds it, and every id
		// attribute takes its ID type from it.
		XMLTypePackage.eINSTANCE.eClass();

		

		// For each dependency, an implementation already registered under its URI is reused;
		// otherwise the package's eINSTANCE is taken. Either way, the result is what receives the
		// create and initialise calls below.
		DatatypePackageImpl theDatatypePackage = (DatatypePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/datatype") instanceof DatatypePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/datatype") : DatatypePackage.eINSTANCE);
		// The module package supplies ModuleRefDT, ProcedureRefDT and ProcedureArgumentRefDT.
		// MethodImplementation and MethodArgumentImplementation use them.
		ModulePackageImpl theModulePackage = (ModulePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/module") instanceof ModulePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/module") : ModulePackage.eINSTANCE);
		// The bi package is created and initialised with the rest, although
		// initializePackageContents here looks up no class from it.
		BiPackageImpl theBiPackage = (BiPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterface") instanceof BiPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterface") : BiPackage.eINSTANCE);
		// The table package supplies ColumnRefDT, InteractionPointRefDT and TableRefDT as targets
		// for column, interactionPoint, toColumn and table.
		TablePackageImpl theTablePackage = (TablePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/table") instanceof TablePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/table") : TablePackage.eINSTANCE);
		// The business interface definition package supplies the RefDT types for links back to
		// definitions: AttributeRefDT, BusinessInterfaceDefinitionRefDT, ComponentRefDT,
		// MethodRefDT, EventRefDT, MethodArgumentRefDT and RelationshipRefDT.
		BusinessinterfacedefinitionPackageImpl theBusinessinterfacedefinitionPackage = (BusinessinterfacedefinitionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfacedefinition") instanceof BusinessinterfacedefinitionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfacedefinition") : BusinessinterfacedefinitionPackage.eINSTANCE);
		// This URI spells "businessInterface" with a capital I, unlike the others. Registry keys
		// compare exactly, so this spelling must stay identical to the one used for the version
		// lookup in initializePackageContents.
		VersionPackageImpl theVersionPackage = (VersionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessInterface/repository/version") instanceof VersionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessInterface/repository/version") : VersionPackage.eINSTANCE);
		// The application package supplies ApplicationRefDT, the type of the required
		// BusinessInterfaceImplementation.application.
		ApplicationPackageImpl theApplicationPackage = (ApplicationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/application") instanceof ApplicationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/application") : ApplicationPackage.eINSTANCE);
		// Like the bi package, the test package takes part in both phases, but no class of it is
		// read in initializePackageContents here.
		TestPackageImpl theTestPackage = (TestPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/testscenario") instanceof TestPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/testscenario") : TestPackage.eINSTANCE);
		// The types package supplies the data type of every attribute in this package, except the
		// id attributes, which use the XML ID type.
		TypesPackageImpl theTypesPackage = (TypesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types") instanceof TypesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types") : TypesPackage.eINSTANCE);

		

		

		// Phase one builds the bare classes and features of all ten packages before any of them is
		// initialised. initializePackageContents reads classes from the other packages, such as
		// name, version, table, module and application types. Those classes must already exist, so
		// moving an initialise call above the last create call can hand it a null class.
		theBusinessinterfaceimplementationPackage.createPackageContents();
		theDatatypePackage.createPackageContents();
		theModulePackage.createPackageContents();
		theBiPackage.createPackageContents();
		theTablePackage.createPackageContents();
		theBusinessinterfacedefinitionPackage.createPackageContents();
		theVersionPackage.createPackageContents();
		theApplicationPackage.createPackageContents();
		theTestPackage.createPackageContents();
		theTypesPackage.createPackageContents();

		

		

		// Phase two sets names, types, bounds, defaults and supertypes. That is safe only now,
		// when every class in every package exists. For this package a repeat call does nothing
		// because of isInitialized.
		theBusinessinterfaceimplementationPackage.initializePackageContents();
		// Only this package's initializePackageContents is shown; it reads class objects from the
		// other packages but sets nothing on them.
		theDatatypePackage.initializePackageContents();
		theModulePackage.initializePackageContents();
		theBiPackage.initializePackageContents();
		theTablePackage.initializePackageContents();
		theBusinessinterfacedefinitionPackage.initializePackageContents();
		theVersionPackage.initializePackageContents();
		theApplicationPackage.initializePackageContents();
		theTestPackage.initializePackageContents();
		theTypesPackage.initializePackageContents();

		

		// Freezing comes after both phases, so the frozen metadata is complete. Nothing should add
		// classes or features to this package afterwards.
		theBusinessinterfaceimplementationPackage.freeze();

		// The first call returns the object built above; later calls return whatever the registry
		// holds under the namespace URI.
		return theBusinessinterfaceimplementationPackage;
	}

	

	/**
	 * Used by callers and by initializePackageContents, which passes it as the idref target of
	 * AttributeImplementationRefDT and as the element type of
	 * ComponentImplementation.attributeImplementation.
	 */
	public EClass getAttributeImplementation() {
		return attributeImplementationEClass;
	}

	

	/**
	 * Feature getters read a position in the class's own feature list, and the create calls fix
	 * those positions. Position 0 was made by createEAttribute, so the EAttribute cast holds.
	 */
	public EAttribute getAttributeImplementation_Name() {
		// initializePackageContents names this feature "name", types it NameDT and gives it bounds
		// 1..1. Its annotation writes it as the child element "name".
		return (EAttribute)attributeImplementationEClass.getEStructuralFeatures().get(0);
	}

	

	/**
	 * Position 1, made by createEReference. It becomes a 0..1 containment of the bid package's
	 * AttributeRefDT, written as the element "attribute".
	 */
	public EReference getAttributeImplementation_Attribute() {
		return (EReference)attributeImplementationEClass.getEStructuralFeatures().get(1);
	}

	


	/**
	 * Position 2, the second attribute. It is typed AttributeImplTypeDT and written as the child
	 * element "type".
	 */
	public EAttribute getAttributeImplementation_Type() {
		return (EAttribute)attributeImplementationEClass.getEStructuralFeatures().get(2);
	}

	


	/**
	 * Index 17, not 3. Positions 4 to 15 are attributes and 16 to 20 are references, in the order
	 * of the create calls. That order differs from the order the getters appear in this class, so
	 * tie the number to the create call, not to where the getter sits.
	 */
	public EReference getAttributeImplementation_Column() {
		// Typed by the table package's ColumnRefDT, the same type
		// ComponentImplementationTableDetail uses for both column and toColumn.
		return (EReference)attributeImplementationEClass.getEStructuralFeatures().get(17);
	}

	

	/**
	 * Position 3, the second reference, after attribute at 1. It holds a DatatypeRefDT from the
	 * datatype package by containment, the same type MethodArgumentImplementation.datatype uses at
	 * its own position 5.
	 */
	public EReference getAttributeImplementation_Datatype() {
		return (EReference)attributeImplementationEClass.getEStructuralFeatures().get(3);
	}

	

	/**
	 * Position 4, the first of the twelve attributes at 4 to 15: three flags, eight hook
	 * expressions and defaultValue.
	 */
	public EAttribute getAttributeImplementation_IsIdentifier() {
		return (EAttribute)attributeImplementationEClass.getEStructuralFeatures().get(4);
	}

	

	/**
	 * Position 5, the second flag. On this class its default literal is "false".
	 */
	public EAttribute getAttributeImplementation_IsMandatory() {
		return (EAttribute)attributeImplementationEClass.getEStructuralFeatures().get(5);
	}

	

	/**
	 * Position 6, the last of the three flags. The hook expressions begin at 7.
	 */
	public EAttribute getAttributeImplementation_IsReadOnly() {
		return (EAttribute)attributeImplementationEClass.getEStructuralFeatures().get(6);
	}

	

	/**
	 * Position 7, the first of the eight hook expressions at 7 to 14, all typed ExpressionDT.
	 */
	public EAttribute getAttributeImplementation_BeforeGetHookExpression() {
		return (EAttribute)attributeImplementationEClass.getEStructuralFeatures().get(7);
	}

	
	/**
	 * Position 8, between beforeGet at 7 and afterGet at 9.
	 */
	public EAttribute getAttributeImplementation_ConversionGetHookExpression() {
		return (EAttribute)attributeImplementationEClass.getEStructuralFeatures().get(8);
	}

	
	/**
	 * Position 9. The get hooks stop here and the set hooks begin at 10, while onGetHookExpression
	 * sits apart at 21.
	 */
	public EAttribute getAttributeImplementation_AfterGetHookExpression() {
		return (EAttribute)attributeImplementationEClass.getEStructuralFeatures().get(9);
	}

	
	/**
	 * Position 10, the first of the four set hooks at 10 to 13.
	 */
	public EAttribute getAttributeImplementation_BeforeSetHookExpression() {
		return (EAttribute)attributeImplementationEClass.getEStructuralFeatures().get(10);
	}

	
	/**
	 * Position 11, the second set hook.
	 */
	public EAttribute getAttributeImplementation_OnSetHookExpression() {
		return (EAttribute)attributeImplementationEClass.getEStructuralFeatures().get(11);
	}

	
	/**
	 * Position 12, the third set hook.
	 */
	public EAttribute getAttributeImplementation_ConversionSetHookExpression() {
		return (EAttribute)attributeImplementationEClass.getEStructuralFeatures().get(12);
	}

	
	/**
	 * Position 13, the last set hook. defaultValueHookExpression follows at 14.
	 */
	public EAttribute getAttributeImplementation_AfterSetHookExpression() {
		return (EAttribute)attributeImplementationEClass.getEStructuralFeatures().get(13);
	}

	
	/**
	 * Position 14, the last hook in the run from 7 to 14. The literal defaultValue follows at 15.
	 */
	public EAttribute getAttributeImplementation_DefaultValueHookExpression() {
		return (EAttribute)attributeImplementationEClass.getEStructuralFeatures().get(14);
	}

	

	/**
	 * Position 18, the third of the five references created together at 16 to 20.
	 */
	public EReference getAttributeImplementation_InteractionPoint() {
		// Typed by the table package's InteractionPointRefDT and held by containment, so each
		// AttributeImplementation owns its own link object.
		return (EReference)attributeImplementationEClass.getEStructuralFeatures().get(18);
	}

	

	/**
	 * Position 19, the fourth reference of the block at 16 to 20.
	 */
	public EReference getAttributeImplementation_Association() {
		// The only feature of this class typed RelationshipImplementationRefDT. It is written as
		// the element "association".
		return (EReference)attributeImplementationEClass.getEStructuralFeatures().get(19);
	}

	

	/**
	 * Position 20, the last reference of the block at 16 to 20.
	 */
	public EReference getAttributeImplementation_AttributeFromAssociation() {
		// Its type is this package's AttributeImplementationRefDT, so one attribute implementation
		// can name another by idref.
		return (EReference)attributeImplementationEClass.getEStructuralFeatures().get(20);
	}

	

	/**
	 * Position 21. It follows the reference block, even though the other get hooks sit at 7 to 9.
	 */
	public EAttribute getAttributeImplementation_OnGetHookExpression() {
		// Typed ExpressionDT like the other hooks and written as the element
		// "onGetHookExpression"; only its list position sets it apart from them.
		return (EAttribute)attributeImplementationEClass.getEStructuralFeatures().get(21);
	}

	

	/**
	 * Position 24 follows documentation at 23, and its getter appears before the getters for 22
	 * and 23.
	 */
	public EReference getAttributeImplementation_AttributeImplementationRelationship() {
		// A containment list with upper bound −1. Its annotation names the repeated element
		// "AttributeImplementationRelationship", matching the class element name.
		return (EReference)attributeImplementationEClass.getEStructuralFeatures().get(24);
	}

	

	/**
	 * Position 22, between onGetHookExpression at 21 and documentation at 23. It is typed
	 * AdditionalInstructionsDT.
	 */
	public EAttribute getAttributeImplementation_AdditionalInstructions() {
		return (EAttribute)attributeImplementationEClass.getEStructuralFeatures().get(22);
	}

	

	/**
	 * Position 15, the last of the attributes at 4 to 15. Position 16 is a reference.
	 */
	public EAttribute getAttributeImplementation_DefaultValue() {
		// Typed ValueDT, the same type as ComponentImplementationTableDetail.toValue and
		// MethodArgumentImplementation.defaultValue.
		return (EAttribute)attributeImplementationEClass.getEStructuralFeatures().get(15);
	}

	

	/**
	 * Position 16, the first reference of the block at 16 to 20.
	 */
	public EReference getAttributeImplementation_ComponentImplementationTable() {
		// Typed by this package's ComponentImplementationTableRefDT rather than by
		// ComponentImplementationTable itself, so the table is reached through value and idref.
		return (EReference)attributeImplementationEClass.getEStructuralFeatures().get(16);
	}

	

	/**
	 * Position 23. Every non-RefDT class in this package has a documentation attribute typed
	 * DocumentationDT; BusinessInterfaceImplementation gets its one from ComponentImplementation.
	 */
	public EAttribute getAttributeImplementation_Documentation() {
		return (EAttribute)attributeImplementationEClass.getEStructuralFeatures().get(23);
	}

	

	/**
	 * Position 25. versionID is a plain VersionIDDT attribute, separate from the contained Version
	 * object at 26.
	 */
	public EAttribute getAttributeImplementation_VersionID() {
		return (EAttribute)attributeImplementationEClass.getEStructuralFeatures().get(25);
	}

	

	/**
	 * Position 26. Typed by the version package's Version class and written as the element
	 * "Version".
	 */
	public EReference getAttributeImplementation_Version() {
		return (EReference)attributeImplementationEClass.getEStructuralFeatures().get(26);
	}

	

	/**
	 * Position 27 is the last one; this class has 28 features, 0 to 27.
	 */
	public EAttribute getAttributeImplementation_Id() {
		// This position holds the class's only feature marked IS_ID, and it is written as the XML
		// attribute "id".
		return (EAttribute)attributeImplementationEClass.getEStructuralFeatures().get(27);
	}

	
	/**
	 * Class id 1. It carries links to AttributeImplementation objects: value holds text and idref
	 * points at the target.
	 */
	public EClass getAttributeImplementationRefDT() {
		return attributeImplementationRefDTEClass;
	}

	
	/**
	 * Typed NameDT in initializePackageContents, the same type the name attributes use. It is
	 * optional, so a RefDT may carry only an idref.
	 */
	public EAttribute getAttributeImplementationRefDT_Value() {
		// Every RefDT class has the same two features: value at 0 and idref at 1.
		return (EAttribute)attributeImplementationRefDTEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Its target type is AttributeImplementation. As a non-containment, proxy-resolving reference,
	 * it is written as the XML attribute "idref".
	 */
	public EReference getAttributeImplementationRefDT_Idref() {
		return (EReference)attributeImplementationRefDTEClass.getEStructuralFeatures().get(1);
	}

	

	/**
	 * Class id 2. It is the element type of AttributeImplementation's
	 * attributeImplementationRelationship list.
	 */
	public EClass getAttributeImplementationRelationship() {
		return attributeImplementationRelationshipEClass;
	}

	

	/**
	 * Position 0. It is required, typed PositionDT and written as the element "position".
	 */
	public EAttribute getAttributeImplementationRelationship_Position() {
		return (EAttribute)attributeImplementationRelationshipEClass.getEStructuralFeatures().get(0);
	}

	

	/**
	 * Position 1. It is an optional containment of a ComponentImplementationRefDT.
	 */
	public EReference getAttributeImplementationRelationship_ComponentImplementation() {
		return (EReference)attributeImplementationRelationshipEClass.getEStructuralFeatures().get(1);
	}

	

	/**
	 * Position 2. It is the required link to an attribute implementation, held through
	 * AttributeImplementationRefDT.
	 */
	public EReference getAttributeImplementationRelationship_AttributeImplementation() {
		return (EReference)attributeImplementationRelationshipEClass.getEStructuralFeatures().get(2);
	}

	

	/**
	 * Position 3, the first of the tail documentation, versionID, version and id that closes this
	 * class at 3 to 6.
	 */
	public EAttribute getAttributeImplementationRelationship_Documentation() {
		return (EAttribute)attributeImplementationRelationshipEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4 of that tail, typed VersionIDDT.
	 */
	public EAttribute getAttributeImplementationRelationship_VersionID() {
		return (EAttribute)attributeImplementationRelationshipEClass.getEStructuralFeatures().get(4);
	}

	

	/**
	 * Position 5, a contained Version object written as "Version".
	 */
	public EReference getAttributeImplementationRelationship_Version() {
		return (EReference)attributeImplementationRelationshipEClass.getEStructuralFeatures().get(5);
	}

	

	/**
	 * Position 6, the last of the seven features.
	 */
	public EAttribute getAttributeImplementationRelationship_Id() {
		return (EAttribute)attributeImplementationRelationshipEClass.getEStructuralFeatures().get(6);
	}

	

	/**
	 * Class id 3. Its supertype ComponentImplementation is added in initializePackageContents;
	 * before that the class holds only its ten own features.
	 */
	public EClass getBusinessInterfaceImplementation() {
		return businessInterfaceImplementationEClass;
	}

	

	/**
	 * Reads local position 0, which is id 12 in createPackageContents. Each get(n) in this class
	 * pairs with id n + 12.
	 */
	public EAttribute getBusinessInterfaceImplementation_Name() {
		// ComponentImplementation declares no name feature, so this required NameDT attribute does
		// not clash with anything inherited.
		return (EAttribute)businessInterfaceImplementationEClass.getEStructuralFeatures().get(0);
	}

	
	/**
	 * Local position 1, id 13. It is the only description attribute in this package, typed
	 * DescriptionDT.
	 */
	public EAttribute getBusinessInterfaceImplementation_Description() {
		return (EAttribute)businessInterfaceImplementationEClass.getEStructuralFeatures().get(1);
	}

	


	/**
	 * get(2) pairs with id 14, which createEReference made, so the EReference cast holds.
	 */
	public EReference getBusinessInterfaceImplementation_Application() {
		// Local position 2 is the first reference among this class's own features. Its annotation
		// names it "application".
		return (EReference)businessInterfaceImplementationEClass.getEStructuralFeatures().get(2);
	}

	

	/**
	 * Local position 3, id 15, typed VisibilityDT.
	 */
	public EAttribute getBusinessInterfaceImplementation_Visibility() {
		return (EAttribute)businessInterfaceImplementationEClass.getEStructuralFeatures().get(3);
	}

	
	/**
	 * Local position 4, id 16. It is the only hook expression declared on this class;
	 * componentFilterHookExpression comes from the supertype.
	 */
	public EAttribute getBusinessInterfaceImplementation_IncludeHookExpression() {
		return (EAttribute)businessInterfaceImplementationEClass.getEStructuralFeatures().get(4);
	}

	

	/**
	 * get(5) pairs with id 17, also made by createEReference.
	 */
	public EReference getBusinessInterfaceImplementation_Base() {
		return (EReference)businessInterfaceImplementationEClass.getEStructuralFeatures().get(5);
	}

	

	/**
	 * Local position 6, id 18, typed StatusDT.
	 */
	public EAttribute getBusinessInterfaceImplementation_Status() {
		return (EAttribute)businessInterfaceImplementationEClass.getEStructuralFeatures().get(6);
	}

	

	/**
	 * Local position 7, id 19. It is typed VersionIDDT like the versionID attributes, but it is a
	 * separate feature.
	 */
	public EAttribute getBusinessInterfaceImplementation_VersionOfBid() {
		return (EAttribute)businessInterfaceImplementationEClass.getEStructuralFeatures().get(7);
	}

	

	/**
	 * Local position 8, id 20, typed RemoveLeadingSpacesDT.
	 */
	public EAttribute getBusinessInterfaceImplementation_RemoveLeadingSpaces() {
		return (EAttribute)businessInterfaceImplementationEClass.getEStructuralFeatures().get(8);
	}

	
	/**
	 * get(9) pairs with id 21, the last feature of this class.
	 */
	public EAttribute getBusinessInterfaceImplementation_SchemaVersion() {
		return (EAttribute)businessInterfaceImplementationEClass.getEStructuralFeatures().get(9);
	}

	
	/**
	 * Class id 4. It carries links to BusinessInterfaceImplementation objects.
	 */
	public EClass getBusinessInterfaceImplementationRefDT() {
		return businessInterfaceImplementationRefDTEClass;
	}

	
	/**
	 * Position 0, the element's text, typed NameDT.
	 */
	public EAttribute getBusinessInterfaceImplementationRefDT_Value() {
		return (EAttribute)businessInterfaceImplementationRefDTEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1. Its target type, BusinessInterfaceImplementation, is set in
	 * initializePackageContents.
	 */
	public EReference getBusinessInterfaceImplementationRefDT_Idref() {
		return (EReference)businessInterfaceImplementationRefDTEClass.getEStructuralFeatures().get(1);
	}

	

	/**
	 * Class id 5. Its twelve features are also reached through BusinessInterfaceImplementation
	 * instances, because that class names it as its supertype.
	 */
	public EClass getComponentImplementation() {
		return componentImplementationEClass;
	}

	

	/**
	 * Position 0, the first of two references at 0 and 1. It is typed by the bid package's
	 * BusinessInterfaceDefinitionRefDT.
	 */
	public EReference getComponentImplementation_BusinessInterfaceDefinition() {
		return (EReference)componentImplementationEClass.getEStructuralFeatures().get(0);
	}

	

	/**
	 * Position 1, typed by the bid package's ComponentRefDT.
	 */
	public EReference getComponentImplementation_Component() {
		return (EReference)componentImplementationEClass.getEStructuralFeatures().get(1);
	}

	


	/**
	 * Position 2, the first of three attributes at 2 to 4. It is typed ImplementationIdentifierDT.
	 */
	public EAttribute getComponentImplementation_ImplementationIdentifier() {
		return (EAttribute)componentImplementationEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3. It is this class's hook expression, typed ExpressionDT.
	 */
	public EAttribute getComponentImplementation_ComponentFilterHookExpression() {
		return (EAttribute)componentImplementationEClass.getEStructuralFeatures().get(3);
	}

	
	/**
	 * Position 4. The four list references follow at 5 to 8.
	 */
	public EAttribute getComponentImplementation_Documentation() {
		return (EAttribute)componentImplementationEClass.getEStructuralFeatures().get(4);
	}

	
	/**
	 * versionID sits at 9 and version at 10, after the four list references at 5 to 8; id is 11.
	 * BusinessInterfaceImplementation inherits these positions.
	 */
	public EAttribute getComponentImplementation_VersionID() {
		// Since BusinessInterfaceImplementation inherits this feature, the same EAttribute object
		// serves both classes.
		return (EAttribute)componentImplementationEClass.getEStructuralFeatures().get(9);
	}

	
	/**
	 * Position 10, a single contained Version.
	 */
	public EReference getComponentImplementation_Version() {
		return (EReference)componentImplementationEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Position 5, the first of the four list references at 5 to 8.
	 */
	public EReference getComponentImplementation_ComponentImplementationTable() {
		// Its element type is ComponentImplementationTable, written as repeated elements named
		// "ComponentImplementationTable".
		return (EReference)componentImplementationEClass.getEStructuralFeatures().get(5);
	}

	

	/**
	 * Position 6, a containment list of AttributeImplementation objects.
	 */
	public EReference getComponentImplementation_AttributeImplementation() {
		return (EReference)componentImplementationEClass.getEStructuralFeatures().get(6);
	}

	

	/**
	 * Position 7, a containment list of RelationshipImplementation objects.
	 */
	public EReference getComponentImplementation_RelationshipImplementation() {
		return (EReference)componentImplementationEClass.getEStructuralFeatures().get(7);
	}

	


	/**
	 * Position 8, the last list. It holds MethodImplementation objects.
	 */
	public EReference getComponentImplementation_MethodImplementation() {
		return (EReference)componentImplementationEClass.getEStructuralFeatures().get(8);
	}

	
	/**
	 * Position 11, the last feature, so the next id, 12, is where
	 * BusinessInterfaceImplementation's own features begin.
	 */
	public EAttribute getComponentImplementation_Id() {
		return (EAttribute)componentImplementationEClass.getEStructuralFeatures().get(11);
	}

	
	/**
	 * Class id 6. It carries links to ComponentImplementation objects.
	 */
	public EClass getComponentImplementationRefDT() {
		return componentImplementationRefDTEClass;
	}

	
	/**
	 * Position 0, the element's text.
	 */
	public EAttribute getComponentImplementationRefDT_Value() {
		return (EAttribute)componentImplementationRefDTEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, an idref whose target type is ComponentImplementation.
	 */
	public EReference getComponentImplementationRefDT_Idref() {
		return (EReference)componentImplementationRefDTEClass.getEStructuralFeatures().get(1);
	}

	

	/**
	 * Class id 7. It is the element type of ComponentImplementation's componentImplementationTable
	 * list and the idref target of ComponentImplementationTableRefDT.
	 */
	public EClass getComponentImplementationTable() {
		return componentImplementationTableEClass;
	}

	

	
	/**
	 * Position 0, a required name typed NameDT.
	 */
	public EAttribute getComponentImplementationTable_Name() {
		return (EAttribute)componentImplementationTableEClass.getEStructuralFeatures().get(0);
	}

	

	/**
	 * Position 1, a required containment of the table package's TableRefDT.
	 */
	public EReference getComponentImplementationTable_Table() {
		return (EReference)componentImplementationTableEClass.getEStructuralFeatures().get(1);
	}

	

	/**
	 * Position 2 in the feature list; the feature itself is named "position".
	 */
	public EAttribute getComponentImplementationTable_Position() {
		return (EAttribute)componentImplementationTableEClass.getEStructuralFeatures().get(2);
	}

	

	/**
	 * Position 3, typed IsRootTableDT.
	 */
	public EAttribute getComponentImplementationTable_IsRootTable() {
		return (EAttribute)componentImplementationTableEClass.getEStructuralFeatures().get(3);
	}

	

	/**
	 * Position 4. It is optional, with default literal "false", and typed
	 * IsReferentialIntegrityTableDT.
	 */
	public EAttribute getComponentImplementationTable_IsReferentialIntegrityTable() {
		return (EAttribute)componentImplementationTableEClass.getEStructuralFeatures().get(4);
	}

	

	/**
	 * Position 5, the last attribute before the detail list at 6.
	 */
	public EAttribute getComponentImplementationTable_Documentation() {
		return (EAttribute)componentImplementationTableEClass.getEStructuralFeatures().get(5);
	}

	
	
	/**
	 * versionID sits at 10 and version at 11, after the detail list at 6 and the attributes at 7
	 * to 9.
	 */
	public EAttribute getComponentImplementationTable_VersionID() {
		// Typed VersionIDDT, like every versionID in this package.
		return (EAttribute)componentImplementationTableEClass.getEStructuralFeatures().get(10);
	}

	

	/**
	 * Position 11, a contained Version.
	 */
	public EReference getComponentImplementationTable_Version() {
		return (EReference)componentImplementationTableEClass.getEStructuralFeatures().get(11);
	}

	

	/**
	 * Position 6, the only list reference in this class.
	 */
	public EReference getComponentImplementationTable_ComponentImplementationTableDetail() {
		// Its element type is ComponentImplementationTableDetail, written as repeated
		// "ComponentImplementationTableDetail" elements.
		return (EReference)componentImplementationTableEClass.getEStructuralFeatures().get(6);
	}

	



	/**
	 * Position 7, the first attribute after the detail list. It is typed ActionDT.
	 */
	public EAttribute getComponentImplementationTable_Action() {
		return (EAttribute)componentImplementationTableEClass.getEStructuralFeatures().get(7);
	}

	

	/**
	 * Position 8 of this class. It is unrelated to AttributeImplementation's isMandatory, which
	 * sits at position 5 there.
	 */
	public EAttribute getComponentImplementationTable_IsMandatory() {
		return (EAttribute)componentImplementationTableEClass.getEStructuralFeatures().get(8);
	}

	

	/**
	 * Position 9, typed AdditionalInstructionsDT.
	 */
	public EAttribute getComponentImplementationTable_AdditionalInstructions() {
		return (EAttribute)componentImplementationTableEClass.getEStructuralFeatures().get(9);
	}

	
	/**
	 * Position 12. Unlike the other classes here, id is not last: indexHookExpression follows at
	 * 13.
	 */
	public EAttribute getComponentImplementationTable_Id() {
		return (EAttribute)componentImplementationTableEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Position 13, the last of fourteen features. It was appended after id, so it also comes after
	 * id in the init calls and the annotations.
	 */
	public EAttribute getComponentImplementationTable_IndexHookExpression() {
		return (EAttribute)componentImplementationTableEClass.getEStructuralFeatures().get(13);
	}

	

	/**
	 * Class id 8. It is the element type of ComponentImplementationTable's detail list.
	 */
	public EClass getComponentImplementationTableDetail() {
		return componentImplementationTableDetailEClass;
	}

	

	/**
	 * Position 0, a required ColumnRefDT.
	 */
	public EReference getComponentImplementationTableDetail_Column() {
		return (EReference)componentImplementationTableDetailEClass.getEStructuralFeatures().get(0);
	}

	

	/**
	 * Position 1. It is an optional ComponentImplementationTableRefDT that names a table through
	 * value and idref.
	 */
	public EReference getComponentImplementationTableDetail_ToComponentImplementationTable() {
		return (EReference)componentImplementationTableDetailEClass.getEStructuralFeatures().get(1);
	}

	

	/**
	 * Position 2. It is an optional ColumnRefDT, the same type as column at 0.
	 */
	public EReference getComponentImplementationTableDetail_ToColumn() {
		return (EReference)componentImplementationTableDetailEClass.getEStructuralFeatures().get(2);
	}

	

	/**
	 * Position 3, the first attribute, typed ValueDT.
	 */
	public EAttribute getComponentImplementationTableDetail_ToValue() {
		return (EAttribute)componentImplementationTableDetailEClass.getEStructuralFeatures().get(3);
	}

	

	/**
	 * Position 4. The tail documentation, versionID, version and id runs from 4 to 7.
	 */
	public EAttribute getComponentImplementationTableDetail_Documentation() {
		return (EAttribute)componentImplementationTableDetailEClass.getEStructuralFeatures().get(4);
	}

	
	
	/**
	 * Position 5 of that tail.
	 */
	public EAttribute getComponentImplementationTableDetail_VersionID() {
		return (EAttribute)componentImplementationTableDetailEClass.getEStructuralFeatures().get(5);
	}

	

	/**
	 * Position 6, a contained Version.
	 */
	public EReference getComponentImplementationTableDetail_Version() {
		return (EReference)componentImplementationTableDetailEClass.getEStructuralFeatures().get(6);
	}

	

	/**
	 * Position 7, the last of eight features.
	 */
	public EAttribute getComponentImplementationTableDetail_Id() {
		return (EAttribute)componentImplementationTableDetailEClass.getEStructuralFeatures().get(7);
	}

	

	/**
	 * Class id 9. It carries links to ComponentImplementationTable objects.
	 */
	public EClass getComponentImplementationTableRefDT() {
		return componentImplementationTableRefDTEClass;
	}

	

	/**
	 * Position 0, the element's text.
	 */
	public EAttribute getComponentImplementationTableRefDT_Value() {
		return (EAttribute)componentImplementationTableRefDTEClass.getEStructuralFeatures().get(0);
	}

	
	/**
	 * Position 1, an idref whose target type is ComponentImplementationTable.
	 */
	public EReference getComponentImplementationTableRefDT_Idref() {
		return (EReference)componentImplementationTableRefDTEClass.getEStructuralFeatures().get(1);
	}

	
	/**
	 * Class id 10. It is the element type of MethodImplementation's methodArgumentImplementation
	 * list.
	 */
	public EClass getMethodArgumentImplementation() {
		return methodArgumentImplementationEClass;
	}

	
	/**
	 * Position 0, a required name typed NameDT.
	 */
	public EAttribute getMethodArgumentImplementation_Name() {
		return (EAttribute)methodArgumentImplementationEClass.getEStructuralFeatures().get(0);
	}

	
	/**
	 * Position 1. It is an optional containment of the bid package's MethodArgumentRefDT.
	 */
	public EReference getMethodArgumentImplementation_MethodArgument() {
		return (EReference)methodArgumentImplementationEClass.getEStructuralFeatures().get(1);
	}

	
	/**
	 * Position 2, an optional AttributeImplementationRefDT.
	 */
	public EReference getMethodArgumentImplementation_AttributeImplementation() {
		return (EReference)methodArgumentImplementationEClass.getEStructuralFeatures().get(2);
	}

	
	/**
	 * Position 3, an optional ProcedureArgumentRefDT from the module package.
	 */
	public EReference getMethodArgumentImplementation_ProcedureArgument() {
		return (EReference)methodArgumentImplementationEClass.getEStructuralFeatures().get(3);
	}

	
	/**
	 * Position 4, between the references at 1 to 3 and datatype at 5. It is typed PositionDT.
	 */
	public EAttribute getMethodArgumentImplementation_Position() {
		return (EAttribute)methodArgumentImplementationEClass.getEStructuralFeatures().get(4);
	}

	
	/**
	 * Position 5, the same DatatypeRefDT type as AttributeImplementation.datatype.
	 */
	public EReference getMethodArgumentImplementation_Datatype() {
		return (EReference)methodArgumentImplementationEClass.getEStructuralFeatures().get(5);
	}

	
	/**
	 * Position 6, typed ScopeDT.
	 */
	public EAttribute getMethodArgumentImplementation_Scope() {
		return (EAttribute)methodArgumentImplementationEClass.getEStructuralFeatures().get(6);
	}

	
	/**
	 * Position 7, typed ValueDT. It is optional and has no default.
	 */
	public EAttribute getMethodArgumentImplementation_DefaultValue() {
		return (EAttribute)methodArgumentImplementationEClass.getEStructuralFeatures().get(7);
	}

	
	/**
	 * Position 8, with default literal "false".
	 */
	public EAttribute getMethodArgumentImplementation_IsMandatory() {
		return (EAttribute)methodArgumentImplementationEClass.getEStructuralFeatures().get(8);
	}

	
	/**
	 * Position 9, the start of the tail documentation, versionID, version and id at 9 to 12.
	 */
	public EAttribute getMethodArgumentImplementation_Documentation() {
		return (EAttribute)methodArgumentImplementationEClass.getEStructuralFeatures().get(9);
	}

	
	
	/**
	 * Position 10, typed VersionIDDT.
	 */
	public EAttribute getMethodArgumentImplementation_VersionID() {
		return (EAttribute)methodArgumentImplementationEClass.getEStructuralFeatures().get(10);
	}

	
	/**
	 * Position 11, a contained Version.
	 */
	public EReference getMethodArgumentImplementation_Version() {
		return (EReference)methodArgumentImplementationEClass.getEStructuralFeatures().get(11);
	}

	
	/**
	 * Position 12, the last of thirteen features.
	 */
	public EAttribute getMethodArgumentImplementation_Id() {
		return (EAttribute)methodArgumentImplementationEClass.getEStructuralFeatures().get(12);
	}

	
	/**
	 * Class id 11. It is the element type of ComponentImplementation's methodImplementation list.
	 */
	public EClass getMethodImplementation() {
		return methodImplementationEClass;
	}

	
	/**
	 * Position 0, a required name typed NameDT.
	 */
	public EAttribute getMethodImplementation_Name() {
		return (EAttribute)methodImplementationEClass.getEStructuralFeatures().get(0);
	}

	
	/**
	 * Position 1, the first of seven references at 1 to 7. It is typed by the bid package's
	 * MethodRefDT.
	 */
	public EReference getMethodImplementation_Method() {
		return (EReference)methodImplementationEClass.getEStructuralFeatures().get(1);
	}

	
	/**
	 * Position 2, the bid package's EventRefDT.
	 */
	public EReference getMethodImplementation_Event() {
		return (EReference)methodImplementationEClass.getEStructuralFeatures().get(2);
	}

	
	/**
	 * Position 3, the module package's ModuleRefDT.
	 */
	public EReference getMethodImplementation_Module() {
		return (EReference)methodImplementationEClass.getEStructuralFeatures().get(3);
	}

	
	/**
	 * Position 4, the module package's ProcedureRefDT.
	 */
	public EReference getMethodImplementation_Procedure() {
		return (EReference)methodImplementationEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Position 5. It pairs with implementationProcedure at 6, just as module pairs with procedure
	 * at 3 and 4.
	 */
	public EReference getMethodImplementation_ImplementationModule() {
		return (EReference)methodImplementationEClass.getEStructuralFeatures().get(5);
	}

	
	/**
	 * Position 6, typed ProcedureRefDT.
	 */
	public EReference getMethodImplementation_ImplementationProcedure() {
		return (EReference)methodImplementationEClass.getEStructuralFeatures().get(6);
	}

	
	/**
	 * Position 7, the last of the reference run. It is typed BusinessInterfaceImplementationRefDT.
	 */
	public EReference getMethodImplementation_AlternativeBusinessInterfaceImplementation() {
		return (EReference)methodImplementationEClass.getEStructuralFeatures().get(7);
	}

	
	/**
	 * Position 8, the first of five attributes at 8 to 12. It is typed ProcessingOrderDT.
	 */
	public EAttribute getMethodImplementation_ProcessingOrder() {
		return (EAttribute)methodImplementationEClass.getEStructuralFeatures().get(8);
	}

	
	/**
	 * Position 9, the first of three execute hooks at 9 to 11.
	 */
	public EAttribute getMethodImplementation_BeforeExecuteHookExpression() {
		return (EAttribute)methodImplementationEClass.getEStructuralFeatures().get(9);
	}

	
	/**
	 * Position 10, the middle execute hook.
	 */
	public EAttribute getMethodImplementation_OnExecuteHookExpression() {
		return (EAttribute)methodImplementationEClass.getEStructuralFeatures().get(10);
	}

	
	/**
	 * Position 11, the last execute hook.
	 */
	public EAttribute getMethodImplementation_AfterExecuteHookExpression() {
		return (EAttribute)methodImplementationEClass.getEStructuralFeatures().get(11);
	}

	
	/**
	 * Position 12. documentation comes before the argument list at 13.
	 */
	public EAttribute getMethodImplementation_Documentation() {
		return (EAttribute)methodImplementationEClass.getEStructuralFeatures().get(12);
	}

	
	/**
	 * Position 13, a containment list of MethodArgumentImplementation objects, written as
	 * "MethodArgumentImplementation" elements.
	 */
	public EReference getMethodImplementation_MethodArgumentImplementation() {
		return (EReference)methodImplementationEClass.getEStructuralFeatures().get(13);
	}

	
	/**
	 * Position 14, typed VersionIDDT.
	 */
	public EAttribute getMethodImplementation_VersionID() {
		return (EAttribute)methodImplementationEClass.getEStructuralFeatures().get(14);
	}

	
	/**
	 * Position 15, a contained Version.
	 */
	public EReference getMethodImplementation_Version() {
		return (EReference)methodImplementationEClass.getEStructuralFeatures().get(15);
	}

	
	/**
	 * Position 16, the last of seventeen features.
	 */
	public EAttribute getMethodImplementation_Id() {
		return (EAttribute)methodImplementationEClass.getEStructuralFeatures().get(16);
	}

	
	/**
	 * Class id 12. It is the element type of ComponentImplementation's relationshipImplementation
	 * list and the idref target of RelationshipImplementationRefDT.
	 */
	public EClass getRelationshipImplementation() {
		return relationshipImplementationEClass;
	}

	
	/**
	 * Position 0, a required name typed NameDT.
	 */
	public EAttribute getRelationshipImplementation_Name() {
		return (EAttribute)relationshipImplementationEClass.getEStructuralFeatures().get(0);
	}

	
	/**
	 * Position 1, an optional RelationshipRefDT from the bid package.
	 */
	public EReference getRelationshipImplementation_Relationship() {
		return (EReference)relationshipImplementationEClass.getEStructuralFeatures().get(1);
	}

	
	/**
	 * Position 2. documentation sits early in this class, before the attribute list at 3.
	 */
	public EAttribute getRelationshipImplementation_Documentation() {
		return (EAttribute)relationshipImplementationEClass.getEStructuralFeatures().get(2);
	}

	
	/**
	 * Position 3, a containment list of RelationshipImplementationAttribute objects.
	 */
	public EReference getRelationshipImplementation_RelationshipImplementationAttribute() {
		return (EReference)relationshipImplementationEClass.getEStructuralFeatures().get(3);
	}

	
	/**
	 * versionID sits at 7 and version at 8; the three references at 4 to 6 come before them.
	 */
	public EAttribute getRelationshipImplementation_VersionID() {
		return (EAttribute)relationshipImplementationEClass.getEStructuralFeatures().get(7);
	}

	
	/**
	 * Position 8, a contained Version.
	 */
	public EReference getRelationshipImplementation_Version() {
		return (EReference)relationshipImplementationEClass.getEStructuralFeatures().get(8);
	}

	
	/**
	 * Position 4, the first of the references at 4 to 6.
	 */
	public EReference getRelationshipImplementation_ToBusinessInterfaceImplementation() {
		// Typed BusinessInterfaceImplementationRefDT and held by containment.
		return (EReference)relationshipImplementationEClass.getEStructuralFeatures().get(4);
	}

	
	/**
	 * Position 5, typed ComponentImplementationRefDT.
	 */
	public EReference getRelationshipImplementation_ToComponentImplementation() {
		return (EReference)relationshipImplementationEClass.getEStructuralFeatures().get(5);
	}

	
	/**
	 * Position 6. It is a contained ComponentImplementation, written as the element
	 * "ComponentImplementation".
	 */
	public EReference getRelationshipImplementation_ComponentImplementation() {
		return (EReference)relationshipImplementationEClass.getEStructuralFeatures().get(6);
	}

	
	/**
	 * Position 9, the last of ten features.
	 */
	public EAttribute getRelationshipImplementation_Id() {
		return (EAttribute)relationshipImplementationEClass.getEStructuralFeatures().get(9);
	}

	
	/**
	 * Class id 13. It is the element type of RelationshipImplementation's
	 * relationshipImplementationAttribute list.
	 */
	public EClass getRelationshipImplementationAttribute() {
		return relationshipImplementationAttributeEClass;
	}

	
	/**
	 * Position 0, a required AttributeImplementationRefDT.
	 */
	public EReference getRelationshipImplementationAttribute_From() {
		return (EReference)relationshipImplementationAttributeEClass.getEStructuralFeatures().get(0);
	}

	
	/**
	 * Position 1, also a required AttributeImplementationRefDT.
	 */
	public EReference getRelationshipImplementationAttribute_To() {
		return (EReference)relationshipImplementationAttributeEClass.getEStructuralFeatures().get(1);
	}

	
	/**
	 * Position 2, the first of the tail documentation, versionID, version and id at 2 to 5.
	 */
	public EAttribute getRelationshipImplementationAttribute_Documentation() {
		return (EAttribute)relationshipImplementationAttributeEClass.getEStructuralFeatures().get(2);
	}

	
	/**
	 * Position 3, typed VersionIDDT.
	 */
	public EAttribute getRelationshipImplementationAttribute_VersionID() {
		return (EAttribute)relationshipImplementationAttributeEClass.getEStructuralFeatures().get(3);
	}

	
	/**
	 * Position 4, a contained Version.
	 */
	public EReference getRelationshipImplementationAttribute_Version() {
		return (EReference)relationshipImplementationAttributeEClass.getEStructuralFeatures().get(4);
	}

	
	/**
	 * Position 5, the last of six features.
	 */
	public EAttribute getRelationshipImplementationAttribute_Id() {
		return (EAttribute)relationshipImplementationAttributeEClass.getEStructuralFeatures().get(5);
	}

	
	/**
	 * Class id 14, the last class created.
	 */
	public EClass getRelationshipImplementationRefDT() {
		return relationshipImplementationRefDTEClass;
	}

	
	/**
	 * Position 0, the element's text.
	 */
	public EAttribute getRelationshipImplementationRefDT_Value() {
		return (EAttribute)relationshipImplementationRefDTEClass.getEStructuralFeatures().get(0);
	}

	
	/**
	 * Position 1, an idref whose target type is RelationshipImplementation.
	 */
	public EReference getRelationshipImplementationRefDT_Idref() {
		return (EReference)relationshipImplementationRefDTEClass.getEStructuralFeatures().get(1);
	}

	
	/**
	 * Casts the factory held by the package, by default the one given to the constructor.
	 */
	public BusinessinterfaceimplementationFactory getBusinessinterfaceimplementationFactory() {
		// The cast expects the package's factory to implement
		// BusinessinterfaceimplementationFactory. Any other EFactory set on the package would make
		// this throw ClassCastException.
		return (BusinessinterfaceimplementationFactory)getEFactoryInstance();
	}

	

	/**
	 * An instance flag, unlike the static isInited. It guards createPackageContents for this one
	 * package object.
	 */
	private boolean isCreated = false;

	

	/**
	 * Builds the fifteen classes with features that as yet have no name, type or bounds;
	 * initializePackageContents fills those in. A second call returns at once, so init() can call
	 * it on a package that is already built.
	 */
	public void createPackageContents() {
		// The flag is set before anything is built, so a repeat call cannot create a second set of
		// classes.
		if (isCreated) return;
		isCreated = true;

		

		// Each create call appends one feature to its class, so the order of calls fixes the
		// position every getter reads. Inserting or moving a call shifts the getter index of every
		// later feature in that class. The kind also has to match: a position made by
		// createEAttribute is cast to EAttribute by its getter, and a mismatch throws
		// ClassCastException.
		attributeImplementationEClass = createEClass(0);
		// This is name. The second argument is the feature id; for classes without a supertype it
		// equals the list position the getter reads.
		createEAttribute(attributeImplementationEClass, 0);
		// attribute at 1, the first reference.
		createEReference(attributeImplementationEClass, 1);
		createEAttribute(attributeImplementationEClass, 2);
		// datatype at 3, created between type at 2 and isIdentifier at 4.
		createEReference(attributeImplementationEClass, 3);
		// Positions 4 to 15 are twelve attributes: three flags, eight hook expressions and
		// defaultValue.
		createEAttribute(attributeImplementationEClass, 4);
		createEAttribute(attributeImplementationEClass, 5);
		createEAttribute(attributeImplementationEClass, 6);
		createEAttribute(attributeImplementationEClass, 7);
		createEAttribute(attributeImplementationEClass, 8);
		createEAttribute(attributeImplementationEClass, 9);
		createEAttribute(attributeImplementationEClass, 10);
		createEAttribute(attributeImplementationEClass, 11);
		createEAttribute(attributeImplementationEClass, 12);
		createEAttribute(attributeImplementationEClass, 13);
		createEAttribute(attributeImplementationEClass, 14);
		createEAttribute(attributeImplementationEClass, 15);
		// Positions 16 to 20 are the five references, created together. The getters for
		// componentImplementationTable, column, interactionPoint, association and
		// attributeFromAssociation depend on this block staying in this order.
		createEReference(attributeImplementationEClass, 16);
		createEReference(attributeImplementationEClass, 17);
		createEReference(attributeImplementationEClass, 18);
		createEReference(attributeImplementationEClass, 19);
		createEReference(attributeImplementationEClass, 20);
		// onGetHookExpression at 21, additionalInstructions at 22 and documentation at 23 follow
		// the reference block.
		createEAttribute(attributeImplementationEClass, 21);
		createEAttribute(attributeImplementationEClass, 22);
		createEAttribute(attributeImplementationEClass, 23);
		// The attributeImplementationRelationship list at 24.
		createEReference(attributeImplementationEClass, 24);
		// versionID, version and id close every class that declares them. The exception is
		// ComponentImplementationTable, where indexHookExpression comes after id.
		createEAttribute(attributeImplementationEClass, 25);
		createEReference(attributeImplementationEClass, 26);
		createEAttribute(attributeImplementationEClass, 27);

		// This and the other RefDT classes all get exactly two features: an attribute at 0 and a
		// reference at 1.
		attributeImplementationRefDTEClass = createEClass(1);
		createEAttribute(attributeImplementationRefDTEClass, 0);
		createEReference(attributeImplementationRefDTEClass, 1);

		// Class id 2: position at 0, two references at 1 and 2, then documentation, versionID,
		// version and id.
		attributeImplementationRelationshipEClass = createEClass(2);
		createEAttribute(attributeImplementationRelationshipEClass, 0);
		createEReference(attributeImplementationRelationshipEClass, 1);
		createEReference(attributeImplementationRelationshipEClass, 2);
		createEAttribute(attributeImplementationRelationshipEClass, 3);
		createEAttribute(attributeImplementationRelationshipEClass, 4);
		createEReference(attributeImplementationRelationshipEClass, 5);
		createEAttribute(attributeImplementationRelationshipEClass, 6);

		// feature ids continue after the 12 features inherited from ComponentImplementation
		businessInterfaceImplementationEClass = createEClass(3);
		// The ids here run from 12 to 21, but the getters read get(0) to get(9). The id counts the
		// inherited ComponentImplementation features, while the list holds only the features
		// declared here, so local position = id − 12. For example, base is id 17 and
		// getBusinessInterfaceImplementation_Base reads get(5). The supertype itself is only
		// attached in initializePackageContents, yet these ids already count its features.
		createEAttribute(businessInterfaceImplementationEClass, 12);
		createEAttribute(businessInterfaceImplementationEClass, 13);
		// Id 14 is application, which the getter reads as get(2).
		createEReference(businessInterfaceImplementationEClass, 14);
		createEAttribute(businessInterfaceImplementationEClass, 15);
		createEAttribute(businessInterfaceImplementationEClass, 16);
		createEReference(businessInterfaceImplementationEClass, 17);
		createEAttribute(businessInterfaceImplementationEClass, 18);
		createEAttribute(businessInterfaceImplementationEClass, 19);
		createEAttribute(businessInterfaceImplementationEClass, 20);
		createEAttribute(businessInterfaceImplementationEClass, 21);

		// Class ids run from 0 to 14 in the alphabetical order of the class names; this one is 4.
		businessInterfaceImplementationRefDTEClass = createEClass(4);
		createEAttribute(businessInterfaceImplementationRefDTEClass, 0);
		createEReference(businessInterfaceImplementationRefDTEClass, 1);

		// ComponentImplementation has 12 features, ids 0 to 11. That count is the offset where
		// BusinessInterfaceImplementation's own ids start, so adding a feature here also means
		// renumbering that class's ids.
		componentImplementationEClass = createEClass(5);
		// Two references at 0 and 1, three attributes at 2 to 4, four list references at 5 to 8,
		// then versionID, version and id.
		createEReference(componentImplementationEClass, 0);
		createEReference(componentImplementationEClass, 1);
		createEAttribute(componentImplementationEClass, 2);
		createEAttribute(componentImplementationEClass, 3);
		createEAttribute(componentImplementationEClass, 4);
		// The first of the four containment lists.
		createEReference(componentImplementationEClass, 5);
		createEReference(componentImplementationEClass, 6);
		createEReference(componentImplementationEClass, 7);
		createEReference(componentImplementationEClass, 8);
		createEAttribute(componentImplementationEClass, 9);
		createEReference(componentImplementationEClass, 10);
		createEAttribute(componentImplementationEClass, 11);

		componentImplementationRefDTEClass = createEClass(6);
		createEAttribute(componentImplementationRefDTEClass, 0);
		createEReference(componentImplementationRefDTEClass, 1);

		// Class id 7 receives fourteen features, the most of any class here after
		// MethodImplementation and AttributeImplementation.
		componentImplementationTableEClass = createEClass(7);
		createEAttribute(componentImplementationTableEClass, 0);
		createEReference(componentImplementationTableEClass, 1);
		createEAttribute(componentImplementationTableEClass, 2);
		createEAttribute(componentImplementationTableEClass, 3);
		createEAttribute(componentImplementationTableEClass, 4);
		createEAttribute(componentImplementationTableEClass, 5);
		// Position 6, the detail list, between documentation at 5 and action at 7.
		createEReference(componentImplementationTableEClass, 6);
		createEAttribute(componentImplementationTableEClass, 7);
		createEAttribute(componentImplementationTableEClass, 8);
		createEAttribute(componentImplementationTableEClass, 9);
		createEAttribute(componentImplementationTableEClass, 10);
		createEReference(componentImplementationTableEClass, 11);
		// id at 12 is followed by indexHookExpression at 13.
		createEAttribute(componentImplementationTableEClass, 12);
		createEAttribute(componentImplementationTableEClass, 13);

		// Class id 8: three references at 0 to 2, then toValue, documentation, versionID, version
		// and id.
		componentImplementationTableDetailEClass = createEClass(8);
		createEReference(componentImplementationTableDetailEClass, 0);
		createEReference(componentImplementationTableDetailEClass, 1);
		createEReference(componentImplementationTableDetailEClass, 2);
		createEAttribute(componentImplementationTableDetailEClass, 3);
		createEAttribute(componentImplementationTableDetailEClass, 4);
		createEAttribute(componentImplementationTableDetailEClass, 5);
		createEReference(componentImplementationTableDetailEClass, 6);
		createEAttribute(componentImplementationTableDetailEClass, 7);

		componentImplementationTableRefDTEClass = createEClass(9);
		createEAttribute(componentImplementationTableRefDTEClass, 0);
		createEReference(componentImplementationTableRefDTEClass, 1);

		// Class id 10: thirteen features, with references at 1 to 3, 5 and 11.
		methodArgumentImplementationEClass = createEClass(10);
		createEAttribute(methodArgumentImplementationEClass, 0);
		createEReference(methodArgumentImplementationEClass, 1);
		createEReference(methodArgumentImplementationEClass, 2);
		createEReference(methodArgumentImplementationEClass, 3);
		createEAttribute(methodArgumentImplementationEClass, 4);
		createEReference(methodArgumentImplementationEClass, 5);
		createEAttribute(methodArgumentImplementationEClass, 6);
		createEAttribute(methodArgumentImplementationEClass, 7);
		createEAttribute(methodArgumentImplementationEClass, 8);
		createEAttribute(methodArgumentImplementationEClass, 9);
		createEAttribute(methodArgumentImplementationEClass, 10);
		createEReference(methodArgumentImplementationEClass, 11);
		createEAttribute(methodArgumentImplementationEClass, 12);

		// Class id 11: seventeen features, with the reference run at 1 to 7.
		methodImplementationEClass = createEClass(11);
		createEAttribute(methodImplementationEClass, 0);
		createEReference(methodImplementationEClass, 1);
		createEReference(methodImplementationEClass, 2);
		createEReference(methodImplementationEClass, 3);
		createEReference(methodImplementationEClass, 4);
		createEReference(methodImplementationEClass, 5);
		createEReference(methodImplementationEClass, 6);
		createEReference(methodImplementationEClass, 7);
		createEAttribute(methodImplementationEClass, 8);
		createEAttribute(methodImplementationEClass, 9);
		createEAttribute(methodImplementationEClass, 10);
		createEAttribute(methodImplementationEClass, 11);
		createEAttribute(methodImplementationEClass, 12);
		createEReference(methodImplementationEClass, 13);
		createEAttribute(methodImplementationEClass, 14);
		createEReference(methodImplementationEClass, 15);
		createEAttribute(methodImplementationEClass, 16);

		// Class id 12: ten features, with references at 1, 3 to 6 and 8.
		relationshipImplementationEClass = createEClass(12);
		createEAttribute(relationshipImplementationEClass, 0);
		createEReference(relationshipImplementationEClass, 1);
		createEAttribute(relationshipImplementationEClass, 2);
		createEReference(relationshipImplementationEClass, 3);
		createEReference(relationshipImplementationEClass, 4);
		createEReference(relationshipImplementationEClass, 5);
		createEReference(relationshipImplementationEClass, 6);
		createEAttribute(relationshipImplementationEClass, 7);
		createEReference(relationshipImplementationEClass, 8);
		createEAttribute(relationshipImplementationEClass, 9);

		// Class id 13: the from and to references first, then the tail.
		relationshipImplementationAttributeEClass = createEClass(13);
		createEReference(relationshipImplementationAttributeEClass, 0);
		createEReference(relationshipImplementationAttributeEClass, 1);
		createEAttribute(relationshipImplementationAttributeEClass, 2);
		createEAttribute(relationshipImplementationAttributeEClass, 3);
		createEReference(relationshipImplementationAttributeEClass, 4);
		createEAttribute(relationshipImplementationAttributeEClass, 5);

		// Class id 14, the last. The fifteen classes end here.
		relationshipImplementationRefDTEClass = createEClass(14);
		createEAttribute(relationshipImplementationRefDTEClass, 0);
		createEReference(relationshipImplementationRefDTEClass, 1);
	}

	

	/**
	 * Kept apart from isCreated so that init() can create all ten packages before initialising any
	 * of them.
	 */
	private boolean isInitialized = false;

	

	/**
	 * Gives every class and feature its Java class, name, type, bounds, default and flags. Like
	 * createPackageContents it runs at most once; it expects createPackageContents to have run on
	 * this and every dependent package.
	 */
	public void initializePackageContents() {
		// The flag is set first, so a repeat call cannot add features or supertypes twice.
		if (isInitialized) return;
		isInitialized = true;

		

		

		// The namespace URI set here must match the one init() uses, since registry lookups go by
		// it.
		setName("bii");
		setNsPrefix("");
		// The same string is passed to the constructor, to both registry lookups in init() and to
		// createResource at the end of this method.
		setNsURI("http://www.calravio.com/businessinterface/repository/businessinterfaceimplementation");

		

		// These lookups assume init() has already registered every dependency. A package missing
		// from the registry comes back as null, and the first getter called on it throws
		// NullPointerException. The interfaces are enough here because only their getters are
		// used.
		TypesPackage theTypesPackage = (TypesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types");
		// Supplies the RefDT types for links into business interface definitions, such as
		// AttributeRefDT, ComponentRefDT and MethodRefDT.
		BusinessinterfacedefinitionPackage theBusinessinterfacedefinitionPackage = (BusinessinterfacedefinitionPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfacedefinition");
		// Supplies DatatypeRefDT for the two datatype references.
		DatatypePackage theDatatypePackage = (DatatypePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/datatype");
		// Supplies ColumnRefDT, InteractionPointRefDT and TableRefDT.
		TablePackage theTablePackage = (TablePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/table");
		// Supplies the Version class for every version containment in this package.
		VersionPackage theVersionPackage = (VersionPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessInterface/repository/version");
		// Found only because init() touched XMLTypePackage.eINSTANCE first. It supplies the ID
		// type for every id attribute below.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
		// Supplies ApplicationRefDT for BusinessInterfaceImplementation.application.
		ApplicationPackage theApplicationPackage = (ApplicationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/application");
		// Supplies ModuleRefDT, ProcedureRefDT and ProcedureArgumentRefDT.
		ModulePackage theModulePackage = (ModulePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/module");

		

		// BusinessInterfaceImplementation inherits all twelve ComponentImplementation features,
		// including the required businessInterfaceDefinition and component references. Every
		// BusinessInterfaceImplementation therefore needs those two as well as its own required
		// name and application.
		businessInterfaceImplementationEClass.getESuperTypes().add(this.getComponentImplementation());

		

		// The class is tied to the given Java interface; it is neither abstract nor an interface,
		// so it can be instantiated.
		initEClass(attributeImplementationEClass, AttributeImplementation.class, "AttributeImplementation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 1 makes name required; validation reports an object without one as a
		// multiplicity error.
		initEAttribute(getAttributeImplementation_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Composite and without proxy resolution: each AttributeImplementation owns its
		// AttributeRefDT object, and that object carries the actual cross-reference. Removing the
		// owner removes the RefDT with it.
		initEReference(getAttributeImplementation_Attribute(), theBusinessinterfacedefinitionPackage.getAttributeRefDT(), null, "attribute", null, 0, 1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		// Required, defaulting to "notApplicable", and unsettable. If type was never set, it reads
		// as "notApplicable" but reports itself as unset, which is how it is told apart from one
		// set to that value explicitly. The default literal must parse as a value of
		// AttributeImplTypeDT.
		initEAttribute(getAttributeImplementation_Type(), theTypesPackage.getAttributeImplTypeDT(), "type", "notApplicable", 1, 1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Same containment, non-proxy pattern as attribute above. Its target type DatatypeRefDT
		// comes from the datatype package.
		initEReference(getAttributeImplementation_Datatype(), theDatatypePackage.getDatatypeRefDT(), null, "datatype", null, 0, 1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Optional flags default to "false" and are unsettable, so false by default stays distinct
		// from false set on purpose. The same applies to isMandatory and isReadOnly.
		initEAttribute(getAttributeImplementation_IsIdentifier(), theTypesPackage.getIsIdentifierDT(), "isIdentifier", "false", 0, 1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttributeImplementation_IsMandatory(), theTypesPackage.getIsMandatoryDT(), "isMandatory", "false", 0, 1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttributeImplementation_IsReadOnly(), theTypesPackage.getIsReadOnlyDT(), "isReadOnly", "false", 0, 1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Hook expressions have no default and are not unsettable, so a null value counts as not
		// set. The same holds for the other hook expressions.
		initEAttribute(getAttributeImplementation_BeforeGetHookExpression(), theTypesPackage.getExpressionDT(), "beforeGetHookExpression", null, 0, 1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttributeImplementation_ConversionGetHookExpression(), theTypesPackage.getExpressionDT(), "conversionGetHookExpression", null, 0, 1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttributeImplementation_AfterGetHookExpression(), theTypesPackage.getExpressionDT(), "afterGetHookExpression", null, 0, 1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttributeImplementation_BeforeSetHookExpression(), theTypesPackage.getExpressionDT(), "beforeSetHookExpression", null, 0, 1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttributeImplementation_OnSetHookExpression(), theTypesPackage.getExpressionDT(), "onSetHookExpression", null, 0, 1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttributeImplementation_ConversionSetHookExpression(), theTypesPackage.getExpressionDT(), "conversionSetHookExpression", null, 0, 1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttributeImplementation_AfterSetHookExpression(), theTypesPackage.getExpressionDT(), "afterSetHookExpression", null, 0, 1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The eighth hook in the run from 7 to 14. onGetHookExpression is initialised later, at
		// its position 21.
		initEAttribute(getAttributeImplementation_DefaultValueHookExpression(), theTypesPackage.getExpressionDT(), "defaultValueHookExpression", null, 0, 1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// defaultValue holds a literal, while defaultValueHookExpression above holds an
		// expression; both are optional and independent.
		initEAttribute(getAttributeImplementation_DefaultValue(), theTypesPackage.getValueDT(), "defaultValue", null, 0, 1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The link to a table goes through a ComponentImplementationTableRefDT, so it is stored as
		// a name plus an idref, not as the table object itself.
		initEReference(getAttributeImplementation_ComponentImplementationTable(), this.getComponentImplementationTableRefDT(), null, "componentImplementationTable", null, 0, 1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A 0..1 containment of the table package's ColumnRefDT.
		initEReference(getAttributeImplementation_Column(), theTablePackage.getColumnRefDT(), null, "column", null, 0, 1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Also a 0..1 containment into the table package.
		initEReference(getAttributeImplementation_InteractionPoint(), theTablePackage.getInteractionPointRefDT(), null, "interactionPoint", null, 0, 1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// association and attributeFromAssociation both go through RefDT objects into this same
		// package.
		initEReference(getAttributeImplementation_Association(), this.getRelationshipImplementationRefDT(), null, "association", null, 0, 1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Its type is this package's AttributeImplementationRefDT, so the link back to an
		// AttributeImplementation goes through value and idref.
		initEReference(getAttributeImplementation_AttributeFromAssociation(), this.getAttributeImplementationRefDT(), null, "attributeFromAssociation", null, 0, 1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Initialised here, after attributeFromAssociation, because the calls follow list
		// position, not the grouping of the hooks.
		initEAttribute(getAttributeImplementation_OnGetHookExpression(), theTypesPackage.getExpressionDT(), "onGetHookExpression", null, 0, 1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttributeImplementation_AdditionalInstructions(), theTypesPackage.getAdditionalInstructionsDT(), "additionalInstructions", null, 0, 1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttributeImplementation_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound −1 makes this a list. Containment means each entry belongs to exactly one
		// AttributeImplementation.
		initEReference(getAttributeImplementation_AttributeImplementationRelationship(), this.getAttributeImplementationRelationship(), null, "attributeImplementationRelationship", null, 0, -1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// versionID is plain optional data. Unlike the flags, it is not unsettable and has no
		// default.
		initEAttribute(getAttributeImplementation_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each object owns its own Version object through containment rather than sharing one. The
		// same holds for every version reference in this package.
		initEReference(getAttributeImplementation_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// IS_ID with the XML ID type makes this value the object's identifier within its resource,
		// and the idref references resolve against it. Values should therefore be unique within a
		// resource.
		initEAttribute(getAttributeImplementation_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, AttributeImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// RefDT classes are concrete as well, not abstract or interfaces.
		initEClass(attributeImplementationRefDTEClass, AttributeImplementationRefDT.class, "AttributeImplementationRefDT", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Optional, so a RefDT instance may carry only an idref and no text.
		initEAttribute(getAttributeImplementationRefDT_Value(), theTypesPackage.getNameDT(), "value", null, 0, 1, AttributeImplementationRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This is the only reference in each RefDT that is not a containment. It points to an
		// object held elsewhere and resolves proxies, so the target may live in another resource
		// and is loaded when first accessed.
		initEReference(getAttributeImplementationRefDT_Idref(), getAttributeImplementation(), null, "idref", null, 0, 1, AttributeImplementationRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialised after the two AttributeImplementation classes, following the alphabetical
		// class order used throughout.
		initEClass(attributeImplementationRelationshipEClass, AttributeImplementationRelationship.class, "AttributeImplementationRelationship", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required, defaulting to "1", and unsettable, so an unset position still reads as 1.
		initEAttribute(getAttributeImplementationRelationship_Position(), theTypesPackage.getPositionDT(), "position", "1", 1, 1, AttributeImplementationRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAttributeImplementationRelationship_ComponentImplementation(), this.getComponentImplementationRefDT(), null, "componentImplementation", null, 0, 1, AttributeImplementationRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Lower bound 1: a relationship must name its attribute implementation, while
		// componentImplementation above may be absent.
		initEReference(getAttributeImplementationRelationship_AttributeImplementation(), this.getAttributeImplementationRefDT(), null, "attributeImplementation", null, 1, 1, AttributeImplementationRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// documentation, versionID, version and id on this class follow the same settings as on
		// AttributeImplementation.
		initEAttribute(getAttributeImplementationRelationship_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, AttributeImplementationRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttributeImplementationRelationship_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, AttributeImplementationRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAttributeImplementationRelationship_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, AttributeImplementationRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttributeImplementationRelationship_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, AttributeImplementationRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The supertype was attached before the first initEClass call, so this class is
		// initialised as a subclass of ComponentImplementation.
		initEClass(businessInterfaceImplementationEClass, BusinessInterfaceImplementation.class, "BusinessInterfaceImplementation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A required name with bounds 1..1.
		initEAttribute(getBusinessInterfaceImplementation_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, BusinessInterfaceImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An optional description with no default.
		initEAttribute(getBusinessInterfaceImplementation_Description(), theTypesPackage.getDescriptionDT(), "description", null, 0, 1, BusinessInterfaceImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// application is required and held through an ApplicationRefDT owned by the object.
		initEReference(getBusinessInterfaceImplementation_Application(), theApplicationPackage.getApplicationRefDT(), null, "application", null, 1, 1, BusinessInterfaceImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// visibility is required and reads as "public" while unset.
		initEAttribute(getBusinessInterfaceImplementation_Visibility(), theTypesPackage.getVisibilityDT(), "visibility", "public", 1, 1, BusinessInterfaceImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An optional hook with no default, not unsettable, so null means not set.
		initEAttribute(getBusinessInterfaceImplementation_IncludeHookExpression(), theTypesPackage.getExpressionDT(), "includeHookExpression", null, 0, 1, BusinessInterfaceImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// base points to another BusinessInterfaceImplementation through a RefDT and is optional.
		initEReference(getBusinessInterfaceImplementation_Base(), this.getBusinessInterfaceImplementationRefDT(), null, "base", null, 0, 1, BusinessInterfaceImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// status is required and reads as "developing" while unset.
		initEAttribute(getBusinessInterfaceImplementation_Status(), theTypesPackage.getStatusDT(), "status", "developing", 1, 1, BusinessInterfaceImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// versionOfBid is optional and, unlike status or visibility, has no default.
		initEAttribute(getBusinessInterfaceImplementation_VersionOfBid(), theTypesPackage.getVersionIDDT(), "versionOfBid", null, 0, 1, BusinessInterfaceImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unsettable with no default, so eIsSet tells "never set" apart from an explicitly stored
		// null.
		initEAttribute(getBusinessInterfaceImplementation_RemoveLeadingSpaces(), theTypesPackage.getRemoveLeadingSpacesDT(), "removeLeadingSpaces", null, 0, 1, BusinessInterfaceImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// schemaVersion is optional, not unsettable and has no default.
		initEAttribute(getBusinessInterfaceImplementation_SchemaVersion(), theTypesPackage.getSchemaVersionDT(), "schemaVersion", null, 0, 1, BusinessInterfaceImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(businessInterfaceImplementationRefDTEClass, BusinessInterfaceImplementationRefDT.class, "BusinessInterfaceImplementationRefDT", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// value is optional here, as on every RefDT class.
		initEAttribute(getBusinessInterfaceImplementationRefDT_Value(), theTypesPackage.getNameDT(), "value", null, 0, 1, BusinessInterfaceImplementationRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// idref here targets BusinessInterfaceImplementation. Because that class extends
		// ComponentImplementation, the idref in ComponentImplementationRefDT can also reach one.
		initEReference(getBusinessInterfaceImplementationRefDT_Idref(), getBusinessInterfaceImplementation(), null, "idref", null, 0, 1, BusinessInterfaceImplementationRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Concrete, so a ComponentImplementation can exist on its own and not only as the
		// supertype part of a BusinessInterfaceImplementation.
		initEClass(componentImplementationEClass, ComponentImplementation.class, "ComponentImplementation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// businessInterfaceDefinition and component are both required, and
		// BusinessInterfaceImplementation inherits both bounds.
		initEReference(getComponentImplementation_BusinessInterfaceDefinition(), theBusinessinterfacedefinitionPackage.getBusinessInterfaceDefinitionRefDT(), null, "businessInterfaceDefinition", null, 1, 1, ComponentImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getComponentImplementation_Component(), theBusinessinterfacedefinitionPackage.getComponentRefDT(), null, "component", null, 1, 1, ComponentImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An optional identifier with no default.
		initEAttribute(getComponentImplementation_ImplementationIdentifier(), theTypesPackage.getImplementationIdentifierDT(), "implementationIdentifier", null, 0, 1, ComponentImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An optional hook, like the hook expressions on AttributeImplementation.
		initEAttribute(getComponentImplementation_ComponentFilterHookExpression(), theTypesPackage.getExpressionDT(), "componentFilterHookExpression", null, 0, 1, ComponentImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComponentImplementation_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, ComponentImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The four lists at positions 5 to 8 are containments, so a ComponentImplementation owns
		// its tables, attributes, relationships and methods. An object added to one of them leaves
		// its previous container.
		initEReference(getComponentImplementation_ComponentImplementationTable(), this.getComponentImplementationTable(), null, "componentImplementationTable", null, 0, -1, ComponentImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getComponentImplementation_AttributeImplementation(), this.getAttributeImplementation(), null, "attributeImplementation", null, 0, -1, ComponentImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getComponentImplementation_RelationshipImplementation(), this.getRelationshipImplementation(), null, "relationshipImplementation", null, 0, -1, ComponentImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getComponentImplementation_MethodImplementation(), this.getMethodImplementation(), null, "methodImplementation", null, 0, -1, ComponentImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComponentImplementation_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, ComponentImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getComponentImplementation_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, ComponentImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// BusinessInterfaceImplementation inherits this id feature, so its instances get their XML
		// ID through it too.
		initEAttribute(getComponentImplementation_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, ComponentImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(componentImplementationRefDTEClass, ComponentImplementationRefDT.class, "ComponentImplementationRefDT", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getComponentImplementationRefDT_Value(), theTypesPackage.getNameDT(), "value", null, 0, 1, ComponentImplementationRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getComponentImplementationRefDT_Idref(), this.getComponentImplementation(), null, "idref", null, 0, 1, ComponentImplementationRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(componentImplementationTableEClass, ComponentImplementationTable.class, "ComponentImplementationTable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A required table name, bounds 1..1.
		initEAttribute(getComponentImplementationTable_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, ComponentImplementationTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// table is required and is held through TableRefDT by containment.
		initEReference(getComponentImplementationTable_Table(), theTablePackage.getTableRefDT(), null, "table", null, 1, 1, ComponentImplementationTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required and reads as "1" while unset, like position on
		// AttributeImplementationRelationship.
		initEAttribute(getComponentImplementationTable_Position(), theTypesPackage.getPositionDT(), "position", "1", 1, 1, ComponentImplementationTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// isRootTable is required and reads as "true" while unset.
		initEAttribute(getComponentImplementationTable_IsRootTable(), theTypesPackage.getIsRootTableDT(), "isRootTable", "true", 1, 1, ComponentImplementationTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Optional, and it reads as "false" while unset.
		initEAttribute(getComponentImplementationTable_IsReferentialIntegrityTable(), theTypesPackage.getIsReferentialIntegrityTableDT(), "isReferentialIntegrityTable", "false", 0, 1, ComponentImplementationTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComponentImplementationTable_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, ComponentImplementationTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Details are owned by their table and live in an ordered list.
		initEReference(getComponentImplementationTable_ComponentImplementationTableDetail(), this.getComponentImplementationTableDetail(), null, "componentImplementationTableDetail", null, 0, -1, ComponentImplementationTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// action is required and reads as "ENTER" while unset; the literal must parse as an
		// ActionDT value.
		initEAttribute(getComponentImplementationTable_Action(), theTypesPackage.getActionDT(), "action", "ENTER", 1, 1, ComponentImplementationTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Here isMandatory reads as "true" while unset. The same data type defaults to "false" on
		// AttributeImplementation and MethodArgumentImplementation.
		initEAttribute(getComponentImplementationTable_IsMandatory(), theTypesPackage.getIsMandatoryDT(), "isMandatory", "true", 0, 1, ComponentImplementationTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComponentImplementationTable_AdditionalInstructions(), theTypesPackage.getAdditionalInstructionsDT(), "additionalInstructions", null, 0, 1, ComponentImplementationTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComponentImplementationTable_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, ComponentImplementationTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getComponentImplementationTable_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, ComponentImplementationTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// id is initialised before indexHookExpression, matching their positions 12 and 13.
		initEAttribute(getComponentImplementationTable_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, ComponentImplementationTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An optional hook with no default, the last feature of the class.
		initEAttribute(getComponentImplementationTable_IndexHookExpression(), theTypesPackage.getExpressionDT(), "indexHookExpression", null, 0, 1, ComponentImplementationTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(componentImplementationTableDetailEClass, ComponentImplementationTableDetail.class, "ComponentImplementationTableDetail", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// column is required here, though it is optional on AttributeImplementation.
		initEReference(getComponentImplementationTableDetail_Column(), theTablePackage.getColumnRefDT(), null, "column", null, 1, 1, ComponentImplementationTableDetail.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// toComponentImplementationTable, toColumn and toValue are all optional.
		initEReference(getComponentImplementationTableDetail_ToComponentImplementationTable(), this.getComponentImplementationTableRefDT(), null, "toComponentImplementationTable", null, 0, 1, ComponentImplementationTableDetail.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// toColumn reuses ColumnRefDT, the type of column at 0.
		initEReference(getComponentImplementationTableDetail_ToColumn(), theTablePackage.getColumnRefDT(), null, "toColumn", null, 0, 1, ComponentImplementationTableDetail.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComponentImplementationTableDetail_ToValue(), theTypesPackage.getValueDT(), "toValue", null, 0, 1, ComponentImplementationTableDetail.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComponentImplementationTableDetail_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, ComponentImplementationTableDetail.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComponentImplementationTableDetail_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, ComponentImplementationTableDetail.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getComponentImplementationTableDetail_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, ComponentImplementationTableDetail.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComponentImplementationTableDetail_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, ComponentImplementationTableDetail.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(componentImplementationTableRefDTEClass, ComponentImplementationTableRefDT.class, "ComponentImplementationTableRefDT", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getComponentImplementationTableRefDT_Value(), theTypesPackage.getNameDT(), "value", null, 0, 1, ComponentImplementationTableRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getComponentImplementationTableRefDT_Idref(), this.getComponentImplementationTable(), null, "idref", null, 0, 1, ComponentImplementationTableRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(methodArgumentImplementationEClass, MethodArgumentImplementation.class, "MethodArgumentImplementation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A required name.
		initEAttribute(getMethodArgumentImplementation_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, MethodArgumentImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An optional link to the defined method argument through MethodArgumentRefDT.
		initEReference(getMethodArgumentImplementation_MethodArgument(), theBusinessinterfacedefinitionPackage.getMethodArgumentRefDT(), null, "methodArgument", null, 0, 1, MethodArgumentImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMethodArgumentImplementation_AttributeImplementation(), this.getAttributeImplementationRefDT(), null, "attributeImplementation", null, 0, 1, MethodArgumentImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMethodArgumentImplementation_ProcedureArgument(), theModulePackage.getProcedureArgumentRefDT(), null, "procedureArgument", null, 0, 1, MethodArgumentImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This position is optional with no default, unlike the "1" default on the relationship
		// and table classes.
		initEAttribute(getMethodArgumentImplementation_Position(), theTypesPackage.getPositionDT(), "position", null, 0, 1, MethodArgumentImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMethodArgumentImplementation_Datatype(), theDatatypePackage.getDatatypeRefDT(), null, "datatype", null, 0, 1, MethodArgumentImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// scope reads as "unknown" while unset.
		initEAttribute(getMethodArgumentImplementation_Scope(), theTypesPackage.getScopeDT(), "scope", "unknown", 0, 1, MethodArgumentImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMethodArgumentImplementation_DefaultValue(), theTypesPackage.getValueDT(), "defaultValue", null, 0, 1, MethodArgumentImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Defaults to "false" here, as on AttributeImplementation.
		initEAttribute(getMethodArgumentImplementation_IsMandatory(), theTypesPackage.getIsMandatoryDT(), "isMandatory", "false", 0, 1, MethodArgumentImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMethodArgumentImplementation_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, MethodArgumentImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMethodArgumentImplementation_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, MethodArgumentImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMethodArgumentImplementation_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, MethodArgumentImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMethodArgumentImplementation_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, MethodArgumentImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(methodImplementationEClass, MethodImplementation.class, "MethodImplementation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A required name. Apart from processingOrder, every other feature of MethodImplementation
		// is optional.
		initEAttribute(getMethodImplementation_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, MethodImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// method and event are both optional, and nothing here requires either one.
		initEReference(getMethodImplementation_Method(), theBusinessinterfacedefinitionPackage.getMethodRefDT(), null, "method", null, 0, 1, MethodImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMethodImplementation_Event(), theBusinessinterfacedefinitionPackage.getEventRefDT(), null, "event", null, 0, 1, MethodImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// module and procedure both come from the module package.
		initEReference(getMethodImplementation_Module(), theModulePackage.getModuleRefDT(), null, "module", null, 0, 1, MethodImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMethodImplementation_Procedure(), theModulePackage.getProcedureRefDT(), null, "procedure", null, 0, 1, MethodImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// module and procedure, and implementationModule and implementationProcedure, share the
		// same RefDT types but are separate features.
		initEReference(getMethodImplementation_ImplementationModule(), theModulePackage.getModuleRefDT(), null, "implementationModule", null, 0, 1, MethodImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMethodImplementation_ImplementationProcedure(), theModulePackage.getProcedureRefDT(), null, "implementationProcedure", null, 0, 1, MethodImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An optional link to another business interface implementation through
		// BusinessInterfaceImplementationRefDT.
		initEReference(getMethodImplementation_AlternativeBusinessInterfaceImplementation(), this.getBusinessInterfaceImplementationRefDT(), null, "alternativeBusinessInterfaceImplementation", null, 0, 1, MethodImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// processingOrder is required and reads as "topDown" while unset.
		initEAttribute(getMethodImplementation_ProcessingOrder(), theTypesPackage.getProcessingOrderDT(), "processingOrder", "topDown", 1, 1, MethodImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMethodImplementation_BeforeExecuteHookExpression(), theTypesPackage.getExpressionDT(), "beforeExecuteHookExpression", null, 0, 1, MethodImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMethodImplementation_OnExecuteHookExpression(), theTypesPackage.getExpressionDT(), "onExecuteHookExpression", null, 0, 1, MethodImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMethodImplementation_AfterExecuteHookExpression(), theTypesPackage.getExpressionDT(), "afterExecuteHookExpression", null, 0, 1, MethodImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMethodImplementation_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, MethodImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Argument implementations are owned by their method in an ordered list.
		initEReference(getMethodImplementation_MethodArgumentImplementation(), this.getMethodArgumentImplementation(), null, "methodArgumentImplementation", null, 0, -1, MethodImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMethodImplementation_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, MethodImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMethodImplementation_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, MethodImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMethodImplementation_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, MethodImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(relationshipImplementationEClass, RelationshipImplementation.class, "RelationshipImplementation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A required name.
		initEAttribute(getRelationshipImplementation_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, RelationshipImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An optional link to the defined relationship.
		initEReference(getRelationshipImplementation_Relationship(), theBusinessinterfacedefinitionPackage.getRelationshipRefDT(), null, "relationship", null, 0, 1, RelationshipImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelationshipImplementation_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, RelationshipImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A containment list of the attribute pairs of this relationship.
		initEReference(getRelationshipImplementation_RelationshipImplementationAttribute(), this.getRelationshipImplementationAttribute(), null, "relationshipImplementationAttribute", null, 0, -1, RelationshipImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An optional RefDT link to a business interface implementation; the next line adds one to
		// a component implementation.
		initEReference(getRelationshipImplementation_ToBusinessInterfaceImplementation(), this.getBusinessInterfaceImplementationRefDT(), null, "toBusinessInterfaceImplementation", null, 0, 1, RelationshipImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRelationshipImplementation_ToComponentImplementation(), this.getComponentImplementationRefDT(), null, "toComponentImplementation", null, 0, 1, RelationshipImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unlike the other links to component implementations, this holds a whole
		// ComponentImplementation by containment instead of going through a RefDT. Adding an
		// object here removes it from any container it was in before.
		initEReference(getRelationshipImplementation_ComponentImplementation(), this.getComponentImplementation(), null, "componentImplementation", null, 0, 1, RelationshipImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelationshipImplementation_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, RelationshipImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRelationshipImplementation_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, RelationshipImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelationshipImplementation_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, RelationshipImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(relationshipImplementationAttributeEClass, RelationshipImplementationAttribute.class, "RelationshipImplementationAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// from and to are both required, and both point to attribute implementations through RefDT
		// objects.
		initEReference(getRelationshipImplementationAttribute_From(), this.getAttributeImplementationRefDT(), null, "from", null, 1, 1, RelationshipImplementationAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRelationshipImplementationAttribute_To(), this.getAttributeImplementationRefDT(), null, "to", null, 1, 1, RelationshipImplementationAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelationshipImplementationAttribute_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, RelationshipImplementationAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelationshipImplementationAttribute_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, RelationshipImplementationAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRelationshipImplementationAttribute_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, RelationshipImplementationAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelationshipImplementationAttribute_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, RelationshipImplementationAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(relationshipImplementationRefDTEClass, RelationshipImplementationRefDT.class, "RelationshipImplementationRefDT", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRelationshipImplementationRefDT_Value(), theTypesPackage.getNameDT(), "value", null, 0, 1, RelationshipImplementationRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRelationshipImplementationRefDT_Idref(), this.getRelationshipImplementation(), null, "idref", null, 0, 1, RelationshipImplementationRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		

		// Creates the resource that holds this package under its namespace URI, so references to
		// its classes can be written using that URI.
		createResource("http://www.calravio.com/businessinterface/repository/businessinterfaceimplementation");

		

		// Annotations come last because they attach to features that must already exist.
		createExtendedMetaDataAnnotations();
	}

	

	/**
	 * Records the XML mapping as ExtendedMetaData annotations. When resources are read or written
	 * with extended metadata, these names decide the element and attribute names in the file, not
	 * the feature names. Changing one stops existing documents from loading into that feature.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// This source string is the key under which EMF looks up ExtendedMetaData annotations, so
		// it must stay exactly as written.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";		
		// "elementOnly" means instances are elements whose content is child elements only, with no
		// text of their own.
		addAnnotation
		  (attributeImplementationEClass, 
		   source, 
		   new String[] {
			 "name", "AttributeImplementation",
			 "kind", "elementOnly"
		   });	
		// Each annotation's target comes from a getter, so a wrong getter index here would attach
		// the XML name to a different feature.
		addAnnotation
		  (getAttributeImplementation_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "name"
		   });	
		addAnnotation
		  (getAttributeImplementation_Attribute(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "attribute"
		   });	
		// type is written as a child element, and its text is converted using AttributeImplTypeDT.
		addAnnotation
		  (getAttributeImplementation_Type(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "type"
		   });
		addAnnotation
		  (getAttributeImplementation_Datatype(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "datatype"
		   });	
		addAnnotation
		  (getAttributeImplementation_IsIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "isIdentifier"
		   });	
		addAnnotation
		  (getAttributeImplementation_IsMandatory(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "isMandatory"
		   });	
		addAnnotation
		  (getAttributeImplementation_IsReadOnly(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "isReadOnly"
		   });	
		// Each hook expression is its own child element, named after its feature.
		addAnnotation
		  (getAttributeImplementation_BeforeGetHookExpression(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "beforeGetHookExpression"
		   });	
		addAnnotation
		  (getAttributeImplementation_ConversionGetHookExpression(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "conversionGetHookExpression"
		   });	
		addAnnotation
		  (getAttributeImplementation_AfterGetHookExpression(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "afterGetHookExpression"
		   });	
		addAnnotation
		  (getAttributeImplementation_BeforeSetHookExpression(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "beforeSetHookExpression"
		   });	
		addAnnotation
		  (getAttributeImplementation_OnSetHookExpression(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "onSetHookExpression"
		   });	
		addAnnotation
		  (getAttributeImplementation_ConversionSetHookExpression(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "conversionSetHookExpression"
		   });	
		addAnnotation
		  (getAttributeImplementation_AfterSetHookExpression(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "afterSetHookExpression"
		   });	
		addAnnotation
		  (getAttributeImplementation_DefaultValueHookExpression(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "defaultValueHookExpression"
		   });	
		addAnnotation
		  (getAttributeImplementation_DefaultValue(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "defaultValue"
		   });	
		addAnnotation
		  (getAttributeImplementation_ComponentImplementationTable(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "componentImplementationTable"
		   });	
		addAnnotation
		  (getAttributeImplementation_Column(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "column"
		   });	
		addAnnotation
		  (getAttributeImplementation_InteractionPoint(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "interactionPoint"
		   });	
		addAnnotation
		  (getAttributeImplementation_Association(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "association"
		   });	
		addAnnotation
		  (getAttributeImplementation_AttributeFromAssociation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "attributeFromAssociation"
		   });	
		// Annotated here, after attributeFromAssociation, following the same order as
		// initialisation.
		addAnnotation
		  (getAttributeImplementation_OnGetHookExpression(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "onGetHookExpression"
		   });	
		addAnnotation
		  (getAttributeImplementation_AdditionalInstructions(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "additionalInstructions"
		   });	
		addAnnotation
		  (getAttributeImplementation_Documentation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "documentation"
		   });	
		// References to whole model objects take the class name with a capital letter, as in
		// "AttributeImplementationRelationship" and "Version". Plain values and RefDT links use
		// lower camel case. Files depend on these exact spellings.
		addAnnotation
		  (getAttributeImplementation_AttributeImplementationRelationship(),
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AttributeImplementationRelationship"
		   });	
		addAnnotation
		  (getAttributeImplementation_VersionID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "versionID"
		   });	
		addAnnotation
		  (getAttributeImplementation_Version(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Version"
		   });	
		// id is written as an XML attribute on the element, not as a child element; the same holds
		// for every id below.
		addAnnotation
		  (getAttributeImplementation_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });	
		// RefDT classes are "simple": the element holds the name as text and carries idref as an
		// XML attribute.
		addAnnotation
		  (attributeImplementationRefDTEClass, 
		   source, 
		   new String[] {
			 "name", "attributeImplementationRefDT",
			 "kind", "simple"
		   });	
		// ":0" names the text content of the element itself, so value is read from the element's
		// text, not from a child element.
		addAnnotation
		  (getAttributeImplementationRefDT_Value(), 
		   source, 
		   new String[] {
			 "name", ":0",
			 "kind", "simple"
		   });	
		addAnnotation
		  (getAttributeImplementationRefDT_Idref(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "idref"
		   });	
		// This element name matches the capitalised list element that AttributeImplementation uses
		// for its attributeImplementationRelationship entries.
		addAnnotation
		  (attributeImplementationRelationshipEClass, 
		   source, 
		   new String[] {
			 "name", "AttributeImplementationRelationship",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getAttributeImplementationRelationship_Position(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "position"
		   });	
		// componentImplementation is a RefDT link, so its element uses lower camel case.
		addAnnotation
		  (getAttributeImplementationRelationship_ComponentImplementation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "componentImplementation"
		   });	
		addAnnotation
		  (getAttributeImplementationRelationship_AttributeImplementation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "attributeImplementation"
		   });	
		addAnnotation
		  (getAttributeImplementationRelationship_Documentation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "documentation"
		   });	
		addAnnotation
		  (getAttributeImplementationRelationship_VersionID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "versionID"
		   });	
		addAnnotation
		  (getAttributeImplementationRelationship_Version(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Version"
		   });	
		addAnnotation
		  (getAttributeImplementationRelationship_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });	
		// The class element name for BusinessInterfaceImplementation. Its inherited features use
		// the XML names given on ComponentImplementation below.
		addAnnotation
		  (businessInterfaceImplementationEClass, 
		   source, 
		   new String[] {
			 "name", "BusinessInterfaceImplementation",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getBusinessInterfaceImplementation_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "name"
		   });	
		addAnnotation
		  (getBusinessInterfaceImplementation_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "description"
		   });	
		addAnnotation
		  (getBusinessInterfaceImplementation_Application(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "application"
		   });	
		addAnnotation
		  (getBusinessInterfaceImplementation_Visibility(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "visibility"
		   });	
		addAnnotation
		  (getBusinessInterfaceImplementation_IncludeHookExpression(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "includeHookExpression"
		   });	
		addAnnotation
		  (getBusinessInterfaceImplementation_Base(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "base"
		   });	
		addAnnotation
		  (getBusinessInterfaceImplementation_Status(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "status"
		   });	
		addAnnotation
		  (getBusinessInterfaceImplementation_VersionOfBid(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "versionOfBid"
		   });	
		addAnnotation
		  (getBusinessInterfaceImplementation_RemoveLeadingSpaces(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "removeLeadingSpaces"
		   });	
		// schemaVersion is the only feature apart from id that is written as an XML attribute
		// rather than a child element.
		addAnnotation
		  (getBusinessInterfaceImplementation_SchemaVersion(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "schemaVersion"
		   });	
		// RefDT class element names start in lower case, unlike the elementOnly classes.
		addAnnotation
		  (businessInterfaceImplementationRefDTEClass, 
		   source, 
		   new String[] {
			 "name", "businessInterfaceImplementationRefDT",
			 "kind", "simple"
		   });	
		addAnnotation
		  (getBusinessInterfaceImplementationRefDT_Value(), 
		   source, 
		   new String[] {
			 "name", ":0",
			 "kind", "simple"
		   });	
		addAnnotation
		  (getBusinessInterfaceImplementationRefDT_Idref(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "idref"
		   });	
		addAnnotation
		  (componentImplementationEClass, 
		   source, 
		   new String[] {
			 "name", "ComponentImplementation",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getComponentImplementation_BusinessInterfaceDefinition(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "businessInterfaceDefinition"
		   });	
		addAnnotation
		  (getComponentImplementation_Component(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "component"
		   });	
		addAnnotation
		  (getComponentImplementation_ImplementationIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "implementationIdentifier"
		   });	
		addAnnotation
		  (getComponentImplementation_ComponentFilterHookExpression(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "componentFilterHookExpression"
		   });	
		addAnnotation
		  (getComponentImplementation_Documentation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "documentation"
		   });	
		// The four list references are named after their element classes with a capital letter,
		// while the single-valued links above are in lower case.
		addAnnotation
		  (getComponentImplementation_ComponentImplementationTable(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ComponentImplementationTable"
		   });	
		addAnnotation
		  (getComponentImplementation_AttributeImplementation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AttributeImplementation"
		   });	
		addAnnotation
		  (getComponentImplementation_RelationshipImplementation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "RelationshipImplementation"
		   });	
		addAnnotation
		  (getComponentImplementation_MethodImplementation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MethodImplementation"
		   });	
		addAnnotation
		  (getComponentImplementation_VersionID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "versionID"
		   });	
		addAnnotation
		  (getComponentImplementation_Version(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Version"
		   });	
		addAnnotation
		  (getComponentImplementation_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });	
		addAnnotation
		  (componentImplementationRefDTEClass, 
		   source, 
		   new String[] {
			 "name", "componentImplementationRefDT",
			 "kind", "simple"
		   });	
		addAnnotation
		  (getComponentImplementationRefDT_Value(), 
		   source, 
		   new String[] {
			 "name", ":0",
			 "kind", "simple"
		   });	
		addAnnotation
		  (getComponentImplementationRefDT_Idref(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "idref"
		   });	
		addAnnotation
		  (componentImplementationTableEClass, 
		   source, 
		   new String[] {
			 "name", "ComponentImplementationTable",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getComponentImplementationTable_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "name"
		   });	
		addAnnotation
		  (getComponentImplementationTable_Table(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "table"
		   });	
		addAnnotation
		  (getComponentImplementationTable_Position(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "position"
		   });	
		addAnnotation
		  (getComponentImplementationTable_IsRootTable(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "isRootTable"
		   });	
		addAnnotation
		  (getComponentImplementationTable_IsReferentialIntegrityTable(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "isReferentialIntegrityTable"
		   });	
		addAnnotation
		  (getComponentImplementationTable_Documentation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "documentation"
		   });	
		// Each detail is written as a "ComponentImplementationTableDetail" child element of its
		// table element.
		addAnnotation
		  (getComponentImplementationTable_ComponentImplementationTableDetail(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ComponentImplementationTableDetail"
		   });	
		addAnnotation
		  (getComponentImplementationTable_Action(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "action"
		   });	
		addAnnotation
		  (getComponentImplementationTable_IsMandatory(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "isMandatory"
		   });	
		addAnnotation
		  (getComponentImplementationTable_AdditionalInstructions(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "additionalInstructions"
		   });	
		addAnnotation
		  (getComponentImplementationTable_VersionID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "versionID"
		   });	
		addAnnotation
		  (getComponentImplementationTable_Version(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Version"
		   });	
		addAnnotation
		  (getComponentImplementationTable_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });	
		// indexHookExpression is annotated after id, matching its position 13.
		addAnnotation
		  (getComponentImplementationTable_IndexHookExpression(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "indexHookExpression"
		   });	
		addAnnotation
		  (componentImplementationTableDetailEClass, 
		   source, 
		   new String[] {
			 "name", "ComponentImplementationTableDetail",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getComponentImplementationTableDetail_Column(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "column"
		   });	
		addAnnotation
		  (getComponentImplementationTableDetail_ToComponentImplementationTable(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "toComponentImplementationTable"
		   });	
		addAnnotation
		  (getComponentImplementationTableDetail_ToColumn(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "toColumn"
		   });	
		addAnnotation
		  (getComponentImplementationTableDetail_ToValue(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "toValue"
		   });	
		addAnnotation
		  (getComponentImplementationTableDetail_Documentation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "documentation"
		   });	
		addAnnotation
		  (getComponentImplementationTableDetail_VersionID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "versionID"
		   });	
		addAnnotation
		  (getComponentImplementationTableDetail_Version(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Version"
		   });	
		addAnnotation
		  (getComponentImplementationTableDetail_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });	
		addAnnotation
		  (componentImplementationTableRefDTEClass, 
		   source, 
		   new String[] {
			 "name", "componentImplementationTableRefDT",
			 "kind", "simple"
		   });	
		addAnnotation
		  (getComponentImplementationTableRefDT_Value(), 
		   source, 
		   new String[] {
			 "name", ":0",
			 "kind", "simple"
		   });	
		addAnnotation
		  (getComponentImplementationTableRefDT_Idref(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "idref"
		   });	
		addAnnotation
		  (methodArgumentImplementationEClass, 
		   source, 
		   new String[] {
			 "name", "MethodArgumentImplementation",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getMethodArgumentImplementation_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "name"
		   });	
		addAnnotation
		  (getMethodArgumentImplementation_MethodArgument(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "methodArgument"
		   });	
		addAnnotation
		  (getMethodArgumentImplementation_AttributeImplementation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "attributeImplementation"
		   });	
		addAnnotation
		  (getMethodArgumentImplementation_ProcedureArgument(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "procedureArgument"
		   });	
		// This position element may be absent, since the feature has no default and lower bound 0.
		addAnnotation
		  (getMethodArgumentImplementation_Position(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "position"
		   });	
		addAnnotation
		  (getMethodArgumentImplementation_Datatype(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "datatype"
		   });	
		addAnnotation
		  (getMethodArgumentImplementation_Scope(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "scope"
		   });	
		addAnnotation
		  (getMethodArgumentImplementation_DefaultValue(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "defaultValue"
		   });	
		addAnnotation
		  (getMethodArgumentImplementation_IsMandatory(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "isMandatory"
		   });	
		addAnnotation
		  (getMethodArgumentImplementation_Documentation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "documentation"
		   });	
		addAnnotation
		  (getMethodArgumentImplementation_VersionID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "versionID"
		   });	
		addAnnotation
		  (getMethodArgumentImplementation_Version(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Version"
		   });	
		addAnnotation
		  (getMethodArgumentImplementation_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });	
		addAnnotation
		  (methodImplementationEClass, 
		   source, 
		   new String[] {
			 "name", "MethodImplementation",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getMethodImplementation_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "name"
		   });	
		addAnnotation
		  (getMethodImplementation_Method(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "method"
		   });	
		addAnnotation
		  (getMethodImplementation_Event(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "event"
		   });	
		addAnnotation
		  (getMethodImplementation_Module(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "module"
		   });	
		addAnnotation
		  (getMethodImplementation_Procedure(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "procedure"
		   });	
		addAnnotation
		  (getMethodImplementation_ImplementationModule(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "implementationModule"
		   });	
		addAnnotation
		  (getMethodImplementation_ImplementationProcedure(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "implementationProcedure"
		   });	
		addAnnotation
		  (getMethodImplementation_AlternativeBusinessInterfaceImplementation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "alternativeBusinessInterfaceImplementation"
		   });	
		addAnnotation
		  (getMethodImplementation_ProcessingOrder(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "processingOrder"
		   });	
		addAnnotation
		  (getMethodImplementation_BeforeExecuteHookExpression(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "beforeExecuteHookExpression"
		   });	
		addAnnotation
		  (getMethodImplementation_OnExecuteHookExpression(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "onExecuteHookExpression"
		   });	
		addAnnotation
		  (getMethodImplementation_AfterExecuteHookExpression(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "afterExecuteHookExpression"
		   });	
		addAnnotation
		  (getMethodImplementation_Documentation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "documentation"
		   });	
		// The argument list uses the capitalised class name as its element name.
		addAnnotation
		  (getMethodImplementation_MethodArgumentImplementation(),
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MethodArgumentImplementation"
		   });	
		addAnnotation
		  (getMethodImplementation_VersionID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "versionID"
		   });	
		addAnnotation
		  (getMethodImplementation_Version(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Version"
		   });	
		addAnnotation
		  (getMethodImplementation_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });	
		addAnnotation
		  (relationshipImplementationEClass, 
		   source, 
		   new String[] {
			 "name", "RelationshipImplementation",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getRelationshipImplementation_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "name"
		   });	
		addAnnotation
		  (getRelationshipImplementation_Relationship(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "relationship"
		   });	
		addAnnotation
		  (getRelationshipImplementation_Documentation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "documentation"
		   });	
		addAnnotation
		  (getRelationshipImplementation_RelationshipImplementationAttribute(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "RelationshipImplementationAttribute"
		   });	
		addAnnotation
		  (getRelationshipImplementation_ToBusinessInterfaceImplementation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "toBusinessInterfaceImplementation"
		   });	
		addAnnotation
		  (getRelationshipImplementation_ToComponentImplementation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "toComponentImplementation"
		   });	
		// The contained ComponentImplementation is written with a capitalised element name, unlike
		// the RefDT link toComponentImplementation just above it.
		addAnnotation
		  (getRelationshipImplementation_ComponentImplementation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ComponentImplementation"
		   });	
		addAnnotation
		  (getRelationshipImplementation_VersionID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "versionID"
		   });	
		addAnnotation
		  (getRelationshipImplementation_Version(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Version"
		   });	
		addAnnotation
		  (getRelationshipImplementation_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });	
		addAnnotation
		  (relationshipImplementationAttributeEClass, 
		   source, 
		   new String[] {
			 "name", "RelationshipImplementationAttribute",
			 "kind", "elementOnly"
		   });	
		// from and to are both RefDT links, written as lower-case elements.
		addAnnotation
		  (getRelationshipImplementationAttribute_From(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "from"
		   });	
		addAnnotation
		  (getRelationshipImplementationAttribute_To(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "to"
		   });	
		addAnnotation
		  (getRelationshipImplementationAttribute_Documentation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "documentation"
		   });	
		addAnnotation
		  (getRelationshipImplementationAttribute_VersionID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "versionID"
		   });	
		addAnnotation
		  (getRelationshipImplementationAttribute_Version(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Version"
		   });	
		addAnnotation
		  (getRelationshipImplementationAttribute_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });	
		// The last RefDT class. Like the others, it is "simple", with text content and an idref
		// attribute.
		addAnnotation
		  (relationshipImplementationRefDTEClass, 
		   source, 
		   new String[] {
			 "name", "relationshipImplementationRefDT",
			 "kind", "simple"
		   });	
		addAnnotation
		  (getRelationshipImplementationRefDT_Value(), 
		   source, 
		   new String[] {
			 "name", ":0",
			 "kind", "simple"
		   });	
		// The last annotation. RelationshipImplementationRefDT's idref is also the last feature
		// created in createPackageContents.
		addAnnotation
		  (getRelationshipImplementationRefDT_Idref(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "idref"
		   });
	}

}
