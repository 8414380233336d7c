package com.calravio.istudio.core.model.table.impl;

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
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.InteractionPoint;
import com.calravio.istudio.core.model.table.InteractionPointRefDT;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableFactory;
import com.calravio.istudio.core.model.table.TablePackage;
import com.calravio.istudio.core.model.table.TableRefDT;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;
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
public class TablePackageImpl extends EPackageImpl implements TablePackage
{
	private EClass columnEClass = null;

	private EClass columnRefDTEClass = null;

	private EClass indexEClass = null;

	private EClass indexColumnEClass = null;

	private EClass interactionPointEClass = null;

	private EClass interactionPointRefDTEClass = null;

	private EClass tableEClass = null;

	private EClass tableRefDTEClass = null;

	private EClass tableRelationshipEClass = null;

	private EClass tableRelationshipColumnEClass = null;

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
	 * @see com.calravio.istudio.core.model.table.TablePackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private TablePackageImpl()
	{
		super(eNS_URI, TableFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * This flag is for controlling the dynamic initialization of the package.
	 * A value of <code>true</code> indicates that the instance of the package
	 * has been created and initialized.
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
	 * are initialized, since one meta-model object may have references to
	 * meta-model objects in any of the other packages also defined in the
	 * tree of packages.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.Object#Object
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static TablePackage init()
	{
		if (isInited) return (TablePackage)EPackage.Registry.INSTANCE.getEPackage(TablePackage.eNS_URI);

		// Obtain or create and register package
		TablePackageImpl theTablePackage = (TablePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(TablePackage.eNS_URI) instanceof TablePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(TablePackage.eNS_URI) : new TablePackageImpl());

		isInited = true;

		// Initialize simple dependencies
		XMLTypePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		BusinessinterfaceimplementationPackageImpl theBusinessinterfaceimplementationPackage = (BusinessinterfaceimplementationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(BusinessinterfaceimplementationPackage.eNS_URI) instanceof BusinessinterfaceimplementationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(BusinessinterfaceimplementationPackage.eNS_URI) : BusinessinterfaceimplementationPackage.eINSTANCE);
		DatatypePackageImpl theDatatypePackage = (DatatypePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DatatypePackage.eNS_URI) instanceof DatatypePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DatatypePackage.eNS_URI) : DatatypePackage.eINSTANCE);
		ModulePackageImpl theModulePackage = (ModulePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ModulePackage.eNS_URI) instanceof ModulePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(ModulePackage.eNS_URI) : ModulePackage.eINSTANCE);
		BiPackageImpl theBiPackage = (BiPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(BiPackage.eNS_URI) instanceof BiPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(BiPackage.eNS_URI) : BiPackage.eINSTANCE);
		BusinessinterfacedefinitionPackageImpl theBusinessinterfacedefinitionPackage = (BusinessinterfacedefinitionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(BusinessinterfacedefinitionPackage.eNS_URI) instanceof BusinessinterfacedefinitionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(BusinessinterfacedefinitionPackage.eNS_URI) : BusinessinterfacedefinitionPackage.eINSTANCE);
		VersionPackageImpl theVersionPackage = (VersionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(VersionPackage.eNS_URI) instanceof VersionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(VersionPackage.eNS_URI) : VersionPackage.eINSTANCE);
		ApplicationPackageImpl theApplicationPackage = (ApplicationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ApplicationPackage.eNS_URI) instanceof ApplicationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(ApplicationPackage.eNS_URI) : ApplicationPackage.eINSTANCE);
		TestPackageImpl theTestPackage = (TestPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(TestPackage.eNS_URI) instanceof TestPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(TestPackage.eNS_URI) : TestPackage.eINSTANCE);
		TypesPackageImpl theTypesPackage = (TypesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(TypesPackage.eNS_URI) instanceof TypesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(TypesPackage.eNS_URI) : TypesPackage.eINSTANCE);

		// Create package meta-data objects
		theTablePackage.createPackageContents();
		theBusinessinterfaceimplementationPackage.createPackageContents();
		theDatatypePackage.createPackageContents();
		theModulePackage.createPackageContents();
		theBiPackage.createPackageContents();
		theBusinessinterfacedefinitionPackage.createPackageContents();
		theVersionPackage.createPackageContents();
		theApplicationPackage.createPackageContents();
		theTestPackage.createPackageContents();
		theTypesPackage.createPackageContents();

		// Initialize created meta-data
		theTablePackage.initializePackageContents();
		theBusinessinterfaceimplementationPackage.initializePackageContents();
		theDatatypePackage.initializePackageContents();
		theModulePackage.initializePackageContents();
		theBiPackage.initializePackageContents();
		theBusinessinterfacedefinitionPackage.initializePackageContents();
		theVersionPackage.initializePackageContents();
		theApplicationPackage.initializePackageContents();
		theTestPackage.initializePackageContents();
		theTypesPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theTablePackage.freeze();

		return theTablePackage;
	}


	public EClass getColumn()
	{
		return columnEClass;
	}

	public EAttribute getColumn_Name()
	{
		return (EAttribute)columnEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getColumn_Description()
	{
		return (EAttribute)columnEClass.getEStructuralFeatures().get(1);
	}

	public EReference getColumn_Datatype()
	{
		return (EReference)columnEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getColumn_Position()
	{
		return (EAttribute)columnEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getColumn_DefaultValue()
	{
		return (EAttribute)columnEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getColumn_IsPrimaryKey()
	{
		return (EAttribute)columnEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getColumn_IsMandatory()
	{
		return (EAttribute)columnEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getColumn_Documentation()
	{
		return (EAttribute)columnEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getColumn_VersionID()
	{
		return (EAttribute)columnEClass.getEStructuralFeatures().get(8);
	}

	public EReference getColumn_Version()
	{
		return (EReference)columnEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getColumn_Id()
	{
		return (EAttribute)columnEClass.getEStructuralFeatures().get(10);
	}

	public EClass getColumnRefDT()
	{
		return columnRefDTEClass;
	}

	public EAttribute getColumnRefDT_Value()
	{
		return (EAttribute)columnRefDTEClass.getEStructuralFeatures().get(0);
	}

	public EReference getColumnRefDT_Idref()
	{
		return (EReference)columnRefDTEClass.getEStructuralFeatures().get(1);
	}

	public EClass getIndex()
	{
		return indexEClass;
	}

	public EAttribute getIndex_Name()
	{
		return (EAttribute)indexEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getIndex_Description()
	{
		return (EAttribute)indexEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getIndex_IsUnique()
	{
		return (EAttribute)indexEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getIndex_IsPrimaryKey()
	{
		return (EAttribute)indexEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getIndex_Documentation()
	{
		return (EAttribute)indexEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getIndex_VersionID()
	{
		return (EAttribute)indexEClass.getEStructuralFeatures().get(6);
	}

	public EReference getIndex_Version()
	{
		return (EReference)indexEClass.getEStructuralFeatures().get(7);
	}

	public EReference getIndex_IndexColumn()
	{
		return (EReference)indexEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getIndex_Id()
	{
		return (EAttribute)indexEClass.getEStructuralFeatures().get(8);
	}

	public EClass getIndexColumn()
	{
		return indexColumnEClass;
	}

	public EAttribute getIndexColumn_Position()
	{
		return (EAttribute)indexColumnEClass.getEStructuralFeatures().get(0);
	}

	public EReference getIndexColumn_Column()
	{
		return (EReference)indexColumnEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getIndexColumn_SortingOrder()
	{
		return (EAttribute)indexColumnEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getIndexColumn_Documentation()
	{
		return (EAttribute)indexColumnEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getIndexColumn_VersionID()
	{
		return (EAttribute)indexColumnEClass.getEStructuralFeatures().get(4);
	}

	public EReference getIndexColumn_Version()
	{
		return (EReference)indexColumnEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getIndexColumn_Id()
	{
		return (EAttribute)indexColumnEClass.getEStructuralFeatures().get(6);
	}

	public EClass getInteractionPoint()
	{
		return interactionPointEClass;
	}

	public EAttribute getInteractionPoint_Name()
	{
		return (EAttribute)interactionPointEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getInteractionPoint_Description()
	{
		return (EAttribute)interactionPointEClass.getEStructuralFeatures().get(1);
	}

	public EReference getInteractionPoint_Datatype()
	{
		return (EReference)interactionPointEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getInteractionPoint_DefaultValue()
	{
		return (EAttribute)interactionPointEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getInteractionPoint_Action()
	{
		return (EAttribute)interactionPointEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getInteractionPoint_AdditionalInstructions()
	{
		return (EAttribute)interactionPointEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getInteractionPoint_Documentation()
	{
		return (EAttribute)interactionPointEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getInteractionPoint_VersionID()
	{
		return (EAttribute)interactionPointEClass.getEStructuralFeatures().get(7);
	}

	public EReference getInteractionPoint_Version()
	{
		return (EReference)interactionPointEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getInteractionPoint_Id()
	{
		return (EAttribute)interactionPointEClass.getEStructuralFeatures().get(9);
	}

	public EClass getInteractionPointRefDT()
	{
		return interactionPointRefDTEClass;
	}

	public EAttribute getInteractionPointRefDT_Value()
	{
		return (EAttribute)interactionPointRefDTEClass.getEStructuralFeatures().get(0);
	}

	public EReference getInteractionPointRefDT_Idref()
	{
		return (EReference)interactionPointRefDTEClass.getEStructuralFeatures().get(1);
	}

	public EClass getTable()
	{
		return tableEClass;
	}

	public EReference getTable_Application()
	{
		return (EReference)tableEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTable_Name()
	{
		return (EAttribute)tableEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTable_Description()
	{
		return (EAttribute)tableEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTable_Type()
	{
		return (EAttribute)tableEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTable_IsReadOnly()
	{
		return (EAttribute)tableEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getTable_Query()
	{
		return (EAttribute)tableEClass.getEStructuralFeatures().get(5);
	}

	public EReference getTable_Base()
	{
		return (EReference)tableEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getTable_Documentation()
	{
		return (EAttribute)tableEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getTable_VersionID()
	{
		return (EAttribute)tableEClass.getEStructuralFeatures().get(13);
	}

	public EReference getTable_Version()
	{
		return (EReference)tableEClass.getEStructuralFeatures().get(14);
	}

	public EReference getTable_Column()
	{
		return (EReference)tableEClass.getEStructuralFeatures().get(8);
	}

	public EReference getTable_TableRelationship()
	{
		return (EReference)tableEClass.getEStructuralFeatures().get(9);
	}

	public EReference getTable_Index()
	{
		return (EReference)tableEClass.getEStructuralFeatures().get(10);
	}

	public EReference getTable_InteractionPoint()
	{
		return (EReference)tableEClass.getEStructuralFeatures().get(11);
	}

	public EReference getTable_Source()
	{
		return (EReference)tableEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getTable_Id()
	{
		return (EAttribute)tableEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getTable_SchemaVersion()
	{
		return (EAttribute)tableEClass.getEStructuralFeatures().get(16);
	}

	public EClass getTableRefDT()
	{
		return tableRefDTEClass;
	}

	public EAttribute getTableRefDT_Value()
	{
		return (EAttribute)tableRefDTEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTableRefDT_Idref()
	{
		return (EReference)tableRefDTEClass.getEStructuralFeatures().get(1);
	}

	public EClass getTableRelationship()
	{
		return tableRelationshipEClass;
	}

	public EAttribute getTableRelationship_Name()
	{
		return (EAttribute)tableRelationshipEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTableRelationship_Description()
	{
		return (EAttribute)tableRelationshipEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTableRelationship_Position()
	{
		return (EAttribute)tableRelationshipEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTableRelationship_Type()
	{
		return (EAttribute)tableRelationshipEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTableRelationship_ReferentialIntegrityCheck()
	{
		return (EAttribute)tableRelationshipEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getTableRelationship_UpdateRule()
	{
		return (EAttribute)tableRelationshipEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getTableRelationship_DeleteRule()
	{
		return (EAttribute)tableRelationshipEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getTableRelationship_Documentation()
	{
		return (EAttribute)tableRelationshipEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getTableRelationship_VersionID()
	{
		return (EAttribute)tableRelationshipEClass.getEStructuralFeatures().get(11);
	}

	public EReference getTableRelationship_Version()
	{
		return (EReference)tableRelationshipEClass.getEStructuralFeatures().get(12);
	}

	public EReference getTableRelationship_TableRelationshipColumn()
	{
		return (EReference)tableRelationshipEClass.getEStructuralFeatures().get(8);
	}

	public EReference getTableRelationship_ToTable()
	{
		return (EReference)tableRelationshipEClass.getEStructuralFeatures().get(9);
	}

	public EReference getTableRelationship_Table()
	{
		return (EReference)tableRelationshipEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getTableRelationship_Id()
	{
		return (EAttribute)tableRelationshipEClass.getEStructuralFeatures().get(13);
	}

	public EClass getTableRelationshipColumn()
	{
		return tableRelationshipColumnEClass;
	}

	public EReference getTableRelationshipColumn_From()
	{
		return (EReference)tableRelationshipColumnEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTableRelationshipColumn_To()
	{
		return (EReference)tableRelationshipColumnEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTableRelationshipColumn_Documentation()
	{
		return (EAttribute)tableRelationshipColumnEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTableRelationshipColumn_VersionID()
	{
		return (EAttribute)tableRelationshipColumnEClass.getEStructuralFeatures().get(3);
	}

	public EReference getTableRelationshipColumn_Version()
	{
		return (EReference)tableRelationshipColumnEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getTableRelationshipColumn_Id()
	{
		return (EAttribute)tableRelationshipColumnEClass.getEStructuralFeatures().get(5);
	}

	public TableFactory getTableFactory()
	{
		return (TableFactory)getEFactoryInstance();
	}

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

		// Create classes and their features
		columnEClass = createEClass(COLUMN);
		createEAttribute(columnEClass, COLUMN__NAME);
		createEAttribute(columnEClass, COLUMN__DESCRIPTION);
		createEReference(columnEClass, COLUMN__DATATYPE);
		createEAttribute(columnEClass, COLUMN__POSITION);
		createEAttribute(columnEClass, COLUMN__DEFAULT_VALUE);
		createEAttribute(columnEClass, COLUMN__IS_PRIMARY_KEY);
		createEAttribute(columnEClass, COLUMN__IS_MANDATORY);
		createEAttribute(columnEClass, COLUMN__DOCUMENTATION);
		createEAttribute(columnEClass, COLUMN__VERSION_ID);
		createEReference(columnEClass, COLUMN__VERSION);
		createEAttribute(columnEClass, COLUMN__ID);

		columnRefDTEClass = createEClass(COLUMN_REF_DT);
		createEAttribute(columnRefDTEClass, COLUMN_REF_DT__VALUE);
		createEReference(columnRefDTEClass, COLUMN_REF_DT__IDREF);

		indexEClass = createEClass(INDEX);
		createEAttribute(indexEClass, INDEX__NAME);
		createEAttribute(indexEClass, INDEX__DESCRIPTION);
		createEAttribute(indexEClass, INDEX__IS_UNIQUE);
		createEAttribute(indexEClass, INDEX__IS_PRIMARY_KEY);
		createEAttribute(indexEClass, INDEX__DOCUMENTATION);
		createEReference(indexEClass, INDEX__INDEX_COLUMN);
		createEAttribute(indexEClass, INDEX__VERSION_ID);
		createEReference(indexEClass, INDEX__VERSION);
		createEAttribute(indexEClass, INDEX__ID);

		indexColumnEClass = createEClass(INDEX_COLUMN);
		createEAttribute(indexColumnEClass, INDEX_COLUMN__POSITION);
		createEReference(indexColumnEClass, INDEX_COLUMN__COLUMN);
		createEAttribute(indexColumnEClass, INDEX_COLUMN__SORTING_ORDER);
		createEAttribute(indexColumnEClass, INDEX_COLUMN__DOCUMENTATION);
		createEAttribute(indexColumnEClass, INDEX_COLUMN__VERSION_ID);
		createEReference(indexColumnEClass, INDEX_COLUMN__VERSION);
		createEAttribute(indexColumnEClass, INDEX_COLUMN__ID);

		interactionPointEClass = createEClass(INTERACTION_POINT);
		createEAttribute(interactionPointEClass, INTERACTION_POINT__NAME);
		createEAttribute(interactionPointEClass, INTERACTION_POINT__DESCRIPTION);
		createEReference(interactionPointEClass, INTERACTION_POINT__DATATYPE);
		createEAttribute(interactionPointEClass, INTERACTION_POINT__DEFAULT_VALUE);
		createEAttribute(interactionPointEClass, INTERACTION_POINT__ACTION);
		createEAttribute(interactionPointEClass, INTERACTION_POINT__ADDITIONAL_INSTRUCTIONS);
		createEAttribute(interactionPointEClass, INTERACTION_POINT__DOCUMENTATION);
		createEAttribute(interactionPointEClass, INTERACTION_POINT__VERSION_ID);
		createEReference(interactionPointEClass, INTERACTION_POINT__VERSION);
		createEAttribute(interactionPointEClass, INTERACTION_POINT__ID);

		interactionPointRefDTEClass = createEClass(INTERACTION_POINT_REF_DT);
		createEAttribute(interactionPointRefDTEClass, INTERACTION_POINT_REF_DT__VALUE);
		createEReference(interactionPointRefDTEClass, INTERACTION_POINT_REF_DT__IDREF);

		tableEClass = createEClass(TABLE);
		createEReference(tableEClass, TABLE__APPLICATION);
		createEAttribute(tableEClass, TABLE__NAME);
		createEAttribute(tableEClass, TABLE__DESCRIPTION);
		createEAttribute(tableEClass, TABLE__TYPE);
		createEAttribute(tableEClass, TABLE__IS_READ_ONLY);
		createEAttribute(tableEClass, TABLE__QUERY);
		createEReference(tableEClass, TABLE__BASE);
		createEAttribute(tableEClass, TABLE__DOCUMENTATION);
		createEReference(tableEClass, TABLE__COLUMN);
		createEReference(tableEClass, TABLE__TABLE_RELATIONSHIP);
		createEReference(tableEClass, TABLE__INDEX);
		createEReference(tableEClass, TABLE__INTERACTION_POINT);
		createEReference(tableEClass, TABLE__SOURCE);
		createEAttribute(tableEClass, TABLE__VERSION_ID);
		createEReference(tableEClass, TABLE__VERSION);
		createEAttribute(tableEClass, TABLE__ID);
		createEAttribute(tableEClass, TABLE__SCHEMA_VERSION);

		tableRefDTEClass = createEClass(TABLE_REF_DT);
		createEAttribute(tableRefDTEClass, TABLE_REF_DT__VALUE);
		createEReference(tableRefDTEClass, TABLE_REF_DT__IDREF);

		tableRelationshipEClass = createEClass(TABLE_RELATIONSHIP);
		createEAttribute(tableRelationshipEClass, TABLE_RELATIONSHIP__NAME);
		createEAttribute(tableRelationshipEClass, TABLE_RELATIONSHIP__DESCRIPTION);
		createEAttribute(tableRelationshipEClass, TABLE_RELATIONSHIP__POSITION);
		createEAttribute(tableRelationshipEClass, TABLE_RELATIONSHIP__TYPE);
		createEAttribute(tableRelationshipEClass, TABLE_RELATIONSHIP__REFERENTIAL_INTEGRITY_CHECK);
		createEAttribute(tableRelationshipEClass, TABLE_RELATIONSHIP__UPDATE_RULE);
		createEAttribute(tableRelationshipEClass, TABLE_RELATIONSHIP__DELETE_RULE);
		createEAttribute(tableRelationshipEClass, TABLE_RELATIONSHIP__DOCUMENTATION);
		createEReference(tableRelationshipEClass, TABLE_RELATIONSHIP__TABLE_RELATIONSHIP_COLUMN);
		createEReference(tableRelationshipEClass, TABLE_RELATIONSHIP__TO_TABLE);
		createEReference(tableRelationshipEClass, TABLE_RELATIONSHIP__TABLE);
		createEAttribute(tableRelationshipEClass, TABLE_RELATIONSHIP__VERSION_ID);
		createEReference(tableRelationshipEClass, TABLE_RELATIONSHIP__VERSION);
		createEAttribute(tableRelationshipEClass, TABLE_RELATIONSHIP__ID);

		tableRelationshipColumnEClass = createEClass(TABLE_RELATIONSHIP_COLUMN);
		createEReference(tableRelationshipColumnEClass, TABLE_RELATIONSHIP_COLUMN__FROM);
		createEReference(tableRelationshipColumnEClass, TABLE_RELATIONSHIP_COLUMN__TO);
		createEAttribute(tableRelationshipColumnEClass, TABLE_RELATIONSHIP_COLUMN__DOCUMENTATION);
		createEAttribute(tableRelationshipColumnEClass, TABLE_RELATIONSHIP_COLUMN__VERSION_ID);
		createEReference(tableRelationshipColumnEClass, TABLE_RELATIONSHIP_COLUMN__VERSION);
		createEAttribute(tableRelationshipColumnEClass, TABLE_RELATIONSHIP_COLUMN__ID);
	}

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
		TypesPackage theTypesPackage = (TypesPackage)EPackage.Registry.INSTANCE.getEPackage(TypesPackage.eNS_URI);
		DatatypePackage theDatatypePackage = (DatatypePackage)EPackage.Registry.INSTANCE.getEPackage(DatatypePackage.eNS_URI);
		VersionPackage theVersionPackage = (VersionPackage)EPackage.Registry.INSTANCE.getEPackage(VersionPackage.eNS_URI);
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
		ApplicationPackage theApplicationPackage = (ApplicationPackage)EPackage.Registry.INSTANCE.getEPackage(ApplicationPackage.eNS_URI);
		ModulePackage theModulePackage = (ModulePackage)EPackage.Registry.INSTANCE.getEPackage(ModulePackage.eNS_URI);

		// Initialize classes and features; add operations and parameters
		initEClass(columnEClass, Column.class, "Column", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getColumn_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumn_Description(), theTypesPackage.getDescriptionDT(), "description", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getColumn_Datatype(), theDatatypePackage.getDatatypeRefDT(), null, "datatype", null, 1, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumn_Position(), theTypesPackage.getPositionDT(), "position", null, 1, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumn_DefaultValue(), theTypesPackage.getValueDT(), "defaultValue", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumn_IsPrimaryKey(), theTypesPackage.getIsPrimaryKeyDT(), "isPrimaryKey", "false", 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumn_IsMandatory(), theTypesPackage.getIsMandatoryDT(), "isMandatory", "false", 1, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumn_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumn_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getColumn_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumn_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(columnRefDTEClass, ColumnRefDT.class, "ColumnRefDT", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getColumnRefDT_Value(), theTypesPackage.getNameDT(), "value", null, 0, 1, ColumnRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getColumnRefDT_Idref(), getColumn(), null, "idref", null, 0, 1, ColumnRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(indexEClass, Index.class, "Index", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIndex_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, Index.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndex_Description(), theTypesPackage.getDescriptionDT(), "description", null, 0, 1, Index.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndex_IsUnique(), theTypesPackage.getIsUniqueDT(), "isUnique", "false", 1, 1, Index.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndex_IsPrimaryKey(), theTypesPackage.getIsPrimaryKeyDT(), "isPrimaryKey", "false", 1, 1, Index.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndex_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, Index.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getIndex_IndexColumn(), this.getIndexColumn(), null, "indexColumn", null, 1, -1, Index.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndex_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, Index.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getIndex_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, Index.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndex_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, Index.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(indexColumnEClass, IndexColumn.class, "IndexColumn", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIndexColumn_Position(), theTypesPackage.getPositionDT(), "position", null, 1, 1, IndexColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getIndexColumn_Column(), this.getColumnRefDT(), null, "column", null, 1, 1, IndexColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndexColumn_SortingOrder(), theTypesPackage.getSortingOrderDT(), "sortingOrder", "asc", 1, 1, IndexColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndexColumn_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, IndexColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndexColumn_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, IndexColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getIndexColumn_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, IndexColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndexColumn_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, IndexColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(interactionPointEClass, InteractionPoint.class, "InteractionPoint", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getInteractionPoint_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, InteractionPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInteractionPoint_Description(), theTypesPackage.getDescriptionDT(), "description", null, 0, 1, InteractionPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInteractionPoint_Datatype(), theDatatypePackage.getDatatypeRefDT(), null, "datatype", null, 0, 1, InteractionPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInteractionPoint_DefaultValue(), theTypesPackage.getValueDT(), "defaultValue", null, 0, 1, InteractionPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInteractionPoint_Action(), theTypesPackage.getActionDT(), "action", "ENTER", 1, 1, InteractionPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInteractionPoint_AdditionalInstructions(), theTypesPackage.getAdditionalInstructionsDT(), "additionalInstructions", null, 0, 1, InteractionPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInteractionPoint_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, InteractionPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInteractionPoint_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, InteractionPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInteractionPoint_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, InteractionPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInteractionPoint_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, InteractionPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(interactionPointRefDTEClass, InteractionPointRefDT.class, "InteractionPointRefDT", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getInteractionPointRefDT_Value(), theTypesPackage.getNameDT(), "value", null, 0, 1, InteractionPointRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInteractionPointRefDT_Idref(), this.getInteractionPoint(), null, "idref", null, 0, 1, InteractionPointRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableEClass, Table.class, "Table", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTable_Application(), theApplicationPackage.getApplicationRefDT(), null, "application", null, 1, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTable_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTable_Description(), theTypesPackage.getDescriptionDT(), "description", null, 0, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTable_Type(), theTypesPackage.getTableTypeDT(), "type", "table", 1, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTable_IsReadOnly(), theTypesPackage.getIsReadOnlyDT(), "isReadOnly", "false", 1, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTable_Query(), theTypesPackage.getQueryDT(), "query", null, 0, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTable_Base(), this.getTableRefDT(), null, "base", null, 0, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTable_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTable_Column(), this.getColumn(), null, "column", null, 0, -1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTable_TableRelationship(), this.getTableRelationship(), null, "tableRelationship", null, 0, -1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTable_Index(), this.getIndex(), null, "index", null, 0, -1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTable_InteractionPoint(), this.getInteractionPoint(), null, "interactionPoint", null, 0, -1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTable_Source(), theModulePackage.getSource(), null, "source", null, 0, -1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTable_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTable_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTable_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTable_SchemaVersion(), theTypesPackage.getSchemaVersionDT(), "schemaVersion", null, 0, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableRefDTEClass, TableRefDT.class, "TableRefDT", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTableRefDT_Value(), theTypesPackage.getNameDT(), "value", null, 0, 1, TableRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTableRefDT_Idref(), this.getTable(), null, "idref", null, 0, 1, TableRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableRelationshipEClass, TableRelationship.class, "TableRelationship", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTableRelationship_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, TableRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableRelationship_Description(), theTypesPackage.getDescriptionDT(), "description", null, 0, 1, TableRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableRelationship_Position(), theTypesPackage.getPositionDT(), "position", null, 0, 1, TableRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableRelationship_Type(), theTypesPackage.getRelationshipTypeDT(), "type", "association", 1, 1, TableRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableRelationship_ReferentialIntegrityCheck(), theTypesPackage.getRefIntCheckDT(), "referentialIntegrityCheck", "false", 0, 1, TableRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableRelationship_UpdateRule(), theTypesPackage.getReferenceRuleDT(), "updateRule", "noAction", 0, 1, TableRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableRelationship_DeleteRule(), theTypesPackage.getReferenceRuleDT(), "deleteRule", "noAction", 0, 1, TableRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableRelationship_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, TableRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTableRelationship_TableRelationshipColumn(), this.getTableRelationshipColumn(), null, "tableRelationshipColumn", null, 1, -1, TableRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTableRelationship_ToTable(), this.getTableRefDT(), null, "toTable", null, 0, 1, TableRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTableRelationship_Table(), this.getTable(), null, "table", null, 0, 1, TableRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableRelationship_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, TableRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTableRelationship_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, TableRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableRelationship_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, TableRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableRelationshipColumnEClass, TableRelationshipColumn.class, "TableRelationshipColumn", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTableRelationshipColumn_From(), this.getColumnRefDT(), null, "from", null, 1, 1, TableRelationshipColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTableRelationshipColumn_To(), this.getColumnRefDT(), null, "to", null, 1, 1, TableRelationshipColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableRelationshipColumn_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, TableRelationshipColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableRelationshipColumn_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 0, 1, TableRelationshipColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTableRelationshipColumn_Version(), theVersionPackage.getVersion(), null, "version", null, 0, 1, TableRelationshipColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableRelationshipColumn_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, TableRelationshipColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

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
	protected void createExtendedMetaDataAnnotations()
	{
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";			
		addAnnotation
		  (columnEClass, 
		   source, 
		   new String[] 
		   {
			 "name", "Column",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getColumn_Name(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "name"
		   });		
		addAnnotation
		  (getColumn_Description(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "description"
		   });		
		addAnnotation
		  (getColumn_Datatype(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "datatype"
		   });		
		addAnnotation
		  (getColumn_Position(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "position"
		   });		
		addAnnotation
		  (getColumn_DefaultValue(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "defaultValue"
		   });		
		addAnnotation
		  (getColumn_IsPrimaryKey(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "isPrimaryKey"
		   });		
		addAnnotation
		  (getColumn_IsMandatory(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "isMandatory"
		   });		
		addAnnotation
		  (getColumn_Documentation(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "documentation"
		   });		
		addAnnotation
		  (getColumn_VersionID(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "versionID"
		   });		
		addAnnotation
		  (getColumn_Version(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "Version"
		   });		
		addAnnotation
		  (getColumn_Id(), 
		   source, 
		   new String[] 
		   {
			 "kind", "attribute",
			 "name", "id"
		   });		
		addAnnotation
		  (columnRefDTEClass, 
		   source, 
		   new String[] 
		   {
			 "name", "columnRefDT",
			 "kind", "simple"
		   });		
		addAnnotation
		  (getColumnRefDT_Value(), 
		   source, 
		   new String[] 
		   {
			 "name", ":0",
			 "kind", "simple"
		   });		
		addAnnotation
		  (getColumnRefDT_Idref(), 
		   source, 
		   new String[] 
		   {
			 "kind", "attribute",
			 "name", "idref"
		   });		
		addAnnotation
		  (indexEClass, 
		   source, 
		   new String[] 
		   {
			 "name", "Index",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getIndex_Name(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "name"
		   });		
		addAnnotation
		  (getIndex_Description(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "description"
		   });		
		addAnnotation
		  (getIndex_IsUnique(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "isUnique"
		   });		
		addAnnotation
		  (getIndex_IsPrimaryKey(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "isPrimaryKey"
		   });		
		addAnnotation
		  (getIndex_Documentation(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "documentation"
		   });		
		addAnnotation
		  (getIndex_IndexColumn(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "IndexColumn"
		   });		
		addAnnotation
		  (getIndex_VersionID(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "versionID"
		   });		
		addAnnotation
		  (getIndex_Version(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "Version"
		   });		
		addAnnotation
		  (getIndex_Id(), 
		   source, 
		   new String[] 
		   {
			 "kind", "attribute",
			 "name", "id"
		   });		
		addAnnotation
		  (indexColumnEClass, 
		   source, 
		   new String[] 
		   {
			 "name", "IndexColumn",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getIndexColumn_Position(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "position"
		   });		
		addAnnotation
		  (getIndexColumn_Column(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "column"
		   });		
		addAnnotation
		  (getIndexColumn_SortingOrder(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "sortingOrder"
		   });		
		addAnnotation
		  (getIndexColumn_Documentation(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "documentation"
		   });		
		addAnnotation
		  (getIndexColumn_VersionID(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "versionID"
		   });		
		addAnnotation
		  (getIndexColumn_Version(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "Version"
		   });		
		addAnnotation
		  (getIndexColumn_Id(), 
		   source, 
		   new String[] 
		   {
			 "kind", "attribute",
			 "name", "id"
		   });		
		addAnnotation
		  (interactionPointEClass, 
		   source, 
		   new String[] 
		   {
			 "name", "InteractionPoint",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getInteractionPoint_Name(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "name"
		   });		
		addAnnotation
		  (getInteractionPoint_Description(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "description"
		   });		
		addAnnotation
		  (getInteractionPoint_Datatype(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "datatype"
		   });		
		addAnnotation
		  (getInteractionPoint_DefaultValue(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "defaultValue"
		   });		
		addAnnotation
		  (getInteractionPoint_Action(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "action"
		   });		
		addAnnotation
		  (getInteractionPoint_AdditionalInstructions(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "additionalInstructions"
		   });		
		addAnnotation
		  (getInteractionPoint_Documentation(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "documentation"
		   });		
		addAnnotation
		  (getInteractionPoint_VersionID(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "versionID"
		   });		
		addAnnotation
		  (getInteractionPoint_Version(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "Version"
		   });		
		addAnnotation
		  (getInteractionPoint_Id(), 
		   source, 
		   new String[] 
		   {
			 "kind", "attribute",
			 "name", "id"
		   });		
		addAnnotation
		  (interactionPointRefDTEClass, 
		   source, 
		   new String[] 
		   {
			 "name", "interactionPointRefDT",
			 "kind", "simple"
		   });		
		addAnnotation
		  (getInteractionPointRefDT_Value(), 
		   source, 
		   new String[] 
		   {
			 "name", ":0",
			 "kind", "simple"
		   });		
		addAnnotation
		  (getInteractionPointRefDT_Idref(), 
		   source, 
		   new String[] 
		   {
			 "kind", "attribute",
			 "name", "idref"
		   });		
		addAnnotation
		  (tableEClass, 
		   source, 
		   new String[] 
		   {
			 "name", "Table",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTable_Application(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "application"
		   });		
		addAnnotation
		  (getTable_Name(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "name"
		   });		
		addAnnotation
		  (getTable_Description(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "description"
		   });		
		addAnnotation
		  (getTable_Type(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "type"
		   });		
		addAnnotation
		  (getTable_IsReadOnly(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "isReadOnly"
		   });		
		addAnnotation
		  (getTable_Query(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "query"
		   });		
		addAnnotation
		  (getTable_Base(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "base"
		   });		
		addAnnotation
		  (getTable_Documentation(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "documentation"
		   });		
		addAnnotation
		  (getTable_Column(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "Column"
		   });		
		addAnnotation
		  (getTable_TableRelationship(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "TableRelationship"
		   });		
		addAnnotation
		  (getTable_Index(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "Index"
		   });		
		addAnnotation
		  (getTable_InteractionPoint(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "InteractionPoint"
		   });		
		addAnnotation
		  (getTable_Source(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "Source"
		   });		
		addAnnotation
		  (getTable_VersionID(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "versionID"
		   });		
		addAnnotation
		  (getTable_Version(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "Version"
		   });		
		addAnnotation
		  (getTable_Id(), 
		   source, 
		   new String[] 
		   {
			 "kind", "attribute",
			 "name", "id"
		   });		
		addAnnotation
		  (getTable_SchemaVersion(), 
		   source, 
		   new String[] 
		   {
			 "kind", "attribute",
			 "name", "schemaVersion"
		   });		
		addAnnotation
		  (tableRefDTEClass, 
		   source, 
		   new String[] 
		   {
			 "name", "tableRefDT",
			 "kind", "simple"
		   });		
		addAnnotation
		  (getTableRefDT_Value(), 
		   source, 
		   new String[] 
		   {
			 "name", ":0",
			 "kind", "simple"
		   });		
		addAnnotation
		  (getTableRefDT_Idref(), 
		   source, 
		   new String[] 
		   {
			 "kind", "attribute",
			 "name", "idref"
		   });		
		addAnnotation
		  (tableRelationshipEClass, 
		   source, 
		   new String[] 
		   {
			 "name", "TableRelationship",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTableRelationship_Name(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "name"
		   });		
		addAnnotation
		  (getTableRelationship_Description(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "description"
		   });		
		addAnnotation
		  (getTableRelationship_Position(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "position"
		   });		
		addAnnotation
		  (getTableRelationship_Type(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "type"
		   });		
		addAnnotation
		  (getTableRelationship_ReferentialIntegrityCheck(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "referentialIntegrityCheck"
		   });		
		addAnnotation
		  (getTableRelationship_UpdateRule(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "updateRule"
		   });		
		addAnnotation
		  (getTableRelationship_DeleteRule(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "deleteRule"
		   });		
		addAnnotation
		  (getTableRelationship_Documentation(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "documentation"
		   });		
		addAnnotation
		  (getTableRelationship_TableRelationshipColumn(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "TableRelationshipColumn"
		   });		
		addAnnotation
		  (getTableRelationship_ToTable(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "toTable"
		   });		
		addAnnotation
		  (getTableRelationship_Table(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "Table"
		   });		
		addAnnotation
		  (getTableRelationship_VersionID(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "versionID"
		   });		
		addAnnotation
		  (getTableRelationship_Version(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "Version"
		   });		
		addAnnotation
		  (getTableRelationship_Id(), 
		   source, 
		   new String[] 
		   {
			 "kind", "attribute",
			 "name", "id"
		   });		
		addAnnotation
		  (tableRelationshipColumnEClass, 
		   source, 
		   new String[] 
		   {
			 "name", "TableRelationshipColumn",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTableRelationshipColumn_From(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "from"
		   });		
		addAnnotation
		  (getTableRelationshipColumn_To(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "to"
		   });		
		addAnnotation
		  (getTableRelationshipColumn_Documentation(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "documentation"
		   });		
		addAnnotation
		  (getTableRelationshipColumn_VersionID(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "versionID"
		   });		
		addAnnotation
		  (getTableRelationshipColumn_Version(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "Version"
		   });		
		addAnnotation
		  (getTableRelationshipColumn_Id(), 
		   source, 
		   new String[] 
		   {
			 "kind", "attribute",
			 "name", "id"
		   });
	}

} //TablePackageImpl
